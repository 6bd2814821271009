/*
 * Holds one robot reply as a status code, a message and an optional data object, each in a mutable
 * field with a plain getter and setter. Both classes implement Serializable, so a whole reply can
 * be put into an Intent or Bundle.
 */
package com.dravevel.android.ui.robot.entity;

import java.io.Serializable;

/** Reply of the robot's own information: its name, picture and greeting. */
public class RobotInfo implements Serializable {

    /**
     * Nothing in this class reads code; what its values mean is left to callers.
     */
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing a RobotInfo whose data is set also writes this object,
     * and would throw NotSerializableException otherwise.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String logo;
        private String welcome;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }
    }
}
