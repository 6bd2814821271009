/*
 * Looks up the list activity's RecyclerView and ViewAnimator in a view tree and stores them on the
 * activity, after the toolbar base binding has bound its own views. Unbind nulls them again and
 * then hands off to the base.
 */
package com.dravevel.android.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class BusInquiryListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BusInquiryListActivity target;

  @UiThread
  public BusInquiryListActivity_ViewBinding(BusInquiryListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInquiryListActivity_ViewBinding(BusInquiryListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.bus_xq_rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.buslist_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    BusInquiryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;

    super.unbind();
  }
}
