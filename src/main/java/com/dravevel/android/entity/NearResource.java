/*
 * Describes one nearby resource as a flat set of seventeen String fields, each with a getter and
 * setter. Any field never set stays null, so code that displays a resource must check each field
 * it reads.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A resource (scenery, hotel, dining...) near a point. */
public class NearResource implements Serializable {

    private String id;
    private String name;
    /**
     * Free text; nothing here limits it to fixed values, so callers that branch on it must handle
     * unknown strings.
     */
    private String type;
    /**
     * Coordinates are text, as in HotScenery, and need parsing to double before distance or map
     * use; Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * malformed input.
     */
    private String lat;
    private String lon;
    private String phone;
    private String address;
    private String logo;
    private String summary;
    private String rescode;
    /**
     * Rating and the two counts are text, so totals or sorting need parsing first.
     */
    private String commentLevel;
    private String commentNum;
    private String productNum;
    /**
     * levelName and level are separate fields with nothing here keeping them consistent; setting
     * one leaves the other unchanged.
     */
    private String levelName;
    /**
     * Text as well, unlike the double prices of FoodOrderDetailBean.ProductsBean.DayPriceBean, so
     * an empty or non-numeric value must be handled before any arithmetic.
     */
    private String ticketPrice;
    private String recommend;
    private String level;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRescode() {
        return rescode;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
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

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
