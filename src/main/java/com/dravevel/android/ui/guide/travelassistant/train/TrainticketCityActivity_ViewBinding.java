/*
 * Binds TrainticketCityActivity's four RecyclerView fields, its location TextView and its search
 * EditText to layout views found by id. It builds on the toolbar bindings made by the
 * ToolbarsBaseActivity_ViewBinding superclass. No click listeners are attached here. unbind()
 * clears this class's fields first and then hands off to the superclass so that its fields are
 * released too.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class TrainticketCityActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * This reference is separate from any the superclass keeps, and it is null after unbind().
   */
  private TrainticketCityActivity target;

  @UiThread
  public TrainticketCityActivity_ViewBinding(TrainticketCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainticketCityActivity_ViewBinding(TrainticketCityActivity target, View source) {
    // The superclass binding runs first, so its views are set before the lookups below.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source, and the message names the field.
    target.mHotRv = Utils.findRequiredViewAsType(source, R.id.rv_startcity, "field 'mHotRv'", RecyclerView.class);
    target.mCharRv = Utils.findRequiredViewAsType(source, R.id.rv_char, "field 'mCharRv'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvHistroy = Utils.findRequiredViewAsType(source, R.id.rv_histroy, "field 'mRvHistroy'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The search box field is bound from the edt_toAdr id.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edt_toAdr, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    TrainticketCityActivity target = this.target;
    // A repeat call throws here, so the superclass unbind() is not reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotRv = null;
    target.mCharRv = null;
    target.mRvList = null;
    target.mRvHistroy = null;
    target.tvLocation = null;
    target.mEtSearch = null;

    // Runs last, so this class clears its own fields before the superclass releases its state.
    super.unbind();
  }
}
