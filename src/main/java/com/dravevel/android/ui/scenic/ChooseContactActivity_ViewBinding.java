/*
 * Butter Knife binding for ChooseContactActivity. The constructor looks up the header, the no-data
 * image and the pull-to-refresh list by id under a root view, assigns them to the activity's
 * fields, and routes clicks on the no-data image and the add button to the activity's onClick.
 * unbind clears those fields and listeners and throws if it runs a second time.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class ChooseContactActivity_ViewBinding implements Unbinder {
    private ChooseContactActivity target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View ivNoDataView;
    private View addContactView;

    @UiThread
    public ChooseContactActivity_ViewBinding(ChooseContactActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseContactActivity_ViewBinding(final ChooseContactActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_contact, "field 'headView'", HeadView.class);
        // findRequiredView throws if the id is missing, and the quoted text names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_choose_contact_no_data, "field 'ivNoData' and method 'onClick'");
        target.ivNoData = Utils.castView(view, R.id.iv_choose_contact_no_data, "field 'ivNoData'", ImageView.class);
        ivNoDataView = view;
        // Butter Knife's debouncing listener drops a repeated click that arrives in the same
        // frame, so a quick double tap starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_choose_contact, "field 'pullDownView'", PullDownView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_contact_add, "method 'onClick'");
        addContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseContactActivity target = this.target;
        // Clearing target first makes any later call fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.ivNoData = null;
        target.pullDownView = null;

        // Removing the listeners drops their reference to the activity.
        ivNoDataView.setOnClickListener(null);
        ivNoDataView = null;
        addContactView.setOnClickListener(null);
        addContactView = null;
    }
}
