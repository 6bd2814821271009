/*
 * Connects SystemNewsActivity's annotated fields and its back-button handler to the views in its
 * layout, and undoes that in unbind(). The constructor finds each required view by id and casts it
 * to its field's type. Only the title-bar back button gets a click listener, a debouncing one that
 * forwards to target.onViewClicked; that view is kept in a field so unbind can remove its
 * listener. The pull-to-refresh list, title, animation layout, retry button and empty-state frame
 * are looked up only. unbind sets target to null before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class SystemNewsActivity_ViewBinding implements Unbinder {
  private SystemNewsActivity target;

  private View includeTitleIbLeftView;

  @UiThread
  public SystemNewsActivity_ViewBinding(SystemNewsActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNewsActivity_ViewBinding(final SystemNewsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the click method that appear in the error if this
    // id is missing from source.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is looked up and type-checked in one call, with no listener attached.
    target.pullInfoList = Utils.findRequiredViewAsType(source, R.id.pull_system_news_list, "field 'pullInfoList'", PullDownView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'title'", AlwaysMarqueeTextView.class);
    target.ll_web_activity_anim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'll_web_activity_anim'", LinearLayout.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.framelayout_tabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayout_tabindex'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.pullInfoList = null;
    target.title = null;
    target.ll_web_activity_anim = null;
    target.ibLoadError = null;
    target.framelayout_tabindex = null;

    // Removing the listener stops the back button from keeping a reference to the activity.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
