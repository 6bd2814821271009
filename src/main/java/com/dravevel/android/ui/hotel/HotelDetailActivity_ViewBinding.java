/*
 * Connects a hotel detail screen's views to fields of HotelDetailActivity and routes taps on ten
 * of them to the activity's handlers. The two-argument constructor looks up each required view
 * under a root view, checks its type and stores it in the matching activity field. For each
 * clickable view it also keeps the raw view in a field here and attaches a debouncing listener.
 * Eight listeners forward the tapped view to onViewClicked, while the 720 and subscribe images
 * call their own no-argument handlers. unbind reverses all of this exactly once.
 */
package com.dravevel.android.ui.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private HotelDetailActivity target;

  /**
   * Raw clickable views kept only so unbind can detach their listeners; each pairs with one
   * setOnClickListener call in the constructor.
   */
  private View hotelPicNumView;
  private View btnMapView;
  private View orderSeeMoreView;
  private View iconMoreView;
  private View textMoreView;
  private View reviewSeeMoreView;
  private View reviewView;
  private View view720View;
  private View subscribeView;
  private View detailsScenicView;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content when this runs, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is missing or the view has another type, so a layout change fails here rather than
    // later through a null field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivHotelDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_hotel_detail_cover, "field 'ivHotelDetailCover'", ImageView.class);
    // Reused for every clickable view: findRequiredView fetches it untyped, so the same reference
    // can be cast into the activity field and also stored here for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum' and method 'onViewClicked'");
    target.tvHotelPicNum = Utils.castView(view, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum'", TextView.class);
    hotelPicNumView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread pass, so a quick double tap calls onViewClicked once;
    // the handler receives the tapped view and must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up, type-checked and assigned.
    target.framelayoutCover = Utils.findRequiredViewAsType(source, R.id.framelayout_cover, "field 'framelayoutCover'", FrameLayout.class);
    target.tvHotelDetailTitel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_titel, "field 'tvHotelDetailTitel'", TextView.class);
    target.ratingbarHotel = Utils.findRequiredViewAsType(source, R.id.ratingbar_hotel, "field 'ratingbarHotel'", RatingBar.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvLabelLevel = Utils.findRequiredViewAsType(source, R.id.tv_label_level, "field 'tvLabelLevel'", TextView.class);
    target.tvLabelHotelType = Utils.findRequiredViewAsType(source, R.id.tv_label_hotel_type, "field 'tvLabelHotelType'", TextView.class);
    target.tvHotelTag = Utils.findRequiredViewAsType(source, R.id.tv_hotel_tag, "field 'tvHotelTag'", TextView.class);
    target.tvLabelRecommended = Utils.findRequiredViewAsType(source, R.id.tv_label_recommended, "field 'tvLabelRecommended'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    // The map button forwards to the same onViewClicked as the picture count, so that handler must
    // recognise the btn_map id.
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    btnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckInTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_in_title, "field 'tvCheckInTitle'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time2, "field 'tvCheckInTime2'", TextView.class);
    target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_in_total, "field 'tvCheckInTotal'", TextView.class);
    target.tvCheckOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_out_title, "field 'tvCheckOutTitle'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvCheckOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time2, "field 'tvCheckOutTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_see_more, "field 'tvOrderSeeMore' and method 'onViewClicked'");
    target.tvOrderSeeMore = Utils.castView(view, R.id.tv_order_see_more, "field 'tvOrderSeeMore'", TextView.class);
    orderSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_more, "field 'ivIconMore' and method 'onViewClicked'");
    target.ivIconMore = Utils.castView(view, R.id.iv_icon_more, "field 'ivIconMore'", ImageView.class);
    iconMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_text_more, "field 'ivTextMore' and method 'onViewClicked'");
    target.ivTextMore = Utils.castView(view, R.id.iv_text_more, "field 'ivTextMore'", ImageView.class);
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
    target.tvReviewSeeMore = Utils.castView(view, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
    reviewSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The custom grid and list classes are checked by class here, so the layout must use those
    // classes or subclasses of them for these ids.
    target.gvHotelIcon = Utils.findRequiredViewAsType(source, R.id.gv_hotel_icon, "field 'gvHotelIcon'", MyGridview.class);
    target.tvHotelIntro = Utils.findRequiredViewAsType(source, R.id.tv_hotel_intro, "field 'tvHotelIntro'", TextView.class);
    target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", MyListView.class);
    target.mlvHotelDetail = Utils.findRequiredViewAsType(source, R.id.mlv_hotel_detail, "field 'mlvHotelDetail'", MyListView.class);
    target.recOtherProduct = Utils.findRequiredViewAsType(source, R.id.rec_other_product, "field 'recOtherProduct'", RecyclerView.class);
    target.llHotelTimePick = Utils.findRequiredViewAsType(source, R.id.ll_hotel_time_pick, "field 'llHotelTimePick'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherProduce = Utils.findRequiredViewAsType(source, R.id.ll_other_produce, "field 'llOtherProduce'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Unlike the eight shared listeners, the 720 image calls iv720Clicked with no argument, so
    // that handler gets no view and needs no id check.
    view = Utils.findRequiredView(source, R.id.iv_720, "field 'iv720' and method 'iv720Clicked'");
    target.iv720 = Utils.castView(view, R.id.iv_720, "field 'iv720'", ImageView.class);
    view720View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv720Clicked();
      }
    });
    // The subscribe image uses the same no-argument form, calling subscribeClicked.
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeClicked();
      }
    });
    target.tvHotelDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_details_title, "field 'tvHotelDetailsTitle'", TextView.class);
    // The scenic text is the last of the eight views routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_hotel_details_scenic, "field 'tvHotelDetailsScenic' and method 'onViewClicked'");
    target.tvHotelDetailsScenic = Utils.castView(view, R.id.tv_hotel_details_scenic, "field 'tvHotelDetailsScenic'", TextView.class);
    detailsScenicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailsAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_address_title, "field 'tvDetailsAddressTitle'", TextView.class);
    target.tvHotelDistance = Utils.findRequiredViewAsType(source, R.id.tv_hotel_distance, "field 'tvHotelDistance'", TextView.class);
    target.llHotelDistance = Utils.findRequiredViewAsType(source, R.id.ll_hotel_distance, "field 'llHotelDistance'", LinearLayout.class);
    // Only lookups happen here; visibility and content of these views are left to the activity.
    target.llHotelOrder = Utils.findRequiredViewAsType(source, R.id.ll_hotel_order, "field 'llHotelOrder'", LinearLayout.class);
  }

  /**
   * Succeeds only once: the target is read and cleared first, so a second call finds null and
   * throws instead of clearing fields on an activity it no longer tracks.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views; activity code that
    // reads them after unbind sees null.
    target.headView = null;
    target.ivHotelDetailCover = null;
    target.tvHotelPicNum = null;
    target.framelayoutCover = null;
    target.tvHotelDetailTitel = null;
    target.ratingbarHotel = null;
    target.llScore = null;
    target.tvLabelLevel = null;
    target.tvLabelHotelType = null;
    target.tvHotelTag = null;
    target.tvLabelRecommended = null;
    target.llLabel = null;
    target.tvHotelAddress = null;
    target.btnMap = null;
    target.tvCheckInTitle = null;
    target.tvCheckInTime = null;
    target.tvCheckInTime2 = null;
    target.tvCheckInTotal = null;
    target.tvCheckOutTitle = null;
    target.tvCheckOutTime = null;
    target.tvCheckOutTime2 = null;
    target.tvOrderSeeMore = null;
    target.ivIconMore = null;
    target.ivTextMore = null;
    target.tvReviewSeeMore = null;
    target.tvScore = null;
    target.gvHotelIcon = null;
    target.tvHotelIntro = null;
    target.lvHotelReview = null;
    target.mlvHotelDetail = null;
    target.recOtherProduct = null;
    target.llHotelTimePick = null;
    target.linearLayout = null;
    target.tvHotelReviewTitle = null;
    target.tvReview = null;
    target.llOtherProduce = null;
    target.swipeRefresh = null;
    target.iv720 = null;
    target.ivSubscribe = null;
    target.tvHotelDetailsTitle = null;
    target.tvHotelDetailsScenic = null;
    target.tvDetailsAddressTitle = null;
    target.tvHotelDistance = null;
    target.llHotelDistance = null;
    target.llHotelOrder = null;

    // Each listener is an anonymous class holding the captured target, so removing it breaks the
    // link from the view back to the activity; all ten view fields are non-null here because the
    // constructor assigns each one.
    hotelPicNumView.setOnClickListener(null);
    hotelPicNumView = null;
    btnMapView.setOnClickListener(null);
    btnMapView = null;
    orderSeeMoreView.setOnClickListener(null);
    orderSeeMoreView = null;
    iconMoreView.setOnClickListener(null);
    iconMoreView = null;
    textMoreView.setOnClickListener(null);
    textMoreView = null;
    reviewSeeMoreView.setOnClickListener(null);
    reviewSeeMoreView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;
    view720View.setOnClickListener(null);
    view720View = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    detailsScenicView.setOnClickListener(null);
    detailsScenicView = null;
  }
}
