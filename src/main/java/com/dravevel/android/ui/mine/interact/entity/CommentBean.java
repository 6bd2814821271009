/*
 * Data holder for one comment. CommentActivity reads target, comment, time and star for each row,
 * and sends id when deleting one. Because it is Serializable, an instance can be placed whole in
 * an Intent or Bundle.
 */
package com.dravevel.android.ui.mine.interact.entity;

import java.io.Serializable;
import java.util.List;

/** A comment on a resource: who wrote it, the stars, the text and its pictures. */
public class CommentBean implements Serializable {

    private String id;
    private String reId;
    private String sourceType;
    private String target;
    private String name;
    private String headPath;
    /**
     * Handed unchanged to a RatingBar, so its usable range is whatever that bar accepts.
     */
    private float star;
    private String comment;
    private String time;
    /**
     * List of picture strings; it stays null until setPicArr is called.
     */
    private List<String> picArr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReId() {
        return reId;
    }

    public void setReId(String reId) {
        this.reId = reId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<String> picArr) {
        this.picArr = picArr;
    }
}
