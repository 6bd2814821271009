/*
 * Shows a cart checkout screen for the cart ids and quantity list passed in the launching intent.
 * One server response fills three outputs: the rows of a list under a receiver header, a list sent
 * to a price request whose reply fills the total field, and a JSON order string kept for checkout.
 * Pressing confirm posts that string and, when the reply code is 0, opens the payment screen with
 * the returned order number. Coming back from the address screen with result 11 reloads
 * everything, so a changed receiver is written into fresh order data.
 */
package com.dravevel.android.ui.product.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.product.AddressActivity;
import com.dravevel.android.ui.product.shopcar.entity.CarOrder;
import com.dravevel.android.ui.product.shopcar.entity.DeletedCar;
import com.dravevel.android.ui.product.shopcar.entity.ShopCarCount;
import com.dravevel.android.ui.product.shopcar.entity.ShopCarDetail;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class ShopCarDetailActivity extends ToolbarsBaseActivity {


    @BindView(R.id.car_rv)
    RecyclerView carRv;
    @BindView(R.id.car_va)
    ViewAnimator carVa;
    private BaseQuickAdapter<ShopCarDetail, BaseViewHolder> mAdapter;
    private List<ShopCarDetail> mDatas;
    /**
     * Read from the "Shopcarids" extra and passed unchanged to the detail request.
     */
    private String ids = "";
    /**
     * Holds the quantities that each returned item is matched against by a pid-plus-specification
     * tag.
     */
    private ShopCarCount mCount;
    private TextView mTvName;
    private TextView mTvAdress;
    /**
     * An empty value means no usable order exists yet, and generateOrder refuses to post while it
     * is empty.
     */
    private String mOrderJson = "";
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car_detail;
    }

    @Override
    protected void initView() {
        ids = getIntent().getStringExtra("Shopcarids");
        // If this extra is missing, the quantity loop in onSuccess throws inside its try, and the
        // catch clears the order string and shows the failure toast.
        mCount = (ShopCarCount) getIntent().getSerializableExtra("counbean");
        LogUtils.e(ids);


        mDatas = new ArrayList<>();
        carRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<ShopCarDetail, BaseViewHolder>(R.layout.item_shopcardetail, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, ShopCarDetail item) {
                helper.setText(R.id.tv_intro, item.getTitle());
                helper.setText(R.id.tv_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_producy_num, "共计" + item.getmCont() + "件商品小计：");
                // Both strings are parsed while binding, so the price must be decimal text and the
                // count integer text, or binding the row throws.
                double price = Double.parseDouble(item.getPrice());
                double count = Integer.parseInt(item.getmCont());
                // Shows the product with two decimals, so a price of "2.5" with quantity "4" shows
                // "¥10.00".
                helper.setText(R.id.tv_priceall, "¥" + Utils.getDouble(price * count));
                helper.setText(R.id.tv_guige, "规格:  " + item.getContent());
                helper.setText(R.id.tv_cont, "X" + item.getmCont());

                Utils.showImageView(mContext, item.getImgurl(), (RoundImageView) helper.getView(R.id.iv_adapter_list_pic));
            }
        };
        // The parent is given only for layout parameters and the view is not attached here,
        // because the adapter adds it as a header.
        View inflate = getLayoutInflater().inflate(R.layout.item_shopcardetail_head, (ViewGroup) carRv.getParent(), false);

        inflate.findViewById(R.id.ll_goadress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopCarDetailActivity.this, AddressActivity.class);
                // Request code 11 is matched in onActivityResult, which also needs result code 11
                // before it reloads.
                startActivityForResult(intent, 11);
            }
        });

        mTvName = (TextView) inflate.findViewById(R.id.tv_name);
        mTvAdress = (TextView) inflate.findViewById(R.id.tv_adress);

        // The header takes adapter position 0, so item rows sit one position after their index in
        // mDatas.
        mAdapter.addHeaderView(inflate);
        carRv.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a stored token no request is made; a toast shows and the login screen opens
        // while this screen stays on the stack.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            RequestData.goShopCarDetail(ids, SpFile.getString("token"), new HttpCallBack(this) {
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
                        // Cleared first so a reload replaces rows instead of appending; if parsing
                        // fails partway, rows added before the failure stay and the catch
                        // refreshes the list with them.
                        mDatas.clear();
                        JSONObject object = JSONObject.parseObject(result.toString());
                        JSONObject mData = object.getJSONObject("data");
                        JSONArray specialtys = mData.getJSONArray("specialtys");
                        JSONObject receiver = mData.getJSONObject("receiver");

                        // With no receiver the header shows placeholder texts and the order
                        // entries are built without any contact fields.
                        if (Utils.isnotNull(receiver)) {
                            mTvName.setText(receiver.getString("consignee") + "    " + receiver.getString("phone"));
                            mTvAdress.setText(receiver.getString("areaName") + "-" + receiver.getString("address"));
                        } else {
                            mTvName.setText("新增联系人");
                            mTvAdress.setText("新增联系地址");
                        }
                        List<DeletedCar> mTotalCar = new ArrayList<>();
                        List<CarOrder> mOrderLis = new ArrayList<CarOrder>();

                        for (int i = 0; i < specialtys.size(); i++) {
                            JSONObject jsonObject = specialtys.getJSONObject(i);

                            JSONObject products = jsonObject.getJSONObject("products");
                            ShopCarDetail mshopcar = new ShopCarDetail();
                            mshopcar.setTitle(products.getString("name"));
                            mshopcar.setImgurl(products.getString("image"));
                            mshopcar.setPrice(products.getString("price"));
                            // With pid 12 and specification "red" the tag is "12red", and it must
                            // equal a quantity entry's id exactly for a count to be applied.
                            String idTag = jsonObject.getIntValue("pid") + jsonObject.getString("specification");

                            //计算总价的
                            DeletedCar mCarTotal = new DeletedCar();
                            //生成订单的
                            CarOrder mCarOrder = new CarOrder();
                            // Every quantity entry is checked, so when several match the last one
                            // wins; when none match, no quantity is set on the row, the price
                            // entry or the order entry.
                            for (int j = 0; j < mCount.getMlist().size(); j++) {
                                if (idTag.equals(mCount.getMlist().get(j).getId())) {
                                    mshopcar.setmCont(mCount.getMlist().get(j).getCont() + "");

                                    mCarTotal.setQuantity(mCount.getMlist().get(j).getCont() + "");

                                    mCarOrder.setQuantity(mCount.getMlist().get(j).getCont() + "");
                                }
                            }
                            mshopcar.setContent(products.getString("specific"));
                            mDatas.add(mshopcar);

                            // The price list carries pid, specification and the matched quantity
                            // for each returned item.
                            mCarTotal.setId(jsonObject.getIntValue("pid") + "");
                            mCarTotal.setSpecification(jsonObject.getString("specification"));
                            mTotalCar.add(mCarTotal);
                            mCarOrder.setCategory(jsonObject.getString("category"));
                            mCarOrder.setId(jsonObject.getIntValue("pid") + "");
                            mCarOrder.setSpecification(jsonObject.getString("specification"));
                            // 没有收货地址时不填联系人信息
                            if (Utils.isnotNull(receiver)) {
                                mCarOrder.setAreaId(receiver.getIntValue("areaId") + "");
                                // The order joins area and address with "/", while the header
                                // shows them joined with "-".
                                mCarOrder.setContactAddress(receiver.getString("areaName") + "/" + receiver.getString("address"));
                                mCarOrder.setContactName(receiver.getString("consignee"));
                                mCarOrder.setContactPhone(receiver.getString("phone"));
                            }
                            mOrderLis.add(mCarOrder);

                        }
                        // Only reached when every item parses. If anything throws, mOrderJson
                        // is reset to "" in the catch.
                        mOrderJson = Utils.toJsonStrings(mOrderLis);
                        // The total is filled later by its own request, so it can show an older
                        // value until that reply arrives.
                        getTotalPrice(mTotalCar);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOrderJson = "";
                        ShowToast.showText("订单信息获取失败!");
                        // The list is refreshed even on failure so the RecyclerView matches
                        // whatever mDatas now holds.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else {
            ShowToast.showText("token已失效,请重新登录!");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected String getSubTitle() {
        return "购物车";
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Does nothing visible when no token is present, since generateOrder only acts when
        // Utils.haveToken() is true.
        generateOrder();


    }

    /**
     * 生成订单
     */
    private void generateOrder() {
        if (Utils.haveToken()) {

            // Blocks posting before a detail load has succeeded or after one has failed.
            if (mOrderJson.isEmpty()) {
                ShowToast.showText("订单信息获取失败!");
                return;
            }
            ProductRequestData.cartShopOrder(mOrderJson, SpFile.getString("token"), new HttpCallBack(this) {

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

                        // Only code 0 opens payment and code 1 shows the server message; any other
                        // code leaves the screen unchanged apart from the log line.
                        if (object.getIntValue("code") == 0) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            String sn = jsonObject.getString("sn");
                            Bundle bundle = new Bundle();
                            bundle.putString("mOrder", sn);
                            // The creation date is read as an int and handed to the payment screen
                            // as "time".
                            bundle.putInt("time", jsonObject.getIntValue("createDate"));
                            bundle.putBoolean("isNowBuy", false);

                            Intent intent = new Intent(ShopCarDetailActivity.this, PayStyleActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (object.getIntValue("code") == 1) {
                            ShowToast.showText(object.getString("message"));
                        }

                    } catch (Exception e) {
                        ShowToast.showText("订单生成失败!");

                        e.printStackTrace();
                    }
                    // Runs after the try whether the reply was handled or not.
                    LogUtils.e(result.toString());

                }

            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 11, so leaving the address screen with any other result code does not
        // reload.
        if (requestCode == 11 && resultCode == 11) {
            getData();
        }
    }


    /**
     * 获取购物车总价
     */
    private void getTotalPrice(List<DeletedCar> carList) {
        ProductRequestData.cartCount(Utils.toJsonString(carList), SpFile.getString("token"), new HttpCallBack(this) {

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
                    JSONObject object = JSONObject.parseObject(result.toString());
                    // Any non-zero code or a parse failure resets the total to "￥0.00" rather than
                    // leaving the previous amount.
                    if (object.getIntValue("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        tv_total_price.setText("￥" + data.getString("amount"));
                    } else {
                        tv_total_price.setText("￥0.00");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_total_price.setText("￥0.00");

                }

            }
        });

    }
}
