/*
 * Shows a paged, searchable list of food places in an activity, with pull-to-refresh and
 * load-more. onCreate binds the views, builds the adapter in initView and starts the first load.
 * getData sends the request for the current mPage and keyword. setData then puts the rows into the
 * adapter, advances mPage and tells the adapter whether more pages exist. mPage, name and
 * mDisposable are shared by these callbacks on the main thread, and only the latest request is
 * kept alive. Releasing Enter reloads from page 1 with the text of the search box.
 */
package com.dravevel.android.ui.wlmq.food;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.wlmq.entity.OrderFoodEty;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 类描述 ：订餐列表页面
 */
public class OrderFoodActivity extends BaseActivity {


    /**
     * 网络请求状态切换
     */
    @BindView(R.id.food_va)
    ViewAnimator mVa;
    Unbinder unbinder;
    @BindView(R.id.wlmq_order_food_head)
    HeadView wlmqOrderFoodHead;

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
     * Search keyword sent with every request; it starts empty and is replaced only when Enter is
     * released in dispatchKeyEvent.
     */
    String name = "";

    /**
     * Subscription of the request in flight, kept so a new request or onDestroy can cancel it
     * before its result reaches the views.
     */
    private Disposable mDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_food_order);
        // Views must be bound here, before initView and getData, because both use the bound fields
        // at once.
        ButterKnife.bind(this);
        wlmqOrderFoodHead.setVisibility(View.VISIBLE);
        wlmqOrderFoodHead.setTitle("订餐");
        initView();
        getData(true);
    }

    /**
     * 得到订餐列表数据
     *
     * @param isRefresh 是否是刷新状态
     */
    private void getData(final boolean isRefresh) {
        //直接进入和下拉时
        if (isRefresh) {
            // A refresh always asks for page 1, and load-more is off while it runs, so scrolling
            // cannot start a page request against a list that is about to be replaced.
            mPage = 1;
            // 设置不可以上拉加载
            mAdapter.setEnableLoadMore(false);
            // 开启下拉刷新
            swipeLayout.setRefreshing(true);
        }
        // Cancelling the earlier request means only the newest call's response reaches setData, so
        // a late answer for an old page or old keyword cannot overwrite or extend the new list.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Page and limit go out as strings. With the default limit the first request asks for page
        // "1" with 15 rows, and after it succeeds mPage is 2 for the next load-more.
        mDisposable = Api.getInstance()
                .getOrderFoodList(mPage + "", name, mLimitPage + "", Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderFoodEty>() {
                    @Override
                    public void accept(OrderFoodEty allFoodEty) throws Exception {
                        // setData runs first, so the adapter already holds the new rows and its
                        // load-more state before load-more is switched back on.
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
                        // An error from a refresh switches the animator to child 1. That is the
                        // same child shown for an empty first page.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            // 设置可以上拉加载
                            mAdapter.setEnableLoadMore(true);
                            // 关闭下拉刷新
                            swipeLayout.setRefreshing(false);
                        } else {
                            // A failed load-more leaves mPage unchanged, so a retry from the
                            // adapter asks for the same page again.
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
        mRv.setLayoutManager(new LinearLayoutManager(OrderFoodActivity.this));

        // 实例化并且设置adapter
        mAdapter = new BaseQuickAdapter<OrderFoodEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq, null) {
            // Runs on every row bind, and rows are recycled, so texts, visibility and click
            // listeners are all reset from the current item each time.
            @Override
            protected void convert(BaseViewHolder helper, final OrderFoodEty.DatasBean item) {
                Glide.with(mContext).load(item.getCoverOneToOne())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default).error(R.mipmap.travel_scenic_bill_contact_default)

                        .into((ImageView) helper.getView(R.id.wlmq_item_food_img));
                helper.setText(R.id.wlmq_item_food_price, "人均:" + item.getConsume() + "元");

                // An empty phone or address hides its line instead of showing a bare label.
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
                        // The listener captured this row's item; with no number it shows a toast
                        // instead of calling.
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
                        // Navigation needs a network connection and both coordinates. The address,
                        // if present, becomes the destination label; otherwise a fixed placeholder
                        // is used.
                        if (!Utils.gethaveNet(OrderFoodActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(OrderFoodActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");

                            }
                        }
                    }
                });
            }
        };
        // Reaching the end of the list calls getData(false), which requests the current mPage and
        // appends the result.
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
        // mPage advances on every successful response, even an empty one, so it always names the
        // next page to request.
        mPage++;

        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty first page switches to child 1 and leaves the adapter's items as they
                // were.
                mVa.setDisplayedChild(1);
            }

        } else {

            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than the limit marks the end. With the limit of 15, 9 rows lead to
        // loadMoreEnd and 15 rows lead to loadMoreComplete; if the next page then returns 0 rows,
        // loadMoreEnd(false) runs.
        if (size < mLimitPage) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Any Enter release that reaches the activity starts a search, not only one typed in the
        // search box. The event is still passed to super, so normal key handling goes on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            name = wlmqAllFoodSearch.getText().toString().trim();
            mPage = 1;
            getData(true);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that a late response cannot touch the views or
        // adapter of a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }


}
