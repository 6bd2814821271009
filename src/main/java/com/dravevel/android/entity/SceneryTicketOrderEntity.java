/*
 * Holds a ticket product's fields as the order form reads them, with two nested structures. The
 * first is a passenger-info holder whose entries each carry a name and a list of credential-type
 * values; the second is a list of thumbnail images. Every class is a getter-and-setter bean with
 * no logic, so nested objects and lists read as null until set and the one int field reads as 0.
 * Reaching a credential value takes four steps, getPassengerInfo(), getPassengerInfos(), an
 * element, then getCredentialsType(), and any of them may yield null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A ticket product as the order form reads it: what it asks of the contact and of each visitor. */
public class SceneryTicketOrderEntity implements Serializable {

    private String name;
    private String sellPrice;
    /**
     * A String rather than a boolean, so any test of it compares text, and an unset value reads as
     * null.
     */
    private String needContactInfo;
    private String refundInfo;
    private String feeInfo;
    private String feeExclude;
    private String remind;
    private String enterSightLimitType;
    private String refundRule;
    /**
     * The only primitive field, so a product that never sets it reports 0.
     */
    private int passengerInfoPerNum;
    private PassengerInfoBean passengerInfo;
    /**
     * Null when unset; when set, the getter hands back the stored list itself.
     */
    private List<ProductImagesBean> productImages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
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

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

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

    public PassengerInfoBean getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(PassengerInfoBean passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }

    public static class PassengerInfoBean implements Serializable {

        private List<PassengerInfosBean> passengerInfos;

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
            this.passengerInfos = passengerInfos;
        }

        /**
         * One entry: a name and a list of credential-type beans, each wrapping a single String
         * value.
         */
        public static class PassengerInfosBean implements Serializable {

            private String name;
            private List<CredentialsTypeBean> credentialsType;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CredentialsTypeBean> getCredentialsType() {
                return credentialsType;
            }

            public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
                this.credentialsType = credentialsType;
            }

            /**
             * Wraps one String in its own class, so a list of types is a list of these beans
             * rather than of Strings, and reading one needs getValue().
             */
            public static class CredentialsTypeBean implements Serializable {

                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * Holds only a thumbnail String. It shares its name with RouteDetailBean's image class, but
     * the two are separate nested types and not interchangeable.
     */
    public static class ProductImagesBean implements Serializable {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
