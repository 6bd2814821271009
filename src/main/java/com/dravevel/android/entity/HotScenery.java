/*
 * Stores a named spot and its position as three String fields that start null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A recommended scenic spot. */
public class HotScenery implements Serializable {

    private String name;
    /**
     * Latitude and longitude are text, so placing the spot on a map needs a parse to double, which
     * fails on null or malformed values.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
