/*
 * Fills SceneryDetailActivity's header and map fields from its view tree and sets them back to
 * null on unbind, so neither field is usable before binding or after unbinding.
 */
package com.dravevel.android.ui.guide.scenery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.dravevel.view.mapview.MyMapView;

public class SceneryDetailActivity_ViewBinding implements Unbinder {
  private SceneryDetailActivity target;

  @UiThread
  public SceneryDetailActivity_ViewBinding(SceneryDetailActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneryDetailActivity_ViewBinding(SceneryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MyMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryDetailActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.mapView = null;
  }
}
