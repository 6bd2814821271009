/*
 * Finds the activity's header view and pull-down list by id under a root view and assigns them
 * into the activity's fields. The one-argument constructor uses the window's decor view as that
 * root. `unbind` nulls those fields and drops the target reference.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class ScenicMoreActivity_ViewBinding implements Unbinder {
  private ScenicMoreActivity target;

  @UiThread
  public ScenicMoreActivity_ViewBinding(ScenicMoreActivity target) {
    // Searching from the decor view reaches every view in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMoreActivity_ViewBinding(ScenicMoreActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, and the quoted field name identifies
    // which field it was.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullScenic = Utils.findRequiredViewAsType(source, R.id.pull_scenic, "field 'pullScenic'", PullDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicMoreActivity target = this.target;
    // A second `unbind` finds `target` already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullScenic = null;
  }
}
