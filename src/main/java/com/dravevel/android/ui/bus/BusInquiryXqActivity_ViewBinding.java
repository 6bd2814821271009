/*
 * Stores seven views of the detail activity on the activity: two RecyclerViews and five TextViews.
 * This runs after the toolbar base binding, and unbind nulls the same seven before the base clears
 * its own.
 */
package com.dravevel.android.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class BusInquiryXqActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BusInquiryXqActivity target;

  @UiThread
  public BusInquiryXqActivity_ViewBinding(BusInquiryXqActivity target) {
    // Defaults the lookup root to the window's decor view, so this works only once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInquiryXqActivity_ViewBinding(BusInquiryXqActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the tree or the view is not of the stated class,
    // and the message names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_busitem, "field 'mRv'", RecyclerView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.mTvFoot = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTvFoot'", TextView.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    target.tvSpace10 = Utils.findRequiredViewAsType(source, R.id.tv_space10, "field 'tvSpace10'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
  }

  @Override
  public void unbind() {
    BusInquiryXqActivity target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvMinute = null;
    target.mTvFoot = null;
    target.mRvBottom = null;
    target.tvStop = null;
    target.tvSpace10 = null;
    target.tvMe = null;

    super.unbind();
  }
}
