/*
 * Connects WlmqScenicActivity to its layout. It fills the activity's wlmqScenicHead field and
 * forwards clicks from four entry views (scenic, line, travel, route) to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, so it works only
 * after the activity has set its content view. unbind clears the field and the listeners and may
 * run once.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqScenicActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then treats null as "already released".
   */
  private WlmqScenicActivity target;

  private View wlmqScenicScenicView;

  private View wlmqScenicLineView;

  private View wlmqScenicTravelView;

  private View wlmqScenicRouteView;

  @UiThread
  public WlmqScenicActivity_ViewBinding(WlmqScenicActivity target) {
    // The decor view is the window's root, so every id in the activity's content view can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqScenicActivity_ViewBinding(final WlmqScenicActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with the quoted description if the head view is missing or not a HeadView.
    target.wlmqScenicHead = Utils.findRequiredViewAsType(source, R.id.wlmq_scenic_head, "field 'wlmqScenicHead'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.wlmq_scenic_scenic, "method 'onViewClicked'");
    wlmqScenicScenicView = view;
    // The debounced listener drops repeat taps until it re-enables, then passes the tapped view to
    // the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_scenic_line, "method 'onViewClicked'");
    wlmqScenicLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_scenic_travel, "method 'onViewClicked'");
    wlmqScenicTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_scenic_route, "method 'onViewClicked'");
    wlmqScenicRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqScenicActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlmqScenicHead = null;

    // Removing each listener first stops the views from keeping the activity reachable through the
    // captured target.
    wlmqScenicScenicView.setOnClickListener(null);
    wlmqScenicScenicView = null;
    wlmqScenicLineView.setOnClickListener(null);
    wlmqScenicLineView = null;
    wlmqScenicTravelView.setOnClickListener(null);
    wlmqScenicTravelView = null;
    wlmqScenicRouteView.setOnClickListener(null);
    wlmqScenicRouteView = null;
  }
}
