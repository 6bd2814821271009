/*
 * Holds one dining place for list display as a mutable bean: every field is a String that reads
 * null until its setter runs, and values are read and written only through the getter and setter
 * pairs.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A dining place of a list. */
public class FoodEntity implements Serializable {

    private String id;
    private String name;
    private String cover;
    private String summary;
    /**
     * Comment and dining counts are held as text, so code that sorts or adds them must parse them
     * first and handle null or non-numeric values.
     */
    private String commentNum;
    private String diningNum;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getDiningNum() {
        return diningNum;
    }

    public void setDiningNum(String diningNum) {
        this.diningNum = diningNum;
    }
}
