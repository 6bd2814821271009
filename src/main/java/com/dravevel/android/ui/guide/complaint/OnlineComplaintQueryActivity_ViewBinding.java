/*
 * Connects OnlineComplaintQueryActivity's fields to its layout and its two buttons to their
 * handlers. The constructor finds six views by id, failing on any that is missing, and sets
 * debounced listeners on the send-code and submit buttons. Submit gets a listener but no field.
 * unbind clears the fields and listeners and throws if called a second time.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlineComplaintQueryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private OnlineComplaintQueryActivity target;

  private View btnSendCodeView;

  private View btnSubmitView;

  @UiThread
  public OnlineComplaintQueryActivity_ViewBinding(OnlineComplaintQueryActivity target) {
    // Searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintQueryActivity_ViewBinding(final OnlineComplaintQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
    target.edt_phoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phoneCode, "field 'edt_phoneCode'", EditText.class);
    // One lookup serves both the btn_sendCode field and its click listener; castView then checks
    // the view is an AuthenButton.
    view = Utils.findRequiredView(source, R.id.btn_sendCode, "field 'btn_sendCode' and method 'onclick_sendCode'");
    target.btn_sendCode = Utils.castView(view, R.id.btn_sendCode, "field 'btn_sendCode'", AuthenButton.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_sendCode(p0);
      }
    });
    target.chb_agree = Utils.findRequiredViewAsType(source, R.id.chb_agree, "field 'chb_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
    btnSubmitView = view;
    // Clicks that come too close together are dropped before onclick_submit runs, which keeps one
    // quick double tap from sending two code checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintQueryActivity target = this.target;
    // A second unbind fails with an exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_phone = null;
    target.ll_authenCode = null;
    target.edt_phoneCode = null;
    target.btn_sendCode = null;
    target.chb_agree = null;

    // Listeners are removed so these views stop holding the activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
