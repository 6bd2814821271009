/*
 * Holds one scenic spot's data as plain properties, each with a getter and setter, and has no
 * logic of its own. Every value except the tag list is a string, so coordinates, counts and prices
 * stay unparsed here and each reader must convert them. Because the class is Serializable, a whole
 * instance can be put into a Bundle or Intent extra and read back as one object.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A scenic spot of a list. */
public class ScenicEntity implements Serializable {

    private String id;
    private String name;
    private String summary;
    private String picture;
    private String resourcecode;
    /**
     * Latitude and longitude are strings and must be parsed before use, e.g.
     * Double.parseDouble("30.25") gives 30.25; a null value throws NullPointerException and an
     * empty one throws NumberFormatException.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String levelName;
    private String commentLevel;
    /**
     * Counts and the ticket price are strings too, so comparing or summing them needs parsing
     * first; compared as text, "9" sorts after "10".
     */
    private String commentNum;
    private String productNum;
    private String recommend;
    private String ticketPrice;
    private String audioPath;
    private String panoramaPathApp;
    private String monitorPath;
    private String arPath;
    private String regionName;
    private String distinct;
    /**
     * The only field that is not a string. Java serialization of the entity also writes this list,
     * which works only if the list object itself is Serializable, as java.util.ArrayList is. The
     * field is null, not empty, until it is set, so readers must check for null before iterating.
     */
    private List<String> tagNames;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    public void setResourcecode(String resourcecode) {
        this.resourcecode = resourcecode;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }

    public String getArPath() {
        return arPath;
    }

    public void setArPath(String arPath) {
        this.arPath = arPath;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDistinct() {
        return distinct;
    }

    public void setDistinct(String distinct) {
        this.distinct = distinct;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result also change
     * this entity.
     */
    public List<String> getTagNames() {
        return tagNames;
    }

    /**
     * Stores the given reference as it is; passing null leaves the field null.
     */
    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }
}
