/*
 * A Serializable holder for one received-message notice; only status has a default value.
 */
package com.dravevel.android.ui.mine.society.xmpp.entity;

import java.io.Serializable;

/**
 * A notice of a received message: who sent it, what and when; status 1 unread, 0 read.
 */
public class Notice implements Serializable {

    /**
     * The values stored in status; setStatus accepts any int, so other values pass through
     * unchanged.
     */
    public static final int UNREAD = 1;
    public static final int READ = 0;

    private String id;
    private String from;
    private String content;
    /**
     * Kept as the text given; nothing here parses or orders it.
     */
    private String noticeTime;
    /**
     * New notices start unread until setStatus(READ) is called.
     */
    private int status = UNREAD;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Notice{" + from + ", " + noticeTime + ", " + content + ", status=" + status + "}";
    }
}
