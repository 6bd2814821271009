package com.dravevel.android.entity;

import java.io.Serializable;

/**
 * One tile of an application grid: its name, its icon (a drawable id or a picture URL), and for the bottom menu a method text and a background colour.
 */
public class ApplyModuleEntity implements Serializable {

    private String name;
    private Object img;
    private String method;
    private int bagroundId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getBagroundId() {
        return bagroundId;
    }

    public void setBagroundId(int bagroundId) {
        this.bagroundId = bagroundId;
    }
}
