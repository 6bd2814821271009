/*
 * Holds one video record, all as strings: an id, a title, tags, a one-to-one cover and the upload
 * string.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;

/** A promotional video: its title, tags, square cover and the address of the video itself. */
public class SceneryVideoEntity implements Serializable {

    private String id;
    private String title;
    /**
     * tags is a single string, not a list, so any splitting into separate tags is left to the
     * reader.
     */
    private String tags;
    private String coverpictureOneToOne;
    /**
     * upload is stored as given; nothing here checks that it is a usable address.
     */
    private String upload;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCoverpictureOneToOne() {
        return coverpictureOneToOne;
    }

    public void setCoverpictureOneToOne(String coverpictureOneToOne) {
        this.coverpictureOneToOne = coverpictureOneToOne;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
