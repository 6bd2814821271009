/*
 * A flat, mutable holder whose fields are all Strings, including the date, counts and money
 * amounts, so every unset field reads as null. The class does not work out the total from price
 * and counts. totalAmount holds whatever was set, so the code that fills it must compute it and
 * keep it in step with the other fields.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** The contact of an order, with the date, count and amounts it is sent with. */
public class SceneryOrder implements Serializable {

    /**
     * The contactPinyin is kept apart from contactName and is not derived from it here.
     */
    private String contactName;
    private String contactPhone;
    private String contactPinyin;
    /**
     * The three guide fields are separate Strings, with no check that they are filled together.
     */
    private String guideName;
    private String guideIdcard;
    private String guideNo;
    private String date;
    /**
     * Stored as given. Adding amounts held as Strings with + joins them, so "100" + "50" gives
     * "10050"; they must be parsed first.
     */
    private String totalAmount;
    private String price;
    private String quantity;
    private String child;
    private String childPrice;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPinyin() {
        return contactPinyin;
    }

    public void setContactPinyin(String contactPinyin) {
        this.contactPinyin = contactPinyin;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideIdcard() {
        return guideIdcard;
    }

    public void setGuideIdcard(String guideIdcard) {
        this.guideIdcard = guideIdcard;
    }

    public String getGuideNo() {
        return guideNo;
    }

    public void setGuideNo(String guideNo) {
        this.guideNo = guideNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }
}
