/*
 * Binds a destination tab fragment to its layout widgets. The constructor looks up each required
 * view under the given root, assigns it to a field of the fragment, and gives the banner and list
 * images debouncing click listeners that forward to the fragment's onClick. Those two views are
 * also kept here, so unbind can detach their listeners after it nulls the fragment's fields.
 */
package com.dravevel.android.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;
import com.zhouwei.mzbanner.MZBannerView;

public class TabDestinationFragment_ViewBinding implements Unbinder {
  private TabDestinationFragment target;

  /**
   * The only constructor takes an explicit root view, so the caller must pass the fragment's
   * inflated layout. A missing id or a wrong widget class throws IllegalStateException at bind
   * time.
   */
  @UiThread
  public TabDestinationFragment_ViewBinding(final TabDestinationFragment target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_destination_title, "field 'headView'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_destination_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(view, R.id.iv_destination_banner, "field 'ivBanner'", ImageView.class);
    bannerView = view;
    // Both clickable images share the fragment's single onClick, which has to branch on the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_destination_list, "field 'ivList' and method 'onClick'");
    target.ivList = Utils.castView(view, R.id.iv_destination_list, "field 'ivList'", ImageView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_destination_banner, "field 'llBanner'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_destination_list, "field 'llList'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_destination, "field 'banner'", MZBannerView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gv_destination_list, "field 'gridview'", MyGridview.class);
  }

  /**
   * Clears target first, so a second unbind throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabDestinationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivBanner = null;
    target.ivList = null;
    target.llBanner = null;
    target.llList = null;
    target.banner = null;
    target.gridview = null;

    // Detaching the listeners drops each view's reference, through its anonymous listener, back to
    // the fragment.
    bannerView.setOnClickListener(null);
    bannerView = null;
    listView.setOnClickListener(null);
    listView = null;
  }

  private View bannerView;
  private View listView;
}
