/*
 * Binds TravelsUpdateImgActivity's six view fields and connects three of those views to its click
 * methods: txt_address to address, txt_delete to onclick_delete, txt_reset to onclick_reset. Each
 * click goes through ButterKnife's DebouncingOnClickListener before calling the activity. The
 * three clickable views are kept in fields so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsUpdateImgActivity_ViewBinding implements Unbinder {
  private TravelsUpdateImgActivity target;

  private View txtAddressView;

  private View txtDeleteView;

  private View txtResetView;

  @UiThread
  public TravelsUpdateImgActivity_ViewBinding(TravelsUpdateImgActivity target) {
    // The decor view is the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsUpdateImgActivity_ViewBinding(final TravelsUpdateImgActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.view_pic = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.view_pic, "field 'view_pic'", ImageView.class);
    View view;
    // One required lookup serves both the field and the click binding, so its description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txt_address' and method 'address'");
    target.txt_address = Utils.castView(view, R.id.txt_address, "field 'txt_address'", TextView.class);
    // Kept so unbind can detach this listener later.
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onclick_delete'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reset, "field 'txtReset' and method 'onclick_reset'");
    target.txtReset = Utils.castView(view, R.id.txt_reset, "field 'txtReset'", TextView.class);
    txtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_reset(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsUpdateImgActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.view_pic = null;
    target.txt_address = null;
    target.tvAddress = null;
    target.txtDelete = null;
    target.txtReset = null;

    // Removing the listeners stops the views from calling into the activity once its bindings are
    // cleared; the views are then dropped as well.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    txtResetView.setOnClickListener(null);
    txtResetView = null;
  }
}
