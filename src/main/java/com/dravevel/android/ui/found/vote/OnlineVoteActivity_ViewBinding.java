/*
 * Connects OnlineVoteActivity's annotated fields to views in its layout and routes taps on
 * framelayoutTabindex to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the target; unbind clears those fields and the listener. It holds
 * the target until unbind, and it keeps the tapped view separately so its listener can be removed.
 */
package com.dravevel.android.ui.found.vote;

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

public class OnlineVoteActivity_ViewBinding implements Unbinder {
  private OnlineVoteActivity target;

  private View framelayoutTabindexView;

  @UiThread
  public OnlineVoteActivity_ViewBinding(OnlineVoteActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineVoteActivity_ViewBinding(final OnlineVoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.headOnlinePoll = Utils.findRequiredViewAsType(source, R.id.head_online_poll, "field 'headOnlinePoll'", HeadView.class);
    target.listOnlinePoll = Utils.findRequiredViewAsType(source, R.id.list_online_poll, "field 'listOnlinePoll'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    // Debounced listener: taps that arrive in quick succession after the first are dropped, so one
    // burst starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineVoteActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headOnlinePoll = null;
    target.listOnlinePoll = null;
    target.framelayoutTabindex = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;

    // Detaching the listener drops its reference to the activity.
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
