/*
 * Serializable bean of plain fields with getters and setters and no checks, so every value is
 * exactly what was set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A delivery address of the user, as the shop's receiver list sends it. */
public class AddressBean implements Serializable {

    private String id;
    private String consignee;
    /**
     * A String, so leading zeros or a plus sign are kept as given.
     */
    private String phone;
    private String address;
    /**
     * areaId and areaName are stored separately; nothing here keeps the name matching the id.
     */
    private String areaId;
    private String areaName;
    /**
     * false until set.
     */
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The accessors are isIsDefault and setIsDefault, so JavaBeans introspection names this
     * property isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
