/*
 * Gives news items, topics and activities one shape: shared text fields cover all of them, the
 * time fields are Strings, and extra pictures sit in a nested ExInfoBean that holds a list of
 * image strings. Every field starts null, so the nested bean and its list must each be checked
 * before the pictures are read.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A news item, topic or activity. */
public class NewsEntity implements Serializable {

    private String id;
    private String title;
    private String channelName;
    private String cover;
    private String summary;
    private String content;
    /**
     * Text, so counting a view locally needs a parse and a conversion back to String.
     */
    private String viewCount;
    /**
     * The four time fields are plain strings; nothing here parses them or checks that beginTime
     * comes before endTime, so any range logic must parse both first.
     */
    private String createTime;
    private String openTime;
    private String beginTime;
    private String endTime;
    private String address;
    /**
     * Null until set; reading pictures takes two null checks, first on this bean and then on its
     * imgs list.
     */
    private ExInfoBean exInfo;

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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ExInfoBean getExInfo() {
        return exInfo;
    }

    public void setExInfo(ExInfoBean exInfo) {
        this.exInfo = exInfo;
    }

    /**
     * Wraps the image list in its own object, so the extra pictures travel as a nested structure
     * rather than as a list directly on the item.
     */
    public static class ExInfoBean implements Serializable {

        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
