/*
 * Nests a month's prices two levels deep: the entity holds a data holder, which holds the list of
 * per-day entries. A reader must step through getDataPrices() and getDatePrice(), and either may
 * return null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A product's prices for each day of a month. */
public class SceneryMonthPriceEntity implements Serializable {

    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public static class DataPricesBean implements Serializable {

        /**
         * The getter returns the stored list itself, not a copy, and it is null until set.
         */
        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean implements Serializable {

            /**
             * The date is an int and the price a double, while the buy limits and stock are
             * Strings. The same limits are ints in the one-date price holder, so code moving
             * values between the two must convert them.
             */
            private int date;
            private double price;
            private String minBuyNum;
            private String maxBuyNum;
            private String stock;

            public int getDate() {
                return date;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(String minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(String maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
