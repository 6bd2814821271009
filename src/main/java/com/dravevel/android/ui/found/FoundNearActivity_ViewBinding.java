/*
 * Connects FoundNearActivity's @BindView fields to the views of its window and later releases
 * them. The constructor searches the root view for each id, checks that the view exists and has
 * the expected class, and assigns it straight to the activity's package-visible field. unbind
 * nulls the same fields and the stored target, so bindings can be cleared only once;
 * ButterKnife.bind(this) in the activity is what creates this class.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableRadioButton;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class FoundNearActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null until unbind, which uses null here to
   * detect a second call.
   */
  private FoundNearActivity target;

  @UiThread
  public FoundNearActivity_ViewBinding(FoundNearActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundNearActivity_ViewBinding(FoundNearActivity target, View source) {
    // The target is stored first so unbind can later reach and clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, and fails likewise when the view is of another class, so a layout lacking any
    // of these ids stops the activity at bind time.
    target.includeTitleIbLeft = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageButton.class);
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.nearFilterScenery = Utils.findRequiredViewAsType(source, R.id.near_filter_scenery, "field 'nearFilterScenery'", CenterDrawableRadioButton.class);
    target.nearFilterFood = Utils.findRequiredViewAsType(source, R.id.near_filter_food, "field 'nearFilterFood'", CenterDrawableRadioButton.class);
    target.nearFilterHotel = Utils.findRequiredViewAsType(source, R.id.near_filter_hotel, "field 'nearFilterHotel'", CenterDrawableRadioButton.class);
    target.nearFilterShopping = Utils.findRequiredViewAsType(source, R.id.near_filter_shopping, "field 'nearFilterShopping'", CenterDrawableRadioButton.class);
    target.nearFilterJoy = Utils.findRequiredViewAsType(source, R.id.near_filter_joy, "field 'nearFilterJoy'", CenterDrawableRadioButton.class);
    target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", RadioGroup.class);
    // amapNearList gets the MapView here; initMap looks the same id up again before using it.
    target.amapNearList = Utils.findRequiredViewAsType(source, R.id.amap_near_list, "field 'amapNearList'", MapView.class);
    target.includeResourceEtSearch = Utils.findRequiredViewAsType(source, R.id.include_resource_et_search, "field 'includeResourceEtSearch'", EditText.class);
    target.nearListLayout = Utils.findRequiredViewAsType(source, R.id.near_list_layout, "field 'nearListLayout'", LinearLayout.class);
    target.ivNearImg = Utils.findRequiredViewAsType(source, R.id.iv_near_img, "field 'ivNearImg'", ImageView.class);
    target.flNearImg = Utils.findRequiredViewAsType(source, R.id.fl_near_img, "field 'flNearImg'", FrameLayout.class);
    target.tvNearMapName = Utils.findRequiredViewAsType(source, R.id.tv_near_map_name, "field 'tvNearMapName'", TextView.class);
    target.tvNearMapPhone = Utils.findRequiredViewAsType(source, R.id.tv_near_map_phone, "field 'tvNearMapPhone'", TextView.class);
    target.llNearMapPhone = Utils.findRequiredViewAsType(source, R.id.ll_near_map_phone, "field 'llNearMapPhone'", LinearLayout.class);
    target.tvNearMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_near_map_address, "field 'tvNearMapAddress'", TextView.class);
    target.ivNearMapGo = Utils.findRequiredViewAsType(source, R.id.iv_near_map_go, "field 'ivNearMapGo'", ImageView.class);
    target.llMarkeview = Utils.findRequiredViewAsType(source, R.id.ll_markeview, "field 'llMarkeview'", LinearLayout.class);
    target.vaNearTab = Utils.findRequiredViewAsType(source, R.id.va_near_tab, "field 'vaNearTab'", RelativeLayout.class);
    target.llNear = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'llNear'", LinearLayout.class);
    target.pulldownList = Utils.findRequiredViewAsType(source, R.id.pulldown_list, "field 'pulldownList'", PullDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundNearActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer holds a reference to the activity.
    this.target = null;

    // Nulling each field releases the views the activity held, so dereferencing a bound field
    // after unbind raises NullPointerException.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.nearFilterScenery = null;
    target.nearFilterFood = null;
    target.nearFilterHotel = null;
    target.nearFilterShopping = null;
    target.nearFilterJoy = null;
    target.rgNearFilter = null;
    target.amapNearList = null;
    target.includeResourceEtSearch = null;
    target.nearListLayout = null;
    target.ivNearImg = null;
    target.flNearImg = null;
    target.tvNearMapName = null;
    target.tvNearMapPhone = null;
    target.llNearMapPhone = null;
    target.tvNearMapAddress = null;
    target.ivNearMapGo = null;
    target.llMarkeview = null;
    target.vaNearTab = null;
    target.llNear = null;
    target.pulldownList = null;
  }
}
