/*
 * A mutable bean for one product entry. Two of its getters turn a missing value into an empty
 * string, while the rest return null when unset. Callers can put price and score straight into
 * text but must check the other fields first.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A nearby scenic product shown under a hotel: name, ticket price, score and picture. */
public class OtherProductBean implements Serializable {

    private String id;
    private String name;
    private String ticketPrice;
    private String commentLevel;
    private String pictureOneToOne;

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

    /**
     * A null price comes back as "", so setTicketPrice(null) followed by getTicketPrice() gives an
     * empty string, never null.
     */
    public String getTicketPrice() {
        return ticketPrice == null ? "" : ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getCommentLevel() {
        return commentLevel == null ? "" : commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getPictureOneToOne() {
        return pictureOneToOne;
    }

    public void setPictureOneToOne(String pictureOneToOne) {
        this.pictureOneToOne = pictureOneToOne;
    }
}
