/*
 * A two-field bean that can be built already filled through its two-argument constructor, or built
 * empty and filled through setters.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A filter choice: a name and its key. */
public class ResourceEntity implements Serializable {

    private String name;
    private String key;

    /**
     * Leaves name and key null until the setters are called.
     */
    public ResourceEntity() {
    }

    public ResourceEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
