/*
 * Resolves the seven @BindView fields of the phone list activity from a view tree and nulls them
 * on unbind. Unlike the bus bindings, it implements Unbinder directly and has no base binding to
 * call.
 */
package com.dravevel.android.ui.chengde;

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

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class PhoneListActivity_ViewBinding implements Unbinder {
  private PhoneListActivity target;

  @UiThread
  public PhoneListActivity_ViewBinding(PhoneListActivity target) {
    // The decor-view root means setContentView must run first, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneListActivity_ViewBinding(PhoneListActivity target, View source) {
    this.target = target;

    // Each id here must match the one on the activity's @BindView field; a missing view or wrong
    // type throws at bind time, naming the field.
    target.phoneListHead = Utils.findRequiredViewAsType(source, R.id.phone_list_head, "field 'phoneListHead'", HeadView.class);
    target.phoneListRecycler = Utils.findRequiredViewAsType(source, R.id.phone_list_recycler, "field 'phoneListRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.phoneListRefresh = Utils.findRequiredViewAsType(source, R.id.phone_list_refresh, "field 'phoneListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the view tree is no
    // longer held through them.
    target.phoneListHead = null;
    target.phoneListRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.phoneListRefresh = null;
  }
}
