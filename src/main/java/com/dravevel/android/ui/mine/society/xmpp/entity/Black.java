/*
 * A plain Serializable holder of one black-list entry, with a getter and setter for each field.
 */
package com.dravevel.android.ui.mine.society.xmpp.entity;

import java.io.Serializable;

/**
 * A black-list record as the server's pageBlackList sends it: the user who black-listed
 * (userJid) and the one black-listed (blackJid).
 */
public class Black implements Serializable {

    /**
     * The server's record id; toString does not use it, and nothing here compares by it.
     */
    private String id;
    private String userJid;
    private String blackJid;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserJid() {
        return userJid;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    public String getBlackJid() {
        return blackJid;
    }

    public void setBlackJid(String blackJid) {
        this.blackJid = blackJid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Shows only the two JIDs and leaves out id and createTime.
        return "Black{userJid=" + userJid + ", blackJid=" + blackJid + "}";
    }
}
