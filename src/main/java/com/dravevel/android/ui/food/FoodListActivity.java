/*
 * Shows a searchable, paged list of food entries with pull-to-refresh and load-more, and opens a
 * detail screen for the tapped entry. onCreate reads an optional region filter from the intent,
 * binds views, builds the adapter and requests page 1. Search key presses, refresh and load-more
 * all go through getData, sharing the page counter and the current search text. Responses land in
 * one list that backs the adapter: a page-1 response replaces its contents, later pages append,
 * and the response's page info decides whether more can be loaded.
 */
package com.dravevel.android.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FoodEntity;
import com.dravevel.android.entity.FoodOrderListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class FoodListActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.headView)
    com.dravevel.android.view.HeadView headView;
    @BindView(R.id.et_specialty_list_search)
    EditText etSpecialtyListSearch;
    @BindView(R.id.rv_specialty_list)
    RecyclerView rvSpecialtyList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    /**
     * 1-based page number of the latest request. Load-more increments it, refresh and search reset
     * it to 1, and a failed later page steps it back.
     */
    private int page = 1;
    private BaseQuickAdapter<FoodEntity, BaseViewHolder> foodOrderListAdapter;
    private ArrayList<FoodEntity> foodOrderListBeans;
    private FoodOrderListBean data;
    private ArrayList<String> tags = new ArrayList<>();
    private String mRegion = "";
    /**
     * Search text of the current results, reused by refresh and load-more so they keep the same
     * filter.
     */
    private String mSearchValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_list);
        ButterKnife.bind(this);
        try {
            // The region filter applies only when the caller passes type 1; otherwise mRegion
            // stays empty. If reading the extras throws, it also falls back to empty.
            if (getIntent().getIntExtra("type", 0) == 1) {
                mRegion = getIntent().getStringExtra("mRegion");
            }
        }catch (Exception e){
            mRegion = "";
            e.printStackTrace();
        }

        initView();
        // The first load uses an empty search value, which getData also records as the current
        // search.
        getData("");
    }

    private void initView() {
        headView.setTitle("美食列表");
        etSpecialtyListSearch.setOnKeyListener(this);
        setRvAdapter();
    }

    /**
     * The page asked for is kept, so a response for a page that is no longer current is dropped.
     */
    private void getData(String searchValue) {
        mSearchValue = searchValue;
        // Captured as a final copy because page may change before the callback runs; both
        // callbacks compare against it.
        final int requestPage = page;
        RequestData.getFoodList(searchValue, String.valueOf(requestPage), "",mRegion, new HttpCallBack<FoodEntity>(FoodEntity.class, this) {
            @Override
            public void success(HttpResultBean<FoodEntity> bean) {
                if (requestPage != page) {
                    return;
                }
                // The list is cleared when the page-1 response arrives rather than when the
                // request starts, so the old rows stay visible during a refresh or search. On
                // success, the refresh spinner is also stopped only here.
                if (page == 1) {
                    foodOrderListBeans.clear();
                    tags.clear();
                    swipeRefresh.setRefreshing(false);

                }

                foodOrderListBeans.addAll(bean.getDatas());
                foodOrderListAdapter.notifyDataSetChanged();
                // Example: currPage 3 of totalPage 3 ends loading more. currPage 1 of totalPage 0
                // (no results) also ends it, because 1 >= 0.
                if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                    foodOrderListAdapter.loadMoreEnd();
                } else {
                    foodOrderListAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                swipeRefresh.setRefreshing(false);
                // Only a failed later page that is still current is undone. After page 3 fails,
                // page returns to 2, so the next load-more asks for 3 again. A failed page 1 only
                // stops the spinner.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    foodOrderListAdapter.loadMoreFail();
                }

            }
        });
    }

    private void setRvAdapter() {
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        foodOrderListBeans = new ArrayList<>();
        // Rows are rendered from foodOrderListBeans, the list passed in here; getData mutates that
        // same list and then notifies the adapter.
        foodOrderListAdapter = new BaseQuickAdapter<FoodEntity, BaseViewHolder>(R.layout.item_food_list2, foodOrderListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FoodEntity item) {
                helper.setText(R.id.item_food_name, item.getName());
                helper.addOnClickListener(R.id.ll_item);
                // A missing or failed cover falls back to the same small default image used as the
                // placeholder.
                Glide.with(FoodListActivity.this).load(item.getCover())
                        .placeholder(R.mipmap.common_image_small_default)
                        .error(R.mipmap.common_image_small_default)
                        .into((ImageView) helper.getView(R.id.iv_food_img));
                // getCommentNum is converted with String.valueOf, while the dining number is
                // passed straight to setText.
                helper.setText(R.id.tv_food_comment_num, String.valueOf(item.getCommentNum()));
                helper.setText(R.id.tv_food_about_num, item.getDiningNum());
                helper.setText(R.id.item_food_content, item.getSummary());
            }
        };
        // Passing the recycler view lets the adapter request the next page when the list is
        // scrolled to its end.
        foodOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Later pages are requested with the search value of the current results.
                page++;
                getData(mSearchValue);
            }
        }, rvSpecialtyList);
        foodOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes foodOrderListBeans directly, and only the entry's id goes to
                // the detail screen, under the "id" extra.
                String id = foodOrderListBeans.get(position).getId();
                Intent intent = new Intent(FoodListActivity.this, FoodDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 before the request makes any pending later-page response
                // stale, so getData drops it.
                page = 1;
                getData(mSearchValue);
            }
        });
        rvSpecialtyList.setAdapter(foodOrderListAdapter);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = true;
        // Trimmed so leading or trailing spaces do not change the query; for example, " noodles "
        // is sent as "noodles".
        final String strSearch = etSpecialtyListSearch.getText().toString().trim();
        // Only the key-down half of search or enter triggers a search, so one press sends one
        // request; the key-up returns false.
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            getData(strSearch);
            Utils.disMissKeyBorad();


            // Returning true marks the key-down as consumed by this listener.
            return flag;
        }
        flag = false;
        return flag;
    }


}
