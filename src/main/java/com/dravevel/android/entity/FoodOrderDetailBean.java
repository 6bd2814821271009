/*
 * Models a package's detail as a tree of Serializable beans: the outer object wraps a single
 * ProductsBean, which carries the text fields, a price pair, a feature list and an image list.
 * Serializing the outer object walks that whole tree, so each nested class must also implement
 * Serializable, or Java serialization throws NotSerializableException. Getters return the stored
 * objects themselves, so editing a returned list changes this bean.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A food package's detail. */
public class FoodOrderDetailBean implements Serializable {

    /**
     * Null until setProducts is called, so readers must check it before reaching any package
     * field.
     */
    private ProductsBean products;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public static class ProductsBean implements Serializable {

        private String name;
        private String detail;
        private String idCardLimit;
        private String businessPhone;
        private String refundInfo;
        private String validity;
        private String address;
        /**
         * Null until set; check it before reading prices, because the two prices inside are
         * primitives and can never be null themselves.
         */
        private DayPriceBean dayPrice;
        /**
         * Both lists start as null rather than empty, so iterating one that was never set throws
         * NullPointerException.
         */
        private List<FeatureBean> feature;
        private List<ProductImagesBean> productImages;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getIdCardLimit() {
            return idCardLimit;
        }

        public void setIdCardLimit(String idCardLimit) {
            this.idCardLimit = idCardLimit;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public DayPriceBean getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(DayPriceBean dayPrice) {
            this.dayPrice = dayPrice;
        }

        public List<FeatureBean> getFeature() {
            return feature;
        }

        public void setFeature(List<FeatureBean> feature) {
            this.feature = feature;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        /**
         * Prices here are binary doubles, unlike the String amounts elsewhere in this package, so
         * a value such as 0.1 is not held exactly and a price never set reads 0.0, not null; round
         * when formatting for display.
         */
        public static class DayPriceBean implements Serializable {

            private double price;
            private double marketPrice;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }
        }

        /**
         * Wraps a single feature name so the features arrive as a list of objects, each with a
         * name that may be null.
         */
        public static class FeatureBean implements Serializable {

            private String featureName;

            public String getFeatureName() {
                return featureName;
            }

            public void setFeatureName(String featureName) {
                this.featureName = featureName;
            }
        }

        /**
         * Holds the same picture at three sizes as separate strings; any of them may be null, so a
         * caller picking one size needs a check or a fallback.
         */
        public static class ProductImagesBean implements Serializable {

            private String thumbnail;
            private String medium;
            private String large;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getMedium() {
                return medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public String getLarge() {
                return large;
            }

            public void setLarge(String large) {
                this.large = large;
            }
        }
    }
}
