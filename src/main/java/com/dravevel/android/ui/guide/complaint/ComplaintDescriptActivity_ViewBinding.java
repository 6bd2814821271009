/*
 * Connects ComplaintDescriptActivity to its layout. It looks up the header view into the
 * activity's field and forwards taps on the descript button to the activity's onClick through a
 * debouncing listener. unbind() reverses both steps and may run only once.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ComplaintDescriptActivity_ViewBinding implements Unbinder {
  private ComplaintDescriptActivity target;

  private View btComplaintDescriptView;

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(ComplaintDescriptActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(final ComplaintDescriptActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_complaint_description, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.bt_complaint_descript, "method 'onClick'");
    btComplaintDescriptView = view;
    // The debouncing listener drops a second tap that arrives within the same moment, so onClick
    // runs once per burst.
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
    ComplaintDescriptActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    btComplaintDescriptView.setOnClickListener(null);
    btComplaintDescriptView = null;
  }
}
