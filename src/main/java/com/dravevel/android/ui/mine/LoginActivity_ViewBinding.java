/*
 * Connects LoginActivity to the views of its layout. Fourteen fields are filled from the source
 * view, and nine views send their clicks to target.onViewClicked, which must tell them apart by
 * view id. Each click view is also kept here so unbind can remove its listener; unbind then clears
 * every field and the target, after which the binding cannot be used again.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind checks this and throws.
   */
  private LoginActivity target;

  /**
   * These nine views are kept only so unbind can detach the listeners set in the constructor.
   */
  private View mineLoginPwdCloseView;

  private View mineLoginLoginView;

  private View mineLoginFindPwdView;

  private View mineLoginRegisterView;

  private View llLoginView;

  private View mineLoginWechatView;

  private View mineLoginQqView;

  private View headViewView;

  private View loginAgreementView;

  /**
   * For an activity the window's decor view is the source, so every id is looked up across the
   * whole window.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The head bar is both a field and a click target: it is found, cast to HeadView, remembered
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", HeadView.class);
    headViewView = view;
    // The listener only forwards the clicked view; DebouncingOnClickListener filters out rapid
    // repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and text inputs get no listener; findRequiredViewAsType fails, naming the field,
    // if the id is missing or the view has another type.
    target.mineLoginUserLl = Utils.findRequiredViewAsType(source, R.id.mine_login_user_ll, "field 'mineLoginUserLl'", LinearLayout.class);
    target.mineLoginUser = Utils.findRequiredViewAsType(source, R.id.mine_login_user, "field 'mineLoginUser'", EditText.class);
    target.mineLoginPwd = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd, "field 'mineLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose' and method 'onViewClicked'");
    target.mineLoginPwdClose = Utils.castView(view, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose'", ImageView.class);
    mineLoginPwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLoginPwdLl = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd_ll, "field 'mineLoginPwdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_login_find_pwd, "field 'mineLoginFindPwd' and method 'onViewClicked'");
    target.mineLoginFindPwd = Utils.castView(view, R.id.mine_login_find_pwd, "field 'mineLoginFindPwd'", TextView.class);
    mineLoginFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is debounced and forwarded like every other click view here.
    view = Utils.findRequiredView(source, R.id.mine_login_login, "field 'mineLoginLogin' and method 'onViewClicked'");
    target.mineLoginLogin = Utils.castView(view, R.id.mine_login_login, "field 'mineLoginLogin'", TextView.class);
    mineLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_register, "field 'mineLoginRegister' and method 'onViewClicked'");
    target.mineLoginRegister = Utils.castView(view, R.id.mine_login_register, "field 'mineLoginRegister'", TextView.class);
    mineLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two third-party icons and the ll_login row also forward to onViewClicked, where their
    // handling is chosen by id.
    view = Utils.findRequiredView(source, R.id.mine_login_qq, "field 'mineLoginQq' and method 'onViewClicked'");
    target.mineLoginQq = Utils.castView(view, R.id.mine_login_qq, "field 'mineLoginQq'", ImageView.class);
    mineLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_wechat, "field 'mineLoginWechat' and method 'onViewClicked'");
    target.mineLoginWechat = Utils.castView(view, R.id.mine_login_wechat, "field 'mineLoginWechat'", ImageView.class);
    mineLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id ll_login is stored in the field ll_qqlogin; onViewClicked sees the id, not
    // the field name.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_qqlogin' and method 'onViewClicked'");
    target.ll_qqlogin = Utils.castView(view, R.id.ll_login, "field 'll_qqlogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is bound with no click.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_agreement, "field 'loginAgreement' and method 'onViewClicked'");
    target.loginAgreement = Utils.castView(view, R.id.login_agreement, "field 'loginAgreement'", LinearLayout.class);
    loginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even while the activity object is
    // still held.
    target.headView = null;
    target.mineLoginUserLl = null;
    target.mineLoginUser = null;
    target.mineLoginPwd = null;
    target.mineLoginPwdClose = null;
    target.mineLoginPwdLl = null;
    target.mineLoginFindPwd = null;
    target.mineLoginLogin = null;
    target.mineLoginRegister = null;
    target.mineLoginQq = null;
    target.mineLoginWechat = null;
    target.ll_qqlogin = null;
    target.mTvTitle = null;
    target.loginAgreement = null;

    // Removing the listeners drops the anonymous classes' reference to target.
    mineLoginPwdCloseView.setOnClickListener(null);
    mineLoginPwdCloseView = null;
    mineLoginLoginView.setOnClickListener(null);
    mineLoginLoginView = null;
    mineLoginFindPwdView.setOnClickListener(null);
    mineLoginFindPwdView = null;
    mineLoginRegisterView.setOnClickListener(null);
    mineLoginRegisterView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    mineLoginWechatView.setOnClickListener(null);
    mineLoginWechatView = null;
    mineLoginQqView.setOnClickListener(null);
    mineLoginQqView = null;
    headViewView.setOnClickListener(null);
    headViewView = null;
    loginAgreementView.setOnClickListener(null);
    loginAgreementView = null;
  }
}
