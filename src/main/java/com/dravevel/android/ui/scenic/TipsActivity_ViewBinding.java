/*
 * Connects TipsActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each view by id under a root view and stores it in the matching field.
 * unbind nulls those fields so the activity no longer holds them, and it works once per binding.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TipsActivity_ViewBinding implements Unbinder {
    private TipsActivity target;

    @UiThread
    public TipsActivity_ViewBinding(TipsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        // setContentView must run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipsActivity_ViewBinding(TipsActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        // This id comes from the com.dl7.player package's R class, not the app's own.
        target.text = Utils.findRequiredViewAsType(source, com.dl7.player.R.id.text, "field 'text'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_details_content, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.framelayoutTabindex = null;
        target.text = null;
        target.webView = null;
    }
}
