/*
 * Connects WlmqServiceFragment to its layout. It stores the banner and head views on the
 * fragment's fields, and sends clicks from eight service entries (message, train, air, bus, car,
 * toilet, self-driving, guide) to the fragment's single onViewClicked. Each clickable view is also
 * kept here so that unbind, which may run once, can detach its listener and clear the fragment's
 * two fields.
 */
package com.dravevel.android.ui.wlmq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class WlmqServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null afterwards makes a repeated unbind throw.
   */
  private WlmqServiceFragment target;

  /**
   * Kept only for unbind. The fragment gets these views solely as the argument of onViewClicked.
   */
  private View wlmqServiceMessageView;

  private View wlmqServiceTrainView;

  private View wlmqServiceAirView;

  private View wlmqServiceBusView;

  private View wlmqServiceCarView;

  private View wlmqServiceToiletView;

  private View wlmqServiceSelfDrivingView;

  private View wlmqServiceGuideView;

  @UiThread
  public WlmqServiceFragment_ViewBinding(final WlmqServiceFragment target, View source) {
    this.target = target;

    View view;
    // Both typed lookups fail with the quoted description if the id is missing or the view has
    // another type. On success the fragment can use the fields once this constructor returns.
    target.wlmqServiceBanner = Utils.findRequiredViewAsType(source, R.id.wlmq_service_banner, "field 'wlmqServiceBanner'", MyIndexBanner.class);
    target.wlmqServiceHead = Utils.findRequiredViewAsType(source, R.id.wlmq_service_head, "field 'wlmqServiceHead'", HeadView.class);
    // view is reused for all eight clickable lookups, and the field assignment after each one is
    // what keeps the reference.
    view = Utils.findRequiredView(source, R.id.wlmq_service_message, "method 'onViewClicked'");
    wlmqServiceMessageView = view;
    // The debounced listener lets one tap through and drops further taps until it re-enables. The
    // tapped view is handed on unchanged so the handler can tell the entries apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_train, "method 'onViewClicked'");
    wlmqServiceTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_air, "method 'onViewClicked'");
    wlmqServiceAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_bus, "method 'onViewClicked'");
    wlmqServiceBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_car, "method 'onViewClicked'");
    wlmqServiceCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_toilet, "method 'onViewClicked'");
    wlmqServiceToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlmq_service_self_driving, "method 'onViewClicked'");
    wlmqServiceSelfDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eighth and last clickable entry, wired like the seven above it.
    view = Utils.findRequiredView(source, R.id.wlmq_service_guide, "method 'onViewClicked'");
    wlmqServiceGuideView = view;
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
    WlmqServiceFragment target = this.target;
    // Nulling target before any cleanup means a second call fails here instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the banner and head views.
    target.wlmqServiceBanner = null;
    target.wlmqServiceHead = null;

    // Each anonymous listener holds the fragment, so it is detached before the view reference is
    // dropped.
    wlmqServiceMessageView.setOnClickListener(null);
    wlmqServiceMessageView = null;
    wlmqServiceTrainView.setOnClickListener(null);
    wlmqServiceTrainView = null;
    wlmqServiceAirView.setOnClickListener(null);
    wlmqServiceAirView = null;
    wlmqServiceBusView.setOnClickListener(null);
    wlmqServiceBusView = null;
    wlmqServiceCarView.setOnClickListener(null);
    wlmqServiceCarView = null;
    wlmqServiceToiletView.setOnClickListener(null);
    wlmqServiceToiletView = null;
    wlmqServiceSelfDrivingView.setOnClickListener(null);
    wlmqServiceSelfDrivingView = null;
    // Last of the eight removals. A clickable view added in the constructor needs its own pair of
    // lines here as well.
    wlmqServiceGuideView.setOnClickListener(null);
    wlmqServiceGuideView = null;
  }
}
