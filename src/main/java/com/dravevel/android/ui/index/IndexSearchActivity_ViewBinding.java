/*
 * Looks up the search box, the back icon and the result RecyclerView of an IndexSearchActivity by
 * resource id and stores them in its fields, then sets those fields back to null on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;

public class IndexSearchActivity_ViewBinding implements Unbinder {
  private IndexSearchActivity target;
  @UiThread
  public IndexSearchActivity_ViewBinding(IndexSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public IndexSearchActivity_ViewBinding(IndexSearchActivity target, View source) {
    this.target = target;
  // Each required lookup fails with an error naming the field if the id is missing or the view has
  // another type.
  target.index_et_search = Utils.findRequiredViewAsType(source,R.id.index_et_search,"field 'index_et_search'", EditText.class);
    target.index_iv_search_back = Utils.findRequiredViewAsType(source,R.id.index_iv_search_back,"field 'index_iv_search_back'", ImageView.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'mRvSearch'",RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSearchActivity target = this.target;
    // Unbind works only once: a second call finds target null and throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.index_et_search = null;
    target.index_iv_search_back = null;
    target.mRvSearch = null;
  }
}
