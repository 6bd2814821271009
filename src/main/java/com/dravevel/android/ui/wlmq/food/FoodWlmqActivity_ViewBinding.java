/*
 * Attaches the activity's five views to its fields and clears them again on unbind.
 */
package com.dravevel.android.ui.wlmq.food;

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

public class FoodWlmqActivity_ViewBinding implements Unbinder {
  private FoodWlmqActivity target;

  /**
   * Binds against the window's decor view, so any view in the activity's window can be found.
   */
  @UiThread
  public FoodWlmqActivity_ViewBinding(FoodWlmqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodWlmqActivity_ViewBinding(FoodWlmqActivity target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type; the quoted field
    // name labels the error raised when a required view is missing.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'mEtName'", EditText.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.buy_head, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWlmqActivity target = this.target;
    // Unbinding twice throws rather than clearing the fields of a target that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.mEtName = null;
    target.headView = null;
  }
}
