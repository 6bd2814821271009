/*
 * Carries one result as ten string fields with plain getters and setters. Nothing converts or
 * checks the values, so distance and the coordinates stay as text and any field may be null.
 * Because it is Serializable and holds only strings, it serializes with no extra work.
 */
package com.dravevel.android.ui.found.entity;

import java.io.Serializable;

/**
 * A place near a point, as the near search answers it: its name (title), picture (img), address,
 * distance from the point (metres), position, rating, resource code (resid) and level name.
 */
public class FoundNearEy implements Serializable {

    private String id;
    private String title;
    private String img;
    private String adress;
    /**
     * Kept as received; any parsing into a number is left to the caller.
     */
    private String distance;
    private String lat;
    private String lon;
    private String commentLevel;
    private String resid;
    private String levelname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }
}
