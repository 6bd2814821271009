/*
 * Holds one 720° panorama entry as a mutable bean over three Strings, each passed through
 * unchanged, which lets Java object serialization write it whole.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;

/**
 * A 720° panorama: its cover picture and the web page that shows it.
 */
public class PanoramaListBean implements Serializable {

    private String name;
    private String coverpicture;
    /**
     * The page address is handed to a web view as is; nothing here checks it.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public void setCoverpicture(String coverpicture) {
        this.coverpicture = coverpicture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
