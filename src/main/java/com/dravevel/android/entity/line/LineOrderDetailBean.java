/*
 * Holds the data an order form needs about one line product, wrapped in a single ProductBean under
 * product. That bean carries the name, refund and reminder texts, the passenger count and
 * passenger info, one image, and a list of excluded fees. Passenger info reuses the nested
 * PassengerInfoBean type of SceneryTicketOrderEntity instead of defining its own. All members are
 * plain fields with getters and setters. No getter substitutes defaults, so any string or list may
 * come back null.
 */
package com.dravevel.android.entity.line;

import java.io.Serializable;
import java.util.List;
import com.dravevel.android.entity.SceneryTicketOrderEntity;

/** A line product as the order form reads it. */
public class LineOrderDetailBean implements Serializable {

    /**
     * Null until set. Every other value sits beneath it, so a reader must check it before going
     * deeper.
     */
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean implements Serializable {

        private String productName;
        /**
         * Held as a String, not a boolean; the class does not interpret its value.
         */
        private String needContactInfo;
        private String refundInfo;
        private String remind;
        private String enterSightLimitType;
        private String refundRule;
        /**
         * A primitive int, so it reads 0 when never set, which a caller cannot tell apart from an
         * explicit 0.
         */
        private int passengerInfoPerNum;
        /**
         * Typed as the nested class of SceneryTicketOrderEntity, so any change to that class
         * changes what this field holds.
         */
        private SceneryTicketOrderEntity.PassengerInfoBean passengerInfo;
        private ProductImageBean productImage;
        /**
         * Each entry wraps one content string; the list itself may be null.
         */
        private List<FeeExcludeBean> feeExclude;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        /**
         * Returns the raw field, which may be null; unlike the hotel product bean, there is no
         * empty-string default here.
         */
        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        /**
         * Also returned raw and possibly null.
         */
        public String getRefundRule() {
            return refundRule;
        }

        public void setRefundRule(String refundRule) {
            this.refundRule = refundRule;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public void setPassengerInfoPerNum(int passengerInfoPerNum) {
            this.passengerInfoPerNum = passengerInfoPerNum;
        }

        public SceneryTicketOrderEntity.PassengerInfoBean getPassengerInfo() {
            return passengerInfo;
        }

        public void setPassengerInfo(SceneryTicketOrderEntity.PassengerInfoBean passengerInfo) {
            this.passengerInfo = passengerInfo;
        }

        public ProductImageBean getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImageBean productImage) {
            this.productImage = productImage;
        }

        public List<FeeExcludeBean> getFeeExclude() {
            return feeExclude;
        }

        public void setFeeExclude(List<FeeExcludeBean> feeExclude) {
            this.feeExclude = feeExclude;
        }

        /**
         * Wraps the product picture as its single source string.
         */
        public static class ProductImageBean implements Serializable {

            private String source;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }

        /**
         * One excluded fee, given as its content text.
         */
        public static class FeeExcludeBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
