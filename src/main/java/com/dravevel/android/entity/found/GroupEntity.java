/*
 * Holds one group-buy product for a list as a mutable bean, with its cover pictures as a list of
 * small CoverBean objects. Getters and setters pass values through unchanged; getCover hands out
 * the stored list itself, so a caller that changes it changes this object. Java object
 * serialization can write an instance only if the list assigned to cover is serializable too.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团列表项: a group-buy product with its pictures, group price (minSellPrice), single-buy price
 * (sellPrice), the people a group needs (number) and its deadline (countDownTime, ms as text).
 */
public class GroupEntity implements Serializable {

    private int groupShopId;
    private String groupShopName;
    /**
     * Both prices are strings, so any comparison or discount needs parsing first: with
     * minSellPrice "59.00" and sellPrice "79.00" the group saving would be 20.00.
     */
    private String minSellPrice;
    private String sellPrice;
    /**
     * An unset count reads 0.
     */
    private int number;
    /**
     * Milliseconds held as text; Long.parseLong("90000") gives 90000 ms, which is 90 seconds, and
     * a non-numeric value makes that parse throw NumberFormatException.
     */
    private String countDownTime;
    private List<CoverBean> cover;

    public int getGroupShopId() {
        return groupShopId;
    }

    public void setGroupShopId(int groupShopId) {
        this.groupShopId = groupShopId;
    }

    public String getGroupShopName() {
        return groupShopName;
    }

    public void setGroupShopName(String groupShopName) {
        this.groupShopName = groupShopName;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(String minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public List<CoverBean> getCover() {
        return cover;
    }

    public void setCover(List<CoverBean> cover) {
        this.cover = cover;
    }

    /**
     * Wraps a single picture address, so a cover list with three items holds three such wrappers
     * rather than plain strings.
     */
    public static class CoverBean implements Serializable {

        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
