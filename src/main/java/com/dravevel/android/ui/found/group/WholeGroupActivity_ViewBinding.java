/*
 * Connects WholeGroupActivity's annotated fields to views found under a source view, and sends
 * clicks on the empty-state frame to onViewClicked. The constructor fills every field and attaches
 * the click listener, and unbind reverses this by clearing the fields and detaching the listener.
 * Calling unbind a second time throws.
 */
package com.dravevel.android.ui.found.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class WholeGroupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already released.
   */
  private WholeGroupActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View framelayoutTabindexView;

  @UiThread
  public WholeGroupActivity_ViewBinding(WholeGroupActivity target) {
    // With no source given, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeGroupActivity_ViewBinding(final WholeGroupActivity target, View source) {
    this.target = target;

    View view;
    target.headWholeGroup = Utils.findRequiredViewAsType(source, R.id.head_whole_group, "field 'headWholeGroup'", HeadView.class);
    target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
    target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
    target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
    target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
    target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
    target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
    target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
    target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
    target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
    // The frame is found and cast in separate steps because the same view also gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    // The debouncing listener drops rapid repeat taps, so quick double taps do not start
    // overlapping reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listWholeGroup = Utils.findRequiredViewAsType(source, R.id.list_whole_group, "field 'listWholeGroup'", PullDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeGroupActivity target = this.target;
    // Reading target into a local before nulling the field lets the fields be cleared, and a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headWholeGroup = null;
    target.tvWholeGroupStatus = null;
    target.tvWholeGroupHour1 = null;
    target.tvWholeGroupHour2 = null;
    target.tvWholeGroupHour3 = null;
    target.tvWholeGroupMinute1 = null;
    target.tvWholeGroupMinute2 = null;
    target.tvWholeGroupSecond1 = null;
    target.tvWholeGroupSecond2 = null;
    target.tvWholeGroupNumber = null;
    target.framelayoutTabindex = null;
    target.listWholeGroup = null;

    // Detaching the listener stops later clicks from calling into a released activity.
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
