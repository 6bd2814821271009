/*
 * Shows a list of travel notes in rows of a layout it shares with scenic items, and opens
 * StrategyDetailsActivity for a tapped note. onCreateView builds the adapter over mList and then
 * calls getData. The request's success callback refills that same list and notifies the adapter,
 * so rows appear only after the reply arrives.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.strategy.StrategyDetailsActivity;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 河北首页 "今日精选" - 游记: the five newest published travel notes; a note opens its detail.
 */
public class HebeiTraveFragment extends Fragment {

    private RecyclerView mRv;
    /**
     * Shared by the adapter and the request callback; it is filled in place and never replaced, so
     * the adapter always sees the current rows.
     */
    private final List<MyStrategyListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<MyStrategyListBean, BaseViewHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_hebei_index_vp, container, false);
        mRv = (RecyclerView) view.findViewById(R.id.hebei_index_rv);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list does not scroll on its own inside the page
        // that hosts it.
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<MyStrategyListBean, BaseViewHolder>(R.layout.item_scenic_index_hebei, mList) {
            @Override
            protected void convert(BaseViewHolder holder, final MyStrategyListBean item) {
                holder.setText(R.id.item_scenic_two_name, item.getTitle());
                // A missing region falls back to the default_address string; the distance slot is
                // reused for the update time, or left blank.
                holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(item.getRegionName()) ? item.getRegionName()
                        : mContext.getResources().getString(R.string.default_address));
                holder.setText(R.id.item_scenic_two_distance, Utils.isnotNull(item.getUpdateTime()) ? item.getUpdateTime() : "");
                // Price, score and level belong to scenic rows in this layout, so they are hidden
                // for notes.
                holder.getView(R.id.item_scenic_two_price_ll).setVisibility(View.GONE);
                holder.getView(R.id.item_scenic_tow_score_ll).setVisibility(View.GONE);
                holder.getView(R.id.item_scenic_two_level).setVisibility(View.GONE);
                // The two-to-one cover is preferred; when it is missing the plain cover is used,
                // and banner_default stands in while loading or on error.
                Glide.with(mContext).load(Utils.isHTTPImage(Utils.isnotNull(item.getCoverTwoToOne()) ? item.getCoverTwoToOne() : item.getCover()))
                        .error(R.mipmap.banner_default)
                        .placeholder(R.mipmap.banner_default)
                        .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                        .into((ImageView) holder.getView(R.id.item_scenic_two_img));
                holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The note id is the only extra the detail page gets, under the key "id".
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        Utils.goToOtherClass(getActivity(), StrategyDetailsActivity.class, bundle);
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
        getData();
        return view;
    }

    private void getData() {
        // Runs once per view creation with fixed arguments; showing newer data needs another call.
        RequestData.getMyStrategyList(false, "", "", "5", "1", "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                // Clearing first means a second reply replaces the rows instead of doubling them;
                // a reply with no data leaves the list empty.
                mList.clear();
                if (bean.getDatas() != null) {
                    mList.addAll(bean.getDatas());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
