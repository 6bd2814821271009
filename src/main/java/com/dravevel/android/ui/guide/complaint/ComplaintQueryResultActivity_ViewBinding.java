/*
 * Fills ComplaintQueryResultActivity's header, result list and three text fields by id from the
 * layout, with no click handling. unbind() nulls the same five fields and throws if called a
 * second time.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class ComplaintQueryResultActivity_ViewBinding implements Unbinder {
  private ComplaintQueryResultActivity target;

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintQueryResultActivity target = this.target;
    // Clearing target before the fields means only the first call reaches them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
    target.txt_phone = null;
    target.txt_count = null;
    target.txt_type = null;
  }
}
