/*
 * Holds the order calendar's data: a DateInfo per month with its title and cell list, and a Days
 * per grid cell carrying date text, lunar text, price and display state. CalendarAdapter binds one
 * DateInfo per row and reports taps with the tapped Days. DateUtil.getLunar creates a Days with
 * only its lunar texts and holiday flag filled, and leaves the rest to the caller. Neither class
 * checks its values, so the cell order and consistency depend on whoever fills them.
 */
package com.dravevel.android.view.orderCalendar.util;

import com.dravevel.android.entity.LineMonthPriceBean;
import com.dravevel.android.entity.SceneryMonthPriceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One month of the order calendar: its title ("2024年03月") and its cells, blank padding cells
 * (day "") first, then one Days per day of the month.
 */
public class DateInfo implements Serializable {

    /**
     * Serialization writes listDay and every Days in it, so each field type reachable from here,
     * the price beans included, must itself be Serializable or writing throws
     * NotSerializableException.
     */
    private String month;
    /**
     * The cells are in the order the month grid shows them, and CalendarAdapter looks a tapped
     * cell up by its grid position.
     */
    private List<Days> listDay;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<Days> getListDay() {
        return listDay;
    }

    public void setListDay(List<Days> listDay) {
        this.listDay = listDay;
    }

    /**
     * One cell: the date ("yyyy-MM-dd", "" for padding), what the cell shows, its lunar date and
     * festival, its price for the product type, and whether it begins or ends the picked range.
     */
    public static class Days implements Serializable {

        /**
         * A null or empty day marks a padding cell, which CalendarAdapter ignores on tap.
         */
        private String day;
        private String displayDay;
        /**
         * DateUtil.getLunar fills this with the full lunar date, prefixed when the day falls in a
         * leap month. It is left empty when the date cannot be parsed or lies outside the lunar
         * table.
         */
        private String nongliDate;
        /**
         * The short label under the day: a festival if there is one, else the lunar month name on
         * the month's first day, else the lunar day name.
         */
        private String displayNongliDate;
        /**
         * DateUtil.getLunar sets this exactly when displayNongliDate holds a festival name.
         */
        private boolean holiday;
        private boolean show;
        private String price;
        private int type;
        private boolean curDay;
        /**
         * beginDay and endDay are separate flags, so a single cell can carry both.
         */
        private boolean beginDay;
        private boolean endDay;
        /**
         * These defaults for the day text, the lunar text and the cell background are only held
         * here; this class does not apply them.
         */
        private int defTextColor;
        private float defTextSize;
        private int defNongTextColor;
        private float defNongTextSize;
        private int bgColor;
        /**
         * Price entries from two different price responses; either may be null, and neither is
         * kept in step with price by this class.
         */
        private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean;
        private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDisplayDay() {
            return displayDay;
        }

        public void setDisplayDay(String displayDay) {
            this.displayDay = displayDay;
        }

        public String getNongliDate() {
            return nongliDate;
        }

        public void setNongliDate(String nongliDate) {
            this.nongliDate = nongliDate;
        }

        public String getDisplayNongliDate() {
            return displayNongliDate;
        }

        public void setDisplayNongliDate(String displayNongliDate) {
            this.displayNongliDate = displayNongliDate;
        }

        public boolean isHoliday() {
            return holiday;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isCurDay() {
            return curDay;
        }

        public void setCurDay(boolean curDay) {
            this.curDay = curDay;
        }

        public boolean isBeginDay() {
            return beginDay;
        }

        public void setBeginDay(boolean beginDay) {
            this.beginDay = beginDay;
        }

        public boolean isEndDay() {
            return endDay;
        }

        public void setEndDay(boolean endDay) {
            this.endDay = endDay;
        }

        public int getDefTextColor() {
            return defTextColor;
        }

        public void setDefTextColor(int defTextColor) {
            this.defTextColor = defTextColor;
        }

        public float getDefTextSize() {
            return defTextSize;
        }

        public void setDefTextSize(float defTextSize) {
            this.defTextSize = defTextSize;
        }

        public int getDefNongTextColor() {
            return defNongTextColor;
        }

        public void setDefNongTextColor(int defNongTextColor) {
            this.defNongTextColor = defNongTextColor;
        }

        public float getDefNongTextSize() {
            return defNongTextSize;
        }

        public void setDefNongTextSize(float defNongTextSize) {
            this.defNongTextSize = defNongTextSize;
        }

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public SceneryMonthPriceEntity.DataPricesBean.DatePriceBean getDatePriceBean() {
            return datePriceBean;
        }

        public void setDatePriceBean(SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean) {
            this.datePriceBean = datePriceBean;
        }

        public LineMonthPriceBean.DataPricesBean.DatePriceBean getLineDatePriceBean() {
            return lineDatePriceBean;
        }

        public void setLineDatePriceBean(LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean) {
            this.lineDatePriceBean = lineDatePriceBean;
        }
    }
}
