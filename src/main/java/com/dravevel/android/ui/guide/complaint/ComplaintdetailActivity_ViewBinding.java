/*
 * Connects ComplaintdetailActivity's annotated fields and click handlers to its views, and
 * disconnects them again. The one-argument constructor searches from the activity's window decor
 * view, so it must run after setContentView. The two-argument constructor looks up each required
 * view, stores it in the target's field and attaches click listeners that forward to
 * target.onClick. unbind reverses this once: it clears the target, nulls each bound field and
 * removes both listeners.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private ComplaintdetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the arrow toggle view.
   */
  private View view2131755340;

  /**
   * Kept for the same reason for the call button, which has a listener but no field in the
   * activity.
   */
  private View view2131755346;

  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    // The search starts from the decor view, so every id must already be in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that uses the quoted text when the id is missing or
    // the view has another type, so these ids must stay in the layout.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_to_complain = Utils.findRequiredViewAsType(source, R.id.txt_to_complain, "field 'txt_to_complain'", TextView.class);
    target.txt_complaint_content = Utils.findRequiredViewAsType(source, R.id.txt_complaint_content, "field 'txt_complaint_content'", TextView.class);
    target.txt_complaint_time = Utils.findRequiredViewAsType(source, R.id.txt_complaint_time, "field 'txt_complaint_time'", TextView.class);
    target.ll_complaint_down_up = Utils.findRequiredViewAsType(source, R.id.ll_complaint_down_up, "field 'll_complaint_down_up'", LinearLayout.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    // The id source here must match the one in the activity's annotation; change the two together.
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_details_down_up, "field 'iv_details_down_up' and method 'onClick'");
    target.iv_details_down_up = Utils.castView(view, R.id.iv_details_down_up, "field 'iv_details_down_up'", ImageView.class);
    view2131755340 = view;
    // Clicks pass through a debouncing listener to the activity's single onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_complaint_result = Utils.findRequiredViewAsType(source, R.id.ll_complaint_result, "field 'll_complaint_result'", LinearLayout.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    target.ll_consult_phone = Utils.findRequiredViewAsType(source, R.id.ll_complaint_consult_phone, "field 'll_consult_phone'", LinearLayout.class);
    target.txt_consult_phone = Utils.findRequiredViewAsType(source, R.id.tv_consult_phone, "field 'txt_consult_phone'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_complaint_status, "field 'tv_status'", TextView.class);
    // The call button gets only a listener, so its lookup text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_consult_call_phone, "method 'onClick'");
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintdetailActivity target = this.target;
    // A second unbind fails here instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_phone = null;
    target.txt_to_complain = null;
    target.txt_complaint_content = null;
    target.txt_complaint_time = null;
    target.ll_complaint_down_up = null;
    target.txt_open = null;
    target.txt_code = null;
    target.recyclerView = null;
    target.iv_details_down_up = null;
    target.ll_complaint_result = null;
    target.tv_result_time = null;
    target.txt_result = null;
    target.ll_consult_phone = null;
    target.txt_consult_phone = null;
    target.tv_status = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
  }
}
