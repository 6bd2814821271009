package com.dravevel.android.entity;

import java.io.Serializable;

/** The upload server's reply: error 0 when the file is stored at fileUrl. */
public class ImgBean implements Serializable {

    private int error;
    private String fileUrl;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
