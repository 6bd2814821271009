package com.dravevel.android.ui.mine.society.xmpp.entity;

import android.graphics.Bitmap;

/**
 * One row of the recent chats: the other user (from), the last message and its time, how many
 * of their messages are unread, and their name and head picture from the vCard.
 */
public class ChartHisBean {

    private String from;
    private String content;
    private String noticeTime;
    private Integer noticeSum;
    private String nickName;
    private Bitmap icon;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public Integer getNoticeSum() {
        return noticeSum;
    }

    public void setNoticeSum(Integer noticeSum) {
        this.noticeSum = noticeSum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "ChartHisBean{" + from + ", " + nickName + ", " + noticeTime + ", " + content + ", " + noticeSum + "}";
    }
}
