/*
 * Holds one entry as five strings with plain getters and setters and no checks, so any field may
 * be null. Being Serializable with only string fields, it can be serialized as it is.
 */
package com.dravevel.android.ui.fqa;

import java.io.Serializable;

/**
 * One question of the FAQ (FQA) lists: who asked it (name and head picture), when, the question
 * and the answer (HTML).
 */
public class FqaEntity implements Serializable {

    private String siteMemberName;
    private String head;
    private String title;
    private String answer;
    /**
     * Ready-made text; nothing here computes or formats it.
     */
    private String distanceTime;

    public String getSiteMemberName() {
        return siteMemberName;
    }

    public void setSiteMemberName(String siteMemberName) {
        this.siteMemberName = siteMemberName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }
}
