/*
 * Binds ChatActivity to its layout. The title text, the chat ListView, the input EditText and the
 * root LinearLayout are looked up into the activity's fields. The title bar's left button calls
 * the activity's no-argument onViewClicked. Every lookup is required, so a layout lacking any of
 * these ids fails when the binding is built. unbind() nulls the fields, removes the listener and
 * throws on a second call.
 */
package com.dravevel.android.ui.mine.society.xmpp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Held only so that unbind() can detach the left button's listener, since the activity has no
   * field for that button.
   */
  private View includeTitleIbLeftView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.xmppLvChat = Utils.findRequiredViewAsType(source, R.id.xmpp_lv_chat, "field 'xmppLvChat'", ListView.class);
    target.xmppEtInput = Utils.findRequiredViewAsType(source, R.id.xmpp_et_input, "field 'xmppEtInput'", EditText.class);
    target.activityChat = Utils.findRequiredViewAsType(source, R.id.activity_chat, "field 'activityChat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.includeTitleTv = null;
    target.xmppLvChat = null;
    target.xmppEtInput = null;
    target.activityChat = null;

    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
