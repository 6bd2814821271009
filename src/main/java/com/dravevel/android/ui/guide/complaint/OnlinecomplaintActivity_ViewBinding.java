/*
 * Connects OnlinecomplaintActivity to its layout: it looks up eight views by id under a root view
 * and stores them in the activity's fields, and it sends clicks on five views to the activity's
 * handler methods. Each clickable view is also kept here, so unbind can remove its listener later.
 * Construction has to happen on the UI thread once the activity's layout is in place. unbind
 * reverses everything and can succeed only once per instance.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlinecomplaintActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; unbind sets it to null, which is how a second unbind is detected.
     */
    private OnlinecomplaintActivity target;

    /**
     * These views are kept only so unbind can remove the listeners set on them; the activity has
     * no fields for the two radio views or the two select buttons.
     */
    private View view2131624102;
    private View view2131624094;
    private View view2131624097;
    private View view2131624099;
    private View view2131624100;

    @UiThread
    public OnlinecomplaintActivity_ViewBinding(OnlinecomplaintActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // content; if this runs before the layout is inflated, the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinecomplaintActivity_ViewBinding(final OnlinecomplaintActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException quoting the description string when
        // the id is missing or the view has a different type, so a layout mismatch fails at bind
        // time instead of leaving a null field.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);

        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        target.edt_authen_code = Utils.findRequiredViewAsType(source, R.id.edt_authen_code, "field 'edt_authen_code'", EditText.class);

        // btn_authen is both a field and a click source, so one lookup serves both: the same view
        // is cast to AuthenButton for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_authen, "field 'btn_authen' and method 'onclick_authen'");
        target.btn_authen = Utils.castView(view, R.id.btn_authen, "field 'btn_authen'", AuthenButton.class);
        view2131624102 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap calls onclick_authen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_authen(p0);
            }
        });

        // These views only dispatch clicks; each handler receives the clicked view as its
        // argument.
        view = Utils.findRequiredView(source, R.id.rbtn_code, "method 'onclick_code'");
        view2131624094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_code(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rbtn_phone, "method 'onclick_phone'");
        view2131624097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_phone(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_code_select, "method 'onclick_formCodeSelect'");
        view2131624099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_formCodeSelect(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_phone_select, "method 'onclick_fromPhoneSelect'");
        view2131624100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_fromPhoneSelect(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlinecomplaintActivity target = this.target;
        // Fails fast on a repeated call rather than dereferencing the views that the first call
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.ll_code = null;
        target.ll_phone = null;
        target.ll_authenCode = null;

        target.edt_code = null;
        target.edt_phone = null;
        target.edt_authen_code = null;
        target.btn_authen = null;

        // Each listener holds the final target, so removing the listeners stops the views from
        // keeping the activity reachable after unbind.
        view2131624102.setOnClickListener(null);
        view2131624102 = null;
        view2131624094.setOnClickListener(null);
        view2131624094 = null;
        view2131624097.setOnClickListener(null);
        view2131624097 = null;
        view2131624099.setOnClickListener(null);
        view2131624099 = null;
        view2131624100.setOnClickListener(null);
        view2131624100 = null;
    }
}
