/*
 * Connects the activity's annotated view fields to views in the layout, and clears them again. The
 * constructor looks up each required id under the source view, checks its type and assigns it to
 * the matching field; unbind sets those fields back to null. Only the eight annotated fields are
 * handled; the activity looks up the RecyclerView itself.
 */
package com.dravevel.android.ui.pinsan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TraveListActivity_ViewBinding implements Unbinder {
  private TraveListActivity target;

  @UiThread
  public TraveListActivity_ViewBinding(TraveListActivity target) {
    // With no source given, the window's decor view is used as the root of the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraveListActivity_ViewBinding(TraveListActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, and the quoted field description is used in
    // the error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.trave_va, "field 'mVa'", ViewAnimator.class);
    target.travelListSearch = Utils.findRequiredViewAsType(source, R.id.travel_list_search, "field 'travelListSearch'", CenterDrawableEdittext.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.travelRefresh = Utils.findRequiredViewAsType(source, R.id.travel_refresh, "field 'travelRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraveListActivity target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds a reference to the
    // activity.
    this.target = null;

    target.headView = null;
    target.mVa = null;
    target.travelListSearch = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.travelRefresh = null;
  }
}
