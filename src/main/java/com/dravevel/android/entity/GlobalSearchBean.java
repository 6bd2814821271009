/*
 * Groups search results by category: an int total plus nine lists that all share the element type
 * DataInfo, each with its own getter and setter. Because every category uses the same DataInfo
 * shape, an entry may leave any of id, title, channelName, name or regionName null, and nothing
 * here fills them in or checks that total matches the list sizes.
 */
package com.dravevel.android.entity;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

/**
 * 全局搜索
 */
public class GlobalSearchBean extends HttpResultBean<GlobalSearchBean> {

    /**
     * A primitive int set independently of the lists; it reads 0 when unset and is never computed
     * from them, so with three video and two picture entries it still reports whatever setTotal
     * last stored.
     */
    private int total;
    /**
     * Each list is null, not empty, until its setter runs, so iterating over getVideo() on a bean
     * without video results throws NullPointerException.
     */
    private List<DataInfo> type_news;
    private List<DataInfo> activity;
    private List<DataInfo> sourceType_8;
    private List<DataInfo> sourceType_3;
    private List<DataInfo> sourceType_2;
    private List<DataInfo> sourceType_1;
    private List<DataInfo> destination;
    private List<DataInfo> video;
    private List<DataInfo> picture;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataInfo> getSourceType_8() {
        return sourceType_8;
    }

    public void setSourceType_8(List<DataInfo> sourceType_8) {
        this.sourceType_8 = sourceType_8;
    }

    public List<DataInfo> getActivity() {
        return activity;
    }

    public void setActivity(List<DataInfo> activity) {
        this.activity = activity;
    }

    public List<DataInfo> getSourceType_3() {
        return sourceType_3;
    }

    public void setSourceType_3(List<DataInfo> sourceType_3) {
        this.sourceType_3 = sourceType_3;
    }

    public List<DataInfo> getSourceType_2() {
        return sourceType_2;
    }

    public void setSourceType_2(List<DataInfo> sourceType_2) {
        this.sourceType_2 = sourceType_2;
    }

    public List<DataInfo> getSourceType_1() {
        return sourceType_1;
    }

    public void setSourceType_1(List<DataInfo> sourceType_1) {
        this.sourceType_1 = sourceType_1;
    }

    public List<DataInfo> getDestination() {
        return destination;
    }

    public void setDestination(List<DataInfo> destination) {
        this.destination = destination;
    }

    public List<DataInfo> getType_news() {
        return type_news;
    }

    public void setType_news(List<DataInfo> type_news) {
        this.type_news = type_news;
    }

    public List<DataInfo> getVideo() {
        return video;
    }

    public void setVideo(List<DataInfo> video) {
        this.video = video;
    }

    public List<DataInfo> getPicture() {
        return picture;
    }

    public void setPicture(List<DataInfo> picture) {
        this.picture = picture;
    }

    /**
     * Carries both title and name with no rule between them; the class never falls back from one
     * to the other, so the caller picks which to read.
     */
    public static class DataInfo {

        private String id;
        private String title;
        private String channelName;
        private String name;
        private String regionName;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
