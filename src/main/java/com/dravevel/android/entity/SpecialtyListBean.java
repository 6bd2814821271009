/*
 * Holds one product row of the shop list as plain properties with no logic; unlike the detail
 * bean, pid and sales are ints here while the price stays a string.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A row of the specialty (shop) product list. */
public class SpecialtyListBean implements Serializable {

    private int pid;
    private String name;
    private String sellPrice;
    private int sales;
    /**
     * Because the boolean field is named isRecommend, its accessors become isIsRecommend and
     * setIsRecommend, giving the JavaBeans property name isRecommend; renaming either accessor
     * changes the property that any name-based binding sees.
     */
    private boolean isRecommend;
    private String startAreaCity;
    private String logo;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public boolean isIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getStartAreaCity() {
        return startAreaCity;
    }

    public void setStartAreaCity(String startAreaCity) {
        this.startAreaCity = startAreaCity;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
