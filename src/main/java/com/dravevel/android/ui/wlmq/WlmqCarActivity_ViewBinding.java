/*
 * Connects WlmqCarActivity's view fields to the views in its layout and later releases them. The
 * constructor finds each required view by id under a root view and stores it in the matching
 * field. unbind drops the target and then nulls every field, and a binding can be unbound only
 * once.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqCarActivity_ViewBinding implements Unbinder {
    private WlmqCarActivity target;

    @UiThread
    public WlmqCarActivity_ViewBinding(WlmqCarActivity target) {
        // The decor view is the root, so the layout must already be set with setContentView before
        // this runs, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WlmqCarActivity_ViewBinding(WlmqCarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or the view has
        // another type. A layout edit that drops one of these views therefore fails at bind time.
        target.wlmqCarHead = Utils.findRequiredViewAsType(source, R.id.wlmq_car_head, "field 'wlmqCarHead'", HeadView.class);
        target.wlmqCarRecycler = Utils.findRequiredViewAsType(source, R.id.wlmq_car_recycler, "field 'wlmqCarRecycler'", RecyclerView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        target.wlmqCarRefresh = Utils.findRequiredViewAsType(source, R.id.wlmq_car_refresh, "field 'wlmqCarRefresh'", SwipeRefreshLayout.class);
        target.wlmqCarSearch = Utils.findRequiredViewAsType(source, R.id.wlmq_car_search, "field 'wlmqCarSearch'", CenterDrawableEdittext.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WlmqCarActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wlmqCarHead = null;
        target.wlmqCarRecycler = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.framelayoutTabindex = null;
        target.wlmqCarRefresh = null;
        target.wlmqCarSearch = null;
    }
}
