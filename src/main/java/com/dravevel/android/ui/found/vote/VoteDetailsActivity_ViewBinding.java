/*
 * Connects VoteDetailsActivity's annotated fields to the views of its layout. It sends taps on the
 * rule arrow and two text views to onViewClicked, passing the tapped view so the activity can
 * switch on its id. The constructor finds each view by id and stores it, typed, on the target. The
 * three clickable views are also kept here so unbind can remove their listeners. unbind nulls
 * every field it set, then detaches the listeners, and can run only once per binding.
 */
package com.dravevel.android.ui.found.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class VoteDetailsActivity_ViewBinding implements Unbinder {
  private VoteDetailsActivity target;

  private View ivVoteDetailsRuleView;

  private View tvVoteDetailsHumanView;

  private View tvVoteDetailsNewView;

  @UiThread
  public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
    // Binds against the decor view, so the content view must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteDetailsActivity_ViewBinding(final VoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.headVoteDetails = Utils.findRequiredViewAsType(source, R.id.head_vote_details, "field 'headVoteDetails'", HeadView.class);
    target.ivVoteDetailsImg = Utils.findRequiredViewAsType(source, R.id.iv_vote_details_img, "field 'ivVoteDetailsImg'", ImageView.class);
    target.tvVoteDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_status, "field 'tvVoteDetailsStatus'", TextView.class);
    target.tvVoteDetailsScan = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_scan, "field 'tvVoteDetailsScan'", TextView.class);
    target.tvVoteDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_name, "field 'tvVoteDetailsName'", TextView.class);
    target.tvVoteDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_time, "field 'tvVoteDetailsTime'", TextView.class);
    target.tvVoteDetailsRule = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_rule, "field 'tvVoteDetailsRule'", TextView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener and the typed
    // one for the field.
    view = Utils.findRequiredView(source, R.id.iv_vote_details_rule, "field 'ivVoteDetailsRule' and method 'onViewClicked'");
    target.ivVoteDetailsRule = Utils.castView(view, R.id.iv_vote_details_rule, "field 'ivVoteDetailsRule'", ImageView.class);
    ivVoteDetailsRuleView = view;
    // Debounced: taps in quick succession after the first are dropped, so one burst reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_details_human, "field 'tvVoteDetailsHuman' and method 'onViewClicked'");
    target.tvVoteDetailsHuman = Utils.castView(view, R.id.tv_vote_details_human, "field 'tvVoteDetailsHuman'", TextView.class);
    tvVoteDetailsHumanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the tapped view, and onViewClicked tells
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_details_new, "field 'tvVoteDetailsNew' and method 'onViewClicked'");
    target.tvVoteDetailsNew = Utils.castView(view, R.id.tv_vote_details_new, "field 'tvVoteDetailsNew'", TextView.class);
    tvVoteDetailsNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewVoteDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_vote_details, "field 'recyclerViewVoteDetails'", RecyclerView.class);
    target.llVoteDetailsSort = Utils.findRequiredViewAsType(source, R.id.ll_vote_details_sort, "field 'llVoteDetailsSort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailsActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headVoteDetails = null;
    target.ivVoteDetailsImg = null;
    target.tvVoteDetailsStatus = null;
    target.tvVoteDetailsScan = null;
    target.tvVoteDetailsName = null;
    target.tvVoteDetailsTime = null;
    target.tvVoteDetailsRule = null;
    target.ivVoteDetailsRule = null;
    target.tvVoteDetailsHuman = null;
    target.tvVoteDetailsNew = null;
    target.recyclerViewVoteDetails = null;
    target.llVoteDetailsSort = null;

    // Listeners are removed after the fields are cleared. The views saved here make that possible
    // even though the target's fields are already null.
    ivVoteDetailsRuleView.setOnClickListener(null);
    ivVoteDetailsRuleView = null;
    tvVoteDetailsHumanView.setOnClickListener(null);
    tvVoteDetailsHumanView = null;
    tvVoteDetailsNewView.setOnClickListener(null);
    tvVoteDetailsNewView = null;
  }
}
