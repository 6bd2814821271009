/*
 * Shows the detail screen for one order: the order id and product id come from the launching
 * Intent, and each onResume sends three requests, for the order itself, the people travelling
 * together and the express tracking. The order response drives setLayoutVisible, which first hides
 * every panel and then picks panels, action buttons and texts from the category and status
 * strings. setProductInfo, setOrderInfo, setRefundNum and setUseStatus fill those panels. The
 * category and status fields it stores are read later by the click handlers. Specialty, team and
 * line orders take the first branch; ticket and room orders take the second, which also shows the
 * passenger list.
 */
package com.dravevel.android.ui.mine.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.LogisticsBean;
import com.dravevel.android.entity.OrderDetailBean;
import com.dravevel.android.entity.TogetherPeopleBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.foodorder.FoodOrderDetailActivity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.android.ui.product.SpecialtyDetaiActivity;
import com.dravevel.android.ui.route.RouteDetailActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.tv_order_number2)
	TextView tvOrderNumber2;
	@BindView(R.id.tv_order_time)
	TextView tvOrderTime;
	@BindView(R.id.tv_validity_period)
	TextView tvValidityPeriod;
	@BindView(R.id.tv_validity_period_2)
	TextView tvValidityPeriod2;
	@BindView(R.id.tv_consumption_number)
	TextView tvConsumptionNumber;
	@BindView(R.id.tv_buy_count)
	TextView tvBuyCount;
	@BindView(R.id.tv_order_detail_name)
	TextView tvOrderDetailName;
	@BindView(R.id.tv_order_status)
	TextView tvOrderStatus;
	@BindView(R.id.tv_detail)
	TextView tvDetail;
	@BindView(R.id.tv_supplier)
	TextView tvSupplier;
	@BindView(R.id.item_order_img)
	ImageView itemOrderImg;
	@BindView(R.id.item_route_order_name)
	TextView itemRouteOrderName;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.item_route_order_num)
	TextView itemRouteOrderNum;
	@BindView(R.id.tv_detail_2)
	TextView tvDetail2;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.tv_freight)
	TextView tvFreight;
	@BindView(R.id.tv_real_payment)
	TextView tvRealPayment;
	@BindView(R.id.tv_refund_number)
	TextView tvRefundNumber;
	@BindView(R.id.tv_refund_time)
	TextView tvRefundTime;
	@BindView(R.id.tv_pay_way2)
	TextView tvPayWay2;
	@BindView(R.id.tv_refund_way)
	TextView tvRefundWay;
	@BindView(R.id.tv_refund_num)
	TextView tvRefundNum;
	@BindView(R.id.tv_fee)
	TextView tvFee;
	@BindView(R.id.tv_real_refund)
	TextView tvRealRefund;
	@BindView(R.id.tv_refund_reason)
	TextView tvRefundReason;
	@BindView(R.id.tv_order_name)
	TextView tvOrderName;
	@BindView(R.id.tv_contact_phone)
	TextView tvContactPhone;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.ll_delivery_address)
	LinearLayout llDeliveryAddress;
	@BindView(R.id.tv_delivery_address)
	TextView tvDeliveryAddress;
	@BindView(R.id.tv_contact)
	TextView tvContact;
	@BindView(R.id.tv_pay_way)
	TextView tvPayWay;
	@BindView(R.id.tv_pay_time)
	TextView tvPayTime;
	@BindView(R.id.item_contact_merchant)
	TextView itemContactMerchant;
	@BindView(R.id.item_urge)
	TextView itemUrge;
	@BindView(R.id.item_cancel_order)
	TextView itemCancelOrder;
	@BindView(R.id.item_buy_immediately)
	TextView itemBuyImmediately;
	@BindView(R.id.item_route_order_back)
	TextView itemRouteOrderBack;
	@BindView(R.id.item_review_now)
	TextView itemReviewNow;
	@BindView(R.id.item_refund_detail)
	TextView itemRefundDetail;
	@BindView(R.id.item_route_order_rebuy)
	TextView itemRouteOrderRebuy;
	@BindView(R.id.tv_express_status)
	TextView tvExpressStatus;
	@BindView(R.id.tv_order_number)
	TextView tvOrderNumber;
	@BindView(R.id.item_tv_contact_way)
	TextView tvContactWay;
	@BindView(R.id.tv_copy)
	TextView tvCopy;
	@BindView(R.id.tv_use_status)
	TextView tvUseStatus;
	@BindView(R.id.layout_order_info)
	LinearLayout layoutOrderInfo;
	@BindView(R.id.layout_product_info)
	LinearLayout layoutProductInfo;
	@BindView(R.id.layout_consumption)
	LinearLayout layoutConsumption;
	@BindView(R.id.layout_express_information)
	LinearLayout layoutExpressInformation;
	@BindView(R.id.ll)
	LinearLayout ll;
	@BindView(R.id.layout_refund_num)
	LinearLayout layoutRefundNum;
	/**
	 * Starts as an empty bean so setPassengerRvAdapter can build its adapter in onCreate before
	 * any response arrives; replaced by each order-detail response and read by the click handlers.
	 */
	private OrderDetailBean orderDetailBean=new OrderDetailBean();
	/**
	 * Read from the "orderId" Intent extra; stays 0 if the extras cannot be read, because the
	 * exception is caught in onCreate.
	 */
	private int orderId;//订单id
	/**
	 * Read from the "productId" Intent extra; rebuy sends this value, not a field of the fetched
	 * order, to the product pages.
	 */
	private int productId;//商品id
	@BindView(R.id.rv_visitor)
	RecyclerView rvVisitor;
	private BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder> passengerInfosAdapter;
	/**
	 * Set only in setLayoutVisible from the server's category string, then compared against the
	 * type constants below by setProductInfo, setOrderInfo, contactMerchant and rebuy.
	 */
	private String category;
	/**
	 * Server order status text, set in setLayoutVisible; setOrderInfo switches on it again to
	 * choose which order-info rows to show.
	 */
	private String status;
	/**
	 * Category strings as the server sends them; every category branch in this class compares
	 * against these with equals.
	 */
	private String LINE_TYPE = "line";//行
	private String ROOM_TYPE = "room";//住
	private String TICKET_TYPE = "ticket";//游
	private String TEAM_TYPE = "team";//食
	private String SPECIALTY_TYPE = "specialty";//购
	@BindView(R.id.ll_contact)
	LinearLayout llContact;
	/**
	 * Refund id returned by OrderBackActivity through onActivityResult.
	 */
	private int id;
	@BindView(R.id.rv_together)
	RecyclerView rvTogether;
	@BindView(R.id.layout_together)
	LinearLayout layoutTogether;
	private BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder> togetherPeopleAdapter;
	@BindView(R.id.ll_order_number)
	LinearLayout llOrderNumber;
	@BindView(R.id.ll_order_time)
	LinearLayout llOrderTime;
	@BindView(R.id.ll_pay_time)
	LinearLayout llPayTime;
	@BindView(R.id.ll_total_price)
	LinearLayout llTotalPrice;
	@BindView(R.id.ll_freight)
	LinearLayout llFreight;
	@BindView(R.id.ll_real_payment)
	LinearLayout llRealPayment;
	@BindView(R.id.ll_refund_num)
	LinearLayout llRefundNum;
	@BindView(R.id.ll_refund_way)
	LinearLayout llRefundWay;
	@BindView(R.id.ll_fee)
	LinearLayout llFee;
	@BindView(R.id.ll_real_refund)
	LinearLayout llRealRefund;
	@BindView(R.id.ll_pay_way2)
	LinearLayout llPayWay2;
	@BindView(R.id.ll_refund_time)
	LinearLayout llRefundTime;
	@BindView(R.id.ll_refund_reason)
	LinearLayout llRefundReason;
	@BindView(R.id.ll_validity_period)
	LinearLayout llValidityPeriod;
	@BindView(R.id.ll_validity_period_2)
	LinearLayout llValidityPeriod2;
	@BindView(R.id.ll_use_status)
	LinearLayout llUseStatus;
	@BindView(R.id.ll_buy_count)
	LinearLayout llBuyCount;
	@BindView(R.id.ll_order_address)
	LinearLayout llOrderAddress;
	@BindView(R.id.ll_pay_way)
	LinearLayout llPayWay;
	/**
	 * Holds the express response only when it has at least one entry; expressInformation checks it
	 * for null before opening the logistics page.
	 */
	private LogisticsBean logBean = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		ButterKnife.bind(this);
		headView.setTitle("订单详情");
		try {
			Bundle bundle = getIntent().getExtras();
			// getExtras may return null, and getInt returns 0 for a missing key; either way the
			// ids fall back to 0.
			orderId = bundle.getInt("orderId");
			productId = bundle.getInt("productId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始化出行人员适配器
		setPassengerRvAdapter();
		setTogetherPeopleAdapter();

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Fetching in onResume rather than onCreate refreshes the screen each time the user comes
		// back, for example after OrderBackActivity returns.
		initData();

	}

	/**
	 * Passed to the together-people adapter when it is built; each response replaces this
	 * reference and hands the new list to the adapter.
	 */
	private List<TogetherPeopleBean>  togetherPeopleBeans=new ArrayList<>();
	private void initData() {
		// The three requests are independent; each callback fills its own part of the screen, so
		// nothing here relies on which one answers first.
		RequestData.getOrderDetail(SpFile.getString("token"), String.valueOf(orderId), new HttpCallBack<OrderDetailBean>(OrderDetailBean.class, this) {

			@Override
			public void success(HttpResultBean<OrderDetailBean> bean) {
				orderDetailBean = bean.getData();
				// The whole layout is rebuilt from this bean on every response, so repeated
				// onResume calls do not stack visibility changes.
				setLayoutVisible(bean.getData());
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("error", ex);
			}
		});
		RequestData.getTogetherPeople("",String.valueOf(orderId),"",SpFile.getString("token"), new HttpCallBack<TogetherPeopleBean>(TogetherPeopleBean.class,this) {
			@Override
			public void success(HttpResultBean<TogetherPeopleBean> bean) {
				togetherPeopleBeans = bean.getDatas();
				togetherPeopleAdapter.setNewData(togetherPeopleBeans);
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("error",ex);
			}
		});
		RequestData.getExpressInfo(String.valueOf(orderId), new HttpCallBack<LogisticsBean>(LogisticsBean.class, this) {
			@Override
			public void success(HttpResultBean<LogisticsBean> bean) {
				// Shows the express panel only when the code is 0, the data and its list are
				// non-null and the list has at least one entry; only the first entry is ever
				// displayed. hideAllLayout and several status cases in setLayoutVisible also set
				// this panel's visibility, so whichever of the two responses is handled later
				// decides it.
				if (bean.getCode() == 0 && Utils.isnotNull(bean.getData()) && Utils.isnotNull(bean.getData().getExpressInfo()) && bean.getData().getExpressInfo().size() > 0) {
					layoutExpressInformation.setVisibility(View.VISIBLE);
					logBean = bean.getData();
					tvExpressStatus.setText("" + setState(bean.getData()));
					// Shipper name and tracking code are joined by a full-width colon, e.g.
					// shipper "A" and code "123" give "A：123".
					tvOrderNumber.setText("" + bean.getData().getExpressInfo().get(0).getShipperName() + "：" + bean.getData().getExpressInfo().get(0).getLogisticCode());
					tvContactWay.setText("订单编号：" + logBean.getExpressInfo().get(0).getOrderSn());
				} else {
					layoutExpressInformation.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Maps the first express entry's numeric state to a label: 0, 2, 3 and 4 have texts, and any
	 * other value, such as 1, returns the empty string. The caller must make sure the express list
	 * is not empty.
	 */
	public String setState(LogisticsBean data) {
		String s = "";
		switch (data.getExpressInfo().get(0).getState()) {
			case 0:
				s = "暂无信息";
				break;
			case 2:
				s = "在途中";
				break;
			case 3:
				s = "已签收";
				break;
			case 4:
				s = "问题件";
				break;
		}
		return s;
	}

	/**
	 * 根据不同的状态设置不同的页面布局，及隐藏的控件
	 * @param orderDetailBean
	 */
	private void setLayoutVisible(OrderDetailBean orderDetailBean) {
		// Every panel starts hidden so that panels shown for an earlier status are cleared before
		// this status picks its own.
		hideAllLayout();
		// Some cases hide the countdown/status line, so it is made visible again before each
		// rebuild.
		tvOrderStatus.setVisibility(View.VISIBLE);
		category = orderDetailBean.getCategory();
		status = orderDetailBean.getOrderStatus();
		orderDetailBean.getOrderId();
		// Specialty, team and line orders use the contact-and-address layout; because this test
		// comes first, only ticket and room orders reach the else-if branch.
		if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)||category.equals(LINE_TYPE)) {
			llOrderAddress.setVisibility(View.VISIBLE);
			layoutProductInfo.setVisibility(View.VISIBLE);
			layoutOrderInfo.setVisibility(View.VISIBLE);
			tvOrderName.setText(orderDetailBean.getContactInfo().getName());
			// The phone number passes through Utils.settingphone before display; the name is shown
			// as it comes.
			tvContactPhone.setText(Utils.settingphone(orderDetailBean.getContactInfo().getPhone()));
			tvAddress.setText(orderDetailBean.getReceiverAddress());
			// A status string with no matching case leaves only the panels opened above, with the
			// status line visible and the buttons as they were.
			switch (status) {
				case "待付款":
				case "未支付":
					//设置订单状态
					tvOrderDetailName.setText("等待买家付款");
					// The auto-cancel time is shown as minutes, e.g. a value of 15 reads
					// "剩15分钟订单自动关闭".
					tvOrderStatus.setText("剩" + orderDetailBean.getAutoCancelTime() + "分钟订单自动关闭");
					//设置控件可见
					hideLabel();
					itemCancelOrder.setVisibility(View.VISIBLE);
					itemBuyImmediately.setVisibility(View.VISIBLE);
					//设置商品信息和订单信息
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已支付":
					tvOrderDetailName.setText("订单已支付");
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					tvOrderStatus.setVisibility(View.GONE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "未发货":
					tvOrderDetailName.setText("订单待发货");
					tvOrderStatus.setText("您的订单未发货");
					hideLabel();
					itemUrge.setVisibility(View.VISIBLE);
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已消费":
					tvOrderDetailName.setText("订单已消费");
					tvOrderStatus.setText("您的订单已消费");
					hideLabel();
					itemContactMerchant.setVisibility(View.VISIBLE);
					itemRouteOrderBack.setVisibility(View.GONE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					// This status opens the express panel itself, whatever the express response
					// contains.
					layoutExpressInformation.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "部分退款":
					tvOrderDetailName.setText("部分退款");
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					tvOrderStatus.setVisibility(View.GONE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已退款":
					tvOrderDetailName.setText("退款成功");
					tvOrderStatus.setText("您的订单已退款");
					hideLabel();
					itemRefundDetail.setVisibility(View.VISIBLE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					// setRefundNum reads the first element of the refunds list, so statuses that
					// call it need the server to send at least one refund.
					layoutRefundNum.setVisibility(View.VISIBLE);
					setRefundNum(orderDetailBean);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已签收":
					tvOrderDetailName.setText("订单已签收");
					tvOrderStatus.setText("您的订单已签收");
					hideLabel();
					itemContactMerchant.setVisibility(View.VISIBLE);
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					layoutExpressInformation.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已取消":
					tvOrderDetailName.setText("订单已取消");
					tvOrderStatus.setText("取消原因：过期未支付或手动取消");
					hideLabel();
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已发货":
					tvOrderDetailName.setText("订单已发货");
					tvOrderStatus.setText("您的订单待签收");
					hideLabel();
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					layoutExpressInformation.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "审核中":
					tvOrderDetailName.setText("卖家处理退款申请");
					tvOrderStatus.setText("审核中，请耐心等候");
					hideLabel();
					itemRefundDetail.setVisibility(View.VISIBLE);
					itemCancelOrder.setVisibility(View.VISIBLE);
					layoutRefundNum.setVisibility(View.VISIBLE);
					setRefundNum(orderDetailBean);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;

			}
		} else if (category.equals(TICKET_TYPE)||category.equals(ROOM_TYPE)||category.equals(LINE_TYPE)) {
			// In this branch the order-info rows and all action buttons are hidden once up front,
			// so most cases below only switch on the buttons they need.
			hideLayoutOrderInfo();
			hideLabel();
			llFreight.setVisibility(View.GONE);
			layoutProductInfo.setVisibility(View.VISIBLE);
			layoutOrderInfo.setVisibility(View.VISIBLE);
			// Replaces the passenger list that was built from the empty bean in
			// setPassengerRvAdapter.
			passengerInfosAdapter.setNewData(orderDetailBean.getPassengerInfos());
			if (category.equals(LINE_TYPE)){
				layoutTogether.setVisibility(View.VISIBLE);
            }
			switch (status) {
				case "待付款":
					tvOrderDetailName.setText("等待买家付款");
					tvOrderStatus.setText("剩" + orderDetailBean.getAutoCancelTime() + "分钟订单自动关闭");
					itemCancelOrder.setVisibility(View.VISIBLE);
					itemBuyImmediately.setVisibility(View.VISIBLE);
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					tvValidityPeriod.setText(orderDetailBean.getCanUseDate() + "至" + orderDetailBean.getCanUseEndDate());
					setProductInfo(orderDetailBean);
					setOrderInfo(orderDetailBean);
					break;
				case "已支付":
				case "未消费":
				case "已消费":
					// The three statuses share one case for the consumption panel; these two
					// checks pick the status texts and buttons.
					if (status.equals("已支付") || status.equals("未消费")) {
						tvOrderDetailName.setText("订单待使用");
						tvOrderStatus.setText("您的订单未发货");
						itemRouteOrderBack.setVisibility(View.VISIBLE);
						itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					}
					if (status.equals("已消费")) {
						tvOrderDetailName.setText("订单已消费");
						tvOrderStatus.setText("您的订单已完成");
						itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					}
					layoutConsumption.setVisibility(View.VISIBLE);
					// The eticket value is shown as the consumption code, turned into a string by
					// concatenation.
					tvConsumptionNumber.setText("" + orderDetailBean.getEticket());
					//根据不同商品的类型显示数量信息
					if (category.equals(LINE_TYPE)) {
						tvBuyCount.setText("成人票:"+orderDetailBean.getQuantity()+"  儿童票:"+orderDetailBean.getChild());
					}else {
						tvBuyCount.setText("" + orderDetailBean.getQuantity());
					}
					// The raw consume status is written first; setUseStatus then replaces it for
					// the three known values, so an unknown value stays on screen as sent.
					tvUseStatus.setText(orderDetailBean.getConsumeStatus());
					setUseStatus(orderDetailBean);
					tvValidityPeriod.setText(orderDetailBean.getCanUseDate() + "至" + orderDetailBean.getCanUseEndDate());
					setProductInfo(orderDetailBean);
					setOrderInfo(orderDetailBean);
					break;
				case "已取消":
					tvOrderDetailName.setText("订单已取消");
					tvOrderStatus.setText("取消原因：过期未支付或手动取消");
					hideLabel();
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setOrderInfo(orderDetailBean);
					break;
				case "已退款":
					tvOrderDetailName.setText("退款成功");
					tvOrderStatus.setText("您的订单已退款");
					itemRefundDetail.setVisibility(View.VISIBLE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					// Shows the refund panel from the first refund entry; the refunds list must
					// not be empty.
					setRefundNum(orderDetailBean);
					setProductInfo(orderDetailBean);
					setOrderInfo(orderDetailBean);
					break;
				case "部分退款":
					tvOrderDetailName.setText("部分退款");
					itemRouteOrderBack.setVisibility(View.VISIBLE);
					itemRouteOrderRebuy.setVisibility(View.VISIBLE);
					tvOrderStatus.setVisibility(View.GONE);
					setProductInfo(orderDetailBean);
					hideLayoutOrderInfo();
					setRefundNum(orderDetailBean);
					setOrderInfo(orderDetailBean);
					break;
				case "审核中":
					tvOrderDetailName.setText("卖家处理退款申请");
					tvOrderStatus.setText("审核中，请耐心等待");
					itemRefundDetail.setVisibility(View.VISIBLE);
					itemCancelOrder.setVisibility(View.VISIBLE);
					setRefundNum(orderDetailBean);
					setProductInfo(orderDetailBean);
					setOrderInfo(orderDetailBean);
					break;

			}
		}
	}

	/**
	 * 隐藏订单信息栏
	 */
	private void hideLayoutOrderInfo() {
		llPayWay.setVisibility(View.GONE);
		llPayTime.setVisibility(View.GONE);
		llDeliveryAddress.setVisibility(View.GONE);
		llValidityPeriod2.setVisibility(View.GONE);
		llContact.setVisibility(View.GONE);
	}

	/**
	 * 隐藏所有布局
	 */
	private void hideAllLayout() {
		llOrderAddress.setVisibility(View.GONE);
		layoutExpressInformation.setVisibility(View.GONE);
		layoutConsumption.setVisibility(View.GONE);
		layoutProductInfo.setVisibility(View.GONE);
		layoutRefundNum.setVisibility(View.GONE);
		layoutOrderInfo.setVisibility(View.GONE);
		layoutTogether.setVisibility(View.GONE);
	}

	/**
	 * 设置商品信息
	 * @param orderDetailBean
	 */
	private void setProductInfo(OrderDetailBean orderDetailBean) {
		tvSupplier.setText(orderDetailBean.getSupplier());
		itemRouteOrderName.setText(orderDetailBean.getProductName());
		tvPrice.setText("￥" + orderDetailBean.getPrice());
		//根据不同商品的类型显示数量信息
		if (category.equals(LINE_TYPE)){
			itemRouteOrderNum.setText("成人票X"+orderDetailBean.getQuantity()+"儿童票X"+orderDetailBean.getChild());
		}else {
			itemRouteOrderNum.setText("×" + orderDetailBean.getQuantity());
		}
		tvDetail2.setText(orderDetailBean.getCreateDate());
		tvTotalPrice.setText("￥" + orderDetailBean.getTotalAmount());
		tvFreight.setText("￥" + orderDetailBean.getDeliverFee());
		tvRealPayment.setText("￥" + orderDetailBean.getPaymentAmount());
		// Glide loads the thumbnail into the product image asynchronously, tied to this activity.
		Glide.with(this).load(orderDetailBean.getThumbnail()).into(itemOrderImg);
	}

	/**
	 * 设置使用状态
	 * @param orderDetailBean
	 */
	private void setUseStatus(OrderDetailBean orderDetailBean) {
		switch (orderDetailBean.getConsumeStatus()) {
			case "inited":
				tvUseStatus.setText("未消费");
				break;
			case "completed":
				tvUseStatus.setText("已消费");
				break;
			case "cancelled":
				tvUseStatus.setText("已取消");
				break;
		}
	}
	/**
	 * 设置订单信息
	 * @param orderDetailBean
	 */
	private void setOrderInfo(OrderDetailBean orderDetailBean) {
		// Rows start hidden on every call, so a status only shows the rows its case opens; an
		// unmatched status leaves all optional rows hidden.
		hideLayoutOrderInfo();
		// For specialty and team orders the rows depend only on the status; payment method and
		// time appear from "未发货" onward.
		if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)) {
			switch (status) {
				case "待付款":
				case "未支付":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					break;
				case "未发货":
					llPayWay.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					llPayTime.setVisibility(View.VISIBLE);
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					break;
				case "已取消":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					break;
				case "已发货":
					llPayWay.setVisibility(View.VISIBLE);
					llPayTime.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					break;
				case "已签收":
					llPayWay.setVisibility(View.VISIBLE);
					llPayTime.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					break;
				case "审核中":
					llPayWay.setVisibility(View.VISIBLE);
					llPayTime.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					break;
				case "已退款":
					llPayWay.setVisibility(View.VISIBLE);
					llPayTime.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					break;
				case "已支付":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					llPayTime.setVisibility(View.VISIBLE);
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					llPayWay.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					break;
			}
		} else if (category.equals(TICKET_TYPE) || category.equals(ROOM_TYPE) || category.equals(LINE_TYPE)) {
			// Contact line joins name and phone with a full-width comma, e.g. "name，phone";
			// getContactInfo must be non-null for these categories.
			tvContact.setText(orderDetailBean.getContactInfo().getName() + "，" + orderDetailBean.getContactInfo().getPhone());
			switch (status) {
				case "待付款":
				case "未支付":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					llValidityPeriod2.setVisibility(View.VISIBLE);
					// Validity is shown as start date, "至", end date, e.g. "A至B".
					tvValidityPeriod2.setText(orderDetailBean.getCanUseDate() + "至" + orderDetailBean.getCanUseEndDate());
					llContact.setVisibility(View.VISIBLE);
					break;
				case "已支付":
				case "已消费":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					llPayTime.setVisibility(View.VISIBLE);
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					llPayWay.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					break;
				case "审核中":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					llPayTime.setVisibility(View.VISIBLE);
					tvPayTime.setText(orderDetailBean.getPaymentDate());
					llPayWay.setVisibility(View.VISIBLE);
					tvPayWay.setText(orderDetailBean.getMethod());
					llValidityPeriod2.setVisibility(View.VISIBLE);
					tvValidityPeriod2.setText(orderDetailBean.getCanUseDate() + "至" + orderDetailBean.getCanUseEndDate());
					break;
				case "已取消":
					tvOrderNumber2.setText(orderDetailBean.getSn());
					tvOrderTime.setText(orderDetailBean.getCreateDate());
					llValidityPeriod2.setVisibility(View.VISIBLE);
					tvValidityPeriod2.setText(orderDetailBean.getCanUseDate() + "至" + orderDetailBean.getCanUseEndDate());
					break;
			}

		}
	}

	/**
	 * 复制订单号
	 */
	@OnClick(R.id.tv_copy)
	public void copy() {
		//获取剪贴板管理器：
		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies whatever text the order-number view currently holds, which setOrderInfo or
		// setLayoutVisible filled from getSn for the current status.
		cm.setText(tvOrderNumber2.getText().toString());
		Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
		// The toast is centred on screen instead of shown at the default bottom position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Builds the passenger adapter from the current bean's passenger list; each row reads name and
	 * mobile joined by a full-width comma.
	 */
	private void setPassengerRvAdapter() {
		rvVisitor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		passengerInfosAdapter = new BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder>(R.layout.item_passenger_info, orderDetailBean.getPassengerInfos()) {
			@Override
			protected void convert(BaseViewHolder helper, OrderDetailBean.PassengerInfosBean item) {
				helper.setText(R.id.tv_passenger, item.getName() + "，" + item.getMobile());
			}
		};
		rvVisitor.setAdapter(passengerInfosAdapter);
	}
	/**
	 * Builds the adapter over togetherPeopleBeans; each row shows the nickname and loads the
	 * avatar URL into the row's image with Glide.
	 */
	private void setTogetherPeopleAdapter() {
		rvTogether.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		togetherPeopleAdapter = new BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder>(R.layout.item_together_rv, togetherPeopleBeans) {
			@Override
			protected void convert(BaseViewHolder helper, TogetherPeopleBean item) {
				helper.setText(R.id.tv_passenger_name, item.getNickName());
				Glide.with(OrderDetailActivity.this).
						load(item.getHead()).into((ImageView) helper.getView(R.id.iv_passenger_head));
			}
		};
		rvTogether.setAdapter(togetherPeopleAdapter);
	}
	/**
	 * 设置退款编号信息
	 * @param orderDetailBean
	 */
	private void setRefundNum(OrderDetailBean orderDetailBean) {
		layoutRefundNum.setVisibility(View.VISIBLE);
		OrderDetailBean.RefundsBean refundsBean = orderDetailBean.getRefunds().get(0);
		tvRefundNumber.setText("" + refundsBean.getSn());
		tvRefundTime.setText(refundsBean.getRefundsDate());
		tvPayWay2.setText(orderDetailBean.getMethod());
		tvRefundWay.setText(refundsBean.getMethod());
		tvRefundNum.setText("" + refundsBean.getQuantity());
		tvFee.setText("" + refundsBean.getFee());
		// Only the real refund amount gets the "￥" prefix; the fee and quantity are plain numbers.
		tvRealRefund.setText("￥" + refundsBean.getAmount());
		tvRefundReason.setText(refundsBean.getRefundsMemo());
	}

	/**
	 * 申请退货
	 */
	@OnClick(R.id.item_route_order_back)
	public void orderBackClicked() {
		// Request code 2 is what onActivityResult checks to recognise this screen's result.
		Intent intent = new Intent(this, OrderBackActivity.class);
		intent.putExtra("orderId", orderId);
		startActivityForResult(intent, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and the result code must be 2; any other result, such as a cancel,
		// leaves id unchanged. onResume runs afterwards and refetches the order.
		if (requestCode==2&& resultCode ==2 ){
			Bundle extras = data.getExtras();
			id = extras.getInt("id");//退款编号
		}
	}

	/**
	 * Hides all eight action buttons; every caller then shows only the buttons allowed for the
	 * current status.
	 */
	private void hideLabel(){
		itemRouteOrderRebuy.setVisibility(View.GONE);
		itemContactMerchant.setVisibility(View.GONE);
		itemUrge.setVisibility(View.GONE);
		itemCancelOrder.setVisibility(View.GONE);
		itemBuyImmediately.setVisibility(View.GONE);
		itemRouteOrderBack.setVisibility(View.GONE);
		itemReviewNow.setVisibility(View.GONE);
		itemRefundDetail.setVisibility(View.GONE);
	}
	/**
	 * 跳转退款详情
	 */
	@OnClick(R.id.item_refund_detail)
	public void refundDetail() {
		Intent intent = new Intent(this, RefundDetailActivity.class);
		// Opens the refund detail for the first refund; this button is only made visible for
		// statuses that also show refund data.
		intent.putExtra("id", orderDetailBean.getRefunds().get(0).getId());
		startActivity(intent);
	}

	/**
	 * 联系商家：打开订单列表的联系商家打开的页面（线路订单的线路页）
	 */
	@OnClick(R.id.item_contact_merchant)
	public void contactMerchant() {
		// Only line orders open a page here, built from the order id, product name and thumbnail;
		// other categories do nothing.
		if (category.equals(LINE_TYPE)) {
			RequestHtmlData.hrefHtmlPage(Constant.LINE, orderId + "", orderDetailBean.getProductName(), orderDetailBean.getProductName(), orderDetailBean.getThumbnail(), "", false);
		}
	}

	/**
	 * 跳转物流信息
	 */
	@OnClick(R.id.layout_express_information)
	public void expressInformation() {
		// Opens the logistics page only when an express response was stored and its first entry
		// has a non-zero state; state 0 is the same case that setState labels "暂无信息", so the toast
		// repeats that text.
		if (logBean != null && Utils.isnotNull(logBean.getExpressInfo().get(0).getState()) && logBean.getExpressInfo().get(0).getState() != 0) {
			Intent intent = new Intent(this, LogisticsInfoActivity.class);
			intent.putExtra("orderId", orderId);
			startActivity(intent);
		} else {
			ShowToast.showText("暂无信息");
		}
	}
	/**
	 * 跳转退款详情
	 */
	@OnClick(R.id.tv_detail)
	public void detail() {
		Intent intent = new Intent(this, RefundDetailActivity.class);
		intent.putExtra("id", orderDetailBean.getRefunds().get(0).getId());
		startActivity(intent);
	}
	/**
	 * 取消订单
	 */
	@OnClick(R.id.item_cancel_order)
	public void cancelOrder() {
		// The order is cancelled by its serial number; both success paths show the same toast and
		// close this screen, and a failure only shows a toast and leaves the screen open.
		RequestData.cancelOrder(orderDetailBean.getSn(), new HttpCallBack() {
			@Override
			public void success(HttpResultBean bean) {
				ToastUtils.show(OrderDetailActivity.this, "订单取消成功", Toast.LENGTH_SHORT);
				finish();
			}

			@Override
			public boolean onCache(Object result) {
				// Returns false from the cache hook; cancelling does not use cached results.
				return false;
			}

			@Override
			public void onSuccess(Object result) {
				ToastUtils.show(OrderDetailActivity.this, "订单取消成功", Toast.LENGTH_SHORT);
				finish();
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				ToastUtils.show(OrderDetailActivity.this, "订单取消失败", Toast.LENGTH_SHORT);
			}
		});
	}
	/**
	 * 重新购买
	 */
	@OnClick(R.id.item_route_order_rebuy)
	public void rebuy() {
		Intent intent = new Intent();
		// isMarketable is compared as the string "true", so any other value, including "false",
		// shows the delisted toast.
		if (orderDetailBean.getIsMarketable().equals("true")) {
			if (category.equals(LINE_TYPE)) {
				intent.setClass(this, RouteDetailActivity.class);
				// Line, hotel and scenic pages receive the product id as a String under "id"; the
				// food page gets an int under "id" and the specialty page an int under "pid", so
				// each target must read the matching type and key.
				intent.putExtra("id", String.valueOf(productId));
				startActivity(intent);
			} else if (category.equals(ROOM_TYPE)) {
				intent.setClass(this, HotelDetailActivity.class);
				intent.putExtra("id", String.valueOf(productId));
				startActivity(intent);
			} else if (category.equals(TICKET_TYPE)) {
				intent.setClass(this, ScenicDetailActivity.class);
				intent.putExtra("id", String.valueOf(productId));
				startActivity(intent);
			} else if (category.equals(TEAM_TYPE)) {
				intent.setClass(this, FoodOrderDetailActivity.class);
				intent.putExtra("id", productId);
				startActivity(intent);
			} else if (category.equals(SPECIALTY_TYPE)) {
				intent.setClass(this, SpecialtyDetaiActivity.class);
				intent.putExtra("pid", productId);
				startActivity(intent);
			}
		} else {
			ShowToast.showText("商品已下架！");
		}
	}

	/**
	 * 立即购买
	 */
	@OnClick(R.id.item_buy_immediately)
	public void buyimmediately() {
		Bundle bundle = new Bundle();
		// Hands payment for this existing order to ScenicOrderChooseActivity with payType 0 and
		// the order id as a string.
		bundle.putInt("payType", 0);
		bundle.putString("orderId", orderDetailBean.getOrderId() + "");
		Utils.goToOtherClass(this, ScenicOrderChooseActivity.class, bundle);
	}

	/**
	 *  催单
	 */
	@OnClick(R.id.item_urge)
	public void urge() {
		// The urge button only shows a "coming soon" toast; no request is sent.
		ShowToast.showText("功能正在开发中，敬请期待");
	}


}
