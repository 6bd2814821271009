/*
 * Serializable id and name pair with plain accessors and no logic; both are null until set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A dictionary entry (e.g. a hotel service). */
public class DictInfo implements Serializable {

    private String id;
    private String name;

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
}
