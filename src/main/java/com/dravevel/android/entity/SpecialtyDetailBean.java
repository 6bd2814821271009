/*
 * Holds one shop product as a two-level tree. The outer object pairs a pid with a ProductsBean,
 * which holds the product's text fields and three lists of nested records for images, after-sales
 * services and SKUs. Every class in the tree is Serializable, so the whole product can be passed
 * as one object, but this also requires each list instance to be Serializable. Every field starts
 * out null, 0 or false until a setter fills it, so readers walking the tree, as in
 * getProducts().getSku(), must check each step for null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A specialty (shop) product with its details. */
public class SpecialtyDetailBean implements Serializable {

    /**
     * Kept as a string here, while SpecialtyListBean stores its pid as an int, so moving an id
     * between the two needs a conversion, e.g. String.valueOf(42) gives "42".
     */
    private String pid;
    /**
     * Null until set; while it is null, any product detail read through getProducts() fails with a
     * NullPointerException.
     */
    private ProductsBean products;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    /**
     * Serializable like its parent so the detail can be serialized as a whole; without this,
     * writing a SpecialtyDetailBean that holds a ProductsBean would throw
     * NotSerializableException.
     */
    public static class ProductsBean implements Serializable {

        private String name;
        /**
         * Prices, fee and sales are unparsed strings, so any arithmetic needs parsing first, e.g.
         * new BigDecimal("12.50").add(new BigDecimal("5")) gives 17.50.
         */
        private String price;
        private String expressFee;
        private String sales;
        private String areaCity;
        private String shopPrice;
        private String logo;
        private String memo;
        private String sellingPoint;
        private String specific;
        private String refundInfo;
        /**
         * Dates are kept as raw strings; no format is assumed or checked here.
         */
        private String produceDate;
        private String inStockDate;
        private String specialtyBrand;
        private String licenseNo;
        private String factoryName;
        private String contactWay;
        /**
         * These three lists are null until set, not empty, and each element type is one of the
         * Serializable nested classes below.
         */
        private List<ProductImagesBean> productImages;
        private List<AfterSalesServiceBean> afterSalesService;
        private List<SkuBean> sku;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getProduceDate() {
            return produceDate;
        }

        public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
        }

        public String getInStockDate() {
            return inStockDate;
        }

        public void setInStockDate(String inStockDate) {
            this.inStockDate = inStockDate;
        }

        public String getSpecialtyBrand() {
            return specialtyBrand;
        }

        public void setSpecialtyBrand(String specialtyBrand) {
            this.specialtyBrand = specialtyBrand;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        /**
         * Returns the stored list itself, so changes made to it also change this product.
         */
        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        public List<AfterSalesServiceBean> getAfterSalesService() {
            return afterSalesService;
        }

        public void setAfterSalesService(List<AfterSalesServiceBean> afterSalesService) {
            this.afterSalesService = afterSalesService;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }

        /**
         * One picture of the product in three sizes; each size is a separate string, and any of
         * them stays null if it was never set.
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

        /**
         * A name and memo pair for one after-sales service entry.
         */
        public static class AfterSalesServiceBean implements Serializable {

            private String afterSaleName;
            private String afterSaleMemo;

            public String getAfterSaleName() {
                return afterSaleName;
            }

            public void setAfterSaleName(String afterSaleName) {
                this.afterSaleName = afterSaleName;
            }

            public String getAfterSaleMemo() {
                return afterSaleMemo;
            }

            public void setAfterSaleMemo(String afterSaleMemo) {
                this.afterSaleMemo = afterSaleMemo;
            }
        }

        public static class SkuBean implements Serializable {

            private String title;
            private String specification;
            private String price;
            /**
             * The purchase limits are ints that default to 0 when never set, so a reader cannot
             * tell an unset limit from a real limit of 0.
             */
            private int maxBuyNum;
            private int minBuyNum;
            /**
             * Not product data but a mutable flag on this variant. It starts false and only
             * setSelected changes it, and it is written out with the rest of the object when
             * serialized.
             */
            private boolean selected;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
