/*
 * Models a nested tree of route detail data. The top level holds single objects for travel days,
 * traffic and supplier, plain strings for refund and reminder text, and four lists. Each
 * LineTravelBean entry in turn nests dining, stay and shop objects plus lists of scenic spots and
 * activities. Every type here only holds values through getter and setter pairs with no logic, so
 * any object or list reference may be null and code walking the tree must check each level. Like
 * the other result beans, it extends HttpResultBean parameterized with itself.
 */
package com.dravevel.android.entity;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

/**
 * 线路-行程 ，预订须知，退款政策，费用说明等
 */
public class DetailExtendBean extends HttpResultBean<DetailExtendBean> {

    /**
     * Wraps a single string in an object rather than holding it directly, so reading the text
     * takes getTravelDays().getDaysAndNights(), and that chain throws NullPointerException when
     * travelDays was never set.
     */
    private TravelDaysBean travelDays;
    private String refundInfo;
    private TrafficBean traffic;
    /**
     * Supplier name and id travel together in one nested object, so both are missing together when
     * this reference is null.
     */
    private SupplierBean supplier;
    private String remind;
    /**
     * Kept as a String; nothing here parses it as a date or a number, so any comparison must
     * convert it first and handle null or malformed text.
     */
    private String refundDateLimit;
    /**
     * Each entry describes one itinerary day; the list keeps the order it was given in and is not
     * sorted by lineTravelDay here.
     */
    private List<LineTravelBean> lineTravel;
    /**
     * FeeIncludeBean and FeeExcludeBean declare the same two fields but are separate types, so an
     * entry from one list cannot be put into the other without copying its name and content
     * across.
     */
    private List<FeeIncludeBean> feeInclude;
    private List<GatherBean> gather;
    private List<FeeExcludeBean> feeExclude;

    public TravelDaysBean getTravelDays() {
        return travelDays;
    }

    public void setTravelDays(TravelDaysBean travelDays) {
        this.travelDays = travelDays;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public TrafficBean getTraffic() {
        return traffic;
    }

    public void setTraffic(TrafficBean traffic) {
        this.traffic = traffic;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    public List<LineTravelBean> getLineTravel() {
        return lineTravel;
    }

    public void setLineTravel(List<LineTravelBean> lineTravel) {
        this.lineTravel = lineTravel;
    }

    public List<FeeIncludeBean> getFeeInclude() {
        return feeInclude;
    }

    public void setFeeInclude(List<FeeIncludeBean> feeInclude) {
        this.feeInclude = feeInclude;
    }

    public List<GatherBean> getGather() {
        return gather;
    }

    public void setGather(List<GatherBean> gather) {
        this.gather = gather;
    }

    public List<FeeExcludeBean> getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(List<FeeExcludeBean> feeExclude) {
        this.feeExclude = feeExclude;
    }

    public static class TravelDaysBean {

        private String daysAndNights;

        public String getDaysAndNights() {
            return daysAndNights;
        }

        public void setDaysAndNights(String daysAndNights) {
            this.daysAndNights = daysAndNights;
        }
    }

    /**
     * inbound and outbound are set separately and nothing requires both, so either one can be null
     * while the other holds text.
     */
    public static class TrafficBean {

        private String inbound;
        private String outbound;

        public String getInbound() {
            return inbound;
        }

        public void setInbound(String inbound) {
            this.inbound = inbound;
        }

        public String getOutbound() {
            return outbound;
        }

        public void setOutbound(String outbound) {
            this.outbound = outbound;
        }
    }


    public static class SupplierBean {
        private String supplierName;
        /**
         * An int, so an unset supplier id reads as 0 and cannot be told apart from an id that
         * really is 0.
         */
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
     * One itinerary day with scalar fields for day number, title, content and id, three single
     * nested objects and two lists; each reference is set on its own and may be null independently
     * of the others.
     */
    public static class LineTravelBean {

        /**
         * A primitive int that defaults to 0 when unset, so a day number of 0 may mean missing;
         * nothing here checks it against the entry's position in lineTravel.
         */
        private int lineTravelDay;
        private DiningBean dining;
        private StayBean stay;
        private ShopBean shop;
        private String lineTravelTitle;
        private String lineTravelContent;
        private String lineTravelId;
        private List<ScenicsBean> scenics;
        private List<ActivitiesBean> activities;

        public DiningBean getDining() {
            return dining;
        }

        public void setDining(DiningBean dining) {
            this.dining = dining;
        }

        public StayBean getStay() {
            return stay;
        }

        public void setStay(StayBean stay) {
            this.stay = stay;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public String getLineTravelContent() {
            return lineTravelContent;
        }

        public void setLineTravelContent(String lineTravelContent) {
            this.lineTravelContent = lineTravelContent;
        }

        public int getLineTravelDay() {
            return lineTravelDay;
        }

        public void setLineTravelDay(int lineTravelDay) {
            this.lineTravelDay = lineTravelDay;
        }

        public String getLineTravelId() {
            return lineTravelId;
        }

        public void setLineTravelId(String lineTravelId) {
            this.lineTravelId = lineTravelId;
        }

        public String getLineTravelTitle() {
            return lineTravelTitle;
        }

        public void setLineTravelTitle(String lineTravelTitle) {
            this.lineTravelTitle = lineTravelTitle;
        }

        public List<ScenicsBean> getScenics() {
            return scenics;
        }

        public void setScenics(List<ScenicsBean> scenics) {
            this.scenics = scenics;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        /**
         * Static nested classes hold no reference to an enclosing LineTravelBean, so a DiningBean
         * can be created on its own with new DetailExtendBean.LineTravelBean.DiningBean().
         */
        public static class DiningBean {

            /**
             * The three meals are set one by one; an unset meal reads as null rather than as an
             * empty string.
             */
            private String diningBreakfast;
            private String diningLunch;
            private String diningSupper;

            public String getDiningLunch() {
                return diningLunch;
            }

            public void setDiningLunch(String diningLunch) {
                this.diningLunch = diningLunch;
            }

            public String getDiningSupper() {
                return diningSupper;
            }

            public void setDiningSupper(String diningSupper) {
                this.diningSupper = diningSupper;
            }

            public String getDiningBreakfast() {
                return diningBreakfast;
            }

            public void setDiningBreakfast(String diningBreakfast) {
                this.diningBreakfast = diningBreakfast;
            }
        }

        public static class StayBean {

            private String lineTravelStay;
            /**
             * The boolean getter is named isLineTravelIsStay, following the is-prefix rule for
             * boolean accessors on a field whose name already contains Is; it defaults to false,
             * so an unset flag reads the same as an explicit false, and nothing ties it to whether
             * lineTravelStay holds text.
             */
            private boolean lineTravelIsStay;

            public String getLineTravelStay() {
                return lineTravelStay;
            }

            public void setLineTravelStay(String lineTravelStay) {
                this.lineTravelStay = lineTravelStay;
            }

            public boolean isLineTravelIsStay() {
                return lineTravelIsStay;
            }

            public void setLineTravelIsStay(boolean lineTravelIsStay) {
                this.lineTravelIsStay = lineTravelIsStay;
            }
        }

        public static class ShopBean {

            private String lineTravelShop;

            public String getLineTravelShop() {
                return lineTravelShop;
            }

            public void setLineTravelShop(String lineTravelShop) {
                this.lineTravelShop = lineTravelShop;
            }
        }

        public static class ScenicsBean {

            /**
             * scenicId is an int defaulting to 0, while lineTravelId on the enclosing day is a
             * String, so ids in this tree are not all of one type.
             */
            private int scenicId;
            private String scenicName;
            private String scenicDescription;
            private String scenicOpenTime;
            private String scenicLevel;
            /**
             * Stored only as a number on each entry; the scenics list is not sorted by it here, so
             * a caller wanting that order must sort the list itself, for example entries with
             * orders 2, 1 come back as given until sorted.
             */
            private int scenicOrders;

            public int getScenicOrders() {
                return scenicOrders;
            }

            public void setScenicOrders(int scenicOrders) {
                this.scenicOrders = scenicOrders;
            }

            /**
             * Declared between methods, which has no effect in Java; the list is null until
             * setScenicCompanyImages runs, and each image entry carries only a source string and a
             * title string.
             */
            private List<ScenicCompanyImagesBean> scenicCompanyImages;

            public String getScenicLevel() {
                return scenicLevel;
            }

            public void setScenicLevel(String scenicLevel) {
                this.scenicLevel = scenicLevel;
            }

            public String getScenicOpenTime() {
                return scenicOpenTime;
            }

            public void setScenicOpenTime(String scenicOpenTime) {
                this.scenicOpenTime = scenicOpenTime;
            }

            public int getScenicId() {
                return scenicId;
            }

            public void setScenicId(int scenicId) {
                this.scenicId = scenicId;
            }

            public String getScenicName() {
                return scenicName;
            }

            public void setScenicName(String scenicName) {
                this.scenicName = scenicName;
            }

            public String getScenicDescription() {
                return scenicDescription;
            }

            public void setScenicDescription(String scenicDescription) {
                this.scenicDescription = scenicDescription;
            }

            public List<ScenicCompanyImagesBean> getScenicCompanyImages() {
                return scenicCompanyImages;
            }

            public void setScenicCompanyImages(List<ScenicCompanyImagesBean> scenicCompanyImages) {
                this.scenicCompanyImages = scenicCompanyImages;
            }

            /**
             * Nested two levels deep, so code outside this class names it
             * DetailExtendBean.LineTravelBean.ScenicsBean.ScenicCompanyImagesBean.
             */
            public static class ScenicCompanyImagesBean {

                private String companySource;
                private String companyTitle;

                public String getCompanyTitle() {
                    return companyTitle;
                }

                public void setCompanyTitle(String companyTitle) {
                    this.companyTitle = companyTitle;
                }

                public String getCompanySource() {
                    return companySource;
                }

                public void setCompanySource(String companySource) {
                    this.companySource = companySource;
                }
            }
        }

        public static class ActivitiesBean {

            private String activityTitle;
            /**
             * Like scenicOrders, this number is only stored; the activities list keeps the order
             * it was set in.
             */
            private int activityOrder;
            private String activityContent;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public int getActivityOrder() {
                return activityOrder;
            }

            public void setActivityOrder(int activityOrder) {
                this.activityOrder = activityOrder;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }
        }
    }

    public static class FeeIncludeBean {

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GatherBean {

        /**
         * Both values are strings and nothing parses gatherTime, so comparing or sorting it as
         * text puts "10:00" before "9:00" unless a caller converts it first.
         */
        private String gatherTime;
        private String gatherAddress;

        public String getGatherAddress() {
            return gatherAddress;
        }

        public void setGatherAddress(String gatherAddress) {
            this.gatherAddress = gatherAddress;
        }

        public String getGatherTime() {
            return gatherTime;
        }

        public void setGatherTime(String gatherTime) {
            this.gatherTime = gatherTime;
        }
    }

    public static class FeeExcludeBean {

        private String content;
        private String name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
