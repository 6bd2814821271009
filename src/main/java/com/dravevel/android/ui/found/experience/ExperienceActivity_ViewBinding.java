/*
 * Binds the experience screen's four views by id and routes clicks on the no-data frame to the
 * activity's onClick, and unbind clears them. Lookups fail with an exception naming the field when
 * an id is absent or of the wrong type. A second unbind call throws because target is already
 * null.
 */
package com.dravevel.android.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  private View flNoDataView;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    // Convenience form for an activity: it searches the whole window from its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_experience, "field 'headView'", HeadView.class);
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.list_experience, "field 'pullDownView'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'flNoData' and method 'onClick'");
    target.flNoData = Utils.castView(view, R.id.framelayout_tabindex, "field 'flNoData'", FrameLayout.class);
    // Kept here so unbind can still reach the view after the activity's field has been nulled.
    flNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'etSearch'", CenterDrawableEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullDownView = null;
    target.flNoData = null;
    target.etSearch = null;

    // Detaching the listener drops its captured reference to the activity.
    flNoDataView.setOnClickListener(null);
    flNoDataView = null;
  }
}
