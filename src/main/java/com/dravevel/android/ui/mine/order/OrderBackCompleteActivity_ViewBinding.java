/*
 * Connects OrderBackCompleteActivity to its layout. The constructor looks up the head view and the
 * back text, stores both in the activity's fields, and sends taps on the back text to the
 * activity's back(). unbind() undoes this: it clears the fields and the listener so the views no
 * longer reach the activity. Construct the binding only after the layout is set, because every
 * lookup is required and throws when its view is missing.
 */
package com.dravevel.android.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderBackCompleteActivity_ViewBinding implements Unbinder {
  private OrderBackCompleteActivity target;

  /**
   * Kept so that unbind() can still detach the listener after the activity's own field has been
   * cleared.
   */
  private View tvBackView;

  @UiThread
  public OrderBackCompleteActivity_ViewBinding(OrderBackCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBackCompleteActivity_ViewBinding(final OrderBackCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBackCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvBack = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
