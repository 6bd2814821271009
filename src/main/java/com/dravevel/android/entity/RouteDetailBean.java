/*
 * Holds a line's detail as plain values plus three nested holders: a list of image beans with two
 * sizes each, a supplier with a numeric id, and a vo object with one int mark. No method computes
 * anything, and each getter returns the last value set. Strings and objects read as null and ints
 * as 0 until filled. All nested classes implement Serializable so that serializing the outer bean
 * can also write them.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A line's detail: prices, departure city, score, pictures, features, supplier and collection state. */
public class RouteDetailBean implements Serializable {

    private String productName;
    /**
     * Both prices are Strings, so comparing or subtracting them needs parsing, and a null or
     * non-numeric price makes the parse throw. Compared as text they can misorder:
     * "100".compareTo("80") is negative because "1" sorts before "8".
     */
    private String sellPrice;
    private String marketPrice;
    private String lineCity;
    private String lineType;
    private String commentLevel;
    /**
     * The count and score are Strings too, and nothing here checks that they hold numbers.
     */
    private String commentNum;
    private String enterSightLimitType;
    private String feature;
    /**
     * Null when never set. The getter returns the stored list itself, so a caller that adds or
     * removes images changes this bean.
     */
    private List<ProductImagesBean> productImages;
    private SupplierBean supplier;
    private VoBean vo;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getLineCity() {
        return lineCity;
    }

    public void setLineCity(String lineCity) {
        this.lineCity = lineCity;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public static class ProductImagesBean implements Serializable {

        /**
         * Two picture paths per image, stored separately; either may be null when unset.
         */
        private String large;
        private String medium;

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getMedium() {
            return medium;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }
    }

    public static class SupplierBean implements Serializable {

        /**
         * A primitive int, so a supplier object built without it reports id 0.
         */
        private int supplierId;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class VoBean implements Serializable {

        private int enshrine;

        public int getEnshrine() {
            return enshrine;
        }

        public void setEnshrine(int enshrine) {
            this.enshrine = enshrine;
        }
    }
}
