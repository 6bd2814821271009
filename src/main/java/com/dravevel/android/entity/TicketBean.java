/*
 * Holds one ticket product as seven string fields with plain accessors and no logic; the prices
 * stay unparsed here.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A ticket product of a scenic spot. */
public class TicketBean implements Serializable {

    private String pid;
    private String name;
    /**
     * Both prices are strings, so a difference between them needs parsing first, e.g. market "120"
     * minus sell "98" gives 22.
     */
    private String sellPrice;
    private String marketPrice;
    /**
     * Refund, fee and reminder texts are stored as received, with no length or format rule.
     */
    private String refundInfo;
    private String feeInfo;
    private String remind;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
}
