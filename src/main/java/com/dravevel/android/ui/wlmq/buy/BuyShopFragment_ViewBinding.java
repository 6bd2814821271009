/*
 * Connects BuyShopFragment to its inflated layout. The constructor finds the list, view switcher,
 * refresh layout and search box by id, checks each type, and writes them into the fragment's
 * fields. unbind nulls those four fields and drops its own target reference.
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

import com.dravevel.common.wlmq.R;

public class BuyShopFragment_ViewBinding implements Unbinder {
  private BuyShopFragment target;

  @UiThread
  public BuyShopFragment_ViewBinding(BuyShopFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has a view of another
    // type there, fails here rather than at first use.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'mEtName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyShopFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.mEtName = null;
  }
}
