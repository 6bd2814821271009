/*
 * Binds the address list RecyclerView and the ViewAnimator of AddressActivity, and sends clicks on
 * tv_address_add and tv_query to onViewClicked(View). unbind clears them, removes both listeners
 * and then calls super.unbind.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class AddressActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AddressActivity target;

  private View tvAddressAddView;

  private View tvQueryView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_adress, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
    // Both views share one handler. The clicked view is passed so onViewClicked can tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tv_address_add, "method 'onViewClicked'");
    tvAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;

    tvAddressAddView.setOnClickListener(null);
    tvAddressAddView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;

    // This class's fields are released before the base binding's.
    super.unbind();
  }
}
