/*
 * Wires the three view fields of TravelsTitleActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view; the two-argument
 * one fills headView, edt_title and tvTitleLength using required lookups, so a missing id or a
 * view of the wrong type fails as soon as binding runs. unbind nulls all three fields.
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

public class TravelsTitleActivity_ViewBinding implements Unbinder {
  private TravelsTitleActivity target;

  @UiThread
  public TravelsTitleActivity_ViewBinding(TravelsTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsTitleActivity_ViewBinding(TravelsTitleActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tvTitleLength = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tvTitleLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsTitleActivity target = this.target;
    // unbind may succeed only once: target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_title = null;
    target.tvTitleLength = null;
  }
}
