/*
 * Shows scenic spots on one page of the Hebei home screen. Each row shows the name, level, score,
 * rounded picture, either a price or a free label, distance, address and icons for the available
 * media. A tap on the row opens ScenicDetailActivity. The four media icons only log a tag when
 * tapped. Unlike the other two pages, initView calls getData before it creates mAdapter, so the
 * success callback depends on mAdapter already being set by the time it runs. onDestroyView clears
 * the ButterKnife binding.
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
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * des: 河北首页- 玩
 */

public class HebeiScenicFragment extends Fragment {

    public static final String VPTAG = "VPTAG";
    @BindView(R.id.hebei_index_rv)
    RecyclerView mRv;
    /**
     * Backing list shared with mAdapter. The request callback clears and refills it in place.
     */
    private List<ScenicEntity> mScenicList;
    private BaseQuickAdapter<ScenicEntity, BaseViewHolder> mAdapter;
    private Unbinder unbinder;

    public static HebeiScenicFragment newInstance(int postion) {
        Bundle args = new Bundle();
        args.putInt(VPTAG, postion);
        HebeiScenicFragment fragment = new HebeiScenicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_hebei_index_vp, container, false);
        // Must precede initView, which reads mRv.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mScenicList = new ArrayList<>();

        // The request is started here, before mAdapter is assigned a few lines below. The success
        // handler calls mAdapter.notifyDataSetChanged, so the response has to be delivered after
        // initView returns.
        getData();
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setNestedScrollingEnabled(false);
        // Uses item_scenic_index_two, a different row layout from the hotel and line pages.
        mAdapter = new BaseQuickAdapter<ScenicEntity, BaseViewHolder>(R.layout.item_scenic_index_two, mScenicList) {
            @Override
            protected void convert(BaseViewHolder holder, final ScenicEntity resource) {
                holder.setText(R.id.item_scenic_two_name, resource.getName());
                holder.setText(R.id.item_scenic_two_level, resource.getLevelName());
                // The level label is hidden when the entity has no level name.
                holder.setVisible(R.id.item_scenic_two_level, Utils.isnotNull(resource.getLevelName()));
                holder.setText(R.id.item_scenic_two_score, resource.getCommentLevel());
                // A row is marked as recommended only when getRecommend is exactly "1". Any other
                // value, including null, hides the mark.
                holder.setVisible(R.id.item_scenic_two_recommend, "1".equals(resource.getRecommend()));
                Glide.with(mContext).load(resource.getPicture()).
                        transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10))).
                        error(com.dravevel.guide.R.mipmap.banner_default).
                        placeholder(com.dravevel.guide.R.mipmap.banner_default).
                        into((ImageView) holder.getView(R.id.item_scenic_two_img));
                // A price is shown only when it is present and is not the literal "0.00".
                // Otherwise the free label replaces the price block. For example, "35.00" shows
                // the price, while "0.00" or null shows the free label.
                if (Utils.isnotNull(resource.getTicketPrice()) && !"0.00".equals(resource.getTicketPrice())) {
                    holder.setText(R.id.item_scenic_two_price, resource.getTicketPrice());
                    holder.setVisible(R.id.item_scenic_two_price_ll, true);
                    holder.setVisible(R.id.item_scenic_two_price_free, false);
                } else {
                    holder.setVisible(R.id.item_scenic_two_price_free, true);
                    holder.setVisible(R.id.item_scenic_two_price_ll, false);
                }
                // Builds the text as "距" plus the region name, the distance value and "KM". A
                // region R with distance 2.5 gives "距R2.5KM".
                holder.setText(R.id.item_scenic_two_distance, "距" + resource.getRegionName() + resource.getDistinct() + "KM");
                holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : mContext.getResources().getString(R.string.default_address));
                if ("1".equals(resource.getRecommend())) {
                    holder.setVisible(R.id.item_scenic_two_recommend, true);
                } else {
                    holder.setVisible(R.id.item_scenic_two_recommend, false);
                }
                // Each of the four media icons (voice, 720, live view and AR) is visible only when
                // its matching path on the entity is non-empty.
                holder.setVisible(R.id.item_scenic_two_voice, Utils.isnotNull(resource.getAudioPath()));
                holder.setVisible(R.id.item_scenic_two_720, Utils.isnotNull(resource.getPanoramaPathApp()));
                holder.setVisible(R.id.item_scenic_two_video, Utils.isnotNull(resource.getMonitorPath()));
                holder.setVisible(R.id.item_scenic_two_ar, Utils.isnotNull(resource.getArPath()));
                // The four icon handlers below only write a tag to the log.
                holder.setOnClickListener(R.id.item_scenic_two_voice, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.e("语音");
                    }
                });
                holder.setOnClickListener(R.id.item_scenic_two_720, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.e("720");
                    }
                });
                holder.setOnClickListener(R.id.item_scenic_two_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.e("实景");
                    }
                });
                holder.setOnClickListener(R.id.item_scenic_two_ar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.e("AR");
                    }
                });
                holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives "name", "levelName", "score", "id" and
                        // "resourcecode". "score" is filled from getCommentNum, while the row
                        // itself displays getCommentLevel.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", resource.getName());
                        bundle.putString("levelName", resource.getLevelName());
                        bundle.putString("score", resource.getCommentNum());
                        bundle.putString("id", resource.getId());
                        bundle.putString("resourcecode", resource.getResourcecode());
                        Utils.goToOtherClass(getActivity(), ScenicDetailActivity.class, bundle);
                    }
                });

            }
        };
        mRv.setAdapter(mAdapter);
    }

    /**
     * 获得数据
     */
    private void getData() {
        // All filters are empty except the fixed values "1", "3" and "0".
        RequestData.getSceneryList("", "", "", "1", "3", "", "0", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                // An empty result or an error leaves the current rows in place.
                if (bean.getDatas().size() > 0) {
                    mScenicList.clear();
                    mScenicList.addAll(bean.getDatas());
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
        // Clears mRv through the generated binding once the view is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
