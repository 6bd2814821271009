/*
 * Connects FunWlmqActivity to its layout. The constructor looks up each annotated view in source,
 * casts it to the field's type, stores it on the activity, and routes clicks on the region and
 * type buttons to onViewClicked. The single-argument constructor uses the window's decor view as
 * source, so the content view must be set first. unbind reverses this by nulling every field and
 * removing the two click listeners. It works only once and throws on any later call.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class FunWlmqActivity_ViewBinding implements Unbinder {
    private FunWlmqActivity target;

    /**
     * These two fields keep the clickable views so unbind can still remove their listeners after
     * the activity fields are cleared.
     */
    private View view2131755971;
    private View view2131756599;

    @UiThread
    public FunWlmqActivity_ViewBinding(FunWlmqActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunWlmqActivity_ViewBinding(final FunWlmqActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the id to exist in source; the quoted text names the field in the
        // error raised when it does not.
        target.funHead = Utils.findRequiredViewAsType(source, R.id.fun_head, "field 'funHead'", HeadView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'mEtName'", EditText.class);
        // This view is found once and used both for the field and for the click listener, so the
        // description names the method too.
        view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
        target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", CenterDrawableTextView.class);
        view2131755971 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap does not open the window twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fun_type, "field 'tvFunType' and method 'onViewClicked'");
        target.tvFunType = Utils.castView(view, R.id.tv_fun_type, "field 'tvFunType'", CenterDrawableTextView.class);
        view2131756599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.food_va, "field 'mVa'", ViewAnimator.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunWlmqActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.funHead = null;
        target.mEtName = null;
        target.tvAdress = null;
        target.tvFunType = null;
        target.mRv = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.framelayoutTabindex = null;
        target.mVa = null;
        target.swipeLayout = null;

        view2131755971.setOnClickListener(null);
        view2131755971 = null;
        view2131756599.setOnClickListener(null);
        view2131756599 = null;
    }
}
