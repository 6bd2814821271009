/*
 * Configures a WebView with JavaScript and DOM storage, then picks a title and a content value
 * from the intent extras, each through a chain of fallbacks. Content that looks like an address is
 * handed to WebUtils, and anything else is wrapped by Utils.getNewContent and loaded as HTML. Back
 * presses walk the page history before closing the screen.
 */
package com.dravevel.android.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.common.CommonShare;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.web.WebUtils;
import com.dravevel.common.wlmq.R;

/**
 * Shows a web page: the address in "htmlUrl" or "CONTENT" (which may also be the page's HTML
 * itself), under the title in "tag", "HTMLTITLE" or the share title; an address loads through
 * WebUtils, with the page's window.android calls. Where "isShare", "分享" offers the share extras
 * (Constant.SHARE_TITLE, SHARE_CONTENT, SHARE_IMG, SHARE_URL, "sourceType", "reId") to WeChat and QQ.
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
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());

        // Each fallback runs when isnotNull rejects the value, so an extra that is blank or the
        // text "null" counts as absent.
        String title = getIntent().getStringExtra("tag");
        if (!Utils.isnotNull(title)) {
            title = getIntent().getStringExtra("HTMLTITLE");
        }
        if (!Utils.isnotNull(title)) {
            title = getIntent().getStringExtra(Constant.SHARE_TITLE);
        }
        headView.setTitle(Utils.isnotNull(title) ? title : "");
        if (getIntent().getBooleanExtra("isShare", false)) {
            headView.setMenuHidden(true);
            headView.setMenuText("分享");
            headView.setMenuListener(new HeadView.OnMenuListener() {
                @Override
                public void onClickMenu(View v) {
                    CommonShare.setShareWindow(v, getIntent().getStringExtra(Constant.SHARE_TITLE), getIntent().getStringExtra(Constant.SHARE_CONTENT),
                            getIntent().getStringExtra(Constant.SHARE_IMG), getIntent().getStringExtra(Constant.SHARE_URL),
                            getIntent().getStringExtra("sourceType"), getIntent().getStringExtra("reId"));
                }
            });
        }

        String content = getIntent().getStringExtra("htmlUrl");
        if (!Utils.isnotNull(content)) {
            content = getIntent().getStringExtra("CONTENT");
        }
        // With neither an address nor HTML, the WebView stays empty.
        if (!Utils.isnotNull(content)) {
            return;
        }
        // A prefix test only: any value starting with "http" (which includes "https") or "file:"
        // goes to WebUtils, and anything else, such as "<p>hi</p>", is treated as HTML.
        if (content.startsWith("http") || content.startsWith("file:")) {
            WebUtils.setWebInfo(webView, content);
        } else {
            // With a null base URL, relative links and images in the HTML do not resolve against
            // any site.
            webView.loadDataWithBaseURL(null, Utils.getNewContent(content), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only at the first page does it close the
        // activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
