/*
 * Holds a list reply: an int code and a list of places, each with a name, two cover strings, a
 * phone, an address and coordinates. Both classes are Serializable, so a whole reply can be
 * written by Java serialization with its items included. FunAreEty reuses the same shape by
 * extending this class.
 */
package com.dravevel.android.ui.wlmq.buy;

import java.io.Serializable;
import java.util.List;

/** Reply of the shopping (shops) list, and of the recreation list. */
public class BuyShopListEty implements Serializable {

    /**
     * An int, so it reads 0 until setCode runs.
     */
    private int code;
    /**
     * Stays null until setDatas runs, so readers need a null check before iterating.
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
         * The two cover strings are named for their aspect ratio, one-to-one and four-to-three.
         */
        private String coverFourToThree;
        private String phone;
        private String address;
        /**
         * Latitude and longitude are kept as strings, the form MapNaviUtils.isMapNaviUtils takes,
         * so they can be passed on without parsing.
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

        public String getCoverFourToThree() {
            return coverFourToThree;
        }

        public void setCoverFourToThree(String coverFourToThree) {
            this.coverFourToThree = coverFourToThree;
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
