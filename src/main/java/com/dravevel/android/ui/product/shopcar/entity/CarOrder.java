/*
 * A plain data holder with eight String fields and their getters and setters, and no logic. Every
 * value, including quantity, is text, so the caller converts numbers before setting them. The
 * serialized JSON keys follow the field names, so renaming a field or accessor changes what is
 * sent.
 */
package com.dravevel.android.ui.product.shopcar.entity;

/**
 * One product of an order placed from the cart, with the delivery contact. Sent as JSON
 * (orderData) under these field names.
 */
public class CarOrder {

    private String id;
    /**
     * Held as text; nothing here checks that it is a number or lies within the product's buy
     * limits.
     */
    private String quantity;
    private String specification;
    private String category;
    /**
     * Stored independently of contactAddress; the bean does not check that the two describe the
     * same place.
     */
    private String areaId;
    private String contactAddress;
    private String contactName;
    private String contactPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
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
}
