/*
 * Generated binding that finds each annotated view of AddAddressActivity under a root view, stores
 * it in the matching activity field, and sends clicks on the tag row, region label and save button
 * to onViewClicked through debouncing listeners. unbind undoes this by clearing every field and
 * the three listeners, and it may run only once.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.base.ToolbarsBaseActivity_ViewBinding;
import com.dravevel.common.wlmq.R;

public class AddAddressActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; null afterwards marks the bindings as cleared.
   */
  private AddAddressActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View mTagView;
  private View mRegionView;
  private View mSaveView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'etPhone'", EditText.class);
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.et_add_address_address, "field 'etaddress'", EditText.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    // Views that are both a field and a click target are found once, cast for the field, and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'mLLTag' and method 'onViewClicked'");
    target.mLLTag = Utils.castView(view, R.id.ll_tag, "field 'mLLTag'", LinearLayout.class);
    mTagView = view;
    // DebouncingOnClickListener lets one tap through and ignores further taps until the main
    // thread re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address_region, "field 'mineLocation' and method 'onViewClicked'");
    target.mineLocation = Utils.castView(view, R.id.tv_add_address_region, "field 'mineLocation'", TextView.class);
    mRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_add_address_default, "field 'tvAddAddressDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address_save, "field 'tvAddAddressSave' and method 'onViewClicked'");
    target.tvAddAddressSave = Utils.castView(view, R.id.tv_add_address_save, "field 'tvAddAddressSave'", TextView.class);
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etaddress = null;
    target.imgTag = null;
    target.mLLTag = null;
    target.mineLocation = null;
    target.tvAddAddress = null;
    target.tvAddAddressDefault = null;
    target.tvAddAddressSave = null;

    // Removing the listeners stops the views from holding references to the activity.
    mTagView.setOnClickListener(null);
    mTagView = null;
    mRegionView.setOnClickListener(null);
    mRegionView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;

    // The base class clears its own bindings last, after this subclass's.
    super.unbind();
  }
}
