/*
 * Binds the views of a fragment's layout to that fragment's fields and wires their clicks to its
 * handler methods, as a ButterKnife Unbinder. The constructor looks each view up in the given root
 * by id, stores it in a field of the fragment, and attaches a click listener to eight of those
 * views. It also keeps those eight views in its own fields. unbind() later clears the fragment's
 * fields and removes each listener. Because unbind() releases the fragment, it can run only once
 * per binding.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;

public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind(). It is set to null on the first unbind(),
   * so it also marks whether the bindings are already cleared.
   */
  private TabMineFragment target;

  /**
   * Only views that got a click listener are kept here, so unbind() can remove that listener
   * again.
   */
  private View view2131756285;

  private View view2131756286;

  private View view2131756282;

  private View view2131756283;

  private View view2131756287;

  private View view2131756288;

  private View view2131756289;

  private View view2131756290;

  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step and need no field here.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_tab_mine, "field 'headView'", HeadView.class);
    // Clickable views are fetched as plain View first, so the same reference can be cast for the
    // fragment, kept for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_tab_mine_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_tab_mine_img, "field 'ivImg'", ImageView.class);
    view2131756285 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so the handler does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Seven views share this one onClick(View), so the fragment must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_tab_mine_name, "field 'tvName'", TextView.class);
    view2131756286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridViewOrder = Utils.findRequiredViewAsType(source, R.id.gv_tab_mine_order, "field 'gridViewOrder'", MyGridview.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_order, "field 'llOrder'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_apply, "field 'llApply'", LinearLayout.class);
    target.gridViewApply = Utils.findRequiredViewAsType(source, R.id.gv_tab_mine_apply, "field 'gridViewApply'", MyGridview.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'bindPhone'");
    target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    view2131756282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls bindPhone() without the clicked view, unlike the others, which all go
        // through onClick.
        target.bindPhone();
      }
    });
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot' and method 'onClick'");
    target.ivTabMineRobot = Utils.castView(view, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot'", ImageView.class);
    view2131756283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTabMineLogin = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_login, "field 'llTabMineLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo' and method 'onClick'");
    target.tvTabMineEditInfo = Utils.castView(view, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo'", TextView.class);
    view2131756287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_like, "field 'tvTabMineLike' and method 'onClick'");
    target.tvTabMineLike = Utils.castView(view, R.id.tv_tab_mine_like, "field 'tvTabMineLike'", TextView.class);
    view2131756288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_comment, "field 'tvTabMineComment' and method 'onClick'");
    target.tvTabMineComment = Utils.castView(view, R.id.tv_tab_mine_comment, "field 'tvTabMineComment'", TextView.class);
    view2131756289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect' and method 'onClick'");
    target.tvTabMineCollect = Utils.castView(view, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect'", TextView.class);
    view2131756290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, because the remaining steps
    // still need it.
    TabMineFragment target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields keeps the fragment from holding the old views once its
    // layout is gone.
    target.headView = null;
    target.ivImg = null;
    target.tvName = null;
    target.gridViewOrder = null;
    target.llOrder = null;
    target.llApply = null;
    target.gridViewApply = null;
    target.tvBindPhone = null;
    target.llBind = null;
    target.ivTabMineRobot = null;
    target.llTabMineLogin = null;
    target.tvTabMineEditInfo = null;
    target.tvTabMineLike = null;
    target.tvTabMineComment = null;
    target.tvTabMineCollect = null;

    // Each anonymous listener holds the fragment, so removing it breaks the link from the view
    // back to the fragment; the reference is then dropped too.
    view2131756285.setOnClickListener(null);
    view2131756285 = null;
    view2131756286.setOnClickListener(null);
    view2131756286 = null;
    view2131756282.setOnClickListener(null);
    view2131756282 = null;
    view2131756283.setOnClickListener(null);
    view2131756283 = null;
    view2131756287.setOnClickListener(null);
    view2131756287 = null;
    view2131756288.setOnClickListener(null);
    view2131756288 = null;
    view2131756289.setOnClickListener(null);
    view2131756289 = null;
    view2131756290.setOnClickListener(null);
    view2131756290 = null;
  }
}
