/*
 * Serializable holder for one icon-grid entry: a display name, an image url and an int type, each
 * with a getter and setter and no other logic.
 */
package com.dravevel.android.ui.scenic.bean;

import java.io.Serializable;

/** An entry of a scenic detail's icon grid. */
public class ScenicDetailTag implements Serializable {

    private String name;
    private String url;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
