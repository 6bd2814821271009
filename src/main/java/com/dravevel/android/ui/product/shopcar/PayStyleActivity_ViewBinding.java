/*
 * Binds PayStyleActivity's tv_price TextView and rvPay RecyclerView, and sends clicks on tv_pay to
 * the no-argument onViewClicked(). unbind clears both fields and that listener before
 * super.unbind.
 */
package com.dravevel.android.ui.product.shopcar;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class PayStyleActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private PayStyleActivity target;

  private View tvPayView;

  @UiThread
  public PayStyleActivity_ViewBinding(PayStyleActivity target) {
    // The root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStyleActivity_ViewBinding(final PayStyleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    // The tv_pay view has no field in the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayStyleActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;

    // The base binding is released after this class's fields and listener.
    super.unbind();
  }
}
