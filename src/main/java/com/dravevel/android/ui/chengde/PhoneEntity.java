/*
 * Holds one entry of the phone directory: an id, the title shown for the entry and the phone
 * number, all as plain strings with getters and setters, and Serializable.
 */
package com.dravevel.android.ui.chengde;

import java.io.Serializable;

/**
 * One entry of the phone directory (咨询电话).
 */
public class PhoneEntity implements Serializable {

    private String id;
    private String title;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
