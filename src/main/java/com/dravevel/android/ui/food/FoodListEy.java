/*
 * Plain data holder for one food list entry: id, recommend flag, location strings, sell and market
 * prices kept as strings, image path, title and a tag list. Every field except address, latitude
 * and longitude has a getter and setter; those three are package-visible and read or written
 * directly.
 */
package com.dravevel.android.ui.food;

import java.util.List;

public class FoodListEy {
    private int pid;
    /**
     * The getter isIsRecommend and the setter setIsRecommend both map to this field.
     */
    private boolean isIsRecommend;
    String address;
    String latitude;
    String longitude;
    private String sellprice;
    private String markprice;
    private String imgPath;
    private String title;
    /**
     * The setter stores the list reference as given, so later changes to that list show through
     * getMtaglist.
     */
    private List<String> mtaglist;

    public List<String> getMtaglist() {
        return mtaglist;
    }

    public void setMtaglist(List<String> mtaglist) {
        this.mtaglist = mtaglist;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isIsRecommend() {
        return isIsRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        isIsRecommend = isRecommend;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getMarkprice() {
        return markprice;
    }

    public void setMarkprice(String markprice) {
        this.markprice = markprice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
