/*
 * Links StrategyDetailsActivity's annotated fields to views found under a root view and routes
 * clicks on four of them to its onClick. The one-argument constructor uses the activity window's
 * decor view as that root. Each clickable view is also kept in a field of its own, so unbind can
 * remove its listener. unbind clears the activity's bound fields and may run only once.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class StrategyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private StrategyDetailsActivity target;

    /**
     * This and the next three fields keep the clickable views only so that unbind can detach their
     * listeners.
     */
    private View view2131756240;

    private View view2131756238;

    private View view2131756239;

    private View view2131756237;

    @UiThread
    public StrategyDetailsActivity_ViewBinding(final StrategyDetailsActivity target) {
        // Binding against the decor view lets the lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDetailsActivity_ViewBinding(final StrategyDetailsActivity target, View view) {
        this.target = target;
        // Throws if the view is missing or of the wrong type; the quoted text names the field in
        // that error.
        target.headView = Utils.findRequiredViewAsType(view, R.id.strategy_details_view, "field 'headView'", HeadView.class);
        target.mRv = Utils.findRequiredViewAsType(view, R.id.strategy_details_content, "field 'mRv'", RecyclerView.class);
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.strategy_details_navigation, "field 'navigationView'", NavigationView.class);
        // Views that also take a click listener are found untyped first, then cast, so the same
        // reference can get the listener.
        View commentView = Utils.findRequiredView(view, R.id.strategy_details_comment_tv, "field 'strategyComment' and method 'onClick'");
        target.strategyComment = Utils.castView(commentView, R.id.strategy_details_comment_tv, "field 'strategyComment'", CenterDrawableTextView.class);
        this.view2131756240 = commentView;
        // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double
        // tap does not fire onClick twice.
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View giveView = Utils.findRequiredView(view, R.id.strategy_details_give_tv, "field 'strategyGive' and method 'onClick'");
        target.strategyGive = Utils.castView(giveView, R.id.strategy_details_give_tv, "field 'strategyGive'", CenterDrawableTextView.class);
        this.view2131756238 = giveView;
        giveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View collectView = Utils.findRequiredView(view, R.id.strategy_details_collect_tv, "field 'strategyCollect' and method 'onClick'");
        target.strategyCollect = Utils.castView(collectView, R.id.strategy_details_collect_tv, "field 'strategyCollect'", CenterDrawableTextView.class);
        this.view2131756239 = collectView;
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(view, R.id.strategy_details_drawer, "field 'drawerLayout'", DrawerLayout.class);
        View optionView = Utils.findRequiredView(view, R.id.strategy_details_option, "field 'mImgMenu' and method 'onClick'");
        target.mImgMenu = Utils.castView(optionView, R.id.strategy_details_option, "field 'mImgMenu'", ImageView.class);
        this.view2131756237 = optionView;
        optionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyDetailsActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headView = null;
        target.mRv = null;
        target.navigationView = null;
        target.strategyComment = null;
        target.strategyGive = null;
        target.strategyCollect = null;
        target.drawerLayout = null;
        target.mImgMenu = null;
        // Detaching listeners stops these views from keeping a reference to the activity.
        this.view2131756240.setOnClickListener(null);
        this.view2131756240 = null;
        this.view2131756238.setOnClickListener(null);
        this.view2131756238 = null;
        this.view2131756239.setOnClickListener(null);
        this.view2131756239 = null;
        this.view2131756237.setOnClickListener(null);
        this.view2131756237 = null;
    }
}
