/*
 * Shows the same paged, searchable food-place list as the activity, hosted in a fragment. init
 * builds the adapter and starts the first load. getData requests the current mPage with the
 * keyword in name, and setData fills or extends the adapter, advances mPage and sets the load-more
 * state. Searches come in through the public onKeyDown, because the fragment reads no key events
 * itself. It keeps no handle on its requests, and each response is applied when it arrives.
 */
package com.dravevel.android.ui.wlmq.food;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.wlmq.entity.OrderFoodEty;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 类描述 ：订餐列表页面
 */
public class OrderFoodFragment extends BaseFragment {


    /**
     * 网络请求状态切换
     */
    @BindView(R.id.food_va)
    ViewAnimator mVa;

    Unbinder unbinder;

    /**
     * RecycleveiwApater适配器
     */
    private BaseQuickAdapter<OrderFoodEty.DatasBean, BaseViewHolder> mAdapter;

    /**
     * 下拉刷新
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * 适用于接口请求中page的两个地方(网络请求的page，进入刷新时的page设置为1，接口加载后会加1)
     */
    private int mPage = 1;

    /**
     * 每页显示的数据的条目
     */
    private int mLimitPage = 15;


    /**
     * 接口数据列表显示列表
     */
    @BindView(R.id.rv_list)
    RecyclerView mRv;

    @BindView(R.id.wlmq_all_food_search)
    CenterDrawableEdittext wlmqAllFoodSearch;
    /**
     * Search keyword sent with every request; it starts empty and changes only through onKeyDown.
     */
    String name = "";

    @Override
    public void init(Bundle savedInstanceState) {

        // initView must run before getData, because getData uses mAdapter at once; both also need
        // the bound views.
        initView();
        getData(true);
    }

    /**
     * 对应的layout
     */
    @Override
    public int getLayoutResId() {
        // This layout must contain every id the view binding looks up, or binding fails.
        return R.layout.fragment_food_order;
    }

    /**
     * 得到订餐列表数据
     *
     * @param isRefresh 是否是刷新状态
     */
    private void getData(final boolean isRefresh) {
        //直接进入和下拉时
        if (isRefresh) {
            // A refresh restarts at page 1 and turns off load-more until it finishes, so a scroll
            // cannot request a page of the list being replaced.
            mPage = 1;
            // 设置不可以上拉加载
            mAdapter.setEnableLoadMore(false);
            // 开启下拉刷新
            swipeLayout.setRefreshing(true);
        }
        // Page and limit go out as strings: the first call asks for page "1" with 15 rows, and
        // each success moves mPage one step on.
        Api.getInstance()
                .getOrderFoodList(mPage + "", name, mLimitPage + "", Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderFoodEty>() {
                    @Override
                    public void accept(OrderFoodEty allFoodEty) throws Exception {
                        // setData runs before load-more is re-enabled, so the adapter's end or
                        // complete state is already set.
                        setData(isRefresh, allFoodEty.getDatas());
                        if (isRefresh) {
                            // 设置可以上拉加载
                            mAdapter.setEnableLoadMore(true);
                            // 关闭下拉刷新
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from a refresh shows child 1, the same child used for an empty
                        // first page.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            // 设置可以上拉加载
                            mAdapter.setEnableLoadMore(true);
                            // 关闭下拉刷新
                            swipeLayout.setRefreshing(false);
                        } else {
                            // mPage was not advanced, so retrying the failed load asks for the
                            // same page.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * 初始化adapter，初始化刷新
     */
    private void initView() {
        // 设置下拉刷新的按钮的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // 设置下拉刷新的监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // 设置RecycleView的样式为列表样式
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 实例化并且设置adapter
        mAdapter = new BaseQuickAdapter<OrderFoodEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq, null) {
            // Called on every bind of a recycled row, so every text, visibility and listener is
            // set again from the current item.
            @Override
            protected void convert(BaseViewHolder helper, final OrderFoodEty.DatasBean item) {
                Glide.with(mContext).load(item.getCoverOneToOne())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default).error(R.mipmap.travel_scenic_bill_contact_default)

                        .into((ImageView) helper.getView(R.id.wlmq_item_food_img));
                helper.setText(R.id.wlmq_item_food_price, "人均:" + item.getConsume() + "元");

                // A missing phone or address hides that line entirely.
                if (Utils.isnotNull(item.getPhone())) {
                    helper.setText(R.id.wlmq_item_food_phone, "电话:" + item.getPhone());
                    helper.setVisible(R.id.wlmq_item_food_phone, true);
                } else {
                    helper.setVisible(R.id.wlmq_item_food_phone, false);
                }
                if (Utils.isnotNull(item.getAddress())) {
                    helper.setText(R.id.wlmq_item_food_address, "地址:" + item.getAddress());
                    helper.setVisible(R.id.wlmq_item_food_address, true);
                } else {
                    helper.setVisible(R.id.wlmq_item_food_address, false);
                }

                helper.setText(R.id.wlmq_item_food_name, item.getName());

                helper.setOnClickListener(R.id.wlmq_item_food_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured item is checked again on click; without a number a toast is
                        // shown instead of a call.
                        if (Utils.isnotNull(item.getPhone())) {
                            Utils.justCall(item.getPhone());
                        } else {
                            ShowToast.showText("暂无电话!");
                        }
                    }
                });
                helper.setOnClickListener(R.id.wlmq_item_food_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation is refused without a network or without both coordinates. The
                        // destination label is the address when present, otherwise a fixed word.
                        if (!Utils.gethaveNet(getActivity())) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(getActivity(), item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");

                            }
                        }
                    }
                });
            }
        };
        // The end of the list triggers getData(false), which appends the page named by mPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * 处理接口得到的数据
     *
     * @param isRefresh 是否是刷新状态
     * @param data      Retrofit得到的data
     */
    private void setData(boolean isRefresh, List data) {
        // Incremented for every successful response, empty or not, so mPage always points at the
        // next page.
        mPage++;

        // A null list is treated as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty first page shows child 1 and keeps whatever rows the adapter already
                // had.
                mVa.setDisplayedChild(1);
            }

        } else {

            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than mLimitPage means no further page. Example: 15 rows call
        // loadMoreComplete, then a following page of 4 rows calls loadMoreEnd(false) after
        // appending them.
        if (size < mLimitPage) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    /**
     * Public entry point for a search: takes the trimmed text of the search box as the new keyword
     * and reloads from page 1. An empty box clears the keyword.
     */
    public void onKeyDown() {

        name = wlmqAllFoodSearch.getText().toString().trim();
        mPage = 1;
        getData(true);
    }

}
