/*
 * Binds views from a CollectActivity layout to the activity's fields and sends clicks on two of
 * them to its onClick, using ButterKnife's Utils lookups. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor fills eight fields and
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.dravevel.android.ui.mine.interact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CollectActivity target;

  /**
   * Kept so unbind can remove the listener set on the flNoData view.
   */
  private View view2131756798;

  private View view2131755812;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here instead of later.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_mine_collect, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'flNoData' and method 'onClick'");
    target.flNoData = Utils.castView(view, R.id.framelayout_tabindex, "field 'flNoData'", FrameLayout.class);
    view2131756798 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeName'", TextView.class);
    // Both click targets share target.onClick, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_mine_collect_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_mine_collect_delete, "field 'ivDelete'", ImageView.class);
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_collect, "field 'pullDownView'", PullDownView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect_total, "field 'tvTotal'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_collect, "field 'llContent'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_mine_collect, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.flNoData = null;
    target.includeName = null;
    target.ivDelete = null;
    target.pullDownView = null;
    target.tvTotal = null;
    target.llContent = null;
    target.radioGroup = null;

    // Removing the listeners releases the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable.
    view2131756798.setOnClickListener(null);
    view2131756798 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
  }
}
