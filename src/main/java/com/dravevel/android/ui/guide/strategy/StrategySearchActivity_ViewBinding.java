/*
 * Binds a StrategySearchActivity's back text, search box, clear icon and frame layout from a root
 * view. Taps on the back text go to back() and taps on the clear icon go to txtClear(). The two
 * tappable views are also held here, because unbind has to detach their listeners after it has
 * emptied the activity's fields.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class StrategySearchActivity_ViewBinding implements Unbinder {
  private StrategySearchActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvTxtClearView;

  private View tvBackView;

  @UiThread
  public StrategySearchActivity_ViewBinding(StrategySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategySearchActivity_ViewBinding(final StrategySearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    // The view found once above serves both the field, cast to TextView, and the click handler.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_txt_clear, "field 'tvTxtClear' and method 'txtClear'");
    target.tvTxtClear = Utils.castView(view, R.id.tv_txt_clear, "field 'tvTxtClear'", ImageView.class);
    tvTxtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtClear();
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etSearch = null;
    target.tvTxtClear = null;
    target.framelayout = null;

    // The listeners are anonymous classes holding the activity, so removing them stops these views
    // from keeping it reachable.
    tvTxtClearView.setOnClickListener(null);
    tvTxtClearView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
