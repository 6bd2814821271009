/*
 * Binds NearSpotListActivity's tab layout and view pager from the given root, or from the window's
 * decor view when no root is passed. With no click handlers, unbind() only nulls both fields, and
 * it throws if called twice.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class NearSpotListActivity_ViewBinding implements Unbinder {
  private NearSpotListActivity target;

  @UiThread
  public NearSpotListActivity_ViewBinding(NearSpotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearSpotListActivity_ViewBinding(NearSpotListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearSpotListActivity target = this.target;
    // target is nulled first, so a second call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
