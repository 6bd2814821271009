/*
 * Binds WebSplashActivity's two web views, banner text and root layout, and wires the banner's
 * clicks to onViewClicked. unbind clears those fields and removes the click listener, using the
 * view reference kept in view2131756395.
 */
package com.dravevel.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.utils.X5WebView;
import com.dravevel.common.wlmq.R;

public class WebSplashActivity_ViewBinding implements Unbinder {
  private WebSplashActivity target;

  private View view2131756395;

  @UiThread
  public WebSplashActivity_ViewBinding(WebSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSplashActivity_ViewBinding(final WebSplashActivity target, View source) {
    this.target = target;

    target.webSplashHtml = Utils.findRequiredViewAsType(source, R.id.web_splash_html, "field 'webSplashHtml'", WebView.class);
    View view;
    // The banner is fetched as a plain View first, so the same reference can both be cast into the
    // field and keep the click listener.
    view = Utils.findRequiredView(source, R.id.web_splash_content, "field 'webSplashContent' and method 'onViewClicked'");
    target.webSplashContent = Utils.castView(view, R.id.web_splash_content, "field 'webSplashContent'", TextView.class);
    // Kept so unbind can detach the listener from this exact view after the target's fields are
    // nulled.
    view2131756395 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityWebSplash = Utils.findRequiredViewAsType(source, R.id.activity_web_splash, "field 'activityWebSplash'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_filechooser, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSplashActivity target = this.target;
    // A second unbind finds target null and throws, so unbinding happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webSplashHtml = null;
    target.webSplashContent = null;
    target.activityWebSplash = null;
    target.webView = null;

    // Clearing the listener drops the anonymous class's reference to the activity held through
    // final target.
    view2131756395.setOnClickListener(null);
    view2131756395 = null;
  }
}
