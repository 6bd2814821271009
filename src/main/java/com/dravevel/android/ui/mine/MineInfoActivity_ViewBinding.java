/*
 * Connects MineInfoActivity's view fields to views found in a layout tree, and wires seven of
 * those views to the activity's onViewClicked(View) through debouncing click listeners. The
 * constructor looks up each view by id, casts it to the field's declared type and stores it on the
 * activity. Views that also get a listener are kept in this object's own fields. unbind() later
 * reverses both steps, so it must run at most once and only after construction.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private MineInfoActivity target;

    /**
     * Views that received a click listener are held here rather than read back from the activity,
     * so unbind() can still reach them after clearing the activity's fields.
     */
    private View includeTitleIbLeftView;
    private View mineInfoLlHeadView;
    private View mineInfoNickNameView;
    private View mineInfoNameView;
    private View mineInfoLlBirthdayView;
    private View mineInfoLlSexView;
    private View mineInfoSaveView;

    @UiThread
    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        // Searches from the window's decor view, so any view in the activity, the title include
        // included, can be found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and handler, and the library reports it if no
        // view has this id or the view is not the declared type, so a layout mismatch shows up as
        // an exception at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        includeTitleIbLeftView = view;
        // All seven listeners forward the clicked view itself, so onViewClicked has to tell the
        // sources apart from that view. The debouncing base class drops further clicks on any
        // debouncing listener until the first click has been handled and the main loop has run
        // again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a handler use the one-step lookup-and-cast form; only views with a
        // handler are kept in a local and given a listener.
        target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
        target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
        target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
        target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
        target.mineInfoImg = Utils.findRequiredViewAsType(source, R.id.mine_info_img, "field 'mineInfoImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_ll_head, "field 'mineInfoLlHead' and method 'onViewClicked'");
        target.mineInfoLlHead = Utils.castView(view, R.id.mine_info_ll_head, "field 'mineInfoLlHead'", LinearLayout.class);
        mineInfoLlHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_info_nick_name, "field 'mineInfoNickName' and method 'onViewClicked'");
        target.mineInfoNickName = Utils.castView(view, R.id.mine_info_nick_name, "field 'mineInfoNickName'", TextView.class);
        mineInfoNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mineInfoLlNickName is only bound. For nick name and name the text views themselves take
        // the clicks, while for birthday and sex it is the row layouts rather than the text views.
        target.mineInfoLlNickName = Utils.findRequiredViewAsType(source, R.id.mine_info_ll_nick_name, "field 'mineInfoLlNickName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mine_info_name, "field 'mineInfoName' and method 'onViewClicked'");
        target.mineInfoName = Utils.castView(view, R.id.mine_info_name, "field 'mineInfoName'", TextView.class);
        mineInfoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineInfoLlName = Utils.findRequiredViewAsType(source, R.id.mine_info_ll_name, "field 'mineInfoLlName'", LinearLayout.class);
        target.mineInfoBirthday = Utils.findRequiredViewAsType(source, R.id.mine_info_birthday, "field 'mineInfoBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday' and method 'onViewClicked'");
        target.mineInfoLlBirthday = Utils.castView(view, R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday'", LinearLayout.class);
        mineInfoLlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineInfoSex = Utils.findRequiredViewAsType(source, R.id.mine_info_sex, "field 'mineInfoSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_ll_sex, "field 'mineInfoLlSex' and method 'onViewClicked'");
        target.mineInfoLlSex = Utils.castView(view, R.id.mine_info_ll_sex, "field 'mineInfoLlSex'", LinearLayout.class);
        mineInfoLlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_info_save, "field 'mineInfoSave' and method 'onViewClicked'");
        target.mineInfoSave = Utils.castView(view, R.id.mine_info_save, "field 'mineInfoSave'", TextView.class);
        mineInfoSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root layout id is also looked up under source, so a source passed to the
        // two-argument constructor must contain the root or be it.
        target.activityMineInfo = Utils.findRequiredViewAsType(source, R.id.activity_mine_info, "field 'activityMineInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineInfoActivity target = this.target;
        // A second unbind() fails fast here instead of silently nulling fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any activity code that reads these fields after unbind() gets null.
        target.includeTitleIbLeft = null;
        target.includeTitleIbLeft2 = null;
        target.includeTitleTv = null;
        target.ibCollection = null;
        target.includeTitleIbRight = null;
        target.includeTitleTvRight = null;
        target.includeTitleVaRight = null;
        target.mineInfoImg = null;
        target.mineInfoLlHead = null;
        target.mineInfoNickName = null;
        target.mineInfoLlNickName = null;
        target.mineInfoName = null;
        target.mineInfoLlName = null;
        target.mineInfoBirthday = null;
        target.mineInfoLlBirthday = null;
        target.mineInfoSex = null;
        target.mineInfoLlSex = null;
        target.mineInfoSave = null;
        target.activityMineInfo = null;

        // Listeners are removed through the stored views because the activity's fields were just
        // nulled. Removing them also drops the anonymous listeners' hold on the activity.
        includeTitleIbLeftView.setOnClickListener(null);
        includeTitleIbLeftView = null;
        mineInfoLlHeadView.setOnClickListener(null);
        mineInfoLlHeadView = null;
        mineInfoNickNameView.setOnClickListener(null);
        mineInfoNickNameView = null;
        mineInfoNameView.setOnClickListener(null);
        mineInfoNameView = null;
        mineInfoLlBirthdayView.setOnClickListener(null);
        mineInfoLlBirthdayView = null;
        mineInfoLlSexView.setOnClickListener(null);
        mineInfoLlSexView = null;
        mineInfoSaveView.setOnClickListener(null);
        mineInfoSaveView = null;
    }
}
