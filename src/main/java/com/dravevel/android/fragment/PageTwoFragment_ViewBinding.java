package com.dravevel.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds a PageTwoFragment to its inflated layout. The constructor finds 29 views by id under
 * source, casts each to its declared type and stores it in the fragment's fields. It then gives 11
 * views a debounced click listener that forwards to the fragment's onViewClicked. Seven of those
 * clickable views (the ticket, hotel, line, travel, robot, round map and near-play containers)
 * have no fragment field and are held only here. unbind reverses all of it: it clears the stored
 * target, nulls the 29 fields and detaches all 11 listeners. A second unbind throws.
 */
public class PageTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is what makes a repeated unbind
   * throw.
   */
  private PageTwoFragment target;

  /**
   * These view fields exist so unbind can remove their listeners. The first four also have
   * fragment fields; the remaining seven exist only here.
   */
  private View tabIndexMessageTwoView;

  private View tabIndexEtSearchTwoView;

  private View llSpotFlowView;

  private View llLocalView;

  /**
   * From this field on, the views are bound by id for clicks only, so these references are the
   * only way unbind can reach them.
   */
  private View llTicketView;

  private View llHotelView;

  private View llLineView;

  private View llTravelView;

  private View rlRobotView;

  private View llRoundMapView;

  private View llNearplayView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, naming the quoted
   * field or method. The layout must hold all ids named below, including the click-only
   * containers.
   */
  @UiThread
  public PageTwoFragment_ViewBinding(final PageTwoFragment target, View source) {
    this.target = target;

    View view;
    // Plain field bindings set no listener, so unbind only has to null the field.
    target.mRvRoutTiyan = Utils.findRequiredViewAsType(source, R.id.rv_route_tiyan, "field 'mRvRoutTiyan'", RecyclerView.class);
    target.tabIndexBannerTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_banner_two, "field 'tabIndexBannerTwo'", MyIndexBanner.class);
    target.tabIndexIvScanningTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_iv_scanning_two, "field 'tabIndexIvScanningTwo'", ImageView.class);
    // The message view is fetched untyped, cast for the field and saved for listener removal. The
    // same three steps repeat for every view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tab_index_message_two, "field 'tabIndexMessageTwo' and method 'onViewClicked'");
    target.tabIndexMessageTwo = Utils.castView(view, R.id.tab_index_message_two, "field 'tabIndexMessageTwo'", TextViewMessage.class);
    tabIndexMessageTwoView = view;
    // Each listener is its own anonymous debouncing instance that captures target. A click on any
    // of the 11 views reaches onViewClicked with that view as the argument, which is the only
    // thing separating the sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndexTitleTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_title_two, "field 'tabIndexTitleTwo'", LinearLayout.class);
    target.indexTwoIvLocal = Utils.findRequiredViewAsType(source, R.id.index_two_iv_local, "field 'indexTwoIvLocal'", TextView.class);
    target.indexTwoIvTicket = Utils.findRequiredViewAsType(source, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket'", TextView.class);
    target.indexTwoIvHotel = Utils.findRequiredViewAsType(source, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel'", TextView.class);
    target.indexTwoIvLine = Utils.findRequiredViewAsType(source, R.id.index_two_iv_line, "field 'indexTwoIvLine'", TextView.class);
    target.indexTwoIvTravel = Utils.findRequiredViewAsType(source, R.id.index_two_iv_travel, "field 'indexTwoIvTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo' and method 'onViewClicked'");
    // The search view is cast to LinearLayout here, while PageOneFragment's search view is a
    // TextView; the layout element must match, or the cast throws.
    target.tabIndexEtSearchTwo = Utils.castView(view, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo'", LinearLayout.class);
    tabIndexEtSearchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndexTwoContent = Utils.findRequiredViewAsType(source, R.id.tab_index_two_content, "field 'tabIndexTwoContent'", LinearLayout.class);
    target.tabIndexTwoBannerMap = Utils.findRequiredViewAsType(source, R.id.tab_index_two_banner_map, "field 'tabIndexTwoBannerMap'", MZBannerView.class);
    // The map view is only stored; this binding makes no map lifecycle calls.
    target.includeIndexTwoServiceMap = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_map, "field 'includeIndexTwoServiceMap'", TextureMapView.class);
    target.includeIndexTwoServiceAddress = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_address, "field 'includeIndexTwoServiceAddress'", TextView.class);
    target.indexTwoServiceMapContainer = Utils.findRequiredViewAsType(source, R.id.index_two_service_map_container, "field 'indexTwoServiceMapContainer'", MapContainer.class);
    target.indexTwo = Utils.findRequiredViewAsType(source, R.id.index_two, "field 'indexTwo'", LinearLayout.class);
    target.txIndexPreferName = Utils.findRequiredViewAsType(source, R.id.index_two_prefer_name, "field 'txIndexPreferName'", TextView.class);
    target.tvIndexFineName = Utils.findRequiredViewAsType(source, R.id.tv_index_fine_name, "field 'tvIndexFineName'", TextView.class);
    target.tvIndexSwimName = Utils.findRequiredViewAsType(source, R.id.tv_index_swim_name, "field 'tvIndexSwimName'", TextView.class);
    target.gvIndexService = Utils.findRequiredViewAsType(source, R.id.gv_index_service, "field 'gvIndexService'", MyGridview.class);
    // Field names and ids differ in this group, for example mImgTicket is bound from
    // page_two_img_payname. The id, not the field name, decides which view is bound.
    target.mImgSayName = Utils.findRequiredViewAsType(source, R.id.page_two_img_local_say_name, "field 'mImgSayName'", ImageView.class);
    target.mImgTicket = Utils.findRequiredViewAsType(source, R.id.page_two_img_payname, "field 'mImgTicket'", ImageView.class);
    target.mImgHotel = Utils.findRequiredViewAsType(source, R.id.page_two_img_hotel, "field 'mImgHotel'", ImageView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.page_two_img_line, "field 'mImgLine'", ImageView.class);
    target.mImgTravel = Utils.findRequiredViewAsType(source, R.id.page_two_img_travel, "field 'mImgTravel'", ImageView.class);
    target.mImgRobot = Utils.findRequiredViewAsType(source, R.id.img_robot, "field 'mImgRobot'", ImageView.class);
    // The spot-flow and local containers are both fields and click targets, so they follow the
    // untyped lookup, cast and save pattern.
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_spot_flow, "field 'llSpotFlow' and method 'onViewClicked'");
    target.llSpotFlow = Utils.castView(view, R.id.ll_index_two_iv_spot_flow, "field 'llSpotFlow'", LinearLayout.class);
    llSpotFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_local, "field 'llLocal' and method 'onViewClicked'");
    target.llLocal = Utils.castView(view, R.id.ll_index_two_iv_local, "field 'llLocal'", LinearLayout.class);
    llLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only a method, so no cast is made and no fragment field is set; the
    // view is kept in llTicketView only for unbind.
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_ticket, "method 'onViewClicked'");
    llTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_hotel, "method 'onViewClicked'");
    llHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_line, "method 'onViewClicked'");
    llLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_two_iv_travel, "method 'onViewClicked'");
    llTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable container uses rl_index_robot, separate from the img_robot image bound to
    // mImgRobot above; only the container receives clicks.
    view = Utils.findRequiredView(source, R.id.rl_index_robot, "method 'onViewClicked'");
    rlRobotView = view;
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
    // Last of the 11 listeners; adding another click target needs its own saved view field here
    // and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_nearplay, "method 'onViewClicked'");
    llNearplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Steps run in a fixed order: the target reference is cleared, then the fragment fields, then
   * the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PageTwoFragment target = this.target;
    // This guard is the only protection against a second call; after it, the saved view fields
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 29 fields releases the fragment's references to the view tree. The seven
    // click-only containers have no field and are handled only in the listener block below.
    target.mRvRoutTiyan = null;
    target.tabIndexBannerTwo = null;
    target.tabIndexIvScanningTwo = null;
    target.tabIndexMessageTwo = null;
    target.tabIndexTitleTwo = null;
    target.indexTwoIvLocal = null;
    target.indexTwoIvTicket = null;
    target.indexTwoIvHotel = null;
    target.indexTwoIvLine = null;
    target.indexTwoIvTravel = null;
    target.tabIndexEtSearchTwo = null;
    target.tabIndexTwoContent = null;
    target.tabIndexTwoBannerMap = null;
    target.includeIndexTwoServiceMap = null;
    target.includeIndexTwoServiceAddress = null;
    target.indexTwoServiceMapContainer = null;
    target.indexTwo = null;
    target.txIndexPreferName = null;
    target.tvIndexFineName = null;
    target.tvIndexSwimName = null;
    target.gvIndexService = null;
    target.mImgSayName = null;
    target.mImgTicket = null;
    target.mImgHotel = null;
    target.mImgLine = null;
    target.mImgTravel = null;
    target.mImgRobot = null;
    target.llSpotFlow = null;
    target.llLocal = null;

    // Listeners are removed through the saved views, since the fragment fields were just nulled
    // and seven views never had one. Clearing them drops the anonymous listeners that each hold
    // target.
    tabIndexMessageTwoView.setOnClickListener(null);
    tabIndexMessageTwoView = null;
    tabIndexEtSearchTwoView.setOnClickListener(null);
    tabIndexEtSearchTwoView = null;
    llSpotFlowView.setOnClickListener(null);
    llSpotFlowView = null;
    llLocalView.setOnClickListener(null);
    llLocalView = null;
    // Click-only views start here; omitting any of these lines would leave a listener still
    // pointing at the unbound fragment.
    llTicketView.setOnClickListener(null);
    llTicketView = null;
    llHotelView.setOnClickListener(null);
    llHotelView = null;
    llLineView.setOnClickListener(null);
    llLineView = null;
    llTravelView.setOnClickListener(null);
    llTravelView = null;
    rlRobotView.setOnClickListener(null);
    rlRobotView = null;
    llRoundMapView.setOnClickListener(null);
    llRoundMapView = null;
    llNearplayView.setOnClickListener(null);
    llNearplayView = null;
  }
}
