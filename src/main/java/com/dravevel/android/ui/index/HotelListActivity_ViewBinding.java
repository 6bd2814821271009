/*
 * Finds forty views of a HotelListActivity by resource id and assigns each to a field of that
 * activity. Eleven of those views also get a debounced click listener, and every listener forwards
 * to the activity's single onClick(View). Each clickable view is also kept in a field of this
 * binder so that unbind can later remove its listener. unbind clears the activity's fields first,
 * then detaches the listeners through the saved views. It may run only once per binder.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.wlmq.R;

public class HotelListActivity_ViewBinding implements Unbinder {
  private HotelListActivity target;

  /**
   * This field and the ten view* fields after it hold the views that received a listener; unbind
   * cannot reach them through the target's fields because it nulls those before removing
   * listeners.
   */
  private View viewIncludeTitleIbLeft;

  private View viewHotelChooseReorder;

  private View viewScenicChooseDistance;

  private View viewScenicChoosePrice;

  private View viewScenicChooseFilter;

  private View viewFramelayoutTabindex;

  private View viewHotelChooseDate;

  private View viewHotelChooseMap;

  private View viewChooseHotelCancel;

  private View viewChooseHotelSure;

  private View viewHotelIvNear;

  /**
   * The decor view is the root of the whole window, so ids anywhere in the inflated content layout
   * are found; call this only after the activity's content view is set.
   */
  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls target.onClick.
   */
  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each click-bound view, so the same untyped View can be cast
    // into the field, saved and given a listener.
    View view;
    // Clickable views use findRequiredView followed by castView instead of a single typed lookup.
    // The description names both the field and the onClick method, so a missing id reports both
    // uses. castView then throws if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing the view
    // on to doClick. All eleven listeners call the same onClick, so the activity must tell the
    // source apart from the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use a single typed lookup; it throws if the id is missing or
    // the view has another class.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    // The reorder tab and the three scenic_* tabs below it are bound the same way. Each feeds
    // onClick with its own view.
    view = Utils.findRequiredView(source, R.id.hotel_choose_reorder, "field 'hotelChooseReorder' and method 'onClick'");
    target.hotelChooseReorder = Utils.castView(view, R.id.hotel_choose_reorder, "field 'hotelChooseReorder'", CenterDrawableTextView.class);
    viewHotelChooseReorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    viewScenicChooseDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_price, "field 'scenicChoosePrice' and method 'onClick'");
    target.scenicChoosePrice = Utils.castView(view, R.id.scenic_choose_price, "field 'scenicChoosePrice'", CenterDrawableTextView.class);
    viewScenicChoosePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_filter, "field 'scenicChooseFilter' and method 'onClick'");
    target.scenicChooseFilter = Utils.castView(view, R.id.scenic_choose_filter, "field 'scenicChooseFilter'", CenterDrawableTextView.class);
    viewScenicChooseFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain lookup: only the field is filled, and nothing here changes the view itself.
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
    target.hotelList2 = Utils.findRequiredViewAsType(source, R.id.hotel_list2, "field 'hotelList2'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // framelayoutTabindex is a FrameLayout yet receives a listener like the other clickable views;
    // any id whose view is bound to onClick gets the same debounced forwarding.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    viewFramelayoutTabindex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorHotel2 = Utils.findRequiredViewAsType(source, R.id.animator_hotel2, "field 'animatorHotel2'", ViewAnimator.class);
    target.activityHotelList2 = Utils.findRequiredViewAsType(source, R.id.activity_hotel_list2, "field 'activityHotelList2'", LinearLayout.class);
    // hotelChooseDate is a LinearLayout container. It gets the listener itself, while
    // hotelStartDate and hotelEndDate below are only looked up as fields.
    view = Utils.findRequiredView(source, R.id.hotel_choose_date, "field 'hotelChooseDate' and method 'onClick'");
    target.hotelChooseDate = Utils.castView(view, R.id.hotel_choose_date, "field 'hotelChooseDate'", LinearLayout.class);
    viewHotelChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelStartDate = Utils.findRequiredViewAsType(source, R.id.hotel_start_date, "field 'hotelStartDate'", TextView.class);
    target.hotelEndDate = Utils.findRequiredViewAsType(source, R.id.hotel_end_date, "field 'hotelEndDate'", TextView.class);
    target.hotelChooseName = Utils.findRequiredViewAsType(source, R.id.hotel_choose_name, "field 'hotelChooseName'", EditText.class);
    // The map image is a separate click source from the search field hotelChooseName looked up
    // just above.
    view = Utils.findRequiredView(source, R.id.hotel_choose_map, "field 'hotelChooseMap' and method 'onClick'");
    target.hotelChooseMap = Utils.castView(view, R.id.hotel_choose_map, "field 'hotelChooseMap'", ImageView.class);
    viewHotelChooseMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgFilterItems = Utils.findRequiredViewAsType(source, R.id.rg_filter_items, "field 'rgFilterItems'", RadioGroup.class);
    target.hsvFilterItems = Utils.findRequiredViewAsType(source, R.id.hsv_filter_items, "field 'hsvFilterItems'", ScrollView.class);
    target.chooseRanger = Utils.findRequiredViewAsType(source, R.id.choose_ranger, "field 'chooseRanger'", RangeSeekBar.class);
    // The cancel and confirm buttons both reach onClick, and the activity must tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.choose_hotel_cancel, "field 'chooseHotelCancel' and method 'onClick'");
    target.chooseHotelCancel = Utils.castView(view, R.id.choose_hotel_cancel, "field 'chooseHotelCancel'", TextView.class);
    viewChooseHotelCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_hotel_sure, "field 'chooseHotelSure' and method 'onClick'");
    target.chooseHotelSure = Utils.castView(view, R.id.choose_hotel_sure, "field 'chooseHotelSure'", TextView.class);
    viewChooseHotelSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityChooseLevel = Utils.findRequiredViewAsType(source, R.id.activity_choose_level, "field 'activityChooseLevel'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.hotelBanner = Utils.findRequiredViewAsType(source, R.id.hotel_banner, "field 'hotelBanner'", MyIndexBanner.class);
    target.hotelSearch = Utils.findRequiredViewAsType(source, R.id.hotel_search, "field 'hotelSearch'", CenterDrawableEdittext.class);
    target.hotelBannerFl = Utils.findRequiredViewAsType(source, R.id.hotel_banner_fl, "field 'hotelBannerFl'", FrameLayout.class);
    target.rgChooseHotelLevel = Utils.findRequiredViewAsType(source, R.id.rg_choose_hotel_level, "field 'rgChooseHotelLevel'", MyRadioGroup.class);
    target.hotelDateLl = Utils.findRequiredViewAsType(source, R.id.hotel_date_ll, "field 'hotelDateLl'", LinearLayout.class);
    // hotelIvNear is the last click-bound view. Its saved reference is the eleventh that unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.hotel_iv_near, "field 'hotelIvNear' and method 'onClick'");
    target.hotelIvNear = Utils.castView(view, R.id.hotel_iv_near, "field 'hotelIvNear'", ImageView.class);
    viewHotelIvNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final three lookups are plain field assignments with no listener and no saved view.
    target.hotelSearchLl = Utils.findRequiredViewAsType(source, R.id.hotel_search_ll, "field 'hotelSearchLl'", LinearLayout.class);
    target.hotelImgBanner = Utils.findRequiredViewAsType(source, R.id.hotel_img_banner, "field 'hotelImgBanner'", ImageView.class);
    target.includeHotelTime = Utils.findRequiredViewAsType(source, R.id.include_hotel_time, "field 'includeHotelTime'", LinearLayout.class);
  }

  /**
   * Tear-down happens in a fixed order. First the binder drops its target reference, then the
   * activity's fields are nulled, and last each saved view's listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // A second unbind fails here, before touching any field or view. The saved view fields are
    // therefore never dereferenced after they have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These forty assignments mirror the constructor's lookups one for one. A field added to the
    // constructor must also be cleared here, or its view stays reachable from the activity.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.hotelChooseReorder = null;
    target.scenicChooseDistance = null;
    target.scenicChoosePrice = null;
    target.scenicChooseFilter = null;
    target.llScenicChoose = null;
    target.hotelList2 = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorHotel2 = null;
    target.activityHotelList2 = null;
    target.hotelChooseDate = null;
    target.hotelStartDate = null;
    target.hotelEndDate = null;
    target.hotelChooseName = null;
    target.hotelChooseMap = null;
    target.rgFilterItems = null;
    target.hsvFilterItems = null;
    target.chooseRanger = null;
    target.chooseHotelCancel = null;
    target.chooseHotelSure = null;
    target.activityChooseLevel = null;
    target.tvTitleRight = null;
    target.hotelBanner = null;
    target.hotelSearch = null;
    target.hotelBannerFl = null;
    target.rgChooseHotelLevel = null;
    target.hotelDateLl = null;
    target.hotelIvNear = null;
    target.hotelSearchLl = null;
    target.hotelImgBanner = null;
    target.includeHotelTime = null;

    // Removing the listener matters because each anonymous listener holds target. While a view
    // keeps its listener, that view also keeps the activity reachable.
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
    viewHotelChooseReorder.setOnClickListener(null);
    viewHotelChooseReorder = null;
    viewScenicChooseDistance.setOnClickListener(null);
    viewScenicChooseDistance = null;
    viewScenicChoosePrice.setOnClickListener(null);
    viewScenicChoosePrice = null;
    viewScenicChooseFilter.setOnClickListener(null);
    viewScenicChooseFilter = null;
    viewFramelayoutTabindex.setOnClickListener(null);
    viewFramelayoutTabindex = null;
    viewHotelChooseDate.setOnClickListener(null);
    viewHotelChooseDate = null;
    viewHotelChooseMap.setOnClickListener(null);
    viewHotelChooseMap = null;
    viewChooseHotelCancel.setOnClickListener(null);
    viewChooseHotelCancel = null;
    viewChooseHotelSure.setOnClickListener(null);
    viewChooseHotelSure = null;
    viewHotelIvNear.setOnClickListener(null);
    // After this line every saved view field is null, so a later call would throw a
    // NullPointerException here. The target check at the top prevents that by stopping any second
    // call first.
    viewHotelIvNear = null;
  }
}
