/*
 * Holds one server reply as a Serializable bean. Each field has a getter and setter pair, so a
 * JSON mapper or a caller can fill it. data carries a single record, while datas and page carry a
 * list reply. PageBean nests the paging counts.
 */
package com.dravevel.android.http;

import java.io.Serializable;
import java.util.List;

/**
 * The server's reply: code 0 ok, 1 an error with its message, 2 the login has expired; one
 * record in data, a list in datas with its page.
 */
public class HttpResultBean<T> implements Serializable {

    /**
     * 0 means ok, 1 means an error described by message, and 2 means the login has expired.
     */
    private int code;
    private String message;
    private T data;
    /**
     * List replies only; callers such as GuideFragment test it for null and for empty before use.
     */
    private List<T> datas;
    /**
     * Only meaningful alongside datas.
     */
    private PageBean page;
    /**
     * Server time in milliseconds; see getResponseTime.
     */
    private long responseTime;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /** The server's time when it answered (ms), which countdowns are measured from. */
    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    @Override
    public String toString() {
        // responseTime is left out of this text.
        return "HttpResultBean{code=" + code + ", message='" + message + "', data=" + data
                + ", datas=" + datas + ", page=" + page + "}";
    }

    /**
     * Static, so it can be created and serialized on its own, without an enclosing HttpResultBean.
     */
    public static class PageBean implements Serializable {
        private int currPage;
        private int totalPage;
        private int total;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "PageBean{currPage=" + currPage + ", totalPage=" + totalPage + ", total=" + total + "}";
        }
    }
}
