/*
 * Binds MystrategylistActivity's header and list views and its create-button click to the
 * activity, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor fills the fields and routes debounced clicks to
 * onclick_create. unbind may run only once.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class MystrategylistActivity_ViewBinding implements Unbinder {
  private MystrategylistActivity target;

  /**
   * Kept so that unbind can detach the click listener from the create button.
   */
  private View view2131755845;

  @UiThread
  public MystrategylistActivity_ViewBinding(MystrategylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MystrategylistActivity_ViewBinding(final MystrategylistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onclick_create'");
    view2131755845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_create(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MystrategylistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;

    view2131755845.setOnClickListener(null);
    view2131755845 = null;
  }
}
