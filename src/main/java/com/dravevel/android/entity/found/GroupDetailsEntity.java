/*
 * Holds a nested record of a group offer together with a product stock count, a pid and a
 * termination flag, and extends HttpResultBean parameterised with its own type. The outer class
 * carries those three scalars plus one GroupShopBean, which owns two lists: ImgsBean entries that
 * each hold a cover string, and OtherGroupOpenBean entries. Every accessor only stores or returns
 * a field, with no validation, copying or derived values. Any relation between fields therefore
 * has to be kept by whatever fills the object.
 */
package com.dravevel.android.entity.found;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

public class GroupDetailsEntity extends HttpResultBean<GroupDetailsEntity> {

    /**
     * Read through isIsTerminate and written through setIsTerminate, and defaults to false when
     * never assigned.
     */
    private boolean isTerminate;
    /**
     * Stays null until assigned, so callers reading nested fields must check it first.
     */
    private GroupShopBean groupShop;
    /**
     * Independent of the stock and totalStock inside groupShop, and no code here keeps the three
     * counts consistent.
     */
    private int productStock;
    private int pid;

    public int getProductStock() {
        return productStock;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isIsTerminate() {
        return isTerminate;
    }

    public void setIsTerminate(boolean isTerminate) {
        this.isTerminate = isTerminate;
    }

    public GroupShopBean getGroupShop() {
        return groupShop;
    }

    public void setGroupShop(GroupShopBean groupShop) {
        this.groupShop = groupShop;
    }

    /**
     * Not the same type as GroupOrderDetailsEntity.GroupShopBean in this package despite the
     * shared simple name, and the fields differ; for example, countDownTime is a String here but a
     * long there.
     */
    public static class GroupShopBean {

        private int groupShopId;
        private String productName;
        private String productType;
        private String validity;
        private String companyType;
        /**
         * totalStock and stock are separate ints, with no check that stock stays within
         * totalStock.
         */
        private int totalStock;
        private int stock;
        private String limitIdcard;
        private String feeInfo;
        private String feeExclude;
        private String remind;
        private String refundInfo;
        private String passType;
        /**
         * state is an int with no listed values, and an unset state reads 0, which callers cannot
         * tell apart from an explicit 0.
         */
        private int state;
        /**
         * Both consume dates are longs here, while ProductBean in GroupOrderDetailsEntity keeps
         * its consume dates as Strings; unset values read as 0.
         */
        private long consumeBeginDate;
        private long consumeEndDate;
        /**
         * minSellPrice and sellPrice are Strings while marketPrice below is a double, so comparing
         * them needs parsing first, and a missing String reads null rather than 0.
         */
        private String minSellPrice;
        private String memo;
        private String sellPrice;
        private double marketPrice;
        private String groupShopName;
        private String limitMobile;
        private String enterSightLimitType;
        /**
         * canRefund, limitMobile, limitIdcard and the other text fields here are plain Strings,
         * and none is converted to a boolean or enum inside this class.
         */
        private String refuntLimit;
        private String enterSightDelayBook;
        private String passAddress;
        private String canRefund;
        /**
         * Held as text and returned unchanged, and nothing here parses it into a duration.
         */
        private String countDownTime;
        /**
         * Defaults to 0 when not set, and it is independent of the number field carried by each
         * OtherGroupOpenBean.
         */
        private int number;

        /**
         * Both lists are null until assigned, and the getters hand back the stored list itself, so
         * changes made through a returned list show up in this object.
         */
        private List<OtherGroupOpenBean> otherGroupOpen;
        private List<ImgsBean> imgs;

        public String getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public String getGroupShopName() {
            return groupShopName;
        }

        public void setGroupShopName(String groupShopName) {
            this.groupShopName = groupShopName;
        }

        /**
         * Returns 0.0 when unset, so a zero market price and a missing one look the same.
         */
        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getEnterSightDelayBook() {
            return enterSightDelayBook;
        }

        public void setEnterSightDelayBook(String enterSightDelayBook) {
            this.enterSightDelayBook = enterSightDelayBook;
        }

        public int getGroupShopId() {
            return groupShopId;
        }

        public void setGroupShopId(int groupShopId) {
            this.groupShopId = groupShopId;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getCanRefund() {
            return canRefund;
        }

        public void setCanRefund(String canRefund) {
            this.canRefund = canRefund;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPassType() {
            return passType;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }

        public long getConsumeEndDate() {
            return consumeEndDate;
        }

        public void setConsumeEndDate(long consumeEndDate) {
            this.consumeEndDate = consumeEndDate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getLimitMobile() {
            return limitMobile;
        }

        public void setLimitMobile(String limitMobile) {
            this.limitMobile = limitMobile;
        }

        public String getFeeExclude() {
            return feeExclude;
        }

        public void setFeeExclude(String feeExclude) {
            this.feeExclude = feeExclude;
        }

        public String getMinSellPrice() {
            return minSellPrice;
        }

        public void setMinSellPrice(String minSellPrice) {
            this.minSellPrice = minSellPrice;
        }

        public String getLimitIdcard() {
            return limitIdcard;
        }

        public void setLimitIdcard(String limitIdcard) {
            this.limitIdcard = limitIdcard;
        }

        public long getConsumeBeginDate() {
            return consumeBeginDate;
        }

        public void setConsumeBeginDate(long consumeBeginDate) {
            this.consumeBeginDate = consumeBeginDate;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getRefuntLimit() {
            return refuntLimit;
        }

        public void setRefuntLimit(String refuntLimit) {
            this.refuntLimit = refuntLimit;
        }

        public String getPassAddress() {
            return passAddress;
        }

        public void setPassAddress(String passAddress) {
            this.passAddress = passAddress;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public List<OtherGroupOpenBean> getOtherGroupOpen() {
            return otherGroupOpen;
        }

        public void setOtherGroupOpen(List<OtherGroupOpenBean> otherGroupOpen) {
            this.otherGroupOpen = otherGroupOpen;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }



        /**
         * Wraps a single cover String, and callers must treat an empty imgs list and a null imgs
         * field as distinct cases.
         */
        public static class ImgsBean {

            private String cover;

            /**
             * Returns the stored cover String, or null if it was never assigned.
             */
            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        /**
         * Each entry pairs an int groupOpenId and number with nickname and headimgurl text;
         * groupOpenId is an int here but a String in GroupPerson and GroupOrderDetailsEntity.
         */
        public static class OtherGroupOpenBean {

            private int number;
            private int groupOpenId;
            private String nickname;
            private String headimgurl;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getGroupOpenId() {
                return groupOpenId;
            }

            public void setGroupOpenId(int groupOpenId) {
                this.groupOpenId = groupOpenId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }
        }
    }
}
