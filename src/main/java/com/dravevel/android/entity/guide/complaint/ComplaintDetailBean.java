/*
 * Types the reply for one complaint by binding HttpResultBean's item type to the nested
 * ComplaintDetail. ComplaintDetail is a static Serializable bean that adds the complainant, phone,
 * unit and public flag to what the list row shows. Its getters and setters store and return values
 * unchanged, and several flags are ints whose meaning rests on the codes noted beside them.
 */
package com.dravevel.android.entity.guide.complaint;

import com.dravevel.android.http.HttpResultBean;

import java.io.Serializable;

/**
 * 投诉详情的应答：data 是一条投诉和它的处理结果。
 */
public class ComplaintDetailBean extends HttpResultBean<ComplaintDetailBean.ComplaintDetail> {

    /**
     * Every field is a String or an int, so Java object serialization can write it whole.
     */
    public static class ComplaintDetail implements Serializable {
        private String id;
        private String codes;
        private String name;
        /** 1 男，0 女 */
        private int sex;
        /**
         * The phone number as text, kept whole so leading zeros and plus signs survive.
         */
        private String phone;
        /**
         * The unit complained about.
         */
        private String unit;
        private String title;
        private String reason;
        /** 1 公开 */
        private int open;
        /** 以逗号分隔的图片地址 */
        private String credentials;
        /** 0 未受理，1 已处理，2 已受理 */
        private int tsState;
        private String clResult;
        private String clTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns the raw int, not a boolean, so callers test isOpen() == 1; a value of 0 or
         * anything else means not public.
         */
        public int isOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        /**
         * Returns the whole comma string; splitting "a.jpg,b.jpg" on "," gives two addresses, and
         * null must be checked before splitting.
         */
        public String getCredentials() {
            return credentials;
        }

        public void setCredentials(String credentials) {
            this.credentials = credentials;
        }

        /**
         * Compared as an int against 0, 1 or 2.
         */
        public int getTsState() {
            return tsState;
        }

        public void setTsState(int tsState) {
            this.tsState = tsState;
        }

        public String getClResult() {
            return clResult;
        }

        public void setClResult(String clResult) {
            this.clResult = clResult;
        }

        public String getClTime() {
            return clTime;
        }

        public void setClTime(String clTime) {
            this.clTime = clTime;
        }
    }
}
