/*
 * Binds SplashActivity's image, countdown text and root layout to its fields by id. A click on the
 * countdown text goes to onClick through a debouncing listener. unbind clears the three fields,
 * removes that listener, and throws if called twice.
 */
package com.dravevel.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null to detect a repeat call.
   */
  private SplashActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View splashTvTimeView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Looks up the ids in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.splashIvImg = Utils.findRequiredViewAsType(source, R.id.splash_iv_img, "field 'splashIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splash_tv_time, "field 'splashTvTime' and method 'onClick'");
    target.splashTvTime = Utils.castView(view, R.id.splash_tv_time, "field 'splashTvTime'", TextView.class);
    splashTvTimeView = view;
    // Repeat clicks that arrive before the previous one has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashIvImg = null;
    target.splashTvTime = null;
    target.activitySplash = null;

    // Removing the listener stops the view from holding the activity.
    splashTvTimeView.setOnClickListener(null);
    splashTvTimeView = null;
  }
}
