/*
 * Connects WlmqBuyActivity's four view fields to the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each field is
 * looked up with findRequiredViewAsType, so a missing id or a wrong view type fails at bind time.
 */
package com.dravevel.android.ui.wlmq.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqBuyActivity_ViewBinding implements Unbinder {
  private WlmqBuyActivity target;

  @UiThread
  public WlmqBuyActivity_ViewBinding(WlmqBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqBuyActivity_ViewBinding(WlmqBuyActivity target, View source) {
    this.target = target;

    target.wlmqFoodHead = Utils.findRequiredViewAsType(source, R.id.wlmq_buy_head, "field 'wlmqFoodHead'", HeadView.class);
    target.mRbBest = Utils.findRequiredViewAsType(source, R.id.rb_best, "field 'mRbBest'", RadioButton.class);
    target.mRbShop = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'mRbShop'", RadioButton.class);
    target.wlmqFoodRg = Utils.findRequiredViewAsType(source, R.id.wlmq_buy_rg, "field 'wlmqFoodRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqBuyActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlmqFoodHead = null;
    target.mRbBest = null;
    target.mRbShop = null;
    target.wlmqFoodRg = null;
  }
}
