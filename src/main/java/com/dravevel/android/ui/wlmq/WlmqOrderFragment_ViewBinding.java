/*
 * Connects WlmqOrderFragment to its layout. It stores the head view on the fragment's
 * wlmqOrderHead field and sends clicks from six order-category views (ticket, hotel, line, goods,
 * group, food) to the fragment's onViewClicked. Each clickable view is kept here for later
 * cleanup. unbind, which may run once, clears the field and detaches all six listeners.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here marks the binding as released.
   */
  private WlmqOrderFragment target;

  private View wlmqOrderTicketView;

  private View wlmqOrderHotelView;

  private View wlmqOrderLineView;

  private View wlmqOrderGoodsView;

  private View wlmqOrderGroupView;

  private View wlmqOrderFoodView;

  @UiThread
  public WlmqOrderFragment_ViewBinding(final WlmqOrderFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view is not a HeadView.
    target.wlmqOrderHead = Utils.findRequiredViewAsType(source, R.id.wlmq_order_head, "field 'wlmqOrderHead'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.wlmq_order_ticket, "method 'onViewClicked'");
    wlmqOrderTicketView = view;
    // Debounced, so further taps are dropped until the listener re-enables, and a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same method with the tapped view, which is the only way the
        // handler can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_order_hotel, "method 'onViewClicked'");
    wlmqOrderHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_order_line, "method 'onViewClicked'");
    wlmqOrderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_order_goods, "method 'onViewClicked'");
    wlmqOrderGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_order_group, "method 'onViewClicked'");
    wlmqOrderGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_order_food, "method 'onViewClicked'");
    wlmqOrderFoodView = view;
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
    WlmqOrderFragment target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlmqOrderHead = null;

    // The listeners capture the fragment, so each one is removed before its view reference is
    // dropped.
    wlmqOrderTicketView.setOnClickListener(null);
    wlmqOrderTicketView = null;
    wlmqOrderHotelView.setOnClickListener(null);
    wlmqOrderHotelView = null;
    wlmqOrderLineView.setOnClickListener(null);
    wlmqOrderLineView = null;
    wlmqOrderGoodsView.setOnClickListener(null);
    wlmqOrderGoodsView = null;
    wlmqOrderGroupView.setOnClickListener(null);
    wlmqOrderGroupView = null;
    wlmqOrderFoodView.setOnClickListener(null);
    wlmqOrderFoodView = null;
  }
}
