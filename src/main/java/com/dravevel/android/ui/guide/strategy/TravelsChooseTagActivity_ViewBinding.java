/*
 * Binds TravelsChooseTagActivity's annotated view fields and click methods for ButterKnife. The
 * two-argument constructor looks up each required view, stores it in the activity's field and
 * routes clicks on the five clickable views to the matching activity method through
 * DebouncingOnClickListener. unbind() clears the fields and detaches those listeners, and a second
 * call throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.NestedRecyclerView;

public class TravelsChooseTagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TravelsChooseTagActivity target;

  /**
   * These five fields keep the views that got click listeners, so unbind can remove the listeners
   * later.
   */
  private View view2131756344;

  private View view2131756348;

  private View view2131755895;

  private View view2131756346;

  private View view2131756342;

  @UiThread
  public TravelsChooseTagActivity_ViewBinding(TravelsChooseTagActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsChooseTagActivity_ViewBinding(final TravelsChooseTagActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.view_tag = Utils.findRequiredViewAsType(source, R.id.view_tag, "field 'view_tag'", NestedRecyclerView.class);
    target.view_relation = Utils.findRequiredViewAsType(source, R.id.view_relation, "field 'view_relation'", NestedRecyclerView.class);
    // This id comes from the com.dl7.player R class, not the app's own R.
    target.text = Utils.findRequiredViewAsType(source, com.dl7.player.R.id.text, "field 'text'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    // The view is found once and then cast, so the same instance becomes both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_scenic, "field 'llScenic' and method 'scenicAdd'");
    target.llScenic = Utils.castView(view, R.id.ll_scenic, "field 'llScenic'", LinearLayout.class);
    view2131756344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scenicAdd();
      }
    });
    target.rvRelationScence = Utils.findRequiredViewAsType(source, R.id.rv_relation_scence, "field 'rvRelationScence'", NestedRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_jingqu, "field 'txtJingqu' and method 'onclick_jingqu'");
    target.txtJingqu = Utils.castView(view, R.id.txt_jingqu, "field 'txtJingqu'", TextView.class);
    view2131756348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the LinearLayout handlers, the two TextView handlers receive the clicked view.
        target.onclick_jingqu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onclick_address'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_address(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'areaAdd'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view2131756346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_tag, "field 'llAddTag' and method 'addTag'");
    target.llAddTag = Utils.castView(view, R.id.ll_add_tag, "field 'llAddTag'", LinearLayout.class);
    view2131756342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTag();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsChooseTagActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.headView = null;
    target.view_tag = null;
    target.view_relation = null;
    target.text = null;
    target.llTag = null;
    target.llScenic = null;
    target.rvRelationScence = null;
    target.txtJingqu = null;
    target.txtAddress = null;
    target.llArea = null;
    target.llAddTag = null;

    // Each listener is removed before the reference is dropped, so no view keeps calling into the
    // activity.
    view2131756344.setOnClickListener(null);
    view2131756344 = null;
    view2131756348.setOnClickListener(null);
    view2131756348 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131756346.setOnClickListener(null);
    view2131756346 = null;
    view2131756342.setOnClickListener(null);
    view2131756342 = null;
  }
}
