/*
 * Attaches and clears FunRecommentFragment's single web view field. The constructor looks the view
 * up by id in the given root and requires it to be a ProgressWebView. unbind sets the field to
 * null and may run only once; a repeat call throws IllegalStateException.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.web.ProgressWebView;
import com.dravevel.common.wlmq.R;

public class FunRecommentFragment_ViewBinding implements Unbinder {
  private FunRecommentFragment target;

  @UiThread
  public FunRecommentFragment_ViewBinding(FunRecommentFragment target, View source) {
    this.target = target;

    target.webViewEleAn = Utils.findRequiredViewAsType(source, R.id.webview_food, "field 'webViewEleAn'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunRecommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewEleAn = null;
  }
}
