/*
 * Binds FunArraeFragment's six view fields from a root view and routes clicks on the address and
 * type labels to onViewClicked. The list, animator, refresh layout and search box are plain typed
 * lookups. The two clickable labels are also kept in this object so that unbind can detach their
 * listeners.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.wlmq.R;

public class FunArraeFragment_ViewBinding implements Unbinder {
  private FunArraeFragment target;

  private View tvAdressView;
  private View tvFunTypeView;

  @UiThread
  public FunArraeFragment_ViewBinding(final FunArraeFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'mEtName'", EditText.class);
    View view;
    // findRequiredView followed by castView keeps the untyped view in hand. That view is needed
    // both for the typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", CenterDrawableTextView.class);
    tvAdressView = view;
    // DebouncingOnClickListener ignores taps that arrive before its debounce resets, so a quick
    // double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fun_type, "field 'tvFunType' and method 'onViewClicked'");
    target.tvFunType = Utils.castView(view, R.id.tv_fun_type, "field 'tvFunType'", CenterDrawableTextView.class);
    tvFunTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunArraeFragment target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.swipeLayout = null;
    target.mEtName = null;
    target.tvAdress = null;
    target.tvFunType = null;

    // The fragment's fields are already null at this point, so the listeners are removed through
    // the views kept here. This stops the views from holding the listener objects that reference
    // the fragment.
    tvAdressView.setOnClickListener(null);
    tvAdressView = null;
    tvFunTypeView.setOnClickListener(null);
    tvFunTypeView = null;
  }
}
