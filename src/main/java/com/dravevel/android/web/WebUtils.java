/*
 * Sets up a WebView for the app's pages and loads the given url.
 */
package com.dravevel.android.web;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravevel.android.http.RequestHtmlData;

/**
 * WebView 的通用设置与加载
 */
public class WebUtils {

    /**
     * 开启脚本、本地存储和本地文件访问，本站链接在本页打开(外站网页交给浏览器)，页面脚本可经 window.android 调用
     * RequestHtmlData(如推荐页的 goToPage)，然后加载 url
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebInfo(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // file: pages may load local files, but their scripts may not read other file: URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new MyWebViewClient());
        // The bridge is registered before loadUrl because it only reaches pages loaded after it is
        // added.
        webView.addJavascriptInterface(new RequestHtmlData(), "android");
        webView.loadUrl(url);
    }
}
