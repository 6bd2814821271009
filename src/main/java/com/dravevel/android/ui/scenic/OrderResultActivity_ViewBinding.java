/*
 * Binds OrderResultActivity's eight views by id and wires the back and order-list views to its
 * onClick method. It keeps references to those two views so that unbind can detach their
 * listeners. findRequiredViewAsType throws when a view is missing or has the wrong type, so the
 * layout must contain every id used here.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  private OrderResultActivity target;

  /**
   * Held only so that unbind can remove the click listeners attached in the constructor.
   */
  private View backView;
  private View orderListView;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // When no root view is given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_order_result, "field 'headView'", HeadView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_result_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_result_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_result_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_result_name, "field 'tvName'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_order_result_way, "field 'tvWay'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_result_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_result_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_result_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_result_order_list, "method 'onClick'");
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of clearing twice; @CallSuper requires any override to call
    // this method.
    OrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvWay = null;
    target.tvSn = null;
    target.tvTime = null;

    // Clearing the listeners drops each view's reference to its anonymous listener, which captures
    // target.
    backView.setOnClickListener(null);
    backView = null;
    orderListView.setOnClickListener(null);
    orderListView = null;
  }
}
