/*
 * Holds one double price and three int counts, minBuyNum, stock and maxBuyNum, behind getter and
 * setter pairs that store and return values unchanged, and extends HttpResultBean parameterised
 * with its own type.
 */
package com.dravevel.android.entity.found;

import com.dravevel.android.http.HttpResultBean;

public class GroupDatePrice extends HttpResultBean<GroupDatePrice>{

    private double price;
    /**
     * Nothing keeps minBuyNum at or below maxBuyNum or checks either against stock, and an unset
     * count reads as 0.
     */
    private int minBuyNum;
    private int stock;
    private int maxBuyNum;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMinBuyNum() {
        return minBuyNum;
    }

    public void setMinBuyNum(int minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }
}
