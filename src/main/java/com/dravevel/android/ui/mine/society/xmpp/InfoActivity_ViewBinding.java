/*
 * Binds InfoActivity to its layout, and the binding must follow setContentView because any missing
 * id throws. Two title texts and two pull-down lists are fields only. Three views (xmppInfo,
 * xmppContact and infoBlackList) are both fields and click targets, and the title bar's left
 * button is a click target only. All four clickable views send the tapped view to the same
 * onViewClicked, so the activity switches on its id. Each clickable view is also kept in a private
 * field so that unbind() can remove its listener after the activity's fields are nulled.
 */
package com.dravevel.android.ui.mine.society.xmpp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View includeTitleIbLeftView;

  private View xmppInfoView;

  private View xmppContactView;

  private View infoBlackListView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    // One lookup serves both the field and the handler. castView then checks that the view really
    // is a CenterDrawableTextView and throws, naming the field, if it is not.
    view = Utils.findRequiredView(source, R.id.xmpp_info, "field 'xmppInfo' and method 'onViewClicked'");
    target.xmppInfo = Utils.castView(view, R.id.xmpp_info, "field 'xmppInfo'", CenterDrawableTextView.class);
    xmppInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xmpp_contact, "field 'xmppContact' and method 'onViewClicked'");
    target.xmppContact = Utils.castView(view, R.id.xmpp_contact, "field 'xmppContact'", CenterDrawableTextView.class);
    xmppContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in the order written, so when several ids are missing, only the first one met in
    // this order is reported.
    target.pullXmppContactList = Utils.findRequiredViewAsType(source, R.id.pull_xmpp_contact_list, "field 'pullXmppContactList'", PullDownView.class);
    target.pullXmppInfoList = Utils.findRequiredViewAsType(source, R.id.pull_xmpp_info_list, "field 'pullXmppInfoList'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.info_black_list, "field 'infoBlackList' and method 'onViewClicked'");
    target.infoBlackList = Utils.castView(view, R.id.info_black_list, "field 'infoBlackList'", TextView.class);
    infoBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left button is wired last and has no field, unlike the three views above.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    includeTitleIbLeftView = view;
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
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.includeTitleTvRight = null;
    target.xmppInfo = null;
    target.xmppContact = null;
    target.pullXmppContactList = null;
    target.pullXmppInfoList = null;
    target.infoBlackList = null;

    // Detached in a different order from the binding; each listener is independent, so the order
    // does not matter.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    xmppInfoView.setOnClickListener(null);
    xmppInfoView = null;
    xmppContactView.setOnClickListener(null);
    xmppContactView = null;
    infoBlackListView.setOnClickListener(null);
    infoBlackListView = null;
  }
}
