/*
 * Shows the product introduction for the id in the fragment arguments: the memo as HTML in a
 * WebView, the memo passed through Utils.deleteHtmlImg in a TextView, and the product thumbnails
 * in a vertical image list. onCreate reads the id. onCreateView binds the views, starts the detail
 * request, and then creates the image list and its adapter. The request callback fills that list
 * and notifies the adapter, so it depends on setAdapter having run first.
 */
package com.dravevel.android.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.SpecialtyDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class ProductIntroFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_produce_intro)
    TextView tvProduceIntro;
    private SpecialtyDetailBean data;
    @BindView(R.id.web_activity_details_content)
    WebView webView;
    private BaseQuickAdapter<String, BaseViewHolder> imgsAdapter;
    private int pid;
    private ArrayList<String> imgs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.view_product_introduce, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initData();
        setAdapter();
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // pid falls back to 0 when the key is missing, and also when the arguments are
            // missing, through the caught exception.
            pid = getArguments().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        //产品详情
        RequestData.getSpecialtyView(String.valueOf(pid), new HttpCallBack<SpecialtyDetailBean>(SpecialtyDetailBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<SpecialtyDetailBean> bean) {
                // Any exception in the callback, such as views already nulled by onDestroyView or
                // a missing field in the response, is printed and swallowed. Steps done before the
                // failure stay applied.
                try {
                    data = bean.getData();
                    // The HTML from Utils.getNewContent is loaded as text/html data in UTF-8, with
                    // no base URL and no history URL.
                    webView.loadDataWithBaseURL(null, Utils.getNewContent(data.getProducts().getMemo()), "text/html", "UTF-8", null);
                    tvProduceIntro.setText(Utils.deleteHtmlImg(data.getProducts().getMemo()));
                    // Thumbnails are appended in server order without clearing imgs. When the
                    // image list is empty, no notify happens.
                    if (data.getProducts().getProductImages().size() > 0) {
                        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
                            imgs.add(data.getProducts().getProductImages().get(i).getThumbnail());
                        }
                        imgsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setAdapter() {
        imgs = new ArrayList<>();
        imgsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,imgs) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Glide loads each thumbnail URL into the image view of the item_image row.
                Glide.with(getContext()).load(item).into((ImageView) helper.getView(com.dl7.player.R.id.image));
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvImg.setAdapter(imgsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
