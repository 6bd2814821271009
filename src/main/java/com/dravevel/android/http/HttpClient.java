/*
 * Sends xUtils GET and POST requests through an HttpCallBack. Only get() also shows the callback's
 * loading dialog, and only when none is already showing.
 */
package com.dravevel.android.http;

import com.dravevel.android.common.Log;

import org.xutils.x;

public class HttpClient {
    private HttpRequestParams params;

    public static void get(HttpRequestParams params, HttpCallBack httpCallBack) {
        Log.e(params.toString());
        x.http().get(params, httpCallBack);
        // 加载框未显示时才开始显示加载框
        if (!httpCallBack.isLoading()) {
            httpCallBack.onstart();
        }
    }

      public static void post(HttpRequestParams params, HttpCallBack httpCallBack) {
        x.http().post(params, httpCallBack);
    }
}
