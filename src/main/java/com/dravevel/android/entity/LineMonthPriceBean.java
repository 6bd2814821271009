/*
 * Holds a month price calendar. The top bean carries a selection flag, two strings and a
 * DataPricesBean, which in turn holds date strings, two int values and a list of DatePriceBean
 * entries keyed by an int date. The top bean and both nested classes implement Serializable, so
 * the whole tree can go through Java object serialization as long as each stored List
 * implementation is itself serializable.
 */
package com.dravevel.android.entity;

import com.dravevel.android.http.HttpResultBean;

import java.io.Serializable;
import java.util.List;

public class LineMonthPriceBean extends HttpResultBean<LineMonthPriceBean> implements Serializable {
    /**
     * Explicitly false, the same as the default, and changed only through setSelected; the
     * accessors are named isSelected and setSelected rather than after the field.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private DataPricesBean dataPrices;
    private String maxDate;
    private String username;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public static class DataPricesBean implements Serializable{

        private String nowDate;
        private String nextMonth;
        private String nextMonth2;
        /**
         * first and isSameMonth are ints rather than booleans, so callers compare them against
         * numbers; both read 0 when unset.
         */
        private int first;
        private int isSameMonth;
        private List<DatePriceBean> datePrice;

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public String getNextMonth() {
            return nextMonth;
        }

        public void setNextMonth(String nextMonth) {
            this.nextMonth = nextMonth;
        }

        public String getNextMonth2() {
            return nextMonth2;
        }

        public void setNextMonth2(String nextMonth2) {
            this.nextMonth2 = nextMonth2;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getIsSameMonth() {
            return isSameMonth;
        }

        public void setIsSameMonth(int isSameMonth) {
            this.isSameMonth = isSameMonth;
        }

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean implements Serializable{

            /**
             * date is an int while nowDate and the month fields are Strings, so matching an entry
             * to a month needs a conversion on one side.
             */
            private int date;
            /**
             * price and childPrice are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, and money totals need rounding before display.
             */
            private double price;
            /**
             * minBuyNum, stock and maxBuyNum are Strings and must be parsed before any numeric
             * check, such as testing that a quantity lies between the minimum and the maximum.
             */
            private String minBuyNum;
            private double childPrice;
            private String stock;
            private String maxBuyNum;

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

            public double getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(double childPrice) {
                this.childPrice = childPrice;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(String maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }
        }
    }
}
