package com.dravevel.android.entity.guide.travels.bus;

import java.io.Serializable;

/**
 * A bus line of a route segment, as "830路(回龙观--农转非停车场)": where the ride starts and ends,
 * how many stops it passes on the way, and its first and last bus.
 */
public class Buslines implements Serializable {

    private String name;
    private Stop departure_stop;
    private Stop arrival_stop;
    private String via_num;
    private String begintime;
    private String endtime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Stop getDeparture_stop() {
        return departure_stop;
    }

    public void setDeparture_stop(Stop departure_stop) {
        this.departure_stop = departure_stop;
    }

    public Stop getArrival_stop() {
        return arrival_stop;
    }

    public void setArrival_stop(Stop arrival_stop) {
        this.arrival_stop = arrival_stop;
    }

    public String getVia_num() {
        return via_num;
    }

    public void setVia_num(String via_num) {
        this.via_num = via_num;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * A bus stop: its name.
     */
    public static class Stop implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
