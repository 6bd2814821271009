/*
 * Binds the fragment's single web view field from the root view it is given, and clears it on
 * unbind. The lookup fails if webview_food is missing or is not a ProgressWebView, and a second
 * unbind throws.
 */
package com.dravevel.android.ui.wlmq.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.web.ProgressWebView;
import com.dravevel.common.wlmq.R;

public class RecommendFoodFragment_ViewBinding implements Unbinder {
  private RecommendFoodFragment target;

  @UiThread
  public RecommendFoodFragment_ViewBinding(RecommendFoodFragment target, View source) {
    this.target = target;

    target.webViewEleAn = Utils.findRequiredViewAsType(source, R.id.webview_food, "field 'webViewEleAn'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to the web view.
    target.webViewEleAn = null;
  }
}
