/*
 * Plain serializable bean with a getter and setter for each field and no other logic, so its
 * values are exactly what a caller or parser set. Int fields stay 0 and String fields stay null
 * until set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** An activity or travel guide of a list, with its likes and views. */
public class ActivityEntity implements Serializable {

    private int id;
    private String title;
    private String summary;
    private String cover;
    private String theme;
    /**
     * givepoint and givepointStatus are independent ints; nothing here keeps them consistent or
     * checks their range.
     */
    private int givepoint;
    private int givepointStatus;
    /**
     * Stored as set; nothing here increments it.
     */
    private int viewCount;
    /**
     * An int rather than a boolean, so callers compare the value themselves.
     */
    private int recommended;
    /**
     * beginTime and endTime are kept as given strings; nothing here parses or checks their format,
     * so comparing them needs parsing elsewhere.
     */
    private String beginTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getGivepoint() {
        return givepoint;
    }

    public void setGivepoint(int givepoint) {
        this.givepoint = givepoint;
    }

    public int getGivepointStatus() {
        return givepointStatus;
    }

    public void setGivepointStatus(int givepointStatus) {
        this.givepointStatus = givepointStatus;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
