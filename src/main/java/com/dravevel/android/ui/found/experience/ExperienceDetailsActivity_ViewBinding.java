/*
 * Connects ExperienceDetailsActivity's annotated fields to the views of its layout and routes
 * clicks on three of them to the activity's onClick. The constructor looks up every view by id
 * under a root view, fails fast when one is missing or of the wrong type, and keeps the three
 * clickable views. unbind reverses that: it clears every field on the activity, detaches the three
 * listeners and marks the binding as spent, so it may run only once.
 */
package com.dravevel.android.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

/**
 * One instance serves one activity; ButterKnife.bind in the activity creates it.
 */
public class ExperienceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that bindings were already cleared.
     */
    private ExperienceDetailsActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View activityDetailsView;
    private View descView;
    private View signView;

    @UiThread
    public ExperienceDetailsActivity_ViewBinding(ExperienceDetailsActivity target) {
        // Uses the window's decor view as root so every view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceDetailsActivity_ViewBinding(final ExperienceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_experience_details, "field 'headView'", HeadView.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_experience_details, "field 'llDetails'", CoordinatorLayout.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.iv_experience_details_img, "field 'banner'", MyIndexBanner.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_status, "field 'tvStatus'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_name, "field 'tvName'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_experience_time, "field 'tvUseTime'", TextView.class);
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_sign_time, "field 'tvSignTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_total, "field 'tvTotal'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_sum, "field 'tvSum'", TextView.class);
        // The view is fetched once and then cast, so the same instance becomes both the field and
        // the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_experience_activity_details, "field 'tvActivityDetails' and method 'onClick'");
        target.tvActivityDetails = Utils.castView(view, R.id.tv_experience_activity_details, "field 'tvActivityDetails'", TextView.class);
        activityDetailsView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding the view to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewDetails = Utils.findRequiredView(source, R.id.view_experience_activity_details, "field 'viewDetails'");
        view = Utils.findRequiredView(source, R.id.tv_experience_desc, "field 'tvDesc' and method 'onClick'");
        target.tvDesc = Utils.castView(view, R.id.tv_experience_desc, "field 'tvDesc'", TextView.class);
        descView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewDesc = Utils.findRequiredView(source, R.id.view_experience_desc, "field 'viewDesc'");
        // tvContent is bound here and is the view the activity's tabs and its layout check work
        // on.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_experience_details_sign, "field 'tvSign' and method 'onClick'");
        target.tvSign = Utils.castView(view, R.id.tv_experience_details_sign, "field 'tvSign'", TextView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llConent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llConent'", NestedScrollView.class);
        target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.ll_content_title, "field 'llContentTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceDetailsActivity target = this.target;
        // A second unbind call fails here instead of acting on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read as null, so activity code running later must
        // not touch them.
        target.headView = null;
        target.llDetails = null;
        target.llImg = null;
        target.banner = null;
        target.tvStatus = null;
        target.tvName = null;
        target.tvUseTime = null;
        target.tvSignTime = null;
        target.tvTotal = null;
        target.tvSum = null;
        target.tvActivityDetails = null;
        target.viewDetails = null;
        target.tvDesc = null;
        target.viewDesc = null;
        target.tvContent = null;
        target.tvSign = null;
        target.llConent = null;
        target.llContentTitle = null;

        // Listeners are detached before the references are dropped, since each anonymous listener
        // holds the activity through target.
        activityDetailsView.setOnClickListener(null);
        activityDetailsView = null;
        descView.setOnClickListener(null);
        descView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
