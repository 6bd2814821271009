/*
 * Looks up nine views of a HotelActivity by resource id, stores each in a field of that activity,
 * and clears those fields again on unbind. The two-argument constructor does the lookups under a
 * given root view, and the one-argument form passes the activity window's decor view as that root.
 * After construction, unbind may be called once: it drops its own reference first, so a second
 * call throws instead of running again.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  /**
   * Uses the decor view, the window's top-level view, so any id in the activity's content layout
   * can be found; the content view must already be set when this runs.
   */
  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not of the given
    // class, Butter Knife throws, and the quoted field name goes into the error message.
    target.includeTitleIbLeft = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.pullHotel = Utils.findRequiredViewAsType(source, R.id.pull_hotel, "field 'pullHotel'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorHotel = Utils.findRequiredViewAsType(source, R.id.animator_hotel, "field 'animatorHotel'", ViewAnimator.class);
    target.flHotel = Utils.findRequiredViewAsType(source, R.id.fl_hotel, "field 'flHotel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently nulling fields of an
    // activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.pullHotel = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorHotel = null;
    target.flHotel = null;
  }
}
