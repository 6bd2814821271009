/*
 * Shows a searchable, paginated list of specialty products and opens a product's detail screen
 * when an item is tapped. getData() asks the server for one page and, in its callback, either
 * replaces the list (page 1) or appends to it, then tells the adapter whether more pages remain.
 * Three triggers share the page counter and the currentSearch field: pull-to-refresh, the search
 * key and the adapter's load-more request. The first two reset page to 1 before fetching;
 * load-more increments it. Responses for a page that is no longer current are discarded.
 */
package com.dravevel.android.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.SpecialtyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

/**
 * 选择特产
 */
public class SpecialtyListActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.et_specialty_list_search)
    EditText etSpecialtyListSearch;
    @BindView(R.id.rv_specialty_list)
    RecyclerView rvSpecialtyList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.food_va)
    ViewAnimator mVa;

    /**
     * Backing list owned by the adapter; it is mutated in place and never replaced, so the adapter
     * keeps seeing it.
     */
    private ArrayList<SpecialtyListBean> specialtyListBeans;
    /**
     * The raw BaseQuickAdapter type is kept so it can be created in setSpeciltyListAdapter() and
     * then fed from getData().
     */
    private BaseQuickAdapter specialtyAdapter;
    /**
     * 1-based page number of the most recent request; callers set it before calling getData().
     */
    private int page = 1;
    /** Search term of the latest request, reused when more pages are loaded. */
    private String currentSearch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_list);

        ButterKnife.bind(this);
        initView();

        // The first load uses an empty search term with page already 1.
        getData("");
    }

    private void initView() {
        headView.setTitle("特产");
        setSpeciltyListAdapter();
        // Search runs from the keyboard's enter or search key through onKey(), not on each text
        // change.
        etSpecialtyListSearch.setOnKeyListener(this);
    }

    private void getData(String searchValue) {
        currentSearch = searchValue;
        // Captures the page this request is for, so the callback can compare it with page when the
        // response arrives.
        final int reqPage = page;
        RequestData.getSpecialtyData("", "", "", "", searchValue, "5", "", String.valueOf(page), new HttpCallBack<SpecialtyListBean>(SpecialtyListBean.class, SpecialtyListActivity.this) {
            @Override
            public void success(HttpResultBean<SpecialtyListBean> bean) {
                // Drops stale responses. For example, after scrolling to page 2, pulling to
                // refresh sets page to 1, so a late page-2 reply (reqPage 2 ≠ 1) is ignored.
                if (reqPage != page) {
                    return;
                }
                // A successful code with at least one item shows ViewAnimator child 0, the list.
                if (bean.getCode() == 0 && bean.getDatas().size() > 0) {
                    mVa.setDisplayedChild(0);
                    // Only the first page replaces the old items and stops the refresh spinner;
                    // later pages append.
                    if (reqPage == 1) {
                        specialtyListBeans.clear();
                        swipeRefresh.setRefreshing(false);
                    }
                    specialtyListBeans.addAll(bean.getDatas());

                    specialtyAdapter.notifyDataSetChanged();
                    // For example, currPage 3 of totalPage 3 calls loadMoreEnd, which stops
                    // further load-more requests. currPage 1 of 3 calls loadMoreComplete, so
                    // scrolling to the end asks for page 2.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        specialtyAdapter.loadMoreEnd();
                    } else {
                        specialtyAdapter.loadMoreComplete();
                    }
                } else if (reqPage > 1) {
                    specialtyAdapter.loadMoreEnd();
                } else {
                    swipeRefresh.setRefreshing(false);
                    mVa.setDisplayedChild(1);
                }
            }
        });
    }

    private void setSpeciltyListAdapter() {
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        specialtyListBeans = new ArrayList<>();
        specialtyAdapter = new BaseQuickAdapter<SpecialtyListBean, BaseViewHolder>(R.layout.item_specialty, specialtyListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialtyListBean item) {
                // For the two city names checked in this method, the price block and the sales
                // count are hidden per row, while name, start city and image are always filled.
                if (Config.CITY_NAME.equals("河北")) {
                    helper.setVisible(R.id.ll_price, false);
                }
                helper.setText(R.id.tv_specialty_list_name, item.getName());
                helper.setText(R.id.tv_specialty_sell_price, String.valueOf(item.getSellPrice()) + "起");
                if (Config.CITY_NAME.equals("河北")) {
                    helper.setVisible(R.id.tv_sales, false);
                } else {
                    helper.setText(R.id.tv_sales, "已售" + item.getSales());
                }
                if (item.isIsRecommend()) {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.GONE);
                }
                if (Config.CITY_NAME.equals("承德")) {
                    helper.getView(R.id.ll_price).setVisibility(View.GONE);
                    helper.setVisible(R.id.tv_sales, false);
                }
                // Only taps on ll_item reach the child-click listener below.
                helper.addOnClickListener(R.id.ll_item);

                helper.setText(R.id.tv_start_area_city, item.getStartAreaCity());
                Glide.with(SpecialtyListActivity.this).load(item.getLogo()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap
                        .banner_default).into((ImageView) helper.getView(R.id.iv_specialty_list_img));
            }
        };
        specialtyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before fetching, and reuses currentSearch so further pages
                // match the current search.
                page++;
                getData(currentSearch);
            }
        }, rvSpecialtyList);
        specialtyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes specialtyListBeans directly; the product's pid is handed to the
                // detail activity as the "pid" extra.
                int pid = specialtyListBeans.get(position).getPid();
                Intent intent = new Intent(SpecialtyListActivity.this, SpecialtyDetaiActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 with an empty term, which also clears currentSearch
                // through getData().
                page = 1;
                getData("");
            }
        });
        rvSpecialtyList.setAdapter(specialtyAdapter);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The field is read on every key event, but it is used only for the search and enter keys.
        String strSearch = etSpecialtyListSearch.getText().toString().trim();
        // Matching only ACTION_DOWN keeps one key press from starting two searches.
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            getData(strSearch);
            Utils.disMissKeyBorad();
            // Returning true consumes the key, so the enter key does not also reach the EditText.
            return true;
        }
        return false;
    }
}
