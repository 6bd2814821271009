/*
 * Looks up RouteIntroFragment's three annotated views in the view passed to the constructor and
 * assigns them to the fragment's fields, and sets those fields back to null in unbind.
 */
package com.dravevel.android.ui.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class RouteIntroFragment_ViewBinding implements Unbinder {
  private RouteIntroFragment target;

  @UiThread
  public RouteIntroFragment_ViewBinding(RouteIntroFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tvLineCity = Utils.findRequiredViewAsType(source, R.id.tv_line_city, "field 'tvLineCity'", TextView.class);
    target.tvLineType = Utils.findRequiredViewAsType(source, R.id.tv_line_type, "field 'tvLineType'", TextView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteIntroFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineCity = null;
    target.tvLineType = null;
    target.rvRoute = null;
  }
}
