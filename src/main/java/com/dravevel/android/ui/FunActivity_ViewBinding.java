/*
 * Binds FunActivity's header, banner, two texts and three rows to its fields by view id. Clicks on
 * the 节日, 招募 and 投票 rows go to click1, click2 and click3 through debouncing listeners. unbind
 * clears the fields and removes the listeners, and a second call throws.
 */
package com.dravevel.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.youth.banner.Banner;
import com.dravevel.common.wlmq.R;

public class FunActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
   */
  private FunActivity target;

  /**
   * Kept so that unbind can remove this row's listener.
   */
  private View llJieriView;

  private View llZhaomuView;

  private View llToupiaoView;

  @UiThread
  public FunActivity_ViewBinding(FunActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunActivity_ViewBinding(final FunActivity target, View source) {
    this.target = target;

    View view;
    // A "required" lookup throws when the id is missing or has the wrong type, using the quoted
    // field name in the message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The view is looked up once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_jieri, "field 'llJieri' and method 'click1'");
    target.llJieri = Utils.castView(view, R.id.ll_jieri, "field 'llJieri'", LinearLayout.class);
    llJieriView = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    // 投票 goes to click3 and 招募 to click2, even though 投票 is bound first.
    view = Utils.findRequiredView(source, R.id.ll_toupiao, "field 'llToupiao' and method 'click3'");
    target.llToupiao = Utils.castView(view, R.id.ll_toupiao, "field 'llToupiao'", LinearLayout.class);
    llToupiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhaomu, "field 'llZhaomu' and method 'click2'");
    target.llZhaomu = Utils.castView(view, R.id.ll_zhaomu, "field 'llZhaomu'", LinearLayout.class);
    llZhaomuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.banner = null;
    target.tvName = null;
    target.tvDes = null;
    target.llJieri = null;
    target.llToupiao = null;
    target.llZhaomu = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    llJieriView.setOnClickListener(null);
    llJieriView = null;
    llZhaomuView.setOnClickListener(null);
    llZhaomuView = null;
    llToupiaoView.setOnClickListener(null);
    llToupiaoView = null;
  }
}
