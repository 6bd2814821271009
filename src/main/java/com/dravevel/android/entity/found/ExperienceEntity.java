/*
 * Holds one row of the experience-recruitment list as a mutable bean with plain getters and
 * setters. It is a subset of ExperienceDetailsEntity, without the city, use period, sign-up count
 * or descriptions. Its String and int fields let Java object serialization write it whole.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;

/**
 * 体验招募列表项: status "1" signed up by the user, "2" open for sign-up, "3" ended; pictures comma-
 * separated.
 */
public class ExperienceEntity implements Serializable {

    private String id;
    private String name;
    /**
     * Comma-separated, as in the details bean; a list cell that shows only the first picture would
     * take the part before the first comma.
     */
    private String pictures;
    /**
     * Text codes, so tests use equals on "1", "2" or "3"; any other value fits none of the three
     * states.
     */
    private String status;
    private String signEndDate;
    private int peopleNum;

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

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignEndDate() {
        return signEndDate;
    }

    public void setSignEndDate(String signEndDate) {
        this.signEndDate = signEndDate;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }
}

