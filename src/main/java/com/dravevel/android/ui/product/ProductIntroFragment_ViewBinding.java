/*
 * Sets three fields of ProductIntroFragment from source: an image RecyclerView, the intro TextView
 * and a WebView. unbind nulls them and throws if called again. A missing id or a wrong view type
 * makes the constructor throw with the field's name.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class ProductIntroFragment_ViewBinding implements Unbinder {
  private ProductIntroFragment target;

  @UiThread
  public ProductIntroFragment_ViewBinding(ProductIntroFragment target, View source) {
    this.target = target;

    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvProduceIntro = Utils.findRequiredViewAsType(source, R.id.tv_produce_intro, "field 'tvProduceIntro'", TextView.class);
    // The WebView comes from web_activity_details_content, an id that does not follow the field's
    // name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_details_content, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImg = null;
    target.tvProduceIntro = null;
    target.webView = null;
  }
}
