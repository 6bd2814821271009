/*
 * Connects FriendInfoActivity to its layout: the constructor looks up each bound view in source,
 * stores it in the activity's fields, and gives the remark row, back button and send button click
 * listeners that all call onViewClicked. The three clickable views are also kept in this object's
 * own fields so unbind can detach their listeners after clearing the activity's fields. unbind may
 * run only once per binding.
 */
package com.dravevel.android.ui.mine.society;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class FriendInfoActivity_ViewBinding implements Unbinder {
  private FriendInfoActivity target;

  /**
   * Holds the remark row so unbind can remove its listener; the two fields below do the same for
   * the back and send buttons.
   */
  private View view2131755546;

  private View view2131755469;

  private View view2131755548;

  @UiThread
  public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInfoActivity_ViewBinding(final FriendInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.friendInfoImg = Utils.findRequiredViewAsType(source, R.id.friend_info_img, "field 'friendInfoImg'", ImageView.class);
    target.friendInfoName = Utils.findRequiredViewAsType(source, R.id.friend_info_name, "field 'friendInfoName'", TextView.class);
    target.friendInfoNickName = Utils.findRequiredViewAsType(source, R.id.friend_info_nick_name, "field 'friendInfoNickName'", TextView.class);
    target.friendInfoAddres = Utils.findRequiredViewAsType(source, R.id.friend_info_addres, "field 'friendInfoAddres'", TextView.class);
    // The remark row is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.friend_info_remark, "field 'friendInfoRemark' and method 'onViewClicked'");
    target.friendInfoRemark = Utils.castView(view, R.id.friend_info_remark, "field 'friendInfoRemark'", TextView.class);
    view2131755546 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendInfoJoinBlacklist = Utils.findRequiredViewAsType(source, R.id.friend_info_join_blacklist, "field 'friendInfoJoinBlacklist'", ToggleButton.class);
    target.friendInfoSex = Utils.findRequiredViewAsType(source, R.id.friend_info_sex, "field 'friendInfoSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    view2131755469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_info_send, "method 'onViewClicked'");
    view2131755548 = view;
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
    FriendInfoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.friendInfoImg = null;
    target.friendInfoName = null;
    target.friendInfoNickName = null;
    target.friendInfoAddres = null;
    target.friendInfoRemark = null;
    target.friendInfoJoinBlacklist = null;
    target.friendInfoSex = null;

    // Listeners are detached so the views no longer hold the activity through them.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755469.setOnClickListener(null);
    view2131755469 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;
  }
}
