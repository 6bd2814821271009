/*
 * Connects a FoodActivity to the views of its window. Each constructor looks up fifteen views by
 * id, stores them in the activity's fields, and gives four of them a click listener that forwards
 * to the activity's onClick. The lookups run in sequence, so a missing id or a wrong view type
 * stops binding at that view with an error naming the field. unbind may be called only once: it
 * clears the activity's fields and detaches the four listeners, so the binding holds no views
 * afterwards.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class FoodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  private FoodActivity target;

  /**
   * These clickable views are kept here, apart from the typed activity fields, so unbind can still
   * remove their listeners after the activity fields are set to null.
   */
  private View includeTitleIbLeftView;
  private View titleStrategyView;
  private View foodMapView;
  private View framelayoutTabindexView;

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs. Every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done in two steps because the same untyped view is needed both for the
    // listener and for the saved reference. The message names both the field and the method, so a
    // failure points at either one.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs onClick once. All four clickable views share the same activity
    // method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleFood = Utils.findRequiredViewAsType(source, R.id.title_food, "field 'titleFood'", AlwaysMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.title_strategy, "field 'titleStrategy' and method 'onClick'");
    target.titleStrategy = Utils.castView(view, R.id.title_strategy, "field 'titleStrategy'", CenterDrawableTextView.class);
    titleStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgFilterStrategyType = Utils.findRequiredViewAsType(source, R.id.rg_filter_strategy_type, "field 'rgFilterStrategyType'", MyRadioGroup.class);
    target.foodSearch = Utils.findRequiredViewAsType(source, R.id.food_search, "field 'foodSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.food_map, "field 'foodMap' and method 'onClick'");
    target.foodMap = Utils.castView(view, R.id.food_map, "field 'foodMap'", ImageView.class);
    foodMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgFilterRegion = Utils.findRequiredViewAsType(source, R.id.rg_filter_region, "field 'rgFilterRegion'", MyRadioGroup.class);
    target.pullListFood = Utils.findRequiredViewAsType(source, R.id.pull_list_food, "field 'pullListFood'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorFood = Utils.findRequiredViewAsType(source, R.id.animator_food, "field 'animatorFood'", ViewAnimator.class);
    target.activityFood = Utils.findRequiredViewAsType(source, R.id.activity_food, "field 'activityFood'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.food_ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodActivity target = this.target;
    // A second call throws, which is why target is read into a local and checked before anything
    // else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.titleFood = null;
    target.titleStrategy = null;
    target.rgFilterStrategyType = null;
    target.foodSearch = null;
    target.foodMap = null;
    target.rgFilterRegion = null;
    target.pullListFood = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorFood = null;
    target.activityFood = null;
    target.llSearch = null;

    // Listeners are removed before the references are dropped. The anonymous listeners hold the
    // activity, so leaving them on the views would keep it reachable.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    titleStrategyView.setOnClickListener(null);
    titleStrategyView = null;
    foodMapView.setOnClickListener(null);
    foodMapView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
