package com.dravevel.android.http;

import org.xutils.http.RequestParams;

/**
 * xUtils' request parameters; addParams puts a value in the query string.
 */
public class HttpRequestParams extends RequestParams {

    public HttpRequestParams(String uri) {
        super(uri);
    }

    public void addParams(String name, String value) {
        addQueryStringParameter(name, value);
    }
}
