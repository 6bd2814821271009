/*
 * Holds one watched scenery as a mutable bean, and the same class also wraps a list of sceneries
 * through its datas field. Weather comes as a nested WeatherInfo holding two Txt objects, so
 * reading the condition text means going weatherInfo, then cond, then txt, with each step possibly
 * null. All nested classes are static and Serializable, so Java object serialization can write the
 * whole tree when the list in datas is serializable too.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;
import java.util.List;

/**
 * A scenery under live watch (探风景): its cover, visitors now against capacity, the weather there,
 * its camera's address (monitorPath) and place. The map screen reads a whole list reply into one
 * of these, so datas holds the list's records.
 */
public class SceneryListBean implements Serializable {

    private String id;
    private String name;
    private String cover;
    /**
     * Current visitors and capacity are both text; with viewNum "1200" and maxBearing "5000" the
     * load would be 1200 / 5000 = 24%, computed only after parsing both.
     */
    private String viewNum;
    private String maxBearing;
    /**
     * The camera feed address, passed as is to a player.
     */
    private String monitorPath;
    private String latitude;
    private String longitude;
    /**
     * Null until set, so weather display has to allow for a scenery without weather.
     */
    private WeatherInfo weatherInfo;
    /**
     * Holds records of this same class; in those records datas is normally left null, and getDatas
     * returns the stored list itself rather than a copy.
     */
    private List<SceneryListBean> datas;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getMaxBearing() {
        return maxBearing;
    }

    public void setMaxBearing(String maxBearing) {
        this.maxBearing = maxBearing;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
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

    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public List<SceneryListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SceneryListBean> datas) {
        this.datas = datas;
    }

    /**
     * The weather: comfort (comf) and condition (cond), each a text.
     */
    public static class WeatherInfo implements Serializable {
        /**
         * Each part is a Txt wrapper, not a plain string, so the text is read one level deeper.
         */
        private Txt comf;
        private Txt cond;

        public Txt getComf() {
            return comf;
        }

        public void setComf(Txt comf) {
            this.comf = comf;
        }

        public Txt getCond() {
            return cond;
        }

        public void setCond(Txt cond) {
            this.cond = cond;
        }
    }

    /**
     * A one-field wrapper around a text, shared by comf and cond.
     */
    public static class Txt implements Serializable {
        private String txt;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
