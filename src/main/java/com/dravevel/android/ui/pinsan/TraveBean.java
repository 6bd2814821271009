/*
 * Holds one travel agency's details as strings behind plain getters and setters. Because it is
 * Serializable, it can be passed whole in an Intent or Bundle extra.
 */
package com.dravevel.android.ui.pinsan;

import java.io.Serializable;

/**
 * One travel agency of the 旅行社 list.
 */
public class TraveBean implements Serializable {

    private String name;
    private String address;
    private String phone;
    private String resourceLevel;
    /**
     * The coordinates are text, so code that places the agency on a map must parse them and handle
     * a null or non-numeric value.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getResourceLevel() {
        return resourceLevel;
    }

    public void setResourceLevel(String resourceLevel) {
        this.resourceLevel = resourceLevel;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
