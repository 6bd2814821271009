/*
 * Describes one hotel room type (its size, bed, window, lowest price and pictures) together with
 * the products sold under it. Each product is a nested ProductsBean with its own price, refund
 * rule, reminder and feature list. Nothing is computed here. The only logic is in the refund rule
 * and reminder getters, which turn null into an empty string. The flags more and show are only
 * read and written through their accessors.
 */
package com.dravevel.android.entity.hotel;

import java.io.Serializable;
import java.util.List;

/** A room type of a hotel with its products. */
public class HotelProductBean implements Serializable {

    private String roomType;
    private String acreage;
    private String bedType;
    private String window;
    /**
     * Kept as a String, so any comparison or sum of prices needs parsing by the caller; the class
     * does no formatting.
     */
    private String minSellPrice;
    /**
     * Null until set, so callers that iterate over the pictures must check for null first.
     */
    private List<String> roomTypeImages;
    private List<ProductsBean> products;
    /**
     * Both flags are primitives and read false on a new instance until their setters are called.
     */
    private boolean more;
    private boolean show;

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(String minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public List<String> getRoomTypeImages() {
        return roomTypeImages;
    }

    public void setRoomTypeImages(List<String> roomTypeImages) {
        this.roomTypeImages = roomTypeImages;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * One bookable product of this room type; a room's products list holds these in the order they
     * were set.
     */
    public static class ProductsBean implements Serializable {

        private String productId;
        private String name;
        /**
         * Also a String, like the room's lowest price, and never parsed here.
         */
        private String dayPrice;
        private String refundRule;
        private String remind;
        private List<String> featureList;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        /**
         * Returns an empty string instead of null, so a caller can show the value without a null
         * check; the stored field itself may still be null.
         */
        public String getRefundRule() {
            return refundRule == null ? "" : refundRule;
        }

        public void setRefundRule(String refundRule) {
            this.refundRule = refundRule;
        }

        public String getRemind() {
            return remind == null ? "" : remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        /**
         * May be null: unlike the refund rule and reminder, there is no empty default.
         */
        public List<String> getFeatureList() {
            return featureList;
        }

        public void setFeatureList(List<String> featureList) {
            this.featureList = featureList;
        }
    }
}
