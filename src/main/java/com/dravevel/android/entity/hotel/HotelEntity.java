/*
 * Hotel resource record, typed as its own HttpResultBean payload. It carries name, address,
 * coordinates, picture URLs, rating, comment counts, price and descriptive text. Every value is a
 * string except productNum, an int that stays 0 when never assigned. All fields are read through
 * getters, a subset can also be overwritten through setters, and toString renders the listing
 * fields as text.
 */
package com.dravevel.android.entity.hotel;

import com.dravevel.android.http.HttpResultBean;

/**
 * @描述:酒店数据实体
 */
public class HotelEntity extends HttpResultBean<HotelEntity> {

    /**
     * 资源ID
     */
    private String id;
    /**
     * 资源名称
     */
    private String name;
    /**
     * The address has no javadoc and no setter; it is read only through getAddress and printed by
     * toString.
     */
    private String address;
    /**
     * 资源图
     */
    private String picture;
    /**
     * 资源大图
     */
    private String logobig;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 资源code
     */
    private String resourcecode;

    /**
     * 产品数量
     */
    private int productNum;
    /**
     * 评论数
     */
    private String commentNum;
    /**
     * 评论等级
     */
    private String commentLevel;
    /**
     * 评分
     */
    private String recommend;
    /**
     * 价格
     */
    private String prices;
    /**
     * 资源星级
     */
    private String level;
    /**
     * 优惠信息
     */
    private String cheap;
    /**
     * 内容简介(用于详情)
     */
    private String content;
    /**
     * 简介
     */
    private String intro;
    /**
     * 电话
     */
    private String phone;
    /**
     * 资源来源
     */
    private String source;

    /**
     * Only phone, source, cheap, content, intro and picture have setters that store their argument. The
     * other fields have getters only.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCheap() {
        return cheap;
    }

    public void setCheap(String cheap) {
        this.cheap = cheap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Large picture URL, kept apart from picture and left out of toString.
     */
    public String getLogobig() {
        return logobig;
    }

    public String getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores pic as picture, which getPicture and toString then return. logobig is not touched.
     */
    public void setPicture(String pic) {
        this.picture = pic;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    /**
     * An int, so it reads 0 when no value was assigned rather than null like the string fields.
     */
    public int getProductNum() {
        return productNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    /**
     * The javadoc calls this a score, but it is a string, so parse it before sorting or comparing
     * ratings.
     */
    public String getRecommend() {
        return recommend;
    }

    public String getPrices() {
        return prices;
    }

    @Override
    public String toString() {
        // Joins the fields in a fixed order with each value quoted, so a null prints as 'null' and
        // productNum prints its int, such as '0'. phone, source, cheap, content, intro and logobig
        // do not appear in the text.
        return "ScenicEntity{" +
                "id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", picture='" + picture + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", resourcecode='" + resourcecode + '\'' +
                ", productNum='" + productNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", commentLevel='" + commentLevel + '\'' +
                ", recommend='" + recommend + '\'' +
                ", prices='" + prices + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
