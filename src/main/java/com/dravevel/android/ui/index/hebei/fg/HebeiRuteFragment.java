/*
 * Shows a short list of tour lines on one page of the Hebei home screen, and a tap on a row opens
 * that line's HTML page through RequestHtmlData. The flow is the same as in the hotel page:
 * onCreateView binds mRv, initView builds the list and the adapter, and then getData fills the
 * shared list and notifies the adapter. Each row takes its picture from the first product image,
 * both for display and for the page it opens. onDestroyView clears the ButterKnife binding.
 */
package com.dravevel.android.ui.index.hebei.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 河北首页- 游
 */

public class HebeiRuteFragment extends Fragment {

    public static final String VPTAG = "VPTAG";
    @BindView(R.id.hebei_index_rv)
    RecyclerView mRv;
    /**
     * Backing list for mAdapter. getData refills this same object and never assigns a new list.
     */
    private List<LineEntity> mRuteList;
    private BaseQuickAdapter<LineEntity, BaseViewHolder> mAdapter;

    private Unbinder unbinder;

    public static HebeiRuteFragment newInstance(int postion) {
        Bundle args = new Bundle();
        args.putInt(VPTAG, postion);
        HebeiRuteFragment fragment = new HebeiRuteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_hebei_index_vp, container, false);
        // Must run before initView, which reads mRv.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mRuteList = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setNestedScrollingEnabled(false);

        // Uses the same item layout as the hotel page. Here only the line-address view is set, and
        // the address-block visibility is left to the layout.
        mAdapter = new BaseQuickAdapter<LineEntity, BaseViewHolder>(R.layout.item_scenic_index_hebei, mRuteList) {

            @Override
            protected void convert(BaseViewHolder holder, final LineEntity resource) {
                holder.setText(R.id.item_scenic_two_name, resource.getProductName());

                // Takes the first entry of getProductImages, so every line is expected to carry at
                // least one image. The corner radius is Utils.px2dip of 10.
                Glide.with(mContext).load(resource.getProductImages().get(0).getSource()).
                        error(com.dravevel.guide.R.mipmap.banner_default).
                        placeholder(com.dravevel.guide.R.mipmap.banner_default).
                        transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10))).
                        into((ImageView) holder.getView(R.id.item_scenic_two_img));

                // Appending "" turns the price into a String, so the text overload of setText is
                // called.
                holder.setText(R.id.item_scenic_two_price, resource.getMinSellPrice() + "");

                // Shows the line's city, or the default_address string when the city is empty.
                holder.setText(R.id.item_line_two_address, Utils.isnotNull(resource.getLineCity()) ? resource.getLineCity()
                        : mContext.getResources().getString(R.string.default_address));


                holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes Constant.LINE, the product id as a string, the product name
                        // twice, the first image source, an empty string and true.
                        RequestHtmlData.hrefHtmlPage(Constant.LINE, resource.getProductId() + "",
                                resource.getProductName(), resource.getProductName(),
                                resource.getProductImages().get(0).getSource(), "", true);
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);

        getData();
    }

    /**
     * 获取游数据和图片
     */
    public void getData() {
        RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<LineEntity> bean) {
                // Only a non-empty result replaces the current rows. Errors are ignored, so the
                // list keeps its earlier content.
                if (bean.getDatas().size() > 0) {
                    mRuteList.clear();
                    mRuteList.addAll(bean.getDatas());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void error(String e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so that mRv no longer refers to the destroyed view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
