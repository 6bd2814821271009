/*
 * Binds GoodPictureActivity's list, view animator and swipe layout to the views with matching ids,
 * after the toolbar base binding has bound its own fields, and clears them again on unbind.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class GoodPictureActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private GoodPictureActivity target;

  @UiThread
  public GoodPictureActivity_ViewBinding(GoodPictureActivity target) {
    // When no root view is given, the lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodPictureActivity_ViewBinding(GoodPictureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.mVa, "field 'mVa'", ViewAnimator.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodPictureActivity target = this.target;
    // A second unbind throws instead of clearing twice; this class clears its own fields before
    // super.unbind clears the base fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mVa = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
