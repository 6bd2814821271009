/*
 * Holds one travel note as a list row shows it: ids, title, two cover strings, the author head,
 * region, update time, three counts and a status. All members are plain fields with getters and
 * setters. The counts are boxed while the status is a primitive, so absent counts stay null but an
 * absent status reads 0.
 */
package com.dravevel.android.entity.strategy;

import java.io.Serializable;

/**
 * One travel note (攻略) in a list: cover, author head, title, region, counts and status (10 is a draft).
 */
public class MyStrategyListBean implements Serializable {

    /**
     * Kept as a String; nothing here parses it.
     */
    private String id;
    private String title;
    private String cover;
    private String coverTwoToOne;
    private String head;
    private String regionName;
    /**
     * Kept as received; the class does no date parsing or formatting.
     */
    private String updateTime;
    /**
     * The three counts are boxed Integers and may be null; assigning a null one from its getter to
     * an int throws NullPointerException.
     */
    private Integer collection;
    private Integer comment;
    private Integer givepoint;
    /**
     * A primitive, so it reads 0 when never set, which is not the draft value 10.
     */
    private int status;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverTwoToOne() {
        return coverTwoToOne;
    }

    public void setCoverTwoToOne(String coverTwoToOne) {
        this.coverTwoToOne = coverTwoToOne;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getCollection() {
        return collection;
    }

    public void setCollection(Integer collection) {
        this.collection = collection;
    }

    public Integer getComment() {
        return comment;
    }

    public void setComment(Integer comment) {
        this.comment = comment;
    }

    public Integer getGivepoint() {
        return givepoint;
    }

    public void setGivepoint(Integer givepoint) {
        this.givepoint = givepoint;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
