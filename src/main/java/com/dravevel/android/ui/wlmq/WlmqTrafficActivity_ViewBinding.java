/*
 * Connects WlmqTrafficActivity to its views. It fills the activity's head field and sends clicks
 * from four views to the activity's onViewClicked, passing along the clicked view. The four views
 * are kept in fields so unbind can later remove their listeners. unbind may run only once, because
 * a second call throws.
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

public class WlmqTrafficActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WlmqTrafficActivity target;

  private View wlmqTrafficCarView;

  private View wlmqTrafficAircraftView;

  private View wlmqTrafficTrainView;

  private View wlmqTrafficBusView;

  @UiThread
  public WlmqTrafficActivity_ViewBinding(WlmqTrafficActivity target) {
    // Searching from the window's decor view lets any id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqTrafficActivity_ViewBinding(final WlmqTrafficActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted text names the field
    // or method in that error.
    target.wlmqTrafficHead = Utils.findRequiredViewAsType(source, R.id.wlmq_traffic_head, "field 'wlmqTrafficHead'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.wlmq_traffic_car, "method 'onViewClicked'");
    wlmqTrafficCarView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_traffic_aircraft, "method 'onViewClicked'");
    wlmqTrafficAircraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_traffic_train, "method 'onViewClicked'");
    wlmqTrafficTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_traffic_bus, "method 'onViewClicked'");
    wlmqTrafficBusView = view;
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
    WlmqTrafficActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlmqTrafficHead = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it.
    wlmqTrafficCarView.setOnClickListener(null);
    wlmqTrafficCarView = null;
    wlmqTrafficAircraftView.setOnClickListener(null);
    wlmqTrafficAircraftView = null;
    wlmqTrafficTrainView.setOnClickListener(null);
    wlmqTrafficTrainView = null;
    wlmqTrafficBusView.setOnClickListener(null);
    wlmqTrafficBusView = null;
  }
}
