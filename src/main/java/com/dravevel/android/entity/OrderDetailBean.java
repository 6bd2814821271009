/*
 * Holds one order's full detail in a single mutable object: scalar fields for identity, status,
 * dates, counts and amounts, a nested ContactInfoBean, and two lists of nested beans for visitors
 * and refunds. Ids and counts are ints that read 0 when unset, while most other values, money
 * included, are Strings that read null. The visitor and refund lists start as empty ArrayLists and
 * the contact starts null, so the contact needs a null check before use, and a list needs one only
 * if a caller has set it to null.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One order of the user with its contact, visitors and refunds, as the order detail shows it. */
public class OrderDetailBean implements Serializable {

    /**
     * Numeric, and reads 0 until set; sn is a separate String field, and neither is derived from
     * the other.
     */
    private int orderId;
    private String sn;
    private String category;
    /**
     * orderStatus and consumeStatus are independent strings; nothing here keeps them consistent,
     * so code showing one status must not assume the other changed with it.
     */
    private String orderStatus;
    /**
     * Every date field in this class is a string; comparing canUseDate with canUseEndDate, for
     * example, means parsing both, because the code holds no format rule.
     */
    private String createDate;
    private String canUseDate;
    private String canUseEndDate;
    private String eticket;
    /**
     * quantity and child are separate ints, both 0 until set, and this class applies no check
     * between them.
     */
    private int quantity;
    private int child;
    private String consumeStatus;
    private String supplier;
    private String productName;
    /**
     * These four amounts are text; adding deliverFee "10.00" to totalAmount "100.00", for example,
     * needs parsing, because string concatenation gives "100.0010.00" rather than 110.00.
     */
    private String price;
    private String totalAmount;
    private String deliverFee;
    private String paymentAmount;
    private String thumbnail;
    private String method;
    private String paymentDate;
    private String receiverAddress;
    /**
     * A plain int with no unit stated in this code; it reads 0 when unset.
     */
    private int autoCancelTime;
    /**
     * A String here, while OrderEntity declares a boolean with the same name, so values cannot be
     * copied between the two types without converting.
     */
    private String isMarketable;
    /**
     * Null until set, unlike the two lists below, so callers must check it before reading the name
     * or phone.
     */
    private ContactInfoBean contactInfo;
    /**
     * Starts as an empty list so a new object can be iterated at once; the setter stores whatever
     * list it gets, null included, and the getter returns that same list, so edits made through it
     * change this order.
     */
    private List<PassengerInfosBean> passengerInfos = new ArrayList<>();
    private List<RefundsBean> refunds = new ArrayList<>();

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCanUseDate() {
        return canUseDate;
    }

    public void setCanUseDate(String canUseDate) {
        this.canUseDate = canUseDate;
    }

    public String getCanUseEndDate() {
        return canUseEndDate;
    }

    public void setCanUseEndDate(String canUseEndDate) {
        this.canUseEndDate = canUseEndDate;
    }

    public String getEticket() {
        return eticket;
    }

    public void setEticket(String eticket) {
        this.eticket = eticket;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(String deliverFee) {
        this.deliverFee = deliverFee;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public int getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(int autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public String getIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(String isMarketable) {
        this.isMarketable = isMarketable;
    }

    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoBean contactInfo) {
        this.contactInfo = contactInfo;
    }

    public List<PassengerInfosBean> getPassengerInfos() {
        return passengerInfos;
    }

    public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    /**
     * Holds the order's single contact person; both values are text and start null.
     */
    public static class ContactInfoBean implements Serializable {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One visitor for each list element; mobile is text and is not validated here.
     */
    public static class PassengerInfosBean implements Serializable {

        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * One refund record: id and quantity are ints that read 0 until set, while fee and amount are
     * strings, so comparing or totalling them needs parsing. sn here is a separate field from the
     * order's sn, and nothing links their values.
     */
    public static class RefundsBean implements Serializable {

        private int id;
        private String sn;
        private String refundsDate;
        private String method;
        private int quantity;
        private String fee;
        private String amount;
        private String refundsMemo;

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

        public String getRefundsDate() {
            return refundsDate;
        }

        public void setRefundsDate(String refundsDate) {
            this.refundsDate = refundsDate;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRefundsMemo() {
            return refundsMemo;
        }

        public void setRefundsMemo(String refundsMemo) {
            this.refundsMemo = refundsMemo;
        }
    }
}
