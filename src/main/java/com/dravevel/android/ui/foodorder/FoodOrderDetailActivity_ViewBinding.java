/*
 * Connects FoodOrderDetailActivity's annotated fields to views found under a source view, and
 * routes taps on six of those views to the activity's handler methods. Each required view is
 * looked up by id and cast to its field's type; Butter Knife's Utils throws with the quoted
 * description when a view is missing or has the wrong type. The six clickable views are also kept
 * in the view fields so that unbind can detach their listeners. unbind clears every target field
 * and listener and works only once.
 */
package com.dravevel.android.ui.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null and uses that null to reject a
     * second call.
     */
    private FoodOrderDetailActivity target;

    /**
     * Each of these six fields holds one clickable view so unbind can remove its listener.
     * view2131755455 holds ivSubscribe, view2131755505 the cover count, view2131755512 the phone
     * button, view2131756052 the intro tab, view2131756055 the buy-rule tab, and view2131755515
     * the pay button.
     */
    private View view2131755455;
    private View view2131755505;
    private View view2131755512;
    private View view2131756052;
    private View view2131756055;
    private View view2131755515;

    @UiThread
    public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
        // Uses the window's decor view as the source, so ids resolve across the whole content
        // view; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivFoodOrderDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_food_order_detail_cover, "field 'ivFoodOrderDetailCover'", ImageView.class);
        // Views with a click handler are fetched first and cast afterwards, so the same View
        // instance can be stored for cleanup; the description names both the field and the method,
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
        target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        view2131755455 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the reset posted
        // after a click has run, so a rapid double tap calls subscribeClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover' and method 'foodDetailCoverClicked'");
        target.tvFoodOrderDetailCover = Utils.castView(view, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover'", TextView.class);
        view2131755505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.foodDetailCoverClicked();
            }
        });
        // Views without a handler are found and cast in one step, and no reference to them is kept
        // here.
        target.tvFoodOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_order_title, "field 'tvFoodOrderTitle'", TextView.class);
        target.tvFoodSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_sell_price, "field 'tvFoodSellPrice'", TextView.class);
        target.tvFoodMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_market_price, "field 'tvFoodMarketPrice'", TextView.class);
        target.tvFoodValidity = Utils.findRequiredViewAsType(source, R.id.tv_food_validity, "field 'tvFoodValidity'", TextView.class);
        target.tvFoodAddress = Utils.findRequiredViewAsType(source, R.id.tv_food_address, "field 'tvFoodAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'phoneClicked'");
        target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
        view2131755512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneClicked();
            }
        });
        target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
        target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'llRouteIntroClicked'");
        target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
        view2131756052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRouteIntroClicked();
            }
        });
        target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
        target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'llRouteBuyRuleClicked'");
        target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
        view2131756055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRouteBuyRuleClicked();
            }
        });
        target.tvFoodSellPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_food_sell_price_2, "field 'tvFoodSellPrice2'", TextView.class);
        target.tvFoodMarketPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_food_market_price_2, "field 'tvFoodMarketPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'tvPayClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131755515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPayClicked();
            }
        });
        // The remaining plain views are bound in the same way; a missing one throws, and binding
        // stops there.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    }

    /**
     * CallSuper requires any override to call this method, so the clearing below still happens.
     */
    @Override
    @CallSuper
    public void unbind() {
        FoodOrderDetailActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets it drop its references to the views after
        // unbind.
        target.ivFoodOrderDetailCover = null;
        target.ivSubscribe = null;
        target.tvFoodOrderDetailCover = null;
        target.tvFoodOrderTitle = null;
        target.tvFoodSellPrice = null;
        target.tvFoodMarketPrice = null;
        target.tvFoodValidity = null;
        target.tvFoodAddress = null;
        target.btnPhone = null;
        target.tvRouteIntro = null;
        target.tabLineOne = null;
        target.llRouteIntro = null;
        target.tvRouteBuyRule = null;
        target.tabLineTwo = null;
        target.llRouteBuyRule = null;
        target.tvFoodSellPrice2 = null;
        target.tvFoodMarketPrice2 = null;
        target.tvPay = null;
        target.headView = null;
        target.swipeRefresh = null;
        target.rvFeature = null;
        target.webView = null;
        target.tvRefundReason = null;
        target.llRefundReason = null;

        // Removing each listener breaks the link from the view back to target held by the
        // anonymous listener, and the stored view reference is then dropped.
        view2131755455.setOnClickListener(null);
        view2131755455 = null;
        view2131755505.setOnClickListener(null);
        view2131755505 = null;
        view2131755512.setOnClickListener(null);
        view2131755512 = null;
        view2131756052.setOnClickListener(null);
        view2131756052 = null;
        view2131756055.setOnClickListener(null);
        view2131756055 = null;
        view2131755515.setOnClickListener(null);
        view2131755515 = null;
    }
}
