/*
 * Binds the two counter TextViews of PicturePageActivity by id and clears them again on unbind.
 * Lookups go through ButterKnife's required-view helper, which throws if a view is missing or of
 * another type.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class PicturePageActivity_ViewBinding implements Unbinder {
  private PicturePageActivity target;

  @UiThread
  public PicturePageActivity_ViewBinding(PicturePageActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePageActivity_ViewBinding(PicturePageActivity target, View source) {
    this.target = target;

    target.pictureCurNum = Utils.findRequiredViewAsType(source, R.id.picture_cur_num, "field 'pictureCurNum'", TextView.class);
    target.pictureNum = Utils.findRequiredViewAsType(source, R.id.picture_num, "field 'pictureNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureCurNum = null;
    target.pictureNum = null;
  }
}
