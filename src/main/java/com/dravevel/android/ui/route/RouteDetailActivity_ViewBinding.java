/*
 * Binds RouteDetailActivity's header, price, rating, review, itinerary and purchase views to its
 * fields, and routes taps on seven of them to one onViewClicked. Each clickable view is also kept
 * in a field of its own so unbind can remove its listener. unbind nulls every activity field
 * first, then detaches and forgets the seven listeners. It may run only once per binding.
 */
package com.dravevel.android.ui.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.NestedRecyclerView;

public class RouteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; the null check in unbind relies on this.
     */
    private RouteDetailActivity target;

    /**
     * These seven views are stored only to detach their listeners in unbind; each listener's
     * closure holds the activity.
     */
    private View tvRouteDetailCoverView;
    private View tvReviewView;
    private View tvReviewSeeMoreView;
    private View llRouteIntroView;
    private View llRouteBuyRuleView;
    private View ivSubscribeView;
    private View tvLinePayView;

    @UiThread
    public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
        // Without an explicit root the whole window's decor view is searched, so the content must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
        // Unlike the robot bindings, this class has no parent binding, so every field the activity
        // needs is assigned here.
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.ivRouteDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_route_detail_cover, "field 'ivRouteDetailCover'", ImageView.class);
        View view;
        // The layout id here is tv_specialty_detail_cover while the field is tvRouteDetailCover;
        // the layout must contain that exact id or binding throws.
        view = Utils.findRequiredView(source, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover' and method 'onViewClicked'");
        target.tvRouteDetailCover = Utils.castView(view, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover'", TextView.class);
        tvRouteDetailCoverView = view;
        // Every clickable view funnels into the same onViewClicked, which must branch on v's id;
        // the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain display fields use findRequiredViewAsType, which finds and casts in one step;
        // clickable ones split this into findRequiredView and castView so the raw View can also be
        // stored.
        target.tvRouteDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_title, "field 'tvRouteDetailTitle'", TextView.class);
        target.tvRouteSmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_small_price, "field 'tvRouteSmallPrice'", TextView.class);
        target.tvTicketMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_market_price, "field 'tvTicketMarketPrice'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // The cast is checked by class, so the layout must declare a NestedRecyclerView or a
        // subclass of it, not a plain RecyclerView, or binding throws.
        target.recRouteTag = Utils.findRequiredViewAsType(source, R.id.rec_route_tag, "field 'recRouteTag'", NestedRecyclerView.class);
        target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
        target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        tvReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // MyListView comes from the app's view package; the lookup fails if the layout uses
        // another list class.
        target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
        target.tvReviewSeeMore = Utils.castView(view, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
        tvReviewSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
        target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
        // Whole LinearLayout rows are clickable here, not just their text views.
        view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'onViewClicked'");
        target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
        llRouteIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
        target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'onViewClicked'");
        target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
        llRouteBuyRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
        target.tvDepartureCity = Utils.findRequiredViewAsType(source, R.id.tv_departure_city, "field 'tvDepartureCity'", TextView.class);
        target.tvOrderTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_order_time_hint, "field 'tvOrderTimeHint'", TextView.class);
        target.rvRouteDay = Utils.findRequiredViewAsType(source, R.id.rv_route_day, "field 'rvRouteDay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
        target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        ivSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
        // This id comes from the com.dl7.player library's resource class rather than the app's, so
        // the layout's scroll view must use that library id.
        target.scrollView = Utils.findRequiredViewAsType(source, com.dl7.player.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The refresh layout is bound as a field only; no listener is attached here.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // tvLinePay is both a field and a click source, so it appears in both halves of unbind.
        view = Utils.findRequiredView(source, R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
        target.tvLinePay = Utils.castView(view, R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
        tvLinePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up through ll_go_time, so the field name and layout id differ; renaming either
        // needs the other kept in step.
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_go_time, "field 'mLlTime'", LinearLayout.class);
        target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be nulled first, so a second call sees null and throws.
        RouteDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to views of the destroyed window.
        target.headView = null;
        target.ivRouteDetailCover = null;
        target.tvRouteDetailCover = null;
        target.tvRouteDetailTitle = null;
        target.tvRouteSmallPrice = null;
        target.tvTicketMarketPrice = null;
        target.ratingbar = null;
        target.tvScore = null;
        target.recRouteTag = null;
        target.tvHotelReviewTitle = null;
        target.tvReview = null;
        target.lvHotelReview = null;
        target.tvReviewSeeMore = null;
        target.tvRouteIntro = null;
        target.tabLineOne = null;
        target.llRouteIntro = null;
        target.tvRouteBuyRule = null;
        target.tabLineTwo = null;
        target.llRouteBuyRule = null;
        target.framelayout = null;
        target.tvDepartureCity = null;
        target.tvOrderTimeHint = null;
        target.rvRouteDay = null;
        target.ivSubscribe = null;
        target.fab = null;
        target.scrollView = null;
        target.refresh = null;
        target.tvLinePay = null;
        target.mLlTime = null;
        target.mLlPrice = null;

        // setOnClickListener(null) drops the closure that captured the activity, then the stored
        // view reference itself is released.
        tvRouteDetailCoverView.setOnClickListener(null);
        tvRouteDetailCoverView = null;
        tvReviewView.setOnClickListener(null);
        tvReviewView = null;
        tvReviewSeeMoreView.setOnClickListener(null);
        tvReviewSeeMoreView = null;
        llRouteIntroView.setOnClickListener(null);
        llRouteIntroView = null;
        llRouteBuyRuleView.setOnClickListener(null);
        llRouteBuyRuleView = null;
        ivSubscribeView.setOnClickListener(null);
        ivSubscribeView = null;
        // After this last listener is removed, the binding holds no view and no target.
        tvLinePayView.setOnClickListener(null);
        tvLinePayView = null;
    }
}
