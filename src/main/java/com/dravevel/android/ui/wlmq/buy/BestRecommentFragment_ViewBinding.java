/*
 * Connects BestRecommentFragment to its inflated layout. The constructor finds the required web
 * view by id and stores it in the fragment's field. unbind clears that field and this object's own
 * target reference, so neither keeps the view alive.
 */
package com.dravevel.android.ui.wlmq.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.web.ProgressWebView;
import com.dravevel.common.wlmq.R;

public class BestRecommentFragment_ViewBinding implements Unbinder {
  private BestRecommentFragment target;

  @UiThread
  public BestRecommentFragment_ViewBinding(BestRecommentFragment target, View source) {
    this.target = target;

    target.webViewEleAn = Utils.findRequiredViewAsType(source, R.id.webview_food, "field 'webViewEleAn'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestRecommentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewEleAn = null;
  }
}
