/*
 * Performs ButterKnife view binding for DraftstrategylistActivity: it finds each bound view in the
 * given root, assigns it to the activity's fields, and wires iv_delete_all to deleteAll through a
 * debouncing click listener. unbind reverses this, clearing the fields and the listener, and can
 * run only once.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class DraftstrategylistActivity_ViewBinding implements Unbinder {
  private DraftstrategylistActivity target;

  private View ivDeleteAllView;

  @UiThread
  public DraftstrategylistActivity_ViewBinding(DraftstrategylistActivity target) {
    // With no explicit root it uses the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftstrategylistActivity_ViewBinding(final DraftstrategylistActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the description string names the field in
    // that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // One lookup serves both the field and the click handler; the view is kept in ivDeleteAllView
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_all, "field 'ivDeleteAll' and method 'deleteAll'");
    target.ivDeleteAll = Utils.castView(view, R.id.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
    ivDeleteAllView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll();
      }
    });
    target.mllTitle = Utils.findRequiredViewAsType(source, R.id.ll_cao, "field 'mllTitle'", LinearLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va_cao, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftstrategylistActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // recyclerView is not cleared here, since it is assigned by hand in onCreate rather than by
    // this binding.
    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
    target.tvTotal = null;
    target.ivDeleteAll = null;
    target.mllTitle = null;
    target.mVa = null;

    ivDeleteAllView.setOnClickListener(null);
    ivDeleteAllView = null;
  }
}
