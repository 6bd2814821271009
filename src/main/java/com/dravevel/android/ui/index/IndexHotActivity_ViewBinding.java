/*
 * Binds IndexHotActivity's annotated view fields to their layout views by id and wires the back
 * image's click to onViewClicked. The constructor fills the fields; unbind nulls them again and
 * removes the click listener, after which a second unbind throws.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

public class IndexHotActivity_ViewBinding implements Unbinder {
  private IndexHotActivity target;

  /**
   * Kept so unbind can detach the click listener it set on the back view.
   */
  private View view2131756349;

  @UiThread
  public IndexHotActivity_ViewBinding(IndexHotActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexHotActivity_ViewBinding(final IndexHotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string in its message.
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "field 'bindingPhoneBack' and method 'onViewClicked'");
    target.bindingPhoneBack = Utils.castView(view, R.id.binding_phone_back, "field 'bindingPhoneBack'", ImageView.class);
    view2131756349 = view;
    // DebouncingOnClickListener ignores further clicks arriving before the current one is done, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bindingPhoneTitle = Utils.findRequiredViewAsType(source, R.id.binding_phone_title, "field 'bindingPhoneTitle'", AlwaysMarqueeTextView.class);
    target.indexHotPullList = Utils.findRequiredViewAsType(source, R.id.index_hot_pull_list, "field 'indexHotPullList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorIndexHot = Utils.findRequiredViewAsType(source, R.id.animator_index_hot, "field 'animatorIndexHot'", ViewAnimator.class);
    target.indexHotSearch = Utils.findRequiredViewAsType(source, R.id.index_hot_search, "field 'indexHotSearch'", CenterDrawableEdittext.class);
    target.indexHotBanner = Utils.findRequiredViewAsType(source, R.id.index_hot_banner, "field 'indexHotBanner'", MyIndexBanner.class);
    target.scenicBannerFl = Utils.findRequiredViewAsType(source, R.id.scenic_banner_fl, "field 'scenicBannerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHotActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindingPhoneBack = null;
    target.bindingPhoneTitle = null;
    target.indexHotPullList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorIndexHot = null;
    target.indexHotSearch = null;
    target.indexHotBanner = null;
    target.scenicBannerFl = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131756349.setOnClickListener(null);
    view2131756349 = null;
  }
}
