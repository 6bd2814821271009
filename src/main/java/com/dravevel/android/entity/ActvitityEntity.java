/*
 * Serializable bean holding one detail record as plain strings, with no logic beyond getters and
 * setters.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/**
 * An activity's detail: its title, begin and end time and its content (HTML).
 */
public class ActvitityEntity implements Serializable {

    /**
     * A String here, unlike the int id of ActivityEntity, so the two cannot be compared without
     * conversion.
     */
    private String id;
    private String title;
    private String beginTime;
    private String endTime;
    /**
     * Stored exactly as set; nothing here escapes or renders it.
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
