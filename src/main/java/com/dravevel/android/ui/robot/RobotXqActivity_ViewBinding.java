/*
 * Binds RobotXqActivity's web view and top image from the window's view tree after the parent
 * binding runs. unbind clears both fields, then lets the parent clear its own.
 */
package com.dravevel.android.ui.robot;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class RobotXqActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private RobotXqActivity target;

    @UiThread
    public RobotXqActivity_ViewBinding(RobotXqActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotXqActivity_ViewBinding(RobotXqActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw if the id is missing or the view has another type.
        target.robotWeb = Utils.findRequiredViewAsType(source, R.id.robot_web, "field 'robotWeb'", WebView.class);
        target.mImgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'mImgTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        RobotXqActivity target = this.target;
        // A second unbind throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.robotWeb = null;
        target.mImgTop = null;

        super.unbind();
    }
}
