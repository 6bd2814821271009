package com.dravevel.android.entity;

import java.io.Serializable;

/** A member travelling on the same day as an order. */
public class TogetherPeopleBean implements Serializable {

    private String nickName;
    private String head;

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
}
