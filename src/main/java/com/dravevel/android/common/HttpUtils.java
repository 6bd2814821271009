/*
 * Wraps the OkHttpUtils builder for GET, form POST, file upload and file download requests. Each
 * method builds one request, starts it with the caller's callback and returns the same
 * RequestCall. Results only reach the callback. The class holds no state beyond its lazily created
 * shared instance.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

/**
 * 网络请求 单例模式
 */
public class HttpUtils {

    private static HttpUtils httpUtils;

    /**
     * Creates the instance on first call and returns that same object afterwards.
     */
    public static HttpUtils getInstance() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils();
        }
        return httpUtils;
    }

    /****************
     * get
     ***************************/
    public RequestCall getString(final String url, StringCallback back) {
        RequestCall call = OkHttpUtils
                .get()
                .url(url)
                .build();
        // The result is delivered only through back; the returned call is the handle a caller
        // keeps for it.
        call.execute(back);
        return call;
    }


    /****************
     * 上传文件
     ***************************/
    public RequestCall postUpLoadFile(final Context context, final String url, final File file, StringCallback back) {
        // A missing file shows a toast and returns null without sending anything, so callers must
        // allow for a null call.
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return null;
        }
        RequestCall call = OkHttpUtils.postFile()
                .url(url)
                .file(file)
                .build();
        call.execute(back);
        return call;
    }

    /**
     * Each map entry is sent as a form parameter of the POST.
     */
    public RequestCall postParameter(Map<String, String> parameter, String url, StringCallback back) {

        RequestCall call = OkHttpUtils
                .post()
                .url(url)
                .params(parameter)
                .build();

        call.execute(back);
        return call;

    }

    /****************
     * 下载文件
     ***************************/
    public RequestCall downLoadFile(String url, FileCallBack fileCallBack) {
        RequestCall call = OkHttpUtils
                .get()
                .url(url)
                .build();
        // The request is a plain GET as in getString; writing the body to a file is left to the
        // FileCallBack passed in.
        call.execute(fileCallBack);
        return call;

    }



}
