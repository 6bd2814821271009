/*
 * Sets the tag picker's head bar and tag list fields from a view tree, and later sets them back to
 * null. With one argument, the window's decor view is used as the tree. unbind may be called only
 * once, and a repeat call throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.NestedRecyclerView;

public class TravelsChooseAddTagActivity_ViewBinding implements Unbinder {
  private TravelsChooseAddTagActivity target;

  @UiThread
  public TravelsChooseAddTagActivity_ViewBinding(TravelsChooseAddTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsChooseAddTagActivity_ViewBinding(TravelsChooseAddTagActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // Throws at binding time if the layout lacks this id or holds a different view type.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsChooseAddTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind fail at the guard.
    this.target = null;

    target.headView = null;
    target.rvTag = null;
  }
}
