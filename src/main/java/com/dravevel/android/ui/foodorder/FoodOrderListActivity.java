/*
 * Shows a searchable, paged list of food products fetched from the shop API, with pull-to-refresh,
 * load-more and a tap to open a product's detail screen. The fields `page` and
 * `currentSearchValue` are shared by every request: a search or a refresh resets `page` to 1, and
 * load-more increments it before calling `getData`. Each response is checked against the page it
 * asked for. It then either replaces the list (page 1) or appends to it. The `ViewAnimator` shows
 * child 0 for the list and child 1 when the first page fails or comes back empty.
 */
package com.dravevel.android.ui.foodorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FoodOrderListBean;
import com.dravevel.android.ui.food.FoodListEy;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FoodOrderListActivity extends BaseActivity implements View.OnKeyListener{

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.et_specialty_list_search)
    EditText etSpecialtyListSearch;
    @BindView(R.id.rv_specialty_list)
    RecyclerView rvSpecialtyList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Current page number, starting at 1; it is raised by load-more, reset by refresh and search,
     * and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Search value of the current result set, reused by load-more and refresh.
     */
    private String currentSearchValue = "";

    private BaseQuickAdapter<FoodListEy, BaseViewHolder> foodOrderListAdapter;
    private FoodOrderListBean data;
    private ArrayList<FoodListEy> foodOrderListBeans;
    @BindView(R.id.food_va)
    ViewAnimator mVa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_list);
        ButterKnife.bind(this);
        initView();
        // The first load uses an empty search and page 1.
        getData("");
    }

    private void initView() {
        headView.setTitle("在线订餐");
        setRvAdapter();
        // Enter or Search on the search box is routed to `onKey`, which starts a fresh search.
        etSpecialtyListSearch.setOnKeyListener(this);
    }

    /**
     * 获取后台数据
     * @param searchValue
     */
    private void getData(final String searchValue) {
        // The page asked for is kept, so a response for a page that is no longer current is
        // dropped.
        final int requestPage = page;
        OkHttpUtils.get().url(Config.BASEURL_SHOP+"/api/ds/qiandnApi/team/teamProductAll")
                .addParams("siteCode", Config.SITECODE)
                .addParams("searchValue", searchValue)
                .addParams("typeTag", "")
                .addParams("limitPage", "15")
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (requestPage != page) {
                            return;
                        }
                        ShowToast.showText("请求错误!");
                        swipeRefresh.setRefreshing(false);
                        // A failed later page rolls `page` back, so the next load-more asks for
                        // the same page again; a failed first page shows child 1 instead.
                        if (page > 1) {
                            page--;
                            foodOrderListAdapter.loadMoreFail();
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (requestPage != page) {
                            return;
                        }
                        try {
                            JSONObject object = JSONObject.parseObject(response);
                            com.alibaba.fastjson.JSONArray datasArr = object.getJSONArray("datas");

                            // Success needs code 0 and a non-empty `datas` array. If `datas` is
                            // absent, reading its size throws, which lands in the catch block
                            // below.
                            if (object.getIntValue("code") == 0 && datasArr.size() > 0) {
                                // This local `page` hides the int field, so the field is reached
                                // below as `FoodOrderListActivity.this.page`.
                                JSONObject page = object.getJSONObject("page");

                                mVa.setDisplayedChild(0);

                                // Page 1 replaces the existing rows and ends the refresh spinner;
                                // later pages are appended to the rows already shown.
                                if (FoodOrderListActivity.this.page == 1) {
                                    foodOrderListBeans.clear();
                                    swipeRefresh.setRefreshing(false);
                                }
                                for (int i = 0; i < datasArr.size(); i++) {
                                    JSONObject obj = datasArr.getJSONObject(i);
                                    FoodListEy bean = new FoodListEy();
                                    bean.setImgPath(obj.getString("productImage"));
                                    bean.setIsRecommend(obj.getBooleanValue("isRecommend"));
                                    bean.setMarkprice(obj.getString("marketPrice"));
                                    bean.setSellprice(obj.getString("minSellPrice"));
                                    bean.setTitle(obj.getString("name"));
                                    bean.setPid(obj.getIntValue("pid"));
                                    // Each product's `featureList` is copied into a string list
                                    // that feeds the nested tag row built in `convert`.
                                    JSONArray  featureList = obj.getJSONArray("featureList");
                                    List<String> mlist = new ArrayList<String>();
                                    for (int j = 0; j < featureList.size(); j++) {
                                        mlist.add(featureList.getString(j));
                                    }
                                    bean.setMtaglist(mlist);
                                    foodOrderListBeans.add(bean);
                                }
                                // The adapter was built on this same list object, so adding to it
                                // and then notifying is enough to show the new rows.
                                foodOrderListAdapter.notifyDataSetChanged();
                                // Example: currPage 3 with totalPage 3 ends load-more, while
                                // currPage 2 with totalPage 3 keeps it enabled.
                                if (page.getIntValue("currPage") >= page.getIntValue("totalPage")) {
                                    foodOrderListAdapter.loadMoreEnd();
                                } else {
                                    foodOrderListAdapter.loadMoreComplete();
                                }
                            } else {
                                swipeRefresh.setRefreshing(false);
                                // On a later page, code 0 with no rows just ends load-more; a
                                // non-zero code rolls `page` back (3 becomes 2, so the retry asks
                                // for 3 again) and marks the load as failed.
                                if (FoodOrderListActivity.this.page > 1) {
                                    if (object.getIntValue("code") == 0) {
                                        foodOrderListAdapter.loadMoreEnd();
                                    } else {
                                        FoodOrderListActivity.this.page--;
                                        foodOrderListAdapter.loadMoreFail();
                                    }
                                } else {
                                    mVa.setDisplayedChild(1);
                                }
                            }
                        } catch (Exception e) {
                            // A parse error shows child 1 whatever the current page is, and it
                            // leaves `page` unchanged.
                            swipeRefresh.setRefreshing(false);
                            mVa.setDisplayedChild(1);
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 设置list适配器
     */
    private void setRvAdapter() {
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This list is the adapter's backing data and is also read by the item click handler. It
        // must exist before any response arrives.
        foodOrderListBeans = new ArrayList<>();
        foodOrderListAdapter = new BaseQuickAdapter<FoodListEy, BaseViewHolder>(R.layout.item_food_order_list, foodOrderListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FoodListEy item) {
                helper.setText(R.id.tv_food_order_list_name, item.getTitle());
                helper.setText(R.id.tv_food_sell_price, String.valueOf(item.getSellprice()));
                TextView tv = helper.getView(R.id.tv_food_market_price);
                // The market price is shown with a currency sign prepended, while the sell price
                // is shown as stored.
                tv.setText("￥"+item.getMarkprice());

                if (item.isIsRecommend()) {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.GONE);
                }

                helper.addOnClickListener(R.id.ll_item);

                //加载图片
                Glide.with(FoodOrderListActivity.this).load(item.getImgPath()).placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_food_order_list_img));
                // Each row holds its own horizontal list of feature tags, and a new tag adapter is
                // attached on every bind.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, item.getMtaglist()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_label, item);
                    }
                });
            }
        };
        foodOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested with the search that produced the current rows, so
                // appended results stay consistent with it.
                page++;
                getData(currentSearchValue);
            }
        }, rvSpecialtyList);

        foodOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes straight into the backing list, and the product's
                // `pid` is passed to the detail screen under the key "pid".
                int pid = foodOrderListBeans.get(position).getPid();
                Intent intent = new Intent(FoodOrderListActivity.this, FoodOrderDetailActivity.class);
                intent.putExtra("pid",pid);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from page 1 with the current search, and the page-1 response
                // then replaces the list.
                page = 1;
                getData(currentSearchValue);
            }
        });
        rvSpecialtyList.setAdapter(foodOrderListAdapter);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String strSearch = etSpecialtyListSearch.getText().toString().trim();
        //搜索键或回车键按下时执行搜索
        boolean result = false;
        // The key must be Search or Enter and the action ACTION_DOWN, so one press (down plus up)
        // triggers a single search; returning true consumes the event.
        if (((keyCode == KeyEvent.KEYCODE_SEARCH) ||(keyCode == KeyEvent.KEYCODE_ENTER))
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            page = 1;
            // The search text is saved here so that load-more and refresh repeat the same query.
            currentSearchValue = strSearch;
            getData(strSearch);
            Utils.disMissKeyBorad();
            result = true;
        }
        return result;
    }
}
