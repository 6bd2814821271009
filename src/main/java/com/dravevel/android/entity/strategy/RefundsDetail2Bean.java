/*
 * Holds one refund record of an order: its sn, method, quantity, amount, fee and two timestamps.
 * All members are plain fields with getters and setters, and nothing is computed here.
 */
package com.dravevel.android.entity.strategy;

import java.io.Serializable;

/** One refund of an order, as the refund detail shows it. */
public class RefundsDetail2Bean implements Serializable {

    private String sn;
    private String method;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int quantity;
    /**
     * Amount and fee are Strings; the class does no arithmetic on them.
     */
    private String amount;
    private String fee;
    /**
     * Both dates are kept as received and never parsed.
     */
    private String createDate;
    private String modifyDate;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
