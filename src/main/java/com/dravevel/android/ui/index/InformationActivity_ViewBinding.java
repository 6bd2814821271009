/*
 * Fills the thirteen view fields of an InformationActivity and routes clicks on the back icon, the
 * time filter header and the view filter header to its onViewClicked. Those three views are also
 * kept in fields of their own. unbind nulls every activity field, then detaches the click
 * listeners from those kept views.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * These views are kept so that unbind can remove the listeners it set on them.
   */
  private View includeTitleIbLeftView;
  private View filterInfoTimeView;
  private View filterInfoViewView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is first found as a plain View and then cast, because it serves as both a
    // typed field and a click source. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Each listener passes the clicked view
    // on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleInformation = Utils.findRequiredViewAsType(source, R.id.title_information, "field 'titleInformation'", CenterDrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.filter_info_time, "field 'filterInfoTime' and method 'onViewClicked'");
    target.filterInfoTime = Utils.castView(view, R.id.filter_info_time, "field 'filterInfoTime'", CenterDrawableTextView.class);
    filterInfoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_info_view, "field 'filterInfoView' and method 'onViewClicked'");
    target.filterInfoView = Utils.castView(view, R.id.filter_info_view, "field 'filterInfoView'", CenterDrawableTextView.class);
    filterInfoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineLlFilter = Utils.findRequiredViewAsType(source, R.id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    target.rgInfoFilter = Utils.findRequiredViewAsType(source, R.id.rg_info_filter, "field 'rgInfoFilter'", RadioGroup.class);
    target.pullInfoList = Utils.findRequiredViewAsType(source, R.id.pull_info_list, "field 'pullInfoList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorInfo = Utils.findRequiredViewAsType(source, R.id.animator_info, "field 'animatorInfo'", ViewAnimator.class);
    target.activityInformation = Utils.findRequiredViewAsType(source, R.id.activity_information, "field 'activityInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.includeTitleIbLeft = null;
    target.titleInformation = null;
    target.filterInfoTime = null;
    target.filterInfoView = null;
    target.lineLlFilter = null;
    target.rgInfoFilter = null;
    target.pullInfoList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorInfo = null;
    target.activityInformation = null;

    // The listeners capture target, so detaching them stops these views from holding a reference
    // to the activity.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    filterInfoTimeView.setOnClickListener(null);
    filterInfoTimeView = null;
    filterInfoViewView.setOnClickListener(null);
    filterInfoViewView = null;
  }
}
