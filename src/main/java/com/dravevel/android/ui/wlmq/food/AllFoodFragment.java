/*
 * Shows a paged, searchable food list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped row. init builds the adapter before the first getData(true), which uses
 * mAdapter at once. Each request fetches page mPage of mLimitPage rows filtered by name. setData
 * then advances mPage, replaces or appends rows and tells the adapter whether more pages remain.
 * The ViewAnimator shows the list as child 0 and the empty or error state as child 1.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.food.FoodDetailActivity;
import com.dravevel.android.ui.wlmq.entity.AllFoodEty;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllFoodFragment extends BaseFragment  {
    @BindView(R.id.rv_list)
    RecyclerView mRv;
    @BindView(R.id.food_va)
    ViewAnimator mVa;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.wlmq_all_food_search)
    CenterDrawableEdittext wlmqAllFoodSearch;
    private BaseQuickAdapter<AllFoodEty.DatasBean, BaseViewHolder> mAdapter;
    /**
     * Next page to request; each refresh resets it to 1 and setData advances it after every
     * successful response.
     */
    private int mPage = 1;
    /**
     * Rows per page; a response shorter than this is taken as the last page.
     */
    private int mLimitPage = 15;
    /**
     * Search keyword sent with each request; onKeyDown sets it from the search box.
     */
    String name = "";
    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            // Load-more stays off during a refresh so the footer cannot fetch a page against the
            // counter that was just reset; both callbacks switch it back on.
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        Api.getInstance().getAllFoodList(mPage+"",mLimitPage+"",Config.SITECODE,name,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllFoodEty>() {
                    @Override
                    public void accept(AllFoodEty allFoodEty) throws Exception {
                        setData(isRefresh,allFoodEty.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh shows child 1, re-enables load-more and stops the
                        // spinner; a failed page marks the load-more footer as failed and keeps
                        // the rows.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created without data; rows arrive only through setNewData and addData in setData.
        mAdapter = new BaseQuickAdapter<AllFoodEty.DatasBean, BaseViewHolder>(R.layout.item_food_list_wlmq, null) {

            @Override
            protected void convert(BaseViewHolder helper, final AllFoodEty.DatasBean item) {
                Glide.with(mContext).load(item.getCoverOneToOne())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into((ImageView) helper.getView(R.id.iv_food_img));
                helper.setText(R.id.item_food_name,item.getName());
                helper.setText(R.id.item_food_content,item.getSummary());
                // The counts are turned into strings so setText takes its text overload; a plain
                // int would be read as a string resource id.
                helper.setText(R.id.tv_food_about_num,item.getDiningNum()+"");
                helper.setText(R.id.tv_food_comment_num,item.getCommentNum()+"");
                helper.setOnClickListener(R.id.item_food_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", item.getId());
                        Utils.goToOtherClass(getActivity(), FoodDetailActivity.class, mBundle);
                    }
                });

            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_all_food;
    }

    /**
     * Example: a refresh returning 15 rows sets mPage to 2, replaces the rows and calls
     * loadMoreComplete; a later load-more returning 7 rows sets mPage to 3, appends them and calls
     * loadMoreEnd(false) because 7 < 15.
     */
    private void setData(boolean isRefresh, List data) {
        // Advances even when the page is empty or null, and a null page counts as zero rows.
        mPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty refresh leaves the adapter untouched, so the earlier rows stay in it
                // behind child 1.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short or empty page of either kind ends load-more; a full page leaves it open for the
        // next request.
        if (size < mLimitPage) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * Starts a new search with the trimmed text of the search box and reloads from page 1.
     */
    public void onKeyDown(){
        name = wlmqAllFoodSearch.getText().toString().trim();
        mPage = 1;
        getData(true);
    }
}
