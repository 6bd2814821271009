/*
 * Binds 26 views of a group-purchase details screen into the activity's fields by id, and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor does
 * every lookup and attaches every listener in one pass. unbind should then be called once: it
 * clears the activity's fields and removes the five listeners. The five clickable views are also
 * kept in this class's own fields, so unbind can still reach them after the activity's fields are
 * nulled.
 */
package com.dravevel.android.ui.found.group;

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

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as spent, which is what the
   * guard in unbind checks.
   */
  private GroupDetailsActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it removes this
   * view's click listener.
   */
  private View llGroupDetailsGroupView;

  private View tvGroupDetailsSummaryView;

  private View tvGroupDetailsNeedView;

  private View llGroupDetailsSellPricePayView;

  private View llGroupDetailsMinPricePayView;

  /**
   * Searches the window's decor view, so every id is looked up across the activity's whole window;
   * this only works after setContentView, or the required lookups throw.
   */
  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted field text is used only in that error message.
    target.headGroupDetails = Utils.findRequiredViewAsType(source, R.id.head_group_details, "field 'headGroupDetails'", HeadView.class);
    target.ivGroupDetailsImg = Utils.findRequiredViewAsType(source, R.id.iv_group_details_img, "field 'ivGroupDetailsImg'", ImageView.class);
    target.tvGroupDetailsHour = Utils.findRequiredViewAsType(source, R.id.tv_group_details_hour, "field 'tvGroupDetailsHour'", TextView.class);
    target.tvGroupDetailsMinute = Utils.findRequiredViewAsType(source, R.id.tv_group_details_minute, "field 'tvGroupDetailsMinute'", TextView.class);
    target.tvGroupDetailsSecond = Utils.findRequiredViewAsType(source, R.id.tv_group_details_second, "field 'tvGroupDetailsSecond'", TextView.class);
    target.tvGroupDetailsLastNum = Utils.findRequiredViewAsType(source, R.id.tv_group_details_last_num, "field 'tvGroupDetailsLastNum'", TextView.class);
    target.tvGroupDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_group_details_name, "field 'tvGroupDetailsName'", TextView.class);
    target.tvGroupDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_details_price, "field 'tvGroupDetailsPrice'", TextView.class);
    target.tvGroupDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_details_number, "field 'tvGroupDetailsNumber'", TextView.class);
    target.tvGroupDetailsSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_details_sell_price, "field 'tvGroupDetailsSellPrice'", TextView.class);
    target.tvGroupDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_group_details_time, "field 'tvGroupDetailsTime'", TextView.class);
    // A clickable view is fetched untyped, cast for the activity's field, kept in this class's own
    // field, and then given a listener; the description names both the field and the method, so a
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.ll_group_details_group, "field 'llGroupDetailsGroup' and method 'onViewClicked'");
    target.llGroupDetailsGroup = Utils.castView(view, R.id.ll_group_details_group, "field 'llGroupDetailsGroup'", LinearLayout.class);
    llGroupDetailsGroupView = view;
    // The debouncing listener ignores clicks that arrive before its reset, posted to the main
    // thread, has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so the activity tells
        // them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewGroupDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_group_details, "field 'recyclerViewGroupDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_details_summary, "field 'tvGroupDetailsSummary' and method 'onViewClicked'");
    target.tvGroupDetailsSummary = Utils.castView(view, R.id.tv_group_details_summary, "field 'tvGroupDetailsSummary'", TextView.class);
    tvGroupDetailsSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_details_need, "field 'tvGroupDetailsNeed' and method 'onViewClicked'");
    target.tvGroupDetailsNeed = Utils.castView(view, R.id.tv_group_details_need, "field 'tvGroupDetailsNeed'", TextView.class);
    tvGroupDetailsNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_group_details_content, "field 'tvGroupDetailsContent'", TextView.class);
    target.tvGroupDetailsSellPricePay = Utils.findRequiredViewAsType(source, R.id.tv_group_details_sell_price_pay, "field 'tvGroupDetailsSellPricePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_details_sell_price_pay, "field 'llGroupDetailsSellPricePay' and method 'onViewClicked'");
    target.llGroupDetailsSellPricePay = Utils.castView(view, R.id.ll_group_details_sell_price_pay, "field 'llGroupDetailsSellPricePay'", LinearLayout.class);
    llGroupDetailsSellPricePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupDetailsMinPricePay = Utils.findRequiredViewAsType(source, R.id.tv_group_details_min_price_pay, "field 'tvGroupDetailsMinPricePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_details_min_price_pay, "field 'llGroupDetailsMinPricePay' and method 'onViewClicked'");
    target.llGroupDetailsMinPricePay = Utils.castView(view, R.id.ll_group_details_min_price_pay, "field 'llGroupDetailsMinPricePay'", LinearLayout.class);
    llGroupDetailsMinPricePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGroupDetails = Utils.findRequiredViewAsType(source, R.id.ll_group_details, "field 'llGroupDetails'", LinearLayout.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderLimite = Utils.findRequiredViewAsType(source, R.id.tv_order_limite, "field 'tvOrderLimite'", TextView.class);
    target.tvUseInfo = Utils.findRequiredViewAsType(source, R.id.tv_use_info, "field 'tvUseInfo'", TextView.class);
    target.llOrderRules = Utils.findRequiredViewAsType(source, R.id.ll_order_rules, "field 'llOrderRules'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field first, so a second unbind hits the null check
    // and throws instead of touching the views again.
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity outlive its views without keeping them.
    target.headGroupDetails = null;
    target.ivGroupDetailsImg = null;
    target.tvGroupDetailsHour = null;
    target.tvGroupDetailsMinute = null;
    target.tvGroupDetailsSecond = null;
    target.tvGroupDetailsLastNum = null;
    target.tvGroupDetailsName = null;
    target.tvGroupDetailsPrice = null;
    target.tvGroupDetailsNumber = null;
    target.tvGroupDetailsSellPrice = null;
    target.tvGroupDetailsTime = null;
    target.llGroupDetailsGroup = null;
    target.recyclerViewGroupDetails = null;
    target.tvGroupDetailsSummary = null;
    target.tvGroupDetailsNeed = null;
    target.tvGroupDetailsContent = null;
    target.tvGroupDetailsSellPricePay = null;
    target.llGroupDetailsSellPricePay = null;
    target.tvGroupDetailsMinPricePay = null;
    target.llGroupDetailsMinPricePay = null;
    target.llGroupDetails = null;
    target.tvValidityPeriod = null;
    target.tvOrderTime = null;
    target.tvOrderLimite = null;
    target.tvUseInfo = null;
    target.llOrderRules = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    llGroupDetailsGroupView.setOnClickListener(null);
    llGroupDetailsGroupView = null;
    tvGroupDetailsSummaryView.setOnClickListener(null);
    tvGroupDetailsSummaryView = null;
    tvGroupDetailsNeedView.setOnClickListener(null);
    tvGroupDetailsNeedView = null;
    llGroupDetailsSellPricePayView.setOnClickListener(null);
    llGroupDetailsSellPricePayView = null;
    llGroupDetailsMinPricePayView.setOnClickListener(null);
    llGroupDetailsMinPricePayView = null;
  }
}
