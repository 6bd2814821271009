/*
 * Shows up to three after-sale service entries for the product whose id arrives in the fragment
 * arguments. onCreate reads that id. onCreateView binds the layout, starts the detail request, and
 * then builds the list and adapter. When the request succeeds, the callback refills the shared
 * list and tells the adapter to redraw, so the callback relies on setAdapter having already
 * created both. Each row shows a service name and its memo rendered from HTML.
 */
package com.dravevel.android.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.SpecialtyDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class AfterSaleFragment extends Fragment {

    Unbinder unbinder;
    /**
     * The adapter and afterSalesServiceBeans share one ArrayList, so the adapter renders whatever
     * the request callback puts into that list.
     */
    private BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder> afterSaleAdapter;
    private ArrayList<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean> afterSalesServiceBeans;
    private int pid;
    private SpecialtyDetailBean data;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Bundle.getInt yields 0 when "pid" is absent. If there are no arguments, the
            // exception is printed and pid stays 0, which is then sent as the request id.
            pid = getArguments().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_after_sale, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // initData runs first but only queues the request; its callback uses the list and adapter
        // that setAdapter creates on the next line.
        initData();
        setAdapter();
        return inflate;
    }


    private void initData() {

        RequestData.getSpecialtyView(String.valueOf(pid), new HttpCallBack<SpecialtyDetailBean>(SpecialtyDetailBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<SpecialtyDetailBean> bean) {
                data = bean.getData();
                // Clearing first means a repeated response replaces the rows rather than appending
                // to them. For example, 5 services from the server give rows for indices 0, 1 and
                // 2, while 2 services give both.
                afterSalesServiceBeans.clear();
                //售后服务最多显示三条
                if (bean.getData().getProducts().getAfterSalesService().size() <= 3) {
                    afterSalesServiceBeans.addAll(bean.getData().getProducts().getAfterSalesService());
                } else {
                    for (int i = 0; i < 3; i++) {
                        afterSalesServiceBeans.add(bean.getData().getProducts().getAfterSalesService().get(i));
                    }
                }
                afterSaleAdapter.notifyDataSetChanged();
            }
        });

    }

    private void setAdapter() {
        afterSalesServiceBeans = new ArrayList<>();

        afterSaleAdapter = new BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder>(R.layout.item_after_sale2, afterSalesServiceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean item) {
                //售后服务
                helper.setText(R.id.tv_after_sales_name, item.getAfterSaleName());
                helper.setText(R.id.tv_after_sales_memo, Html.fromHtml(item.getAfterSaleMemo()));//因为有HTML
            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(IApplication.getInstance().mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(afterSaleAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
