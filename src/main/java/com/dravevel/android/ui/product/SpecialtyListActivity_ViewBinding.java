/*
 * Binds the specialty list activity's five layout views to its fields, looking them up under the
 * window's decor view. unbind() nulls them all again. It has no click listeners, so unbind() only
 * clears fields. It throws if it is called twice.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class SpecialtyListActivity_ViewBinding implements Unbinder {
  private SpecialtyListActivity target;

  @UiThread
  public SpecialtyListActivity_ViewBinding(SpecialtyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtyListActivity_ViewBinding(SpecialtyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has a different type.
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'");
    target.etSpecialtyListSearch = Utils.castView(view, R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rv_specialty_list, "field 'rvSpecialtyList'");
    target.rvSpecialtyList = Utils.castView(view, R.id.rv_specialty_list, "field 'rvSpecialtyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = Utils.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.food_va, "field 'mVa'");
    target.mVa = Utils.castView(view, R.id.food_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtyListActivity target = this.target;
    // target doubles as the bound flag; once null, any later unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.etSpecialtyListSearch = null;
    target.rvSpecialtyList = null;
    target.swipeRefresh = null;
    target.mVa = null;
  }
}
