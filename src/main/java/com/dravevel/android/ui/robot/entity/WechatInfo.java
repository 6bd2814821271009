/*
 * Carries one WeChat user's profile as flat mutable fields, each with a plain getter and setter
 * and no checks. Being Serializable, the profile can be passed whole in an Intent or Bundle.
 */
package com.dravevel.android.ui.robot.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A WeChat user's profile.
 */
public class WechatInfo implements Serializable {

    /**
     * Field names copy the lower-case keys of WeChat's user-info reply; a name-based JSON mapper
     * fills only fields whose names match exactly.
     */
    private String openid;
    private String nickname;
    private String sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    /**
     * The only collection field; List is not Serializable, so serializing this object needs a
     * Serializable list such as ArrayList here, and the field is null until set.
     */
    private List<String> privilege;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
