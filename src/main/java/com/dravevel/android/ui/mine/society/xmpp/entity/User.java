/*
 * Carries a chat user between screens as a Parcelable, head picture included, with a getter and
 * setter for each field.
 */
package com.dravevel.android.ui.mine.society.xmpp.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat user as the recent chats hand it to ChatActivity: JID, name and head picture.
 */
public class User implements Parcelable {

    private String JID;
    private String name;
    private Bitmap icon;

    public User() {
    }

    /**
     * Reads JID, name and icon in the same order that writeToParcel writes them, so the two
     * methods must change together.
     */
    protected User(Parcel in) {
        JID = in.readString();
        name = in.readString();
        // Bitmap's class loader is passed for the nested Parcelable; a null icon written by
        // writeParcelable comes back as null.
        icon = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JID);
        dest.writeString(name);
        // The whole bitmap is written into the parcel, so its pixels travel with the user.
        dest.writeParcelable(icon, flags);
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
