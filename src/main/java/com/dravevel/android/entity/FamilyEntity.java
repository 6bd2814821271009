/*
 * Serializable bean of eight string fields with plain accessors and no logic.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/**
 * A family farm / leisure place (农家乐) of the destination lists.
 */
public class FamilyEntity implements Serializable {

    private String id;
    private String name;
    private String cover;
    /**
     * A second image string kept apart from cover; nothing here derives one from the other.
     */
    private String coverFourToThree;
    /**
     * A String, so dashes or a leading zero are kept as given.
     */
    private String phone;
    private String address;
    /**
     * latitude and longitude are Strings, so map code must parse them. Double.parseDouble throws
     * NumberFormatException on an empty string and NullPointerException when the field was never
     * set.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverFourToThree() {
        return coverFourToThree;
    }

    public void setCoverFourToThree(String coverFourToThree) {
        this.coverFourToThree = coverFourToThree;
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
