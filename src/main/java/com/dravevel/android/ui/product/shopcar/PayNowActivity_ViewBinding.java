/*
 * Binds PayNowActivity's order views from source: seventeen typed fields are set, and four of them
 * (llGoadress, tvMore, tvDelete, llNumSeched) also get click listeners. Clicks on llGoadress,
 * tvDelete and llNumSeched go to onViewClicked(View), which must tell them apart by id; clicks on
 * tvMore go to orderInfo(). unbind nulls every field, removes the four listeners and ends with
 * super.unbind.
 */
package com.dravevel.android.ui.product.shopcar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.common.wlmq.R;

public class PayNowActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private PayNowActivity target;

  private View llGoadressView;

  private View tvDeleteView;

  private View llNumSechedView;

  private View tvMoreView;

  @UiThread
  public PayNowActivity_ViewBinding(PayNowActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayNowActivity_ViewBinding(final PayNowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.ll_pay_now, "field 'llPayNow'", LinearLayout.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvGostyle = Utils.findRequiredViewAsType(source, R.id.tv_gostyle, "field 'tvGostyle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Field names and ids do not always match: mTvtotalPrice binds tv_total_price, and mImgTop
    // binds iv_adapter_list_pic.
    target.mTvtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvtotalPrice'", TextView.class);
    // The view must be a RoundImageView; findRequiredViewAsType throws, naming the field, if the
    // view at that id is another class.
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'mImgTop'", RoundImageView.class);
    // Clickable views are first found untyped, so the same object can be kept for unbind's
    // listener removal and also cast to the field's type. castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_goadress, "field 'llGoadress' and method 'onViewClicked'");
    target.llGoadress = Utils.castView(view, R.id.ll_goadress, "field 'llGoadress'", LinearLayout.class);
    llGoadressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'orderInfo'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // tvMore's click goes to orderInfo(), not to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderInfo();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_num_seched, "field 'llNumSeched' and method 'onViewClicked'");
    target.llNumSeched = Utils.castView(view, R.id.ll_num_seched, "field 'llNumSeched'", LinearLayout.class);
    llNumSechedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.tvPrice = null;
    target.llPayNow = null;
    target.tvAdress = null;
    target.tvGostyle = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvAll = null;
    target.mTvtotalPrice = null;
    target.mImgTop = null;
    target.llGoadress = null;
    target.imgMore = null;
    target.tvMore = null;
    target.tvName = null;
    target.tvDelete = null;
    target.tvBianji = null;
    target.tvNum = null;
    target.llNumSeched = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listeners' reference to target.
    llGoadressView.setOnClickListener(null);
    llGoadressView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llNumSechedView.setOnClickListener(null);
    llNumSechedView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    // super.unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
