/*
 * Pairs a display name with a code string; both start null, and nothing ties the two together
 * beyond being set on the same object.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A guide type: a name and its code. */
public class GuideTypeEntity implements Serializable {

    private String name;
    private String code;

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
}
