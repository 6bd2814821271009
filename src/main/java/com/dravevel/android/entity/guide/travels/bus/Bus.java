package com.dravevel.android.entity.guide.travels.bus;

import java.io.Serializable;
import java.util.List;

/**
 * The bus ride of a route segment: the lines that serve it.
 */
public class Bus implements Serializable {

    private List<Buslines> buslines;

    public List<Buslines> getBuslines() {
        return buslines;
    }

    public void setBuslines(List<Buslines> buslines) {
        this.buslines = buslines;
    }
}
