/*
 * Holds one record of text fields and path strings plus a list of image strings, each reached
 * through a plain getter and setter pair, and extends HttpResultBean parameterized with its own
 * type. No method validates, trims or derives anything, so every getter returns exactly what the
 * matching setter last stored, or null for a field that was never set.
 */
package com.dravevel.android.entity;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

public class ChildrenScenicBean  extends HttpResultBean<ChildrenScenicBean> {

    private String name;
    private String describe;
    private String introduce;
    private String cover;
    private String id;
    private String monitorPath;
    private String audioPath;
    private String panoramaPath;
    private String panoramaPathApp;
    /**
     * The setter stores the caller's list reference as is and the getter hands that same reference
     * back, so adding to a list obtained from getImg changes this bean too; it reads null until
     * set.
     */
    private List<String> img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getPanoramaPath() {
        return panoramaPath;
    }

    public void setPanoramaPath(String panoramaPath) {
        this.panoramaPath = panoramaPath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
