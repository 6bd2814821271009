/*
 * Connects OnlineComplaintActivity's view fields to views in its layout, and routes clicks on
 * three views to the activity's handler methods. Every lookup is required: a missing id or a view
 * of the wrong type throws, and the message names the quoted field or method. Clicks pass through
 * DebouncingOnClickListener, so rapid repeat taps are dropped. unbind reverses all of this and may
 * run only once per binding.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  private OnlineComplaintActivity target;

  /**
   * The clicked views are kept here, apart from the activity's fields. This lets unbind remove
   * listeners from btn_select and edt_search_close as well, even though the activity has no field
   * for them.
   */
  private View tvSexSearchView;
  private View btnSelectView;
  private View edtSearchCloseView;

  @UiThread
  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // tv_sex_search needs both a field and a click handler. It is found once without a type, then
    // cast for the field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_sex_search, "field 'tvSexSearch' and method 'onViewClicked'");
    target.tvSexSearch = Utils.castView(view, R.id.tv_sex_search, "field 'tvSexSearch'", TextView.class);
    tvSexSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onclick_select'");
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search_close, "method 'onclick_delete'");
    edtSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_delete(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the check above and throw,
    // rather than clearing the fields again.
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.tvSexSearch = null;

    // Removing the listeners drops each view's reference to the activity through its click
    // callback.
    tvSexSearchView.setOnClickListener(null);
    tvSexSearchView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    edtSearchCloseView.setOnClickListener(null);
    edtSearchCloseView = null;
  }
}
