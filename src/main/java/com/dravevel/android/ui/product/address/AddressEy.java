/*
 * A plain holder of one address with getters and setters and no logic. Nothing here keeps a single
 * address as default or selected; that rule is left to the code that handles a list of them.
 */
package com.dravevel.android.ui.product.address;

/**
 * A receiving address of the user. isDefault is the server's flag; seclted is the row chosen on
 * screen.
 */
public class AddressEy {

    /**
     * The int fields read 0 and the booleans read false until set.
     */
    private int id;
    private String consignee;
    private String phone;
    private String address;
    private int areaId;
    private String areaName;
    /**
     * Its getter is named isIsDefault, so bean-style property lookup sees a property called
     * "isDefault".
     */
    private boolean isDefault;
    private boolean seclted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSeclted() {
        return seclted;
    }

    public void setSeclted(boolean seclted) {
        this.seclted = seclted;
    }
}
