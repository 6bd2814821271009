/*
 * Wraps a list of dated price records two levels deep. WeekPriceBean holds a DataPricesBean, which
 * holds the list of DatePriceBean entries, each with a date, an adult and a child price, and
 * purchase limits. A reader goes through getDataPrices().getDatePrice() and then reads each entry,
 * checking each step for null because nothing is set by default.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A line's prices for the coming days; a price of "-1" marks a date off sale. */
public class WeekPriceBean implements Serializable {

    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public static class DataPricesBean implements Serializable {

        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean implements Serializable {

            private String date;
            /**
             * Prices are strings, so a check against the off-sale value compares text and needs
             * equals rather than ==.
             */
            private String price;
            private String childPrice;
            /**
             * The limits are ints that default to 0 when never set.
             */
            private int minBuyNum;
            private int maxBuyNum;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(String childPrice) {
                this.childPrice = childPrice;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }
        }
    }
}
