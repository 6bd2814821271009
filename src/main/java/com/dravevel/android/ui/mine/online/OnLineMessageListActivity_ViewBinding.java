/*
 * Binds OnLineMessageListActivity's title views, pull-down list, view animator and frame layout
 * into its fields, and sends clicks on three views to its onViewClicked(View) handler. The
 * two-argument constructor looks everything up under a given root and throws if an id is missing
 * or of the wrong type. The clickable views are kept here so unbind can remove their listeners
 * after clearing the activity's fields; unbind works once per binding.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class OnLineMessageListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  private OnLineMessageListActivity target;

  private View viewIncludeTitleIbLeft;

  private View viewFramelayoutTabindex;

  private View viewMessageAdd;

  @UiThread
  public OnLineMessageListActivity_ViewBinding(OnLineMessageListActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMessageListActivity_ViewBinding(final OnLineMessageListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.pullMessageList = Utils.findRequiredViewAsType(source, R.id.pull_message_list, "field 'pullMessageList'", PullDownView.class);
    // The frame layout is both stored on the activity and made clickable through the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    viewFramelayoutTabindex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animatorMessageList = Utils.findRequiredViewAsType(source, R.id.animator_message_list, "field 'animatorMessageList'", ViewAnimator.class);
    // The add view gets only a click listener; no activity field is assigned, so it is reachable
    // afterward only through viewMessageAdd here.
    view = Utils.findRequiredView(source, R.id.message_add, "method 'onViewClicked'");
    viewMessageAdd = view;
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
    OnLineMessageListActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.pullMessageList = null;
    target.framelayoutTabindex = null;
    target.animatorMessageList = null;

    // Listeners are removed after the fields are cleared so the views stop holding the listeners
    // that capture the activity.
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
    viewFramelayoutTabindex.setOnClickListener(null);
    viewFramelayoutTabindex = null;
    viewMessageAdd.setOnClickListener(null);
    viewMessageAdd = null;
  }
}
