/*
 * Binds the nearby-bus activity's single RecyclerView on top of the toolbar base binding and
 * releases it on unbind, with the base views cleared last.
 */
package com.dravevel.android.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class NearbyBusActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private NearbyBusActivity target;

  @UiThread
  public NearbyBusActivity_ViewBinding(NearbyBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyBusActivity_ViewBinding(NearbyBusActivity target, View source) {
    // The base binding runs first, so its toolbar views are in place before this class does its
    // own lookup.
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearbyBusActivity target = this.target;
    // A cleared binding throws on a second unbind rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
