/*
 * Binds the two annotated views of NearSceneryActivity by id and clears them again on unbind. No
 * listeners are set, so unbind only nulls fields.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class NearSceneryActivity_ViewBinding implements Unbinder {
    private NearSceneryActivity target;

    /**
     * Uses the decor view as the search root, so the ids are looked up across the whole window
     * content.
     */
    @UiThread
    public NearSceneryActivity_ViewBinding(NearSceneryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearSceneryActivity_ViewBinding(NearSceneryActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has a
        // different class.
        target.pullScenery = Utils.findRequiredViewAsType(source, R.id.pull_scenery, "field 'pullScenery'", PullDownView.class);
        target.activityNearScenery = Utils.findRequiredViewAsType(source, R.id.activity_near_scenery, "field 'activityNearScenery'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NearSceneryActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullScenery = null;
        target.activityNearScenery = null;
    }
}
