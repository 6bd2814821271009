/*
 * Holds one experience-recruitment offer as a mutable bean whose getters and setters store and
 * return each value unchanged, with no checks or conversion. It carries more than the list item
 * ExperienceEntity: the city, the use period, the sign-up count and two description texts. Every
 * field is a String or an int, so Java object serialization can write a whole instance.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;

/**
 * 体验招募详情: status as in ExperienceEntity; peopleNum places, signNum signed up; pictures comma-
 * separated.
 */
public class ExperienceDetailsEntity implements Serializable {

    private String id;
    private String name;
    private String city;
    /**
     * One string of picture addresses; a caller splitting "a.jpg,b.jpg" on "," gets two entries,
     * and an empty string still yields one empty entry.
     */
    private String pictures;
    /**
     * Kept as text, so it must be compared with equals, as in "2".equals(status), not with == or
     * as a number.
     */
    private String status;
    /**
     * The three dates are unparsed strings in whatever form the setter received; nothing here
     * orders or validates them.
     */
    private String signEndDate;
    private String useStartDate;
    private String useEndDate;
    /**
     * With peopleNum 10 and signNum 7, three places would be left; neither setter looks at the
     * other, so nothing here keeps signNum at or below peopleNum, and an unset count reads 0.
     */
    private int peopleNum;
    private int signNum;
    private String activityDesc;
    private String prizeDesc;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }
}

