/*
 * Binds the robot chat screen's views to RobotActivity's fields and wires three clickable views to
 * its onViewClicked, then undoes all of it in unbind. The constructor first lets the parent
 * binding handle the inherited fields from the same root, then looks up each view by id. unbind
 * may run only once; after it, the target is detached and the listeners are removed.
 */
package com.dravevel.android.ui.robot;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class RobotActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private RobotActivity target;

    /**
     * Kept only so unbind can detach the click listeners, whose closures otherwise keep the
     * activity reachable.
     */
    private View rvChatView;
    private View tvAudioStartView;
    private View ivRobotVoiceView;

    @UiThread
    public RobotActivity_ViewBinding(RobotActivity target) {
        // With no explicit root, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotActivity_ViewBinding(final RobotActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.robot_rv_seach, "field 'mRvSearch'", RecyclerView.class);
        View view;
        // findRequiredView throws if the layout lacks the id, so a renamed id fails at bind time
        // rather than later.
        view = Utils.findRequiredView(source, R.id.rv_chat, "field 'mRvChat' and method 'onViewClicked'");
        target.mRvChat = Utils.castView(view, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        rvChatView = view;
        // All three listeners call the same onViewClicked, so the activity tells sources apart by
        // v's id; the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_robot_input, "field 'mEtChat'", EditText.class);
        target.mRootview = Utils.findRequiredViewAsType(source, R.id.ll_routll, "field 'mRootview'", LinearLayout.class);
        target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
        target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.robot_va, "field 'mVa'", ViewAnimator.class);
        target.view_record = Utils.findRequiredViewAsType(source, R.id.view_record, "field 'view_record'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.tv_audiostart, "field 'mTvStart' and method 'onViewClicked'");
        target.mTvStart = Utils.castView(view, R.id.tv_audiostart, "field 'mTvStart'", TextView.class);
        tvAudioStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAudioing = Utils.findRequiredViewAsType(source, R.id.tv_audioing, "field 'tvAudioing'", TextView.class);
        // No activity field receives this view; the field below is kept solely to detach its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_robot_voice, "method 'onViewClicked'");
        ivRobotVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RobotActivity target = this.target;
        // Guards against unbinding twice: the target is cleared on the next line, so a repeated
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearch = null;
        target.mRvChat = null;
        target.mEtChat = null;
        target.mRootview = null;
        target.mRvBottom = null;
        target.mLlInput = null;
        target.mVa = null;
        target.view_record = null;
        target.mTvStart = null;
        target.tvAudioing = null;

        rvChatView.setOnClickListener(null);
        rvChatView = null;
        tvAudioStartView.setOnClickListener(null);
        tvAudioStartView = null;
        ivRobotVoiceView.setOnClickListener(null);
        ivRobotVoiceView = null;

        // Called last so the parent binding clears the inherited fields after this class's own.
        super.unbind();
    }
}
