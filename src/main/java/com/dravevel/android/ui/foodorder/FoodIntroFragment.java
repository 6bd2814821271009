/*
 * Shows a food product's detail HTML in a WebView. onCreateView binds the WebView, reads the
 * product id from the "bundle" argument and starts the detail request. The success callback writes
 * the product's detail string into the WebView unless the view has already been unbound.
 * onDestroyView unbinds, which sets webview back to null, and that null is what the callback
 * tests. Here the binding happens before the argument is read, the reverse of BuyRuleFragment's
 * order.
 */
package com.dravevel.android.ui.foodorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class FoodIntroFragment extends Fragment {


    private String pid;
    @BindView(R.id.webview)
    WebView webview;


    Unbinder unbinder;

    private ArrayList<FoodOrderDetailBean.ProductsBean.ProductImagesBean> imgs = new ArrayList<>();
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.ProductImagesBean, BaseViewHolder> imgAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            // A missing arguments Bundle is caught, and pid then stays null, so the request is
            // sent with the id text "null".
            pid = getArguments().getString("bundle");
        } catch (Exception e) {
            e.printStackTrace();
        }

        initData();
        return view;
    }


    private void initData() {
        RequestData.getFoodOrderDetail(String.valueOf(pid),
                new HttpCallBack<FoodOrderDetailBean>(FoodOrderDetailBean.class, getContext()) {
                    @Override
                    public void success(HttpResultBean<FoodOrderDetailBean> bean) {
                        imgs.clear();
                        // After onDestroyView, unbind has set webview to null, so a late response
                        // is dropped here.
                        if (webview == null) {
                            return;
                        }
                        // A null base URL makes the page load as about:blank, so relative links or
                        // images in the detail HTML have no host to resolve against. The null
                        // history URL has the same effect.
                        webview.loadDataWithBaseURL(null, bean.getData().getProducts().getDetail(), "text/html", "utf-8", null);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
