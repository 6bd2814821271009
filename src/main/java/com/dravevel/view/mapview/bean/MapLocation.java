package com.dravevel.view.mapview.bean;

/**
 * A place to mark on a MyMapView: its latitude and longitude, the title its marker carries,
 * whether the marker opens its info window at once, and an object of the caller's (t).
 */
public class MapLocation<T> {

    private double latitude;
    private double longitude;
    private String title;
    private boolean showInforWindow = true;
    private T t;

    public MapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowInforWindow() {
        return showInforWindow;
    }

    public void setShowInforWindow(boolean showInforWindow) {
        this.showInforWindow = showInforWindow;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
