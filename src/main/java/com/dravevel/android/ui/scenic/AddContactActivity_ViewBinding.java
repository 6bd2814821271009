/*
 * Wires AddContactActivity's views: four input and header views go into the activity's fields, and
 * clicks on two other views go to its onClick. The one-argument constructor searches the window's
 * decor view, so it must run after the layout is set; unbind then clears every field and listener
 * and may run only once.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity itself has no field for this view.
   */
  private View tvAddContactView;

  private View tvAddContactSaveView;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing or the view is not
    // an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contact_phone, "field 'etPhone'", EditText.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_add_contact, "field 'headView'", HeadView.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_add_contact_idcard, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "method 'onClick'");
    tvAddContactView = view;
    // Both views share one handler, which receives the clicked view; the debouncing wrapper drops
    // repeated clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contact_save, "method 'onClick'");
    tvAddContactSaveView = view;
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
    AddContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above instead of touching an already
    // released activity.
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.headView = null;
    target.etCard = null;

    tvAddContactView.setOnClickListener(null);
    tvAddContactView = null;
    tvAddContactSaveView.setOnClickListener(null);
    tvAddContactSaveView = null;
  }
}
