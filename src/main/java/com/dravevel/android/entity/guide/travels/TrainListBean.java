/*
 * Holds one train of a search result as a mutable bean, and the same class also wraps the result
 * list through trainInfos. Each train carries its seat classes as a list of static, Serializable
 * Seat objects. All times, prices and counts are strings passed through unchanged, so any sorting
 * or arithmetic needs parsing first, and getTrainInfos and getSeatList return the stored lists
 * themselves.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;
import java.util.List;

/**
 * A train between two stations on a date: times, stations, run time ("HH:mm"), lowest price and
 * its seats. The search reply's data is one of these holding the trains in trainInfos.
 */
public class TrainListBean implements Serializable {

    /**
     * Holds records of this same class; in those records it is normally left null.
     */
    private List<TrainListBean> trainInfos;
    private String trainCode;
    private String deptDate;
    private String deptTime;
    private String arrTime;
    /**
     * "HH:mm" text; "05:30" means 5 × 60 + 30 = 330 minutes once split on ":" and parsed.
     */
    private String runTime;
    private String deptStationName;
    private String arrStationName;
    /**
     * Text, so sorting trains by price needs Double.parseDouble; "128.5" parses to 128.5.
     */
    private String minPrice;
    /**
     * Null until set, so a train without seat data needs a null check before iteration.
     */
    private List<Seat> seatList;

    public List<TrainListBean> getTrainInfos() {
        return trainInfos;
    }

    public void setTrainInfos(List<TrainListBean> trainInfos) {
        this.trainInfos = trainInfos;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public void setDeptTime(String deptTime) {
        this.deptTime = deptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getDeptStationName() {
        return deptStationName;
    }

    public void setDeptStationName(String deptStationName) {
        this.deptStationName = deptStationName;
    }

    public String getArrStationName() {
        return arrStationName;
    }

    public void setArrStationName(String arrStationName) {
        this.arrStationName = arrStationName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<Seat> seatList) {
        this.seatList = seatList;
    }

    /**
     * A seat class: its name, the seats left (as text) and the price.
     */
    public static class Seat implements Serializable {
        private String seatName;
        /**
         * Seats left as text; "0" or a non-numeric word such as "无" has to be handled before
         * Integer.parseInt.
         */
        private String seatNum;
        /**
         * The price of this class as text, separate from the train's minPrice.
         */
        private String seatPrice;

        public String getSeatName() {
            return seatName;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getSeatPrice() {
            return seatPrice;
        }

        public void setSeatPrice(String seatPrice) {
            this.seatPrice = seatPrice;
        }
    }
}
