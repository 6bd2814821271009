/*
 * Binds MessageDetailActivity: it looks up each required view in the source tree and assigns it to
 * the activity's fields. It routes clicks on the image and on the left title button to
 * onViewClicked, which switches on the view id. unbind reverses this once, clearing the fields and
 * both listeners.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View msgDetailImgView;
  /**
   * The left title button has no activity field; this reference exists only so unbind can remove
   * its listener.
   */
  private View includeTitleIbLeftView;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.msgDetailTitle = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'msgDetailTitle'", TextView.class);
    target.msgDetailTime = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'msgDetailTime'", TextView.class);
    target.msgDetailContent = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'msgDetailContent'", TextView.class);
    target.msg_detail_answer = Utils.findRequiredViewAsType(source, R.id.msg_detail_answer, "field 'msg_detail_answer'", TextView.class);
    // The description names both the field and the method, so the error raised for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.msg_detail_img, "field 'msgDetailImg' and method 'onViewClicked'");
    target.msgDetailImg = Utils.castView(view, R.id.msg_detail_img, "field 'msgDetailImg'", ImageView.class);
    msgDetailImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgDetailImgNum = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_num, "field 'msgDetailImgNum'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.msgDetailImgFl = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_fl, "field 'msgDetailImgFl'", FrameLayout.class);
    // Looked up but not cast, since only the click is bound for this view.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    includeTitleIbLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one was
    // handled, so a fast double tap on back cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Throws on a second call because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.msgDetailTitle = null;
    target.msgDetailTime = null;
    target.msgDetailContent = null;
    target.msg_detail_answer = null;
    target.msgDetailImg = null;
    target.msgDetailImgNum = null;
    target.includeTitleTvRight = null;
    target.msgDetailImgFl = null;

    // Removing the listeners releases the anonymous listeners' hold on the activity.
    msgDetailImgView.setOnClickListener(null);
    msgDetailImgView = null;
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
