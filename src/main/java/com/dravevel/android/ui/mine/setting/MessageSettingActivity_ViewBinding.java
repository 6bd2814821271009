/*
 * Binds four view fields of MessageSettingActivity from a root view. Three of them are wired to
 * the activity's click methods: the back image to onClick, and each toggle to its own handler. The
 * clickable views are also kept in this class, so unbind can detach their listeners as well as
 * null the activity's fields.
 */
package com.dravevel.android.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and a second unbind throws because of that.
   */
  private MessageSettingActivity target;

  /**
   * This field and the next two hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View viewIncludeTitleIbLeft;

  private View viewTipNews;

  private View viewTbSet;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used separately because the view is needed twice: as a
    // typed field, and as a plain View to attach the listener to. The string names both uses in
    // any error.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'mIncludeTitleIbLeft' and method 'onClick'");
    target.mIncludeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'mIncludeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    // DebouncingOnClickListener forwards a tap to doClick and ignores further taps until its
    // posted re-enable runs on the main looper. A quick double tap therefore reaches the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.tip_news, "field 'tip_news' and method 'onclick_tip_news'");
    target.tip_news = Utils.castView(view, R.id.tip_news, "field 'tip_news'", ToggleButton.class);
    viewTipNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through as the handler's argument.
        target.onclick_tip_news(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_set, "field 'mtb' and method 'onclick_set_news'");
    target.mtb = Utils.castView(view, R.id.tb_set, "field 'mtb'", ToggleButton.class);
    viewTbSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_set_news(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.tip_news = null;
    target.mtb = null;

    // Removing the listeners matters because each anonymous listener holds target. Without this,
    // the views would keep the activity reachable.
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
    viewTipNews.setOnClickListener(null);
    viewTipNews = null;
    viewTbSet.setOnClickListener(null);
    viewTbSet = null;
  }
}
