/*
 * Binds FriendRemarkActivity to its layout. The title text and the remark EditText are looked up
 * into the activity's fields. Both the title bar's left button and the save view send their taps
 * to onViewClicked with the tapped view, so the activity must tell back from save by the view's
 * id. unbind() clears the fields, detaches both listeners and throws if called again.
 */
package com.dravevel.android.ui.mine.society;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class FriendRemarkActivity_ViewBinding implements Unbinder {
  private FriendRemarkActivity target;

  /**
   * Neither clickable view has a field in the activity, so this reference and the next one let
   * unbind() detach their listeners.
   */
  private View includeTitleIbLeftView;

  private View friendRemarkSaveView;

  @UiThread
  public FriendRemarkActivity_ViewBinding(FriendRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendRemarkActivity_ViewBinding(final FriendRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.friendRemarkName = Utils.findRequiredViewAsType(source, R.id.friend_remark_name, "field 'friendRemarkName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is reused for the second lookup; its first value is already saved in
    // includeTitleIbLeftView.
    view = Utils.findRequiredView(source, R.id.friend_remark_save, "method 'onViewClicked'");
    friendRemarkSaveView = view;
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
    FriendRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.friendRemarkName = null;

    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    friendRemarkSaveView.setOnClickListener(null);
    friendRemarkSaveView = null;
  }
}
