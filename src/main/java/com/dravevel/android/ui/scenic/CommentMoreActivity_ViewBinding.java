/*
 * Butter Knife binding for CommentMoreActivity. The constructor finds the pull-to-refresh list,
 * write button, header and empty-state frame by id under a root view, assigns them to the
 * activity's fields, and forwards clicks on the write button and the frame to onViewClicked.
 * unbind nulls those fields, detaches both listeners and throws if it runs a second time.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class CommentMoreActivity_ViewBinding implements Unbinder {
    private CommentMoreActivity target;

    /**
     * Stored only so unbind can detach the click listeners.
     */
    private View tvCommentWriteView;
    private View framelayoutTabindexView;

    @UiThread
    public CommentMoreActivity_ViewBinding(CommentMoreActivity target) {
        // Searches from the decor view, so the ids are looked up in the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentMoreActivity_ViewBinding(final CommentMoreActivity target, View source) {
        this.target = target;

        target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", PullDownView.class);
        // One lookup serves both the field and the click handler, and it throws with this
        // description if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'tvCommentWrite' and method 'onViewClicked'");
        target.tvCommentWrite = Utils.castView(view, R.id.tv_comment_write, "field 'tvCommentWrite'", TextView.class);
        tvCommentWriteView = view;
        // Repeat clicks that arrive together are filtered, so one tap opens WriteCommentActivity
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        // The frame view is also cast to FrameLayout, so it must be one in the layout or the cast
        // throws.
        view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
        target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        framelayoutTabindexView = view;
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
        CommentMoreActivity target = this.target;
        // A second unbind fails here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshComment = null;
        target.tvCommentWrite = null;
        target.headView = null;
        target.framelayoutTabindex = null;

        // Detaching the listeners removes their reference to the activity.
        tvCommentWriteView.setOnClickListener(null);
        tvCommentWriteView = null;
        framelayoutTabindexView.setOnClickListener(null);
        framelayoutTabindexView = null;
    }
}
