/*
 * Holds a complaint as it is filled in before submission, as a mutable bean with plain getters and
 * setters. Here the public flag is a boolean and the proof pictures are a list of local paths,
 * unlike ComplaintDetailBean, where they are an int and a comma string. Java object serialization
 * can write an instance only if the list in credentials is serializable.
 */
package com.dravevel.android.entity.guide.complaint;

import java.io.Serializable;
import java.util.List;

/**
 * 填好待提交的投诉：投诉人、被投诉单位、地区、标题、内容和本地图片路径。
 */
public class ComplaintSubmitBean implements Serializable {
    private String name;
    /** 1 男，0 女 */
    private int sex;
    private String phone;
    private String unit;
    /**
     * The region where the complaint belongs, as text.
     */
    private String region;
    private String title;
    private String reason;
    /**
     * A boolean here, so mapping to the reply's int form means true to 1 and false to 0; an unset
     * flag reads false.
     */
    private boolean open;
    /**
     * Paths on the device, not uploaded addresses; getCredentials returns the stored list itself.
     */
    private List<String> credentials;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }
}
