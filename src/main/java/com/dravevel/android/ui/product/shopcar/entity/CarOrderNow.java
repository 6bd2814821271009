/*
 * A plain data holder for an immediate purchase, with nine String fields and their getters and
 * setters. Price, quantity and totalAmount are all text. The bean never derives one from the
 * others, so whatever the caller sets is what gets sent. The JSON keys follow the field names, so
 * renaming changes the request.
 */
package com.dravevel.android.ui.product.shopcar.entity;

/**
 * The order of one product bought at once, with the delivery contact. Sent as JSON (orderData)
 * under these field names.
 */
public class CarOrderNow {

    private String price;
    /**
     * Not computed from price and quantity; the caller must fill it in.
     */
    private String totalAmount;
    private String quantity;
    private String contactName;
    private String contactPhone;
    /**
     * Optional free text, null unless the caller sets it.
     */
    private String memo;
    private String contactAddress;
    private String specification;
    private String areaId;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
