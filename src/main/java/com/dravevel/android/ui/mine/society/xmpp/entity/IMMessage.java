/*
 * Holds one chat message and moves it between components as a Parcelable; compareTo orders
 * messages by their time text.
 */
package com.dravevel.android.ui.mine.society.xmpp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat message kept on the device. msgType 0: received from fromSubJid, 1: sent to it. time is
 * "yyyy-MM-dd HH:mm:ss SSS", so messages sort by it.
 */
public class IMMessage implements Parcelable, Comparable<IMMessage> {

    public static final String IMMESSAGE_KEY = "immessage.key";

    private String content;
    private String time;
    private String fromSubJid;
    /**
     * Starts at 0, so a message with no type set counts as received.
     */
    private int msgType = 0;

    public IMMessage() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: content, time, fromSubJid, msgType.
     * Changing one side alone scrambles every message read back.
     */
    protected IMMessage(Parcel in) {
        content = in.readString();
        time = in.readString();
        fromSubJid = in.readString();
        msgType = in.readInt();
    }

    public static final Creator<IMMessage> CREATOR = new Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel in) {
            return new IMMessage(in);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(fromSubJid);
        dest.writeInt(msgType);
    }

    /**
     * Uses plain string order on time. With the fixed zero-padded format this matches time order,
     * so "… 09:05:00 000" comes before "… 10:00:00 000". A null time counts as empty and sorts
     * first.
     */
    @Override
    public int compareTo(IMMessage other) {
        String mine = time == null ? "" : time;
        return mine.compareTo(other.time == null ? "" : other.time);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFromSubJid() {
        return fromSubJid;
    }

    /**
     * Takes a Smack JID (Chat.getParticipant()) or a String; kept as its text.
     */
    public void setFromSubJid(CharSequence fromSubJid) {
        // Stores toString() of whatever is passed, so getFromSubJid returns either a String or
        // null.
        this.fromSubJid = fromSubJid == null ? null : fromSubJid.toString();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        return "IMMessage{" + fromSubJid + ", " + msgType + ", " + time + ", " + content + "}";
    }
}
