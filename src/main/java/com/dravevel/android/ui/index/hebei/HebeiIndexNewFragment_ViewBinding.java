/*
 * Connects HebeiIndexNewFragment to the views of its layout. The constructor finds each required
 * view under source, assigns it to the fragment's field, and sends the clicks of six views to
 * target.onViewClicked, which must tell them apart by view id. The click views are also kept here
 * so that unbind can remove their listeners, clear every field and drop the target, after which
 * the binding cannot be used again.
 */
package com.dravevel.android.ui.index.hebei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class HebeiIndexNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second call to unbind is detected.
   */
  private HebeiIndexNewFragment target;

  /**
   * These six views are kept only so unbind can detach the click listeners set in the constructor;
   * the search box and the robot row have no field in the fragment at all.
   */
  private View tabIndexEtSearchView;

  private View rlIndexRobotView;

  private View tvItemScenicView;

  private View tvItemHotlView;

  private View tvItemLuxianView;

  private View tvItemYoujiView;

  @UiThread
  public HebeiIndexNewFragment_ViewBinding(final HebeiIndexNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // the view has another type, so the layout and the fields must stay in step.
    target.tabIndexBanner = Utils.findRequiredViewAsType(source, R.id.hebei_index_banner, "field 'tabIndexBanner'", MyIndexBanner.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.hebei_menu_rv, "field 'mMenuRv'", RecyclerView.class);
    target.mAnswerRv = Utils.findRequiredViewAsType(source, R.id.index_answer_rv, "field 'mAnswerRv'", RecyclerView.class);
    target.mRvArrive = Utils.findRequiredViewAsType(source, R.id.index_arrive_rv, "field 'mRvArrive'", RecyclerView.class);
    target.mRvAr = Utils.findRequiredViewAsType(source, R.id.index_ar_rv, "field 'mRvAr'", RecyclerView.class);
    target.mRvTrave = Utils.findRequiredViewAsType(source, R.id.index_trave_rv, "field 'mRvTrave'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // A view that is both a field and a click target is found once, cast to its field type,
    // remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_item_scenic, "field 'tvItemScenic' and method 'onViewClicked'");
    target.tvItemScenic = Utils.castView(view, R.id.tv_item_scenic, "field 'tvItemScenic'", TextView.class);
    tvItemScenicView = view;
    // Each listener only forwards the clicked view; the branching is done in onViewClicked, and
    // DebouncingOnClickListener filters out rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_hotl, "field 'tvItemHotl' and method 'onViewClicked'");
    target.tvItemHotl = Utils.castView(view, R.id.tv_item_hotl, "field 'tvItemHotl'", TextView.class);
    tvItemHotlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_luxian, "field 'tvItemLuxian' and method 'onViewClicked'");
    target.tvItemLuxian = Utils.castView(view, R.id.tv_item_luxian, "field 'tvItemLuxian'", TextView.class);
    tvItemLuxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_youji, "field 'tvItemYouji' and method 'onViewClicked'");
    target.tvItemYouji = Utils.castView(view, R.id.tv_item_youji, "field 'tvItemYouji'", TextView.class);
    tvItemYoujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMustScenicAr = Utils.findRequiredViewAsType(source, R.id.index_scenic_rv, "field 'mMustScenicAr'", RecyclerView.class);
    target.mFindRv = Utils.findRequiredViewAsType(source, R.id.index_find_rv, "field 'mFindRv'", RecyclerView.class);
    // The search box and the robot row need only a click, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.tab_index_et_search, "method 'onViewClicked'");
    tabIndexEtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_index_robot, "method 'onViewClicked'");
    rlIndexRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HebeiIndexNewFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be released while the fragment object
    // lives on.
    target.tabIndexBanner = null;
    target.mMenuRv = null;
    target.mAnswerRv = null;
    target.mRvArrive = null;
    target.mRvAr = null;
    target.mRvTrave = null;
    target.swipeRefresh = null;
    target.tvItemScenic = null;
    target.tvItemHotl = null;
    target.tvItemLuxian = null;
    target.tvItemYouji = null;
    target.mMustScenicAr = null;
    target.mFindRv = null;

    // Removing the listeners drops the anonymous classes' reference to target.
    tabIndexEtSearchView.setOnClickListener(null);
    tabIndexEtSearchView = null;
    rlIndexRobotView.setOnClickListener(null);
    rlIndexRobotView = null;
    tvItemScenicView.setOnClickListener(null);
    tvItemScenicView = null;
    tvItemHotlView.setOnClickListener(null);
    tvItemHotlView = null;
    tvItemLuxianView.setOnClickListener(null);
    tvItemLuxianView = null;
    tvItemYoujiView.setOnClickListener(null);
    tvItemYoujiView = null;
  }
}
