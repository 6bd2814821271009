/*
 * Connects WlmqIndexFragment to its layout. The constructor looks up two views and stores them on
 * the fragment's fields. It then finds 17 clickable views and sends every one's clicks to the
 * fragment's single onViewClicked method. Each clickable view is also kept in a field here so that
 * unbind can detach its listener later. unbind may be called once; it clears the fragment's fields
 * and every listener, so no view still points back at the fragment.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class WlmqIndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private WlmqIndexFragment target;

  /**
   * The clickable views are held only so that unbind can remove their listeners. The fragment
   * itself never receives these references.
   */
  private View wlmqIndexSearchView;

  private View wlmqIndexFoodView;

  private View wlmqIndexHotelView;

  private View wlmqIndexTrafficView;

  private View wlmqIndexScenicView;

  private View wlmqIndexGoodsView;

  private View wlmqIndexEntertainmentView;

  private View wlmqIndexRobotView;

  private View wlmqIndexGuideView;

  private View wlmqIndexVideoView;

  private View wlmqIndex720View;

  private View wlmqIndexRecommendFoodView;

  private View wlmqIndexRecommendRaidersView;

  private View wlmqIndexRecommendActivityView;

  private View wlmqIndexRecommendPreferView;

  private View wlmqIndexRecommendServiceView;

  private View wlmqIndexRecommendComplaintView;

  /**
   * source is the root view searched for every id. Each lookup fails at once, naming the quoted
   * description, if its view is missing; the first two also fail if the view has another type.
   */
  @UiThread
  public WlmqIndexFragment_ViewBinding(final WlmqIndexFragment target, View source) {
    this.target = target;

    View view;
    // Assigned straight into the fragment's field, so the fragment can use wlmqIndexSearchLl and
    // wlmqIndexBanner as soon as this constructor returns.
    target.wlmqIndexSearchLl = Utils.findRequiredViewAsType(source, R.id.wlmq_index_search_ll, "field 'wlmqIndexSearchLl'", LinearLayout.class);
    target.wlmqIndexBanner = Utils.findRequiredViewAsType(source, R.id.wlmq_index_banner, "field 'wlmqIndexBanner'", MyIndexBanner.class);
    // view is reused for each clickable lookup. The field assignment right after it is what keeps
    // the reference for unbind.
    view = Utils.findRequiredView(source, R.id.wlmq_index_search, "method 'onViewClicked'");
    wlmqIndexSearchView = view;
    // After the debouncing listener passes on one click, it drops later clicks on any view bound
    // this way until it re-enables itself in a posted callback. This keeps a double tap from
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can tell the 17 entries apart
        // only through that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_food, "method 'onViewClicked'");
    wlmqIndexFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_hotel, "method 'onViewClicked'");
    wlmqIndexHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_traffic, "method 'onViewClicked'");
    wlmqIndexTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_scenic, "method 'onViewClicked'");
    wlmqIndexScenicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_goods, "method 'onViewClicked'");
    wlmqIndexGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_entertainment, "method 'onViewClicked'");
    wlmqIndexEntertainmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_robot, "method 'onViewClicked'");
    wlmqIndexRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_guide, "method 'onViewClicked'");
    wlmqIndexGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_video, "method 'onViewClicked'");
    wlmqIndexVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_720, "method 'onViewClicked'");
    wlmqIndex720View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six recommend entries from here on are wired exactly like the top menu entries above,
    // and all go to the same handler.
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_food, "method 'onViewClicked'");
    wlmqIndexRecommendFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_raiders, "method 'onViewClicked'");
    wlmqIndexRecommendRaidersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_activity, "method 'onViewClicked'");
    wlmqIndexRecommendActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_prefer, "method 'onViewClicked'");
    wlmqIndexRecommendPreferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_service, "method 'onViewClicked'");
    wlmqIndexRecommendServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_index_recommend_complaint, "method 'onViewClicked'");
    wlmqIndexRecommendComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies the target into a local and nulls the field before clearing anything, so a second call
   * throws instead of running again on a released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    WlmqIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views.
    target.wlmqIndexSearchLl = null;
    target.wlmqIndexBanner = null;

    // Each anonymous listener holds the fragment, so it is removed before the view reference is
    // dropped. Otherwise the view would keep the fragment reachable.
    wlmqIndexSearchView.setOnClickListener(null);
    wlmqIndexSearchView = null;
    wlmqIndexFoodView.setOnClickListener(null);
    wlmqIndexFoodView = null;
    wlmqIndexHotelView.setOnClickListener(null);
    wlmqIndexHotelView = null;
    wlmqIndexTrafficView.setOnClickListener(null);
    wlmqIndexTrafficView = null;
    wlmqIndexScenicView.setOnClickListener(null);
    wlmqIndexScenicView = null;
    wlmqIndexGoodsView.setOnClickListener(null);
    wlmqIndexGoodsView = null;
    wlmqIndexEntertainmentView.setOnClickListener(null);
    wlmqIndexEntertainmentView = null;
    wlmqIndexRobotView.setOnClickListener(null);
    wlmqIndexRobotView = null;
    wlmqIndexGuideView.setOnClickListener(null);
    wlmqIndexGuideView = null;
    wlmqIndexVideoView.setOnClickListener(null);
    wlmqIndexVideoView = null;
    wlmqIndex720View.setOnClickListener(null);
    wlmqIndex720View = null;
    wlmqIndexRecommendFoodView.setOnClickListener(null);
    wlmqIndexRecommendFoodView = null;
    wlmqIndexRecommendRaidersView.setOnClickListener(null);
    wlmqIndexRecommendRaidersView = null;
    wlmqIndexRecommendActivityView.setOnClickListener(null);
    wlmqIndexRecommendActivityView = null;
    wlmqIndexRecommendPreferView.setOnClickListener(null);
    wlmqIndexRecommendPreferView = null;
    wlmqIndexRecommendServiceView.setOnClickListener(null);
    wlmqIndexRecommendServiceView = null;
    // Last of the 17 listener removals. Any clickable view added in the constructor needs its own
    // pair of lines here too.
    wlmqIndexRecommendComplaintView.setOnClickListener(null);
    wlmqIndexRecommendComplaintView = null;
  }
}
