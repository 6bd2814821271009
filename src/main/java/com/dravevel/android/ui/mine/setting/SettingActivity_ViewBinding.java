/*
 * Binds SettingActivity's views and click handling once its layout is set. Fifteen required views
 * are looked up and cast into the activity's fields, and then six views are wired to a single
 * handler. Each click passes the tapped view to onViewClicked, so the activity tells the views
 * apart by id. The clickable views are kept in clickViews in the same order as the ids array.
 * unbind() nulls the fields and then walks that array to drop every listener; a second unbind()
 * throws.
 */
package com.dravevel.android.ui.mine.setting;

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

/**
 * Binds SettingActivity's fields, and onViewClicked to the views its switch handles (back, message
 * settings, clear cache, about, version, exit): the numeric ids of its @OnClick name no view of
 * this build's R.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the same views, in the same order, as the ids array built in the constructor; it is null
   * after unbind().
   */
  private View[] clickViews;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.includeTitleIbLeft = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    target.settingAppInfo = Utils.findRequiredViewAsType(source, R.id.setting_app_info, "field 'settingAppInfo'", TextView.class);
    target.settingAppScan = Utils.findRequiredViewAsType(source, R.id.setting_app_scan, "field 'settingAppScan'", TextView.class);
    target.setttingAppAbout = Utils.findRequiredViewAsType(source, R.id.settting_app_about, "field 'setttingAppAbout'", TextView.class);
    target.settingAppVersion = Utils.findRequiredViewAsType(source, R.id.setting_app_version, "field 'settingAppVersion'", TextView.class);
    target.settingAppSave = Utils.findRequiredViewAsType(source, R.id.setting_app_save, "field 'settingAppSave'", TextView.class);
    target.settingAppSaveLl = Utils.findRequiredViewAsType(source, R.id.setting_app_save_ll, "field 'settingAppSaveLl'", LinearLayout.class);
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);

    // setting_app_exit is wired for clicks only and has no field. The save row takes the taps, not
    // the settingAppSave text inside it. Any view added here gets the same handler and is
    // identified there by its id.
    int[] ids = {R.id.include_title_ib_left, R.id.setting_app_info, R.id.setting_app_save_ll, R.id.settting_app_about,
        R.id.setting_app_version, R.id.setting_app_exit};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws when the binding is built if any of these ids is absent from the layout, and the
      // message names onViewClicked.
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target first makes a repeated unbind() fail at once instead of touching the activity
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.settingAppInfo = null;
    target.settingAppScan = null;
    target.setttingAppAbout = null;
    target.settingAppVersion = null;
    target.settingAppSave = null;
    target.settingAppSaveLl = null;
    target.activitySetting = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the
    // reference from the views back to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
