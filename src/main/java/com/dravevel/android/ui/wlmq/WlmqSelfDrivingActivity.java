/*
 * Shows a searchable, paged list of self-driving camps fetched from the server, refreshed by
 * swipe, by the search key or by scrolling to the end. Every path into getData first sets page,
 * and the search path also sets name: initView, onRefresh, dispatchKeyEvent and the adapter's
 * load-more listener. The reply handler parses the JSON into CarEntity rows appended to carList,
 * which the adapter reads directly, so changing the list and then calling notifyDataSetChanged
 * redraws it. When a load-more reply is empty or fails, endLoadMore rolls page back so the rows
 * already shown stay in place.
 */
package com.dravevel.android.ui.wlmq;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.wlmq.entity.CarEntity;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class WlmqSelfDrivingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.wlmq_self_driving_search)
    CenterDrawableEdittext wlmqSelfDrivingSearch;
    @BindView(R.id.wlmq_self_driving_recycler)
    RecyclerView wlmqSelfDrivingRecycler;
    @BindView(R.id.wlmq_self_driving_head)
    HeadView wlmqSelfDrivingHead;
    @BindView(R.id.wlmq_self_driving_refresh)
    SwipeRefreshLayout wlmqSelfDrivingRefresh;
    /**
     * Null until initAdapter runs, so initView must build the adapter before it touches load-more.
     */
    BaseQuickAdapter adapter = null;
    /**
     * Search text sent with every request. It starts empty and changes only when the search key is
     * released, so refresh and load-more keep the last search.
     */
    String name = "";
    /**
     * One-based page to request. Page 1 marks a fresh query whose rows replace carList, and larger
     * pages append to it.
     */
    int page = 1;
    /**
     * The same list object is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    List<CarEntity> carList = new ArrayList<>();
    /**
     * Counts requests; only the reply to the latest one is applied.
     */
    int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_self_driving);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        wlmqSelfDrivingHead.setTitle("自驾营地查询");
        wlmqSelfDrivingRefresh.setOnRefreshListener(this);
        initAdapter();
        // Load-more stays off until a reply reports that more pages exist.
        adapter.setEnableLoadMore(false);
        getData();
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        wlmqSelfDrivingRecycler.setLayoutManager(new LinearLayoutManager(this));
        //适配器
        adapter = new BaseQuickAdapter<CarEntity, BaseViewHolder>(R.layout.item_self_driving_wlmq, carList) {
            @Override
            protected void convert(BaseViewHolder helper, final CarEntity item) {
                helper.setText(R.id.wlmq_item_self_driving_name, item.getName());
                // Rows are recycled, so both branches must set the visibility, or a row could keep
                // the state of an earlier item.
                if (Utils.isnotNull(item.getAddress())) {
                    helper.setText(R.id.wlmq_item_self_driving_address, "营地地址：" + item.getAddress());
                    helper.getView(R.id.wlmq_item_self_driving_address).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.wlmq_item_self_driving_address).setVisibility(View.GONE);
                }
                if (Utils.isnotNull(item.getSummary())) {
                    helper.getView(R.id.wlmq_item_self_driving_summary).setVisibility(View.VISIBLE);
                    helper.setText(R.id.wlmq_item_self_driving_summary, "经营内容：" + item.getSummary());
                } else {
                    helper.getView(R.id.wlmq_item_self_driving_summary).setVisibility(View.GONE);
                }

                // Tapping the address opens navigation. It needs a network and both coordinates,
                // and it labels the destination with the address or with "目的地" when there is none.
                helper.setOnClickListener(R.id.wlmq_item_self_driving_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Utils.gethaveNet(WlmqSelfDrivingActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                            return;
                        }
                        if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                            MapNaviUtils.isMapNaviUtils(WlmqSelfDrivingActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                        } else
                            ShowToast.showText("数据异常，无法进行导航操作");
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Steps forward before the request. If the reply is empty or fails, endLoadMore
                // steps back, so the same page is asked for again next time.
                page++;
                getData();
            }
        });
        wlmqSelfDrivingRecycler.setAdapter(adapter);
    }

    public void getData() {
        // Pre-increment, so the first request gets 1. For example, if a search sends request 3
        // while load-more request 2 is pending, the reply to 2 finds 2 != 3 and is dropped.
        final int seq = ++requestSeq;
        RequestData.getSelfDrivingCar(name, page, new HttpCallBack() {
            @Override
            public boolean onCache(Object o) {
                return false;
            }

            @Override
            public void onSuccess(Object t) {
                if (seq != requestSeq) return;
                try {
                    // Concatenating with "" turns the response into its string form. Any parse or
                    // missing-field error ends in the catch below, which shows the empty view on a
                    // fresh query.
                    com.alibaba.fastjson.JSONObject object = JSONObject.parseObject("" + t);
                    if (object.getIntValue("code") == 0) {
                        JSONArray datasArr = object.getJSONArray("datas");
                        if (Utils.isnotNull(datasArr) && datasArr.size() > 0) {
                            framelayoutTabindex.setVisibility(View.GONE);
                            wlmqSelfDrivingRecycler.setVisibility(View.VISIBLE);
                            com.alibaba.fastjson.JSONObject pageJSON = object.getJSONObject("page");
                            // For example, currPage 2 of totalPage 2 turns load-more off, while
                            // currPage 1 of 3 turns it on and resets the footer with
                            // loadMoreComplete. A missing page object throws and ends in the
                            // catch.
                            if (pageJSON.getIntValue("currPage") >= pageJSON.getIntValue("totalPage")) {
                                adapter.setEnableLoadMore(false);
                            } else {
                                adapter.setEnableLoadMore(true);
                                adapter.loadMoreComplete();
                            }
                            // Clearing only on page 1 makes a refresh or a new search replace the
                            // rows. The refresh spinner is stopped only on this path, because a
                            // load-more never started it.
                            if (page == 1) {
                                carList.clear();
                                wlmqSelfDrivingRefresh.setRefreshing(false);
                            }
                            //解析数据
                            for (int i = 0; i < datasArr.size(); i++) {
                                CarEntity bean = new CarEntity();
                                com.alibaba.fastjson.JSONObject obj = datasArr.getJSONObject(i);
                                bean.setName(obj.getString("name"));
                                bean.setAddress(obj.getString("address"));
                                bean.setPhone(obj.getString("phone"));
                                bean.setLatitude(obj.getString("latitude"));
                                bean.setLongitude(obj.getString("longitude"));
                                bean.setSummary(obj.getString("summary"));
                                carList.add(bean);
                            }
                            // A single notify after the loop redraws all the added rows at once.
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a fresh query, a missing or empty datas array hides the list and
                            // shows the no-data frame.
                            if (endLoadMore(true)) return;
                            wlmqSelfDrivingRefresh.setRefreshing(false);
                            framelayoutTabindex.setVisibility(View.VISIBLE);
                            wlmqSelfDrivingRecycler.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero code shows the server's message and, on a fresh query, hides the list.
                        ToastUtils.showShort(WlmqSelfDrivingActivity.this, object.getString("message"));
                        // The server message is shown on load-more too, before endLoadMore rolls
                        // the page back.
                        if (endLoadMore(false)) return;
                        wlmqSelfDrivingRefresh.setRefreshing(false);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        wlmqSelfDrivingRecycler.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (endLoadMore(false)) return;
                    wlmqSelfDrivingRefresh.setRefreshing(false);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                    wlmqSelfDrivingRecycler.setVisibility(View.GONE);
                }

            }

            @Override
            public void success(HttpResultBean httpResultBean) {

            }
        });
    }

    /**
     * For a load-more request, steps the page back and ends or fails the footer so the loaded rows
     * stay shown. Returns false for page 1.
     */
    private boolean endLoadMore(boolean noMore) {
        // For example, a failed load of page 3 sets page to 2, marks the footer as failed and
        // returns true, so the caller leaves the list visible.
        if (page <= 1) return false;
        page--;
        if (noMore) adapter.loadMoreEnd(); else adapter.loadMoreFail();
        return true;
    }

    @Override
    public void onRefresh() {
        // Keeps name, so a pull-to-refresh re-runs the current search from its first page.
        page = 1;
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the release of Enter or Search, so one key press starts one query. The
        // event is still passed to super so the key keeps its normal handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) && event.getAction() == KeyEvent.ACTION_UP) {
            name = wlmqSelfDrivingSearch.getText().toString().trim();
            page = 1;
            getData();
        }
        return super.dispatchKeyEvent(event);
    }
}
