/*
 * Finds the fragment's views in an inflated layout by resource id, stores them in the fragment's
 * fields, and sends clicks on the search and message views to the fragment's single onViewClicked
 * handler. The constructor does all the binding at once on the UI thread, and unbind undoes it by
 * nulling the fragment's fields and detaching both click listeners. The class keeps its own
 * references to the two clickable views so unbind can still reach them after the fragment's fields
 * are cleared. unbind may run only once per instance.
 */
package com.dravevel.android.ui.pinsan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.BounceBackViewPager;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class PageOnePinSanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PageOnePinSanFragment target;

  /**
   * Kept so unbind can remove the search view's listener; the fragment's field is nulled before
   * that step.
   */
  private View tabIndexEtSearchView;

  private View tabIndexMessageView;

  @UiThread
  public PageOnePinSanFragment_ViewBinding(final PageOnePinSanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.tabIndexIvScanning = Utils.findRequiredViewAsType(source, R.id.tab_index_iv_scanning, "field 'tabIndexIvScanning'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View can fill the typed field and
    // also carry the listener.
    view = Utils.findRequiredView(source, R.id.tab_index_et_search, "field 'tabIndexEtSearch' and method 'onViewClicked'");
    target.tabIndexEtSearch = Utils.castView(view, R.id.tab_index_et_search, "field 'tabIndexEtSearch'", TextView.class);
    tabIndexEtSearchView = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_index_message, "field 'tabIndexMessage' and method 'onViewClicked'");
    target.tabIndexMessage = Utils.castView(view, R.id.tab_index_message, "field 'tabIndexMessage'", TextViewMessage.class);
    tabIndexMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndexTitle = Utils.findRequiredViewAsType(source, R.id.tab_index_title, "field 'tabIndexTitle'", LinearLayout.class);
    target.tabIndexBanner = Utils.findRequiredViewAsType(source, R.id.tab_index_banner, "field 'tabIndexBanner'", MyIndexBanner.class);
    target.tabIndexModule = Utils.findRequiredViewAsType(source, R.id.tab_index_module, "field 'tabIndexModule'", BounceBackViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_index, "field 'indicator'", LinearLayout.class);
    target.newsTvTitle = Utils.findRequiredViewAsType(source, R.id.news_tv_title, "field 'newsTvTitle'", ImageView.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewPager, "field 'newsViewPager'", ViewPager.class);
    target.llNewsIndicator = Utils.findRequiredViewAsType(source, R.id.ll_news_indicator, "field 'llNewsIndicator'", LinearLayout.class);
    target.includeLlNews = Utils.findRequiredViewAsType(source, R.id.include_ll_news, "field 'includeLlNews'", LinearLayout.class);
    target.tabIndexContent = Utils.findRequiredViewAsType(source, R.id.tab_index_content, "field 'tabIndexContent'", LinearLayout.class);
    target.tabIndexRlModule = Utils.findRequiredViewAsType(source, R.id.tab_index_rl_module, "field 'tabIndexRlModule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageOnePinSanFragment target = this.target;
    // A second unbind fails here instead of touching fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even this call marks the binding as used.
    this.target = null;

    target.tabIndexIvScanning = null;
    target.tabIndexEtSearch = null;
    target.tabIndexMessage = null;
    target.tabIndexTitle = null;
    target.tabIndexBanner = null;
    target.tabIndexModule = null;
    target.indicator = null;
    target.newsTvTitle = null;
    target.newsViewPager = null;
    target.llNewsIndicator = null;
    target.includeLlNews = null;
    target.tabIndexContent = null;
    target.tabIndexRlModule = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from holding the fragment after unbind.
    tabIndexEtSearchView.setOnClickListener(null);
    tabIndexEtSearchView = null;
    tabIndexMessageView.setOnClickListener(null);
    tabIndexMessageView = null;
  }
}
