/*
 * Sets the scenic-picker screen's head bar, label and two tag list fields from a view tree, and
 * later sets them back to null. The one-argument constructor uses the activity's window decor view
 * as that tree. unbind may be called only once after binding, because a second call throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.NestedRecyclerView;

public class TravelsChooseAddScenicActivity_ViewBinding implements Unbinder {
  private TravelsChooseAddScenicActivity target;

  @UiThread
  public TravelsChooseAddScenicActivity_ViewBinding(TravelsChooseAddScenicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsChooseAddScenicActivity_ViewBinding(TravelsChooseAddScenicActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an error naming the field when the id is missing or the view has
    // another type, so a layout mismatch shows up at once rather than later as a null field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rvAutoRelation = Utils.findRequiredViewAsType(source, R.id.rv_auto_relation, "field 'rvAutoRelation'", NestedRecyclerView.class);
    target.rvRelation = Utils.findRequiredViewAsType(source, R.id.rv_relation, "field 'rvRelation'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsChooseAddScenicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which is what makes a second unbind hit the guard above.
    this.target = null;

    target.headView = null;
    target.tvTag = null;
    target.rvAutoRelation = null;
    target.rvRelation = null;
  }
}
