/*
 * Connects ActivityDetailsActivity to its layout. Each of the four annotated fields gets the view
 * found under its resource id, and unbind clears them all. The one-argument constructor searches
 * the activity's window decor view, so the content view must already be set.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
    private ActivityDetailsActivity target;

    @UiThread
    public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
        // The decor view is the root of the whole window, so it can find any view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error that is thrown if the id is not found or the
        // view has the wrong type.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_activity, "field 'headView'", HeadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_time, "field 'tvTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_details_content, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call fails the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.headView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.webView = null;
    }
}
