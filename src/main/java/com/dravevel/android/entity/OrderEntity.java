/*
 * Holds one order row as a flat mutable bean: id, quantity and productId are ints that read 0
 * until set, the marketable flag is a boolean that reads false, and the other twelve fields are
 * Strings that read null. It has no nested types or lists, so copying or serializing it reaches no
 * deeper objects.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** One of the user's orders as the order list shows it. */
public class OrderEntity implements Serializable {

    private int id;
    private String sn;
    private String category;
    private String fullName;
    private String thumbnail;
    private String productType;
    /**
     * createDate and edate are date strings that nothing here parses, so ordering orders by them
     * depends on the string format.
     */
    private String createDate;
    private String edate;
    /**
     * orderStatus and refundStatus are separate strings; nothing in this class updates one when
     * the other changes.
     */
    private String orderStatus;
    private int quantity;
    private String price;
    /**
     * Both are text, and totalAmount is not derived from price and quantity: with price "50" and
     * quantity 2, totalAmount stays whatever was set, not "100".
     */
    private String totalAmount;
    /**
     * A primitive boolean, so an unset flag reads false rather than null; OrderDetailBean holds
     * the same name as a String.
     */
    private boolean isMarketable;
    private int productId;
    private String resourceCode;
    private String refundStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The is prefix plus the field name gives isIsMarketable; under the JavaBeans naming rule it
     * still pairs with setIsMarketable as the property isMarketable.
     */
    public boolean isIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(boolean isMarketable) {
        this.isMarketable = isMarketable;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
}
