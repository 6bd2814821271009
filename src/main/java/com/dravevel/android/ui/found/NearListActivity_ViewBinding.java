/*
 * Binds the views of a NearListActivity layout into the activity's fields and sends clicks on
 * three of them to the activity's onClick. The constructor finds each required view by id under a
 * root view, casts it to the field's type and stores it. The left title button, the right title
 * button and the distance chooser also get a debouncing click listener, and their views are kept
 * here so unbind can detach those listeners. unbind may run once: it clears every field it set,
 * removes the three listeners and drops its own references.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class NearListActivity_ViewBinding implements Unbinder {
  private NearListActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the activity field has been nulled.
   */
  private View includeTitleIbLeftView;

  private View includeTitleIbRightView;

  private View nearChooseDistanceView;

  @UiThread
  public NearListActivity_ViewBinding(NearListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearListActivity_ViewBinding(final NearListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup fails with this description in its message, naming both the
    // field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // All three listeners forward to the same onClick, so the activity must tell them apart by the
    // view it receives. The debouncing base ignores a click that arrives while an earlier one is
    // still being handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_right, "field 'includeTitleIbRight' and method 'onClick'");
    target.includeTitleIbRight = Utils.castView(view, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    includeTitleIbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.nearAddressName = Utils.findRequiredViewAsType(source, R.id.near_address_name, "field 'nearAddressName'", TextView.class);
    target.nearAddressLl = Utils.findRequiredViewAsType(source, R.id.near_address_ll, "field 'nearAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.near_choose_distance, "field 'nearChooseDistance' and method 'onClick'");
    target.nearChooseDistance = Utils.castView(view, R.id.near_choose_distance, "field 'nearChooseDistance'", TextView.class);
    nearChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleScrollView = Utils.findRequiredViewAsType(source, R.id.title_scrollView, "field 'titleScrollView'", LinearLayout.class);
    target.viewpagerNear = Utils.findRequiredViewAsType(source, R.id.viewpager_near, "field 'viewpagerNear'", ViewPager.class);
    target.activityNearList = Utils.findRequiredViewAsType(source, R.id.activity_near_list, "field 'activityNearList'", LinearLayout.class);
    target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearListActivity target = this.target;
    // A second unbind fails loudly rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.nearAddressName = null;
    target.nearAddressLl = null;
    target.nearChooseDistance = null;
    target.titleScrollView = null;
    target.viewpagerNear = null;
    target.activityNearList = null;
    target.rgNearFilter = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable after unbind.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    includeTitleIbRightView.setOnClickListener(null);
    includeTitleIbRightView = null;
    nearChooseDistanceView.setOnClickListener(null);
    nearChooseDistanceView = null;
  }
}
