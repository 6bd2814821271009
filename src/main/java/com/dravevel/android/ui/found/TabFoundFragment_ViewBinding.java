/*
 * Binds the found tab fragment's views by resource id into its fields and wires nine of them to
 * the fragment's single onViewClicked handler, and unbind reverses both steps. The constructor
 * looks each view up under the given root and fails with an exception naming the field if an id is
 * missing or the view has the wrong type. Clickable views are also kept in this object's own
 * fields so unbind can detach their listeners after the fragment's fields are cleared. Construct
 * once per inflated root and call unbind exactly once, since a second call throws.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

/**
 * Holds no state beyond the target and the clickable views, and every lookup happens in the
 * constructor.
 */
public class TabFoundFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TabFoundFragment target;

  /**
   * Clickable views are kept here rather than read back from the fragment, because unbind nulls
   * the fragment's fields before it detaches the listeners.
   */
  private View viewSpot;
  private View viewHotel;
  private View viewFood;
  private View viewShopping;
  private View viewFun;
  private View viewSelfDrivingMore;
  private View viewActivityMore;
  private View viewVideoMore;
  private View viewStrategyMore;

  @UiThread
  public TabFoundFragment_ViewBinding(final TabFoundFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the plain lookup comes first so the same View can be cast
    // into the fragment's field, stored locally and given a listener.
    View view;
    target.tabFoundTitle = Utils.findRequiredViewAsType(source, R.id.tab_found_title, "field 'tabFoundTitle'", HeadView.class);
    target.tabFoundBanner = Utils.findRequiredViewAsType(source, R.id.tab_found_banner, "field 'tabFoundBanner'", MyIndexBanner.class);
    target.tabFoundGvApply = Utils.findRequiredViewAsType(source, R.id.tab_found_gv_apply, "field 'tabFoundGvApply'", MyGridview.class);
    target.tvRoundAddress = Utils.findRequiredViewAsType(source, R.id.tv_round_address, "field 'tvRoundAddress'", TextView.class);
    // The description string only feeds the exception message thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.tv_found_spot, "field 'tvSpot' and method 'onViewClicked'");
    target.tvSpot = Utils.castView(view, R.id.tv_found_spot, "field 'tvSpot'", TextView.class);
    viewSpot = view;
    // Debounced listener, so a rapid repeat click is dropped. All nine clickable views forward to
    // the same onViewClicked, which has to tell them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_hotel, "field 'tvHotel' and method 'onViewClicked'");
    target.tvHotel = Utils.castView(view, R.id.tv_found_hotel, "field 'tvHotel'", TextView.class);
    viewHotel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_found_food, "field 'tvFood'", TextView.class);
    viewFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_shopping, "field 'tvShopping' and method 'onViewClicked'");
    target.tvShopping = Utils.castView(view, R.id.tv_found_shopping, "field 'tvShopping'", TextView.class);
    viewShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_fun, "field 'tvFun' and method 'onViewClicked'");
    target.tvFun = Utils.castView(view, R.id.tv_found_fun, "field 'tvFun'", TextView.class);
    viewFun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings from here on are looked up and cast in one step, with no listener
    // attached.
    target.swipeRefreshFound = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_found, "field 'swipeRefreshFound'", SwipeRefreshView.class);
    target.listViewActivity = Utils.findRequiredViewAsType(source, R.id.list_activity_found, "field 'listViewActivity'", MyListView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_found_activity, "field 'llActivity'", LinearLayout.class);
    target.listViewVideo = Utils.findRequiredViewAsType(source, R.id.list_video_found, "field 'listViewVideo'", MyListView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_found_video, "field 'llVideo'", LinearLayout.class);
    target.listViewStrategy = Utils.findRequiredViewAsType(source, R.id.list_strategy_found, "field 'listViewStrategy'", MyListView.class);
    target.llStrategy = Utils.findRequiredViewAsType(source, R.id.ll_found_strategy, "field 'llStrategy'", LinearLayout.class);
    target.llFoundApply = Utils.findRequiredViewAsType(source, R.id.ll_found_apply, "field 'llFoundApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_self_driving_more, "field 'tvSelfDrivingMore' and method 'onViewClicked'");
    target.tvSelfDrivingMore = Utils.castView(view, R.id.tv_self_driving_more, "field 'tvSelfDrivingMore'", TextView.class);
    viewSelfDrivingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResourceSum = Utils.findRequiredViewAsType(source, R.id.ll_resource_sum, "field 'llResourceSum'", LinearLayout.class);
    target.llFoundRound = Utils.findRequiredViewAsType(source, R.id.ll_found_round, "field 'llFoundRound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "field 'tvActivityMore' and method 'onViewClicked'");
    target.tvActivityMore = Utils.castView(view, R.id.tv_activity_more, "field 'tvActivityMore'", TextView.class);
    viewActivityMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_more, "field 'tvVideoMore' and method 'onViewClicked'");
    target.tvVideoMore = Utils.castView(view, R.id.tv_video_more, "field 'tvVideoMore'", TextView.class);
    viewVideoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy_more, "field 'tvStrategyMore' and method 'onViewClicked'");
    target.tvStrategyMore = Utils.castView(view, R.id.tv_strategy_more, "field 'tvStrategyMore'", TextView.class);
    viewStrategyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the binding. Reading target into a local and nulling the field first makes a repeated
   * call throw instead of touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabFoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old view hierarchy be released while the
    // fragment instance itself lives on.
    target.tabFoundTitle = null;
    target.tabFoundBanner = null;
    target.tabFoundGvApply = null;
    target.tvRoundAddress = null;
    target.tvSpot = null;
    target.tvHotel = null;
    target.tvFood = null;
    target.tvShopping = null;
    target.tvFun = null;
    target.swipeRefreshFound = null;
    target.listViewActivity = null;
    target.llActivity = null;
    target.listViewVideo = null;
    target.llVideo = null;
    target.listViewStrategy = null;
    target.llStrategy = null;
    target.llFoundApply = null;
    target.tvSelfDrivingMore = null;
    target.llResourceSum = null;
    target.llFoundRound = null;
    target.tvActivityMore = null;
    target.tvVideoMore = null;
    target.tvStrategyMore = null;

    // Removing each listener breaks the link from view to listener to fragment, since every
    // listener captured target.
    viewSpot.setOnClickListener(null);
    viewSpot = null;
    viewHotel.setOnClickListener(null);
    viewHotel = null;
    viewFood.setOnClickListener(null);
    viewFood = null;
    viewShopping.setOnClickListener(null);
    viewShopping = null;
    viewFun.setOnClickListener(null);
    viewFun = null;
    viewSelfDrivingMore.setOnClickListener(null);
    viewSelfDrivingMore = null;
    viewActivityMore.setOnClickListener(null);
    viewActivityMore = null;
    viewVideoMore.setOnClickListener(null);
    viewVideoMore = null;
    viewStrategyMore.setOnClickListener(null);
    viewStrategyMore = null;
  }
}
