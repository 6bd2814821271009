/*
 * Connects a destination-details activity to the widgets in its layout and sends their clicks back
 * to it. The constructor looks up each required widget by resource id under a root view and stores
 * it in a field of the activity. For clickable widgets it also attaches a debouncing listener that
 * forwards the tapped view to the activity's onClick, and it keeps the widget in a private field
 * here. unbind is meant to run once, after the constructor: it clears the activity's widget fields
 * and detaches every listener it attached.
 */
package com.dravevel.android.ui.destination;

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
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.common.wlmq.R;

/**
 * Holds the activity plus one private View per clickable widget, because unbind needs those views
 * to remove the listeners even though some of them are never stored in the activity.
 */
public class DestinationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, and a second unbind call detects that
   * and fails.
   */
  private DestinationDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups below throw, naming the missing field.
   */
  @UiThread
  public DestinationDetailsActivity_ViewBinding(DestinationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing, or a widget is of the wrong class, Utils throws IllegalStateException
   * with the quoted field or method description in its message. A layout change that drops one of
   * these ids therefore fails here at bind time rather than later as a null widget.
   */
  @UiThread
  public DestinationDetailsActivity_ViewBinding(final DestinationDetailsActivity target,
      View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_destination, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_destination, "field 'headView'", HeadView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_destination_img, "field 'ivImg'", ImageView.class);
    // Reused for every widget that needs both a field and a listener. The widget is looked up
    // untyped first, so the same View object can be cast into the activity's field and also kept
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_destination_region_name, "field 'tvRegionName' and method 'onClick'");
    target.tvRegionName = Utils.castView(view, R.id.tv_destination_region_name, "field 'tvRegionName'", TextView.class);
    // Kept so unbind can remove this listener. The activity's own tvRegionName field is cleared
    // separately.
    regionNameView = view;
    // The debouncing listener collapses rapid repeated taps into one click before calling doClick,
    // which passes on the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget in this binding routes to this single onClick, so the activity
        // must tell the sources apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvAddress'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_destination_weather, "field 'tvWeather'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_destination_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherDes = Utils.findRequiredViewAsType(source, R.id.tv_destination_weather_des, "field 'tvWeatherDes'", TextView.class);
    target.tvCountySummary = Utils.findRequiredViewAsType(source, R.id.tv_destination_county_summary, "field 'tvCountySummary'", TextView.class);
    target.tvSelfAddress = Utils.findRequiredViewAsType(source, R.id.tv_self_driving_address, "field 'tvSelfAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_destination_spot, "field 'tvSpot' and method 'onClick'");
    target.tvSpot = Utils.castView(view, R.id.tv_destination_spot, "field 'tvSpot'", TextView.class);
    spotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination_hotel, "field 'tvHotel' and method 'onClick'");
    target.tvHotel = Utils.castView(view, R.id.tv_destination_hotel, "field 'tvHotel'", TextView.class);
    hotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination_food, "field 'tvFood' and method 'onClick'");
    target.tvFood = Utils.castView(view, R.id.tv_destination_food, "field 'tvFood'", TextView.class);
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination_shopping, "field 'tvShopping' and method 'onClick'");
    target.tvShopping = Utils.castView(view, R.id.tv_destination_shopping, "field 'tvShopping'", TextView.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination_fun, "field 'tvFun' and method 'onClick'");
    target.tvFun = Utils.castView(view, R.id.tv_destination_fun, "field 'tvFun'", TextView.class);
    funView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lists, grids and their container layouts are bound as plain fields with no listener, so
    // unbind only has to null them.
    target.recyclerViewSpot = Utils.findRequiredViewAsType(source, R.id.recyclerView_spot, "field 'recyclerViewSpot'", RecyclerView.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_destination_spot, "field 'llSpot'", LinearLayout.class);
    target.recyclerViewFood = Utils.findRequiredViewAsType(source, R.id.recyclerView_food, "field 'recyclerViewFood'", RecyclerView.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_destination_food, "field 'llFood'", LinearLayout.class);
    target.recyclerViewHotel = Utils.findRequiredViewAsType(source, R.id.recyclerView_hotel, "field 'recyclerViewHotel'", RecyclerView.class);
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_destination_hotel, "field 'llHotel'", LinearLayout.class);
    target.listViewActivity = Utils.findRequiredViewAsType(source, R.id.list_activity, "field 'listViewActivity'", MyListView.class);
    // Here a whole container layout is clickable, so onClick receives the LinearLayout itself
    // rather than a text widget.
    view = Utils.findRequiredView(source, R.id.ll_destination_activity, "field 'llActivity' and method 'onClick'");
    target.llActivity = Utils.castView(view, R.id.ll_destination_activity, "field 'llActivity'", LinearLayout.class);
    activityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewStrategy = Utils.findRequiredViewAsType(source, R.id.list_strategy, "field 'listViewStrategy'", MyListView.class);
    target.llStrategy = Utils.findRequiredViewAsType(source, R.id.ll_destination_strategy, "field 'llStrategy'", LinearLayout.class);
    target.mlltraveself = Utils.findRequiredViewAsType(source, R.id.ll_self_driving, "field 'mlltraveself'", LinearLayout.class);
    target.recyclerViewFamily = Utils.findRequiredViewAsType(source, R.id.recyclerView_family, "field 'recyclerViewFamily'", RecyclerView.class);
    target.llDestinationFamily = Utils.findRequiredViewAsType(source, R.id.ll_destination_family, "field 'llDestinationFamily'", LinearLayout.class);
    // Bound only for its click. No activity field receives this widget, so countySummaryView is
    // the only reference unbind has for detaching its listener.
    view = Utils.findRequiredView(source, R.id.ll_county_summary, "method 'onClick'");
    countySummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_driving_more, "method 'onClick'");
    selfDrivingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "method 'onClick'");
    activityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spot_more, "method 'onClick'");
    spotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_more, "method 'onClick'");
    foodMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This widget drives two handlers, so its description names both methods.
    view = Utils.findRequiredView(source, R.id.tv_hotel_more, "method 'onClick' and method 'hotelMore'");
    hotelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // For every tap on this widget, onClick runs first and then hotelMore, and both see the
        // same tap. Reordering the calls or dropping either one changes what a hotel "more" tap
        // does.
        target.onClick(p0);
        target.hotelMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy_more, "method 'onClick'");
    strategyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_more, "method 'onClick'");
    familyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call throws IllegalStateException
   * instead of touching fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DestinationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every widget field the constructor set in the activity, so the activity holds no views
    // after unbinding.
    target.swipeRefreshView = null;
    target.headView = null;
    target.ivImg = null;
    target.tvRegionName = null;
    target.tvAddress = null;
    target.tvWeather = null;
    target.ivWeather = null;
    target.tvWeatherDes = null;
    target.tvCountySummary = null;
    target.tvSelfAddress = null;
    target.tvSpot = null;
    target.tvHotel = null;
    target.tvFood = null;
    target.tvShopping = null;
    target.tvFun = null;
    target.recyclerViewSpot = null;
    target.llSpot = null;
    target.recyclerViewFood = null;
    target.llFood = null;
    target.recyclerViewHotel = null;
    target.llHotel = null;
    target.listViewActivity = null;
    target.llActivity = null;
    target.listViewStrategy = null;
    target.llStrategy = null;
    target.mlltraveself = null;
    target.recyclerViewFamily = null;
    target.llDestinationFamily = null;

    // Each anonymous listener captures the activity. Removing the listener breaks the path from
    // the view back to the activity, and the stored View is then nulled.
    regionNameView.setOnClickListener(null);
    regionNameView = null;
    spotView.setOnClickListener(null);
    spotView = null;
    hotelView.setOnClickListener(null);
    hotelView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    funView.setOnClickListener(null);
    funView = null;
    activityLayoutView.setOnClickListener(null);
    activityLayoutView = null;
    countySummaryView.setOnClickListener(null);
    countySummaryView = null;
    selfDrivingMoreView.setOnClickListener(null);
    selfDrivingMoreView = null;
    activityMoreView.setOnClickListener(null);
    activityMoreView = null;
    spotMoreView.setOnClickListener(null);
    spotMoreView = null;
    foodMoreView.setOnClickListener(null);
    foodMoreView = null;
    hotelMoreView.setOnClickListener(null);
    hotelMoreView = null;
    strategyMoreView.setOnClickListener(null);
    strategyMoreView = null;
    familyMoreView.setOnClickListener(null);
    familyMoreView = null;
  }

  /**
   * There is one field per listener the constructor attaches. unbind calls methods on all of them
   * without null checks, which relies on the constructor having completed: a failed required
   * lookup would have thrown before unbind could be reached.
   */
  private View regionNameView;
  private View spotView;
  private View hotelView;
  private View foodView;
  private View shoppingView;
  private View funView;
  private View activityLayoutView;
  private View countySummaryView;
  private View selfDrivingMoreView;
  private View activityMoreView;
  private View spotMoreView;
  private View foodMoreView;
  private View hotelMoreView;
  private View strategyMoreView;
  private View familyMoreView;
}
