/*
 * Holds one destination's descriptive data, weather fields and coordinates as thirteen string
 * properties with plain accessors and no logic; every value, including the view count and
 * coordinates, stays unparsed here.
 */
package com.dravevel.android.entity.destination;

import java.io.Serializable;

/** A destination (region) and its introduction. */
public class DestinationInfoEntity implements Serializable {

    /**
     * region and regionName are separate fields set independently, and nothing here keeps them
     * consistent.
     */
    private String region;
    private String regionName;
    private String introduction;
    private String coverTwoToThree;
    /**
     * A count held as a string, so numeric use needs parsing, e.g. Integer.parseInt("1520") gives
     * 1520; a value above 2147483647 would need Long.parseLong instead.
     */
    private String viewCount;
    private String id;
    private String address;
    /**
     * The three weather strings are stored side by side and none is derived from another.
     */
    private String weather;
    private String weatherIcon;
    private String weatherDes;
    private String selfDriving;
    /**
     * Coordinates are strings: Double.parseDouble("30.25") gives 30.25, while a null value throws
     * NullPointerException and an empty one throws NumberFormatException, so readers must check
     * before building a location.
     */
    private String latitude;
    private String longitude;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCoverTwoToThree() {
        return coverTwoToThree;
    }

    public void setCoverTwoToThree(String coverTwoToThree) {
        this.coverTwoToThree = coverTwoToThree;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public String getWeatherDes() {
        return weatherDes;
    }

    public void setWeatherDes(String weatherDes) {
        this.weatherDes = weatherDes;
    }

    public String getSelfDriving() {
        return selfDriving;
    }

    public void setSelfDriving(String selfDriving) {
        this.selfDriving = selfDriving;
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
