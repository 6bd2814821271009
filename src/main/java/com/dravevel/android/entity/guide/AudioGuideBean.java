/*
 * Holds one spot of a map guide with its audio explanation as a mutable bean: every field is a
 * String whose getter and setter pass it through unchanged, so any number in it needs parsing by
 * the caller. The String fields let Java object serialization write an instance whole.
 */
package com.dravevel.android.entity.guide;

import java.io.Serializable;

/**
 * A spot of a map guide with its audio explanation (语音讲解): picture, text, audio address, place,
 * opening time and its distance in metres from the point asked about.
 */
public class AudioGuideBean implements Serializable {

    private String id;
    private String name;
    private String picture;
    /**
     * An address for the audio, passed as is to whatever player is used; nothing here checks that
     * it is set.
     */
    private String audioPath;
    /**
     * The explanation text of the spot.
     */
    private String content;
    private String address;
    private String openTime;
    /**
     * Latitude and longitude are strings; Double.parseDouble("30.25") gives 30.25, and a null or
     * empty value makes that parse throw.
     */
    private String latitude;
    private String longitude;
    /**
     * Metres as text, so "1500" would be shown as 1.5 km only after parsing and dividing by 1000.
     */
    private String distance;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
