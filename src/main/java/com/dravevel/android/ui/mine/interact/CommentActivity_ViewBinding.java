/*
 * Looks up CommentActivity's views by resource id under a root view and stores them in the
 * activity's fields, failing at once if a required view is missing or has the wrong type. Clicks
 * on the no-data frame and on the delete icon both go to the activity's onClick. The constructor
 * must run after the layout is set, and unbind runs once afterwards.
 */
package com.dravevel.android.ui.mine.interact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View flNoDataView;
  private View ivDeleteView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_mine_comment, "field 'headView'", HeadView.class);
    // The quoted description becomes part of the exception message when the id is not found.
    View view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'flNoData' and method 'onClick'");
    target.flNoData = Utils.castView(view, R.id.framelayout_tabindex, "field 'flNoData'", FrameLayout.class);
    flNoDataView = view;
    // A debouncing listener drops extra clicks that arrive in quick succession, so onClick is not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_comment_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_mine_comment_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_comment, "field 'pullDownView'", PullDownView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_comment_total, "field 'tvTotal'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_comment, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Clearing target makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.flNoData = null;
    target.includeName = null;
    target.ivDelete = null;
    target.pullDownView = null;
    target.tvTotal = null;
    target.llContent = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    flNoDataView.setOnClickListener(null);
    flNoDataView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
