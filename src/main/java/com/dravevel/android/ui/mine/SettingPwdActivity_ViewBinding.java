/*
 * Connects SettingPwdActivity's annotated fields and click handler to the views in its layout, and
 * undoes that in unbind(). The constructor finds each required view by id and casts it to its
 * field's type. The close and confirm views also get a debouncing listener that forwards to
 * target.onClick, and both are kept in fields so unbind can remove their listeners. unbind sets
 * target to null first, so a second call throws IllegalStateException.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  /**
   * target is held until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingPwdActivity target;

  private View mineSettingPwdCloseView;

  private View mineSettingPwdSureView;

  @UiThread
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.mine_setting_pwd_close, "field 'mineSettingPwdClose' and method 'onClick'");
    target.mineSettingPwdClose = Utils.castView(view, R.id.mine_setting_pwd_close, "field 'mineSettingPwdClose'", ImageView.class);
    mineSettingPwdCloseView = view;
    // The debouncing listener drops repeat taps that arrive too quickly before it forwards to
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these calls finds the view and checks its type in one step; no click listener is
    // attached.
    target.mineSettingPwd = Utils.findRequiredViewAsType(source, R.id.mine_setting_pwd, "field 'mineSettingPwd'", EditText.class);
    target.mineSettingPwdRe = Utils.findRequiredViewAsType(source, R.id.mine_setting_pwd_re, "field 'mineSettingPwdRe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_setting_pwd_sure, "field 'mineSettingPwdSure' and method 'onClick'");
    target.mineSettingPwdSure = Utils.castView(view, R.id.mine_setting_pwd_sure, "field 'mineSettingPwdSure'", TextView.class);
    mineSettingPwdSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settingPwdTitle = Utils.findRequiredViewAsType(source, R.id.setting_pwd_title, "field 'settingPwdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPwdActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineSettingPwdClose = null;
    target.mineSettingPwd = null;
    target.mineSettingPwdRe = null;
    target.mineSettingPwdSure = null;
    target.settingPwdTitle = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the forwarding listeners.
    mineSettingPwdCloseView.setOnClickListener(null);
    mineSettingPwdCloseView = null;
    mineSettingPwdSureView.setOnClickListener(null);
    mineSettingPwdSureView = null;
  }
}
