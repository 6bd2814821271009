/*
 * Binds a TravelsSortActivity's header view and recycler list from its layout into the activity's
 * fields, and releases them on unbind. A missing id or a view of another type makes the lookup
 * throw, naming the field in the message.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsSortActivity_ViewBinding implements Unbinder {
  private TravelsSortActivity target;

  @UiThread
  public TravelsSortActivity_ViewBinding(TravelsSortActivity target) {
    // The decor view covers the whole window, so the content view has to be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsSortActivity_ViewBinding(TravelsSortActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
  }
}
