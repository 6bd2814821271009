/*
 * Connects the account-linking screen's header and two buttons to RelationAcountActivity and sends
 * each button's clicks, through a debouncing listener, to onclick_wechat or onclick_qq. unbind
 * nulls those three fields, detaches both listeners and clears its own view references. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class RelationAcountActivity_ViewBinding implements Unbinder {
  private RelationAcountActivity target;

  /**
   * Kept so that unbind can detach the listener after the activity's txt_wechat field has been
   * cleared.
   */
  private View txtWechatView;

  private View txtQqView;

  @UiThread
  public RelationAcountActivity_ViewBinding(RelationAcountActivity target) {
    // Searches the decor view, so the layout must already be set; onCreate calls ButterKnife.bind
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationAcountActivity_ViewBinding(final RelationAcountActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.txt_wechat, "field 'txt_wechat' and method 'onclick_wechat'");
    target.txt_wechat = Utils.castView(view, R.id.txt_wechat, "field 'txt_wechat'", TextView.class);
    txtWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_wechat(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_qq, "field 'txt_qq' and method 'onclick_qq'");
    target.txt_qq = Utils.castView(view, R.id.txt_qq, "field 'txt_qq'", TextView.class);
    txtQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_qq(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationAcountActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_wechat = null;
    target.txt_qq = null;

    txtWechatView.setOnClickListener(null);
    txtWechatView = null;
    txtQqView.setOnClickListener(null);
    txtQqView = null;
  }
}
