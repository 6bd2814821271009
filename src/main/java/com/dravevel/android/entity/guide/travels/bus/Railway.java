/*
 * Serializable railway record with one list of strings, the spaces, read and written through a
 * getter and setter.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.io.Serializable;
import java.util.List;

/**
 * 铁路信息
 *
 */

public class Railway implements Serializable{

    private List<String> spaces;

    public void setSpaces(List<String> spaces) {
        this.spaces = spaces;
    }

    public List<String> getSpaces() {
        return spaces;
    }
}
