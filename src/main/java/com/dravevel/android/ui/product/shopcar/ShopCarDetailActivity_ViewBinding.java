/*
 * Binds ShopCarDetailActivity's cart RecyclerView, its ViewAnimator and the total-price TextView,
 * and sends clicks on btn_confirm to onViewClicked(). unbind nulls the three fields, removes that
 * listener, then calls super.unbind.
 */
package com.dravevel.android.ui.product.shopcar;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class ShopCarDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ShopCarDetailActivity target;

  private View btnConfirmView;

  @UiThread
  public ShopCarDetailActivity_ViewBinding(ShopCarDetailActivity target) {
    // The root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarDetailActivity_ViewBinding(final ShopCarDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.carRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRv'", RecyclerView.class);
    target.carVa = Utils.findRequiredViewAsType(source, R.id.car_va, "field 'carVa'", ViewAnimator.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // btn_confirm has no field; its view is kept here only so unbind can remove the listener. The
    // debouncing listener ignores a repeat tap until the first has been handled.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarDetailActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRv = null;
    target.carVa = null;
    target.tv_total_price = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The base binding is released only after this class's own fields and listener.
    super.unbind();
  }
}
