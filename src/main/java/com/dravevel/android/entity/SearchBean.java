package com.dravevel.android.entity;

import java.io.Serializable;

/** A search word: one of the user's past searches or a hot one. */
public class SearchBean implements Serializable {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
