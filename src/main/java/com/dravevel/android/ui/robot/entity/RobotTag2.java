/*
 * Holds a reply listing question types, each with an id and a name, behind a status code and
 * message; every field is mutable through a plain getter and setter, and both classes are
 * Serializable.
 */
package com.dravevel.android.ui.robot.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the robot's question types. */
public class RobotTag2 implements Serializable {

    private int code;
    private String message;
    /**
     * List itself is not Serializable, so serializing this object works only if the list put here
     * is, as ArrayList is; it stays null until set.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
