/*
 * Connects BuyWlmqActivity to its views. One constructor takes the activity and finds views in its
 * window's decor view. The other does the lookups: it finds the list, view switcher, refresh
 * layout, search box and header by id, checks each type, and stores them in the activity's fields.
 * unbind nulls those five fields and drops its target reference.
 */
package com.dravevel.android.ui.wlmq.buy;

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

public class BuyWlmqActivity_ViewBinding implements Unbinder {
  private BuyWlmqActivity target;

  @UiThread
  public BuyWlmqActivity_ViewBinding(BuyWlmqActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyWlmqActivity_ViewBinding(BuyWlmqActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails during binding
    // rather than at first use.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'mEtName'", EditText.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.buy_head, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyWlmqActivity target = this.target;
    // A repeated unbind throws because target is already null, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.mEtName = null;
    target.headView = null;
  }
}
