/*
 * Holds two amounts as text, exactly as set, with no parsing or arithmetic here; either may be
 * null until its setter runs.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** An order's total as the server computes it. */
public class Money implements Serializable {

    private String money;
    private String price;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
