/*
 * Connects the registration screen's views to RegisterActivity's fields and sends its clicks to
 * the activity's handlers. The two-argument constructor finds each view under the given root and
 * casts it to the field's type. For the five clickable views it also keeps a private reference and
 * installs a debouncing listener that calls onClick, pwdVisible or accountLoginClicked. unbind
 * undoes this: it nulls the activity's fields, detaches the five listeners and clears the stored
 * views, so it must run after construction and only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View mineRegisterSendMessageView;

  private View mineRegisterNextView;

  private View mineRegisterAcceptView;

  private View mineLoginPwdCloseView;

  private View tvAccountLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // description is used in that error message.
    target.mineRegisterPhone = Utils.findRequiredViewAsType(source, R.id.mine_register_phone, "field 'mineRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_register_send_message, "field 'mineRegisterSendMessage' and method 'onClick'");
    target.mineRegisterSendMessage = Utils.castView(view, R.id.mine_register_send_message, "field 'mineRegisterSendMessage'", TextView.class);
    mineRegisterSendMessageView = view;
    // The debouncing listener ignores further clicks until the main thread has processed its next
    // message, so a quick double tap on the send-code button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The send-code, next and accept views all call the same onClick, which must tell them
        // apart by the view it receives.
        target.onClick(v);
      }
    });
    target.mineRegisterPhoneLl = Utils.findRequiredViewAsType(source, R.id.mine_register_phone_ll, "field 'mineRegisterPhoneLl'", LinearLayout.class);
    target.mineRegisterTest = Utils.findRequiredViewAsType(source, R.id.mine_register_test, "field 'mineRegisterTest'", EditText.class);
    target.mineRegisterTestLl = Utils.findRequiredViewAsType(source, R.id.mine_register_test_ll, "field 'mineRegisterTestLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_register_next, "field 'mineRegisterNext' and method 'onClick'");
    target.mineRegisterNext = Utils.castView(view, R.id.mine_register_next, "field 'mineRegisterNext'", TextView.class);
    mineRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_register_accept, "field 'mineRegisterAccept' and method 'onClick'");
    target.mineRegisterAccept = Utils.castView(view, R.id.mine_register_accept, "field 'mineRegisterAccept'", TextView.class);
    mineRegisterAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registerTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'registerTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mineLoginPwd = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd, "field 'mineLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose' and method 'pwdVisible'");
    target.mineLoginPwdClose = Utils.castView(view, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose'", ImageView.class);
    mineLoginPwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // pwdVisible takes no argument, unlike the other handlers, so the clicked view is not
        // passed on.
        target.pwdVisible();
      }
    });
    target.mineLoginPwdLl = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd_ll, "field 'mineLoginPwdLl'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'accountLoginClicked'");
    target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    tvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountLoginClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind: this.target is nulled on the next line, so a repeat call
    // ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the view hierarchy be released even while the
    // activity object is still reachable.
    target.mineRegisterPhone = null;
    target.mineRegisterSendMessage = null;
    target.mineRegisterPhoneLl = null;
    target.mineRegisterTest = null;
    target.mineRegisterTestLl = null;
    target.mineRegisterNext = null;
    target.mineRegisterAccept = null;
    target.registerTitle = null;
    target.headView = null;
    target.mineLoginPwd = null;
    target.mineLoginPwdClose = null;
    target.mineLoginPwdLl = null;
    target.llProtocol = null;
    target.viewLine = null;
    target.tvAccountLogin = null;

    // Listeners are removed so that a late click cannot call into the unbound activity.
    mineRegisterSendMessageView.setOnClickListener(null);
    mineRegisterSendMessageView = null;
    mineRegisterNextView.setOnClickListener(null);
    mineRegisterNextView = null;
    mineRegisterAcceptView.setOnClickListener(null);
    mineRegisterAcceptView = null;
    mineLoginPwdCloseView.setOnClickListener(null);
    mineLoginPwdCloseView = null;
    tvAccountLoginView.setOnClickListener(null);
    tvAccountLoginView = null;
  }
}
