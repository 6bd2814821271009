package com.dravevel.android.ui.index.entity;

import java.io.Serializable;

/**
 * One tile of the home's experience row (西安): its name, picture and label colour.
 */
public class RoutTiEnt implements Serializable {

    private String mName;
    private int colorId;
    private int imgId;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
