/*
 * Groups an order's shipments: the outer bean holds a list of ExpressInfoBean, one per shipment,
 * and each of those holds its own list of TracesVosBean entries, each with a time and a station
 * text. Both lists start as empty ArrayLists, so a fresh object can be iterated without a null
 * check.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The express records of an order: carrier, tracking code, state (2 on the way, 3 signed, 4 problem)
 * and the traces, newest first.
 */
public class LogisticsBean implements Serializable {

    private List<ExpressInfoBean> expressInfo = new ArrayList<>();

    public List<ExpressInfoBean> getExpressInfo() {
        return expressInfo;
    }

    /**
     * Stores the given list as is, so passing null replaces the empty-list default and later calls
     * to getExpressInfo return null.
     */
    public void setExpressInfo(List<ExpressInfoBean> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public static class ExpressInfoBean implements Serializable {

        private String shipperName;
        private String logisticCode;
        private String orderSn;
        /**
         * Stored unchecked as a plain int; until set it reads 0.
         */
        private int state;
        private List<TracesVosBean> tracesVos = new ArrayList<>();

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<TracesVosBean> getTracesVos() {
            return tracesVos;
        }

        /**
         * Like setExpressInfo, keeps the caller's list itself, null included, and getTracesVos
         * returns that same list.
         */
        public void setTracesVos(List<TracesVosBean> tracesVos) {
            this.tracesVos = tracesVos;
        }

        public static class TracesVosBean implements Serializable {

            /**
             * Both values are text; nothing here parses the time.
             */
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
