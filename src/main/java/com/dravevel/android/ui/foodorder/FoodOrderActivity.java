/*
 * Builds the order screen for a food package from data the detail screen has already loaded.
 * onCreate reads the int "pid" extra and binds the views. It closes at once when
 * FoodOrderDetailActivity.data is null, and otherwise calls initView and then initData. initView
 * fills the header, the name, the price and the feature tags from the static
 * FoodOrderDetailActivity.data and featureName. initData sends a separate order-info request with
 * the saved token and stores the reply in the data field. The screen therefore shares state with
 * the detail activity through those static members, and it must be opened after that activity's
 * load has succeeded.
 */
package com.dravevel.android.ui.foodorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.FoodOrderBean;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.iv_order_img)
    ImageView ivOrderImg;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_scenic_order_time)
    TextView tvScenicOrderTime;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_scenic_order_num)
    TextView tvScenicOrderNum;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.scroll_scenery_order)
    ScrollView scrollSceneryOrder;
    @BindView(R.id.tv_scenic_order_agreement)
    TextView tvScenicOrderAgreement;
    @BindView(R.id.tv_order_pay_money)
    TextView tvOrderPayMoney;
    @BindView(R.id.tv_order_pay_info)
    TextView tvOrderPayInfo;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rv_order_contact)
    RecyclerView rvOrderContact;
    @BindView(R.id.rv_order_info)
    RecyclerView rvOrderInfo;


    /**
     * This stays 0 when the "pid" extra is absent.
     */
    private int pid;
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;
    /**
     * Filled only by the order-info response in initData; no view is updated from it here.
     */
    private FoodOrderBean data;

    List<FoodOrderBean> contactList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order);
        // Binding must come before initView, which writes to every bound view it uses.
        ButterKnife.bind(this);

        try {
            // getExtras returns null when the Intent has no extras; the exception is caught, pid
            // stays 0 and the request then sends "0".
            pid = getIntent().getExtras().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView reads the package that the detail screen loaded; without it (the process was
        // recreated, or that load has not succeeded) there is nothing to order.
        if (FoodOrderDetailActivity.data == null) {
            finish();
            return;
        }
        // initView needs no network data of its own, so the header shows at once; the request in
        // initData fills only the data field.
        initView();
        initData();
    }

    private void initView() {
        headView.setTitle("订餐订单");
        // The time row and its divider are hidden, and the quantity is fixed at "1".
        llOrderTime.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tvScenicOrderNum.setText("1");
        tvOrderName.setText(FoodOrderDetailActivity.data.getProducts().getName());
        tvOrderPrice.setText(String.valueOf(FoodOrderDetailActivity.data.getProducts().getDayPrice().getPrice()));
        // Because the quantity is always 1, the amount to pay is the day price itself. For
        // example, a price of 58 shows as 58 in both fields.
        tvOrderPayMoney.setText(String.valueOf(FoodOrderDetailActivity.data.getProducts().getDayPrice().getPrice()));
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built over FoodOrderDetailActivity.featureName. Each item's feature name
        // goes into the tv_label of an item_tag3 row, laid out horizontally by the manager set
        // above.
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_tag3, FoodOrderDetailActivity.featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_label, item.getFeatureName());
            }
        };
        rvTag.setAdapter(featureAdapter);
    }

    private void initData() {
        // The request passes the literal "1", the "token" value from SpFile and pid as text.
        RequestData.getFoodOrderInfo("1", SpFile.getString("token"), String.valueOf(pid), new HttpCallBack<FoodOrderBean>(FoodOrderBean.class, this) {
            @Override
            public void success(HttpResultBean<FoodOrderBean> bean) {
                data = bean.getData();
            }
        });
    }

    public void setContactAdapter() {

    }
}
