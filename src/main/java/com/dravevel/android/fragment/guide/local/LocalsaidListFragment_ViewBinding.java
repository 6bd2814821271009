/*
 * Finds the fragment's ViewAnimator and RecyclerView in the inflated layout, throwing if either is
 * missing or has the wrong type, and sets both fields back to null on unbind.
 */
package com.dravevel.android.fragment.guide.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class LocalsaidListFragment_ViewBinding implements Unbinder {
  private LocalsaidListFragment target;

  @UiThread
  public LocalsaidListFragment_ViewBinding(LocalsaidListFragment target, View source) {
    this.target = target;

    target.mVa = Utils.findRequiredViewAsType(source, R.id.local_va, "field 'mVa'", ViewAnimator.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.local_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalsaidListFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVa = null;
    target.mRv = null;
  }
}
