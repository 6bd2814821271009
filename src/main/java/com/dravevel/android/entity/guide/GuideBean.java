/*
 * Holds one map guide as a mutable bean whose getters and setters store and return Strings
 * unchanged. The region appears twice, as a code and as a name, so screens can show the name and
 * send the code. Its String fields let Java object serialization write it whole.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;

/**
 * A map guide (导览): its cover picture in path, its region and region name, and its place.
 */
public class GuideBean implements Serializable {

    private String id;
    private String name;
    /**
     * Despite its name, this holds the guide's cover picture address.
     */
    private String path;
    private String summary;
    /**
     * The region code; regionName below is its readable name, and the setters do not keep the two
     * in step.
     */
    private String region;
    private String regionName;
    /**
     * Latitude and longitude as text, so a map marker needs both parsed to double first.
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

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
