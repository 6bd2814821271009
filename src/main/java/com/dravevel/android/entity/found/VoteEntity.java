/*
 * Holds one row of the online-vote list as a mutable bean with plain getters and setters. Unlike
 * VoteDetailsEntity.VoteBean it carries a summary and a participant count but no rules or start
 * date. Its fields are Strings and an int, so Java object serialization can write it whole.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;

/**
 * 网络投票列表项: status 1 not started, 2 in progress, 3 ended; joinNum the people who voted; endDate
 * "yyyy-MM-dd ...".
 */
public class VoteEntity implements Serializable {

    private String id;
    private String title;
    private String summary;
    private String cover;
    /**
     * Held as text, so summing or comparing counts needs Integer.parseInt first; "128" parses to
     * 128.
     */
    private String joinNum;
    /**
     * Only the leading date part is fixed by the field's contract; showing just the day means
     * taking the first ten characters, as in "yyyy-MM-dd".
     */
    private String endDate;
    /**
     * An int code, so switch or == works; any value other than 1, 2 or 3 matches none of the
     * states.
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

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

