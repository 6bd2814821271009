/*
 * Links TrainticketsActivity's from and to station texts, date and weekday texts, banner, date row
 * and submit button to layout views. It also routes clicks on four views to the activity's
 * onclick_ handlers through debouncing listeners. Construction binds everything at once, either
 * from the given root or, with the one-argument constructor, from the window's decor view. The
 * four clickable views are kept in this object because img_change and img_back have no activity
 * field. unbind() undoes this once: it nulls the activity fields, detaches each listener and
 * forgets each view, and a second call throws.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class TrainticketsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind().
   */
  private TrainticketsActivity target;

  /**
   * unbind() calls methods on all four of these without a null check, so it depends on the
   * constructor having set them.
   */
  private View llDateView;
  private View btnSubmitView;
  private View imgChangeView;
  private View imgBackView;

  @UiThread
  public TrainticketsActivity_ViewBinding(TrainticketsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainticketsActivity_ViewBinding(final TrainticketsActivity target, View source) {
    this.target = target;

    View view;
    target.edt_fromAdr = Utils.findRequiredViewAsType(source, R.id.edt_fromAdr, "field 'edt_fromAdr'", TextView.class);
    target.edt_toAdr = Utils.findRequiredViewAsType(source, R.id.edt_toAdr, "field 'edt_toAdr'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_week = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txt_week'", TextView.class);
    target.ticketBanner = Utils.findRequiredViewAsType(source, R.id.ticket_banner, "field 'ticketBanner'", MyIndexBanner.class);
    // If ll_date is missing, this throws with a message naming both the field and the handler it
    // feeds.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onclick_chooseDate'");
    // castView checks that the found view is a LinearLayout and fails with the field name if it is
    // not.
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    // Clicks are debounced, so a quick double tap does not run onclick_chooseDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_chooseDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick_submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_submit(p0);
      }
    });
    // img_change is looked up only for its click handler, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_change, "method 'onclick_change'");
    imgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_change(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclick_back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_back(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TrainticketsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind() fail at the check above.
    this.target = null;

    target.edt_fromAdr = null;
    target.edt_toAdr = null;
    target.txt_date = null;
    target.txt_week = null;
    target.ticketBanner = null;
    target.llDate = null;
    target.btnSubmit = null;

    // Removing each listener releases the captured target from that view.
    llDateView.setOnClickListener(null);
    llDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
