/*
 * Holds one message with its text fields and a list of picture strings; every field, the list
 * included, starts null and changes only through its setter.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** One online message with the pictures sent with it (credentials) and the reply (clResult). */
public class MessageDetail implements Serializable {

    private String id;
    private String title;
    private String content;
    /**
     * Kept as text, so ordering messages by it depends on the string format rather than on a
     * parsed date.
     */
    private String createTime;
    private String clResult;
    /**
     * Null until set, not empty; the getter hands back the stored list itself.
     */
    private List<String> credentials;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClResult() {
        return clResult;
    }

    public void setClResult(String clResult) {
        this.clResult = clResult;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }
}
