/*
 * Holds a place-list reply: an int code and a list of places, each with a name, a square cover, a
 * consume string, a phone, an address and coordinates. Its items match BuyShopListEty.DatasBean,
 * except that consume takes the place of the four-to-three cover.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the dining (order food) list. */
public class OrderFoodEty implements Serializable {

    private int code;
    /**
     * Null until setDatas runs, so readers need a null check before iterating.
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

        private String name;
        private String coverOneToOne;
        /**
         * consume is a string, so any figure in it must be parsed before arithmetic.
         */
        private String consume;
        private String phone;
        private String address;
        /**
         * Coordinates stay strings so they can go straight into MapNaviUtils.isMapNaviUtils, which
         * treats a blank one as bad data.
         */
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverOneToOne() {
            return coverOneToOne;
        }

        public void setCoverOneToOne(String coverOneToOne) {
            this.coverOneToOne = coverOneToOne;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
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
