package com.dravevel.android.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * Shows a web page: the address in "htmlUrl" or "CONTENT" (which may also be the page's HTML
 * itself), under the title in "tag", "HTMLTITLE" or the share title.
 */
public class WebActivity extends BaseActivity {

    HeadView headView;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        headView = (HeadView) findViewById(R.id.headView);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        String title = getIntent().getStringExtra("tag");
        if (!Utils.isnotNull(title)) {
            title = getIntent().getStringExtra("HTMLTITLE");
        }
        if (!Utils.isnotNull(title)) {
            title = getIntent().getStringExtra(Constant.SHARE_TITLE);
        }
        headView.setTitle(Utils.isnotNull(title) ? title : "");

        String content = getIntent().getStringExtra("htmlUrl");
        if (!Utils.isnotNull(content)) {
            content = getIntent().getStringExtra("CONTENT");
        }
        if (!Utils.isnotNull(content)) {
            return;
        }
        if (content.startsWith("http") || content.startsWith("file:")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, Utils.getNewContent(content), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
