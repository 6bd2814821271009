/*
 * Fills the nine view fields of TrainDetailActivity from its layout and nulls them again in
 * unbind. Every lookup is required, so a missing id or a view of the wrong type fails when binding
 * runs. txt_code's id comes from com.dravevel.guide.R, while the other ids come from
 * com.dravevel.common.wlmq.R. No click listeners are attached, so unbind only clears fields.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // The decor view is the search root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_startTime = Utils.findRequiredViewAsType(source, R.id.txt_startTime, "field 'txt_startTime'", TextView.class);
    target.txt_startAdr = Utils.findRequiredViewAsType(source, R.id.txt_startAdr, "field 'txt_startAdr'", TextView.class);
    // This id comes from a different R class than its neighbours, so the layout must contain a
    // view with the guide module's txt_code id.
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_endAdr = Utils.findRequiredViewAsType(source, R.id.txt_endAdr, "field 'txt_endAdr'", TextView.class);
    target.txt_endTime = Utils.findRequiredViewAsType(source, R.id.txt_endTime, "field 'txt_endTime'", TextView.class);
    target.recyclerView_price = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerView_price'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailActivity target = this.target;
    // Only the first unbind works; target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_startTime = null;
    target.txt_startAdr = null;
    target.txt_code = null;
    target.txt_time = null;
    target.txt_endAdr = null;
    target.txt_endTime = null;
    target.recyclerView_price = null;
    target.recyclerView = null;
  }
}
