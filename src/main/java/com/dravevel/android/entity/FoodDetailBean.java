/*
 * Serializable bean for one detail reply: plain strings at the top level, plus three nested types
 * for the linked shops, the picture list and a small state object. Each nested type is its own
 * Serializable bean with plain accessors, and no class here holds logic. The two lists and vo are
 * null until set, so callers must check them before iterating or reading enshrine.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A dining place's detail: its pictures, the shops that serve it and the user's collection state. */
public class FoodDetailBean implements Serializable {

    private String id;
    private String name;
    private String summary;
    /**
     * cover is a single string kept separate from the pics list; nothing here ties it to any entry
     * of that list.
     */
    private String cover;
    /**
     * Both lists are stored and returned as the same reference and are never copied.
     */
    private List<RelationDiningBean> relationDining;
    private List<PicsBean> pics;
    private VoBean vo;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<RelationDiningBean> getRelationDining() {
        return relationDining;
    }

    public void setRelationDining(List<RelationDiningBean> relationDining) {
        this.relationDining = relationDining;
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

    /**
     * One linked shop, with its own contact and location strings that are independent of the
     * parent's fields.
     */
    public static class RelationDiningBean implements Serializable {

        private String name;
        private String address;
        private String logo;
        private String phone;
        /**
         * The coordinates are Strings and need parsing before any map use; an unset value is null.
         */
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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
    }

    /**
     * Wraps a single imgPath, so each picture is an object in the list rather than a bare string.
     */
    public static class PicsBean implements Serializable {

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
         * An int that stays 0 until set; getVo().getEnshrine() throws NullPointerException when vo
         * was never set.
         */
        private int enshrine;

        public int getEnshrine() {
            return enshrine;
        }

        public void setEnshrine(int enshrine) {
            this.enshrine = enshrine;
        }
    }
}
