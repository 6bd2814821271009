/*
 * Links BuyRuleFragment's three TextView fields to views found by id under the fragment's root
 * view, and clears them again in unbind.
 */
package com.dravevel.android.ui.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class BuyRuleFragment_ViewBinding implements Unbinder {
  private BuyRuleFragment target;

  @UiThread
  public BuyRuleFragment_ViewBinding(BuyRuleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must hold all three ids.
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    target.tvIdBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_id_buy_rule, "field 'tvIdBuyRule'", TextView.class);
    target.tvPhoneBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_phone_buy_rule, "field 'tvPhoneBuyRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRuleFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here and does not run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductDetail = null;
    target.tvIdBuyRule = null;
    target.tvPhoneBuyRule = null;
  }
}
