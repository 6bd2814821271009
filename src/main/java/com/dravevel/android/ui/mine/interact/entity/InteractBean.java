/*
 * Row record shared by the collect and thumb lists, which both show target, sourceName and
 * createTime. The two lists delete by different keys: collections send id and thumbs send reId.
 * Because it is Serializable, an instance can be placed whole in an Intent or Bundle.
 */
package com.dravevel.android.ui.mine.interact.entity;

import java.io.Serializable;

/** A thumb (like) or a collection of the user: the resource (reId, sourceType) and its name (target). */
public class InteractBean implements Serializable {

    private String id;
    private String reId;
    private String sourceType;
    private String sourceName;
    private String target;
    private String content;
    /**
     * Shown as received, with no parsing or formatting in these lists.
     */
    private String createTime;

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

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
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
}
