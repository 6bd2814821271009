/*
 * Binds the fragment's four view fields from the root view it is given, and clears them on unbind.
 * Unlike the activity's binding, it has no header view and no constructor that finds the root
 * itself, so the caller must pass the inflated layout. Each lookup fails if its id is missing or
 * the view has the wrong type.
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
import com.dravevel.common.wlmq.R;

public class OrderFoodFragment_ViewBinding implements Unbinder {
  private OrderFoodFragment target;

  @UiThread
  public OrderFoodFragment_ViewBinding(OrderFoodFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.wlmqAllFoodSearch = Utils.findRequiredViewAsType(source, R.id.wlmq_all_food_search, "field 'wlmqAllFoodSearch'", CenterDrawableEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFoodFragment target = this.target;
    // unbind is one-shot: target is nulled first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.wlmqAllFoodSearch = null;
  }
}
