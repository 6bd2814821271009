/*
 * Holds a member's id, a head string and seven integer counters, each exposed through a plain
 * getter and setter. Counters start at 0 and head is null until a setter or a deserializer fills
 * them.
 */
package com.dravevel.android.entity.strategy;

import com.dravevel.android.http.HttpResultBean;

/**
 * The type parameter is this class itself, so the HttpResultBean payload has the same shape as the
 * envelope that carries it.
 */
public class UserStrategyBean  extends HttpResultBean<UserStrategyBean> {

    /**
     * None of the setters check their input, so a negative or inconsistent count is stored as
     * given.
     */
    private int commentNum;
    private int collectionNum;
    private int givepointNum;
    private int charNum;
    private int imageNum;
    private int draftNum;
    /**
     * Nothing here derives totalNum from the other counters; it is stored independently and may
     * disagree with their sum.
     */
    private int totalNum;
    private int memberId;
    private String head;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getGivepointNum() {
        return givepointNum;
    }

    public void setGivepointNum(int givepointNum) {
        this.givepointNum = givepointNum;
    }

    public int getCharNum() {
        return charNum;
    }

    public void setCharNum(int charNum) {
        this.charNum = charNum;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getDraftNum() {
        return draftNum;
    }

    public void setDraftNum(int draftNum) {
        this.draftNum = draftNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
