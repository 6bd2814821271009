/*
 * Binds four views of WlmqFunActivity: the header, the two radio buttons and their group. Each is
 * looked up in source by id and cast to its field type. No listeners are set, so unbind only nulls
 * the fields and throws if called a second time.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 文旅名：娱乐
 */
public class WlmqFunActivity_ViewBinding implements Unbinder {
  private WlmqFunActivity target;

  @UiThread
  public WlmqFunActivity_ViewBinding(WlmqFunActivity target) {
    // This constructor reads the decor view, so setContentView must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqFunActivity_ViewBinding(WlmqFunActivity target, View source) {
    this.target = target;

    target.wlmqFoodHead = Utils.findRequiredViewAsType(source, R.id.wlmq_buy_head, "field 'wlmqFoodHead'", HeadView.class);
    target.mRbBest = Utils.findRequiredViewAsType(source, R.id.rb_best, "field 'mRbBest'", RadioButton.class);
    target.mRbShop = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'mRbShop'", RadioButton.class);
    target.wlmqFoodRg = Utils.findRequiredViewAsType(source, R.id.wlmq_buy_rg, "field 'wlmqFoodRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqFunActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wlmqFoodHead = null;
    target.mRbBest = null;
    target.mRbShop = null;
    target.wlmqFoodRg = null;
  }
}
