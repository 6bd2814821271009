/*
 * One confirm-screen row held as five Strings, with price and count (mCont) kept as text. The
 * accessors for mCont are named getmCont and setmCont after the field. Anything that maps this
 * bean by accessor name sees that spelling, so renaming the field and its accessors must happen
 * together.
 */
package com.dravevel.android.ui.product.shopcar.entity;

/**
 * One row of the cart's confirm screen: title, picture, unit price, the count (mCont) and the
 * specification's name (content).
 */
public class ShopCarDetail {

    private String title;
    private String imgurl;
    private String price;
    private String mCont;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getmCont() {
        return mCont;
    }

    public void setmCont(String mCont) {
        this.mCont = mCont;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
