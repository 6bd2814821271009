package com.dravevel.android.entity;

import java.io.Serializable;

/** A region of the site: its name and region code. */
public class RegionEntity implements Serializable {

    private String name;
    private String region;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
