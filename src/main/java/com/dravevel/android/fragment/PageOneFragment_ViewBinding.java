/*
 * Connects a PageOneFragment to its inflated layout using Butter Knife helpers. The constructor
 * finds each view by id under source, casts it and stores it in the fragment's fields. It also
 * hooks the search box and the message view to the fragment's onViewClicked through debounced
 * listeners. Those two views are kept here as well, because unbind first nulls the fragment's
 * fields and still needs them afterwards to remove the listeners. Construct once per inflated view
 * and call unbind at most once; a second call throws.
 */
package com.dravevel.android.fragment;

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

public class PageOneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PageOneFragment target;

  /**
   * Held only so unbind can clear this view's click listener after the matching fragment field has
   * already been nulled.
   */
  private View tabIndexEtSearchView;

  private View tabIndexMessageView;

  /**
   * Each required lookup throws, naming the quoted field, if its id is absent under source. A view
   * of the wrong class fails the cast in the same way. The layout must therefore contain every id
   * listed here with a matching type.
   */
  @UiThread
  public PageOneFragment_ViewBinding(final PageOneFragment target, View source) {
    this.target = target;

    View view;
    target.tabIndexIvScanning = Utils.findRequiredViewAsType(source, R.id.tab_index_iv_scanning, "field 'tabIndexIvScanning'", ImageView.class);
    // The view is looked up untyped first so the same View can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tab_index_et_search, "field 'tabIndexEtSearch' and method 'onViewClicked'");
    target.tabIndexEtSearch = Utils.castView(view, R.id.tab_index_et_search, "field 'tabIndexEtSearch'", TextView.class);
    tabIndexEtSearchView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler; the View argument passed here is the only
        // thing that separates the two sources.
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
    PageOneFragment target = this.target;
    // After the first unbind the target is null, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's views are nulled, so the guard above catches any
    // later call.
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

    // Listeners are removed through the views saved in the constructor. This drops the anonymous
    // listeners, each of which captured target.
    tabIndexEtSearchView.setOnClickListener(null);
    tabIndexEtSearchView = null;
    tabIndexMessageView.setOnClickListener(null);
    tabIndexMessageView = null;
  }
}
