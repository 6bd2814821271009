/*
 * Binds FqaActivity's tab layout and view pager, and routes img_question clicks, together with the
 * clicked view, to onViewClicked(View). The base toolbar binding runs first in the constructor. In
 * unbind() it is released last, after this class's own fields and listener.
 */
package com.dravevel.android.ui.fqa;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class FqaActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private FqaActivity target;

  private View imgQuestionView;

  @UiThread
  public FqaActivity_ViewBinding(FqaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FqaActivity_ViewBinding(final FqaActivity target, View source) {
    // Base views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fqa_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fqa_viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_question, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    imgQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FqaActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;

    super.unbind();
  }
}
