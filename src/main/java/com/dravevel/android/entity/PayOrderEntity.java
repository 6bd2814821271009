/*
 * Wraps one order for the pay step: the outer class holds a single nested order, and that order
 * holds lists of visitor beans and payment-plugin beans. Every class here is a getter-and-setter
 * holder with no logic. A value read back is the one last set, or null for objects and 0 for the
 * two numeric fields when never set. Each nested class implements Serializable because Java
 * serialization of the wrapper also writes the order, its lists and their elements, and it fails
 * with NotSerializableException on any element that is not serializable.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** An order as the pay step shows it. */
public class PayOrderEntity implements Serializable {

    /**
     * Null until set, so getOrder() can return null and callers must check it before reading any
     * order field.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean implements Serializable {

        private String sn;
        private String name;
        private String date;
        /**
         * Amount, price, quantity, child count and child price are Strings, so any arithmetic on
         * them needs parsing first. Parsing a null or non-numeric value throws.
         */
        private String amount;
        private String price;
        private String quantity;
        private String child;
        private String childPrice;
        private String contactName;
        private String contactMobile;
        /**
         * Unlike the other fields, these two are primitives, so they default to 0 when never set.
         * Their units are not fixed by this class.
         */
        private long createTime;
        private int autoCancelTime;
        /**
         * The getters return the stored list itself, so changes a caller makes show up in this
         * order. Either list may be null if it was never set.
         */
        private List<PassengerInfosBean> passengerInfos;
        private List<PaymentPluginsBean> paymentPlugins;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getChild() {
            return child;
        }

        public void setChild(String child) {
            this.child = child;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public void setChildPrice(String childPrice) {
            this.childPrice = childPrice;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getAutoCancelTime() {
            return autoCancelTime;
        }

        public void setAutoCancelTime(int autoCancelTime) {
            this.autoCancelTime = autoCancelTime;
        }

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
            this.passengerInfos = passengerInfos;
        }

        public List<PaymentPluginsBean> getPaymentPlugins() {
            return paymentPlugins;
        }

        public void setPaymentPlugins(List<PaymentPluginsBean> paymentPlugins) {
            this.paymentPlugins = paymentPlugins;
        }

        /**
         * Holds one visitor's name, mobile and credentials as Strings that stay null until set.
         */
        public static class PassengerInfosBean implements Serializable {

            private String name;
            private String mobile;
            private String credentialsType;
            private String credentials;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCredentialsType() {
                return credentialsType;
            }

            public void setCredentialsType(String credentialsType) {
                this.credentialsType = credentialsType;
            }

            public String getCredentials() {
                return credentials;
            }

            public void setCredentials(String credentials) {
                this.credentials = credentials;
            }
        }

        /**
         * Holds only a plugin id String; an order can carry several of these through
         * paymentPlugins.
         */
        public static class PaymentPluginsBean implements Serializable {

            private String paymentPluginId;

            public String getPaymentPluginId() {
                return paymentPluginId;
            }

            public void setPaymentPluginId(String paymentPluginId) {
                this.paymentPluginId = paymentPluginId;
            }
        }
    }
}
