/*
 * Assigns the list activity's header, search box, recycler view and refresh layout from the
 * window's view tree, and unbind clears those four fields. No listeners are installed here; the
 * activity attaches its own. Binding requires the layout to be set first, and a second unbind
 * throws because target is already null.
 */
package com.dravevel.android.ui.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class FoodListActivity_ViewBinding implements Unbinder {
  private FoodListActivity target;

  @UiThread
  public FoodListActivity_ViewBinding(FoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodListActivity_ViewBinding(FoodListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing or the view has a different
    // type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.etSpecialtyListSearch = Utils.findRequiredViewAsType(source, R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'", EditText.class);
    target.rvSpecialtyList = Utils.findRequiredViewAsType(source, R.id.rv_specialty_list, "field 'rvSpecialtyList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeated unbind be detected.
    this.target = null;

    target.headView = null;
    target.etSpecialtyListSearch = null;
    target.rvSpecialtyList = null;
    target.swipeRefresh = null;
  }
}
