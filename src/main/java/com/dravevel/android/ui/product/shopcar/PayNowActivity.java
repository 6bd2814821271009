/*
 * Runs the "buy now" confirmation screen for a single product. It reads the product id,
 * specification, quantity, image and refund text from the launching Intent, then asks the server
 * for product and default receiver details. Each quantity change asks the server again for the
 * total amount, and a successful total chains into a freight request that decides whether the
 * order may be submitted. Submitting builds an order from the fields held here and opens the
 * payment screen with the returned order id. Returning from address selection with code 11 reloads
 * everything.
 */
package com.dravevel.android.ui.product.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.ui.product.AddressActivity;
import com.dravevel.android.ui.product.address.AddressEy;
import com.dravevel.android.ui.product.shopcar.entity.CarOrderNow;
import com.dravevel.android.ui.product.shopcar.entity.DeletedCar;
import com.dravevel.android.ui.product.shopcar.entity.OrdernNow;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即预定页面
 */
public class PayNowActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_pay_now)
    LinearLayout llPayNow;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_gostyle)
    TextView tvGostyle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_total_price)
    TextView mTvtotalPrice;
    @BindView(R.id.iv_adapter_list_pic)
    RoundImageView mImgTop;
    @BindView(R.id.ll_goadress)
    LinearLayout llGoadress;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * buyNum is the quantity as text, used to find the picker's starting row. totalAmount stays
     * empty whenever the last total request failed, and is still sent with the order in that
     * state.
     */
    private String pid = "", buyNum = "1", price = "", totalAmount = "";
    private int quantity = 1;
    private String contactName = "", contactPhone = "", memo = "", contactAddress = "", specification = "";
    private String areaId = "";
    /**
     * These hold the server's buy range. numList receives every integer from minNum to maxNum
     * inclusive, so it stays empty if maxNum is below minNum.
     */
    private int minNum = 1, maxNum = 1;
    /**
     * A new picker is built on every choice() call; its button listeners read this field, so it
     * must be assigned before they fire.
     */
    OptionsPickerView pvOptions;
    private List<String> numList = new ArrayList<>();
    private int numIndex = 0;
    private int num = 0;
    /**
     * Stays true until a freight response says otherwise, so submitting before freight arrives is
     * not blocked.
     */
    private boolean canDelivery = true;
    /**
     * Server "explain" text, shown as a toast when delivery is not possible.
     */
    private String errorStr = "";
    private AddressEy mAddress;
    @BindView(R.id.ll_num_seched)
    LinearLayout llNumSeched;
    /**
     * Text for the booking notes window, taken from the "refund" Intent extra.
     */
    private String refund;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_now;
    }

    @Override
    protected void initView() {
        String img = getIntent().getStringExtra("img");
        refund = getIntent().getStringExtra("refund");
        Utils.showImageView(PayNowActivity.this, img, mImgTop);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Reloads product and receiver data; it runs on start and again after an address is chosen.
     */
    private void getData() {
        pid = getIntent().getStringExtra("pid");
        specification = getIntent().getStringExtra("specification");
        try {
            // The quantity comes from the "acount" extra. If parseInt throws on a missing or
            // non-numeric value, quantity keeps its previous value and the total request is
            // skipped, though tvNum still shows the raw text.
            buyNum = getIntent().getStringExtra("acount");
            tvNum.setText(buyNum);
            quantity = Integer.parseInt(buyNum);
            getTotalPrice();
        } catch (Exception e) {
            tvNum.setText(buyNum);
            e.printStackTrace();
        }
        ProductRequestData.orderNow(specification, "1", pid, SpFile.getString("token"), new HttpCallBack<OrdernNow>(OrdernNow.class, this) {
            @Override
            public void success(HttpResultBean<OrdernNow> bean) {
                // Only code 0 updates the screen; any other code leaves the previous values in
                // place.
                if (bean.getCode() == 0) {
                    tvTitle.setText(bean.getData().getProducts().getName());
                    tvGuige.setText(bean.getData().getProducts().getTitle());
                    tvPrice.setText("￥" + bean.getData().getProducts().getPrice());
                    tvName.setText(bean.getData().getReceiver().getConsignee() + "   " + bean.getData().getReceiver().getPhone());
                    tvAdress.setText(bean.getData().getReceiver().getAreaName() + "/" + bean.getData().getReceiver().getAddress());
                    price = bean.getData().getProducts().getPrice() + "";
                    contactName = bean.getData().getReceiver().getConsignee();
                    contactPhone = bean.getData().getReceiver().getPhone();
                    areaId = bean.getData().getReceiver().getAreaId() + "";
                    // The stored address joins area name and street with no separator, unlike the
                    // displayed text, which uses "/".
                    contactAddress = bean.getData().getReceiver().getAreaName() + bean.getData().getReceiver().getAddress();
                    // The total is requested again here because getFreight, which it chains into,
                    // needs areaId, and areaId is only filled in at this point.
                    getTotalPrice();
                    minNum = bean.getData().getProducts().getMinBuyNum();
                    maxNum = bean.getData().getProducts().getMaxBuyNum();
                    // Clearing prevents duplicate rows when data reloads. For example, min 2 and
                    // max 5 gives "2", "3", "4", "5".
                    numList.clear();
                    for (int i = minNum; i <= maxNum; i++) {
                        numList.add(i + "");
                    }
                }
            }
        });

    }

    @Override
    protected String getSubTitle() {
        return "特产";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request code and result code both equal to 11 trigger a reload; any other result
        // is ignored.
        if (requestCode == 11 && resultCode == 11) {
            getData();
        }

    }

    @OnClick({R.id.ll_goadress, R.id.tv_delete, R.id.ll_num_seched})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goadress:
                Intent intent = new Intent(PayNowActivity.this, AddressActivity.class);
                startActivityForResult(intent, 11);
                break;
            // tv_delete acts as the submit button here, gated by the last freight answer.
            case R.id.tv_delete:
                if (canDelivery) {
                    generateOrder();
                } else {
                    com.dravevel.android.common.ShowToast.showText(errorStr);
                }

                break;
            case R.id.ll_num_seched:
                choice();
                break;

        }
    }

    /**
     * Does nothing unless Utils.haveToken() returns true. The order is built from values set by
     * getData, the picker and the total request.
     */
    private void generateOrder() {
        if (Utils.haveToken()) {
            CarOrderNow order = new CarOrderNow();
            order.setPrice(price);
            order.setTotalAmount(totalAmount);
            order.setQuantity(quantity + "");
            order.setContactName(contactName);
            order.setContactPhone(contactPhone);
            order.setMemo("");
            order.setContactAddress(contactAddress);
            order.setSpecification(specification);
            order.setAreaId(areaId);
            ProductRequestData.OrderNow(pid, Utils.toJsonStringss(order), SpFile.getString("token"), new HttpCallBack(PayNowActivity.this) {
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
                        // Handling lives in onSuccess, which parses the raw result itself;
                        // success(bean) is left empty. Code 0 yields orderId and createDate for
                        // the payment screen.
                        JSONObject object = JSONObject.parseObject(result.toString());
                        if (object.getIntValue("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            String sn = data.getString("orderId");
                            int time = data.getIntValue("createDate");
                            Bundle bundle = new Bundle();
                            bundle.putString("mOrder", sn);
                            bundle.putInt("time", time);
                            bundle.putBoolean("isNowBuy", true);
                            Intent intent = new Intent(PayNowActivity.this, PayStyleActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // A non-zero code and a parse exception both end in the same failure
                            // toast.
                            ShowToast.showText("订单生成失败!");
                        }
                    } catch (Exception e) {
                        ShowToast.showText("订单生成失败!");
                        e.printStackTrace();
                    }
                    // Logging runs after both the success and failure branches.
                    LogUtils.e(result.toString());
                }

            });
        }


    }

    /**
     * Sends a one-item list holding quantity, id and specification, and lets the server compute
     * the amount.
     */
    private void getTotalPrice() {
        List<DeletedCar> mTotalCar = new ArrayList<>();
        mTotalCar.clear();
        DeletedCar car = new DeletedCar();
        car.setQuantity(quantity + "");
        car.setId(pid);
        car.setSpecification(specification);
        mTotalCar.add(car);
        ProductRequestData.cartCount(Utils.toJsonString(mTotalCar), SpFile.getString("token"), new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.e(result.toString());
                try {
                    com.alibaba.fastjson.JSONObject object = JSONObject.parseObject(result.toString());
                    if (object.getIntValue("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        // On success the amount is shown and stored, then freight is requested, so
                        // freight is refreshed only after a successful total.
                        mTvtotalPrice.setText("￥" + data.getString("amount"));
                        totalAmount = data.getString("amount");
                        getFreight();
                    } else {
                        // On failure the total shows ¥0.00 and freight is not requested, so
                        // canDelivery keeps its previous value.
                        mTvtotalPrice.setText("￥0.00");
                        totalAmount = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mTvtotalPrice.setText("￥0.00");
                    totalAmount = "";
                }
            }
        });
    }

    /**
     * Opens a picker over numList. The loop looks up the current buyNum: with "3" and a list of
     * "2" to "6", numIndex becomes 1. If no row matches, numIndex keeps its last value.
     */
    private void choice() {
        for (int i = 0; i < numList.size(); i++) {
            if (buyNum.equals(numList.get(i))) {
                numIndex = i;
            }
        }
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        com.dravevel.android.common.Log.e(options1 + "--" + options2 + "--" + options3);
                        // Guards against an index outside numList, for example when the list is
                        // empty.
                        if (options1 < 0 || options1 >= numList.size()) {
                            return;
                        }
                        tvNum.setText(numList.get(options1));
                        numIndex = options1;
                        buyNum = numList.get(options1);
                        // parseInt cannot fail here because every entry was built from an int.
                        quantity = Integer.parseInt(numList.get(options1));
                        // Each accepted choice re-requests the total, which in turn refreshes
                        // freight.
                        getTotalPrice();
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the select listener
                                // above; cancel only dismisses, so nothing changes.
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
        pvOptions.setPicker(numList);//条件选择器
        pvOptions.show();
    }

    /**
     * Requests freight for the stored areaId and quantity. It sets the shipping text, canDelivery
     * and errorStr, which together gate submission.
     */
    private void getFreight() {
        ProductRequestData.getFreight(areaId, quantity, pid, new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                // An exception part-way through leaves any fields not yet assigned at their
                // earlier values.
                try {
                    com.alibaba.fastjson.JSONObject object = JSONObject.parseObject(result.toString());
                    tvGostyle.setText("快递   ￥" + object.getJSONObject("data").getString("freight"));
                    // Decides whether tapping submit creates an order or shows errorStr.
                    canDelivery = object.getJSONObject("data").getBoolean("canDelivery");
                    errorStr = object.getJSONObject("data").getString("explain");
                    LogUtils.e(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows refund in a popup anchored to llPayNow, with the remaining five arguments empty. When
     * Utils.isnotNull(refund) is false, a toast says there are no booking notes.
     */
    @OnClick(R.id.tv_more)
    public void orderInfo() {
        if (Utils.isnotNull(refund)) {
            CommonWindow.PayInfoWindow(llPayNow, refund, "", "", "", "", "");
        } else {
            ShowToast.showText("暂无预订须知信息");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

}
