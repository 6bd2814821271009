/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: GET with the params
   added to the URL's query. */
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request createRequest() {
        return requestBuilder().url(fullUrl()).get().build();
    }

    private HttpUrl fullUrl() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), value(param.getValue()));
        }
        return builder.build();
    }

    /** The URL the request goes to, query included. */
    @Override
    public String toString() {
        try {
            return fullUrl().toString();
        } catch (IllegalArgumentException e) {
            return url + " " + params;
        }
    }
}
