/*
 * Holds one place record as strings: a name, an address, a phone, a summary and coordinates, with
 * no id field. It is Serializable, so a record can be serialized whole.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;

/** A car-rental shop or a self-driving camp: its name, contact and place. */
public class CarEntity implements Serializable {

    private String name;
    private String address;
    private String phone;
    /**
     * Latitude and longitude stay strings to match the arguments of MapNaviUtils.isMapNaviUtils,
     * which shows a toast instead of navigating when either one is blank.
     */
    private String latitude;
    private String longitude;
    private String summary;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
