/*
 * Hotel product detail response, typed as its own HttpResultBean payload, whose single product
 * field holds all the data. ProductBean mirrors the JSON in its class comment with one field per
 * key. Nested static beans cover the contact pairs, supplier, passenger field pairs, room type and
 * images, so the object tree follows the JSON nesting. Every member is a plain getter and setter
 * pair that stores and returns values unchanged, and nothing is validated or derived. Numeric keys
 * map to int or double and are zero when absent, while most other keys are strings that are empty
 * in the sample.
 */
package com.dravevel.android.entity.hotel;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

/**
 * @描述:酒店产品详情
 */
public class HotelProductDetailBean extends HttpResultBean<HotelProductDetailBean> {

    /**
     * product : {"marketPrice":999,"dayPrice":0,"contactInfo":{"contactInfos":[{"name":"throneTel","value":"4000000000"}]},"endDate":"","refundDateLimit":"","needContactInfo":"","pid":4183749,"maxBuyNum":0,"sales":0,"remind":"","thumbImage":"http://images.example/photo/600x600/e53/e5393c12001b9396fae317a4e91e0644.jpg","feeInfo":"","refundRule":"","supplier":{"supplierName":"飞猪","supplierId":11002},"stock":0,"wifi":"","minBuyNum":0,"passengerInfoPerNum":0,"feeExclude":"","passengerInfo":{"passengerInfos":[{"name":"passengerTel","value":"8","credentialsType":""},{"name":"passengerName","value":"8","credentialsType":""}]},"enterSightLimitType":0,"beginDate":"","pruductRoomType":{"num":"","acreage":"","window":"","wifi":"","media":"","storey":"","showerroom":"","roomType":"","bedType":"","food":"","roomTypeImages":[]},"name":"【大连】大连世博万豪酒店 海景双床房","refundInfo":"","breakfast":"","productImages":[{"thumbnail":"http://thumbs.example/scale_thumbnail_image/72x72/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","large":"https://cdn.example/fp-size-middle/6ac0c7f6-bcce-49e7-a48b-8ad3799efd79-g200h150-0-1.jpg","medium":"http://thumbs.example/scale_thumbnail_image/186x186/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","source":"http://thumbs.example/scale_thumbnail_image/480x480/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","title":""}]}
     */

    private ProductBean product;

    /**
     * Null until product is set, and every detail is reached through it, so check it first.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * Product record inside the response. Each member has a getter and setter, and the inner beans
     * give contacts, supplier, passenger fields, room type and images their own types.
     */
    public static class ProductBean {
        /**
         * marketPrice : 999.0
         * dayPrice : 0.0
         * contactInfo : {"contactInfos":[{"name":"throneTel","value":"4000000000"}]}
         * endDate :
         * refundDateLimit :
         * needContactInfo :
         * pid : 4183749
         * maxBuyNum : 0
         * sales : 0
         * remind :
         * thumbImage : http://images.example/photo/600x600/e53/e5393c12001b9396fae317a4e91e0644.jpg
         * feeInfo :
         * refundRule :
         * supplier : {"supplierName":"飞猪","supplierId":11002}
         * stock : 0
         * wifi :
         * minBuyNum : 0
         * passengerInfoPerNum : 0
         * feeExclude :
         * passengerInfo : {"passengerInfos":[{"name":"passengerTel","value":"8","credentialsType":""},{"name":"passengerName","value":"8","credentialsType":""}]}
         * enterSightLimitType : 0
         * beginDate :
         * pruductRoomType : {"num":"","acreage":"","window":"","wifi":"","media":"","storey":"","showerroom":"","roomType":"","bedType":"","food":"","roomTypeImages":[]}
         * name : 【大连】大连世博万豪酒店 海景双床房
         * refundInfo :
         * breakfast :
         * productImages : [{"thumbnail":"http://thumbs.example/scale_thumbnail_image/72x72/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","large":"https://cdn.example/fp-size-middle/6ac0c7f6-bcce-49e7-a48b-8ad3799efd79-g200h150-0-1.jpg","medium":"http://thumbs.example/scale_thumbnail_image/186x186/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","source":"http://thumbs.example/scale_thumbnail_image/480x480/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21","title":""}]
         */

        private double marketPrice;
        /**
         * Both prices are doubles, so the sample's marketPrice 999 reads as 999.0. An absent price
         * stays 0.0, the same as the sample's dayPrice of 0.
         */
        private double dayPrice;
        /**
         * Reach contact pairs through getContactInfo().getContactInfos(); either level can be null
         * when the key is missing.
         */
        private ContactInfoBean contactInfo;
        /**
         * Dates are plain strings and empty in the sample, so check for empty text before parsing
         * one; beginDate follows the same rule.
         */
        private String endDate;
        /**
         * Refund text fields, like refundRule and refundInfo, are free strings, and each is empty
         * in the sample.
         */
        private String refundDateLimit;
        /**
         * A string rather than a boolean, empty in the sample; read it as text.
         */
        private String needContactInfo;
        /**
         * An int holds ids up to 2147483647; the sample id 4183749 fits.
         */
        private int pid;
        /**
         * maxBuyNum, minBuyNum, sales and stock are ints and read 0 when absent. The sample sends
         * 0 for each, so a 0 does not show whether the key was sent.
         */
        private int maxBuyNum;
        private int sales;
        private String remind;
        /**
         * One thumbnail URL, separate from the productImages list.
         */
        private String thumbImage;
        private String feeInfo;
        private String refundRule;
        /**
         * Nested name and numeric id; null when the key is missing.
         */
        private SupplierBean supplier;
        private int stock;
        /**
         * This wifi belongs to the product level; PruductRoomTypeBean has its own wifi read from
         * the room type object.
         */
        private String wifi;
        private int minBuyNum;
        /**
         * An int, 0 in the sample, and 0 as well when absent.
         */
        private int passengerInfoPerNum;
        private String feeExclude;
        /**
         * Reach passenger field pairs through getPassengerInfo().getPassengerInfos(), which gives
         * entries such as passengerTel and passengerName.
         */
        private PassengerInfoBean passengerInfo;
        /**
         * Kept as text even though the sample sends the number 0, so compare it as a string, not
         * as an int.
         */
        private String enterSightLimitType;
        private String beginDate;
        /**
         * The field name matches the JSON key pruductRoomType as spelled. A parser that maps keys
         * by field name would stop filling it if the field were renamed.
         */
        private PruductRoomTypeBean pruductRoomType;
        private String name;
        private String refundInfo;
        private String breakfast;
        /**
         * Each element holds thumbnail, medium, large and source URLs plus a title; the list is
         * null when the key is absent.
         */
        private List<ProductImagesBean> productImages;

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(double dayPrice) {
            this.dayPrice = dayPrice;
        }

        public ContactInfoBean getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfoBean contactInfo) {
            this.contactInfo = contactInfo;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRefundDateLimit() {
            return refundDateLimit;
        }

        public void setRefundDateLimit(String refundDateLimit) {
            this.refundDateLimit = refundDateLimit;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }

        public String getRefundRule() {
            return refundRule;
        }

        public void setRefundRule(String refundRule) {
            this.refundRule = refundRule;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public void setMinBuyNum(int minBuyNum) {
            this.minBuyNum = minBuyNum;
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

        public PassengerInfoBean getPassengerInfo() {
            return passengerInfo;
        }

        public void setPassengerInfo(PassengerInfoBean passengerInfo) {
            this.passengerInfo = passengerInfo;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public PruductRoomTypeBean getPruductRoomType() {
            return pruductRoomType;
        }

        public void setPruductRoomType(PruductRoomTypeBean pruductRoomType) {
            this.pruductRoomType = pruductRoomType;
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

        public String getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        /**
         * Wrapper whose only member is the contactInfos array, mirroring the nesting
         * contactInfo.contactInfos.
         */
        public static class ContactInfoBean {
            private List<ContactInfosBean> contactInfos;

            public List<ContactInfosBean> getContactInfos() {
                return contactInfos;
            }

            public void setContactInfos(List<ContactInfosBean> contactInfos) {
                this.contactInfos = contactInfos;
            }

            /**
             * One contact entry as a name key, such as throneTel, with its value as text.
             */
            public static class ContactInfosBean {
                /**
                 * name : throneTel
                 * value : 4000000000
                 */

                private String name;
                /**
                 * Kept as a string, so a long numeric value keeps every digit and any leading
                 * zeros.
                 */
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Supplier as free-text name plus an int id, 11002 in the sample.
         */
        public static class SupplierBean {
            /**
             * supplierName : 飞猪
             * supplierId : 11002
             */

            private String supplierName;
            private int supplierId;

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }
        }

        /**
         * Wrapper whose only member is the passengerInfos array, mirroring the nesting
         * passengerInfo.passengerInfos.
         */
        public static class PassengerInfoBean {
            private List<PassengerInfosBean> passengerInfos;

            public List<PassengerInfosBean> getPassengerInfos() {
                return passengerInfos;
            }

            public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
                this.passengerInfos = passengerInfos;
            }

            /**
             * One passenger field entry, given as name, value and credentialsType.
             */
            public static class PassengerInfosBean {
                /**
                 * name : passengerTel
                 * value : 8
                 * credentialsType :
                 */

                private String name;
                /**
                 * Stored as text, such as "8" in the sample, and never converted to a number here.
                 */
                private String value;
                /**
                 * Untyped: the sample sends an empty string here, a list of types may come too.
                 * Gson fills it as a String, or a list of plain maps, lists, Doubles, Strings or
                 * Booleans, so check its type before casting.
                 */
                private Object credentialsType;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public Object getCredentialsType() {
                    return credentialsType;
                }

                public void setCredentialsType(Object credentialsType) {
                    this.credentialsType = credentialsType;
                }
            }
        }

        /**
         * Room details, all strings and all empty in the sample, so empty text is a normal value
         * for each one.
         */
        public static class PruductRoomTypeBean {
            /**
             * num :
             * acreage :
             * window :
             * wifi :
             * media :
             * storey :
             * showerroom :
             * roomType :
             * bedType :
             * food :
             * roomTypeImages : []
             */

            private String num;
            /**
             * Area is text, not a number; parse it before any arithmetic.
             */
            private String acreage;
            private String window;
            /**
             * Independent of ProductBean's wifi; each is filled from its own JSON level and either
             * may be empty.
             */
            private String wifi;
            private String media;
            private String storey;
            private String showerroom;
            private String roomType;
            private String bedType;
            private String food;
            /**
             * The elements have no declared type and the sample list is empty, so check each
             * element's type before casting.
             */
            private List<?> roomTypeImages;

            public String getWifi() {
                return wifi;
            }

            public void setWifi(String wifi) {
                this.wifi = wifi;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAcreage() {
                return acreage;
            }

            public void setAcreage(String acreage) {
                this.acreage = acreage;
            }

            public String getWindow() {
                return window;
            }

            public void setWindow(String window) {
                this.window = window;
            }

            public String getMedia() {
                return media;
            }

            public void setMedia(String media) {
                this.media = media;
            }

            public String getStorey() {
                return storey;
            }

            public void setStorey(String storey) {
                this.storey = storey;
            }

            public String getShowerroom() {
                return showerroom;
            }

            public void setShowerroom(String showerroom) {
                this.showerroom = showerroom;
            }

            public String getRoomType() {
                return roomType;
            }

            public void setRoomType(String roomType) {
                this.roomType = roomType;
            }

            public String getBedType() {
                return bedType;
            }

            public void setBedType(String bedType) {
                this.bedType = bedType;
            }

            public String getFood() {
                return food;
            }

            public void setFood(String food) {
                this.food = food;
            }

            public List<?> getRoomTypeImages() {
                return roomTypeImages;
            }

            public void setRoomTypeImages(List<?> roomTypeImages) {
                this.roomTypeImages = roomTypeImages;
            }
        }

        /**
         * One product image, with a URL at each size (thumbnail, medium, large, source) and a
         * title that is empty in the sample.
         */
        public static class ProductImagesBean {
            /**
             * thumbnail : http://thumbs.example/scale_thumbnail_image/72x72/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21
             * large : https://cdn.example/fp-size-middle/6ac0c7f6-bcce-49e7-a48b-8ad3799efd79-g200h150-0-1.jpg
             * medium : http://thumbs.example/scale_thumbnail_image/186x186/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21
             * source : http://thumbs.example/scale_thumbnail_image/480x480/jpg/fbe5e15ee733ca6bca6eb43d0e1adb77a288ee89473dea710bfa03882b82eb21
             * title :
             */

            private String thumbnail;
            /**
             * Each size is a separate field, and any of them can be null or empty, so check each
             * one on its own rather than assuming one implies another.
             */
            private String large;
            private String medium;
            private String source;
            /**
             * Empty in the sample, so treat empty text as no caption.
             */
            private String title;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getLarge() {
                return large;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public String getMedium() {
                return medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
