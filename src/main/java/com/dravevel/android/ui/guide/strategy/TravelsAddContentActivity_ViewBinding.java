/*
 * Links a TravelsAddContentActivity to its header view and text box. The constructor looks both up
 * by id under a root view, and the one-argument form uses the window's decor view. unbind nulls
 * them so the activity no longer holds the views.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsAddContentActivity_ViewBinding implements Unbinder {
  private TravelsAddContentActivity target;

  @UiThread
  public TravelsAddContentActivity_ViewBinding(TravelsAddContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsAddContentActivity_ViewBinding(TravelsAddContentActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsAddContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing makes any repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.headView = null;
    target.editText = null;
  }
}
