/*
 * Fills and clears MystrategylistHeadView's bound view fields in the ButterKnife style. The
 * constructor looks up each id inside a source view, checks its type and assigns it to the
 * matching package-visible field. unbind sets the same fields back to null, and it can run only
 * once per instance.
 */
package com.dravevel.android.view.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MystrategylistHeadView_ViewBinding implements Unbinder {
  private MystrategylistHeadView target;

  @UiThread
  public MystrategylistHeadView_ViewBinding(MystrategylistHeadView target) {
    // The header view is used as its own source, so the ids are searched within its hierarchy,
    // which includes the layout inflated into it.
    this(target, target);
  }

  @UiThread
  public MystrategylistHeadView_ViewBinding(MystrategylistHeadView target, View source) {
    this.target = target;

    // The quoted field name is used in ButterKnife's error message if the id is missing or the
    // view has a different type.
    target.view_head = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'view_head'", SimpleDraweeView.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
    target.txt_number1 = Utils.findRequiredViewAsType(source, R.id.txt_number1, "field 'txt_number1'", TextView.class);
    target.txt_img_count = Utils.findRequiredViewAsType(source, R.id.txt_img_count, "field 'txt_img_count'", TextView.class);
    target.txt_count_wenzi = Utils.findRequiredViewAsType(source, R.id.txt_count_wenzi, "field 'txt_count_wenzi'", TextView.class);
    target.txt_zan = Utils.findRequiredViewAsType(source, R.id.txt_zan, "field 'txt_zan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MystrategylistHeadView target = this.target;
    // target is cleared after the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head = null;
    target.txt_number = null;
    target.txt_number1 = null;
    target.txt_img_count = null;
    target.txt_count_wenzi = null;
    target.txt_zan = null;
  }
}
