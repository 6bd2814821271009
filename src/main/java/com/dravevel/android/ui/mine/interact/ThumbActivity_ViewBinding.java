/*
 * Looks up the views of a ThumbActivity layout, stores them in the activity's fields and wires two
 * of them to its click handler; unbind later clears all of this. Binding must run after the
 * activity's content view is set, because every lookup here is required and fails when its id is
 * absent from the source view. Both clickable views forward to the same target.onClick, so the
 * activity has to tell them apart by view id.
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

public class ThumbActivity_ViewBinding implements Unbinder {
  private ThumbActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View flNoDataView;
  private View ivDeleteView;

  @UiThread
  public ThumbActivity_ViewBinding(ThumbActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThumbActivity_ViewBinding(final ThumbActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_mine_like, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'flNoData' and method 'onClick'");
    target.flNoData = Utils.castView(view, R.id.framelayout_tabindex, "field 'flNoData'", FrameLayout.class);
    flNoDataView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_like_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_mine_like_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_like, "field 'pullDownView'", PullDownView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_like_total, "field 'tvTotal'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_like, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbActivity target = this.target;
    // A second unbind call throws rather than passing silently, since target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.flNoData = null;
    target.includeName = null;
    target.ivDelete = null;
    target.pullDownView = null;
    target.tvTotal = null;
    target.llContent = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep holding.
    flNoDataView.setOnClickListener(null);
    flNoDataView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
