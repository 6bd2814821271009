/*
 * Fetches the product detail for the id in the fragment arguments and shows its selling point text
 * in a single bound TextView. onCreate reads the id, onCreateView binds the view and starts the
 * request, and onDestroyView releases the binding.
 */
package com.dravevel.android.ui.product;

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

import com.dravevel.android.entity.SpecialtyDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

public class ProductFeatureFragment extends Fragment {


    @BindView(R.id.tv_route_feature)
    TextView tvRouteFeature;
    private int pid;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_product, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initData();
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing "pid" key gives 0 from getInt. Missing arguments throw, the exception is
            // printed, and pid is also left at 0.
            pid = getArguments().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        RequestData.getSpecialtyView(String.valueOf(pid), new HttpCallBack<SpecialtyDetailBean>(SpecialtyDetailBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<SpecialtyDetailBean> bean) {
                // The response can arrive after onDestroyView, when unbinding has set
                // tvRouteFeature back to null, so the text is only set while the view is still
                // bound.
                if (tvRouteFeature != null) {
                    tvRouteFeature.setText(bean.getData().getProducts().getSellingPoint());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
