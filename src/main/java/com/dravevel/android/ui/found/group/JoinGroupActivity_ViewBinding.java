/*
 * Connects JoinGroupActivity's annotated fields and click methods to the views of its layout and
 * clears them again. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it to the target. The two clickable views are kept in fields so that unbind can
 * remove their listeners. unbind may run only once per binding, and it nulls every view reference.
 */
package com.dravevel.android.ui.found.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class JoinGroupActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private JoinGroupActivity target;

    /**
     * Views holding click listeners, stored so that unbind can detach those listeners.
     */
    private View view2131756798;
    private View view2131755748;

    @UiThread
    public JoinGroupActivity_ViewBinding(JoinGroupActivity target) {
        // Binds against the window's decor view, so every id must resolve within the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinGroupActivity_ViewBinding(JoinGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is missing from the layout or has a different
        // view type, and its message names the field given in the description string.
        target.headJoinGroup = Utils.findRequiredViewAsType(source, R.id.head_join_group, "field 'headJoinGroup'", HeadView.class);
        target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
        target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
        target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
        target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
        target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
        target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
        target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
        target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
        target.tvWholeGroupNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_des, "field 'tvWholeGroupNumberDes'", TextView.class);
        target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
        target.tvWholeGroupNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_title, "field 'tvWholeGroupNumberTitle'", TextView.class);
        target.llOrderCountDown = Utils.findRequiredViewAsType(source, R.id.ll_order_count_down, "field 'llOrderCountDown'", LinearLayout.class);
        target.listJoinGroup = Utils.findRequiredViewAsType(source, R.id.list_join_group, "field 'listJoinGroup'", PullDownView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        // The frame is looked up once and serves both as the framelayoutTabindex field and as the
        // target of onViewClicked.
        view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
        target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        view2131756798 = view;
        // DebouncingOnClickListener passes each click to the activity method, skipping rapid
        // repeated clicks so that a double tap does not start two reloads or open two order
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join_group, "field 'tvJoinGroup' and method 'onViewClick'");
        target.tvJoinGroup = Utils.castView(view, R.id.tv_join_group, "field 'tvJoinGroup'", TextView.class);
        view2131755748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    /**
     * Clears the references in the same order they were set, so the views can be released with the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        JoinGroupActivity target = this.target;
        // A second call throws instead of silently clearing again, because target is already null
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headJoinGroup = null;
        target.tvWholeGroupStatus = null;
        target.tvWholeGroupHour1 = null;
        target.tvWholeGroupHour2 = null;
        target.tvWholeGroupHour3 = null;
        target.tvWholeGroupMinute1 = null;
        target.tvWholeGroupMinute2 = null;
        target.tvWholeGroupSecond1 = null;
        target.tvWholeGroupSecond2 = null;
        target.tvWholeGroupNumberDes = null;
        target.tvWholeGroupNumber = null;
        target.tvWholeGroupNumberTitle = null;
        target.llOrderCountDown = null;
        target.listJoinGroup = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.framelayoutTabindex = null;
        target.tvJoinGroup = null;

        // Listeners are detached before the stored references are dropped, so the views no longer
        // call back into the activity.
        view2131756798.setOnClickListener(null);
        view2131756798 = null;
        view2131755748.setOnClickListener(null);
        view2131755748 = null;
    }
}
