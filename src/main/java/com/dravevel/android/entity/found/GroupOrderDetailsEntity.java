/*
 * Bundles a product record, a contact record, a group offer summary, a per-day price list and a
 * few identifiers and flags into one object that extends HttpResultBean parameterised with its own
 * type. ProductBean in turn owns a list of CredentialsTypeBean type and name pairs. Every accessor
 * just stores or returns its field, so nested objects and lists are null until assigned and
 * callers navigate them with null checks. Several values that are numbers or booleans elsewhere in
 * this package are Strings or Objects here, which matters when data is moved between these
 * classes.
 */
package com.dravevel.android.entity.found;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

public class GroupOrderDetailsEntity extends HttpResultBean<GroupOrderDetailsEntity> {

    /**
     * Null until assigned, and all product details, including credentialsType, are reached through
     * it.
     */
    private ProductBean product;
    /**
     * Read via isIsGroupShop and written via setIsGroupShop, and false until assigned.
     */
    private boolean isGroupShop;
    /**
     * Null until assigned, which is separate from the null checks each ContactBean field needs.
     */
    private ContactBean contact;
    /**
     * groupShopId and groupOpenId are Strings in this class, while
     * GroupDetailsEntity.GroupShopBean and GroupPerson keep groupShopId as an int, so passing a
     * value from one to the other needs conversion.
     */
    private String groupShopId;
    /**
     * isFull is a String, not a boolean, so any test on it is a text comparison, and an unset
     * value is null.
     */
    private String isFull;
    /**
     * Null until assigned, and its type is the nested GroupShopBean below, not the one in
     * GroupDetailsEntity.
     */
    private GroupShopBean groupShop;
    private String groupOpenId;
    /**
     * Null until assigned, and getDayPrice returns the stored list itself, so edits made through
     * it change this object.
     */
    private List<DayPriceBean> dayPrice;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public boolean isIsGroupShop() {

        return isGroupShop;
    }

    public void setIsGroupShop(boolean isGroupShop) {
        this.isGroupShop = isGroupShop;
    }

    public String getGroupOpenId() {
        return groupOpenId;
    }

    public void setGroupOpenId(String groupOpenId) {
        this.groupOpenId = groupOpenId;
    }



    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    public String getGroupShopId() {
        return groupShopId;
    }

    public void setGroupShopId(String groupShopId) {
        this.groupShopId = groupShopId;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public GroupShopBean getGroupShop() {
        return groupShop;
    }

    public void setGroupShop(GroupShopBean groupShop) {
        this.groupShop = groupShop;
    }

    public List<DayPriceBean> getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(List<DayPriceBean> dayPrice) {
        this.dayPrice = dayPrice;
    }

    /**
     * Unlike GroupDetailsEntity.GroupShopBean, this product record keeps imgs as one String and
     * both consume dates as Strings, rather than as a list and longs.
     */
    public static class ProductBean {

        private int productId;
        private String stockStatus;
        private String imgs;
        private String stockType;
        private String name;
        private String sn;
        private String remind;
        private String refundInfo;
        private String passType;
        private String feeInfo;
        private String feeExclude;
        private String consumeEndDate;
        private String consumeStartDate;
        /**
         * validity, refuntLimit and enterSightLimitType are free text here, just as in
         * GroupDetailsEntity.GroupShopBean, where they are also Strings.
         */
        private String validity;
        private String refuntLimit;
        private String enterSightLimitType;
        /**
         * needContactInfo, needPassengerInfo and the two needPassengerInfoOther fields are
         * Strings, and no code here turns them into booleans.
         */
        private String needContactInfo;
        private String needPassengerInfo;
        /**
         * The only int besides productId, it reads 0 when unset, with no lower or upper bound
         * enforced.
         */
        private int passengerInfoPerNum;
        private String limitMobile;
        private String limitIdcard;
        private String enterSightDelayBook;
        private String needPassengerInfoOther1;
        private String needPassengerInfoOther2;
        private String canRefund;
        private String title;
        private String passAddress;
        /**
         * passTime exists only in this product record; GroupDetailsEntity.GroupShopBean has
         * passAddress and passType but no passTime.
         */
        private String passTime;
        /**
         * Null until assigned, and the getter returns the same list instance that was stored.
         */
        private List<CredentialsTypeBean> credentialsType;

        public String getEnterSightDelayBook() {
            return enterSightDelayBook;
        }

        public void setEnterSightDelayBook(String enterSightDelayBook) {
            this.enterSightDelayBook = enterSightDelayBook;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public String getCanRefund() {
            return canRefund;
        }

        public void setCanRefund(String canRefund) {
            this.canRefund = canRefund;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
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

        public String getConsumeEndDate() {
            return consumeEndDate;
        }

        public void setConsumeEndDate(String consumeEndDate) {
            this.consumeEndDate = consumeEndDate;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getLimitMobile() {
            return limitMobile;
        }

        public void setLimitMobile(String limitMobile) {
            this.limitMobile = limitMobile;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public void setPassengerInfoPerNum(int passengerInfoPerNum) {
            this.passengerInfoPerNum = passengerInfoPerNum;
        }

        public String getFeeExclude() {
            return feeExclude;
        }

        public void setFeeExclude(String feeExclude) {
            this.feeExclude = feeExclude;
        }

        public String getConsumeStartDate() {
            return consumeStartDate;
        }

        public void setConsumeStartDate(String consumeStartDate) {
            this.consumeStartDate = consumeStartDate;
        }

        public String getLimitIdcard() {
            return limitIdcard;
        }

        public void setLimitIdcard(String limitIdcard) {
            this.limitIdcard = limitIdcard;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getNeedPassengerInfo() {
            return needPassengerInfo;
        }

        public void setNeedPassengerInfo(String needPassengerInfo) {
            this.needPassengerInfo = needPassengerInfo;
        }

        public String getRefuntLimit() {
            return refuntLimit;
        }

        public void setRefuntLimit(String refuntLimit) {
            this.refuntLimit = refuntLimit;
        }

        public String getNeedPassengerInfoOther2() {
            return needPassengerInfoOther2;
        }

        public void setNeedPassengerInfoOther2(String needPassengerInfoOther2) {
            this.needPassengerInfoOther2 = needPassengerInfoOther2;
        }

        public String getNeedPassengerInfoOther1() {
            return needPassengerInfoOther1;
        }

        public void setNeedPassengerInfoOther1(String needPassengerInfoOther1) {
            this.needPassengerInfoOther1 = needPassengerInfoOther1;
        }

        public String getPassAddress() {
            return passAddress;
        }

        public void setPassAddress(String passAddress) {
            this.passAddress = passAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public List<CredentialsTypeBean> getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
            this.credentialsType = credentialsType;
        }



        /**
         * A pair of Strings, type and name, with no link enforced between the two.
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

    /**
     * All three fields are typed Object, so whatever was stored comes back uncast, and callers
     * must check its runtime type before using it, for example as a String; unset fields read
     * null.
     */
    public static class ContactBean {

        private Object mobile;
        private Object idCardNo;
        private Object name;

        public Object getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(Object idCardNo) {
            this.idCardNo = idCardNo;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * A separate type from GroupDetailsEntity.GroupShopBean, it adds currentTime and num and holds
     * countDownTime as a long instead of a String.
     */
    public static class GroupShopBean {

        /**
         * Prices are split across types: sellPrice and minSellPrice are Strings, marketPrice is a
         * double, and DayPriceBean.sellPrice is also a double.
         */
        private String sellPrice;
        private String minSellPrice;
        private int stock;
        private String groupShopName;
        private double marketPrice;
        /**
         * currentTime and countDownTime are both longs that default to 0, and nothing here
         * computes one from the other or from the system clock.
         */
        private long currentTime;
        /**
         * num and stock are independent ints, with no check that num stays within stock.
         */
        private int num;
        private long countDownTime;

        public String getGroupShopName() {
            return groupShopName;
        }

        public void setGroupShopName(String groupShopName) {
            this.groupShopName = groupShopName;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMinSellPrice() {
            return minSellPrice;
        }

        public void setMinSellPrice(String minSellPrice) {
            this.minSellPrice = minSellPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public long getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(long countDownTime) {
            this.countDownTime = countDownTime;
        }
    }

    /**
     * Carries the same stock, minBuyNum and maxBuyNum counts as GroupDatePrice plus a date and
     * weekName, but it is a distinct class with sellPrice in place of price, so the two cannot be
     * assigned to each other.
     */
    public static class DayPriceBean {

        /**
         * Per-day stock, independent of GroupShopBean.stock, and nothing here ties a day's stock
         * to the overall count.
         */
        private int stock;
        /**
         * date and weekName are kept as text exactly as set, with no parsing and no check that the
         * week name matches the date.
         */
        private String date;
        private String weekName;
        /**
         * A double here, unlike the String sellPrice in GroupShopBean above, so it can be summed
         * or compared directly, and it is 0.0 when unset.
         */
        private double sellPrice;
        /**
         * No check keeps minBuyNum at or below maxBuyNum, and both read 0 when unset, which a
         * caller would see as a zero limit.
         */
        private int minBuyNum;
        private int maxBuyNum;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public void setMinBuyNum(int minBuyNum) {
            this.minBuyNum = minBuyNum;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }
    }
}
