/*
 * Links FqaAllFragment's fqaRv and mVa fields to views in the given layout by id, and clears them
 * again. findRequiredViewAsType fails if either view is missing or has another type. unbind sets
 * both fields to null and works only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.dravevel.android.ui.fqa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class FqaAllFragment_ViewBinding implements Unbinder {
    private FqaAllFragment target;

    @UiThread
    public FqaAllFragment_ViewBinding(FqaAllFragment target, View source) {
        this.target = target;

        target.fqaRv = Utils.findRequiredViewAsType(source, R.id.fqa_rv, "field 'fqaRv'", RecyclerView.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.fqa_va, "field 'mVa'", ViewAnimator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FqaAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fqaRv = null;
        target.mVa = null;
    }
}
