/*
 * Shows a payment screen for an existing order and runs the Alipay checkout for it. onCreate reads
 * an order id and a numeric payType from the launching intent, then getOrderData fetches the
 * order. Its success callback fills the fields through initData, which picks one of four init
 * methods by payType and builds the passenger list. It then starts a one-second countdown and
 * reveals the payment rows the server lists. Tapping a row sets paymentPluginId, and the pay
 * button asks the server for payment parameters. For the Alipay id, a background thread calls the
 * SDK and hands the result to mHandler on the main thread, which opens OrderResultActivity and
 * closes this screen.
 */
package com.dravevel.android.ui.scenic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AppOrderEntity;
import com.dravevel.android.entity.PayOrderEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * Views are bound by ButterKnife in onCreate, so none of the annotated fields below may be used
 * before bind runs.
 */
public class ScenicOrderChooseActivity extends BaseActivity {
    @BindView(R.id.head_choose_order)
    HeadView headView;
    @BindView(R.id.tv_choose_order_details)
    TextView tvDetails;
    @BindView(R.id.iv_choose_order_alipy)
    ImageView ivAlipay;
    @BindView(R.id.iv_choose_order_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_choose_order_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_choose_order_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_choose_order_price_pay)
    TextView tvPricePay;
    @BindView(R.id.tv_choose_order_name)
    TextView tvName;
    @BindView(R.id.tv_choose_order_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_choose_order_hour)
    TextView tvChooseOrderHour;
    @BindView(R.id.tv_choose_order_minute)
    TextView tvMinute;
    @BindView(R.id.tv_choose_order_second)
    TextView tvSecond;
    @BindView(R.id.tv_choose_hour)
    TextView tvChooseHour;
    @BindView(R.id.tv_choose_order_num)
    TextView tvNum;
    @BindView(R.id.tv_choose_order_price_num)
    TextView tvPriceNum;
    @BindView(R.id.tv_choose_order_price_num_child)
    TextView tvPriceNumChild;
    @BindView(R.id.tv_choose_order_play_time_start)
    TextView tvStartTime;
    @BindView(R.id.tv_choose_order_play_time_end)
    TextView tvEndTime;
    @BindView(R.id.tv_choose_order_money)
    TextView tvMoney;
    @BindView(R.id.ll_choose_order_details)
    LinearLayout llDetails;
    @BindView(R.id.ll_choose_order_wechat)
    LinearLayout llChooseOrderWechat;
    @BindView(R.id.ll_choose_order_alipay)
    LinearLayout llChooseOrderAlipay;
    @BindView(R.id.ll_hotel_choose_order_time_start)
    LinearLayout llHotelStartTime;
    @BindView(R.id.ll_hotel_choose_order_time_end)
    LinearLayout llHotelEndTime;
    @BindView(R.id.ll_scenic_choose_order_time)
    LinearLayout llScenicTime;
    @BindView(R.id.ll_choose_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_choose_order_name_title)
    TextView tvContactTitle;
    @BindView(R.id.order_rv)
    RecyclerView mRv;
    /**
     * Built in setInfoAdapter from passengerInfoList, with one item per passenger.
     */
    BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder> adapter;
    /**
     * money, price and num hold the order's numbers as text, made in initData by appending to an
     * empty string, so they go straight into labels and the result bundle.
     */
    private String money = "";
    private String price = "";
    private String num = "0";
    private String contactName = "";
    private String contactPhone = "";
    private String name = "";
    private String time = "";
    /**
     * Payment method sent by pay. It starts as the Alipay id, so paying without tapping a row uses
     * Alipay, and onClick switches it between the two ids.
     */
    private String paymentPluginId = "alipayAppPlugin";
    /**
     * Seconds left before the order is cancelled; set from the order's autoCancelTime and counted
     * down by runnable.
     */
    private long timeTotal = 0;
    /**
     * Read from the intent with default 0: 0 and 4 use initScenic, 1 initHotel, 2 initLine, 3
     * initFood; it also picks the passenger label.
     */
    private int payType = 0;
    private List<PayOrderEntity.OrderBean.PassengerInfosBean> passengerInfoList = new ArrayList<>();
    private AppOrderEntity appOrderEntity;
    private String orderId = "";
    PayOrderEntity.OrderBean orderBean = null;
    private Intent intent;
    private String startTime;
    private String endTime;
    private String dayNum;
    private String childPrice;
    private String childNum;
    private long createTime;
    /**
     * Order number from the server; it identifies the order to appPayOrder and is passed on to the
     * result screen.
     */
    private String sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_order_choose);
        ButterKnife.bind(this);
        //传过来的参数
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);

        headView.setTitle("支付方式");
        // All order-dependent views are filled later in the request callback, so they show layout
        // defaults until it succeeds.
        getOrderData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen, so it cannot cancel or close it afterwards.
        handler.removeCallbacks(runnable);
    }

    public void initData() {
        // Must run only after orderBean is set; appending to an empty string turns the numeric
        // amount, price and quantity into text.
        money = orderBean.getAmount() + "";
        name = orderBean.getName();
        price = orderBean.getPrice() + "";
        num = orderBean.getQuantity() + "";
        contactName = orderBean.getContactName();
        contactPhone = orderBean.getContactMobile();
        createTime = orderBean.getCreateTime();
        sn = orderBean.getSn();
        time = orderBean.getDate();
        passengerInfoList.clear();
        // The order's own list replaces the field, and it must be in place before setInfoAdapter,
        // which hands that list to the adapter when it is built.
        passengerInfoList = orderBean.getPassengerInfos();
        setInfoAdapter();
        // A payType outside 0 to 4 fills none of the summary views; only the passenger list is set
        // up.
        if (payType == 0 || payType == 4) {
            initScenic();
        } else if (payType == 1) {
            initHotel();
        } else if (payType == 2) {
            initLine();

        } else if (payType == 3) {
            initFood();
        }
    }

    public void initScenic() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        // Unit price times count, e.g. price 50 and num 2 give "￥50 x 2张".
        tvPriceNum.setText("￥" + price + " x " + num + "张");
        tvPlayTime.setText(time);
        tvNum.setText(num + "张");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    public void getOrderData() {
        // The callback is built with this activity; it acts only when the code is 0 and both the
        // data and its order are present, otherwise the screen keeps its defaults.
        ProductRequestData.payOrder(SpFile.getString("token"), orderId, new HttpCallBack<PayOrderEntity>(PayOrderEntity.class, this) {
            @Override
            public void success(HttpResultBean<PayOrderEntity> bean) {
                if (bean.getCode() == 0 && Utils.isnotNull(bean.getData()) && Utils.isnotNull(bean.getData().getOrder())) {
                    orderBean = bean.getData().getOrder();
                    initData();
                    //倒计时秒
                    timeTotal = orderBean.getAutoCancelTime() * 60;
                    if (timeTotal > 0) {
                        // post runs the first tick at once, and each tick schedules the next one.
                        handler.post(runnable);
                    }
                    // The loop only turns rows visible and never hides one, so what shows depends
                    // on the rows' starting visibility.
                    if (Utils.isnotNull(orderBean.getPaymentPlugins())) {
                        for (PayOrderEntity.OrderBean.PaymentPluginsBean paymentPluginsBean : orderBean.getPaymentPlugins()) {
                            if (paymentPluginsBean.getPaymentPluginId().equals("alipayDirectPlugin")) {
                                llChooseOrderAlipay.setVisibility(View.VISIBLE);
                            }
                            if (paymentPluginsBean.getPaymentPluginId().equals("wxpayPlugin")) {
                                llChooseOrderWechat.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    public void initHotel() {
        // Swaps the single play-time row for start and end rows; the dates and night count come
        // from the launching intent, not the order, so a caller that omits them leaves those
        // labels empty.
        llScenicTime.setVisibility(View.GONE);
        llHotelEndTime.setVisibility(View.VISIBLE);
        llHotelStartTime.setVisibility(View.VISIBLE);
        tvContactTitle.setText("联系人");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        dayNum = getIntent().getStringExtra("dayNum");
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        // E.g. price 300, num 1 and dayNum "2" give "￥300 x 1间x2晚".
        tvPriceNum.setText("￥" + price + " x " + num + "间x" + dayNum + "晚");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvNum.setText(num + "间");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    public void initLine() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        // Adult and child prices go on separate lines, and the count row is hidden since the two
        // lines carry the counts.
        childPrice = orderBean.getChildPrice() + "";
        childNum = orderBean.getChild() + "";
        tvPriceNum.setText("￥" + price + " x 成人票 x" + num + "张");
        tvPriceNumChild.setText("￥" + childPrice + " x 儿童票 x" + childNum + "张");
        tvPriceNumChild.setVisibility(View.VISIBLE);
        tvPlayTime.setText(time);
        llOrderNum.setVisibility(View.GONE);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    public void initFood() {
        // Fills fewer views than the other init methods: tvMoney and the play time keep their
        // layout text, and the count has no unit.
        tvPricePay.setText("￥" + money);
        tvName.setText(orderBean.getName());
        tvPriceNum.setText("￥" + price + "x" + num);
        tvNum.setText(num);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
    }


    public void setInfoAdapter() {
        //创建默认的线性LayoutManager
        mRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter keeps the list it is given, so replacing passengerInfoList later would not
        // reach it without building a new adapter.
        adapter = new BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder>(R.layout.list_order_info_list, passengerInfoList) {
            @Override
            protected void convert(BaseViewHolder holder, PayOrderEntity.OrderBean.PassengerInfosBean passengerInfo) {
                // Each passenger gets up to three label/value rows added to this container: name,
                // phone and credential, each only when present.
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);

                if (Utils.isnotNull(passengerInfo.getName())) {
                    // Inflating against the list's parent supplies layout params, while
                    // attachToRoot false leaves the row detached until addView.
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout
                            .item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_item_order_info_name);
                    // payType 1 and unknown values leave the label as inflated from the layout.
                    if (payType == 0 || payType == 4) {
                        tvName.setText("游玩人");
                    } else if (payType == 2) {
                        tvName.setText("出行人");
                    } else if (payType == 3) {
                        tvName.setText("就餐人");
                    }
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_item_order_info_value);
                    tvValue.setText(passengerInfo.getName());
                    linearLayout.addView(view);
                }
                if (Utils.isnotNull(passengerInfo.getMobile())) {
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout
                            .item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_item_order_info_name);
                    tvName.setText("联系电话");
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_item_order_info_value);
                    tvValue.setText(passengerInfo.getMobile());
                    linearLayout.addView(view);
                }
                if (Utils.isnotNull(passengerInfo.getCredentialsType())) {
                    String name = "";
                    // The four known credential types use their own name as label; any other type
                    // leaves the label empty while the number is still shown.
                    switch (passengerInfo.getCredentialsType()) {
                        case "身份证":
                            name = "身份证";
                            break;
                        case "护照":
                            name = "护照";
                            break;
                        case "台胞证":
                            name = "台胞证";
                            break;
                        case "港澳通行证":
                            name = "港澳通行证";
                            break;
                        default:
                            break;
                    }
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout
                            .item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_item_order_info_name);
                    tvName.setText(name);
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_item_order_info_value);
                    tvValue.setText(passengerInfo.getCredentials());
                    linearLayout.addView(view);
                }
            }
        };
        mRv.setAdapter(adapter);
    }

    @OnClick({R.id.tv_choose_order_details, R.id.ll_choose_order_alipay, R.id.ll_choose_order_wechat, R.id.ll_choose_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_order_details:
                // The details text's selected state records whether llDetails is open; each tap
                // flips the text, visibility and state together.
                if (tvDetails.isSelected()) {
                    tvDetails.setText("收起详情");
                    llDetails.setVisibility(View.GONE);
                    tvDetails.setSelected(false);
                } else {
                    tvDetails.setText("展开详情");
                    llDetails.setVisibility(View.VISIBLE);
                    tvDetails.setSelected(true);
                }
                break;
            case R.id.ll_choose_order_alipay:
                // Both icons are set on each choice so exactly one shows as picked.
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_normal);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_selected);
                paymentPluginId = "alipayAppPlugin";
                break;
            case R.id.ll_choose_order_wechat:
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_selected);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_normal);
                paymentPluginId = "wxpayAppPlugin";
                break;
            case R.id.ll_choose_order_pay:
                pay();
                break;
        }
    }

    public void pay() {
        // The order is identified by sn, not orderId; the response payload is stored for
        // payRunnable.
        ProductRequestData.appPayOrder(SpFile.getString("token"), paymentPluginId, sn, new HttpCallBack<AppOrderEntity>(AppOrderEntity.class, this) {
            @Override
            public void success(HttpResultBean<AppOrderEntity> bean) {
                appOrderEntity = bean.getData();
                if (paymentPluginId.equals("alipayAppPlugin")) {
                    // payV2 blocks until the user finishes in Alipay, so it runs on a new thread
                    // rather than the main one.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });
    }

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the encoded parameter string from the payload stored by pay; this runs only
            // after that callback has set appOrderEntity.
            final String orderInfo = appOrderEntity.getPayJson().getParameterMap().getParameterStrEncode();
            PayTask alipay = new PayTask(ScenicOrderChooseActivity.this);
            //获取支付的 信息
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtils.e(result);

            // Views may only be touched on the main thread, so the result goes to mHandler with
            // what set to 1.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    //支付宝sdk 已经回调了
                    //获得支付的状态
                    String resultStatus = (String) ((Map) msg.obj).get("resultStatus");
                    LogUtil.e("" + resultStatus);

                    boolean isStatus;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ShowToast.showText("支付成功");
                        isStatus = true;
                    } else {
                        ShowToast.showText("支付失败");
                        isStatus = false;
                    }
                    // Both outcomes open the result screen with the amount, name, sn and creation
                    // time; way is always 1 here.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("status", isStatus);
                    bundle.putString("money", money);
                    bundle.putString("name", name);
                    bundle.putInt("way", 1);
                    bundle.putString("sn", sn);
                    bundle.putLong("time", createTime);
                    Utils.goToOtherClass(ScenicOrderChooseActivity.this, OrderResultActivity.class, bundle);
                    // Result code 2 is set whatever the outcome, before this screen closes.
                    setResult(2);
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * handler and runnable drive the countdown on the main thread; onDestroy removes any pending
     * tick.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing first means the first tick already shows one second less, e.g. 900
            // shows as 899.
            timeTotal--;
            // Parts are read as hours, minutes and seconds; for "00:14:59" the hour views are left
            // unchanged, minutes become 14 and seconds 59.
            String[] split = DateUtil.formatLongToTimeStr(timeTotal).split(":");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    // Hour views are only revealed, never hidden again, and a "00" hour leaves any
                    // earlier text in place.
                    if (!split[0].equals("00")) {
                        tvChooseOrderHour.setText(split[0]);
                        tvChooseHour.setVisibility(View.VISIBLE);
                        tvChooseOrderHour.setVisibility(View.VISIBLE);
                    }
                }
                if (i == 1) {
                    tvMinute.setText(split[1]);
                }
                if (i == 2) {
                    tvSecond.setText(split[2]);
                }
            }
            // At zero no further tick is queued; the screen shows the toast and closes.
            if (timeTotal > 0) {
                // 过1秒  
                handler.postDelayed(this, 1000);
            } else {
                ShowToast.showText("支付剩余时间为零，此订单作废");
                finish();
            }
        }
    };
}
