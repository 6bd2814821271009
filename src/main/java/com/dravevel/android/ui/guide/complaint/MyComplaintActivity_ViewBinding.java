/*
 * Connects MyComplaintActivity's fields to views in its layout and routes clicks to its handlers.
 * The constructor looks up each id in the source view, assigns five fields and sets debounced
 * click listeners on four views. The accept and complaint buttons get listeners only, with no
 * field. unbind undoes this once, clearing the fields and listeners, and a second call throws.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class MyComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private MyComplaintActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View rbtnFinishView;

  private View rbtnUnfinishView;

  private View rbtnAcceptView;

  private View btnComplaintView;

  @UiThread
  public MyComplaintActivity_ViewBinding(MyComplaintActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintActivity_ViewBinding(final MyComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.rbtn_finish, "field 'rbtn_finish' and method 'onclick_finish'");
    target.rbtn_finish = Utils.castView(view, R.id.rbtn_finish, "field 'rbtn_finish'", RadioButton.class);
    rbtnFinishView = view;
    // DebouncingOnClickListener ignores clicks that come too close after one it has passed on, so
    // a quick double tap does not start two identical loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_finish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_unfinish, "field 'rbtn_unfinish' and method 'onclick_unfinish'");
    target.rbtn_unfinish = Utils.castView(view, R.id.rbtn_unfinish, "field 'rbtn_unfinish'", RadioButton.class);
    rbtnUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_unfinish(p0);
      }
    });
    target.mVa = Utils.findRequiredViewAsType(source, R.id.nodatadd_va, "field 'mVa'", ViewAnimator.class);
    // The pull wrapper is bound here; the activity's inner RecyclerView field is not bound and is
    // fetched later in onCreate.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rbtn_accept, "method 'onclickAccept'");
    rbtnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "method 'onclick_complaint'");
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_complaint(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rbtn_finish = null;
    target.rbtn_unfinish = null;
    target.mVa = null;
    target.pullToRefreshXRecyclerView = null;

    // Listeners are cleared so these views no longer hold the activity through them.
    rbtnFinishView.setOnClickListener(null);
    rbtnFinishView = null;
    rbtnUnfinishView.setOnClickListener(null);
    rbtnUnfinishView = null;
    rbtnAcceptView.setOnClickListener(null);
    rbtnAcceptView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
  }
}
