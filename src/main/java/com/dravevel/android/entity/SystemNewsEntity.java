/*
 * Holds one system message as three raw strings with no logic.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A system message to the user. */
public class SystemNewsEntity implements Serializable {

    private String type;
    private String content;
    /**
     * The creation time is an unparsed string; ordering messages by it as text matches time order
     * only if every value shares one fixed-width format.
     */
    private String createtime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
