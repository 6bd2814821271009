/*
 * Loads an order summary, lets the user pick one of two payment plugins, and starts payment for
 * the chosen one. The intent's isNowBuy extra decides which of two order endpoints getData calls,
 * and each fills the adapter list, the price and contact text, and the shared fields mSn, money
 * and name. pay sends mSn and the chosen plugin id. For the Alipay plugin, the returned pay string
 * goes to PayTask on a worker thread. The result comes back through mHandler on the main thread,
 * which opens OrderResultActivity and closes this screen.
 */
package com.dravevel.android.ui.product.shopcar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravevel.android.Config;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AppOrderEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.ui.product.shopcar.adapter.ExpandablePayAdapter;
import com.dravevel.android.ui.product.shopcar.entity.Level0Item;
import com.dravevel.android.ui.product.shopcar.entity.Level1Item;
import com.dravevel.android.ui.scenic.OrderResultActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.xutils.common.util.LogUtil;

/**
 * initView must run before the order request returns, because the response handlers write into the
 * adapter and the footer views it creates.
 */
public class PayStyleActivity extends ToolbarsBaseActivity {

    /**
     * Shows "￥" plus the order amount once getData has a response.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;//总价格
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    /**
     * Backing list of the expandable adapter; each successful response adds one Level0Item and
     * then notifies the adapter.
     */
    private ArrayList<MultiItemEntity> list;
    private ExpandablePayAdapter mAdapter;
    private ImageView mImgZhi;
    private ImageView mImgWechat;

    /**
     * Drives which footer icon shows as selected; the two click listeners keep it in step with
     * paymentPluginId.
     */
    private boolean isZHI = true;
    /**
     * Sent to appPayOrder; the default matches isZHI being true, so the screen opens with Alipay
     * selected.
     */
    private String paymentPluginId = "alipayAppPlugin";//"alipayAppPlugin"支付宝， "wxpayAppPlugin"微信
    /**
     * Stays empty until an order response succeeds; pay() sends whatever value it holds.
     */
    private String mSn = "";
    private long createTime;//创建时间
    /**
     * Amount text copied unchanged into the result bundle.
     */
    private String money = "";
    private TextView tv_cont_name;
    private TextView tv_cont_adress;
    /**
     * 这里指的是产品名称
     */
    private String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_style;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        mAdapter = new ExpandablePayAdapter(list);
        // The "time" extra is the order's createDate in seconds (an int); kept in milliseconds, as
        // the result screen reads it. It stays 0 when the extra is absent.
        createTime = getIntent().getIntExtra("time",0) * 1000L;
        // Inflated against the RecyclerView's parent without attaching, so the adapter can own
        // them as header and footer.
        View viewHead = getLayoutInflater().inflate(R.layout.item_paystyle_head, (ViewGroup) rvPay.getParent(), false);
        View viewFooter = getLayoutInflater().inflate(R.layout.item_paystyle_footer, (ViewGroup) rvPay.getParent(), false);
        // Footer children are kept in fields because the click listeners and the response handlers
        // write to them later.
        mImgZhi = viewFooter.findViewById(R.id.iv_choose_order_alipy);
        tv_cont_name = viewFooter.findViewById(R.id.tv_cont_name);
        tv_cont_adress = viewFooter.findViewById(R.id.tv_cont_adress);
        mImgWechat = viewFooter.findViewById(R.id.iv_choose_order_wechat);
        mImgZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before machImg so the icons reflect the new choice.
                isZHI = true;
                machImg();
                paymentPluginId = "alipayAppPlugin";
            }
        });

        mImgWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isZHI = false;
                machImg();
                paymentPluginId = "wxpayAppPlugin";

            }
        });
        mAdapter.addFooterView(viewFooter);
        mAdapter.addHeaderView(viewHead);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.setAdapter(mAdapter);
        mAdapter.expandAll();
        // Paints the initial selection state, Alipay selected.
        machImg();
    }

    /**
     * 点击之后对gouxuan进行更改
     */
    private void machImg() {
        // Exactly one icon gets the selected image; the other is reset to the normal one.
        if (isZHI) {
            mImgZhi.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_box_selected);
            mImgWechat.setImageResource(R.mipmap.found_group_order_pick_normal);
        } else {
            mImgWechat.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_box_selected);
            mImgZhi.setImageResource(R.mipmap.found_group_order_pick_normal);
        }
    }

    @Override
    protected void initData() {

        getData();
    }

    private void getData() {
        // The same "mOrder" extra is the order sn for both request paths.
        String sn = getIntent().getStringExtra("mOrder");
        boolean isNowBuy = getIntent().getBooleanExtra("isNowBuy", false);
        // Direct purchases read a single object at data.order; cart orders read an array at
        // data.orders.
        if (isNowBuy) {
            ProductRequestData.getOrderNow(sn, SpFile.getString("token"), new HttpCallBack(this) {
                @Override
                public void success(HttpResultBean bean) {
                }

                @Override
                public boolean onCache(Object result) {
                    return false;
                }

                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONObject object = JSONObject.parseObject(result.toString());
                        JSONObject data = object.getJSONObject("data");
                        JSONObject jsonObject = data.getJSONObject("order");
                        // Both counts are fixed at 1, so this path builds exactly one group with
                        // one child.
                        int count0 = 1;
                        int count1 = 1;


                        for (int i = 0; i < count0; i++) {
                            // 构建第一级
                            Level0Item level0 = new Level0Item(jsonObject.getDoubleValue("amount") + "");
                            // getDoubleValue gives a double, so an amount of 12 shows as "￥12.0",
                            // and a missing amount gives 0.0.
                            tv_price.setText("￥" + jsonObject.getDoubleValue("amount") + "");
                            money = jsonObject.getDoubleValue("amount") + "";
                            for (int j = 0; j < count1; j++) {
                                //构建第二级
                                Level1Item level1 = new Level1Item(jsonObject.getString("skuTitle"), jsonObject.getString("name"), jsonObject.getString("quantity"));
                                level0.addSubItem(level1);
                                // Product name kept for the result screen.
                                name = jsonObject.getString("name");
                            }
                            list.add(level0);
                        }
                        // Name and mobile are joined with three spaces.
                        tv_cont_name.setText(jsonObject.getString("contactName") + "   " + jsonObject.getString("contactMobile"));
                        tv_cont_adress.setText(jsonObject.getString("areaFull") + "/" + jsonObject.getString("address"));


                        mAdapter.notifyDataSetChanged();
                        // mSn is set last, so an exception above leaves it empty, and the catch
                        // closes the screen before pay() can use it.
                        mSn = jsonObject.getString("sn");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShowToast.showText("请求错误");
                        finish();
                    }

                    // Runs after the try block, so the response is logged on failure too.
                    LogUtils.e(result.toString());
                }
            });
        } else {
            // Cart orders are fetched directly over OkHttp with sn, siteCode and token as query
            // parameters.
            OkHttpUtils.get()
                    .url(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/get-order")
                    .addParams("sn", sn)
                    .addParams("siteCode", Config.SITECODE)
                    .addParams("token", SpFile.getString("token"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A network failure shows a toast and closes the screen, so payment
                            // cannot start without an order.
                            ShowToast.showText("请求错误");
                            finish();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                LogUtils.e("娃哈哈" + response);
                                JSONObject object = JSONObject.parseObject(response);
                                // Only code 0 is treated as success; any other code closes the
                                // screen.
                                if (object.getIntValue("code") == 0) {
                                    JSONObject data = object.getJSONObject("data");
                                    JSONArray jsonArray = data.getJSONArray("orders");

                                    int count0 = 1;
                                    // One child row per order in the array.
                                    int count1 = jsonArray.size();
                                    for (int i = 0; i < count0; i++) {
                                        // 构建第一级
                                        Level0Item level0 = new Level0Item(data.getString("amount"));
                                        tv_price.setText("￥" + data.getString("amount"));
                                        money = data.getString("amount");
                                        for (int j = 0; j < count1; j++) {
                                            //构建第二级
                                            Level1Item level1 = new Level1Item(jsonArray.getJSONObject(j).getString("specific"),
                                                    jsonArray.getJSONObject(j).getString("name"),
                                                    jsonArray.getJSONObject(j).getString("quantity")
                                            );
                                            level0.addSubItem(level1);
                                            // Overwritten on each pass, so with orders A then B
                                            // the result screen gets B's name.
                                            name = jsonArray.getJSONObject(j).getString("name");
                                        }
                                        list.add(level0);
                                    }
                                    // Contact and address come from the first order. An empty
                                    // array throws here, and the catch then skips the refresh and
                                    // mSn and closes the screen.
                                    tv_cont_name.setText(jsonArray.getJSONObject(0).getString("contactName")
                                            + "   "
                                            + jsonArray.getJSONObject(0).getString("contactMobile"));
                                    tv_cont_adress.setText(jsonArray.getJSONObject(0).getString("areaName")
                                            + "/"
                                            + jsonArray.getJSONObject(0).getString("address"));


                                    mAdapter.notifyDataSetChanged();
                                    // The sn comes from the top-level data, not from any single
                                    // order.
                                    mSn = data.getString("sn");
                                } else {

                                    ShowToast.showText("请求错误");
                                    finish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ShowToast.showText("请求错误");
                                finish();
                            }

                        }
                    });

        }
    }


    @Override
    protected String getSubTitle() {
        return "支付方式";
    }


    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        pay();
    }


    public void pay() {
        // Sends the token, the selected plugin id and mSn; on success the returned entity is
        // stored before any payment thread starts.
        ProductRequestData.appPayOrder(SpFile.getString("token"), paymentPluginId, mSn, new HttpCallBack<AppOrderEntity>(AppOrderEntity.class, this) {
            @Override
            public void success(HttpResultBean<AppOrderEntity> bean) {
                // Assigned before the thread starts, because payRunnable reads this field.
                appOrderEntity = bean.getData();


                if (paymentPluginId.equals("alipayAppPlugin")) {
                    // PayTask.payV2 blocks until the user finishes, so it runs off the main
                    // thread.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }

            }
        });
    }


    private AppOrderEntity appOrderEntity;
    // 构造支付订单参数信息

    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // The encoded parameter string from the server response is the order info handed to
            // the Alipay SDK.
            String orderInfo = appOrderEntity.getPayJson().getParameterMap().getParameterStrEncode();   // 订单信息
            PayTask alipay = new PayTask(PayStyleActivity.this);
            // The boolean asks the SDK to show its loading indicator; the returned map carries
            // resultStatus.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtils.e(result);

            // The result goes back through the handler, because the toast and the activity start
            // that follow need the main thread.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case 1:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    LogUtil.e("" + result.get("resultStatus"));
                    boolean status = false;
                    String resultStatus = result.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ShowToast.showText("支付成功");
                        status = true;
                    } else {
                        ShowToast.showText("支付失败");
                        status = false;}

                    // The result screen receives the status, amount, product name, sn and creation
                    // time, with way fixed at 1 on this path.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("status",status);
                    bundle.putString("money",money);
                    bundle.putString("name",name);
                    bundle.putInt("way",1);
                    bundle.putString("sn",mSn);
                    bundle.putLong("time",createTime);
                    Utils.goToOtherClass(PayStyleActivity.this, OrderResultActivity.class,bundle);
                    // The caller gets result code 2 whether the payment succeeded or not.
                    setResult(2);
                    finish();

                    break;
                default:
                    break;
            }
        }

    };


}
