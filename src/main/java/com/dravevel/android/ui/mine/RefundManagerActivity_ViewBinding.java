/*
 * Binds RefundManagerActivity's six view fields from a layout tree and routes clicks on the
 * title's left image to the activity's no-argument onViewClicked(), which closes it. unbind()
 * clears those fields and the single listener, and may run only once.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class RefundManagerActivity_ViewBinding implements Unbinder {
    private RefundManagerActivity target;

    /**
     * The only clicked view, kept so unbind() can detach its listener after the activity's field
     * is nulled.
     */
    private View includeTitleIbLeftView;

    @UiThread
    public RefundManagerActivity_ViewBinding(RefundManagerActivity target) {
        // Looks up views from the window's decor view, so the content view must be set before
        // binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundManagerActivity_ViewBinding(final RefundManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        includeTitleIbLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        // A missing id or a wrong view type for any of these fails here with an exception naming
        // the field.
        target.pullRefundList = Utils.findRequiredViewAsType(source, R.id.pull_refund_list, "field 'pullRefundList'", PullDownView.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        target.animatorRefund = Utils.findRequiredViewAsType(source, R.id.animator_refund, "field 'animatorRefund'", ViewAnimator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundManagerActivity target = this.target;
        // A second unbind() fails here; this.target is cleared next, so the check trips on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitleIbLeft = null;
        target.includeTitleTv = null;
        target.pullRefundList = null;
        target.includeNoDataName = null;
        target.framelayoutTabindex = null;
        target.animatorRefund = null;

        includeTitleIbLeftView.setOnClickListener(null);
        includeTitleIbLeftView = null;
    }
}
