/*
 * Fills PanoramaListActivity's header and pull-to-refresh list fields from its view tree and sets
 * them back to null on unbind, so the activity can use those fields only between binding and
 * unbinding.
 */
package com.dravevel.android.ui.guide.panorama;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class PanoramaListActivity_ViewBinding implements Unbinder {
  private PanoramaListActivity target;

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
