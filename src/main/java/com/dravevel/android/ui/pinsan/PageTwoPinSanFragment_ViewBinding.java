/*
 * Finds the second page's views in an inflated layout, stores them in the fragment's fields, and
 * sends clicks from fourteen views to the fragment's single onViewClicked handler. The constructor
 * binds every view in one pass on the UI thread. Eleven of the clickable views also fill fragment
 * fields; the robot, round-map and nearby-play views are bound only for their clicks. unbind nulls
 * every fragment field, then removes each listener through references this class keeps for itself,
 * and it may run only once. Any view added to the constructor needs a matching reset in unbind.
 */
package com.dravevel.android.ui.pinsan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dravevel.android.view.CircleImageView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;
import com.zhouwei.mzbanner.MZBannerView;

public class PageTwoPinSanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PageTwoPinSanFragment target;

  /**
   * Each View field below holds one clickable view so unbind can detach its listener after the
   * fragment's fields are already null.
   */
  private View tabIndexMessageTwoView;

  private View indexTwoIvLocalView;

  private View indexTwoIvTicketView;

  private View indexTwoIvHotelView;

  private View indexTwoIvTravelView;

  private View tabIndexEtSearchTwoView;

  private View indexTwoVirtuaView;

  private View indexTwoGuideTourView;

  private View indexTwoSceneryView;

  private View indexTwoArView;

  private View llPsintrucView;

  /**
   * This view and the next two have no fragment field, so these references are the only way this
   * class can reach them in unbind.
   */
  private View rlIndexRobotView;

  private View llRoundMapView;

  private View llNearplayView;

  @UiThread
  public PageTwoPinSanFragment_ViewBinding(final PageTwoPinSanFragment target, View source) {
    this.target = target;

    View view;
    // Views used only for display are found and cast in one step; the call throws, naming the
    // quoted field, if the id is missing or the view has another type.
    target.tabIndexBannerTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_banner_two, "field 'tabIndexBannerTwo'", MyIndexBanner.class);
    target.tabIndexIvScanningTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_iv_scanning_two, "field 'tabIndexIvScanningTwo'", ImageView.class);
    // Clickable pattern: find the view untyped, cast it into the fragment field, keep the View
    // here, then attach the listener. Dropping the keep step leaves the held field null, and
    // unbind would then throw a NullPointerException.
    view = Utils.findRequiredView(source, R.id.tab_index_message_two, "field 'tabIndexMessageTwo' and method 'onViewClicked'");
    target.tabIndexMessageTwo = Utils.castView(view, R.id.tab_index_message_two, "field 'tabIndexMessageTwo'", TextViewMessage.class);
    tabIndexMessageTwoView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, so rapid taps don't run onViewClicked twice. It passes the view that fired, so the
    // shared handler gets the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndexTitleTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_title_two, "field 'tabIndexTitleTwo'", LinearLayout.class);
    // The four entry views (local, ticket, hotel, travel) are cast to TextView; a different
    // element type in the layout would make castView throw here.
    view = Utils.findRequiredView(source, R.id.index_two_iv_local, "field 'indexTwoIvLocal' and method 'onViewClicked'");
    target.indexTwoIvLocal = Utils.castView(view, R.id.index_two_iv_local, "field 'indexTwoIvLocal'", TextView.class);
    indexTwoIvLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket' and method 'onViewClicked'");
    target.indexTwoIvTicket = Utils.castView(view, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket'", TextView.class);
    indexTwoIvTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel' and method 'onViewClicked'");
    target.indexTwoIvHotel = Utils.castView(view, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel'", TextView.class);
    indexTwoIvHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_travel, "field 'indexTwoIvTravel' and method 'onViewClicked'");
    target.indexTwoIvTravel = Utils.castView(view, R.id.index_two_iv_travel, "field 'indexTwoIvTravel'", TextView.class);
    indexTwoIvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo' and method 'onViewClicked'");
    // This search view is cast to LinearLayout, while page one's search field is a TextView, so
    // the two pages' layouts must keep these element types apart.
    target.tabIndexEtSearchTwo = Utils.castView(view, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo'", LinearLayout.class);
    tabIndexEtSearchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndexTwoContent = Utils.findRequiredViewAsType(source, R.id.tab_index_two_content, "field 'tabIndexTwoContent'", LinearLayout.class);
    // A banner type from a third-party library, bound only for display.
    target.tabIndexTwoBannerMap = Utils.findRequiredViewAsType(source, R.id.tab_index_two_banner_map, "field 'tabIndexTwoBannerMap'", MZBannerView.class);
    // The four image views (virtua, guide tour, scenery, ar) follow the same clickable pattern,
    // each feeding the shared handler.
    view = Utils.findRequiredView(source, R.id.index_two_virtua, "field 'indexTwoVirtua' and method 'onViewClicked'");
    target.indexTwoVirtua = Utils.castView(view, R.id.index_two_virtua, "field 'indexTwoVirtua'", ImageView.class);
    indexTwoVirtuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_guide_tour, "field 'indexTwoGuideTour' and method 'onViewClicked'");
    target.indexTwoGuideTour = Utils.castView(view, R.id.index_two_guide_tour, "field 'indexTwoGuideTour'", ImageView.class);
    indexTwoGuideTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_scenery, "field 'indexTwoScenery' and method 'onViewClicked'");
    target.indexTwoScenery = Utils.castView(view, R.id.index_two_scenery, "field 'indexTwoScenery'", ImageView.class);
    indexTwoSceneryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_ar, "field 'indexTwoAr' and method 'onViewClicked'");
    target.indexTwoAr = Utils.castView(view, R.id.index_two_ar, "field 'indexTwoAr'", ImageView.class);
    indexTwoArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view, its address text and its container are bound only for display; the fragment
    // drives them after binding.
    target.includeIndexTwoServiceMap = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_map, "field 'includeIndexTwoServiceMap'", TextureMapView.class);
    target.includeIndexTwoServiceAddress = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_address, "field 'includeIndexTwoServiceAddress'", TextView.class);
    target.indexTwoServiceMapContainer = Utils.findRequiredViewAsType(source, R.id.index_two_service_map_container, "field 'indexTwoServiceMapContainer'", MapContainer.class);
    target.indexTwo = Utils.findRequiredViewAsType(source, R.id.index_two, "field 'indexTwo'", LinearLayout.class);
    // The lookup uses the resource id, not the field name; the id and the field name differ here,
    // and the quoted string only names the field in error text.
    target.txIndexPreferName = Utils.findRequiredViewAsType(source, R.id.index_two_prefer_name, "field 'txIndexPreferName'", TextView.class);
    target.tvIndexFineName = Utils.findRequiredViewAsType(source, R.id.tv_index_fine_name, "field 'tvIndexFineName'", TextView.class);
    target.tvIndexSwimName = Utils.findRequiredViewAsType(source, R.id.tv_index_swim_name, "field 'tvIndexSwimName'", TextView.class);
    target.gvIndexService = Utils.findRequiredViewAsType(source, R.id.gv_index_service, "field 'gvIndexService'", MyGridview.class);
    target.mTvIncduction = Utils.findRequiredViewAsType(source, R.id.tv_psintduction, "field 'mTvIncduction'", TextView.class);
    target.mImgps = Utils.findRequiredViewAsType(source, R.id.img_pstag, "field 'mImgps'", CircleImageView.class);
    // The intro block is both a fragment field and a click source, like the entries above.
    view = Utils.findRequiredView(source, R.id.ll_psintruc, "field 'mLLpsintruc' and method 'onViewClicked'");
    target.mLLpsintruc = Utils.castView(view, R.id.ll_psintruc, "field 'mLLpsintruc'", LinearLayout.class);
    llPsintrucView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only binding: the description names just the method, and no castView or fragment
    // field is involved.
    view = Utils.findRequiredView(source, R.id.rl_index_robot, "method 'onViewClicked'");
    rlIndexRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_round_map, "method 'onViewClicked'");
    llRoundMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearplay, "method 'onViewClicked'");
    llNearplayView = view;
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
    PageTwoPinSanFragment target = this.target;
    // A second unbind fails here before any reset is repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound from this point on.
    this.target = null;

    // Releases the fragment's view references so they don't outlive the view tree; every field set
    // in the constructor is reset here.
    target.tabIndexBannerTwo = null;
    target.tabIndexIvScanningTwo = null;
    target.tabIndexMessageTwo = null;
    target.tabIndexTitleTwo = null;
    target.indexTwoIvLocal = null;
    target.indexTwoIvTicket = null;
    target.indexTwoIvHotel = null;
    target.indexTwoIvTravel = null;
    target.tabIndexEtSearchTwo = null;
    target.tabIndexTwoContent = null;
    target.tabIndexTwoBannerMap = null;
    target.indexTwoVirtua = null;
    target.indexTwoGuideTour = null;
    target.indexTwoScenery = null;
    target.indexTwoAr = null;
    target.includeIndexTwoServiceMap = null;
    target.includeIndexTwoServiceAddress = null;
    target.indexTwoServiceMapContainer = null;
    target.indexTwo = null;
    target.txIndexPreferName = null;
    target.tvIndexFineName = null;
    target.tvIndexSwimName = null;
    target.gvIndexService = null;
    target.mTvIncduction = null;
    target.mImgps = null;
    target.mLLpsintruc = null;

    // Every listener captures the fragment, so each must be removed to keep the views from holding
    // it. Listeners are reset in the same order they were attached, and every held View field must
    // be non-null by now.
    tabIndexMessageTwoView.setOnClickListener(null);
    tabIndexMessageTwoView = null;
    indexTwoIvLocalView.setOnClickListener(null);
    indexTwoIvLocalView = null;
    indexTwoIvTicketView.setOnClickListener(null);
    indexTwoIvTicketView = null;
    indexTwoIvHotelView.setOnClickListener(null);
    indexTwoIvHotelView = null;
    indexTwoIvTravelView.setOnClickListener(null);
    indexTwoIvTravelView = null;
    tabIndexEtSearchTwoView.setOnClickListener(null);
    tabIndexEtSearchTwoView = null;
    indexTwoVirtuaView.setOnClickListener(null);
    indexTwoVirtuaView = null;
    indexTwoGuideTourView.setOnClickListener(null);
    indexTwoGuideTourView = null;
    indexTwoSceneryView.setOnClickListener(null);
    indexTwoSceneryView = null;
    indexTwoArView.setOnClickListener(null);
    indexTwoArView = null;
    llPsintrucView.setOnClickListener(null);
    llPsintrucView = null;
    // These three click-only views are reached only through the references this class holds,
    // because the fragment has no fields for them.
    rlIndexRobotView.setOnClickListener(null);
    rlIndexRobotView = null;
    llRoundMapView.setOnClickListener(null);
    llRoundMapView = null;
    llNearplayView.setOnClickListener(null);
    llNearplayView = null;
  }
}
