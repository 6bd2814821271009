/*
 * Types one page of complaints for the list screen by binding HttpResultBean's item type to the
 * nested ComplaintBean. ComplaintBean is a static Serializable bean whose getters and setters
 * store and return values unchanged. It keeps a complaint's proof pictures as a list, while
 * ComplaintDetailBean holds them as one comma string, so code moving between the two has to
 * convert.
 */
package com.dravevel.android.entity.guide.complaint;

import com.dravevel.android.http.HttpResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投诉列表的应答：datas 是一页投诉。
 */
public class Complaint extends HttpResultBean<Complaint.ComplaintBean> {

    /**
     * One row of the list, with the handling state and result but not the complainant's details.
     */
    public static class ComplaintBean implements Serializable {
        private String id;
        /**
         * The complaint's number as text.
         */
        private String codes;
        private String title;
        private String reason;
        /** 0 未受理，1 已处理，2 已受理 */
        private int tsState;
        /**
         * Result text and handling time; both may be unset while tsState is 0.
         */
        private String clResult;
        private String clTime;
        private String createTime;
        /**
         * A list of picture addresses; getCredentials returns the stored list itself, so changes
         * by a caller alter this bean.
         */
        private List<String> credentials;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getCredentials() {
            return credentials;
        }

        public void setCredentials(List<String> credentials) {
            this.credentials = credentials;
        }
    }
}
