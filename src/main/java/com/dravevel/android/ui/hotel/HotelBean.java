package com.dravevel.android.ui.hotel;

import java.io.Serializable;

/** A hotel facility: its code (which picks the icon) and its name. */
public class HotelBean implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
