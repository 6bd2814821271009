/*
 * Holds one ticket as six string fields with plain accessors and no logic.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A ticket of a scenic spot sold by the partner site (source "2"). */
public class TicketXCBean implements Serializable {

    /**
     * productId and xcid are two independent identifier fields, and nothing in this class keeps
     * them in step.
     */
    private String productId;
    private String xcid;
    private String name;
    private String sellPrice;
    private String marketPrice;
    /**
     * Stored as a raw string; no set of allowed values is checked here.
     */
    private String reserve;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getXcid() {
        return xcid;
    }

    public void setXcid(String xcid) {
        this.xcid = xcid;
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

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
