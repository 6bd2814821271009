/*
 * Assigns BuyRuleFragment's four view fields from the inflated layout and clears them on unbind.
 * BuyRuleFragment keeps the Unbinder returned by ButterKnife.bind and calls it in onDestroyView.
 */
package com.dravevel.android.ui.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class BuyRuleFragment_ViewBinding implements Unbinder {
    private BuyRuleFragment target;

    @UiThread
    public BuyRuleFragment_ViewBinding(BuyRuleFragment target, View source) {
        // Kept so unbind can reach the fragment; null afterwards marks the binding as spent.
        this.target = target;

        target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
        target.rvFeeInclude = Utils.findRequiredViewAsType(source, R.id.rv_fee_include, "field 'rvFeeInclude'", RecyclerView.class);
        target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
        target.rvFeeExclude = Utils.findRequiredViewAsType(source, R.id.rv_fee_exclude, "field 'rvFeeExclude'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyRuleFragment target = this.target;
        // Unbinding twice throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling tvUseRule is what makes the fragment's late network callback return early.
        target.tvUseRule = null;
        target.rvFeeInclude = null;
        target.tvRefundInfo = null;
        target.rvFeeExclude = null;
    }
}
