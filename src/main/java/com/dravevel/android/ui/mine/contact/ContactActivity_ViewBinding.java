/*
 * Connects ContactActivity's annotated fields to views found under a source view and routes clicks
 * to its handler methods, then undoes all of it in unbind. The constructor looks up each id and
 * casts the view to the field's type. For the five clickable views it also keeps the view in a
 * field and sets a debouncing listener. The back button, framelayout_tabindex and tv_add call
 * onViewClicked, while the two tab rows call usualContact and usualAddress.
 */
package com.dravevel.android.ui.mine.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value there means the bindings were already released.
   */
  private ContactActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is stored when its
   * listener is attached.
   */
  private View view2131755469;

  private View view2131756798;

  private View view2131755353;

  private View view2131755356;

  private View view2131755361;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, and
    // castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    view2131755469 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single lookup-and-cast helper.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.pullContactList = Utils.findRequiredViewAsType(source, R.id.pull_contact_list, "field 'pullContactList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    view2131756798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animatorContact = Utils.findRequiredViewAsType(source, R.id.animator_contact, "field 'animatorContact'", ViewAnimator.class);
    target.activityContact = Utils.findRequiredViewAsType(source, R.id.activity_contact, "field 'activityContact'", LinearLayout.class);
    target.tvUsualContact = Utils.findRequiredViewAsType(source, R.id.tv_usual_contact, "field 'tvUsualContact'", TextView.class);
    target.commentLineOne = Utils.findRequiredViewAsType(source, R.id.comment_line_one, "field 'commentLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usual_contact, "field 'llUsualContact' and method 'usualContact'");
    target.llUsualContact = Utils.castView(view, R.id.ll_usual_contact, "field 'llUsualContact'", LinearLayout.class);
    view2131755353 = view;
    // The tab rows call their handlers without the view, because usualContact and usualAddress
    // take no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usualContact();
      }
    });
    target.tvUsualAddress = Utils.findRequiredViewAsType(source, R.id.tv_usual_address, "field 'tvUsualAddress'", TextView.class);
    target.commentLineTwo = Utils.findRequiredViewAsType(source, R.id.comment_line_two, "field 'commentLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usual_address, "field 'llUsualAddress' and method 'usualAddress'");
    target.llUsualAddress = Utils.castView(view, R.id.ll_usual_address, "field 'llUsualAddress'", LinearLayout.class);
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usualAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131755361 = view;
    // tv_add shares onViewClicked with the back button and framelayout_tabindex.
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
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.pullContactList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorContact = null;
    target.activityContact = null;
    target.tvUsualContact = null;
    target.commentLineOne = null;
    target.llUsualContact = null;
    target.tvUsualAddress = null;
    target.commentLineTwo = null;
    target.llUsualAddress = null;
    target.tvAdd = null;

    // Each stored view must still be non-null here, which holds because the constructor sets all
    // five.
    view2131755469.setOnClickListener(null);
    view2131755469 = null;
    view2131756798.setOnClickListener(null);
    view2131756798 = null;
    view2131755353.setOnClickListener(null);
    view2131755353 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
  }
}
