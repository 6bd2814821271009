/*
 * Connects MineActivity's view fields to the views in a layout and routes their clicks to the
 * activity's handler methods, then undoes all of it in unbind. The constructor looks up each id in
 * source through butterknife's required lookups, which throw when a view is missing or has the
 * wrong type, and writes each result into the target's fields. Clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind may run only once: it clears the
 * target reference first, and a second call throws IllegalStateException.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private MineActivity target;

  /**
   * Only views that received a click listener are kept here, so unbind can remove each listener;
   * plain lookups are not stored.
   */
  private View includeTitleIbLeftView;
  private View mineBaseInfoView;
  private View tvNicknameView;
  private View llNickNameView;
  private View llRealNameView;
  private View llPhoneNumView;
  private View llBirthdayView;
  private View llgenderView;
  private View llLocalCityView;
  private View llUsualCityView;
  private View mineEditPwdView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The one-argument form searches the activity's whole decor view, so every id must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception message when a lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The back icon, base info, both city rows and edit password all share target.onClick, which
    // must tell them apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_base_info, "field 'mineBaseInfo' and method 'onClick'");
    target.mineBaseInfo = Utils.castView(view, R.id.mine_base_info, "field 'mineBaseInfo'", LinearLayout.class);
    mineBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The nickname text calls nickNameEdit, while the nickname and real-name rows both call
    // changeName and pass the clicked row.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'nickNameEdit'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nickNameEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'changeName'");
    target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeName(clickedView);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'changeName'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    llRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeName(clickedView);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    // phoneBind, birthdayChoose and genderChoose take no view, so each is reached from exactly one
    // view.
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum' and method 'phoneBind'");
    target.llPhoneNum = Utils.castView(view, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    llPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.phoneBind();
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'birthdayChoose'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.birthdayChoose();
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llgender' and method 'genderChoose'");
    target.llgender = Utils.castView(view, R.id.ll_gender, "field 'llgender'", LinearLayout.class);
    llgenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.genderChoose();
      }
    });
    target.tvLocalCity = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'tvLocalCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_local_city, "field 'llLocalCity' and method 'onClick'");
    target.llLocalCity = Utils.castView(view, R.id.ll_local_city, "field 'llLocalCity'", LinearLayout.class);
    llLocalCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvUsualCity = Utils.findRequiredViewAsType(source, R.id.tv_usual_city, "field 'tvUsualCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usual_city, "field 'llUsualCity' and method 'onClick'");
    target.llUsualCity = Utils.castView(view, R.id.ll_usual_city, "field 'llUsualCity'", LinearLayout.class);
    llUsualCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_pwd, "field 'mineEditPwd' and method 'onClick'");
    target.mineEditPwd = Utils.castView(view, R.id.mine_edit_pwd, "field 'mineEditPwd'", TextView.class);
    mineEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activityMine = Utils.findRequiredViewAsType(source, R.id.activity_mine, "field 'activityMine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.mineImg = null;
    target.mineBaseInfo = null;
    target.tvTitleRight = null;
    target.tvNickname = null;
    target.llNickName = null;
    target.tvRealName = null;
    target.llRealName = null;
    target.tvPhoneNum = null;
    target.llPhoneNum = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvGender = null;
    target.llgender = null;
    target.tvLocalCity = null;
    target.llLocalCity = null;
    target.tvUsualCity = null;
    target.llUsualCity = null;
    target.mineEditPwd = null;
    target.activityMine = null;

    // The anonymous listeners capture target, so detaching them removes the views' references to
    // the activity before the stored views are dropped.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    mineBaseInfoView.setOnClickListener(null);
    mineBaseInfoView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
    llPhoneNumView.setOnClickListener(null);
    llPhoneNumView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llgenderView.setOnClickListener(null);
    llgenderView = null;
    llLocalCityView.setOnClickListener(null);
    llLocalCityView = null;
    llUsualCityView.setOnClickListener(null);
    llUsualCityView = null;
    mineEditPwdView.setOnClickListener(null);
    mineEditPwdView = null;
  }
}
