/*
 * Stores one visitor's details as plain fields with getters and setters and no checks. The two
 * counters are ints, and the rest are Strings that stay null until set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** One visitor of an order (type 0 adult, 1 child). */
public class PassengerInfo implements Serializable {

    /**
     * Like type, this defaults to 0 when it is never set.
     */
    private int num;
    /**
     * An int that defaults to 0, so a visitor whose type is never set reads as type 0, the same
     * value as an adult.
     */
    private int type;
    private String name;
    private String pinyin;
    private String phone;
    /**
     * The credentials and credentialsType are separate Strings, and nothing here keeps them
     * consistent with each other.
     */
    private String credentials;
    private String credentialsType;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }
}
