/*
 * A bean that pairs a name with a key and adds a boolean flag that neither constructor sets.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A scenery type or hotel level: a name and its key. */
public class SceneryType implements Serializable {

    private String name;
    private String skey;
    /**
     * A primitive, so it starts false with both constructors and changes only through setStatus.
     * Its getter follows the isX form used for booleans.
     */
    private boolean status;

    public SceneryType() {
    }

    public SceneryType(String name, String skey) {
        this.name = name;
        this.skey = skey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
