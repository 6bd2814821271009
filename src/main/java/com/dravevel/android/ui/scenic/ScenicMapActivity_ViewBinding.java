/*
 * Wires ScenicMapActivity's views: a header view and a map view go into plain fields, and seven
 * more views go into fields that also forward their clicks to onViewClicked. Each clickable view
 * is stored twice, typed on the activity and as a bare View here, so unbind can remove its
 * listener after the activity's field is gone. The one-argument constructor searches the window's
 * decor view, so it needs the layout set first; unbind may run only once.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ScenicMapActivity_ViewBinding implements Unbinder {
  private ScenicMapActivity target;

  /**
   * One private View per click target, seven in all, read only by unbind.
   */
  private View tvScenicView;

  private View tvHotelView;

  private View tvFoodView;

  private View ivMapLessView;

  private View ivMapPlusView;

  private View ivLock1View;

  private View ivLock2View;

  /**
   * Uses the decor view as the search root, so ids anywhere in the window, including the content
   * layout, are found.
   */
  @UiThread
  public ScenicMapActivity_ViewBinding(ScenicMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMapActivity_ViewBinding(final ScenicMapActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a bare View, cast for the activity field, then
    // given a listener.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The quoted text only names the field and method in the error thrown when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_scenic, "field 'tvScenic' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view under this id is not a TextView, so
    // changing the widget type in the layout fails here at bind time.
    target.tvScenic = Utils.castView(view, R.id.tv_scenic, "field 'tvScenic'", TextView.class);
    tvScenicView = view;
    // All seven listeners call the same onViewClicked with the clicked view, leaving that method
    // to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel, "field 'tvHotel' and method 'onViewClicked'");
    target.tvHotel = Utils.castView(view, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    tvHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_food, "field 'tvFood'", TextView.class);
    tvFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image views go through the same find, cast, store and listen steps as the three text views
    // above.
    view = Utils.findRequiredView(source, R.id.iv_map_less, "field 'ivMapLess' and method 'onViewClicked'");
    target.ivMapLess = Utils.castView(view, R.id.iv_map_less, "field 'ivMapLess'", ImageView.class);
    ivMapLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_plus, "field 'ivMapPlus' and method 'onViewClicked'");
    target.ivMapPlus = Utils.castView(view, R.id.iv_map_plus, "field 'ivMapPlus'", ImageView.class);
    ivMapPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock1, "field 'ivLock1' and method 'onViewClicked'");
    target.ivLock1 = Utils.castView(view, R.id.iv_lock1, "field 'ivLock1'", ImageView.class);
    ivLock1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock2, "field 'ivLock2' and method 'onViewClicked'");
    target.ivLock2 = Utils.castView(view, R.id.iv_lock2, "field 'ivLock2'", ImageView.class);
    ivLock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Any override must call this one, as CallSuper marks, or the activity's fields and listeners
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing so that a repeated unbind throws at the check above.
    this.target = null;

    target.headView = null;
    target.mapView = null;
    target.tvScenic = null;
    target.tvHotel = null;
    target.tvFood = null;
    target.ivMapLess = null;
    target.ivMapPlus = null;
    target.ivLock1 = null;
    target.ivLock2 = null;

    // Listeners are removed through the stored bare views because the activity's fields were just
    // nulled.
    tvScenicView.setOnClickListener(null);
    tvScenicView = null;
    tvHotelView.setOnClickListener(null);
    tvHotelView = null;
    tvFoodView.setOnClickListener(null);
    tvFoodView = null;
    ivMapLessView.setOnClickListener(null);
    ivMapLessView = null;
    ivMapPlusView.setOnClickListener(null);
    ivMapPlusView = null;
    ivLock1View.setOnClickListener(null);
    ivLock1View = null;
    ivLock2View.setOnClickListener(null);
    ivLock2View = null;
  }
}
