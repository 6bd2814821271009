/*
 * Connects twelve OrderActivity view fields to views with matching ids under a source view, and
 * clears them on unbind. The back image and the title view also get click listeners that forward
 * to OrderActivity.onClick. Both of those views are kept in fields so unbind can remove the
 * listeners. The one-argument constructor uses the window's decor view, so the content layout must
 * be set first. A missing id or a wrong view type fails during binding with a message naming the
 * field.
 */
package com.dravevel.android.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.wlmq.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Back image view, kept only so unbind can remove its click listener.
   */
  private View view2131755469;

  /**
   * Title view, kept for the same reason as the back image.
   */
  private View view2131755913;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast for the field and reused for the listener, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    view2131755469 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_order, "field 'titleOrder' and method 'onClick'");
    // Same find, cast and listener steps as the back image, for the title that opens the category
    // popup.
    target.titleOrder = Utils.castView(view, R.id.title_order, "field 'titleOrder'", CenterDrawableTextView.class);
    view2131755913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ten views need no listener and are found and type-checked in one step each.
    target.rbtnOrderAll = Utils.findRequiredViewAsType(source, R.id.rbtn_order_all, "field 'rbtnOrderAll'", RadioButton.class);
    target.rbtnOrderNoPay = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_pay, "field 'rbtnOrderNoPay'", RadioButton.class);
    target.rbtnOrderNoUse = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_use, "field 'rbtnOrderNoUse'", RadioButton.class);
    target.rbtnOrderNoRecommend = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_recommend, "field 'rbtnOrderNoRecommend'", RadioButton.class);
    target.rbtnOrderComplete = Utils.findRequiredViewAsType(source, R.id.rbtn_order_complete, "field 'rbtnOrderComplete'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
    target.viewpagerOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpagerOrder'", ViewPager.class);
    target.activityUp = Utils.findRequiredViewAsType(source, R.id.activity_up, "field 'activityUp'", LinearLayout.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.order_ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.titleOrder = null;
    target.rbtnOrderAll = null;
    target.rbtnOrderNoPay = null;
    target.rbtnOrderNoUse = null;
    target.rbtnOrderNoRecommend = null;
    target.rbtnOrderComplete = null;
    target.rgOrder = null;
    target.viewpagerOrder = null;
    target.activityUp = null;
    target.ll_all_order = null;
    target.llTitle = null;

    // Both listeners are anonymous classes that hold target. Removing them keeps the views from
    // still reaching the activity after its fields are cleared.
    view2131755469.setOnClickListener(null);
    view2131755469 = null;
    view2131755913.setOnClickListener(null);
    view2131755913 = null;
  }
}
