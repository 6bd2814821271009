/*
 * Fills a StrategyAdrListActivity's header, search box and recycler list from a root view, and
 * clears them again on unbind. Each lookup throws an IllegalStateException naming the field when
 * the id is missing or the view has another type, so the layout must hold all three.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class StrategyAdrListActivity_ViewBinding implements Unbinder {
  private StrategyAdrListActivity target;

  @UiThread
  public StrategyAdrListActivity_ViewBinding(StrategyAdrListActivity target) {
    // This uses the whole window as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyAdrListActivity_ViewBinding(StrategyAdrListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyAdrListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind twice fails at the check above.
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.recyclerView = null;
  }
}
