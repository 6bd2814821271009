/*
 * Binds views from the activity's layout to the activity's fields and sends clicks on four of them
 * to the activity's one onClick method, following Butter Knife's Unbinder contract. The
 * constructor looks up each view by id and fails at once if a required view is missing or has the
 * wrong type. The four clickable views are also kept in this object's own fields, so unbind can
 * later remove their listeners. unbind clears the activity's view fields and these listeners, and
 * it may run only once.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ScenicOrderChooseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how unbind detects a second
   * call.
   */
  private ScenicOrderChooseActivity target;

  /**
   * Views that received click listeners. They are kept here so unbind can detach the listeners
   * even after the activity's fields are cleared, and the pay row has no activity field at all.
   */
  private View tvDetailsView;
  private View llChooseOrderAlipayView;
  private View llChooseOrderWechatView;
  private View llPayView;

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(ScenicOrderChooseActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy;
    // the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(final ScenicOrderChooseActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Throws if the id is not found or the view is not of the given class; the description string
    // names the field in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_order, "field 'headView'", HeadView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_second, "field 'tvSecond'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_money, "field 'tvMoney'", TextView.class);
    // Looked up as a plain View first so the same reference can be type-checked by castView and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_order_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_choose_order_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before it has re-enabled
    // clicks on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound listener calls the same onClick, so the activity must tell the views apart
        // using the passed view, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name, "field 'tvName'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_num, "field 'tvNum'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_alipy, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_wechat, "field 'ivWechat'", ImageView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_pay, "field 'tvPricePay'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_details, "field 'llDetails'", LinearLayout.class);
    target.llScenicTime = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose_order_time, "field 'llScenicTime'", LinearLayout.class);
    target.llHotelStartTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_start, "field 'llHotelStartTime'", LinearLayout.class);
    target.llHotelEndTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_end, "field 'llHotelEndTime'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_start, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_end, "field 'tvEndTime'", TextView.class);
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name_title, "field 'tvContactTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mRv'", RecyclerView.class);
    target.tvPriceNumChild = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num_child, "field 'tvPriceNumChild'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_num, "field 'llOrderNum'", LinearLayout.class);
    // The Alipay row is bound the same way as tvDetails, with both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay' and method 'onClick'");
    target.llChooseOrderAlipay = Utils.castView(view, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay'", LinearLayout.class);
    llChooseOrderAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WeChat row follows the same find, cast, store and listen steps as the Alipay row.
    view = Utils.findRequiredView(source, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat' and method 'onClick'");
    target.llChooseOrderWechat = Utils.castView(view, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat'", LinearLayout.class);
    llChooseOrderWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseOrderHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_hour, "field 'tvChooseOrderHour'", TextView.class);
    target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
    // The pay row is only given a listener and no activity field, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_choose_order_pay, "method 'onClick'");
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicOrderChooseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not touch the
    // views once unbind has run.
    target.headView = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMoney = null;
    target.tvDetails = null;
    target.tvName = null;
    target.tvPriceNum = null;
    target.tvPlayTime = null;
    target.tvNum = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.tvPricePay = null;
    target.llDetails = null;
    target.llScenicTime = null;
    target.llHotelStartTime = null;
    target.llHotelEndTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvContactTitle = null;
    target.mRv = null;
    target.tvPriceNumChild = null;
    target.llOrderNum = null;
    target.llChooseOrderAlipay = null;
    target.llChooseOrderWechat = null;
    target.tvChooseOrderHour = null;
    target.tvChooseHour = null;

    // Removing each listener stops clicks that happen after unbind from reaching the activity,
    // since each listener captured the activity. Only then are this object's own references
    // dropped.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    llChooseOrderAlipayView.setOnClickListener(null);
    llChooseOrderAlipayView = null;
    llChooseOrderWechatView.setOnClickListener(null);
    llChooseOrderWechatView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
