/*
 * Binds AttractionsActivity's eight annotated views and connects four of them to click handler
 * methods. Each clickable view is also kept in a field so that unbind can clear the fields in the
 * activity and remove the click listeners. The one-argument constructor searches the whole window
 * by using the decor view as the source.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class AttractionsActivity_ViewBinding implements Unbinder {
  private AttractionsActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131755256;

  private View view2131755257;

  private View view2131755258;

  private View view2131755259;

  @UiThread
  public AttractionsActivity_ViewBinding(AttractionsActivity target) {
    // The window's decor view contains the whole content hierarchy, so every bound id can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractionsActivity_ViewBinding(final AttractionsActivity target, View source) {
    this.target = target;

    View view;
    target.ivScenicDetailBg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_detail_bg, "field 'ivScenicDetailBg'", ImageView.class);
    target.tvScenicDeatailTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_deatail_title, "field 'tvScenicDeatailTitle'", TextView.class);
    // One lookup serves both the field and the click binding; the error text names the field and
    // the method in case the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.ctv_audio_tour, "field 'ctvAudioTour' and method 'audioTour'");
    target.ctvAudioTour = Utils.castView(view, R.id.ctv_audio_tour, "field 'ctvAudioTour'", CenterDrawableTextView.class);
    view2131755256 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls audioTour only once. The VR, live and AR views below are
    // wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_vr, "field 'ctvVr' and method 'ctvVr'");
    target.ctvVr = Utils.castView(view, R.id.ctv_vr, "field 'ctvVr'", CenterDrawableTextView.class);
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctvVr();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_live, "field 'ctvLive' and method 'ctvLive'");
    target.ctvLive = Utils.castView(view, R.id.ctv_live, "field 'ctvLive'", CenterDrawableTextView.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctvLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_ar, "field 'ctvAr' and method 'ctvAr'");
    target.ctvAr = Utils.castView(view, R.id.ctv_ar, "field 'ctvAr'", CenterDrawableTextView.class);
    view2131755259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctvAr();
      }
    });
    target.tvScenicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce, "field 'tvScenicIntroduce'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScenicDetailBg = null;
    target.tvScenicDeatailTitle = null;
    target.ctvAudioTour = null;
    target.ctvVr = null;
    target.ctvLive = null;
    target.ctvAr = null;
    target.tvScenicIntroduce = null;
    target.headView = null;

    // Removing the listeners drops their references to the target activity as well as clearing the
    // view fields.
    view2131755256.setOnClickListener(null);
    view2131755256 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
    view2131755259.setOnClickListener(null);
    view2131755259 = null;
  }
}
