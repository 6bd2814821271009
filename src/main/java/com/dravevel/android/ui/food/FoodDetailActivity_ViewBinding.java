/*
 * Connects the food detail activity to its layout. The constructor looks up each required view by
 * ID, casts it and assigns it to the activity's field. For eight of those views it also installs a
 * click listener that calls the matching activity method. The clickable views are also kept in
 * this object's own fields, because unbind clears the activity's fields first and still needs
 * those views afterwards to detach their listeners. Binding must happen after the activity's
 * content view is set, and unbind may run only once; a second call throws.
 */
package com.dravevel.android.ui.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FoodDetailActivity target;

  /**
   * Extra references to the clickable views, kept only so unbind can remove their click listeners
   * after the activity's fields are already cleared.
   */
  private View ivSubscribeView;
  private View tvFoodDetailCoverView;
  private View ivTextMoreView;
  private View tvSeeMoreView;
  private View llCommentTabView;
  private View llCommentTab2View;
  private View tvCommentSeeMoreView;
  private View tvCommentWriteView;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // Searches the whole window from the decor view, so every ID below must be in the content view
    // set before binding; any missing one makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view has
    // another class, and the quoted text names the field in that message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivFoodDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_food_detail_cover, "field 'ivFoodDetailCover'", ImageView.class);
    // Clickable views are found first as plain View and cast separately, so the same instance can
    // be kept for unbinding and given a listener; the description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // rapid repeated taps reach subscribeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures target, so while it stays on the view the activity stays reachable
        // from it; unbind removes it for that reason.
        target.subscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_detail_cover, "field 'tvFoodDetailCover' and method 'foodDetailCoverClicked'");
    target.tvFoodDetailCover = Utils.castView(view, R.id.tv_food_detail_cover, "field 'tvFoodDetailCover'", TextView.class);
    tvFoodDetailCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.foodDetailCoverClicked();
      }
    });
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodIntro = Utils.findRequiredViewAsType(source, R.id.tv_food_intro, "field 'tvFoodIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_text_more, "field 'ivTextMore' and method 'textMoreClicked'");
    target.ivTextMore = Utils.castView(view, R.id.iv_text_more, "field 'ivTextMore'", ImageView.class);
    ivTextMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.textMoreClicked();
      }
    });
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'seeMore'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.seeMore();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.commentLineOne = Utils.findRequiredViewAsType(source, R.id.comment_line_one, "field 'commentLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_tab, "field 'llCommentTab' and method 'setCommentClicked'");
    target.llCommentTab = Utils.castView(view, R.id.ll_comment_tab, "field 'llCommentTab'", LinearLayout.class);
    llCommentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setCommentClicked();
      }
    });
    target.tvLocalSaid = Utils.findRequiredViewAsType(source, R.id.tv_local_said, "field 'tvLocalSaid'", TextView.class);
    target.commentLineTwo = Utils.findRequiredViewAsType(source, R.id.comment_line_two, "field 'commentLineTwo'", TextView.class);
    // The second comment tab's click goes to setLocalSaidData, not to a method named after the
    // tab.
    view = Utils.findRequiredView(source, R.id.ll_comment_tab2, "field 'llCommentTab2' and method 'setLocalSaidData'");
    target.llCommentTab2 = Utils.castView(view, R.id.ll_comment_tab2, "field 'llCommentTab2'", LinearLayout.class);
    llCommentTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setLocalSaidData();
      }
    });
    // MyListView is bound like any other view; only its type is checked.
    target.mlvCommentList = Utils.findRequiredViewAsType(source, R.id.mlv_comment_list, "field 'mlvCommentList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_see_more, "field 'tvCommentSeeMore' and method 'commentSeeMore'");
    target.tvCommentSeeMore = Utils.castView(view, R.id.tv_comment_see_more, "field 'tvCommentSeeMore'", TextView.class);
    tvCommentSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commentSeeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'tvCommentWrite' and method 'commentWriteClicked'");
    target.tvCommentWrite = Utils.castView(view, R.id.tv_comment_write, "field 'tvCommentWrite'", TextView.class);
    tvCommentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commentWriteClicked();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    target.tvCommentNoMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_no_more, "field 'tvCommentNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the activity's views.
    FoodDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to the view tree; fields without a
    // listener need nothing more.
    target.headView = null;
    target.ivFoodDetailCover = null;
    target.ivSubscribe = null;
    target.tvFoodDetailCover = null;
    target.tvFoodName = null;
    target.tvFoodIntro = null;
    target.ivTextMore = null;
    target.rvFood = null;
    target.tvSeeMore = null;
    target.tvComment = null;
    target.commentLineOne = null;
    target.llCommentTab = null;
    target.tvLocalSaid = null;
    target.commentLineTwo = null;
    target.llCommentTab2 = null;
    target.mlvCommentList = null;
    target.tvCommentSeeMore = null;
    target.tvCommentWrite = null;
    target.swipeRefresh = null;
    target.llRelation = null;
    target.tvCommentNoMore = null;

    // Each listener is detached before its view reference is dropped. The views come from this
    // object's fields because the activity's matching fields were nulled above.
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
    tvFoodDetailCoverView.setOnClickListener(null);
    tvFoodDetailCoverView = null;
    ivTextMoreView.setOnClickListener(null);
    ivTextMoreView = null;
    tvSeeMoreView.setOnClickListener(null);
    tvSeeMoreView = null;
    llCommentTabView.setOnClickListener(null);
    llCommentTabView = null;
    llCommentTab2View.setOnClickListener(null);
    llCommentTab2View = null;
    tvCommentSeeMoreView.setOnClickListener(null);
    tvCommentSeeMoreView = null;
    tvCommentWriteView.setOnClickListener(null);
    tvCommentWriteView = null;
  }
}
