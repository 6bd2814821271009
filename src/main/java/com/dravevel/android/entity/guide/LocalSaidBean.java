/*
 * Holds one local's remark on a resource as a mutable bean with plain getters and setters. The
 * type string decides what kind of resource reId points to, and star is the only numeric field.
 * Its Strings and float let Java object serialization write an instance whole.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;

/** A local's word on a resource (type: travel_notes, sourceType_1 scenic, _2 hotel, _8 food); pics is a comma list. */
public class LocalSaidBean implements Serializable {

    /**
     * The resource's id; which table it belongs to depends on type, so reId and type must be read
     * together.
     */
    private String reId;
    /**
     * Matched as text, so "sourceType_2".equals(type) selects a hotel; an unknown value matches
     * none of the kinds.
     */
    private String type;
    private String target;
    private String resourceName;
    private String nickName;
    private String head;
    private String comment;
    /**
     * A single string; splitting "a.jpg,b.jpg" on "," yields two picture addresses, while null has
     * to be checked before splitting.
     */
    private String pics;
    private String createDate;
    /**
     * A float, so half stars such as 3.5 fit; an unset rating reads 0.0.
     */
    private float star;

    public String getReId() {
        return reId;
    }

    public void setReId(String reId) {
        this.reId = reId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
