/*
 * Holds one tour guide of the guide query as a mutable bean over seven Strings, each passed
 * through its getter and setter unchanged. Nothing is parsed or validated here, so the licence
 * number, level and sex stay in whatever form they were set. Its String fields let Java object
 * serialization write it whole.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;

/**
 * A tour guide (导游) of the guide query: photo, card number, agency, languages, level and sex (男性/女性).
 */
public class GuideListBean implements Serializable {

    private String name;
    private String photo;
    /**
     * The guide's card number as text, kept whole so leading zeros survive.
     */
    private String identification;
    private String company;
    /**
     * One string, possibly naming several languages; nothing here splits it.
     */
    private String language;
    private String level;
    /**
     * Compared as text, so "男性".equals(sex) picks male; any other value, including null, fails
     * that test.
     */
    private String sex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
