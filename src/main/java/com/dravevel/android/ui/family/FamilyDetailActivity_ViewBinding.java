/*
 * Wires the detail screen's views into a FamilyDetailActivity, routes six clickable views to its
 * handlers, and undoes all of it on unbind. The two-argument constructor looks up each view by id
 * under the given root and assigns it to the activity's matching field. Each clickable view is
 * also kept in a private field here and gets a debouncing listener: iv_subscribe calls
 * subscribeClicked, and the other five call onViewClicked with the clicked view. unbind may run
 * only once after construction: it clears the target, nulls every field it set, then detaches the
 * listeners through the kept views.
 */
package com.dravevel.android.ui.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, which uses the null to
   * detect a second call.
   */
  private FamilyDetailActivity target;

  /**
   * The six View fields below exist only so unbind can remove the click listeners; the activity's
   * own typed fields are nulled separately in unbind.
   */
  private View ivSubscribeView;

  private View tvHotelPicNumView;

  private View btnMapView;

  private View ivTextMoreView;

  private View tvReviewView;

  private View tvReviewSeeMoreView;

  @UiThread
  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's
    // inflated content; this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field in the description
    // string, when the id is missing or the view is not of the requested type; binding then stops
    // at that view.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivHotelDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_hotel_detail_cover, "field 'ivHotelDetailCover'", ImageView.class);
    target.iv720 = Utils.findRequiredViewAsType(source, R.id.iv_720, "field 'iv720'", ImageView.class);
    // Clickable views are fetched as a plain View first so the same instance can be cast for the
    // activity field, kept for unbind and given a listener; the description names both the field
    // and the handler for error messages.
    View view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one has been
    // handled, so a quick double tap reaches subscribeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeClicked();
      }
    });
    // This and the remaining four clickable views share onViewClicked and pass the clicked view
    // p0, so the handler has to tell them apart from that argument.
    view = Utils.findRequiredView(source, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum' and method 'onViewClicked'");
    target.tvHotelPicNum = Utils.castView(view, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum'", TextView.class);
    tvHotelPicNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayoutCover = Utils.findRequiredViewAsType(source, R.id.framelayout_cover, "field 'framelayoutCover'", FrameLayout.class);
    target.tvHotelDetailTitel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_titel, "field 'tvHotelDetailTitel'", TextView.class);
    target.ratingbarHotel = Utils.findRequiredViewAsType(source, R.id.ratingbar_hotel, "field 'ratingbarHotel'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvLabelLevel = Utils.findRequiredViewAsType(source, R.id.tv_label_level, "field 'tvLabelLevel'", TextView.class);
    target.tvLabelHotelType = Utils.findRequiredViewAsType(source, R.id.tv_label_hotel_type, "field 'tvLabelHotelType'", TextView.class);
    target.tvHotelTag = Utils.findRequiredViewAsType(source, R.id.tv_hotel_tag, "field 'tvHotelTag'", TextView.class);
    target.tvLabelRecommended = Utils.findRequiredViewAsType(source, R.id.tv_label_recommended, "field 'tvLabelRecommended'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvDetailsAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_address_title, "field 'tvDetailsAddressTitle'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    btnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelIntro = Utils.findRequiredViewAsType(source, R.id.tv_hotel_intro, "field 'tvHotelIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_text_more, "field 'ivTextMore' and method 'onViewClicked'");
    target.ivTextMore = Utils.castView(view, R.id.iv_text_more, "field 'ivTextMore'", ImageView.class);
    ivTextMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
    target.tvReviewSeeMore = Utils.castView(view, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
    tvReviewSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Each listener below is an anonymous class that captures the activity, which is why unbind
   * detaches them as well as nulling the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the listener calls on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest marks this binding as cleared even if a later step
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no view
    // references after unbind.
    target.headView = null;
    target.ivHotelDetailCover = null;
    target.iv720 = null;
    target.ivSubscribe = null;
    target.tvHotelPicNum = null;
    target.framelayoutCover = null;
    target.tvHotelDetailTitel = null;
    target.ratingbarHotel = null;
    target.tvScore = null;
    target.llScore = null;
    target.tvLabelLevel = null;
    target.tvLabelHotelType = null;
    target.tvHotelTag = null;
    target.tvLabelRecommended = null;
    target.llLabel = null;
    target.tvDetailsAddressTitle = null;
    target.tvHotelAddress = null;
    target.btnMap = null;
    target.tvHotelIntro = null;
    target.ivTextMore = null;
    target.tvHotelReviewTitle = null;
    target.tvReview = null;
    target.lvHotelReview = null;
    target.tvReviewSeeMore = null;
    target.linearLayout = null;
    target.swipeRefresh = null;

    // Removes each listener before dropping the kept view, so the views no longer reach the
    // activity through the listeners.
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
    tvHotelPicNumView.setOnClickListener(null);
    tvHotelPicNumView = null;
    btnMapView.setOnClickListener(null);
    btnMapView = null;
    ivTextMoreView.setOnClickListener(null);
    ivTextMoreView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    tvReviewSeeMoreView.setOnClickListener(null);
    tvReviewSeeMoreView = null;
  }
}
