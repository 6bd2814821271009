/*
 * Connects OnlineComplaintSubmitActivity's eight view fields to its layout and its submit button
 * to onclick_submit. The constructor finds each id in the source view and fails on any that is
 * missing. The submit button gets a debounced listener but no field. unbind clears the fields and
 * the listener once, and throws on a second call.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlineComplaintSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private OnlineComplaintSubmitActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View btnSubmitView;

  @UiThread
  public OnlineComplaintSubmitActivity_ViewBinding(OnlineComplaintSubmitActivity target) {
    // Uses the decor view, so ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintSubmitActivity_ViewBinding(final OnlineComplaintSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    target.txt_to_complaint = Utils.findRequiredViewAsType(source, R.id.txt_to_complaint, "field 'txt_to_complaint'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    // The recycler view is bound as found; onCreate sets its layout manager, adapter and
    // decoration afterwards.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
    btnSubmitView = view;
    // Debouncing keeps a quick double tap from running onclick_submit twice.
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
    OnlineComplaintSubmitActivity target = this.target;
    // A repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_open = null;
    target.txt_to_complaint = null;
    target.txt_title = null;
    target.txt_content = null;
    target.recyclerView = null;

    // Removing the listener drops the view's hold on the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
