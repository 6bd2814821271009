/*
 * Shows the buying rules for one food product. onCreateView reads the product id from the "bundle"
 * argument, binds the three TextViews through ButterKnife and then calls initData. initData
 * requests the product detail, and its callback fills in the detail text, the ID-card limit and
 * the business phone. onDestroyView unbinds, which sets the view fields back to null. The callback
 * checks for that null, so a response that arrives after the view is gone does nothing.
 */
package com.dravevel.android.ui.foodorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

public class BuyRuleFragment extends Fragment {

    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_id_buy_rule)
    TextView tvIdBuyRule;
    @BindView(R.id.tv_phone_buy_rule)
    TextView tvPhoneBuyRule;
    Unbinder unbinder;
    private String pid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_order_rule, container, false);
        try {
            // If there are no arguments, the exception is caught and pid stays null;
            // String.valueOf then sends the text "null" as the id.
            pid = getArguments().getString("bundle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding must come before initData so the fields are already set when the callback runs.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        RequestData.getFoodOrderDetail(String.valueOf(pid),
                new HttpCallBack<FoodOrderDetailBean>(FoodOrderDetailBean.class, getContext()) {
                    @Override
                    public void success(HttpResultBean<FoodOrderDetailBean> bean) {
                        if (tvProductDetail == null) {
                            return;
                        }
                        // The detail goes through Utils.deleteHtmlImg before display; the other
                        // two values are shown as they arrive.
                        tvProductDetail.setText(Utils.deleteHtmlImg(bean.getData().getProducts().getDetail()));
                        tvIdBuyRule.setText(bean.getData().getProducts().getIdCardLimit());
                        tvPhoneBuyRule.setText(bean.getData().getProducts().getBusinessPhone());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
