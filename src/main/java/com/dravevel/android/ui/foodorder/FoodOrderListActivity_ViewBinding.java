/*
 * Binds the activity's five annotated view fields by looking up required views by id under a root
 * view, and sets them back to null on unbind. Binding must happen after the activity's content
 * view is set, or the lookups fail.
 */
package com.dravevel.android.ui.foodorder;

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

public class FoodOrderListActivity_ViewBinding implements Unbinder {
  private FoodOrderListActivity target;

  @UiThread
  public FoodOrderListActivity_ViewBinding(FoodOrderListActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderListActivity_ViewBinding(FoodOrderListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.etSpecialtyListSearch = Utils.findRequiredViewAsType(source, R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'", EditText.class);
    target.rvSpecialtyList = Utils.findRequiredViewAsType(source, R.id.rv_specialty_list, "field 'rvSpecialtyList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderListActivity target = this.target;
    // Clearing `target` first makes a second `unbind` call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.headView = null;
    target.etSpecialtyListSearch = null;
    target.rvSpecialtyList = null;
    target.swipeRefresh = null;
    target.mVa = null;
  }
}
