/*
 * Connects TravelsContentActivity to its layout. The constructor looks up the list, the back icon
 * and the sort, draft and submit views by id, stores them in the activity's fields and routes each
 * click to the matching handler. The view fields keep the clickable views so that unbind can
 * detach their listeners and null every reference; a second unbind throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class TravelsContentActivity_ViewBinding implements Unbinder {
  private TravelsContentActivity target;

  private View view2131756349;

  private View view2131756350;

  private View view2131756351;

  private View view2131756352;

  @UiThread
  public TravelsContentActivity_ViewBinding(TravelsContentActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsContentActivity_ViewBinding(final TravelsContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "field 'bindingPhoneBack' and method 'onclick_back'");
    target.bindingPhoneBack = Utils.castView(view, R.id.binding_phone_back, "field 'bindingPhoneBack'", ImageView.class);
    view2131756349 = view;
    // DebouncingOnClickListener ignores further clicks posted before the first has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sort, "field 'txtSort' and method 'onclicck_sort'");
    target.txtSort = Utils.castView(view, R.id.txt_sort, "field 'txtSort'", TextView.class);
    view2131756350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicck_sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_draft, "field 'txtDraft' and method 'onclick_draft'");
    target.txtDraft = Utils.castView(view, R.id.txt_draft, "field 'txtDraft'", TextView.class);
    view2131756351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_draft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onclick_submit'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131756352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsContentActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bindingPhoneBack = null;
    target.txtSort = null;
    target.txtDraft = null;
    target.txtSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131756349.setOnClickListener(null);
    view2131756349 = null;
    view2131756350.setOnClickListener(null);
    view2131756350 = null;
    view2131756351.setOnClickListener(null);
    view2131756351 = null;
    view2131756352.setOnClickListener(null);
    view2131756352 = null;
  }
}
