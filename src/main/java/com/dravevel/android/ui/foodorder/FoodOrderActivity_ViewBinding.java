/*
 * Links each of FoodOrderActivity's nineteen bound fields to a view found by id under a source
 * view, and nulls them all in unbind. Each view is looked up as a required view, and all but view1
 * are also cast to their declared type. A missing id or a wrong type makes the constructor throw,
 * so binding either sets every field or fails. unbind may run only once. It clears its own target
 * first, so a second call fails with IllegalStateException instead of running the cleanup again.
 */
package com.dravevel.android.ui.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It is null afterwards, which is what the guard in unbind
   * checks.
   */
  private FoodOrderActivity target;

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout. This requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target, View source) {
    this.target = target;

    // The string arguments name each field, and they appear in the exception message when a view
    // is missing or has the wrong type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvScenicOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_time, "field 'tvScenicOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    // view1 is declared as a plain View, so the lookup needs no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvScenicOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_num, "field 'tvScenicOrderNum'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
    target.scrollSceneryOrder = Utils.findRequiredViewAsType(source, R.id.scroll_scenery_order, "field 'scrollSceneryOrder'", ScrollView.class);
    target.tvScenicOrderAgreement = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_agreement, "field 'tvScenicOrderAgreement'", TextView.class);
    target.tvOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_money, "field 'tvOrderPayMoney'", TextView.class);
    target.tvOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_info, "field 'tvOrderPayInfo'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rvOrderContact = Utils.findRequiredViewAsType(source, R.id.rv_order_contact, "field 'rvOrderContact'", RecyclerView.class);
    target.rvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'rvOrderInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes lets the guard above catch any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Code that runs after
    // unbind must check them for null.
    target.headView = null;
    target.ivOrderImg = null;
    target.tvOrderName = null;
    target.tvOrderPrice = null;
    target.tvOrderInfo = null;
    target.rvTag = null;
    target.tvScenicOrderTime = null;
    target.llOrderTime = null;
    target.view1 = null;
    target.tvScenicOrderNum = null;
    target.llOrderNum = null;
    target.scrollSceneryOrder = null;
    target.tvScenicOrderAgreement = null;
    target.tvOrderPayMoney = null;
    target.tvOrderPayInfo = null;
    target.tvOrderPay = null;
    target.llPay = null;
    target.rvOrderContact = null;
    target.rvOrderInfo = null;
  }
}
