/*
 * Plain mutable holder of three string fields, each read and written through its own getter and
 * setter with no checks, so any of them may be null until set.
 */
package com.dravevel.android.ui.bus;

public class HistroyEntity {
    private String muLat;
    private String myLocation;
    private String muLocation;

    public String getMuLat() {
        return muLat;
    }

    public void setMuLat(String muLat) {
        this.muLat = muLat;
    }

    public String getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(String myLocation) {
        this.myLocation = myLocation;
    }

    public String getMuLocation() {
        return muLocation;
    }

    public void setMuLocation(String muLocation) {
        this.muLocation = muLocation;
    }
}
