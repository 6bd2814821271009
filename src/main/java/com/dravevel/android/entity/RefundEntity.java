/*
 * A plain holder for one refund's fields with no logic. The amount, fee and count are primitives
 * and read as 0 when unset, while the text fields read as null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A refund of one of the user's orders. */
public class RefundEntity implements Serializable {

    private String sn;
    private String state;
    /**
     * Stored as a double, so sums of amounts can carry binary rounding; for example 0.1 + 0.2
     * gives 0.30000000000000004 and needs rounding when shown to two places.
     */
    private double refundsAmount;
    private double fee;
    private int quantity;
    private String method;
    private String modifyDate;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getRefundsAmount() {
        return refundsAmount;
    }

    public void setRefundsAmount(double refundsAmount) {
        this.refundsAmount = refundsAmount;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
