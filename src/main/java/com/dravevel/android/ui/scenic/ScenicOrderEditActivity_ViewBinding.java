/*
 * Wires ScenicOrderEditActivity's views: 56 views go into fields of the activity, and 11 of them
 * also forward clicks to its single onClick method. Each of those 11 is kept a second time as a
 * bare View in this class, so unbind can remove its listener after the activity's fields are
 * nulled. Every lookup is required, so the one layout must hold all the ids bound here at once.
 * The one-argument constructor searches the window's decor view and therefore needs the layout set
 * first; unbind may run only once.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

public class ScenicOrderEditActivity_ViewBinding implements Unbinder {
  private ScenicOrderEditActivity target;

  /**
   * Eleven bare-View handles, one per click target, read only by unbind; their declaration order
   * differs from the binding order, which has no effect.
   */
  private View tvScenicOrderAgreementView;

  private View tvScenicOrderInfoView;

  private View llScenicOrderTimeView;

  private View llHotelOrderTimeView;

  private View llScenicOrderNumView;

  private View tvScenicOrderPayInfoView;

  private View tvScenicOrderPayView;

  private View ivLineOrderNumMinusView;

  private View ivLineOrderNumPlusView;

  private View ivLineOrderNumMinusChildView;

  private View ivLineOrderNumPlusChildView;

  /**
   * Searches from the decor view, so ids inside the content layout are found as long as
   * setContentView has already run; before that, the first required lookup throws.
   */
  @UiThread
  public ScenicOrderEditActivity_ViewBinding(ScenicOrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can call target.onClick after the constructor
   * returns; the listeners keep the activity reachable until unbind removes them.
   */
  @UiThread
  public ScenicOrderEditActivity_ViewBinding(final ScenicOrderEditActivity target, View source) {
    this.target = target;

    // Reused for each click target: found as a bare View, cast into the activity's field, stored
    // in this class and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout edit that drops or retypes any of these
    // views fails here at bind time rather than later at use.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_scenic_order_edit, "field 'headView'", HeadView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_num, "field 'tvNum'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_pay_money, "field 'tvPayMoney'", TextView.class);
    // Like every click target here, this one forwards to the shared onClick with the clicked view,
    // leaving the activity to tell the eleven apart.
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_info, "field 'tvInfo' and method 'onClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_scenic_order_info, "field 'tvInfo'", TextView.class);
    tvScenicOrderInfoView = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag across all its instances, so
    // after a click it drops further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvNumTitle'", TextView.class);
    // The description names both the field and the method, the form used whenever one view is both
    // stored and clicked.
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_scenic_order_agreement, "field 'tvAgreement'", TextView.class);
    tvScenicOrderAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_scenery_order, "field 'scrollView'", ScrollView.class);
    // Two lists of different widget types; castView checks each against the type given, so
    // swapping one widget for the other in the layout throws here.
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_info, "field 'listInfo'", RecyclerView.class);
    target.listContact = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_contact, "field 'listContact'", MyListView.class);
    target.llScenicPrice = Utils.findRequiredViewAsType(source, R.id.ll_scenic_order_price, "field 'llScenicPrice'", LinearLayout.class);
    target.llLinePrice = Utils.findRequiredViewAsType(source, R.id.ll_line_order_price, "field 'llLinePrice'", LinearLayout.class);
    // A LinearLayout row as a click target: the listener sits on the whole row, so taps on its
    // children that do not handle clicks themselves also reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_num, "field 'llScenicNum' and method 'onClick'");
    target.llScenicNum = Utils.castView(view, R.id.ll_scenic_order_num, "field 'llScenicNum'", LinearLayout.class);
    llScenicOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_order_edit_img, "field 'ivImg'", ImageView.class);
    // llScenicTime and, further down, llHotelTime are both row-level click targets routed to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_time, "field 'llScenicTime' and method 'onClick'");
    target.llScenicTime = Utils.castView(view, R.id.ll_scenic_order_time, "field 'llScenicTime'", LinearLayout.class);
    llScenicOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLineNum = Utils.findRequiredViewAsType(source, R.id.ll_line_order_num, "field 'llLineNum'", LinearLayout.class);
    // Four image views, each bound to both a field and the shared onClick in the same find, cast,
    // store and listen steps.
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus, "field 'ivLineMinus' and method 'onClick'");
    target.ivLineMinus = Utils.castView(view, R.id.iv_line_order_num_minus, "field 'ivLineMinus'", ImageView.class);
    ivLineOrderNumMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus, "field 'ivLinePlus' and method 'onClick'");
    target.ivLinePlus = Utils.castView(view, R.id.iv_line_order_num_plus, "field 'ivLinePlus'", ImageView.class);
    ivLineOrderNumPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild' and method 'onClick'");
    target.ivLineMinusChild = Utils.castView(view, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild'", ImageView.class);
    ivLineOrderNumMinusChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild' and method 'onClick'");
    target.ivLinePlusChild = Utils.castView(view, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild'", ImageView.class);
    ivLineOrderNumPlusChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain text fields with no listener need only the single typed lookup and are cleared in
    // unbind by nulling alone.
    target.tvLineNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num, "field 'tvLineNum'", TextView.class);
    target.tvLineNumChild = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num_child, "field 'tvLineNumChild'", TextView.class);
    target.tvLineMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_max_num, "field 'tvLineMaxNum'", TextView.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price, "field 'tvLinePrice'", TextView.class);
    target.tvLineChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price_child, "field 'tvLineChildPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_etid_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_price, "field 'tvPrice'", TextView.class);
    // llPay is stored as a plain LinearLayout with no listener; the two pay text views bound next
    // carry the clicks.
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo' and method 'onClick'");
    target.tvScenicOrderPayInfo = Utils.castView(view, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo'", TextView.class);
    tvScenicOrderPayInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay' and method 'onClick'");
    target.tvScenicOrderPay = Utils.castView(view, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay'", TextView.class);
    tvScenicOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_time_num, "field 'tvTimeNum'", TextView.class);
    // Bound after the start, end and count text views but before the two title views; order among
    // independent ids has no effect on the result.
    view = Utils.findRequiredView(source, R.id.ll_hotel_order_time, "field 'llHotelTime' and method 'onClick'");
    target.llHotelTime = Utils.castView(view, R.id.ll_hotel_order_time, "field 'llHotelTime'", LinearLayout.class);
    llHotelOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvTimeTitle'", TextView.class);
    // Bound with findRequiredView and no cast, so the field keeps the bare View type and any
    // widget under this id is accepted; the activity's field named view is distinct from the local
    // variable view used above.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_order_edit_des, "field 'tvDes'", TextView.class);
    target.llOrderCountDown = Utils.findRequiredViewAsType(source, R.id.ll_order_count_down, "field 'llOrderCountDown'", LinearLayout.class);
    // Seven separate text views bound one id each; nothing here links them, so any grouping among
    // them is kept by the activity.
    target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
    target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
    target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
    target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
    target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
    target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
    target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
    target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
    target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
    target.tvWholeGroupNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_title, "field 'tvWholeGroupNumberTitle'", TextView.class);
    target.tvWholeGroupNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_des, "field 'tvWholeGroupNumberDes'", TextView.class);
    target.tvGroupOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_order_num, "field 'tvGroupOrderNum'", TextView.class);
    target.tvGroupOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_min_price, "field 'tvGroupOrderMinPrice'", TextView.class);
    target.tvGroupOrderSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_sell_price, "field 'tvGroupOrderSellPrice'", TextView.class);
    // llScenicHead and llGroupOrderPrice are only stored; nothing in this class changes their
    // visibility or content.
    target.llScenicHead = Utils.findRequiredViewAsType(source, R.id.ll_scenic_head, "field 'llScenicHead'", LinearLayout.class);
    target.llGroupOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_order_price, "field 'llGroupOrderPrice'", LinearLayout.class);
    // Last lookup; if any earlier required view was missing, the constructor has already thrown,
    // leaving the activity with only the fields and listeners set before that point.
    target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_order_feature, "field 'rvFeature'", RecyclerView.class);
  }

  /**
   * Any override must call this, as CallSuper marks, or the activity keeps its view references and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicOrderEditActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every one of the 56 fields drops the activity's references to the view tree; using
    // any of them afterwards gives a NullPointerException.
    target.headView = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvPayMoney = null;
    target.tvInfo = null;
    target.tvNumTitle = null;
    target.tvAgreement = null;
    target.scrollView = null;
    target.listInfo = null;
    target.listContact = null;
    target.llScenicPrice = null;
    target.llLinePrice = null;
    target.llScenicNum = null;
    target.ivImg = null;
    target.llScenicTime = null;
    target.llLineNum = null;
    target.ivLineMinus = null;
    target.ivLinePlus = null;
    target.ivLineMinusChild = null;
    target.ivLinePlusChild = null;
    target.tvLineNum = null;
    target.tvLineNumChild = null;
    target.tvLineMaxNum = null;
    target.tvLinePrice = null;
    target.tvLineChildPrice = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llPay = null;
    target.tvScenicOrderPayInfo = null;
    target.tvScenicOrderPay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNum = null;
    target.llHotelTime = null;
    target.tvOrderTitle = null;
    target.tvTimeTitle = null;
    // This nulls the activity's field called view, not a local variable.
    target.view = null;
    target.tvDes = null;
    target.llOrderCountDown = null;
    target.tvWholeGroupHour1 = null;
    target.tvWholeGroupHour2 = null;
    target.tvWholeGroupHour3 = null;
    target.tvWholeGroupMinute1 = null;
    target.tvWholeGroupMinute2 = null;
    target.tvWholeGroupSecond1 = null;
    target.tvWholeGroupSecond2 = null;
    target.tvWholeGroupStatus = null;
    target.tvWholeGroupNumber = null;
    target.tvWholeGroupNumberTitle = null;
    target.tvWholeGroupNumberDes = null;
    target.tvGroupOrderNum = null;
    target.tvGroupOrderMinPrice = null;
    target.tvGroupOrderSellPrice = null;
    target.llScenicHead = null;
    target.llGroupOrderPrice = null;
    target.rvFeature = null;

    // Listeners are detached through this class's own handles because the activity's matching
    // fields were nulled above; this order differs from the binding order, which does not matter
    // since each pair is independent.
    tvScenicOrderAgreementView.setOnClickListener(null);
    tvScenicOrderAgreementView = null;
    tvScenicOrderInfoView.setOnClickListener(null);
    tvScenicOrderInfoView = null;
    llScenicOrderTimeView.setOnClickListener(null);
    llScenicOrderTimeView = null;
    llHotelOrderTimeView.setOnClickListener(null);
    llHotelOrderTimeView = null;
    llScenicOrderNumView.setOnClickListener(null);
    llScenicOrderNumView = null;
    tvScenicOrderPayInfoView.setOnClickListener(null);
    tvScenicOrderPayInfoView = null;
    tvScenicOrderPayView.setOnClickListener(null);
    tvScenicOrderPayView = null;
    ivLineOrderNumMinusView.setOnClickListener(null);
    ivLineOrderNumMinusView = null;
    ivLineOrderNumPlusView.setOnClickListener(null);
    ivLineOrderNumPlusView = null;
    ivLineOrderNumMinusChildView.setOnClickListener(null);
    ivLineOrderNumMinusChildView = null;
    ivLineOrderNumPlusChildView.setOnClickListener(null);
    ivLineOrderNumPlusChildView = null;
  }
}
