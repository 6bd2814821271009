/*
 * Binds the self-driving activity's views: the constructor looks up each view by id in a source
 * view and stores it in the matching field, and unbind nulls those fields again. Each binding
 * instance can be unbound only once.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqSelfDrivingActivity_ViewBinding implements Unbinder {
  private WlmqSelfDrivingActivity target;

  @UiThread
  public WlmqSelfDrivingActivity_ViewBinding(WlmqSelfDrivingActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqSelfDrivingActivity_ViewBinding(WlmqSelfDrivingActivity target, View source) {
    this.target = target;

    // Required lookups fail at once if the id is missing from the layout or has a different view
    // type.
    target.wlmqSelfDrivingHead = Utils.findRequiredViewAsType(source, R.id.wlmq_self_driving_head, "field 'wlmqSelfDrivingHead'", HeadView.class);
    target.wlmqSelfDrivingSearch = Utils.findRequiredViewAsType(source, R.id.wlmq_self_driving_search, "field 'wlmqSelfDrivingSearch'", CenterDrawableEdittext.class);
    target.wlmqSelfDrivingRecycler = Utils.findRequiredViewAsType(source, R.id.wlmq_self_driving_recycler, "field 'wlmqSelfDrivingRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.wlmqSelfDrivingRefresh = Utils.findRequiredViewAsType(source, R.id.wlmq_self_driving_refresh, "field 'wlmqSelfDrivingRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqSelfDrivingActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are, so this binding keeps no hold on the
    // activity.
    this.target = null;

    target.wlmqSelfDrivingHead = null;
    target.wlmqSelfDrivingSearch = null;
    target.wlmqSelfDrivingRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.wlmqSelfDrivingRefresh = null;
  }
}
