/*
 * Serializable bean of four string fields with plain getters and setters.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A saved contact of the user. */
public class ContactEntity implements Serializable {

    private String id;
    private String name;
    /**
     * mobile and idcard are stored as given; nothing here checks their format or masks them, so
     * display and validation are up to the caller.
     */
    private String mobile;
    private String idcard;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
