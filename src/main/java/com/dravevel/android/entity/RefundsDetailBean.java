/*
 * Plain fields plus one list. The list is the only field with a starting value, and each item in
 * it carries only a fee String.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a refund request of an order starts from: the counts that can still be refunded, the unit
 * price and the refunds so far.
 */
public class RefundsDetailBean implements Serializable {

    private String category;
    private String thumbnail;
    private int quantity;
    private int child;
    /**
     * A double, while each refund's fee is a String, so combining the two needs a parse of the fee
     * first.
     */
    private double price;
    /**
     * Starts as an empty ArrayList, so a new bean returns an empty list instead of null.
     * setRefunds can still replace it with null or another list, which getRefunds then returns as
     * is.
     */
    private List<RefundsBean> refunds = new ArrayList<>();

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    public static class RefundsBean implements Serializable {

        private String fee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
