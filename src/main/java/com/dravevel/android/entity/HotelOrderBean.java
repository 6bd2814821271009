package com.dravevel.android.entity;

import java.io.Serializable;

/** A titled note of a hotel product (refund rule, usage). */
public class HotelOrderBean implements Serializable {

    private String name;
    private String memo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
