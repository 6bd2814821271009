/*
 * Holds one open group a user could join, as a mutable bean with plain getters and setters over
 * three Strings and an int, which lets Java object serialization write it whole.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;

/**
 * 一个未成团的拼团: its id, the leader's nickname and head picture, and the people still missing (number).
 */
public class WholeGroupEntity implements Serializable {

    /**
     * The key for this open group, kept as text.
     */
    private String groupOpenId;
    private String nickname;
    private String headimgurl;
    /**
     * People still missing, not the group's size; a group of 3 with 1 member would carry 2 here,
     * and an unset value reads 0.
     */
    private int number;

    public String getGroupOpenId() {
        return groupOpenId;
    }

    public void setGroupOpenId(String groupOpenId) {
        this.groupOpenId = groupOpenId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

