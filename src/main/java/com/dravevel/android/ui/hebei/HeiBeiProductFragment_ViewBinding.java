/*
 * Connects a HeiBeiProductFragment's header view and five picture buttons to a root view. The
 * header is stored on the fragment, but the five buttons are not. This object therefore keeps each
 * button itself and gives every one a listener that passes the tapped view to onViewClicked.
 * unbind nulls the header and detaches the five listeners.
 */
package com.dravevel.android.ui.hebei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class HeiBeiProductFragment_ViewBinding implements Unbinder {
  private HeiBeiProductFragment target;

  private View imgTicketView;

  private View imgHotelView;

  private View imgFoodView;

  private View imgBestproductView;

  private View imgGuideView;

  /**
   * Takes the root view explicitly; there is no form that reads the window's decor view.
   */
  @UiThread
  public HeiBeiProductFragment_ViewBinding(final HeiBeiProductFragment target, View source) {
    this.target = target;

    View view;
    // The header's id differs from the field name, so the layout must hold head_destination_title.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_destination_title, "field 'headView'", HeadView.class);
    // Found only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_ticket, "method 'onViewClicked'");
    imgTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can tell the five apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hotel, "method 'onViewClicked'");
    imgHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_food, "method 'onViewClicked'");
    imgFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bestproduct, "method 'onViewClicked'");
    imgBestproductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guide, "method 'onViewClicked'");
    imgGuideView = view;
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
    HeiBeiProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous classes.
    imgTicketView.setOnClickListener(null);
    imgTicketView = null;
    imgHotelView.setOnClickListener(null);
    imgHotelView = null;
    imgFoodView.setOnClickListener(null);
    imgFoodView = null;
    imgBestproductView.setOnClickListener(null);
    imgBestproductView = null;
    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
  }
}
