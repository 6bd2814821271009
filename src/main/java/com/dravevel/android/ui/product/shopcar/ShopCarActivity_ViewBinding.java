/*
 * Connects ShopCarActivity's annotated fields to views in its layout and sends clicks on the
 * check-all box, the delete/pay button and the edit row to onViewClicked. The constructor runs the
 * base binding first, then looks up each required view by id and keeps the three clickable views
 * in fields so that unbind can detach their listeners. unbind nulls the target's fields, clears
 * those listeners and then calls the base unbind.
 */
package com.dravevel.android.ui.product.shopcar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class ShopCarActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ShopCarActivity target;

  private View view2131756187;

  private View view2131755977;

  private View view2131756184;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // The one-argument form binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", SuperExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'cb_check_all' and method 'onViewClicked'");
    target.cb_check_all = Utils.castView(view, R.id.all_chekbox, "field 'cb_check_all'", CheckBox.class);
    view2131756187 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131755977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bianji, "method 'onViewClicked'");
    view2131756184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exListView = null;
    target.cb_check_all = null;
    target.tv_total_price = null;
    target.mImgTag = null;
    target.mTvAll = null;
    target.tv_delete = null;
    target.mTvTag = null;

    view2131756187.setOnClickListener(null);
    view2131756187 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;
    view2131756184.setOnClickListener(null);
    view2131756184 = null;

    super.unbind();
  }
}
