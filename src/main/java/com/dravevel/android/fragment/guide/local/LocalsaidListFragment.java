/*
 * Shows a list of local comments fetched from the server, each row with comment text, a star
 * rating, an optional image grid, a source label and the author's name and avatar. Views are bound
 * by ButterKnife in onCreateView and released in onDestroy, and onViewCreated installs the
 * adapter, so fristRequest must run after that. fristRequest loads only once, guarded by isFrist.
 * request then applies a fresh reply either by replacing the adapter data or, when the list is
 * empty, by switching the ViewAnimator to its second child.
 */
package com.dravevel.android.fragment.guide.local;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.food.FoodDetailActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class LocalsaidListFragment extends Fragment {
    @BindView(R.id.local_va)
    ViewAnimator mVa;
    @BindView(R.id.local_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<LocalSaidBean, BaseViewHolder> mAdapter;

    private final int PAGE_COUNT = 100;                     // 每页显示的条目数
    /**
     * Nothing here changes pageIndex, so every request asks for page 1 with PAGE_COUNT rows, 100.
     */
    private int pageIndex = 1;                                    // 当前页码
    /**
     * Cleared by fristRequest so that later calls do not reload.
     */
    private boolean isFrist = true;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_localsaid_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置adapter,并处理每个item 绑定事件点击事件到view上
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data and receives the list through setNewData in request.
        mAdapter = new BaseQuickAdapter<LocalSaidBean, BaseViewHolder>(R.layout.adapter_localsaid, null) {
            @Override
            protected void convert(BaseViewHolder holder, final LocalSaidBean bean) {
                String typeName = "";
                // 默认type 是  travel_notes   sourceType_1(景区) sourceType_2（酒店）sourceType_8（美食）
                holder.setText(R.id.txt_content, bean.getComment());
                ((RatingBar) holder.getView(R.id.ratingbar)).setRating(bean.getStar());

                // Nested grid of the item's pictures, hidden when getPics is empty.
                RecyclerView mRvs = (RecyclerView) holder.getView(R.id.localrv);
                if (Utils.isnotNull(bean.getPics())){
                    mRvs.setVisibility(View.VISIBLE);
                    // pics is a comma-separated list, so "a.jpg,b.jpg" gives two cells in a
                    // three-column grid. A new layout manager and adapter are set on every bind,
                    // so a recycled row never keeps the previous item's images.
                    String[] split = bean.getPics().split(",");
                    List<String> mlist=new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                    }
                    mRvs.setLayoutManager(new GridLayoutManager(mContext,3));
                    mRvs.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,mlist) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            Utils.showImageView(mContext,item, (ImageView) helper.getView(com.dl7.player.R.id.image));
                        }
                    });
                }else {
                    mRvs.setVisibility(View.GONE);
                }
                // Rows are recycled, so the target text and the name click listener are reset
                // first. Without this, a row reused from a travel note or a food item would keep
                // its target text or its old jump.
                holder.getView(R.id.txt_target).setVisibility(View.GONE);
                holder.getView(R.id.txt_from_name).setOnClickListener(null);
                if ("travel_notes".equals(bean.getType())) {         //type 为攻略的时候 需要显示  target
                    holder.setText(R.id.txt_target, bean.getTarget());
                    holder.setVisible(R.id.txt_target, true);
                    typeName = "游记攻略";
                } else if ("sourceType_8".equals(bean.getType())) {     //美食
                    typeName = "美食";
                    //设置item 绑定跳转点击事件
                    holder.setOnClickListener(R.id.txt_from_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String id = bean.getReId();
                            Intent intent = new Intent(getActivity(), FoodDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                } else if ("sourceType_2".equals(bean.getType())) { //酒店
                    typeName = "酒店";
                } else if ("sourceType_1".equals(bean.getType())) {     //景区
                    typeName = "景区";
                    //设置item 跳转景区详情点击事件
                    holder.setOnClickListener(R.id.txt_from_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getReId());
                            Utils.goToOtherClass(getActivity(), ScenicDetailActivity.class, bundle);
                        }
                    });
                }
                String label = "";
                if (Utils.isnotNull(bean.getResourceName())) {
                    label = bean.getResourceName();
                }
                // With typeName "美食" and a resource name "X", this shows "来自 美食-" and the name
                // view shows "X". With no resource name it shows "来自 美食-暂无" and an empty name. An
                // unmatched type leaves typeName empty, giving "来自 -".
                holder.setText(R.id.txt_from, "来自 " + typeName + "-" + (Utils.isnotNull(label) ? "" : "暂无"));
                holder.setText(R.id.txt_from_name, label);
                holder.setText(R.id.txt_name, bean.getNickName());

                SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(com.dravevel.guide.R.id.view_pic);
                imageView.setImageURI(bean.getHead());
            }
        };
        mRv.setAdapter(mAdapter);
    }

    public void fristRequest() {
        if (isFrist) {
            isFrist = false;
            request(null, true, true);
        }
    }

    /**
     * Fetches with the fragment's "type" argument, or an empty string when that key is absent.
     * getArguments() must be non-null, or the getString call throws.
     */
    private void request(PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        String type = getArguments().getString("type", "");
        String douban = "";
        RequestData.getLocalSaid(showLoading, PAGE_COUNT, pageIndex, type, douban, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> bean) {
                // A reply is applied only when isFresh is true and the data list is non-null;
                // other replies are dropped. An empty list switches the ViewAnimator to child 1
                // instead of clearing the adapter.
                if (bean != null && bean.getDatas() != null && isFresh) {
                    if (bean.getDatas().isEmpty()) {
                        // mVa becomes null once the binding is released, so a reply arriving after
                        // that leaves the view alone.
                        if (mVa != null) {
                            mVa.setDisplayedChild(1);
                        }
                    } else {
                        mAdapter.setNewData(bean.getDatas());
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no binding was made, as when onCreateView never ran.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
