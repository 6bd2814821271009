/*
 * Binds BlackListActivity to its layout. Four required views (the title text, the animator, a
 * frame layout and the pull-down list) are stored in the activity's fields. The title bar's left
 * button is wired to the activity's no-argument onViewClicked. unbind() nulls those fields,
 * removes the listener and rejects a second call.
 */
package com.dravevel.android.ui.mine.society;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  /**
   * The left button has no field in the activity, so this reference is the only way unbind() can
   * reach it to detach its listener.
   */
  private View includeTitleIbLeftView;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Looks in the decor view, so call this only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.animatorBlack = Utils.findRequiredViewAsType(source, R.id.animator_black, "field 'animatorBlack'", ViewAnimator.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.listBlack = Utils.findRequiredViewAsType(source, R.id.list_black, "field 'listBlack'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    includeTitleIbLeftView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.animatorBlack = null;
    target.framelayoutTabindex = null;
    target.listBlack = null;

    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
