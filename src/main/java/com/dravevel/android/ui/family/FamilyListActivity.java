/*
 * Shows a paged list of FamilyEntity items for the region named in the launching intent and opens
 * a detail screen when a row is tapped. onCreate binds the views, sets up the RecyclerView and its
 * adapter, then asks for the first page. Pull-to-refresh resets page to 1, and the adapter's
 * load-more callback advances it; both then call getData. The page field is shared state: getData
 * captures it when a request starts, success either replaces the list (page 1) or appends to it,
 * and onError rolls back a failed later page. Tapping a row's phone starts a call and tapping its
 * address starts map navigation.
 */
package com.dravevel.android.ui.family;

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
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FamilyEntity;
import com.dravevel.android.entity.FoodOrderListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

/**
 * 农家乐列表
 */
public class FamilyListActivity extends BaseActivity implements View.OnKeyListener{


    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.et_specialty_list_search)
    EditText etSpecialtyListSearch;
    @BindView(R.id.rv_specialty_list)
    RecyclerView rvSpecialtyList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * 1-based number of the page most recently asked for; set before each getData call and lowered
     * again by onError when a later page fails.
     */
    private int page = 1;
    private FoodOrderListBean data;
    /**
     * The adapter is given this list itself, so rows change only through clear and addAll followed
     * by notifyDataSetChanged.
     */
    private ArrayList<FamilyEntity> familyList;
    private BaseQuickAdapter<FamilyEntity, BaseViewHolder> familyAdapter;
    private ArrayList<String> tags=new ArrayList<>();//标签集合
    /**
     * Replaced in initView by the intent's "region" extra, which is null if the caller did not
     * supply one; it is sent unchanged with every request.
     */
    private String region="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_list);
        // bind must follow setContentView so the ids exist, initView must follow bind because it
        // uses the bound views, and getData must come last because success writes to familyList
        // and familyAdapter.
        ButterKnife.bind(this);
        initView();
        getData("");
    }

    /**
     * 初始化
     */
    private void initView() {
        headView.setTitle("农家乐列表");
        etSpecialtyListSearch.setOnKeyListener(this);
        // The search box is hidden here, though its key listener is still attached.
        etSpecialtyListSearch.setVisibility(View.GONE);
        region=getIntent().getStringExtra("region");
        setRvAdapter();

    }

    /**
     * 请求数据
     */
    private void getData(final String searchValue) {
        // Asks for 10 items per page. The page asked for is kept, so a response for a page that is
        // no longer current can be told apart.
        final int requestPage = page;
        RequestData.getDesFamily(region,requestPage, 10, new HttpCallBack<FamilyEntity>(FamilyEntity.class, this) {
            @Override
            public void success(HttpResultBean<FamilyEntity> bean) {
                // Example: page 2 is loading (page = 2) when the user pulls to refresh (page = 1);
                // the late page-2 reply has requestPage 2, not 1, so it is dropped instead of
                // being appended to the new list.
                if (requestPage != page) {
                    return;
                }
                // Old rows stay visible during a refresh and are replaced only when page 1
                // arrives; the spinner is stopped here or in onError.
                if (page == 1) {
                    familyList.clear();
                    tags.clear();
                    swipeRefresh.setRefreshing(false);
                }

                familyList.addAll(bean.getDatas());
                familyAdapter.notifyDataSetChanged();
                // Example: currPage 3 of totalPage 3 ends paging and turns load-more off; currPage
                // 1 of 3 finishes this load and keeps it on for the next scroll.
                if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                    familyAdapter.loadMoreEnd();
                    familyAdapter.setEnableLoadMore(false);
                } else {
                    familyAdapter.loadMoreComplete();
                    familyAdapter.setEnableLoadMore(true);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the spinner is stopped; a failed next page is stepped back and
                // reported to the adapter.
                swipeRefresh.setRefreshing(false);
                // Example: page 3 fails while page is still 3, so page drops to 2 and the next
                // load-more asks for page 3 again. A failed page 1 leaves page at 1, and a failure
                // for a page that is no longer current changes nothing.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    familyAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * 设置适配器
     */
    private void setRvAdapter() {
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        familyList = new ArrayList<>();
        // convert runs each time a row is bound, so each visibility is set on both branches and
        // both listeners are set every time; otherwise a reused row would keep the previous item's
        // state.
        familyAdapter = new BaseQuickAdapter<FamilyEntity, BaseViewHolder>(R.layout.item_food_wlmq_family, familyList) {
            @Override
            protected void convert(BaseViewHolder helper, final FamilyEntity item) {
                Glide.with(mContext)
                        .load(item.getCoverFourToThree())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into((ImageView) helper.getView(R.id.wlmq_item_fun_img));
                helper.setText(R.id.wlmq_item_food_name, item.getName());

                // The phone and address rows are hidden when their value fails Utils.isnotNull;
                // otherwise they are shown with a label prefix.
                if (Utils.isnotNull(item.getPhone())) {
                    helper.setText(R.id.wlmq_item_food_phone, "电话:" + item.getPhone());
                    helper.getView(R.id.wlmq_item_food_phone).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.wlmq_item_food_phone).setVisibility(View.GONE);
                }
                if (Utils.isnotNull(item.getAddress())) {

                    helper.setText(R.id.wlmq_item_food_address, "地址:" + item.getAddress());
                    helper.getView(R.id.wlmq_item_food_address).setVisibility(View.VISIBLE);

                } else {

                    helper.getView(R.id.wlmq_item_food_address).setVisibility(View.GONE);
                }


                helper.setOnClickListener(R.id.wlmq_item_food_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the number again when tapped; a missing number shows a toast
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
                        // Checks the network first, then that both coordinates are present; the
                        // destination label falls back to "目的地" when the address is missing.
                        if (!Utils.gethaveNet(FamilyListActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(FamilyListActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");
                            }

                        }
                    }
                });
            }
        };


        // Advances page before requesting, because the success and error paths compare against
        // page as the number being loaded.
        familyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData("");
            }
        }, rvSpecialtyList);

        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into familyList. The item's id
                // is passed under the key "id".
                String id=familyList.get(position).getId();
                Intent intent = new Intent(FamilyListActivity.this, FamilyDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Setting page to 1 makes any later page still loading stale and makes success clear the
        // list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData("");
            }
        });
        // The adapter is attached after its load-more and item-click listeners are set.
        rvSpecialtyList.setAdapter(familyAdapter);


    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of a search or enter key starts a request and returns true to
        // consume it; its ACTION_UP and all other keys return false and pass through.
        boolean isSearch = false;
        String strSearch = etSpecialtyListSearch.getText().toString().trim();
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                isSearch = true;
                // Like a refresh, a search restarts at page 1 so the reply replaces the list.
                page = 1;
                getData(strSearch);
                //执行搜索的动作代码   //search为输入法回车键
                Utils.disMissKeyBorad();
            }
        } else {
            isSearch = false;
        }
        return isSearch;
    }


}
