/*
 * Holds one tag: an int id, a display name, a string code and a boolean status. The class is
 * Serializable.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;

/** A tag of a kind of resource; status marks the chosen one. */
public class TagByTypeEntity implements Serializable {

    private int tagId;
    private String name;
    private String code;
    /**
     * Defaults to false and changes only through setStatus, so an unselected tag needs no call.
     */
    private boolean status;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
