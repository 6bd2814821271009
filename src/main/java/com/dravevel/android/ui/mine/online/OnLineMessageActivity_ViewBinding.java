/*
 * Looks up the views of OnLineMessageActivity's layout, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's one onViewClicked(View) handler. The two-argument
 * constructor searches under the given root view, and any missing id or wrong view type stops
 * binding with an exception. The four clickable views are also kept here so that unbind can detach
 * their listeners. unbind then clears every field it set on the activity and may run only once per
 * binding.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;

public class OnLineMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private OnLineMessageActivity target;

  /**
   * This and the next three View fields are kept only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View viewIncludeTitleIbLeft;

  private View viewEtOnlineMessageSex;

  private View viewOnLineMessageSave;

  private View viewIvOnLineMessageList;

  @UiThread
  public OnLineMessageActivity_ViewBinding(OnLineMessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMessageActivity_ViewBinding(final OnLineMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted description
    // is used in that exception's message.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change to another widget
    // type fails here rather than later.
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    // Each listener captures the final target, so a click calls the activity's shared handler,
    // which must tell the views apart by id; the debouncing base ignores further clicks until a
    // re-enable posted to the main thread runs, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.etOnlineMessageName = Utils.findRequiredViewAsType(source, R.id.et_online_message_name, "field 'etOnlineMessageName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_online_message_sex, "field 'etOnlineMessageSex' and method 'onViewClicked'");
    // Bound as a TextView rather than an EditText, and is one of the four clickable views routed
    // to onViewClicked.
    target.etOnlineMessageSex = Utils.castView(view, R.id.et_online_message_sex, "field 'etOnlineMessageSex'", TextView.class);
    viewEtOnlineMessageSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOnlineMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_online_message_phone, "field 'etOnlineMessagePhone'", EditText.class);
    target.etOnlineMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_online_message_address, "field 'etOnlineMessageAddress'", EditText.class);
    target.etOnlineMessageCode = Utils.findRequiredViewAsType(source, R.id.et_online_message_code, "field 'etOnlineMessageCode'", EditText.class);
    target.etOnlineMessageEmail = Utils.findRequiredViewAsType(source, R.id.et_online_message_email, "field 'etOnlineMessageEmail'", EditText.class);
    target.etOnlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.et_online_message_title, "field 'etOnlineMessageTitle'", EditText.class);
    target.etOnlineMessageContent = Utils.findRequiredViewAsType(source, R.id.et_online_message_content, "field 'etOnlineMessageContent'", EditText.class);
    target.onLineMessageNum = Utils.findRequiredViewAsType(source, R.id.on_line_message_num, "field 'onLineMessageNum'", TextView.class);
    target.gridViewOnLinePicture = Utils.findRequiredViewAsType(source, R.id.gridView_on_line_picture, "field 'gridViewOnLinePicture'", MyGridview.class);
    view = Utils.findRequiredView(source, R.id.on_line_message_save, "field 'onLineMessageSave' and method 'onViewClicked'");
    target.onLineMessageSave = Utils.castView(view, R.id.on_line_message_save, "field 'onLineMessageSave'", TextView.class);
    viewOnLineMessageSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityOnLineMessage = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message, "field 'activityOnLineMessage'", LinearLayout.class);
    // This group of title-bar views is bound without listeners, so clicks on them do not reach
    // onViewClicked.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    // Fourth and last clickable view; its listener is removed in unbind along with the other
    // three.
    view = Utils.findRequiredView(source, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList' and method 'onViewClicked'");
    target.ivOnLineMessageList = Utils.castView(view, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList'", ImageView.class);
    viewIvOnLineMessageList = view;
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
    // Copying the field to a local and nulling it first means any later unbind call hits the null
    // check and throws.
    OnLineMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.etOnlineMessageName = null;
    target.etOnlineMessageSex = null;
    target.etOnlineMessagePhone = null;
    target.etOnlineMessageAddress = null;
    target.etOnlineMessageCode = null;
    target.etOnlineMessageEmail = null;
    target.etOnlineMessageTitle = null;
    target.etOnlineMessageContent = null;
    target.onLineMessageNum = null;
    target.gridViewOnLinePicture = null;
    target.onLineMessageSave = null;
    target.activityOnLineMessage = null;
    target.includeTitleIbLeft2 = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.tvTitleNum = null;
    target.ivOnLineMessageList = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
    viewEtOnlineMessageSex.setOnClickListener(null);
    viewEtOnlineMessageSex = null;
    viewOnLineMessageSave.setOnClickListener(null);
    viewOnLineMessageSave = null;
    viewIvOnLineMessageList.setOnClickListener(null);
    viewIvOnLineMessageList = null;
  }
}
