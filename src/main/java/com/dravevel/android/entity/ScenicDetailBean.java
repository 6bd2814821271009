/*
 * Holds one scenic spot's detail as a large set of String fields plus four structured parts: a
 * list of tag Strings, a list of picture beans, a vo holder of three int marks, and a weather
 * holder for the current date. No method derives anything, and each getter returns what was last
 * set. Strings, lists and nested objects read as null, and the three int marks read as 0, until
 * filled. Every nested class implements Serializable so Java serialization of the detail can also
 * write them.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A scenic spot's detail: its fields, pictures, weather today and the user's marks on it (vo). */
public class ScenicDetailBean implements Serializable {

    /**
     * Every scalar field below is a String, including ones that hold numbers such as coordinates,
     * score and counts. Numeric use requires parsing, and parsing null or non-numeric text throws.
     */
    private String id;
    private String name;
    private String resourcecode;
    private String summary;
    private String introduce;
    private String opentime;
    /**
     * This single picture String is kept apart from the pics list, and nothing here keeps the two
     * in step.
     */
    private String picture;
    private String address;
    private String phone;
    /**
     * Turning these into numbers, for example Double.parseDouble("30.25") giving 30.25, throws
     * NullPointerException when the field was never set.
     */
    private String latitude;
    private String longitude;
    private String levelName;
    private String commentLevel;
    private String exponent;
    private String source;
    private String site;
    private String xcid;
    /**
     * A String, not a boolean, so a caller testing it compares text, and an unset value reads as
     * null.
     */
    private String onlineBooking;
    /**
     * These paths are plain Strings that stay null when none was set, so a caller must check each
     * before use.
     */
    private String monitorPath;
    private String panoramaPathApp;
    private String videoPath;
    private String mapGuideId;
    /**
     * Held as Strings, so comparing two of them as text orders by characters: "900" sorts after
     * "1000".
     */
    private String realPeople;
    private String maxBearing;
    private String realPark;
    /**
     * This is a String as well, and it is not summed from other fields here.
     */
    private String total;
    /**
     * The getter returns the stored list itself, so a caller that changes it changes this bean;
     * the list is null if never set.
     */
    private List<String> tagNames;
    private List<PicsBean> pics;
    /**
     * Null until set, so reading a mark needs a null check on getVo() before the int getter.
     */
    private VoBean vo;
    /**
     * Null when no weather was set; its values are all Strings, temperatures included.
     */
    private CurDateWeatherBean curDateWeather;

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

    public String getResourcecode() {
        return resourcecode;
    }

    public void setResourcecode(String resourcecode) {
        this.resourcecode = resourcecode;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getXcid() {
        return xcid;
    }

    public void setXcid(String xcid) {
        this.xcid = xcid;
    }

    public String getOnlineBooking() {
        return onlineBooking;
    }

    public void setOnlineBooking(String onlineBooking) {
        this.onlineBooking = onlineBooking;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getMapGuideId() {
        return mapGuideId;
    }

    public void setMapGuideId(String mapGuideId) {
        this.mapGuideId = mapGuideId;
    }

    public String getRealPeople() {
        return realPeople;
    }

    public void setRealPeople(String realPeople) {
        this.realPeople = realPeople;
    }

    public String getMaxBearing() {
        return maxBearing;
    }

    public void setMaxBearing(String maxBearing) {
        this.maxBearing = maxBearing;
    }

    public String getRealPark() {
        return realPark;
    }

    public void setRealPark(String realPark) {
        this.realPark = realPark;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public CurDateWeatherBean getCurDateWeather() {
        return curDateWeather;
    }

    public void setCurDateWeather(CurDateWeatherBean curDateWeather) {
        this.curDateWeather = curDateWeather;
    }

    public static class PicsBean implements Serializable {

        /**
         * One path String per picture, null when unset.
         */
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    public static class VoBean implements Serializable {

        /**
         * Three int marks that read as 0 when unset, so an unset mark cannot be told apart from a
         * mark set to 0.
         */
        private int enshrine;
        private int recordOne;
        private int recordTwo;

        public int getEnshrine() {
            return enshrine;
        }

        public void setEnshrine(int enshrine) {
            this.enshrine = enshrine;
        }

        public int getRecordOne() {
            return recordOne;
        }

        public void setRecordOne(int recordOne) {
            this.recordOne = recordOne;
        }

        public int getRecordTwo() {
            return recordTwo;
        }

        public void setRecordTwo(int recordTwo) {
            this.recordTwo = recordTwo;
        }
    }

    /**
     * Six Strings with underscore names, and the accessor names keep the underscores, for example
     * getTxt_d().
     */
    public static class CurDateWeatherBean implements Serializable {

        private String txt_d;
        private String txt_n;
        private String pic_d;
        private String pic_n;
        /**
         * The min and max are Strings, so comparing them as text can misorder, since "9" sorts
         * after "10"; they must be parsed to compare values.
         */
        private String min;
        private String max;

        public String getTxt_d() {
            return txt_d;
        }

        public void setTxt_d(String txt_d) {
            this.txt_d = txt_d;
        }

        public String getTxt_n() {
            return txt_n;
        }

        public void setTxt_n(String txt_n) {
            this.txt_n = txt_n;
        }

        public String getPic_d() {
            return pic_d;
        }

        public void setPic_d(String pic_d) {
            this.pic_d = pic_d;
        }

        public String getPic_n() {
            return pic_n;
        }

        public void setPic_n(String pic_n) {
            this.pic_n = pic_n;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
