/*
 * One cart line built on BaseInfo, which supplies the id, the name and the tick state that the
 * cart adapter reads and writes. The full constructor passes id and name up to BaseInfo and stores
 * the rest. The other fields are plain values with getters and setters. The no-argument
 * constructor leaves strings null and numbers at zero.
 */
package com.dravevel.android.ui.product.shopcar.entity;

/**
 * One cart line: the product (pid) in one specification, its cart item id, unit price, the count
 * chosen and the count limits.
 */
public class ProductInfo extends BaseInfo {

    private String imageUrl;
    private String desc;
    /**
     * A double unit price; the adapter formats it for display through Utils.getDouble.
     */
    private double price;
    /**
     * The count shown in the row. Plus and minus in the adapter do not change it; their listener
     * must call setCount.
     */
    private int count;
    private String itemId;
    private String specification;
    private String pid;
    /**
     * minBuy and maxBuy are only stored. Neither the constructor nor setCount enforces them, so
     * keeping count within minBuy and maxBuy is up to the caller.
     */
    private int minBuy;
    private int maxBuy;

    public ProductInfo() {
    }

    public ProductInfo(String id, String name, String imageUrl, String desc, double price, int count,
                       String itemId, String specification, String pid, int minBuy, int maxBuy) {
        super(id, name);
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
        this.count = count;
        this.itemId = itemId;
        this.specification = specification;
        this.pid = pid;
        this.minBuy = minBuy;
        this.maxBuy = maxBuy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    /**
     * Accepts any int, including zero, negatives or values above maxBuy.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getMinBuy() {
        return minBuy;
    }

    public void setMinBuy(int minBuy) {
        this.minBuy = minBuy;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }
}
