/*
 * Keeps same-site web links and file links in the WebView and hands other links to another app as
 * a VIEW intent.
 */
package com.dravevel.android.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.Config;
import com.dravevel.android.common.Log;

/**
 * 网页内本站(Config.HTMLURL 的主机)与本地(file)的链接在本 WebView 中打开，外站网页和其他协议(电话、短信等)交给系统应用
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only hosts are compared, so another scheme or port on the host of Config.HTMLURL still
        // loads here.
        if (url == null || url.startsWith("file:") || ((url.startsWith("http:") || url.startsWith("https:"))
                && Uri.parse(Config.HTMLURL).getHost().equals(Uri.parse(url).getHost()))) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("没有能打开的应用：" + url);
        }
        // Returns true even when no app could open the link, so the current page stays put.
        return true;
    }
}
