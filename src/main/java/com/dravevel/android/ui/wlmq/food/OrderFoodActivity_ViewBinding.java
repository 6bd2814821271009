/*
 * Wires the activity's five view fields to the views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it only works after
 * setContentView has placed the layout. Each lookup fails if its id is missing or the view has
 * another type. unbind may run once only.
 */
package com.dravevel.android.ui.wlmq.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderFoodActivity_ViewBinding implements Unbinder {
  private OrderFoodActivity target;

  @UiThread
  public OrderFoodActivity_ViewBinding(OrderFoodActivity target) {
    // The decor view is the root of the whole window, so every id of the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFoodActivity_ViewBinding(OrderFoodActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.wlmqAllFoodSearch = Utils.findRequiredViewAsType(source, R.id.wlmq_all_food_search, "field 'wlmqAllFoodSearch'", CenterDrawableEdittext.class);
    target.wlmqOrderFoodHead = Utils.findRequiredViewAsType(source, R.id.wlmq_order_food_head, "field 'wlmqOrderFoodHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFoodActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.wlmqAllFoodSearch = null;
    target.wlmqOrderFoodHead = null;
  }
}
