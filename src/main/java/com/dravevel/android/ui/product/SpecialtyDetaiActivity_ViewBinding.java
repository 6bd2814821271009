/*
 * Binds the views of the specialty detail activity's layout to the activity's fields and routes
 * clicks on eleven of those views to handler methods on the activity. The two-argument constructor
 * runs once per activity. It looks up each required view under the given root, casts it to the
 * field's type and assigns it. Where a click handler exists, it also keeps the view in a private
 * field and installs a debouncing listener. unbind() undoes both steps, so it must run only once,
 * after binding, and the activity's views and handlers must not be used afterwards.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class SpecialtyDetaiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set by the constructor and nulled by unbind(), which uses
   * null to detect a second call.
   */
  private SpecialtyDetaiActivity target;

  /**
   * These eleven View fields keep each view that got a click listener, so unbind() can detach the
   * listener even after the activity's own field has been cleared.
   */
  private View ivSubscribeView;

  private View tvSpecialtyDetailCoverView;

  private View llCartView;

  private View tvPutInCartView;

  private View tvBuyView;

  private View llProductIntroView;

  private View llRouteIntroView;

  private View llRouteBuyRuleView;

  private View llAfterSaleView;

  private View llProductCategoriesView;

  private View llProductParametersView;

  /**
   * Binds against the window's decor view, so every id below must be findable somewhere in the
   * activity's full view tree, not just its content layout.
   */
  @UiThread
  public SpecialtyDetaiActivity_ViewBinding(SpecialtyDetaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtyDetaiActivity_ViewBinding(final SpecialtyDetaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description string when the id is
    // absent, so a layout missing any of these ids fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    // castView throws IllegalStateException on a type mismatch, for example if headView in the
    // layout were not a HeadView.
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.iv_specialty_detail_cover, "field 'ivSpecialtyDetailCover'");
    target.ivSpecialtyDetailCover = Utils.castView(view, R.id.iv_specialty_detail_cover, "field 'ivSpecialtyDetailCover'", ImageView.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses in the error.
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'ivSubscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a fast double tap calls ivSubscribeClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSubscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover' and method 'specialtyDetailCoverClicked'");
    target.tvSpecialtyDetailCover = Utils.castView(view, R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover'", TextView.class);
    tvSpecialtyDetailCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specialtyDetailCoverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specitalty_detail_title, "field 'tvSpecitaltyDetailTitle'");
    target.tvSpecitaltyDetailTitle = Utils.castView(view, R.id.tv_specitalty_detail_title, "field 'tvSpecitaltyDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_specialty_small_price, "field 'tvSpecialtySmallPrice'");
    target.tvSpecialtySmallPrice = Utils.castView(view, R.id.tv_specialty_small_price, "field 'tvSpecialtySmallPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_specialty_market_price, "field 'tvSpecialtyMarketPrice'");
    target.tvSpecialtyMarketPrice = Utils.castView(view, R.id.tv_specialty_market_price, "field 'tvSpecialtyMarketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_courier_fee, "field 'tvCourierFee'");
    target.tvCourierFee = Utils.castView(view, R.id.tv_courier_fee, "field 'tvCourierFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_city, "field 'tvAreaCity'");
    target.tvAreaCity = Utils.castView(view, R.id.tv_area_city, "field 'tvAreaCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_after_sale, "field 'rvAfterSale'");
    target.rvAfterSale = Utils.castView(view, R.id.rv_after_sale, "field 'rvAfterSale'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'");
    target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // llCart, tvPutInCart and tvBuy all call onViewClicked with the clicked view, so the activity
    // must tell them apart, for example by view id. Adding a fourth view to that method means
    // handling its id there too.
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    llCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, passed straight through to the shared handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_in_cart, "field 'tvPutInCart' and method 'onViewClicked'");
    target.tvPutInCart = Utils.castView(view, R.id.tv_put_in_cart, "field 'tvPutInCart'", TextView.class);
    tvPutInCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings from here to the next listener carry no click handler, so they need no
    // saved View field.
    view = Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = Utils.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_add, "field 'mTvCaradd'");
    target.mTvCaradd = Utils.castView(view, R.id.tv_car_add, "field 'mTvCaradd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_intro, "field 'tvRouteIntro'");
    target.tvRouteIntro = Utils.castView(view, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_line_one, "field 'tabLineOne'");
    target.tabLineOne = Utils.castView(view, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    // Each tab container (product intro, route intro, buy rule) gets its own no-argument handler
    // rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_product_intro, "field 'llProductIntro' and method 'productIntro'");
    target.llProductIntro = Utils.castView(view, R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
    llProductIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_special, "field 'tvProductSpecial'");
    target.tvProductSpecial = Utils.castView(view, R.id.tv_product_special, "field 'tvProductSpecial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_line_two, "field 'tabLineTwo'");
    target.tabLineTwo = Utils.castView(view, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'routeIntro'");
    target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    llRouteIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routeIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'");
    target.tvRouteBuyRule = Utils.castView(view, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_line_three, "field 'tabLineThree'");
    target.tabLineThree = Utils.castView(view, R.id.tab_line_three, "field 'tabLineThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'buyRule'");
    target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    llRouteBuyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRule();
      }
    });
    // The remaining bindings up to ll_after_sale are plain fields. Their ids must still exist, or
    // binding fails as above.
    view = Utils.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = Utils.castView(view, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_routestyle, "field 'll_routestyle'");
    target.ll_routestyle = Utils.castView(view, R.id.ll_routestyle, "field 'll_routestyle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'clickAfterSale'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    llAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAfterSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_categories, "field 'llProductCategories' and method 'clickProductCategories'");
    target.llProductCategories = Utils.castView(view, R.id.ll_product_categories, "field 'llProductCategories'", LinearLayout.class);
    llProductCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductCategories();
      }
    });
    // The handler name clickProductParamers must match the activity's method exactly; the field
    // name spells parameters differently.
    view = Utils.findRequiredView(source, R.id.ll_product_parameters, "field 'llProductParameters' and method 'clickProductParamers'");
    target.llProductParameters = Utils.castView(view, R.id.ll_product_parameters, "field 'llProductParameters'", LinearLayout.class);
    llProductParametersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductParamers();
      }
    });
    // The last three bindings are containers with no click handler, so unbind() only nulls their
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.specialty_details_order_ll, "field 'specialtyDetailsOrderLl'");
    target.specialtyDetailsOrderLl = Utils.castView(view, R.id.specialty_details_order_ll, "field 'specialtyDetailsOrderLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_specialty_switch_title, "field 'includeSpecialtySwitchTitle'");
    target.includeSpecialtySwitchTitle = Utils.castView(view, R.id.include_specialty_switch_title, "field 'includeSpecialtySwitchTitle'", LinearLayout.class);
  }

  /**
   * Clears the activity's view fields and detaches every click listener this binding set. Call it
   * at most once, after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialtyDetaiActivity target = this.target;
    // A second call finds target already null and throws, rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so even if a later step threw, a retry
    // would still be rejected.
    this.target = null;

    // Nulling every bound field lets the views be collected with the activity. Code that reads
    // these fields after unbind() will see null.
    target.headView = null;
    target.ivSpecialtyDetailCover = null;
    target.ivSubscribe = null;
    target.tvSpecialtyDetailCover = null;
    target.tvSpecitaltyDetailTitle = null;
    target.tvSpecialtySmallPrice = null;
    target.tvSpecialtyMarketPrice = null;
    target.tvCourierFee = null;
    target.tvSell = null;
    target.tvAreaCity = null;
    target.rvAfterSale = null;
    target.ivShoppingCart = null;
    target.tvPrice = null;
    target.llCart = null;
    target.tvPutInCart = null;
    target.tvBuy = null;
    target.swipeRefresh = null;
    target.mTvCaradd = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llProductIntro = null;
    target.tvProductSpecial = null;
    target.tabLineTwo = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineThree = null;
    target.llRouteBuyRule = null;
    target.framelayout = null;
    target.tvSelected = null;
    target.ll_price = null;
    target.ll_routestyle = null;
    target.llAfterSale = null;
    target.llProductCategories = null;
    target.llProductParameters = null;
    target.ll_bottom = null;
    target.specialtyDetailsOrderLl = null;
    target.includeSpecialtySwitchTitle = null;

    // Listeners are removed through the saved View fields because the matching activity fields
    // were already nulled above. Each removal drops the anonymous listener's reference to the
    // activity.
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
    tvSpecialtyDetailCoverView.setOnClickListener(null);
    tvSpecialtyDetailCoverView = null;
    llCartView.setOnClickListener(null);
    llCartView = null;
    tvPutInCartView.setOnClickListener(null);
    tvPutInCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llProductIntroView.setOnClickListener(null);
    llProductIntroView = null;
    llRouteIntroView.setOnClickListener(null);
    llRouteIntroView = null;
    llRouteBuyRuleView.setOnClickListener(null);
    llRouteBuyRuleView = null;
    llAfterSaleView.setOnClickListener(null);
    llAfterSaleView = null;
    llProductCategoriesView.setOnClickListener(null);
    llProductCategoriesView = null;
    llProductParametersView.setOnClickListener(null);
    llProductParametersView = null;
  }
}
