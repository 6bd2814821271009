/*
 * Holds one stop of a train's timetable as a mutable bean over four Strings, each passed through
 * its getter and setter unchanged. The times are not parsed, so their form is whatever was set,
 * and the String fields let Java object serialization write it whole.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

/**
 * One stop of a train: its name and the arrival, departure and stopover times.
 */
public class TrainDetail implements Serializable {

    /**
     * Field and accessor names keep underscores, so renaming the field also renames its getter and
     * setter.
     */
    private String station_name;
    private String arrive_time;
    private String start_time;
    /**
     * The stopover length as text; at a first or last stop it may be empty or a placeholder.
     */
    private String stopover_time;

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStopover_time() {
        return stopover_time;
    }

    public void setStopover_time(String stopover_time) {
        this.stopover_time = stopover_time;
    }
}
