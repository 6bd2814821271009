/*
 * Connects a SuccessActivity to its views. The constructor finds the message and confirm views
 * under the given root, assigns them to the activity's fields, and routes debounced confirm clicks
 * to onClick. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View successSureView;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    target.successMsg = Utils.findRequiredViewAsType(source, R.id.success_msg, "field 'successMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.success_sure, "field 'successSure' and method 'onClick'");
    target.successSure = Utils.castView(view, R.id.success_sure, "field 'successSure'", TextView.class);
    // Kept so that unbind can remove the click listener after the target's field has been cleared.
    successSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successMsg = null;
    target.successSure = null;

    successSureView.setOnClickListener(null);
    successSureView = null;
  }
}
