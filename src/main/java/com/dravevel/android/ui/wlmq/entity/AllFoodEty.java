/*
 * Holds a two-level reply: an int code, a list of groups, and under each group a list of places.
 * Groups carry an id, a name, a summary, a cover and two counts; places carry a name, a logo, a
 * phone, an address and coordinates. Every level is Serializable, so a whole reply serializes as
 * one object with its nested places included.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the dining list. */
public class AllFoodEty implements Serializable {

    /**
     * An int, so it reads 0 until setCode runs.
     */
    private int code;
    /**
     * Null until setDatas runs. The same holds for each group's diningList, so nested loops need a
     * null check at both levels.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String id;
        private String name;
        private String summary;
        private String coverOneToOne;
        /**
         * The counts are strings, not numbers, so arithmetic or sorting on them needs parsing
         * first, and a non-numeric value would fail at that point.
         */
        private String diningNum;
        private String commentNum;
        /**
         * Places of this group. DiningListBean has no id of its own, so a place taken alone does
         * not know which group it came from.
         */
        private List<DiningListBean> diningList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCoverOneToOne() {
            return coverOneToOne;
        }

        public void setCoverOneToOne(String coverOneToOne) {
            this.coverOneToOne = coverOneToOne;
        }

        public String getDiningNum() {
            return diningNum;
        }

        public void setDiningNum(String diningNum) {
            this.diningNum = diningNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public List<DiningListBean> getDiningList() {
            return diningList;
        }

        public void setDiningList(List<DiningListBean> diningList) {
            this.diningList = diningList;
        }

        /**
         * Unlike OrderFoodEty.DatasBean, a place here has a logo instead of a cover and no consume
         * field.
         */
        public static class DiningListBean implements Serializable {

            private String name;
            private String logo;
            private String phone;
            private String address;
            /**
             * Coordinates are strings, the form MapNaviUtils.isMapNaviUtils takes, so a place can
             * be passed to navigation unchanged.
             */
            private String latitude;
            private String longitude;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
