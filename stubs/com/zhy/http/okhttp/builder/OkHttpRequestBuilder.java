/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: the part every
   request builder shares (url, tag, headers, params). */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return self();
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return self();
    }

    public T params(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return self();
    }

    /** A null value is sent as an empty string. */
    public T addParams(String key, String val) {
        params.put(key, val);
        return self();
    }

    /**
     * Any exception from createRequest, such as a missing URL, is caught and kept in the
     * RequestCall so that execute reports it through onError, whereas the library throws
     * IllegalArgumentException from build() itself.
     */
    public RequestCall build() {
        try {
            return new RequestCall(createRequest());
        } catch (Exception e) {
            return new RequestCall(e);
        }
    }

    protected abstract Request createRequest() throws Exception;

    protected Request.Builder requestBuilder() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return builder;
    }

    protected static String value(String val) {
        return val == null ? "" : val;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
