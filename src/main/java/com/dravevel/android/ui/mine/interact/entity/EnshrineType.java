/*
 * Pairs a category's display name with its sourceType. CollectActivity puts the name on a radio
 * button and uses sourceType as the button tag and the list filter.
 */
package com.dravevel.android.ui.mine.interact.entity;

import java.io.Serializable;

/** A kind of resource among the user's collections. */
public class EnshrineType implements Serializable {

    private String sourceType;
    private String name;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
