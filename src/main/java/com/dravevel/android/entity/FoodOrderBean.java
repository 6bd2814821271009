/*
 * Holds an order-side record made of an int, a quantity string and one nested ProductsBean, which
 * carries many text settings and a list of CredentialsTypeBean entries. All types only hold values
 * through getter and setter pairs, and the outer class extends HttpResultBean parameterized with
 * itself, so any arithmetic on the quantity or any check on the product settings happens outside
 * this class.
 */
package com.dravevel.android.entity;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

public class FoodOrderBean extends HttpResultBean<FoodOrderBean> {

    private int pid;
    /**
     * quantity is a String, not a number; using it in arithmetic needs a parse such as
     * Integer.parseInt, which turns "2" into 2 but throws NumberFormatException on null, empty or
     * non-numeric text.
     */
    private String quantity;
    /**
     * A single nested object, not a list, and null until setProducts is called, so
     * getProducts().getName() throws NullPointerException on a bean whose products were never set.
     */
    private ProductsBean products;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public static class ProductsBean {

        private String sn;
        /**
         * needPassengerInfo, limitIdcard, limitMobile, the two Other fields and needContactInfo
         * are all stored as Strings, so callers must compare their text; nothing here maps them to
         * booleans or checks their values.
         */
        private String needPassengerInfo;
        private String         name;
        private String         stockType;
        private String         validity;
        private String         remind;
        private String         limitIdcard;
        private String         limitMobile;
        private String         needPassengerInfoOther1;
        private String         needPassengerInfoOther2;
        /**
         * The list reference is stored and returned as is, so edits made through the getter change
         * this bean, and it reads null until set.
         */
        private List<CredentialsTypeBean> credentialsType;
        /**
         * The only primitive field in ProductsBean, so it reads 0 when unset while its String
         * neighbours read null.
         */
        private int            passengerInfoPerNum;
        private String         refundInfo;
        private String         memo;
        private String         enterSightLimitType;
        private String         feeInfo;
        private String         needContactInfo;

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getLimitMobile() {
            return limitMobile;
        }

        public void setLimitMobile(String limitMobile) {
            this.limitMobile = limitMobile;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeedPassengerInfo() {
            return needPassengerInfo;
        }

        public void setNeedPassengerInfo(String needPassengerInfo) {
            this.needPassengerInfo = needPassengerInfo;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getLimitIdcard() {
            return limitIdcard;
        }

        public void setLimitIdcard(String limitIdcard) {
            this.limitIdcard = limitIdcard;
        }

        public String getNeedPassengerInfoOther1() {
            return needPassengerInfoOther1;
        }

        public void setNeedPassengerInfoOther1(String needPassengerInfoOther1) {
            this.needPassengerInfoOther1 = needPassengerInfoOther1;
        }

        public List<CredentialsTypeBean> getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
            this.credentialsType = credentialsType;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public void setPassengerInfoPerNum(int passengerInfoPerNum) {
            this.passengerInfoPerNum = passengerInfoPerNum;
        }

        public String getNeedPassengerInfoOther2() {
            return needPassengerInfoOther2;
        }

        public void setNeedPassengerInfoOther2(String needPassengerInfoOther2) {
            this.needPassengerInfoOther2 = needPassengerInfoOther2;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }

        /**
         * Each entry pairs a type string with a name string; nothing checks that types in the list
         * are unique, so duplicates stay as separate entries.
         */
        public static class CredentialsTypeBean {

            private String type;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
