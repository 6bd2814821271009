/*
 * Binds the view fields of GuidequeryActivity and wires click handlers. edt_search goes to
 * onclick_search, and the region, level and tab-index views all go to onViewClicked. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after clearing
 * the activity's fields.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;

public class GuidequeryActivity_ViewBinding implements Unbinder {
  private GuidequeryActivity target;

  /**
   * Kept only so unbind can remove the click listener, which captures target.
   */
  private View edtSearchView;

  private View guideChooseRegionView;

  private View guideChooseLevelView;

  private View framelayoutTabindexView;

  @UiThread
  public GuidequeryActivity_ViewBinding(GuidequeryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidequeryActivity_ViewBinding(final GuidequeryActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // The view is found and cast in two steps because the untyped reference is needed to attach
    // the listener and to store it for unbind.
    View view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onclick_search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_search(p0);
      }
    });
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guide_choose_region, "field 'guideChooseRegion' and method 'onViewClicked'");
    target.guideChooseRegion = Utils.castView(view, R.id.guide_choose_region, "field 'guideChooseRegion'", CenterDrawableTextView.class);
    guideChooseRegionView = view;
    // Region, level and tab-index share onViewClicked, so that handler must tell them apart by the
    // passed view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_choose_level, "field 'guideChooseLevel' and method 'onViewClicked'");
    target.guideChooseLevel = Utils.castView(view, R.id.guide_choose_level, "field 'guideChooseLevel'", CenterDrawableTextView.class);
    guideChooseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they need no stored reference for unbind.
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidequeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above and throws.
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.pullToRefreshXRecyclerView = null;
    target.guideChooseRegion = null;
    target.guideChooseLevel = null;
    target.framelayoutTabindex = null;
    target.llChoose = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;

    // Detaching listeners drops the last references from the views to target, since each anonymous
    // listener captured it.
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    guideChooseRegionView.setOnClickListener(null);
    guideChooseRegionView = null;
    guideChooseLevelView.setOnClickListener(null);
    guideChooseLevelView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
