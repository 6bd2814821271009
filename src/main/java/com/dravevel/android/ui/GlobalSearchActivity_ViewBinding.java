/*
 * Connects GlobalSearchActivity's fields to the views in its layout, and sends clicks on the
 * search box and on the cancel text to onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind undoes this by nulling the fields and removing both listeners, and
 * it may run only once.
 */
package com.dravevel.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class GlobalSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private GlobalSearchActivity target;

    /**
     * Kept only so that unbind can detach the click listeners installed on these views.
     */
    private View view2131755559;
    private View view2131755560;

    @UiThread
    public GlobalSearchActivity_ViewBinding(GlobalSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is absent or the view has a different type, and
        // they name the field in the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.index_et_search, "field 'mEtSearch' and method 'onViewClicked'");
        target.mEtSearch = Utils.castView(view, R.id.index_et_search, "field 'mEtSearch'", EditText.class);
        view2131755559 = view;
        // Both listeners are debounced, so taps in quick succession produce a single onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVa = Utils.findRequiredViewAsType(source, R.id.va_, "field 'mVa'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        view2131755560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalSearchActivity target = this.target;
        // A second call throws IllegalStateException instead of failing on listener views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mEtSearch = null;
        target.mVa = null;

        view2131755559.setOnClickListener(null);
        view2131755559 = null;
        view2131755560.setOnClickListener(null);
        view2131755560 = null;
    }
}
