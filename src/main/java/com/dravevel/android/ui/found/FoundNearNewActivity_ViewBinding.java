/*
 * Binds FoundNearNewActivity's views and its more-button click on top of the toolbar bindings made
 * by the superclass. super runs first in the constructor and last in unbind, so base bindings
 * exist before this class's own and are cleared after them.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class FoundNearNewActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private FoundNearNewActivity target;

  private View imgMoreView;

  @UiThread
  public FoundNearNewActivity_ViewBinding(FoundNearNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundNearNewActivity_ViewBinding(FoundNearNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'mVa'", ViewAnimator.class);
    // The img_more view is kept in imgMoreView so unbind can remove its listener; clicks pass
    // through DebouncingOnClickListener, which filters rapid repeated taps, before calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgHide' and method 'onViewClicked'");
    target.mImgHide = Utils.castView(view, R.id.img_more, "field 'mImgHide'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoundNearNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mRv = null;
    target.mVa = null;
    target.mImgHide = null;
    target.llTag = null;

    // Removing the listener stops a late click from calling onViewClicked on the released
    // activity.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;

    super.unbind();
  }
}
