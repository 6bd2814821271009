/*
 * Describes one route product for listing: identifiers, name, city, rating, lowest price, feature
 * text and origin are Strings, and its pictures are a list of ProductImagesBean objects, each
 * carrying one source string. Every field starts null, the list included.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A travel line (route) product. */
public class LineEntity implements Serializable {

    private String productId;
    private String productName;
    private String lineCity;
    /**
     * Rating and lowest price are text; comparing or sorting lines by them needs parsing, since a
     * plain string comparison orders "100" before "20".
     */
    private String commentLevel;
    private String minSellPrice;
    private String feature;
    private String source;
    private String forwardId;
    /**
     * Null until set, not an empty list; check both null and size before taking the first picture.
     */
    private List<ProductImagesBean> productImages;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLineCity() {
        return lineCity;
    }

    public void setLineCity(String lineCity) {
        this.lineCity = lineCity;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(String minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }

    /**
     * Shares its simple name with FoodOrderDetailBean.ProductsBean.ProductImagesBean but is a
     * separate type with a single source field, so objects of one cannot be passed where the other
     * is expected.
     */
    public static class ProductImagesBean implements Serializable {

        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
