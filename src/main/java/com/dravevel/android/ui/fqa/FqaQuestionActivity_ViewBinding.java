/*
 * Binds FqaQuestionActivity's text box, counter text and check box, and sends tv_commit clicks,
 * together with the clicked view, to onViewClicked(View). Like the other bindings on the toolbar
 * base, it binds the base views first and releases them last. A second unbind() throws.
 */
package com.dravevel.android.ui.fqa;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class FqaQuestionActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private FqaQuestionActivity target;

  private View tvCommitView;

  @UiThread
  public FqaQuestionActivity_ViewBinding(FqaQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FqaQuestionActivity_ViewBinding(final FqaQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FqaQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.tvNum = null;
    target.mCheckBox = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    // The base views are released after this class's own.
    super.unbind();
  }
}
