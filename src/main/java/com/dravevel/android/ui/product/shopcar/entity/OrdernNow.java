/*
 * Holds the product in the chosen specification and the receiver's address, as a plain bean. The
 * outer class and both nested beans implement Serializable, which lets the whole object travel
 * through an Intent extra or Bundle. Java serialization walks into every field, so any new nested
 * type must also be Serializable. There is no logic beyond the getters and setters.
 */
package com.dravevel.android.ui.product.shopcar.entity;

import java.io.Serializable;

/**
 * What the buy-now screen shows before ordering: the product in the chosen specification and the
 * user's delivery address.
 */
public class OrdernNow implements Serializable {

    private ProductsBean products;
    private ReceiverBean receiver;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    /**
     * The product part: display name and title, price as text, and the buy-count limits.
     */
    public static class ProductsBean implements Serializable {

        private String name;
        private String title;
        private String price;
        /**
         * The limits are ints, so a missing value reads as 0 rather than null. A caller that
         * bounds the count by them sees 0 for both when they were never set.
         */
        private int minBuyNum;
        private int maxBuyNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public void setMinBuyNum(int minBuyNum) {
            this.minBuyNum = minBuyNum;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }
    }

    /**
     * The delivery part: consignee, phone, area name and id, and the street address, all as text
     * and unchecked.
     */
    public static class ReceiverBean implements Serializable {

        private String consignee;
        private String phone;
        private String areaName;
        private String address;
        private String areaId;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }
    }
}
