/*
 * Fills each @BindView field of WlmqVideoActivity by looking up its id in a root view, and sets
 * them back to null in unbind. It must be built after the layout is set, since every lookup
 * requires the view to exist.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqVideoActivity_ViewBinding implements Unbinder {
  private WlmqVideoActivity target;

  @UiThread
  public WlmqVideoActivity_ViewBinding(WlmqVideoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlmqVideoActivity_ViewBinding(WlmqVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field description is used in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.sceneryTypeList = Utils.findRequiredViewAsType(source, R.id.scenery_type_list, "field 'sceneryTypeList'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.wlmqSceneryRefresh = Utils.findRequiredViewAsType(source, R.id.wlmq_scenery_refresh, "field 'wlmqSceneryRefresh'", SwipeRefreshLayout.class);
    target.wlmqVideoSearch = Utils.findRequiredViewAsType(source, R.id.wlmq_video_search, "field 'wlmqVideoSearch'", CenterDrawableEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlmqVideoActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the bound views.
    target.headView = null;
    target.sceneryTypeList = null;
    target.recyclerView = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.wlmqSceneryRefresh = null;
    target.wlmqVideoSearch = null;
  }
}
