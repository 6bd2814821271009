/*
 * Shows a two-column grid of pictures for the dataId passed in the Intent, fetched page by page
 * from Api.getGoodPicture. The swipe-to-refresh gesture and initData both call getData(true),
 * which restarts at page 1, while reaching the end of the list calls getData(false) through the
 * adapter's load-more listener. Responses arrive on the main thread and go to setData, which
 * advances mPage, replaces or appends the adapter data and decides whether more pages remain.
 * Every request is held in mDisposables so that onDestroy can cancel any still pending.
 */
package com.dravevel.android.ui.scenic;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.scenic.bean.GoodPictureEty;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Description 美景图库
 */
public class GoodPictureActivity extends ToolbarsBaseActivity{

    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.mVa) ViewAnimator mVa;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Overwritten from the Intent in initView; it is null there if the extra is absent, and it is
     * sent to the request unchanged.
     */
    private String dataId = "";
    /**
     * mPage is the next page to request, starting at 1; mLimtPage is the page size and also the
     * count below which paging stops.
     */
    private int mPage = 1, mLimtPage = 10;
    private BaseQuickAdapter<GoodPictureEty.DatasBean, BaseViewHolder> mAdapter;
    /**
     * Collects each request's subscription so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_picture;
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getData(true);
                    }
                }
        );

        dataId = getIntent().getStringExtra("dataId");

        rvList.setLayoutManager(new GridLayoutManager(this, 2));

        // The adapter starts with no data, and each item loads its url into the item_img view.
        mAdapter = new BaseQuickAdapter<GoodPictureEty.DatasBean, BaseViewHolder>(R.layout.item_grid_img, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodPictureEty.DatasBean item) {
                ImageView mImg = helper.getView(R.id.item_img);
                Utils.showImageView(mContext, item.getUrl(), mImg);

            }
        };

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });

        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * mAdapter and mSwipeRefreshLayout must already be set by initView before this runs.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            // Load-more is switched off during a refresh so that a later-page request cannot
            // overlap the reset of mPage to 1; both result callbacks switch it back on.
            mAdapter.setEnableLoadMore(false);
        }
        // Page and size are sent as strings; the request runs on the io scheduler and its
        // callbacks on the main thread, where the views may be touched.
        mDisposables.add(Api.getInstance().getGoodPicture("sourceType_1",
                dataId, mPage + "", mLimtPage + "", Config.SITECODE, SpFile.getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodPictureEty>() {
                    @Override
                    public void accept(GoodPictureEty goodPictureEty) throws Exception {
                        setData(isRefresh, goodPictureEty.getDatas());

                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // mPage is not advanced on failure, so the next load-more retry asks for
                        // the same page again.
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps pending callbacks from reaching the views while the activity is
        // being destroyed.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected String getSubTitle() {
        return "美景图库";
    }

    private void setData(boolean isRefresh, List data) {
        // mPage rises after every successful response, even an empty one. With mLimtPage 10: page
        // 1 returns 10 items, so mPage becomes 2 and loadMoreComplete runs; page 2 returns 4
        // items, so mPage becomes 3 and, since 4 < 10, loadMoreEnd runs.
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if(size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // For an empty first page, the ViewAnimator switches to its second child and the
                // adapter keeps whatever data it already holds.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than mLimtPage, an empty one included, is treated as the last;
        // loadMoreEnd receives isRefresh as its argument.
        if (size < mLimtPage) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
