/*
 * Connects ComplaintListActivity to its layout. It fills three view fields: the no-data frame, the
 * header and the pull-to-refresh list. It also routes taps on the inquire icon, the description
 * icon and the complaint button to the activity's single onClick. It keeps each clickable view so
 * unbind() can detach its listener. unbind() clears fields and listeners and may run only once.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class ComplaintListActivity_ViewBinding implements Unbinder {
  private ComplaintListActivity target;

  private View ivComplaintInquireView;

  private View ivComplaintDescriptionView;

  private View btnComplaintView;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(final ComplaintListActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayoutNoData = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'frameLayoutNoData'", FrameLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_complaint_inquire, "method 'onClick'");
    ivComplaintInquireView = view;
    // All three clickable views forward to the same onClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_description, "method 'onClick'");
    ivComplaintDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "method 'onClick'");
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutNoData = null;
    target.headView = null;
    target.pullToRefreshXRecyclerView = null;

    // Detaching each listener drops its reference to the activity. Nulling the stored view then
    // frees the view itself.
    ivComplaintInquireView.setOnClickListener(null);
    ivComplaintInquireView = null;
    ivComplaintDescriptionView.setOnClickListener(null);
    ivComplaintDescriptionView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
  }
}
