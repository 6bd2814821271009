/*
 * Fills the activity's five annotated view fields by looking up each id under a source view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * source, so it must run after the layout is set. Unbinding works once only.
 */
package com.dravevel.android.ui.wlmq.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqFoodActivity_ViewBinding implements Unbinder {
  private WlmqFoodActivity target;

  @UiThread
  public WlmqFoodActivity_ViewBinding(WlmqFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqFoodActivity_ViewBinding(WlmqFoodActivity target, View source) {
    this.target = target;

    // The quoted field name is used to describe the failure when the id is absent or has the wrong
    // view type.
    target.wlmqFoodHead = Utils.findRequiredViewAsType(source, R.id.wlmq_food_head, "field 'wlmqFoodHead'", HeadView.class);
    target.wlmqFoodRemmand = Utils.findRequiredViewAsType(source, R.id.wlmq_food_remmand, "field 'wlmqFoodRemmand'", RadioButton.class);
    target.wlmqFoodAll = Utils.findRequiredViewAsType(source, R.id.wlmq_food_all, "field 'wlmqFoodAll'", RadioButton.class);
    target.wlmqFoodOrder = Utils.findRequiredViewAsType(source, R.id.wlmq_food_order, "field 'wlmqFoodOrder'", RadioButton.class);
    target.wlmqFoodRg = Utils.findRequiredViewAsType(source, R.id.wlmq_food_rg, "field 'wlmqFoodRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqFoodActivity target = this.target;
    // Clearing target before nulling the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlmqFoodHead = null;
    target.wlmqFoodRemmand = null;
    target.wlmqFoodAll = null;
    target.wlmqFoodOrder = null;
    target.wlmqFoodRg = null;
  }
}
