/*
 * Shows a paged, searchable list of entries (name, address, coordinates, level, phone) fetched
 * with RequestData and rendered through a BaseQuickAdapter. The fields page, name and mList are
 * shared state: swipe-to-refresh and the Enter key reset page to 1 and call getData, while the
 * adapter's load-more listener increments page first. getData's callback clears mList only for
 * page 1, appends the parsed rows and switches the ViewAnimator between child 0 (list) and child 1
 * (empty/error view). initView must run before getData, because the callback uses mAdapter and
 * mList.
 */
package com.dravevel.android.ui.pinsan;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class TraveListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.trave_va)
    ViewAnimator mVa;
    @BindView(R.id.travel_list_search)
    CenterDrawableEdittext travelListSearch;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.travel_refresh)
    SwipeRefreshLayout travelRefresh;
    private RecyclerView mRv;
    private List<TraveBean> mList;
    private BaseQuickAdapter<TraveBean, BaseViewHolder> mAdapter;

    /**
     * 1-based page number sent with each request; load-more raises it before fetching and
     * loadFailed lowers it again.
     */
    int page = 1;
    /**
     * Search text sent with each request; set from the search box on Enter and reset to empty by
     * refresh.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trave_list);
        ButterKnife.bind(this);
        travelRefresh.setOnRefreshListener(this);
        // initView creates mAdapter, so it must come before the adapter call below and before the
        // first fetch.
        initView();
        // Load-more stays off until the first response's page object shows that more pages exist.
        mAdapter.setEnableLoadMore(false);
        getData();
    }

    private void getData() {
        // page is sent as a string, with a fixed page size of "10".
        RequestData.gettTravelAgencyList(name, "" + page, "10", "", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                // Returning false declines the cached response, so the list is filled from the
                // network result in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.e(s);
                try {
                    JSONObject object = JSONObject.parseObject(s);
                    if (object.getIntValue("code") == 0) {//请求成功
                        JSONArray datasArr = object.getJSONArray("datas");
                        JSONObject pageJSON = object.getJSONObject("page");
                        // With currPage 3 and totalPage 3, load-more is turned off; with currPage
                        // 1 and totalPage 3, it stays on and loadMoreComplete resets the footer
                        // for the next request.
                        if (pageJSON.getIntValue("currPage") >= pageJSON.getIntValue("totalPage")) {
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        }
                        // A first-page response replaces the rows instead of appending, which
                        // makes refresh and search start over; it also stops the refresh spinner.
                        if (page == 1) {
                            mList.clear();
                            travelRefresh.setRefreshing(false);
                        }
                        // A missing or empty datas array switches to the empty view instead of the
                        // list.
                        if (Utils.isnotNull(datasArr) && datasArr.size() > 0) {
                            mVa.setDisplayedChild(0);
                            for (int i = 0; i < datasArr.size(); i++) {
                                TraveBean bean = new TraveBean();
                                JSONObject obj = datasArr.getJSONObject(i);
                                bean.setName(obj.getString("name"));
                                bean.setAddress(obj.getString("address"));
                                bean.setLongitude(obj.getString("longitude"));
                                bean.setLatitude(obj.getString("latitude"));
                                bean.setResourceLevel(obj.getString("resourceLevel"));
                                bean.setPhone(obj.getString("phone"));
                                mList.add(bean);
                            }
                            // One notify after the loop redraws all appended rows.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                    } else {
                        // A nonzero code is handled like a network error.
                        loadFailed();
                    }
                } catch (Exception e) {
                    // A parse failure, for example a missing page object, stops the spinner and
                    // shows the empty view.
                    travelRefresh.setRefreshing(false);
                    mVa.setDisplayedChild(1);
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                loadFailed();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * A refused or failed load stops the spinner, gives back a next page's number and shows the
     * error view only while there are no rows.
     */
    private void loadFailed() {
        travelRefresh.setRefreshing(false);
        // If page 3 fails, page goes back to 2, so the next load-more request asks for page 3
        // again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        // Rows that are already loaded stay visible after a failed load; the error view appears
        // only while there are none.
        if (mList.isEmpty()) {
            mVa.setDisplayedChild(1);
        }
    }

    private void initView() {
        headView.setTitle("旅行社");
        // The adapter is given this same list instance, so rows that getData adds to mList appear
        // after a notify.
        mList = new ArrayList<>();
        mRv = (RecyclerView) findViewById(R.id.trave_rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TraveBean, BaseViewHolder>(R.layout.item_trave, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final TraveBean item) {
                helper.setText(R.id.tv_order_name, item.getName());
                // The level value is shown in the tv_address view; the address itself goes to
                // tv_adress.
                if (Utils.isnotNull(item.getResourceLevel())) {
                    helper.setText(R.id.tv_address, item.getResourceLevel());
                    helper.setVisible(R.id.tv_address, true);
                } else {
                    helper.getView(R.id.tv_address).setVisibility(View.GONE);
                }
                if (Utils.isnotNull(item.getPhone())) {
                    helper.setText(R.id.tv_phone, item.getPhone());
                    helper.getView(R.id.tv_phone_ll).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_phone_ll).setVisibility(View.GONE);
                }
                if (Utils.isnotNull(item.getAddress())) {
                    helper.setText(R.id.tv_adress, item.getAddress());
                    helper.getView(R.id.tv_address_ll).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_address_ll).setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.tv_phone_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The phone is checked again at click time and a toast is shown instead of
                        // dialling when it is absent.
                        if (Utils.isnotNull(item.getPhone())) {
                            Utils.justCall(item.getPhone());
                        } else {
                            ShowToast.showText("电话异常，无法进行拨号操作");
                        }
                    }
                });
                // The map icon appears only when both latitude and longitude are present.
                if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                    helper.getView(R.id.img_adderss).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.img_adderss).setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.img_adderss, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the address is absent, a fixed label is passed as the destination
                        // name instead.
                        MapNaviUtils.isMapNaviUtils(TraveListActivity.this,
                                item.getLatitude(),
                                item.getLongitude(),
                                Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                    }
                });
            }
        };

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the fetch; loadFailed lowers it again if the request
                // fails.
                page++;
                getData();
            }
        });
        mRv.setAdapter(mAdapter);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = true;
        // Only the key-up of Enter starts a search, which trims the search text and loads page 1
        // from scratch; the key-down and other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            name = travelListSearch.getText().toString().trim();
            page = 1;
            getData();
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        // Returning true for that key-up stops the event from being passed on.
        return handled;
    }

    @Override
    public void onRefresh() {
        // Refresh also clears the search box and filter, so it always reloads the unfiltered first
        // page.
        page = 1;
        travelListSearch.setText("");
        name = "";
        getData();
    }
}
