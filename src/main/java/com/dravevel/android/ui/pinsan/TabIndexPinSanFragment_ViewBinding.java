/*
 * Finds the fragment's views in source and sets its swipeRefreshIndex and tabIndexRefresh fields,
 * sending clicks on iv_pinsan_dir to onViewClicked(). unbind clears those fields and the click
 * listener. A missing id, or a view of another type, makes the constructor throw with the field's
 * name.
 */
package com.dravevel.android.ui.pinsan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.common.wlmq.R;

public class TabIndexPinSanFragment_ViewBinding implements Unbinder {
  private TabIndexPinSanFragment target;

  private View ivPinsanDirView;

  @UiThread
  public TabIndexPinSanFragment_ViewBinding(final TabIndexPinSanFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshIndex = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_index, "field 'swipeRefreshIndex'", SwipeRefreshView.class);
    target.tabIndexRefresh = Utils.findRequiredViewAsType(source, R.id.tab_index_refresh, "field 'tabIndexRefresh'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_pinsan_dir, "method 'onViewClicked'");
    ivPinsanDirView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabIndexPinSanFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshIndex = null;
    target.tabIndexRefresh = null;

    ivPinsanDirView.setOnClickListener(null);
    ivPinsanDirView = null;
  }
}
