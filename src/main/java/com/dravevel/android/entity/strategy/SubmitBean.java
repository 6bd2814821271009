/*
 * Holds a travel note for sending to the server: title, lang, cover, status, and a list of nested
 * Contents entries, each with an id, type, order, stauts and relation name. The contents list
 * starts empty, but setContents may replace it with null. getFristImg scans that list in stored
 * order for the first usable picture and returns an empty string when none qualifies. No method
 * here writes cover from that result.
 */
package com.dravevel.android.entity.strategy;

import com.dravevel.android.entity.guide.travels.TravelsContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A travel note as sent to the server: title, status and its contents. */
public class SubmitBean implements Serializable {

    private String title;
    private String lang;
    private String cover;
    /**
     * An int, unlike the String stauts of each content entry.
     */
    private int status;
    /**
     * Starts as an empty list, so a new instance can be appended to without a null check.
     */
    private List<Contents> contents = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Contents> getContents() {
        return contents;
    }

    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    /** The first image of the contents (type 2, not deleted): the note's cover. */
    public String getFristImg() {
        // Needed because setContents can store null; the result is then "".
        if (contents != null) {
            // Scans in list order, not indexOrder, so the first qualifying entry in the list wins.
            for (Contents c : contents) {
                // A null stauts passes, since "0".equals(null) is false. Example: text, then a
                // picture with stauts "0" and content "a.jpg", then a picture with stauts null and
                // content "b.jpg" returns "b.jpg".
                if (c.getType() == TravelsContentBean.TYPE_IMG && !"0".equals(c.getStauts()) && c.getContent() != null && !c.getContent().isEmpty()) {
                    return c.getContent();
                }
            }
        }
        // Returned also when the list is empty or holds no picture with content.
        return "";
    }

    public static class Contents implements Serializable {

        private String id;
        private String content;
        private String relationName;
        private String stauts;
        /**
         * Compared against the TravelsContentBean type constants, so the same numbers mean the
         * same kinds here.
         */
        private int type;
        /**
         * Sent as given; nothing here sorts or renumbers the entries.
         */
        private int indexOrder;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getStauts() {
            return stauts;
        }

        public void setStauts(String stauts) {
            this.stauts = stauts;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIndexOrder() {
            return indexOrder;
        }

        public void setIndexOrder(int indexOrder) {
            this.indexOrder = indexOrder;
        }
    }
}
