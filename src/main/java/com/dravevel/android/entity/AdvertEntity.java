/*
 * Serializable bean of a title, a url and a list of picture strings, with no logic.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** An advert (banner) of an ad slot. */
public class AdvertEntity implements Serializable {

    private String title;
    private String url;
    private List<String> pics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show here;
     * pics is null until set.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
