/*
 * Connects SpotDetailActivity's seven view fields to its layout: header, image, current and total
 * time texts, content text, play image and progress bar. Clicks on the play image go to
 * onclick_playAudio, and clicks on btn_intent go to onclick_intent. Each lookup is required and
 * throws if the id is missing or the view has another type. Clicks are debounced so quick repeat
 * taps are ignored. unbind clears the fields and listeners, and a second call throws.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpotDetailActivity_ViewBinding implements Unbinder {
  private SpotDetailActivity target;

  /**
   * These two views are held only so unbind can remove their click listeners; btn_intent has no
   * field on the activity.
   */
  private View imgPlayView;
  private View btnIntentView;

  @UiThread
  public SpotDetailActivity_ViewBinding(SpotDetailActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotDetailActivity_ViewBinding(final SpotDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // The view for my_image_view must be a SimpleDraweeView, or this lookup throws.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.my_image_view, "field 'vImage'", SimpleDraweeView.class);
    target.txtCuttentTime = Utils.findRequiredViewAsType(source, R.id.txt_cuttentTime, "field 'txtCuttentTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_totalTime, "field 'txtTotalTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // img_play is both a field and a click source. It is looked up once, cast to ImageView for the
    // field, and that same view gets the playback listener.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onclick_playAudio'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_playAudio(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only the click handler needs btn_intent, so it is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_intent, "method 'onclick_intent'");
    btnIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_intent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.headView = null;
    target.vImage = null;
    target.txtCuttentTime = null;
    target.txtTotalTime = null;
    target.txtContent = null;
    target.imgPlay = null;
    target.progressBar = null;

    // Without this, the listeners would keep referencing the activity after the bindings are
    // cleared.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    btnIntentView.setOnClickListener(null);
    btnIntentView = null;
  }
}
