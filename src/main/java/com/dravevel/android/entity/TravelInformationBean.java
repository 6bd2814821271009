package com.dravevel.android.entity;

import java.io.Serializable;

/** A traffic or tips text of a scenic spot (HTML). */
public class TravelInformationBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
