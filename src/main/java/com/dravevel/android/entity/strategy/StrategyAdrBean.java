package com.dravevel.android.entity.strategy;

import java.io.Serializable;

/**
 * A scenic spot or a region that a travel note can be linked to: its id, name, address and
 * region code.
 */
public class StrategyAdrBean implements Serializable {

    private String id;
    private String name;
    private String address;
    private String region;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
