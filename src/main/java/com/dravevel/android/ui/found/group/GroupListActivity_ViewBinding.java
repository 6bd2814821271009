/*
 * Binds GroupListActivity's header, pull-down list and tab index frame by id from the given root.
 * Clicks on tv_tabindex go to the activity's onViewClicked() through a ButterKnife debouncing
 * listener. unbind() reverses all of this and may run only once.
 */
package com.dravevel.android.ui.found.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  private View tvTabindexView;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws when the id is absent or the view has another type, so
    // a layout without any of these views fails at bind time.
    target.headOnlineGroup = Utils.findRequiredViewAsType(source, R.id.head_online_group, "field 'headOnlineGroup'", HeadView.class);
    target.listOnlineGroup = Utils.findRequiredViewAsType(source, R.id.list_online_group, "field 'listOnlineGroup'", PullDownView.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tabindex, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener.
    tvTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headOnlineGroup = null;
    target.listOnlineGroup = null;
    target.framelayoutTabindex = null;

    tvTabindexView.setOnClickListener(null);
    tvTabindexView = null;
  }
}
