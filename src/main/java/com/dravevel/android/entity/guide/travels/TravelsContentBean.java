package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

/**
 * One row of a travel note being written: the title, a stage (段落标题), a text, a picture (its
 * local path or address, and the place it was taken) or an information row. The flags tell the
 * kind; id is the row's id on the server once stored.
 */
public class TravelsContentBean implements Serializable {

    /** Content types as the server stores them: 1 text, 2 picture, 3 stage, 4 information. */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_STAGE = 3;
    public static final int TYPE_INFO = 4;

    public boolean isTitle;
    public boolean isStage;
    public boolean isText;
    public boolean isImg;
    public boolean isInformation;
    public boolean isCoverImage;
    public boolean isStartAnimation;
    public boolean isupdate;
    public boolean isDelete;

    private String id;
    private String title;
    private String stage;
    private String text;
    private String img;
    private String imgAdr;

    public boolean isTitle() {
        return isTitle;
    }

    public boolean isStage() {
        return isStage;
    }

    public boolean isText() {
        return isText;
    }

    public boolean isImg() {
        return isImg;
    }

    public boolean isInformation() {
        return isInformation;
    }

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

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgAdr() {
        return imgAdr;
    }

    public void setImgAdr(String imgAdr) {
        this.imgAdr = imgAdr;
    }

    /** The row's content as sent to the server: its text, stage, picture or title. */
    public String getValue() {
        String value;
        if (isImg) {
            value = img;
        } else if (isStage) {
            value = stage;
        } else if (isText) {
            value = text;
        } else {
            value = title;
        }
        return value == null ? "" : value;
    }

    /** The row's content type as the server stores it. */
    public int loadTye() {
        if (isImg) {
            return TYPE_IMG;
        } else if (isStage) {
            return TYPE_STAGE;
        } else if (isInformation) {
            return TYPE_INFO;
        }
        return TYPE_TEXT;
    }
}
