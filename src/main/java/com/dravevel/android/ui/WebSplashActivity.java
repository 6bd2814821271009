/*
 * Shows a splash screen: a text banner over an X5WebView that loads Config.SPLASH_HTML, and
 * tapping the banner opens TabMainActivity and closes the splash. onCreate makes the status bar
 * translucent, inflates the layout, binds views and calls initView. setWebInfo, with initWebView,
 * configures a second web view, webSplashHtml, for JavaScript, DOM storage, app cache, cookies and
 * a custom user agent, and then loads the same page into it.
 */
package com.dravevel.android.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.utils.X5WebView;
import com.dravevel.android.view.StatusBarCompat;
import com.dravevel.android.web.MyWebViewClient;
import com.dravevel.common.wlmq.R;

public class WebSplashActivity extends BaseActivity {

    @BindView(R.id.web_splash_html)
    WebView webSplashHtml;
    @BindView(R.id.web_splash_content)
    TextView webSplashContent;
    @BindView(R.id.activity_web_splash)
    FrameLayout activityWebSplash;

    /**
     * initView loads this X5WebView, bound to web_filechooser; webSplashHtml is loaded only by
     * setWebInfo.
     */
    @BindView(R.id.web_filechooser)
    X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this);
        setContentView(R.layout.activity_web_splash);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        webSplashContent.setText(Config.SPLASH_CONTENT);
        // Drawable alpha runs from 0 to 255, so 100 leaves the banner background about 39% opaque.
        webSplashContent.getBackground().setAlpha(100);
        webView.loadUrl(Config.SPLASH_HTML);


    }

    /**
     * Called at the start of setWebInfo; it sets render priority, the default cache mode and an
     * app cache limit of 8 × 1024 × 1024 = 8,388,608 bytes.
     */
    private void initWebView() {
        WebSettings settings = webSplashHtml.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
    }


    @SuppressLint("SetJavaScriptEnabled")
    protected void setWebInfo() {
        //WebView加载web资源
        initWebView();
        webSplashHtml.requestFocus();
        webSplashHtml.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSplashHtml.setWebViewClient(new MyWebViewClient());
        webSplashHtml.getSettings().setJavaScriptEnabled(true);
        webSplashHtml.getSettings().setPluginState(WebSettings.PluginState.ON);
        webSplashHtml.requestFocusFromTouch();
        // setAllowFileAccessFromFileURLs exists only from API 16 (JELLY_BEAN), hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSplashHtml.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        webSplashHtml.getSettings().setUseWideViewPort(true);


        webSplashHtml.getSettings().setAllowFileAccess(true);
        webSplashHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String ua = webSplashHtml.getSettings().getUserAgentString();
        // Pages see the device's default user agent followed by " mobile dravevel.com".
        webSplashHtml.getSettings().setUserAgentString(ua + " mobile dravevel.com");
        CookieManager.getInstance().setAcceptCookie(true);
        webSplashHtml.getSettings().setDomStorageEnabled(true);
        //设置缓存地址
        String path = getApplicationContext().getCacheDir().getAbsolutePath();
        webSplashHtml.getSettings().setAppCachePath(path);

        webSplashHtml.getSettings().setAllowFileAccess(true);

        //启用缓存
        webSplashHtml.getSettings().setAppCacheEnabled(true);
        webSplashHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSplashHtml.getSettings().setUseWideViewPort(true);
        webSplashHtml.getSettings().setLoadWithOverviewMode(true);
        // Returning true consumes every long press, so the web view's default long-press handling
        // never runs.
        webSplashHtml.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webSplashHtml.loadUrl(Config.SPLASH_HTML);


    }

    @OnClick(R.id.web_splash_content)
    public void onViewClicked() {
        // The splash finishes after starting the tab host, so back from the tabs does not return
        // here.
        goToOtherClass(TabMainActivity.class);
        finish();
    }
}
