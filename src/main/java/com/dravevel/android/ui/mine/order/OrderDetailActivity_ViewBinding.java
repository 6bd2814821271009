/*
 * Binds the views of the order detail layout into fields of an OrderDetailActivity and routes
 * clicks on ten of those views to activity methods. The constructor runs each lookup in turn
 * against one root view: it fails at the first missing or wrongly typed view and leaves the rest
 * unbound. For every clickable view it also keeps the raw View in a private field, so that unbind
 * can detach the listener after the activity's own fields are cleared. unbind reverses the
 * binding. It can run once per instance, and a second call throws.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind reads
   * it as the marker of whether the bindings are still live.
   */
  private OrderDetailActivity target;

  /**
   * The clickable view for cancelOrder, kept here rather than read back from the activity so
   * unbind can still reach it after it nulls target.itemCancelOrder. The nine fields below follow
   * the same rule for their own click targets.
   */
  private View itemCancelOrderView;

  private View itemContactMerchantView;

  private View itemBuyImmediatelyView;

  private View itemRouteOrderBackView;

  private View itemRouteOrderRebuyView;

  private View itemRefundDetailView;

  private View layoutExpressInformationView;

  private View tvDetailView;

  private View tvCopyView;

  private View itemUrgeView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found. The content view must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the view and checks its class. For example, if
    // R.id.headView were not a HeadView, binding fails here rather than on the activity's first
    // use of the field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Clickable views take a two-step path: a plain lookup, then a typed cast. The untyped View
    // can then also be stored in a field and given a listener. The description names both the
    // field and the method so an error points at either.
    View view = Utils.findRequiredView(source, R.id.item_contact_merchant, "field 'itemContactMerchant' and method 'contactMerchant'");
    target.itemContactMerchant = Utils.castView(view, R.id.item_contact_merchant, "field 'itemContactMerchant'", TextView.class);
    itemContactMerchantView = view;
    // The listener captures the final target parameter, not this.target, so it keeps working
    // whatever this binding's field holds. It only stops when unbind removes it from the view.
    // DebouncingOnClickListener uses a shared enabled flag, so a second click arriving before the
    // main thread re-enables clicks is dropped, across all these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contactMerchant();
      }
    });
    // Same find, cast, remember and listen pattern as for contactMerchant, here routing clicks to
    // cancelOrder.
    view = Utils.findRequiredView(source, R.id.item_cancel_order, "field 'itemCancelOrder' and method 'cancelOrder'");
    target.itemCancelOrder = Utils.castView(view, R.id.item_cancel_order, "field 'itemCancelOrder'", TextView.class);
    itemCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    // Clicks on this view call buyimmediately, spelled in lower case exactly as the activity
    // declares it.
    view = Utils.findRequiredView(source, R.id.item_buy_immediately, "field 'itemBuyImmediately' and method 'buyimmediately'");
    target.itemBuyImmediately = Utils.castView(view, R.id.item_buy_immediately, "field 'itemBuyImmediately'", TextView.class);
    itemBuyImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyimmediately();
      }
    });
    // orderBackClicked takes no arguments. The clicked view passed to doClick is discarded, as it
    // is for every listener here.
    view = Utils.findRequiredView(source, R.id.item_route_order_back, "field 'itemRouteOrderBack' and method 'orderBackClicked'");
    target.itemRouteOrderBack = Utils.castView(view, R.id.item_route_order_back, "field 'itemRouteOrderBack'", TextView.class);
    itemRouteOrderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBackClicked();
      }
    });
    // Clicks here call rebuy on the activity.
    view = Utils.findRequiredView(source, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy' and method 'rebuy'");
    target.itemRouteOrderRebuy = Utils.castView(view, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy'", TextView.class);
    itemRouteOrderRebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebuy();
      }
    });
    // itemReviewNow is bound as a field only. No listener is attached here, so any click handling
    // for it must be set up by the activity itself.
    target.itemReviewNow = Utils.findRequiredViewAsType(source, R.id.item_review_now, "field 'itemReviewNow'", TextView.class);
    // Clicks here call refundDetail on the activity.
    view = Utils.findRequiredView(source, R.id.item_refund_detail, "field 'itemRefundDetail' and method 'refundDetail'");
    target.itemRefundDetail = Utils.castView(view, R.id.item_refund_detail, "field 'itemRefundDetail'", TextView.class);
    itemRefundDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundDetail();
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The resource id is item_tv_contact_way while the field is tvContactWay. Renaming either the
    // layout id or the field means updating this line as well.
    target.tvContactWay = Utils.findRequiredViewAsType(source, R.id.item_tv_contact_way, "field 'tvContactWay'", TextView.class);
    // A LinearLayout is the click target here, not a TextView. castView checks against
    // LinearLayout, so changing the layout's container type would fail binding at this point.
    view = Utils.findRequiredView(source, R.id.layout_express_information, "field 'layoutExpressInformation' and method 'expressInformation'");
    target.layoutExpressInformation = Utils.castView(view, R.id.layout_express_information, "field 'layoutExpressInformation'", LinearLayout.class);
    layoutExpressInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expressInformation();
      }
    });
    // Many rows pair a TextView with the LinearLayout that wraps it. Both are bound, which gives
    // the activity a row container it can act on separately from the text view.
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.llBuyCount = Utils.findRequiredViewAsType(source, R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
    target.tvUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'tvUseStatus'", TextView.class);
    target.llUseStatus = Utils.findRequiredViewAsType(source, R.id.ll_use_status, "field 'llUseStatus'", LinearLayout.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.llValidityPeriod = Utils.findRequiredViewAsType(source, R.id.ll_validity_period, "field 'llValidityPeriod'", LinearLayout.class);
    target.layoutConsumption = Utils.findRequiredViewAsType(source, R.id.layout_consumption, "field 'layoutConsumption'", LinearLayout.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemRouteOrderName = Utils.findRequiredViewAsType(source, R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
    // tvDetail2 is bound as a plain field, while tvDetail further down is the one wired to the
    // detail method.
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.llRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    // Clicks on this view call detail on the activity.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'detail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.llRefundWay = Utils.findRequiredViewAsType(source, R.id.ll_refund_way, "field 'llRefundWay'", LinearLayout.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.llRefundNum = Utils.findRequiredViewAsType(source, R.id.ll_refund_num, "field 'llRefundNum'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvRealRefund = Utils.findRequiredViewAsType(source, R.id.tv_real_refund, "field 'tvRealRefund'", TextView.class);
    target.llRealRefund = Utils.findRequiredViewAsType(source, R.id.ll_real_refund, "field 'llRealRefund'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    target.layoutRefundNum = Utils.findRequiredViewAsType(source, R.id.layout_refund_num, "field 'layoutRefundNum'", LinearLayout.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    // Clicks here call copy on the activity, which sits next to the tvOrderNumber2 field bound
    // just above.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPayWay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_way2, "field 'tvPayWay2'", TextView.class);
    target.llPayWay2 = Utils.findRequiredViewAsType(source, R.id.ll_pay_way2, "field 'llPayWay2'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    // Clicks here call urge. This is the last listener attached, and its View is stored in
    // itemUrgeView for release in unbind.
    view = Utils.findRequiredView(source, R.id.item_urge, "field 'itemUrge' and method 'urge'");
    target.itemUrge = Utils.castView(view, R.id.item_urge, "field 'itemUrge'", TextView.class);
    itemUrgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.urge();
      }
    });
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
    target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
    target.tvConsumptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_consumption_number, "field 'tvConsumptionNumber'", TextView.class);
    // Both RecyclerViews are only located here. Layout managers and adapters are not set by this
    // binding.
    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.layoutTogether = Utils.findRequiredViewAsType(source, R.id.layout_together, "field 'layoutTogether'", LinearLayout.class);
    target.rvTogether = Utils.findRequiredViewAsType(source, R.id.rv_together, "field 'rvTogether'", RecyclerView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.tvExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
    // Reaching this line means every required view was found with the expected type. An exception
    // at any earlier lookup leaves the later fields unassigned.
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
  }

  /**
   * Releases everything the constructor set up. It reads and clears this.target first, so a
   * repeated call finds null and throws IllegalStateException instead of touching views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the nulling below means the binding no longer refers to the
    // activity, even though the local copy is used for the rest of this method.
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, including the clickable
    // ones, so the activity no longer holds its views after unbinding. Any later access to these
    // fields by the activity gets null.
    target.headView = null;
    target.tvOrderDetailName = null;
    target.tvOrderStatus = null;
    target.itemContactMerchant = null;
    target.itemCancelOrder = null;
    target.itemBuyImmediately = null;
    target.itemRouteOrderBack = null;
    target.itemRouteOrderRebuy = null;
    target.itemReviewNow = null;
    target.itemRefundDetail = null;
    target.tvOrderName = null;
    target.tvAddress = null;
    target.llOrderAddress = null;
    target.tvOrderNumber = null;
    target.tvContactWay = null;
    target.layoutExpressInformation = null;
    target.tvBuyCount = null;
    target.llBuyCount = null;
    target.tvUseStatus = null;
    target.llUseStatus = null;
    target.tvValidityPeriod = null;
    target.llValidityPeriod = null;
    target.layoutConsumption = null;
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
    target.tvDetail = null;
    target.tvRefundTime = null;
    target.llRefundTime = null;
    target.tvPayWay = null;
    target.llPayWay = null;
    target.tvRefundWay = null;
    target.llRefundWay = null;
    target.tvRefundNum = null;
    target.llRefundNum = null;
    target.tvFee = null;
    target.llFee = null;
    target.tvRealRefund = null;
    target.llRealRefund = null;
    target.tvRefundReason = null;
    target.llRefundReason = null;
    target.layoutRefundNum = null;
    target.tvOrderNumber2 = null;
    target.tvCopy = null;
    target.llOrderNumber = null;
    target.tvOrderTime = null;
    target.llOrderTime = null;
    target.tvPayWay2 = null;
    target.llPayWay2 = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.layoutOrderInfo = null;
    target.itemUrge = null;
    target.tvContactPhone = null;
    target.tvSupplier = null;
    target.tvValidityPeriod2 = null;
    target.llValidityPeriod2 = null;
    target.tvConsumptionNumber = null;
    target.rvVisitor = null;
    target.layoutTogether = null;
    target.rvTogether = null;
    target.tvContact = null;
    target.llContact = null;
    target.tvExpressStatus = null;
    target.tvRefundNumber = null;

    // Removing each listener breaks the chain from the view, to the anonymous listener, to the
    // captured activity. Without it a surviving view would still call into the activity on click.
    // The nulling order here differs from the constructor's binding order, which is harmless
    // because each pair is independent.
    itemCancelOrderView.setOnClickListener(null);
    itemCancelOrderView = null;
    itemContactMerchantView.setOnClickListener(null);
    itemContactMerchantView = null;
    itemBuyImmediatelyView.setOnClickListener(null);
    itemBuyImmediatelyView = null;
    itemRouteOrderBackView.setOnClickListener(null);
    itemRouteOrderBackView = null;
    itemRouteOrderRebuyView.setOnClickListener(null);
    itemRouteOrderRebuyView = null;
    itemRefundDetailView.setOnClickListener(null);
    itemRefundDetailView = null;
    layoutExpressInformationView.setOnClickListener(null);
    layoutExpressInformationView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    // Last of the ten listener releases. After this the binding holds no views and no activity,
    // and only the exception on a second unbind remains reachable.
    itemUrgeView.setOnClickListener(null);
    itemUrgeView = null;
  }
}
