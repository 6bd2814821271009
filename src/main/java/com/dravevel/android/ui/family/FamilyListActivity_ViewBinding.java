/*
 * Binds the list screen's four views into a FamilyListActivity by id and clears them on unbind.
 * The constructor searches under the given root, by default the window's decor view, and throws
 * IllegalStateException if an id is missing or of the wrong type. No click listeners are attached
 * here, so unbind only nulls the fields.
 */
package com.dravevel.android.ui.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class FamilyListActivity_ViewBinding implements Unbinder {
  private FamilyListActivity target;

  @UiThread
  public FamilyListActivity_ViewBinding(FamilyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyListActivity_ViewBinding(FamilyListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.etSpecialtyListSearch = Utils.findRequiredViewAsType(source, R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'", EditText.class);
    target.rvSpecialtyList = Utils.findRequiredViewAsType(source, R.id.rv_specialty_list, "field 'rvSpecialtyList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyListActivity target = this.target;
    // Nulling the reference before the fields marks this binding as cleared, so only the first
    // unbind reaches the assignments below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.etSpecialtyListSearch = null;
    target.rvSpecialtyList = null;
    target.swipeRefresh = null;
  }
}
