package com.dravevel.android.entity.found;

import java.io.Serializable;

/**
 * 拼团倒计时: the deadline (countDownTime, ms), the people still missing from an opened group (num) and
 * the product's stock left (stock).
 */
public class CountDownEntity implements Serializable {

    private long countDownTime;
    private String num;
    private String stock;

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}

