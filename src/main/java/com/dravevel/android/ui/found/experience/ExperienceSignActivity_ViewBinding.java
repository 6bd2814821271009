/*
 * Binds six views found under a root view to fields of an ExperienceSignActivity and sends clicks
 * on two of them, the region field and the sign button, to that activity's onViewClicked. The
 * constructor does the lookups and attaches the listeners. unbind() undoes this by clearing the
 * fields and the listeners, and it may run only once.
 */
package com.dravevel.android.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ExperienceSignActivity_ViewBinding implements Unbinder {
  private ExperienceSignActivity target;

  /**
   * Holds the region view so that unbind can detach its click listener.
   */
  private View view7f080169;

  /**
   * Holds the sign button view so that unbind can detach its click listener.
   */
  private View view7f080129;

  @UiThread
  public ExperienceSignActivity_ViewBinding(ExperienceSignActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSignActivity_ViewBinding(final ExperienceSignActivity target, View source) {
    this.target = target;

    View view;
    target.headExperienceSign = Utils.findRequiredViewAsType(source, R.id.head_experience_sign, "field 'headExperienceSign'", HeadView.class);
    target.tvExperienceSignName = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_name, "field 'tvExperienceSignName'", EditText.class);
    target.tvExperienceSignPhone = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_phone, "field 'tvExperienceSignPhone'", EditText.class);
    // Throws if the id is absent from the layout, and the error text names the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_experience_sign_region, "field 'tvExperienceSignRegion' and method 'onViewClicked'");
    target.tvExperienceSignRegion = Utils.castView(view, R.id.tv_experience_sign_region, "field 'tvExperienceSignRegion'", TextView.class);
    view7f080169 = view;
    // The listener is a DebouncingOnClickListener, so a tap that arrives right after another
    // handled tap is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExperienceSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_address, "field 'tvExperienceSignAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_experience_sign, "field 'tvExperienceSign' and method 'onViewClicked'");
    target.tvExperienceSign = Utils.castView(view, R.id.tv_experience_sign, "field 'tvExperienceSign'", TextView.class);
    view7f080129 = view;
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
    ExperienceSignActivity target = this.target;
    // A second call throws, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headExperienceSign = null;
    target.tvExperienceSignName = null;
    target.tvExperienceSignPhone = null;
    target.tvExperienceSignRegion = null;
    target.tvExperienceSignAddress = null;
    target.tvExperienceSign = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which refer to
    // the activity.
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
  }
}
