/*
 * Binds a ScenicListActivity's title bar, filter row, pull-down list, error and empty views,
 * search box and banner from a root view into the activity's fields. Five of the views also get a
 * debouncing click listener that calls the activity's onClick handler, and those five are kept in
 * fields here as well. unbind first nulls all the activity's view fields, then removes the five
 * listeners through the kept references, so the kept views no longer hold the activity.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class ScenicListActivity_ViewBinding implements Unbinder {
  private ScenicListActivity target;

  /**
   * The five fields below hold the clickable views only so that unbind can reach them after the
   * activity's fields are cleared.
   */
  private View scenicChooseLocationView;

  private View scenicChooseTypeView;

  private View scenicChooseDistanceView;

  private View includeTitleIbLeftView;

  private View framelayoutTabindexView;

  @UiThread
  public ScenicListActivity_ViewBinding(ScenicListActivity target) {
    // With the whole window as root, this must follow setContentView or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by the anonymous listeners below.
   */
  @UiThread
  public ScenicListActivity_ViewBinding(final ScenicListActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then used both for the field, cast to ImageView, and for the click handler.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, letting one onClick tell the left button and the three
        // filters apart.
        target.onClick(p0);
      }
    });
    // Plain lookups, stored on the activity with no handler; a missing id or wrong type throws,
    // naming the field.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
    // The three filter views, for location, type and distance, each keep their own field and share
    // onClick.
    view = Utils.findRequiredView(source, R.id.scenic_choose_location, "field 'scenicChooseLocation' and method 'onClick'");
    target.scenicChooseLocation = Utils.castView(view, R.id.scenic_choose_location, "field 'scenicChooseLocation'", CenterDrawableTextView.class);
    scenicChooseLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_type, "field 'scenicChooseType' and method 'onClick'");
    target.scenicChooseType = Utils.castView(view, R.id.scenic_choose_type, "field 'scenicChooseType'", CenterDrawableTextView.class);
    scenicChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    scenicChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType casts to the given class, so a layout using another view type at this
    // id throws.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullDownView.class);
    target.activityScenic = Utils.findRequiredViewAsType(source, R.id.activity_scenic, "field 'activityScenic'", LinearLayout.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // This frame is both a field and clickable, but its handler differs from the other four.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick is called, so this tap does not pass the view.
        target.onClick();
      }
    });
    target.animatorList = Utils.findRequiredViewAsType(source, R.id.animator_list, "field 'animatorList'", ViewAnimator.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // scenicSearch is bound as a CenterDrawableEdittext, so the layout must use that class at
    // scenic_search.
    target.scenicSearch = Utils.findRequiredViewAsType(source, R.id.scenic_search, "field 'scenicSearch'", CenterDrawableEdittext.class);
    target.scenicImg = Utils.findRequiredViewAsType(source, R.id.scenic_img, "field 'scenicImg'", ImageView.class);
    target.scenicBannerFl = Utils.findRequiredViewAsType(source, R.id.scenic_banner_fl, "field 'scenicBannerFl'", FrameLayout.class);
    // This is the last lookup; if any earlier one threw, the activity's fields are left partly
    // set.
    target.scenicBanner = Utils.findRequiredViewAsType(source, R.id.scenic_banner, "field 'scenicBanner'", MyIndexBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is emptied before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    // Each of the 23 fields the constructor set is cleared here, in the same order.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.llScenicChoose = null;
    target.scenicChooseLocation = null;
    target.scenicChooseType = null;
    target.scenicChooseDistance = null;
    target.pullList = null;
    target.activityScenic = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorList = null;
    target.tvTitleRight = null;
    target.scenicSearch = null;
    target.scenicImg = null;
    target.scenicBannerFl = null;
    target.scenicBanner = null;

    // The listeners capture the activity, so each kept view is detached before its reference is
    // dropped.
    scenicChooseLocationView.setOnClickListener(null);
    scenicChooseLocationView = null;
    scenicChooseTypeView.setOnClickListener(null);
    scenicChooseTypeView = null;
    scenicChooseDistanceView.setOnClickListener(null);
    scenicChooseDistanceView = null;
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
