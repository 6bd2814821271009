/*
 * Carries one chat friend between screens as a Parcelable. writeToParcel flattens the four fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.dravevel.android.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat friend in the sorted contact list: name, the letter it is sorted under, its JID and
 * head picture. Parcelable, as the chat screens pass it.
 */
public class SortModel implements Parcelable {

    private String name;
    private String sortLetters;
    private String jid;
    private Bitmap image;

    public SortModel() {
    }

    /**
     * Reads must follow the write order in writeToParcel exactly: name, sortLetters, jid, image.
     * Swapping two readString calls would silently exchange those values.
     */
    protected SortModel(Parcel in) {
        name = in.readString();
        sortLetters = in.readString();
        jid = in.readString();
        // A null image written by writeParcelable comes back as null here.
        image = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild SortModel objects and arrays from a
     * parcel.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sortLetters);
        dest.writeString(jid);
        // The whole bitmap is written into the parcel, so a large picture makes the parcel large.
        dest.writeParcelable(image, flags);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
