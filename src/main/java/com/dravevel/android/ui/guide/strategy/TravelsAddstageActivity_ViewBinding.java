/*
 * Sets the add-stage screen's head bar, text box and text counter fields from a view tree, and
 * later sets them back to null. The one-argument constructor uses the activity's window decor view
 * as that tree. unbind must be called after binding and only once: a second call finds the target
 * already cleared and throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsAddstageActivity_ViewBinding implements Unbinder {
  private TravelsAddstageActivity target;

  @UiThread
  public TravelsAddstageActivity_ViewBinding(TravelsAddstageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsAddstageActivity_ViewBinding(TravelsAddstageActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type, so a layout change fails right at binding.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsAddstageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the guard above catches any repeated
    // call.
    this.target = null;

    target.headView = null;
    target.editText = null;
    target.tvTextNum = null;
  }
}
