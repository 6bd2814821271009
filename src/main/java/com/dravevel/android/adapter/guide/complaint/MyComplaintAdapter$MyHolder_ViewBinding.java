/*
 * Fills the seven view fields of a MyComplaintAdapter.MyHolder from its item view, and later
 * clears them. The constructor looks up each view by id in the given source view and assigns it
 * straight into the holder's fields, so it must run before any bind code reads them. unbind
 * releases those references and can run only once.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class MyComplaintAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder. It is set to null on unbind, which also marks the binding
   * as cleared.
   */
  private MyComplaintAdapter.MyHolder target;

  @UiThread
  public MyComplaintAdapter$MyHolder_ViewBinding(MyComplaintAdapter.MyHolder target, View source) {
    this.target = target;

    // If the id is absent or the view is not of the given class, each lookup fails with an error
    // naming the quoted field, so the layout must contain all seven ids.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.txtComplaintResult = Utils.findRequiredViewAsType(source, R.id.txt_complaintResult, "field 'txtComplaintResult'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.txtAnswerTime = Utils.findRequiredViewAsType(source, R.id.txt_answer_time, "field 'txtAnswerTime'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw on the check above
    // instead of running again.
    this.target = null;

    target.tvCode = null;
    target.txtComplaintResult = null;
    target.txtComment = null;
    target.txtAnswer = null;
    target.txtAnswerTime = null;
    target.llAnswer = null;
    target.txtTime = null;
  }
}
