package com.dravevel.android.entity.guide.travels.bus;

import java.io.Serializable;

/**
 * The walk of a route segment: its distance in metres.
 */
public class Walking implements Serializable {

    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
