/*
 * Generated binding that assigns HebeiHotlFragment.mRv from the view with id hebei_index_rv.
 * unbind sets that field back to null.
 */
package com.dravevel.android.ui.index.hebei.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class HebeiHotlFragment_ViewBinding implements Unbinder {
  private HebeiHotlFragment target;

  @UiThread
  public HebeiHotlFragment_ViewBinding(HebeiHotlFragment target, View source) {
    this.target = target;

    // Fails with a message naming the field 'mRv' if the layout has no RecyclerView with this id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.hebei_index_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HebeiHotlFragment target = this.target;
    // The target reference doubles as the "bound" flag, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
