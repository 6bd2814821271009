/*
 * Connects OnlinecomplaintContentActivity to its layout: it looks up fourteen views by id and
 * assigns them to the activity's fields, and it sends clicks on four views to handler methods.
 * Three of the clickable views (txt_sex, txt_address, btn_next) are also fields. The fourth,
 * complaint_phone, is kept only here. The constructor has to run on the UI thread after the layout
 * is set, because a missing or mistyped id throws there. unbind clears the fields, detaches the
 * four listeners and drops every reference, and a second call throws.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlinecomplaintContentActivity_ViewBinding implements Unbinder {
    private OnlinecomplaintContentActivity target;

    /**
     * One field for each clickable view, used only so unbind can detach its listener; each is null
     * after unbind.
     */
    private View view2131623944;
    private View view2131623965;
    private View view2131623960;
    private View view2131623967;

    @UiThread
    public OnlinecomplaintContentActivity_ViewBinding(OnlinecomplaintContentActivity target) {
        // The decor view is the search root, so every id must be present in the activity's
        // inflated window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinecomplaintContentActivity_ViewBinding(final OnlinecomplaintContentActivity target, View source) {
        this.target = target;

        View view;
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);

        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        // A single lookup gives both the txt_sex field and the view that gets the sex-selection
        // click handler; the description string appears only in the exception message.
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onclick_sex'");
        target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", TextView.class);
        view2131623944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_sex(p0);
            }
        });

        target.edt_to_comlpaint = Utils.findRequiredViewAsType(source, R.id.edt_to_comlpaint, "field 'edt_to_comlpaint'", EditText.class);
        // The class passed to each lookup is the type the view is checked against, so changing a
        // widget's class in the layout requires changing the class given here, or binding throws.
        target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", EditText.class);

        target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
        target.txt_title_count = Utils.findRequiredViewAsType(source, R.id.txt_title_count, "field 'txt_title_count'", TextView.class);
        target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
        target.txt_content_count = Utils.findRequiredViewAsType(source, R.id.txt_content_count, "field 'txt_content_count'", TextView.class);

        target.chk_open = Utils.findRequiredViewAsType(source, R.id.chk_open, "field 'chk_open'", CheckBox.class);
        target.chk_agree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chk_agree'", CheckBox.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // The description uses the field name txtAddress while the id is txt_address; only the id
        // drives the lookup, and the string only labels the error.
        view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onclick_address_choose'");
        target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
        view2131623965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_address_choose(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onclick_next'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131623960 = view;
        // Debouncing drops a second tap that arrives before the first is handled, so onclick_next
        // runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_next(p0);
            }
        });

        // onViewClicked takes no argument, so the clicked view p0 is discarded, unlike the other
        // handlers.
        view = Utils.findRequiredView(source, R.id.complaint_phone, "method 'onViewClicked'");
        view2131623967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlinecomplaintContentActivity target = this.target;
        // The check runs before anything is cleared, so a second call throws instead of failing on
        // the views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;

        target.edt_name = null;
        target.txt_sex = null;
        target.edt_to_comlpaint = null;
        target.txt_phone = null;

        target.edt_title = null;
        target.txt_title_count = null;
        target.edt_content = null;
        target.txt_content_count = null;

        target.chk_open = null;
        target.chk_agree = null;
        target.recyclerView = null;

        target.txtAddress = null;
        target.btnNext = null;

        // The listeners hold the final target, so they are removed here; otherwise the views would
        // keep the unbound activity reachable.
        view2131623944.setOnClickListener(null);
        view2131623944 = null;
        view2131623965.setOnClickListener(null);
        view2131623965 = null;
        view2131623960.setOnClickListener(null);
        view2131623960 = null;
        view2131623967.setOnClickListener(null);
        view2131623967 = null;
    }
}
