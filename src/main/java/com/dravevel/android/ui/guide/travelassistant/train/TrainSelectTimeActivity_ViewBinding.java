/*
 * Connects TrainSelectTimeActivity's view fields and click handlers to views in its layout, and
 * later removes those links. The one-argument constructor searches the window's decor view; the
 * two-argument form finds each required view by id, stores it on the activity, and gives the three
 * clickable views debouncing listeners that forward to the activity's onclick_ methods. unbind()
 * may run only once: it nulls the activity fields, removes the listeners and drops the held views.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class TrainSelectTimeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value here means the binding is already cleared.
   */
  private TrainSelectTimeActivity target;

  /**
   * Kept so unbind() can detach their listeners; txt_before and txt_next have no activity field,
   * so these are their only references.
   */
  private View txtTimeView;
  private View txtBeforeView;
  private View txtNextView;

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(TrainSelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(final TrainSelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // One lookup serves both the txt_time field and its click handler, and the description names
    // both in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txt_time' and method 'onclick_time'");
    target.txt_time = Utils.castView(view, R.id.txt_time, "field 'txt_time'", TextView.class);
    txtTimeView = view;
    // The debouncing listener drops a click that arrives too soon after an earlier one, so a quick
    // double tap does not run onclick_time twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_time(p0);
      }
    });
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_before, "method 'onclick_beforeDay'");
    txtBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_beforeDay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onclick_nextDay'");
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_nextDay(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TrainSelectTimeActivity target = this.target;
    // A second unbind() fails here, before it could call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_time = null;
    target.pullToRefreshXRecyclerView = null;

    // Removing the listeners releases the activity that each anonymous listener captured, so the
    // views no longer keep it reachable.
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;
    txtBeforeView.setOnClickListener(null);
    txtBeforeView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
