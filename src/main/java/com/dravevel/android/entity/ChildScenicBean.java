/*
 * Serializable bean of seven string fields with getters and setters and no logic, so each field is
 * null until set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** One spot inside a scenic area. */
public class ChildScenicBean implements Serializable {

    private String id;
    private String name;
    /**
     * Stored as given; nothing here trims or formats the text.
     */
    private String describe;
    private String cover;
    /**
     * audioPath, panoramaPathApp and monitorPath are independent and any of them may be unset, so
     * callers check each before use.
     */
    private String audioPath;
    private String panoramaPathApp;
    private String monitorPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }
}
