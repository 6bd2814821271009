/*
 * Holds the fields of a reply to a saved order as plain values, with no checks and no derived
 * state. Each getter returns exactly what its setter stored, so unset Strings read as null and the
 * code reads as 0.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** The reply to a saved order. */
public class OrderResponse implements Serializable {

    /**
     * An int, so a reply that never sets it still reads as 0 rather than null.
     */
    private int code;
    private String message;
    private String id;
    private String orderId;
    private String username;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
