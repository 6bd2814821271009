/*
 * Holds a reply listing quick questions behind a status code and message; each entry carries its
 * own id, the id of the type it belongs to and its text. Both classes are Serializable and have
 * plain getters and setters with no checks.
 */
package com.dravevel.android.ui.robot.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the robot's quick questions of one type. */
public class RobotType implements Serializable {

    private int code;
    private String message;
    /**
     * Serializing this object needs the list placed here to be a Serializable implementation such
     * as ArrayList; it stays null until set.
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
        private String typeId;
        private String question;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
