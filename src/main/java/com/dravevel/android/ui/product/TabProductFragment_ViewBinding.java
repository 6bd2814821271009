/*
 * Connects TabProductFragment's annotated view fields to views in a given layout and later clears
 * them. The constructor looks up each id in the source view and assigns the matching field. unbind
 * reverses this and may run only once per binding.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class TabProductFragment_ViewBinding implements Unbinder {
  private TabProductFragment target;

  @UiThread
  public TabProductFragment_ViewBinding(TabProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all seven ids.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_product, "field 'headView'", HeadView.class);
    target.tabProductBanner = Utils.findRequiredViewAsType(source, R.id.tab_product_banner, "field 'tabProductBanner'", MyIndexBanner.class);
    target.swipeRefreshProduct = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_product, "field 'swipeRefreshProduct'", SwipeRefreshView.class);
    target.gvApply = Utils.findRequiredViewAsType(source, R.id.gv_product_apply, "field 'gvApply'", MyGridview.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.listViewScenic = Utils.findRequiredViewAsType(source, R.id.list_scenic_product, "field 'listViewScenic'", MyListView.class);
    target.llScenic = Utils.findRequiredViewAsType(source, R.id.ll_product_scenic, "field 'llScenic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabProductFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the fragment's references to the destroyed view
    // hierarchy.
    target.headView = null;
    target.tabProductBanner = null;
    target.swipeRefreshProduct = null;
    target.gvApply = null;
    target.recyclerViewRecommend = null;
    target.listViewScenic = null;
    target.llScenic = null;
  }
}
