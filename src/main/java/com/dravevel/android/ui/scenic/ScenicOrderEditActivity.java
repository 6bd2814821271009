/*
 * Drives one booking form for five order kinds, chosen by the integer payType extra: 0 scenic
 * tickets, 1 hotel rooms, 2 line trips, 3 meals and 4 group buys. initData runs the matching init
 * method. That method starts CommonOrderEdit requests whose callbacks fill shared fields such as
 * minBuyNum, maxBuyNum, numList, price, num and totalAmount, and build the contact and passenger
 * lists. Pickers and counters change num or the date and then ask the server again for the total.
 * The pay button checks the agreement, the contact row and, for every kind but hotel, each
 * passenger row, then calls the matching save method with those shared fields.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AgreeMentEntity;
import com.dravevel.android.entity.ContactEntity;
import com.dravevel.android.entity.FoodDatePrice;
import com.dravevel.android.entity.FoodOrderBean;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.entity.LineMonthPriceBean;
import com.dravevel.android.entity.PassengerInfo;
import com.dravevel.android.entity.SceneryDatePrice;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.entity.SceneryOrder;
import com.dravevel.android.entity.SceneryTicketOrderEntity;
import com.dravevel.android.entity.found.GroupDatePrice;
import com.dravevel.android.entity.found.GroupOrderDetailsEntity;
import com.dravevel.android.entity.hotel.HotelProductDetailBean;
import com.dravevel.android.entity.line.LineOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预订
 */
public class ScenicOrderEditActivity extends BaseActivity {
	@BindView(R.id.head_scenic_order_edit)
	HeadView headView;
	@BindView(R.id.tv_scenic_order_time)
	TextView tvTime;
	@BindView(R.id.tv_scenic_order_num)
	TextView tvNum;
	@BindView(R.id.tv_scenic_order_pay_money)
	TextView tvPayMoney;
	@BindView(R.id.tv_scenic_order_info)
	TextView tvInfo;
	/**
	 * Adapter over contactList. setContactAdapter rebuilds it, and it is refreshed after a contact
	 * is picked in onActivityResult.
	 */
	CommonAdapter<SceneryOrder> contactAdapter;
	/**
	 * Adapter over passengerInfosList, replaced each time setInfoAdapter or setInfoAdapter2 runs.
	 */
	BaseQuickAdapter<PassengerInfo,BaseViewHolder> infoAdapter;
	private int contactIndex = 0;
	private int infoIndex = 0;
	/**
	 * Chosen day as text. It starts as today for scenic, food and group orders, comes from the
	 * time extra for line orders, and is replaced by the calendar result. It is sent to the
	 * date-price and save calls.
	 */
	private String date = "";
	/**
	 * Current month text passed to every month-price request; the CURRENT and NEXT requests both
	 * receive this same value.
	 */
	private String month = "";

	/*计调*/
	private LineMonthPriceBean currentLineMonthPrice;
	/**
	 * Month price data for line orders, handed to the calendar screen as the current and next
	 * month.
	 */
	private LineMonthPriceBean nextLineMonthPrice;
	private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean = null;
	/*景区*/
	private SceneryMonthPriceEntity currentMonthPrice;
	/**
	 * Scenic and group month prices, handed to the calendar for payType 0 and 4; datePriceBean
	 * holds the entry for the selected day.
	 */
	private SceneryMonthPriceEntity nextMonthPrice;
	private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean = null;
	/**
	 * Value from DateUtil.dateFormDay for the chosen date, used as a one-based index into a
	 * month's day list, so the entry read is get(selectNum - 1).
	 */
	private int selectNum = 0;
	/**
	 * Choices for the quantity picker, as strings from minBuyNum up to maxBuyNum inclusive; for
	 * min 2 and max 4 it holds 2, 3 and 4. It is empty when min exceeds max.
	 */
	private List<String> numList = new ArrayList<>();
	OptionsPickerView pvOptions;
	@BindView(R.id.tv_order_num_title)
	TextView tvNumTitle;
	/**
	 * Picker row last chosen, used to preselect the quantity picker; reset to 0 after a new date
	 * is picked.
	 */
	private int numIndex = 0;
	/**
	 * Adult or unit count sent to the price and save calls; childNum counts children and changes
	 * only through the line-order child buttons and date resets.
	 */
	private int num = 0;
	private int childNum = 0;
	/**
	 * Credential labels shown in the credential picker. All passenger rows share this one list and
	 * typeIndex, and a label is added only when it is not already present.
	 */
	private List<String> typeList = new ArrayList<>();
	int typeIndex = 0;
	/**
	 * Purchase limits for the chosen day, overwritten by whichever detail or date-price callback
	 * answers last.
	 */
	private int minBuyNum = 0;
	private int maxBuyNum = 0;
	/**
	 * Unit price as text, shown in the price detail window and sent with the save call.
	 */
	private String price = "0";
	@BindView(R.id.tv_scenic_order_agreement)
	TextView tvAgreement;
	private String agreementTitle = "";
	private String agreementContent = "";
	@BindView(R.id.scroll_scenery_order)
	ScrollView scrollView;
	/**
	 * Product details returned for scenic, hotel, line and food orders. Each stays null until its
	 * detail callback runs, and the booking-notes branch of onClick checks for that.
	 */
	SceneryTicketOrderEntity sceneryResource;
	HotelProductDetailBean.ProductBean hotelResource;
	private LineOrderDetailBean.ProductBean lineResource;
	FoodOrderDetailBean.ProductsBean foodResource;
	/**
	 * Tags passed to the month-price requests and compared in their callbacks to decide which
	 * field receives the result; also used as bundle keys for the calendar.
	 */
	private static final String CURRENT = "current";
	private static final String NEXT = "next";
	@BindView(R.id.list_scenic_order_info)//旅客信息列表
			RecyclerView listInfo;
	@BindView(R.id.list_scenic_order_contact)
	MyListView listContact;
	@BindView(R.id.ll_scenic_order_price)
	LinearLayout llScenicPrice;
	@BindView(R.id.ll_line_order_price)
	LinearLayout llLinePrice;
	@BindView(R.id.ll_scenic_order_num)
	LinearLayout llScenicNum;
	@BindView(R.id.iv_scenic_order_edit_img)
	ImageView ivImg;
	@BindView(R.id.ll_scenic_order_time)
	LinearLayout llScenicTime;
	@BindView(R.id.ll_line_order_num)
	LinearLayout llLineNum;
	@BindView(R.id.iv_line_order_num_minus)
	ImageView ivLineMinus;
	@BindView(R.id.iv_line_order_num_plus)
	ImageView ivLinePlus;
	@BindView(R.id.iv_line_order_num_minus_child)
	ImageView ivLineMinusChild;
	@BindView(R.id.iv_line_order_num_plus_child)
	ImageView ivLinePlusChild;
	@BindView(R.id.tv_line_order_num)
	TextView tvLineNum;
	@BindView(R.id.tv_line_order_num_child)
	TextView tvLineNumChild;
	@BindView(R.id.tv_line_order_max_num)
	TextView tvLineMaxNum;
	@BindView(R.id.tv_line_order_price)
	TextView tvLinePrice;
	@BindView(R.id.tv_line_order_price_child)
	TextView tvLineChildPrice;
	@BindView(R.id.tv_scenic_order_etid_name)
	TextView tvName;
	private String childPrice;
	@BindView(R.id.tv_scenic_order_price)
	TextView tvPrice;
	//联系人与游玩人数据
	List<SceneryOrder> contactList = new ArrayList<>();
	List<PassengerInfo> passengerInfosList = new ArrayList<>();
	/**
	 * Server-computed order total as text, shown with a currency sign and sent unchanged to the
	 * save calls; empty until a money request answers.
	 */
	private String totalAmount = "";
	/**
	 * Comma-joined names of the passenger fields the product requires, such as name, phone, pinyin
	 * and type. judgeInfo and the traveller picker result test it by substring.
	 */
	private String info = "";
	/**
	 * Order kind read from the intent extra; 0 when the extra is missing.
	 */
	private int payType = 0;
	@BindView(R.id.ll_pay)
	LinearLayout llPay;
	@BindView(R.id.tv_scenic_order_pay_info)
	TextView tvScenicOrderPayInfo;
	@BindView(R.id.tv_scenic_order_pay)
	TextView tvScenicOrderPay;
	@BindView(R.id.tv_hotel_order_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_hotel_order_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_hotel_order_time_num)
	TextView tvTimeNum;
	@BindView(R.id.ll_hotel_order_time)
	LinearLayout llHotelTime;
	private String endTime;
	private String startTime;
	private int dayNum;
	/**
	 * Server text naming the required contact fields; setContactAdapter, judgeContact and the
	 * contact picker result test it by substring.
	 */
	private String needContactInfo = "";
	private String id;
	/**
	 * API path for getDatePrice, set to the scenic or line endpoint by the init method.
	 */
	private String datePriceUrl = "";
	private String token;
	private String supplierId = "";
	//景区除去联系人信息，游玩人信息
	List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean> contactInfosBean = null;
	/**
	 * Meal order info from setFoodTeamOrderInfo; setInfoAdapter2 and the booking-notes window read
	 * it for payType 3.
	 */
	FoodOrderBean foodOrderBean = null;
	/**
	 * Credential choices for group and meal products, set in setInfoAdapter2 before the rows are
	 * bound.
	 */
	List<GroupOrderDetailsEntity.ProductBean.CredentialsTypeBean> credentialsTypeList = null;
	List<FoodOrderBean.ProductsBean.CredentialsTypeBean> foodCredentialsTypeList = null;

	@BindView(R.id.tv_order_title)
	TextView tvOrderTitle;
	@BindView(R.id.tv_order_time_title)
	TextView tvTimeTitle;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.tv_order_edit_des)
	TextView tvDes;
	@BindView(R.id.ll_order_count_down)
	LinearLayout llOrderCountDown;
	@BindView(R.id.tv_whole_group_hour1)
	TextView tvWholeGroupHour1;
	@BindView(R.id.tv_whole_group_hour2)
	TextView tvWholeGroupHour2;
	@BindView(R.id.tv_whole_group_hour3)
	TextView tvWholeGroupHour3;
	@BindView(R.id.tv_whole_group_minute1)
	TextView tvWholeGroupMinute1;
	@BindView(R.id.tv_whole_group_minute2)
	TextView tvWholeGroupMinute2;
	@BindView(R.id.tv_whole_group_second1)
	TextView tvWholeGroupSecond1;
	@BindView(R.id.tv_whole_group_second2)
	TextView tvWholeGroupSecond2;
	@BindView(R.id.tv_whole_group_status)
	TextView tvWholeGroupStatus;
	@BindView(R.id.tv_whole_group_number)
	TextView tvWholeGroupNumber;
	@BindView(R.id.tv_whole_group_number_title)
	TextView tvWholeGroupNumberTitle;
	@BindView(R.id.tv_whole_group_number_des)
	TextView tvWholeGroupNumberDes;
	@BindView(R.id.tv_group_order_num)
	TextView tvGroupOrderNum;
	@BindView(R.id.tv_group_order_min_price)
	TextView tvGroupOrderMinPrice;
	@BindView(R.id.tv_group_order_sell_price)
	TextView tvGroupOrderSellPrice;
	@BindView(R.id.ll_scenic_head)
	LinearLayout llScenicHead;
	@BindView(R.id.ll_group_order_price)
	LinearLayout llGroupOrderPrice;
	@BindView(R.id.rv_order_feature)
	RecyclerView rvFeature;
	private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean,BaseViewHolder> featureAdapter;

	/**
	 * openId extra for group orders, sent with the group detail request and the group save.
	 */
	String groupOpenId;
	/**
	 * Static, so the list outlives a single activity instance; getFoodData clears it before adding
	 * the current product's features, and featureAdapter displays it.
	 */
	public static  ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> featureName=new ArrayList<>();
	/**
	 * Adjust-pan mode keeps the window from resizing when the keyboard opens. The agreement view
	 * starts selected, so the pay button's agreement check passes from the start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_scenic_order_edit);
		ButterKnife.bind(this);
		tvAgreement.setSelected(true);
		initData();
	}

	/**
	 * Reads payType and the product id, requests the agreement, then runs one init method. company
	 * holds the unit word that the quantity picker appends to the chosen count, for example 张 for
	 * tickets and 间 for rooms.
	 */
	public void initData() {
		payType = getIntent().getIntExtra("payType", 0);
		headView.setTitle(payType == 0 ? "买门票" : payType == 1 ? "住酒店" :
				payType == 2 ? "线路订单" : payType == 4 ? "拼组团订单" : "订餐订单");
		token = SpFile.getString("token");
		id = getIntent().getStringExtra("id");
		getAgreeMent();//获取协议
		if (payType == 0) {
			initScenicOrder();
			company = "张";
		} else if (payType == 1) {
			initHotelOrder();
			company = "间";
		} else if (payType == 2) {
			initLineOrder();
			company = "个";
		} else if (payType == 3) {
			initFoodOrder();
			company = "";
		} else if (payType == 4) {
			initGroupOrder();
			company = "张";
		}
	}

	/**
	 * Uses today as the date and month, fetches both month price tables for the calendar, and
	 * loads the product. getSceneryData's callback then fetches the day price, which sets the
	 * limits, the count and the total.
	 */
	public void initScenicOrder() {
		date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
		tvTime.setText(date);
		llScenicTime.setVisibility(View.VISIBLE);
		llHotelTime.setVisibility(View.GONE);
		month = DateUtil.date2Str(new Date(), DateUtil.YM);
		selectNum = DateUtil.dateFormDay(date);
		datePriceUrl = "/api/gov/app/scenery/getDatePrice";
		getSceneryMonthPrice(CURRENT);
		getSceneryMonthPrice(NEXT);
		getSceneryData();
	}

	/**
	 * Dates come from the startTime and endTime extras; substring(5) drops the year part, so
	 * yyyy-MM-dd text shows as MM-dd. The night count from DateUtil.daysBetween is displayed and
	 * later sent to saveHotelOrder.
	 */
	public void initHotelOrder() {
		llScenicTime.setVisibility(View.GONE);
		llHotelTime.setVisibility(View.VISIBLE);
		startTime = getIntent().getStringExtra("startTime");
		endTime = getIntent().getStringExtra("endTime");
		tvStartTime.setText(startTime.substring(5));
		tvEndTime.setText(endTime.substring(5));

		dayNum = DateUtil.daysBetween(startTime, endTime);
		tvTimeNum.setText("共" + dayNum + "晚");

		tvNumTitle.setText("房间数量");
		tvNum.setText("1间");
		getHotelData();
	}

	/**
	 * Date, adult and child prices, limits and supplier come from intent extras. Adults start at
	 * min and children at 0, so with min 2 and max 6 the screen shows 2 adults, 0 children and a
	 * limit of 6. getLineOrderMoney then fetches the total for that mix.
	 */
	public void initLineOrder() {
		llLineNum.setVisibility(View.VISIBLE);
		llScenicNum.setVisibility(View.GONE);
		llScenicPrice.setVisibility(View.GONE);
		llLinePrice.setVisibility(View.VISIBLE);
		date = getIntent().getStringExtra("time");
		price = getIntent().getStringExtra("price");
		childPrice = getIntent().getStringExtra("childPrice");
		minBuyNum = getIntent().getIntExtra("min", 0);
		maxBuyNum = getIntent().getIntExtra("max", 0);
		supplierId = getIntent().getStringExtra("supplierId");
		num = minBuyNum;
		childNum = 0;
		tvLineNum.setText("" + num);
		tvLineNumChild.setText("" + 0);
		tvLineMaxNum.setText("限购" + maxBuyNum + "张");
		tvLinePrice.setText(price);
		tvLineChildPrice.setText(childPrice);
		tvTime.setText(date);
		month = DateUtil.date2Str(new Date(), DateUtil.YM);
		selectNum = DateUtil.dateFormDay(date);
		datePriceUrl = "/api/gov/app/line/getDatePrice";
		getLineMonthPrice(CURRENT);
		getLineMonthPrice(NEXT);
		getLineData();
		getLineOrderMoney();
	}

	/**
	 * Hides the date row and starts at one unit. setFoodTagAdapter runs before getFoodData because
	 * that callback notifies featureAdapter. setFoodTeamOrderInfo loads foodOrderBean, which the
	 * passenger rows and booking notes read.
	 */
	public void initFoodOrder() {
		tvNum.setText("1");
		num = 1;
		date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
		tvTime.setText(date);
		selectNum = DateUtil.dateFormDay(date);
		llScenicTime.setVisibility(View.GONE);
		tvNumTitle.setText("购买数量");
		view.setVisibility(View.GONE);
		setFoodTagAdapter();
		getFoodData();
		setFoodTeamOrderInfo();
	}

	/**
	 * Swaps the product header for the group price block and the countdown, and fetches the month
	 * tables for the calendar. It then fetches the group detail, whose callback starts the
	 * countdown and the day price request.
	 */
	public void initGroupOrder() {
		groupOpenId = getIntent().getStringExtra("openId");
		llScenicHead.setVisibility(View.GONE);
		llGroupOrderPrice.setVisibility(View.VISIBLE);
		llOrderCountDown.setVisibility(View.VISIBLE);
		num = 1;
		date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
		tvTime.setText(date);
		selectNum = DateUtil.dateFormDay(date);
		month = DateUtil.date2Str(new Date(), DateUtil.YM);
		getGroupMonthPrice(CURRENT);
		getGroupMonthPrice(NEXT);
		getGroupOrder();
	}

	/**
	 * Group detail response, read by setInfoAdapter2, the booking-notes window and the countdown
	 * setup; null until getGroupOrder answers.
	 */
	HttpResultBean<GroupOrderDetailsEntity> groupOrderBean;

	/**
	 * Fills the group screen from the detail response. timeTotal comes from the shop's countdown
	 * and current times, and handler.post starts the once-per-second runnable. The first day-price
	 * entry seeds the limits and numList. getGroupDatePrice then clears numList and sets them
	 * again for the chosen date.
	 */
	public void getGroupOrder() {
		CommonOrderEdit.getGroupOrder(this, id,groupOpenId, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				groupOrderBean = (HttpResultBean<GroupOrderDetailsEntity>) data;
				needContactInfo = groupOrderBean.getData().getProduct().getNeedContactInfo();
				setContactAdapter(needContactInfo);
				//设置倒计时时间
				timeTotal = DateUtil.timeCountDown(groupOrderBean.getData().getGroupShop().getCountDownTime() + "", groupOrderBean.getData().getGroupShop().getCurrentTime() + "");
				handler.post(runnable);
				tvName.setText(groupOrderBean.getData().getProduct().getName());
				tvGroupOrderMinPrice.setText("" + groupOrderBean.getData().getGroupShop().getMinSellPrice());
				tvGroupOrderSellPrice.setText("单买价:￥" + groupOrderBean.getData().getGroupShop().getSellPrice());
				tvWholeGroupNumber.setText("" + groupOrderBean.getData().getGroupShop().getStock());
				tvGroupOrderNum.setText("/" + groupOrderBean.getData().getGroupShop().getNum() + "人成团");
				Glide.with(ScenicOrderEditActivity.this).load(groupOrderBean.getData().getProduct().getImgs())
						.error(com.dravevel.guide.R.mipmap.banner_default).into(ivImg);
				if (Utils.isnotNull(groupOrderBean.getData().getDayPrice()) && groupOrderBean.getData().getDayPrice().size() > 0) {
					minBuyNum = groupOrderBean.getData().getDayPrice().get(0).getMinBuyNum();
					num = minBuyNum;
					maxBuyNum = groupOrderBean.getData().getDayPrice().get(0).getMaxBuyNum();
					for (int i = minBuyNum; i <= maxBuyNum; i++) {
						numList.add("" + i);
					}
					price = "" + groupOrderBean.getData().getDayPrice().get(0).getSellPrice();
				}
				getGroupDatePrice();
			}
		});
	}

	/**
	 * Asks for the line total from the current adult count, child count and date. Each counter
	 * button calls it after changing a count, and the reply replaces totalAmount and the shown
	 * total.
	 */
	public void getLineOrderMoney() {
		CommonOrderEdit.getLineOrderMoney(this, id, "" + childNum, date, "" + num, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				totalAmount = "" + data;
				tvPayMoney.setText("￥" + totalAmount);
			}
		});
	}

	private String company = "";

	/**
	 * After loading scenic details it shows the first thumbnail if there is one, records the
	 * contact requirement, builds the contact row and then requests the price for the chosen date.
	 */
	public void getSceneryData() {
		CommonOrderEdit.getScenicDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				sceneryResource = (SceneryTicketOrderEntity) data;
				if (Utils.isnotNull(sceneryResource.getProductImages()) && sceneryResource.getProductImages().size() > 0)
					Glide.with(ScenicOrderEditActivity.this)
							.load(sceneryResource.getProductImages().get(0).getThumbnail())
							.placeholder(com.dravevel.guide.R.mipmap.banner_default)
							.error(com.dravevel.guide.R.mipmap.banner_default)
							.into(ivImg);
				tvName.setText(sceneryResource.getName());
				tvPrice.setText(sceneryResource.getSellPrice());
				getNeedInfo();
				needContactInfo = sceneryResource.getNeedContactInfo();
				setContactAdapter(sceneryResource.getNeedContactInfo());
				getDatePrice();
			}
		});
	}

	/**
	 * Price and limits come from the detail itself: the picker list runs from min to max and the
	 * count starts at min. A nested request then gets the total for that room count from startTime
	 * to endTime.
	 */
	public void getHotelData() {
		CommonOrderEdit.getHotelDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				hotelResource = (HotelProductDetailBean.ProductBean) data;
				if (Utils.isnotNull(hotelResource.getProductImages()) && hotelResource.getProductImages().size() > 0)

					Glide.with(ScenicOrderEditActivity.this)
							.load(hotelResource.getProductImages().get(0).getThumbnail())
							.placeholder(com.dravevel.guide.R.mipmap.banner_default)
							.error(com.dravevel.guide.R.mipmap.banner_default)
							.into(ivImg);
				tvName.setText(hotelResource.getName());
				tvPrice.setText("" + hotelResource.getDayPrice());
				price = "" + hotelResource.getDayPrice();
				needContactInfo = hotelResource.getNeedContactInfo();
				setContactAdapter(hotelResource.getNeedContactInfo());
				minBuyNum = hotelResource.getMinBuyNum();
				maxBuyNum = hotelResource.getMaxBuyNum();
				for (int i = minBuyNum; i <= maxBuyNum; i++) {
					numList.add("" + i);
				}
				num = minBuyNum;
				tvNum.setText("" + num + "间");
				CommonOrderEdit.getHotelOrderMoney(ScenicOrderEditActivity.this, id, token, startTime, endTime, num, new CommonOrderEdit.DataCallBack() {
					@Override
					public void dataCallBack(Object data) {
						totalAmount = "" + data;
						tvPayMoney.setText("￥" + totalAmount);
					}

				});
			}
		});
	}

	/**
	 * Shows the line image and name, builds the contact row and requests the day price from the
	 * line endpoint set in initLineOrder.
	 */
	public void getLineData() {
		CommonOrderEdit.getLineDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				lineResource = (LineOrderDetailBean.ProductBean) data;
				if (Utils.isnotNull(lineResource.getProductImage()))
					Glide.with(ScenicOrderEditActivity.this)
							.load(lineResource.getProductImage().getSource())
							.placeholder(com.dravevel.guide.R.mipmap.banner_default)
							.error(com.dravevel.guide.R.mipmap.banner_default)
							.into(ivImg);
				tvName.setText(lineResource.getProductName());
				needContactInfo = lineResource.getNeedContactInfo();
				setContactAdapter(lineResource.getNeedContactInfo());
				getDatePrice();
			}
		});
	}

	/**
	 * Shows the meal image, name and day price, refills featureName, and then requests the meal's
	 * day price.
	 */
	public void getFoodData() {
		CommonOrderEdit.getFoodDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				foodResource = (FoodOrderDetailBean.ProductsBean) data;

				if (Utils.isnotNull(foodResource.getProductImages()) && foodResource.getProductImages().size() > 0)
					Glide.with(ScenicOrderEditActivity.this)
							.load(foodResource.getProductImages().get(0).getThumbnail())
							.placeholder(com.dravevel.guide.R.mipmap.banner_default)
							.error(com.dravevel.guide.R.mipmap.banner_default)
							.into(ivImg);
				tvName.setText(foodResource.getName());
				tvPrice.setText("" + foodResource.getDayPrice().getPrice());
				featureName.clear();
				featureName.addAll(foodResource.getFeature());
				featureAdapter.notifyDataSetChanged();
				getFoodDatePrice();
			}
		});
	}

	/**
	 * Handles every tap bound here. The agreement opens its text, and the info link opens the
	 * booking notes for the current kind. The date rows open the calendar with request 100 or 101,
	 * and the quantity row opens a picker. Pay validates and saves, and the four line buttons
	 * change the adult and child counts within minBuyNum and maxBuyNum.
	 */
	@OnClick({
			R.id.tv_scenic_order_agreement,
			R.id.tv_scenic_order_info,
			R.id.ll_scenic_order_time,
			R.id.ll_hotel_order_time,
			R.id.ll_scenic_order_num,
			R.id.tv_scenic_order_pay_info,
			R.id.tv_scenic_order_pay,
			R.id.iv_line_order_num_minus,
			R.id.iv_line_order_num_plus,
			R.id.iv_line_order_num_minus_child,
			R.id.iv_line_order_num_plus_child
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_scenic_order_agreement:
				// The title and content from getAgreeMent are handed to WebActivity under the tag
				// and CONTENT keys, and the agreement is marked selected.
				Bundle bundle = new Bundle();
				bundle.putString("tag", agreementTitle);
				bundle.putString("CONTENT", agreementContent);
				Utils.goToOtherClass(ScenicOrderEditActivity.this, WebActivity.class, bundle);
				tvAgreement.setSelected(true);
				break;
			case R.id.tv_scenic_order_info:
				if (payType == 0) {
					if (Utils.isnotNull(sceneryResource))
						CommonWindow.PayInfoWindow(scrollView, sceneryResource.getRefundInfo(), sceneryResource.getFeeInfo(), sceneryResource.getFeeExclude(), sceneryResource.getRemind(), sceneryResource.getEnterSightLimitType(), sceneryResource.getRefundRule());
					else ShowToast.showText("暂无预订须知信息");
				} else if (payType == 1) {
					if (Utils.isnotNull(hotelResource))
						CommonWindow.PayInfoWindow(scrollView, hotelResource.getRefundInfo(), hotelResource.getFeeInfo(), hotelResource.getFeeExclude(), hotelResource.getRemind(), hotelResource.getEnterSightLimitType(), hotelResource.getRefundRule());
					else ShowToast.showText("暂无预订须知信息");
				} else if (payType == 2 && Utils.isnotNull(lineResource)) {
					// Line products join each fee-exclude item's content end to end with no
					// separator, so two items A and B give AB; fee info is sent empty.
					StringBuilder s = new StringBuilder();
					for (int i = 0; i < lineResource.getFeeExclude().size(); i++) {
						s.append(lineResource.getFeeExclude().get(i).getContent());
					}
					CommonWindow.PayInfoWindow(scrollView, lineResource.getRefundInfo(), "", s.toString(), lineResource.getRemind(),
							lineResource.getEnterSightLimitType(), lineResource.getRefundRule());
				} else if (payType == 3 && Utils.isnotNull(foodOrderBean)) {
					// Meal notes come from foodOrderBean, which setFoodTeamOrderInfo loads; until
					// it arrives, the toast branch runs.
					CommonWindow.PayInfoWindow(scrollView, foodOrderBean.getProducts().getRefundInfo(),
							foodOrderBean.getProducts().getFeeInfo(), "", foodOrderBean.getProducts().getRemind(),
							foodOrderBean.getProducts().getEnterSightLimitType(), "");
				} else if (payType == 4 && Utils.isnotNull(groupOrderBean)) {
					CommonWindow.PayInfoWindow(scrollView, groupOrderBean.getData().getProduct().getRefundInfo(), groupOrderBean.getData().getProduct().getFeeInfo(),
							groupOrderBean.getData().getProduct().getFeeExclude(),
							groupOrderBean.getData().getProduct().getRemind(),
							groupOrderBean.getData().getProduct().getEnterSightLimitType(), "");
				} else {
					ShowToast.showText("暂无预订须知信息");
				}
				break;
			case R.id.ll_scenic_order_time:
				// The calendar gets the current date and, for line, scenic and group orders, both
				// month tables. Request code 100 routes its reply to the single-date branch of
				// onActivityResult.
				Bundle bundle1 = new Bundle();
				bundle1.putString("begDate", date);
				if (payType == 2) {
					bundle1.putSerializable(CURRENT, currentLineMonthPrice);
					bundle1.putSerializable(NEXT, nextLineMonthPrice);
				} else if (payType == 0 || payType == 4) {
					bundle1.putSerializable(CURRENT, currentMonthPrice);
					bundle1.putSerializable(NEXT, nextMonthPrice);
				}
				bundle1.putInt("type", payType);
				Utils.goToOtherClass(ScenicOrderEditActivity.this, CalendarActivity.class, bundle1, 100);
				break;
			case R.id.ll_hotel_order_time:
				// Hotel stays pick a range, so the calendar is asked for two dates and receives
				// the current range; its reply returns under request code 101.
				Bundle bundle2 = new Bundle();
				bundle2.putBoolean("isSelectDouble", true);
				bundle2.putString("endDate", endTime);
				bundle2.putString("begDate", startTime);
				bundle2.putInt("type", payType);
				Utils.goToOtherClass(ScenicOrderEditActivity.this, CalendarActivity.class, bundle2, 101);
				break;
			case R.id.ll_scenic_order_num:
				// The picker lists numList and preselects numIndex. On confirm, num is parsed from
				// the chosen string, so with numList 1 to 5 and row 2 chosen, num becomes 3. The
				// matching total request then runs, and scenic, group and meal orders also rebuild
				// their passenger rows for the new count.
				pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						Log.e(options1 + "--" + options2 + "--" + options3);
						tvNum.setText(numList.get(options1) + company);
						numIndex = options1;
						num = Integer.parseInt(numList.get(options1));
						if (payType == 0) {
							setInfoAdapter(true);
							CommonOrderEdit.getScenicOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
								@Override
								public void dataCallBack(Object data) {
									totalAmount = "" + data;
									tvPayMoney.setText("￥" + totalAmount);
								}
							});
						} else if (payType == 1) {
							CommonOrderEdit.getHotelOrderMoney(ScenicOrderEditActivity.this, id, token, startTime, endTime, ScenicOrderEditActivity.this.num, new CommonOrderEdit.DataCallBack() {
								@Override
								public void dataCallBack(Object data) {
									totalAmount = "" + data;
									tvPayMoney.setText("￥" + totalAmount);
								}
							});
						} else if (payType == 4) {
							setInfoAdapter2(true);
							CommonOrderEdit.getGroupOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
								@Override
								public void dataCallBack(Object data) {
									totalAmount = "" + data;
									tvPayMoney.setText("￥" + totalAmount);
								}
							});
						} else if (payType == 3) {
							setInfoAdapter2(true);
							CommonOrderEdit.getFoodOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
								@Override
								public void dataCallBack(Object data) {
									totalAmount = "" + data;
									tvPayMoney.setText("￥" + totalAmount);
								}
							});
						}
					}
				}).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
					@Override
					public void customLayout(View v) {
						// The custom layout's own buttons drive the picker: confirm calls
						// returnData, which fires onOptionsSelect, and then dismisses; cancel only
						// dismisses.
						final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
						TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
						tvSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pvOptions.returnData();
								pvOptions.dismiss();
							}
						});
						tvCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pvOptions.dismiss();
							}
						});

					}
				})
						.isDialog(false)
						.setSelectOptions(numIndex)
						.build();
				pvOptions.setPicker(numList);//添加数据源
				pvOptions.show();
				break;
			case R.id.tv_scenic_order_pay_info:
				// Shows the price breakdown built from the product name, unit price and count.
				CommonWindow.PayInfoDetailWindow(llPay, tvName.getText().toString().trim(), price, num + "");
				break;
			case R.id.tv_scenic_order_pay:
				// Payment stops with a toast unless the agreement view is selected.
				if (!tvAgreement.isSelected()) {
					ShowToast.showText("请阅读并同意购买协议");
					return;
				}
				// Contact fields are checked for every order kind. Passenger fields are checked
				// for scenic, line, food and group orders; hotel orders go straight to saving.
				if (judgeContact(needContactInfo)) {
					// judgeInfo reads info and passengerInfosList, so it passes only when every
					// row has each required field; an empty list passes.
					if (payType == 0 || payType == 2 || payType == 3 || payType == 4) {
						if (judgeInfo()) {
						} else return;
					}
					if (payType == 0)
						CommonOrderEdit.saveScenicOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, token, tvName.getText().toString().trim(), this);
					else if (payType == 1) {
						CommonOrderEdit.saveHotelOrder(id, token, contactList, num + "", startTime, endTime, this, totalAmount, tvName.getText().toString().trim(), price, dayNum + "");
					} else if (payType == 2) {
						// Line saves also send the child price and count, the supplier and the
						// product's passenger-per-number setting.
						CommonOrderEdit.saveLineOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, childPrice, childNum + "", supplierId, lineResource.getPassengerInfoPerNum() + "", token, tvName.getText().toString().trim(), this
						);
					} else if (payType == 4) {
						CommonOrderEdit.saveGroupOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, groupOpenId, token, tvName.getText().toString(), this
						);
					} else if (payType == 3) {
						CommonOrderEdit.saveFoodOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, token, tvName.getText().toString(), this
						);
					}
				} else return;

				break;
			case R.id.iv_line_order_num_minus:
				// At or below the minimum, the minus icon is greyed out and nothing changes.
				// Otherwise the count drops, the total is refetched and the passenger rows are
				// rebuilt. Both plus icons are then enabled or disabled by whether adults plus
				// children reach maxBuyNum.
				if (num <= minBuyNum) {
					ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
					return;
				} else {
					ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
				}
				num--;
				tvLineNum.setText(num + "");
				getLineOrderMoney();
				setInfoAdapter(true);
				if ((num + childNum) >= maxBuyNum) {
					ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
				} else {
					ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);

				}
				break;
			case R.id.iv_line_order_num_plus:
				// Adults can grow only while adults plus children stay under maxBuyNum. For max 5
				// with 3 adults and 2 children, the tap changes nothing and both plus icons show
				// disabled. All four icons are then refreshed from the new counts.
				if (num >= maxBuyNum) {
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					return;
				} else {
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
				}
				if ((num + childNum) >= maxBuyNum) {
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
				}
				if ((num + childNum) < maxBuyNum) {
					num++;
					tvLineNum.setText(num + "");
					getLineOrderMoney();
					setInfoAdapter(true);
				}
				if ((num + childNum) >= maxBuyNum) {
					ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
				} else {
					ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
					ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);

				}
				if (childNum <= 0) {
					ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
				} else {
					ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
				}
				if (num <= minBuyNum) {
					ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
				} else {
					ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
				}
				break;
			case R.id.iv_line_order_num_minus_child:
				// When maxBuyNum is 1 the child buttons do nothing. Otherwise children stop at 0,
				// and after a decrement the total and passenger rows are refreshed and the plus
				// icons follow the combined limit.
				if(maxBuyNum==1){
				}else {
					if (childNum <= 0) {
						ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
						return;
					} else {
						ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
					}
					childNum--;
					tvLineNumChild.setText(childNum + "");
					getLineOrderMoney();
					setInfoAdapter(true);
					if ((num + childNum) >= maxBuyNum) {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
						ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					} else {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
						ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);

					}
				}
				break;
			case R.id.iv_line_order_num_plus_child:
				// The child plus follows the same combined limit as the adult plus: childNum rises
				// only while num plus childNum is below maxBuyNum, and then all four icons are
				// refreshed.
				if(maxBuyNum==1){
				}else {
					if (childNum >= maxBuyNum) {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
						return;
					} else {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
					}
					if ((num + childNum) < maxBuyNum) {
						childNum++;
						tvLineNumChild.setText(childNum + "");
						getLineOrderMoney();
						setInfoAdapter(true);
					}
					if ((num + childNum) >= maxBuyNum) {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
						ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
					} else {
						ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
						ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
					}
					if (childNum <= 0) {
						ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
					} else {
						ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
					}
					if (num <= minBuyNum) {
						ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
					} else {
						ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
					}
				}
				break;
		}
	}

	/**
	 * 联系人
	 */
	public void setContactAdapter(String needContactInfo) {
		// Clears any earlier entry and adds one empty contact, so the list holds a single contact
		// row; judgeContact reads element 0 and the save calls read the list.
		SceneryOrder contact = new SceneryOrder();
		contactList.clear();
		contactList.add(contact);
		contactAdapter = new CommonAdapter<SceneryOrder>(this, contactList, R.layout.include_scenery_order_item) {
			@Override
			public void convert(ViewHolder holder, SceneryOrder order) {
				// Each field row is shown when its key appears in needContactInfo. The tests are
				// substring checks, so a key list containing guidename also passes the name test.
				if (Utils.isnotNull(needContactInfo)) {
					if (needContactInfo.contains("name")) {
						holder.setVisible(R.id.ll_item_name, true);
					}
					if (needContactInfo.contains("phone")) {
						holder.setVisible(R.id.ll_item_phone, true);
					}
					if (needContactInfo.contains("pinyin")) {
						holder.setVisible(R.id.ll_item_name_pinyin, true);
					}
					if (needContactInfo.contains("guideno")) {
						holder.setVisible(R.id.ll_item_guide_card, true);
					}
					if (needContactInfo.contains("guidename")) {
						holder.setVisible(R.id.ll_item_guide_name, true);
					}
					if (needContactInfo.contains("guideidcard")) {
						holder.setVisible(R.id.ll_item_guide_idcard, true);
					}
				}

				// Values already stored on the entry, for example from the contact picker, are
				// written into the fields when the row is bound.
				if (Utils.isnotNull(order.getContactName())) {
					holder.setText(R.id.et_item_name, "" + order.getContactName());
				}

				if (Utils.isnotNull(order.getContactPhone())) {
					holder.setText(R.id.et_item_phone, "" + order.getContactPhone());
				}
				if (Utils.isnotNull(order.getContactPinyin())) {
					holder.setText(R.id.et_item_name_pinyin, "" + order.getContactPinyin());
				}

				// Each watcher writes the typed text back into the bound SceneryOrder, so
				// contactList holds what judgeContact and the save calls read; a cleared field
				// becomes an empty string.
				EditText etName = (EditText) holder.getView(R.id.et_item_name);
				etName.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setContactName("");
						} else {
							order.setContactName(s.toString());
						}
					}
				});
				EditText etPhone = (EditText) holder.getView(R.id.et_item_phone);
				etPhone.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setContactPhone("");
						} else {
							order.setContactPhone(s.toString());
						}
						LogUtils.e(order.toString() + "---" + contactList.toString());
					}
				});
				EditText etPinyin = (EditText) holder.getView(R.id.et_item_name_pinyin);
				etPinyin.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setContactPinyin("");
						} else {
							order.setContactPinyin(s.toString());
						}
						LogUtils.e(order.toString() + "---" + contactList.toString());
					}
				});
				EditText etGuideName = (EditText) holder.getView(R.id.et_item_guide_name);
				etGuideName.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setGuideName("");
						} else {
							order.setGuideName(s.toString());
						}
					}
				});

				EditText etGuideIdCard = (EditText) holder.getView(R.id.et_item_guide_idcard);
				etGuideIdCard.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setGuideIdcard("");
						} else {
							order.setGuideIdcard(s.toString());
						}
					}
				});

				EditText etGuideNo = (EditText) holder.getView(R.id.et_item_guide_card);
				etGuideNo.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							order.setGuideNo("");
						} else {
							order.setGuideNo(s.toString());
						}
						LogUtils.e(order.toString() + "---" + contactList.toString());
					}
				});


				// Both pick icons open ChooseContactActivity with request code 2 and the row
				// position; onActivityResult copies the chosen name and phone into that entry.
				holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择联系人页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 2);
					}
				});
				holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择联系人页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 2);
					}
				});
			}
		};
		listContact.setAdapter(contactAdapter);
	}

	/**
	 * Checks only the first contact against needContactInfo, shows a toast for each missing field,
	 * and returns false if any field is missing. It returns true when needContactInfo is empty or
	 * the list is empty. For a key list of name,phone with a blank phone, it returns false.
	 */
	public boolean judgeContact(String needContactInfo) {
		boolean isTrue = true;
		if (Utils.isnotNull(contactList) && contactList.size() > 0) {
			SceneryOrder order = contactList.get(0);
			if (Utils.isnotNull(needContactInfo)) {
				if (needContactInfo.contains("name") && !Utils.isnotNull(order.getContactName())) {
					ShowToast.showText("请输入联系人姓名");
					isTrue = false;
				}

				if (needContactInfo.contains("phone") && !Utils.isnotNull(order.getContactPhone())) {
					ShowToast.showText("请输入联系人的联系方式");
					isTrue = false;
				}

				if (needContactInfo.contains("pinyin") && !Utils.isnotNull(order.getContactPinyin())) {
					ShowToast.showText("请输入联系人姓名拼音");
					isTrue = false;
				}

				if (needContactInfo.contains("guideno") && !Utils.isnotNull(order.getGuideNo())) {
					ShowToast.showText("请输入导游证号");
					isTrue = false;
				}

				if (needContactInfo.contains("guidename") && !Utils.isnotNull(order.getGuideName())) {
					ShowToast.showText("请输入导游姓名");
					isTrue = false;
				}
			}
		}
		return isTrue;
	}

	/**
	 * 游玩人信息
	 */

	//需要提前判断根据不同类型去获取游玩人信息是否需要填的需要设置的信息是哪些
	public void setInfoAdapter(boolean isRefresh) {
		if (isRefresh) {
			passengerInfosList.clear();
			info = "";
			int passengerInfoPerNum = 0;
			//景区和线路才从这里面获取信息
			if (payType == 0) {
				contactInfosBean = sceneryResource.getPassengerInfo().getPassengerInfos();
				passengerInfoPerNum = sceneryResource.getPassengerInfoPerNum();
			} else if (payType == 2) {
				passengerInfoPerNum = lineResource.getPassengerInfoPerNum();
				contactInfosBean = lineResource.getPassengerInfo().getPassengerInfos();
			}
			//进来以前检查是否需要游玩人信息填下来，如果不需要就直接走到联系人了，需要才让添加
			if (passengerInfoPerNum == 0) {
				return;
			} else if (passengerInfoPerNum == 1) {
				for (int i = 0; i < num; i++) {
					PassengerInfo passengerInfo = new PassengerInfo();
					passengerInfo.setNum(i);
					passengerInfo.setType(0);///成人
					passengerInfosList.add(passengerInfo);
				}
				for (int i = 0; i < childNum; i++) {
					PassengerInfo passengerInfo = new PassengerInfo();
					passengerInfo.setNum(i);
					passengerInfo.setType(1);//儿童
					passengerInfosList.add(passengerInfo);
				}
			} else if (passengerInfoPerNum == 9999) {
				PassengerInfo passengerInfo = new PassengerInfo();
				passengerInfo.setNum(0);
				passengerInfosList.add(passengerInfo);
			}
		}
		LogUtils.e("----------------------------" + passengerInfosList.size() + "----");
		// Vertical scrolling is turned off so the list inside the ScrollView lays out all its rows
		// and the outer view does the scrolling.
		listInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		infoAdapter = new BaseQuickAdapter<PassengerInfo,BaseViewHolder>(R.layout.include_scenery_order_item, passengerInfosList) {
			@Override
			protected void convert(BaseViewHolder holder, PassengerInfo passengerInfo) {
				LogUtils.e(passengerInfo.toString() + "----------------------------" + passengerInfosList.size() + "," + holder.getPosition());
				// Rows with num 0 get the plain title; any other row adds num plus 1, so num 1
				// shows the title followed by 2. Line rows also say adult or child ticket
				// according to type.
				if (payType == 0) {
					if (passengerInfo.getNum() != 0) {
					holder.setText(R.id.tv_item_title, "游玩人信息" + (passengerInfo.getNum() + 1));
					} else {
						holder.setText(R.id.tv_item_title, "游玩人信息");
					}
				} else if (payType == 2) {
					if (passengerInfo.getNum() != 0) {
						if (passengerInfo.getType() == 0) {
							holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(成人票)");
						} else {
							holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(儿童票)");
						}
					} else {
						if (passengerInfo.getType() == 0) {
							holder.setText(R.id.tv_item_title, "出行人信息(成人票)");
						} else {
							holder.setText(R.id.tv_item_title, "出行人信息(儿童票)");
						}
					}
				}

				// The row for each required passenger field is shown. Any credential-type list
				// also shows the credential rows, adds its labels to the shared typeList and puts
				// the first label in the type text.
				if (Utils.isnotNull(contactInfosBean)) {
					for (int j = 0; j < contactInfosBean.size(); j++) {
						info = info + contactInfosBean.get(j).getName() + ",";
						if ("name".equals(contactInfosBean.get(j).getName())) {
							holder.setVisible(R.id.ll_item_name, true);
						}
						if ("phone".equals(contactInfosBean.get(j).getName())) {
							holder.setVisible(R.id.ll_item_phone, true);
						}
						if ("pinyin".equals(contactInfosBean.get(j).getName())) {
							holder.setVisible(R.id.ll_item_name_pinyin, true);
						}
						List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> credentialsTypeList = contactInfosBean.get(j).getCredentialsType();
						if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
							info = info + "type,";
							holder.setVisible(R.id.ll_item_card_type, true);
							holder.setVisible(R.id.ll_item_card, true);
							String[] cardType = {""};
							for (int k = 0; k < credentialsTypeList.size(); k++) {
								if (!typeList.contains(credentialsTypeList.get(k).getValue())) {
									typeList.add(credentialsTypeList.get(k).getValue());
								}
								if (k == 0) {
									cardType[0] = credentialsTypeList.get(k).getValue();
									holder.setText(R.id.tv_item_card_type, credentialsTypeList.get(0).getValue());
								}
							}

							// The credential picker maps the chosen label to a code: 身份证 to
							// Idcard, 护照 to Passport, 台胞证 to TaiwanPermit and 港澳通行证 to
							// HKAndMacauPermit. Any other label leaves the code unchanged.
							holder.setOnClickListener(R.id.ll_item_card_type, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
										@Override
										public void onOptionsSelect(int options1, int options2, int options3, View v) {
											Log.e(options1 + "--" + options2 + "--" + options3);
											holder.setText(R.id.tv_item_card_type, typeList.get(options1));
											if ("身份证".equals(typeList.get(options1))) {
												passengerInfo.setCredentialsType("Idcard");
											} else if ("护照".equals(typeList.get(options1))) {
												passengerInfo.setCredentialsType("Passport");
											} else if ("台胞证".equals(typeList.get(options1))) {
												passengerInfo.setCredentialsType("TaiwanPermit");
											} else if ("港澳通行证".equals(typeList.get(options1))) {
												passengerInfo.setCredentialsType("HKAndMacauPermit");
											}
											typeIndex = options1;
										}
									}).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
										@Override
										public void customLayout(View v) {
											TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
											TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
											tvSubmit.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													pvOptions.returnData();
													pvOptions.dismiss();
												}
											});
											tvCancel.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													pvOptions.dismiss();
												}
											});

										}
									})
											.isDialog(false)
											.setSelectOptions(typeIndex)
											.build();
									pvOptions.setPicker(typeList);//添加数据源
									pvOptions.show();
								}
							});
						}
					}
				}


				// These watchers keep each PassengerInfo in step with its fields, which is what
				// judgeInfo checks and the save calls send.
				EditText etName = (EditText) holder.getView(R.id.et_item_name);
				etName.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setName("");
						} else {
							passengerInfo.setName(s.toString());
						}
					}
				});

				EditText etItemNamePinyin = (EditText) holder.getView(R.id.et_item_name_pinyin);
				etItemNamePinyin.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setPinyin("");
						} else {
							passengerInfo.setPinyin(s.toString());
						}
					}
				});

				EditText etPhone = (EditText) holder.getView(R.id.et_item_phone);
				etPhone.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setPhone("");
						} else {
							passengerInfo.setPhone(s.toString());
						}
					}
				});
				EditText etCard = (EditText) holder.getView(R.id.et_item_card);
				etCard.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setCredentials("");
						} else {
							passengerInfo.setCredentials(s.toString());
						}
					}
				});

				// Picking from saved travellers uses request code 1 with the row position; the
				// reply fills the fields of that row that info names.
				holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择旅客页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
					}
				});
				holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择旅客页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
					}
				});
				// The stored values and credential code are written back to the fields; the code
				// is mapped to its label, and 请选择 is shown when no code matches.
				holder.setText(R.id.et_item_name, passengerInfo.getName());
				holder.setText(R.id.et_item_phone, passengerInfo.getPhone());
				holder.setText(R.id.et_item_name_pinyin, passengerInfo.getPinyin());
				holder.setText(R.id.et_item_card, passengerInfo.getCredentials());
				if ("Idcard".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "身份证");
				} else if ("Passport".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "护照");
				} else if ("TaiwanPermit".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "台胞证");
				} else if ("HKAndMacauPermit".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "港澳通行证");
				} else {
					holder.setText(R.id.tv_item_card_type, "请选择");
				}

			}
		};
		listInfo.setAdapter(infoAdapter);
	}

	/**
	 * 拼团和订餐的游玩人信息
	 *
	 * @param isRefresh
	 */
	public void setInfoAdapter2(boolean isRefresh) {
		// For group orders, info and the credential list come from groupOrderBean; for meals, from
		// foodOrderBean. A non-empty credential list appends type, so name,phone becomes
		// name,phone,type. Row building then follows setInfoAdapter.
		int passengerInfoPerNum=0;
		if (payType == 4) {
			info = groupOrderBean.getData().getProduct().getNeedPassengerInfo();
			credentialsTypeList = groupOrderBean.getData().getProduct().getCredentialsType();
			if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
				info = info + ",type";
			}
			passengerInfoPerNum = groupOrderBean.getData().getProduct().getPassengerInfoPerNum();
		} else if (payType == 3) {
			info = foodOrderBean.getProducts().getNeedPassengerInfo();
			foodCredentialsTypeList = foodOrderBean.getProducts().getCredentialsType();
			if (Utils.isnotNull(foodCredentialsTypeList) && foodCredentialsTypeList.size() > 0) {
				info = info + ",type";
			}
			passengerInfoPerNum = foodOrderBean.getProducts().getPassengerInfoPerNum();
		}

		if (isRefresh) {
			passengerInfosList.clear();
			//进来以前检查是否需要游玩人信息填下来，如果不需要就直接走到联系人了，需要才让添加
			if (passengerInfoPerNum == 0) {
				return;
			} else if (passengerInfoPerNum == 1) {
				for (int i = 0; i < num; i++) {
					PassengerInfo passengerInfo = new PassengerInfo();
					passengerInfo.setNum(i);
					passengerInfo.setType(0);///成人
					passengerInfosList.add(passengerInfo);
				}
				for (int i = 0; i < childNum; i++) {
					PassengerInfo passengerInfo = new PassengerInfo();
					passengerInfo.setNum(i);
					passengerInfo.setType(1);//儿童
					passengerInfosList.add(passengerInfo);
				}
			} else if (passengerInfoPerNum == 9999) {
				PassengerInfo passengerInfo = new PassengerInfo();
				passengerInfo.setNum(0);
				passengerInfosList.add(passengerInfo);
			}
		}
		LogUtils.e("----------------------------" + passengerInfosList.size() + "----");
		listInfo.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		infoAdapter = new BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.include_scenery_order_item, passengerInfosList) {
			@Override
			protected void convert(BaseViewHolder holder, PassengerInfo passengerInfo) {
				LogUtils.e(passengerInfo.toString() + "----------------------------" + passengerInfosList.size() + "," + holder.getPosition());
				String title = "";
				// Group rows are titled 游玩人信息 and meal rows 就餐人信息, numbered from the second row on
				// as in setInfoAdapter.
				if (payType == 4) {
					title = "游玩人信息";
				} else if (payType == 3) {
					title = "就餐人信息";
				}
				if (passengerInfo.getNum() != 0) {
					holder.setText(R.id.tv_item_title, title + (passengerInfo.getNum() + 1));
				} else {
					holder.setText(R.id.tv_item_title, title);
				}
				//info不为空
				if (Utils.isnotNull(info)) {
					if (info.contains("name")) {
						holder.setVisible(R.id.ll_item_name, true);
					}
					if (info.contains("phone")) {
						holder.setVisible(R.id.ll_item_phone, true);
					}
					if (info.contains("pinyin")) {
						holder.setVisible(R.id.ll_item_name_pinyin, true);
					}
					// For group and meal credential lists, the labels added to typeList come from
					// getName, while the type text shows the first entry's getType.
					if (info.contains("type")) {
						if(payType==4) {
							if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
								holder.setVisible(R.id.ll_item_card_type, true);
								holder.setVisible(R.id.ll_item_card, true);
								String[] cardType = {""};
								for (int k = 0; k < credentialsTypeList.size(); k++) {
									if (!typeList.contains(credentialsTypeList.get(k).getName())) {
										typeList.add(credentialsTypeList.get(k).getName());
									}
									if (k == 0) {
										cardType[0] = credentialsTypeList.get(k).getName();
										holder.setText(R.id.tv_item_card_type, Utils.isnotNull(credentialsTypeList.get(0).getType()) ? credentialsTypeList.get(0).getType() : "");
									}
								}
							}
						}else if(payType==3) {
							if (Utils.isnotNull(foodCredentialsTypeList) && foodCredentialsTypeList.size() > 0) {
								holder.setVisible(R.id.ll_item_card_type, true);
								holder.setVisible(R.id.ll_item_card, true);
								String[] cardType = {""};
								for (int k = 0; k < foodCredentialsTypeList.size(); k++) {
									if (!typeList.contains(foodCredentialsTypeList.get(k).getName())) {
										typeList.add(foodCredentialsTypeList.get(k).getName());
									}
									if (k == 0) {
										cardType[0] = foodCredentialsTypeList.get(k).getName();
										holder.setText(R.id.tv_item_card_type,  foodCredentialsTypeList.get(0).getType());
									}
								}
							}
						}
					}

					// The credential picker is attached whenever info is non-empty and uses the
					// same label-to-code mapping as setInfoAdapter.
					holder.setOnClickListener(R.id.ll_item_card_type, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
								@Override
								public void onOptionsSelect(int options1, int options2, int options3, View v) {
									Log.e(options1 + "--" + options2 + "--" + options3);
									holder.setText(R.id.tv_item_card_type, typeList.get(options1));
									if ("身份证".equals(typeList.get(options1))) {
										passengerInfo.setCredentialsType("Idcard");
									} else if ("护照".equals(typeList.get(options1))) {
										passengerInfo.setCredentialsType("Passport");
									} else if ("台胞证".equals(typeList.get(options1))) {
										passengerInfo.setCredentialsType("TaiwanPermit");
									} else if ("港澳通行证".equals(typeList.get(options1))) {
										passengerInfo.setCredentialsType("HKAndMacauPermit");
									}
									typeIndex = options1;
								}
							}).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
								@Override
								public void customLayout(View v) {
									TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
									TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
									tvSubmit.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											pvOptions.returnData();
											pvOptions.dismiss();
										}
									});
									tvCancel.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											pvOptions.dismiss();
										}
									});

								}
							})
									.isDialog(false)
									.setSelectOptions(typeIndex)
									.build();
							pvOptions.setPicker(typeList);//添加数据源
							pvOptions.show();
						}
					});

				}

				EditText etName = (EditText) holder.getView(R.id.et_item_name);
				etName.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setName("");
						} else {
							passengerInfo.setName(s.toString());
						}
					}
				});


				EditText etPhone = (EditText) holder.getView(R.id.et_item_phone);
				etPhone.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setPhone("");
						} else {
							passengerInfo.setPhone(s.toString());
						}
					}
				});
				EditText etCard = (EditText) holder.getView(R.id.et_item_card);
				etCard.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (TextUtils.isEmpty(s)) {
							passengerInfo.setCredentials("");
						} else {
							passengerInfo.setCredentials(s.toString());
						}
					}
				});

				holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择旅客页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
					}
				});
				holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", holder.getPosition());
						//跳转到选择旅客页面
						Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
					}
				});
				holder.setText(R.id.et_item_name, passengerInfo.getName());
				holder.setText(R.id.et_item_phone, passengerInfo.getPhone());
				holder.setText(R.id.et_item_name_pinyin, passengerInfo.getPinyin());
				holder.setText(R.id.et_item_card, passengerInfo.getCredentials());
				if ("Idcard".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "身份证");
				} else if ("Passport".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "护照");
				} else if ("TaiwanPermit".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "台胞证");
				} else if ("HKAndMacauPermit".equals(passengerInfo.getCredentialsType())) {
					holder.setText(R.id.tv_item_card_type, "港澳通行证");
				} else {
					holder.setText(R.id.tv_item_card_type, "请选择");
				}

			}
		};
		listInfo.setAdapter(infoAdapter);
	}

	/**
	 * Checks every passenger row against info, shows a toast for each missing field, and returns
	 * false if any field is missing. A type entry in info requires both a credential number and a
	 * credential code. An empty list or empty info returns true.
	 */
	public boolean judgeInfo() {
		boolean isTrue = true;
		if (Utils.isnotNull(passengerInfosList) && passengerInfosList.size() > 0) {
			for (int i = 0; i < passengerInfosList.size(); i++) {
				PassengerInfo passengerInfo = passengerInfosList.get(i);
				passengerInfo.toString();
				if (Utils.isnotNull(info)) {
					if (info.contains("name") && !Utils.isnotNull(passengerInfo.getName())) {
						ShowToast.showText("请选择游玩人" + (i + 1) + "姓名");
						isTrue = false;
					}

					if (info.contains("phone") && !Utils.isnotNull(passengerInfo.getPhone())) {
						ShowToast.showText("请选择游玩人" + (i + 1) + "的联系方式");
						isTrue = false;
					}

					if (info.contains("pinyin") && !Utils.isnotNull(passengerInfo.getPinyin())) {
						ShowToast.showText("请选择游玩人" + (i + 1) + "姓名拼音");
						isTrue = false;
					}

					if (info.contains("type") && !Utils.isnotNull(passengerInfo.getCredentials())) {
						ShowToast.showText("请输入游玩人" + (i + 1) + "证件号");
						isTrue = false;
					}
					if (info.contains("type") && !Utils.isnotNull(passengerInfo.getCredentialsType())) {
						ShowToast.showText("请选择游玩人" + (i + 1) + "证件类型");
						isTrue = false;
					}
				}
			}
		}
		return isTrue;
	}

	/**
	 * 每月价格
	 */

	public void getSceneryMonthPrice(String type) {
		// The callback branches on the tag it was called with. The current-month result also picks
		// the selected day's entry at selectNum - 1, so a selectNum of 15 reads element 14. The
		// next-month result is only stored for the calendar.
		CommonOrderEdit.getSceneryMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				if (CURRENT.equals(type)) {
					currentMonthPrice = (SceneryMonthPriceEntity) data;
					datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
				} else if (NEXT.equals(type)) {
					nextMonthPrice = (SceneryMonthPriceEntity) data;
				}
			}
		});
	}

	public void getGroupMonthPrice(String type) {
		// Same as getSceneryMonthPrice but for group products; it stores into the scenic month
		// fields that the calendar receives for payType 4.
		CommonOrderEdit.getGroupMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				if (CURRENT.equals(type)) {
					currentMonthPrice = (SceneryMonthPriceEntity) data;
					datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
				} else if (NEXT.equals(type)) {
					nextMonthPrice = (SceneryMonthPriceEntity) data;
				}
			}
		});
	}

	public void getFoodMonthPrice(String type) {
		// Mirrors getSceneryMonthPrice for meal products, storing into the same scenic month
		// fields.
		CommonOrderEdit.getFoodMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				if (CURRENT.equals(type)) {
					currentMonthPrice = (SceneryMonthPriceEntity) data;
					datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
				} else if (NEXT.equals(type)) {
					nextMonthPrice = (SceneryMonthPriceEntity) data;
				}
			}
		});
	}

	public void getLineMonthPrice(String type) {
		// Line month prices are requested with supplierId in place of the token and stored in the
		// line-specific fields.
		CommonOrderEdit.getLineMonthPrice(this, id, month, supplierId, type, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				if (CURRENT.equals(type)) {
					currentLineMonthPrice = (LineMonthPriceBean) data;
					lineDatePriceBean = currentLineMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
				} else if (NEXT.equals(type)) {
					nextLineMonthPrice = (LineMonthPriceBean) data;
				}
			}
		});
	}

	/**
	 * 返回处理
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes results by request and result code. 100 with 200 is a single date and 101 with
		// 200 a hotel range. 1 with 1 is a chosen traveller and 2 with 1 a chosen contact, while 2
		// with 2 closes this screen.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100 && resultCode == 200) {
			date = data.getStringExtra("begDate");
			tvTime.setText(date);
			if (payType == 0 || payType == 4 || payType == 3) {
				// Scenic, group and meal replies carry the day's entry under dayPrice; when all
				// four of its fields are present, the limits, price and picker list are taken from
				// it.
				datePriceBean = (SceneryMonthPriceEntity.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
				if (Utils.isnotNull(datePriceBean)) {
					if (Utils.isnotNull(datePriceBean.getMinBuyNum()) && Utils.isnotNull(datePriceBean.getMaxBuyNum()) && Utils.isnotNull(datePriceBean.getPrice()) && Utils.isnotNull(datePriceBean.getStock())) {
						if (datePriceBean.getMaxBuyNum().equals("")) {
							maxBuyNum = 0;
						} else if (datePriceBean.getMinBuyNum().equals("")) {
							minBuyNum = 0;
						} else {
							minBuyNum = Integer.parseInt(datePriceBean.getMinBuyNum());
							maxBuyNum = Integer.parseInt(datePriceBean.getMaxBuyNum());
						}
						price = datePriceBean.getPrice() + "";
						tvLineMaxNum.setText("限购" + maxBuyNum + "张");
						// the picker offers the picked day's counts, not those of the day before too
						numList.clear();
						for (int i = minBuyNum; i <= maxBuyNum; i++) {
							numList.add("" + i);
						}
					}
				}
			} else if (payType == 2) {
				// Line replies also carry the child price; the limits and both prices are copied
				// and the limit text is updated.
				lineDatePriceBean = (LineMonthPriceBean.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
				if (Utils.isnotNull(lineDatePriceBean)) {
					if (Utils.isnotNull(lineDatePriceBean.getMinBuyNum()) && Utils.isnotNull(lineDatePriceBean.getMaxBuyNum()) && Utils.isnotNull(lineDatePriceBean.getPrice()) && Utils.isnotNull(lineDatePriceBean.getStock())) {
						minBuyNum = Integer.parseInt(lineDatePriceBean.getMinBuyNum().startsWith("0") ? lineDatePriceBean.getMinBuyNum() : lineDatePriceBean.getMinBuyNum());
						maxBuyNum = Integer.parseInt(lineDatePriceBean.getMaxBuyNum().startsWith("0") ? lineDatePriceBean.getMaxBuyNum() : lineDatePriceBean.getMaxBuyNum());
						price = lineDatePriceBean.getPrice() + "";
						childPrice = lineDatePriceBean.getChildPrice() + "";
						tvLineMaxNum.setText("限购" + maxBuyNum + "张");
					}
				}
			}
			// After any date change, the picker preselects its first row. Line orders reset to
			// minBuyNum adults and no children, then refetch the total. Scenic and group orders
			// refetch the day price, which resets the count and the total.
			numIndex = 0;
			if (payType == 2) {
				num = minBuyNum;
				childNum = 0;
				tvLineNum.setText("" + num);
				tvLineNumChild.setText("" + childNum);
				setInfoAdapter(true);
				getLineOrderMoney();
			} else if (payType == 0) {
				getDatePrice();
			} else if (payType == 4) {
				getGroupDatePrice();
			}
		} else if (requestCode == 101 && resultCode == 200) {
			// A new hotel range recomputes the night count and refetches the total for the current
			// room count.
			startTime = data.getStringExtra("begDate");
			endTime = data.getStringExtra("endDate");
			tvStartTime.setText(startTime.substring(5));
			tvEndTime.setText(endTime.substring(5));
			dayNum = DateUtil.daysBetween(startTime, endTime);
			tvTimeNum.setText("共" + dayNum + "晚");
			CommonOrderEdit.getHotelOrderMoney(ScenicOrderEditActivity.this, id, token, startTime, endTime, num, new CommonOrderEdit.DataCallBack() {
				@Override
				public void dataCallBack(Object data) {
					totalAmount = "" + data;
					tvPayMoney.setText("￥" + totalAmount);
				}
			});

		} else if (requestCode == 1 && resultCode == 1) {//返回更新游玩人
			// The chosen traveller fills only the fields that info names. A credential requirement
			// sets the code to Idcard and the number to the contact's id card. The adapter is then
			// rebuilt without refresh, so the other rows keep their values.
			int position = data.getIntExtra("position", 0);
			LogUtils.e(position);
			ContactEntity contactEntity = (ContactEntity) data.getSerializableExtra("contact");
			LogUtils.e(contactEntity.toString());
			LogUtils.e(passengerInfosList.get(position).toString());
			if (info.contains("name")) {
				passengerInfosList.get(position).setName(contactEntity.getName());
			}
			if (info.contains("phone")) {
				passengerInfosList.get(position).setPhone(contactEntity.getMobile());
			}
			if (info.contains("type")) {
				passengerInfosList.get(position).setCredentialsType("Idcard");
				passengerInfosList.get(position).setCredentials(contactEntity.getIdcard());
			}
			if (payType == 4 || payType == 3) {
				setInfoAdapter2(false);
			} else {
				setInfoAdapter(false);
			}
		} else if (requestCode == 2 && resultCode == 2) {
			finish();
		} else if (requestCode == 2 && resultCode == 1) {///订单联系人
			// Only the name and phone are copied from the chosen contact, as far as
			// needContactInfo asks for them, and then the list is redrawn.
			int position = data.getIntExtra("position", 0);
			ContactEntity contactEntity = (ContactEntity) data.getSerializableExtra("contact");
			LogUtils.e(contactEntity.toString());
			if (needContactInfo.contains("name")) {
				contactList.get(position).setContactName(contactEntity.getName());
			}
			if (needContactInfo.contains("phone")) {
				contactList.get(position).setContactPhone(contactEntity.getMobile());
			}
			contactAdapter.notifyDataSetChanged();
		}
	}

	/***
	 * 协议
	 */
	public void getAgreeMent() {
		// A reply with code 0 and data shows the agreement line with its title and keeps the
		// content for WebActivity; any other reply hides the line.
		RequestData.getSiteAgreement("v1.0", new HttpCallBack<AgreeMentEntity>(AgreeMentEntity.class, this) {

			@Override
			public void success(HttpResultBean<AgreeMentEntity> bean) {
				if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getData()) && bean.getCode() == 0) {
					tvAgreement.setVisibility(View.VISIBLE);
					agreementTitle = bean.getData().getTitle();
					tvAgreement.setText("同意《" + bean.getData().getTitle() + "》");
					agreementContent = bean.getData().getContent();
				} else {
					tvAgreement.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 每日价格
	 */

	public void getDatePrice() {

		// Fetches the limits and price for date from datePriceUrl, rebuilds numList and sets num
		// to the minimum. Only scenic orders then update the count text, rebuild the passenger
		// rows and fetch the total; for line orders, only the shared fields change.
		CommonOrderEdit.getSceneryDatePrice(this, datePriceUrl, id, date, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				SceneryDatePrice.PricesBean pricesBean = (SceneryDatePrice.PricesBean) data;
				if (Utils.isnotNull(pricesBean)) {
					minBuyNum = pricesBean.getMinBuyNum();
					maxBuyNum = pricesBean.getMaxBuyNum();
					numList.clear();
					for (int i = minBuyNum; i <= maxBuyNum; i++) {
						numList.add("" + i);
					}
					price = pricesBean.getPrice();
					num = minBuyNum;
					if (payType == 0) {
						tvNum.setText(minBuyNum + "张");
						setInfoAdapter(true);
						CommonOrderEdit.getScenicOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
							@Override
							public void dataCallBack(Object data) {
								totalAmount = "" + data;
								tvPayMoney.setText("￥" + totalAmount);
							}
						});
					}
				}
			}
		});
	}

	/***
	 * 团队每日价格
	 */
	public void getGroupDatePrice() {
		// Same pattern for group orders: the count resets to the minimum, passenger rows are
		// rebuilt with setInfoAdapter2, and the group total is fetched for the shown date.
		CommonOrderEdit.getGroupDatePrice(this, date, id, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				GroupDatePrice pricesBean = (GroupDatePrice) data;
				if (Utils.isnotNull(pricesBean)) {
					minBuyNum = pricesBean.getMinBuyNum();
					maxBuyNum = pricesBean.getMaxBuyNum();
					numList.clear();
					for (int i = minBuyNum; i <= maxBuyNum; i++) {
						numList.add("" + i);
					}
					price = "" + pricesBean.getPrice();
					num = minBuyNum;
					tvNum.setText(minBuyNum + "张");
					setInfoAdapter2(true);
					CommonOrderEdit.getGroupOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
						@Override
						public void dataCallBack(Object data) {
							totalAmount = "" + data;
							tvPayMoney.setText("￥" + totalAmount);
						}
					});
				}
			}
		});
	}

	/***
	 * 订餐每日价格
	 */
	public void getFoodDatePrice() {
		// Sets the limits, price and count from the meal's day price. For meal orders it then
		// shows the count, rebuilds the passenger rows and fetches the meal total.
		CommonOrderEdit.getFoodDatePrice(this, id, date, token, new CommonOrderEdit.DataCallBack() {
			@Override
			public void dataCallBack(Object data) {
				FoodDatePrice.PricesBean pricesBean = (FoodDatePrice.PricesBean) data;
				if (Utils.isnotNull(pricesBean)) {
					minBuyNum = pricesBean.getMinBuyNum();
					maxBuyNum = pricesBean.getMaxBuyNum();
					for (int i = minBuyNum; i <= maxBuyNum; i++) {
						numList.add("" + i);
					}
					price = pricesBean.getPrice();
					num = minBuyNum;
					if (payType == 3) {
						tvNum.setText(minBuyNum + "");
						setInfoAdapter2(true);
						CommonOrderEdit.getFoodOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
							@Override
							public void dataCallBack(Object data) {
								totalAmount = "" + data;
								tvPayMoney.setText("￥" + totalAmount);
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Main-thread handler that carries the countdown runnable; onDestroy removes it.
	 */
	Handler handler = new Handler();
	//拼团倒计时，每秒刷新一次
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Each run lowers timeTotal by one, splits the formatted time on colons and spreads
			// the digits over the boxes. A three-character hour such as 123 fills all three hour
			// boxes; a two-character hour such as 05 hides the first box and shows 0 and 5. It
			// reposts itself after 1000 ms while timeTotal is positive, and otherwise shows all
			// zeros.
			timeTotal--;
			String time = DateUtil.formatLongToTimeStr(timeTotal).replace(":", ":");
			String[] ss = time.split(":");
			for (int i = 0; i < ss.length; i++) {
				if (i == 0) {
					if (ss[0].length() == 3) {
						tvWholeGroupHour1.setVisibility(View.VISIBLE);
						tvWholeGroupHour1.setText(ss[0].substring(0, 1));
						tvWholeGroupHour2.setText(ss[0].substring(1, 2));
						tvWholeGroupHour3.setText(ss[0].substring(2, 3));
					} else {
						tvWholeGroupHour1.setVisibility(View.GONE);
						tvWholeGroupHour2.setText(ss[0].substring(0, 1));
						tvWholeGroupHour3.setText(ss[0].substring(1, 2));
					}
				}
				if (i == 1) {
					tvWholeGroupMinute1.setText(ss[1].substring(0, 1));
					tvWholeGroupMinute2.setText(ss[1].substring(1, 2));
				}
				if (i == 2) {
					tvWholeGroupSecond1.setText(ss[2].substring(0, 1));
					tvWholeGroupSecond2.setText(ss[2].substring(1, 2));
				}
			}
			if (timeTotal > 0) {
				handler.postDelayed(this, 1000);
			} else {
				tvWholeGroupHour1.setText("0");
				tvWholeGroupHour2.setText("0");
				tvWholeGroupHour3.setText("0");
				tvWholeGroupMinute1.setText("0");
				tvWholeGroupMinute2.setText("0");
				tvWholeGroupSecond1.setText("0");
				tvWholeGroupSecond2.setText("0");
			}

		}
	};
	/**
	 * Countdown value set in getGroupOrder and lowered by one on each run.
	 */
	long timeTotal = 0L;

	@Override
	protected void onDestroy() {
		// Removing pending posts stops the countdown from running after the screen is gone.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	/**
	 * Horizontal tag list bound to the static featureName list, one label per feature.
	 */
	private void setFoodTagAdapter() {
		rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_tag3, featureName) {
			@Override
			protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
				helper.setText(R.id.tv_label, item.getFeatureName());
			}
		};
		rvFeature.setAdapter(featureAdapter);
	}

	public void setFoodTeamOrderInfo() {
		// Loads meal order info with the stored token; the reply fills foodOrderBean and rebuilds
		// the contact row from its contact requirement.
		RequestData.getFoodOrderInfo("1", SpFile.getString("token"), id, new HttpCallBack<FoodOrderBean>(FoodOrderBean.class, this) {

			@Override
			public void success(HttpResultBean<FoodOrderBean> bean) {
				foodOrderBean = bean.getData();
				needContactInfo = bean.getData().getProducts().getNeedContactInfo();
				setContactAdapter(needContactInfo);
			}
		});
	}

	//景区
	public void getNeedInfo() {
		// Adds each required passenger field name from contactInfosBean to info once, followed by
		// type when any field has credential choices. With the fields name and phone and a
		// credential list, info becomes name,phone,type, with a trailing comma.
		if (Utils.isnotNull(contactInfosBean)) {
			for (int j = 0; j < contactInfosBean.size(); j++) {
				if (!info.contains(contactInfosBean.get(j).getName())) {
					info = info + contactInfosBean.get(j).getName() + ",";
				}
				List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> credentialsTypeList = contactInfosBean.get(j).getCredentialsType();
				if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
					if (!info.contains("type")) {
						info = info + "type,";
					}
				}
			}
		}
	}
}
