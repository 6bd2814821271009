/*
 * Connects the refund activity's view fields to views in its layout, routes clicks on seven views
 * to activity methods, and undoes both in unbind. The constructor looks up each view by resource
 * id under the given root and stores it on the activity. For each clickable view it also keeps the
 * view here, so unbind can detach the listener later. Construction must run on the UI thread after
 * the activity's layout is set, because every lookup here is required. unbind may be called only
 * once per instance.
 */
package com.dravevel.android.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderBackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind clears it, and a second unbind call then fails.
     */
    private OrderBackActivity target;
    /**
     * These seven views are kept only so unbind can remove their click listeners. The minus-child
     * view has no activity field, so this is the only reference to it.
     */
    private View tvCopyView;
    private View llRefundReasonView;
    private View tvCommitView;
    private View ivOrderNumMinusView;
    private View ivOrderNumPlusView;
    private View ivOrderNumChildView;
    private View ivOrderNumMinusChildView;

    @UiThread
    public OrderBackActivity_ViewBinding(OrderBackActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window hierarchy can be matched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field in the message, if
        // the id is absent or the view has another type. A layout edit that drops or retypes one
        // of these views therefore fails at bind time, not later at first use.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
        target.itemRouteOrderName = Utils.findRequiredViewAsType(source, R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
        target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
        target.llRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
        target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
        target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
        // Clickable views are found untyped first because the same view needs both the typed field
        // and a listener. castView then performs the type check that findRequiredViewAsType does
        // in one step.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // DebouncingOnClickListener suppresses extra clicks until its debounce resets, so a quick
        // double tap calls copy once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the captured constructor parameter, so each listener holds the
                // activity until unbind removes it.
                target.copy();
            }
        });
        target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
        target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
        target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
        target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        // The whole LinearLayout row is the click target for refundReason, not a child text view.
        view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason' and method 'refundReason'");
        target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
        llRefundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refundReason();
            }
        });
        // Tapping tv_commit calls the activity's commit method.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        // The minus and plus image views call minus and add. The text between them is read and
        // written by the activity, not by this class.
        view = Utils.findRequiredView(source, R.id.iv_order_num_minus, "field 'ivOrderNumMinus' and method 'minus'");
        target.ivOrderNumMinus = Utils.castView(view, R.id.iv_order_num_minus, "field 'ivOrderNumMinus'", ImageView.class);
        ivOrderNumMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minus();
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderNumChild = Utils.findRequiredViewAsType(source, R.id.tv_order_num_chidl, "field 'tvOrderNumChild'", TextView.class);
        // Binding is by resource id only. Here iv_order_num_plus drives add, and below
        // iv_order_num_pluschild fills ivOrderNumChild and drives adds.
        view = Utils.findRequiredView(source, R.id.iv_order_num_plus, "field 'ivOrderNumPlus' and method 'add'");
        target.ivOrderNumPlus = Utils.castView(view, R.id.iv_order_num_plus, "field 'ivOrderNumPlus'", ImageView.class);
        ivOrderNumPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        // Tapping iv_order_num_pluschild calls adds.
        view = Utils.findRequiredView(source, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild' and method 'adds'");
        target.ivOrderNumChild = Utils.castView(view, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild'", ImageView.class);
        ivOrderNumChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adds();
            }
        });
        // This id comes from the com.dl7.player R class rather than the app's R. The merged layout
        // must still hold a TextView with that id, or binding throws.
        target.text = Utils.findRequiredViewAsType(source, com.dl7.player.R.id.text, "field 'text'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        // The field name and the id differ here, so renaming either side must follow the id,
        // tv_parent_num.
        target.tvParentTagName = Utils.findRequiredViewAsType(source, R.id.tv_parent_num, "field 'tvParentTagName'", TextView.class);
        target.mLL_Child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'mLL_Child'", LinearLayout.class);
        // Bound for its click only: the lookup still throws if the view is missing, but no
        // activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_order_num_minus_child, "method 'minusc'");
        ivOrderNumMinusChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minusc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing this.target, so the fields below can still be
        // reached through it.
        OrderBackActivity target = this.target;
        // Guards against double unbind. Because this.target is set to null right after, a repeat
        // call lands here and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is set back to null. Activity code that reads these
        // fields after unbind gets null rather than a view.
        target.headView = null;
        target.tvSupplier = null;
        target.itemOrderImg = null;
        target.itemRouteOrderName = null;
        target.tvPrice = null;
        target.ll = null;
        target.itemRouteOrderNum = null;
        target.tvDetail2 = null;
        target.tvTotalPrice = null;
        target.llTotalPrice = null;
        target.tvFreight = null;
        target.llFreight = null;
        target.tvRealPayment = null;
        target.llRealPayment = null;
        target.layoutProductInfo = null;
        target.tvOrderNumber2 = null;
        target.tvCopy = null;
        target.llOrderNumber = null;
        target.tvOrderTime = null;
        target.llOrderTime = null;
        target.tvPayWay = null;
        target.llPayWay = null;
        target.tvPayTime = null;
        target.llPayTime = null;
        target.tvDeliveryAddress = null;
        target.llDeliveryAddress = null;
        target.tvValidityPeriod2 = null;
        target.llValidityPeriod2 = null;
        target.tvContact = null;
        target.llContact = null;
        target.rvVisitor = null;
        target.layoutOrderInfo = null;
        target.tvRefundNum = null;
        target.tvRefundMoney = null;
        target.llRefundReason = null;
        target.tvCommit = null;
        target.ivOrderNumMinus = null;
        target.tvOrderNum = null;
        target.tvOrderNumChild = null;
        target.ivOrderNumPlus = null;
        target.ivOrderNumChild = null;
        target.text = null;
        target.tvFee = null;
        target.tvRefundReason = null;
        target.tvParentTagName = null;
        target.mLL_Child = null;

        // Removing each listener releases the anonymous instances that capture the activity. The
        // views themselves are reached through the fields kept here because the activity's own
        // fields are already cleared.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        llRefundReasonView.setOnClickListener(null);
        llRefundReasonView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivOrderNumMinusView.setOnClickListener(null);
        ivOrderNumMinusView = null;
        ivOrderNumPlusView.setOnClickListener(null);
        ivOrderNumPlusView = null;
        ivOrderNumChildView.setOnClickListener(null);
        ivOrderNumChildView = null;
        // The minus-child view is reachable only through this field, so its listener can be
        // removed only here.
        ivOrderNumMinusChildView.setOnClickListener(null);
        ivOrderNumMinusChildView = null;
    }
}
