/*
 * Binds TravelnotesActivity's annotated view fields. Each id is looked up under a root view and
 * cast to the field's declared type. unbind nulls all of them again, once per binding.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class TravelnotesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings have been cleared.
   */
  private TravelnotesActivity target;

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. Binding fails at the first such field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullDownView'", PullDownView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'rlNoData'", FrameLayout.class);
    target.searchMiddleFl = Utils.findRequiredViewAsType(source, R.id.search_middle_fl, "field 'searchMiddleFl'", FrameLayout.class);
    target.travelNotesBanner = Utils.findRequiredViewAsType(source, R.id.travel_notes_banner, "field 'travelNotesBanner'", MyIndexBanner.class);
    target.travelNotesSearch = Utils.findRequiredViewAsType(source, R.id.travel_notes_search, "field 'travelNotesSearch'", CenterDrawableEdittext.class);
    target.travelNotesBannerFl = Utils.findRequiredViewAsType(source, R.id.travel_notes_banner_fl, "field 'travelNotesBannerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelnotesActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.pullDownView = null;
    target.rlNoData = null;
    target.searchMiddleFl = null;
    target.travelNotesBanner = null;
    target.travelNotesSearch = null;
    target.travelNotesBannerFl = null;
  }
}
