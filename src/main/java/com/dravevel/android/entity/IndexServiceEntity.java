/*
 * Holds one tile's icon, title and text; the single three-argument constructor means every
 * instance is created with all three values, though setters may replace them later.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/**
 * One travel-service tile of the home page: icon, title and a short description.
 */
public class IndexServiceEntity implements Serializable {

    /**
     * Stored as a plain int and passed through unchanged; nothing here checks its range.
     */
    private int icon;
    private String title;
    private String content;

    public IndexServiceEntity(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
