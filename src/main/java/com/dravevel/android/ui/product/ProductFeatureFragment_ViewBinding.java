/*
 * Looks up the feature TextView in the inflated view and assigns it to the fragment's field, then
 * sets that field back to null on unbind.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class ProductFeatureFragment_ViewBinding implements Unbinder {
  private ProductFeatureFragment target;

  @UiThread
  public ProductFeatureFragment_ViewBinding(ProductFeatureFragment target, View source) {
    this.target = target;

    target.tvRouteFeature = Utils.findRequiredViewAsType(source, R.id.tv_route_feature, "field 'tvRouteFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFeatureFragment target = this.target;
    // Each binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteFeature = null;
  }
}
