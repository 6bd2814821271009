/*
 * Lists rental-car entries from a paged server query, with swipe-to-refresh, load-more paging and
 * a keyword search sent by the enter or search key. Each trigger sets name and page and calls
 * getData. Its callback parses the raw JSON reply, replaces carList on page 1 or appends to it on
 * later pages, and updates the adapter's load-more state. requestSeq drops all but the newest
 * reply, and endLoadMore rolls page back when a later page brings no rows or fails. Each row can
 * dial its phone number or start map navigation to its coordinates.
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
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class WlmqCarActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.wlmq_car_head)
    HeadView wlmqCarHead;
    @BindView(R.id.wlmq_car_recycler)
    RecyclerView wlmqCarRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.wlmq_car_refresh)
    SwipeRefreshLayout wlmqCarRefresh;
    @BindView(R.id.wlmq_car_search)
    CenterDrawableEdittext wlmqCarSearch;

    /**
     * Search keyword sent with every request. It is set only from the search field in
     * dispatchKeyEvent, so refresh and load-more keep the last search.
     */
    String name = "";
    /**
     * One-based page to request. Refresh and search set it to 1, load-more raises it, and
     * endLoadMore lowers it again.
     */
    int page = 1;
    BaseQuickAdapter adapter = null;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here, followed by
     * notifyDataSetChanged, is what changes the shown rows.
     */
    List<CarEntity> carList = new ArrayList<CarEntity>();
    /**
     * Counts requests; only the reply to the latest one is applied.
     */
    int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_car);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 界面初始化
     */
    public void initView() {
        wlmqCarHead.setTitle("租车查询");
        wlmqCarRefresh.setOnRefreshListener(this);
        initAdapter();
        // Load-more stays off until the first reply shows there is a later page, so the footer
        // cannot request page 2 before page 1 arrives.
        adapter.setEnableLoadMore(false);
        getData();
    }

    /**
     * 适配器初始化
     */
    public void initAdapter() {
        wlmqCarRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CarEntity, BaseViewHolder>(R.layout.item_car_wlmq, carList) {
            @Override
            protected void convert(BaseViewHolder helper, final CarEntity item) {
                helper.setText(R.id.wlmq_item_car_name, item.getName());
                // Phone and address lines are hidden when the value is missing, so their click
                // handlers below normally fire only on rows that have them.
                if (Utils.isnotNull(item.getPhone())) {
                    helper.setText(R.id.wlmq_item_car_phone, "联系电话：" + item.getPhone());
                    helper.getView(R.id.wlmq_item_car_phone).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.wlmq_item_car_phone).setVisibility(View.GONE);
                }
                if (Utils.isnotNull(item.getAddress())) {
                    helper.setText(R.id.wlmq_item_car_address, "联系地址：" + item.getAddress());
                    helper.getView(R.id.wlmq_item_car_address).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.wlmq_item_car_address).setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.wlmq_item_car_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isnotNull(item.getPhone())) {
                            Utils.justCall(item.getPhone());
                        } else {
                            ShowToast.showText("电话异常，无法进行拨号操作");
                        }
                    }
                });
                helper.setOnClickListener(R.id.wlmq_item_car_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The network check comes first, so a tap while offline shows the network
                        // message even when coordinates are present.
                        if(!Utils.gethaveNet(WlmqCarActivity.this)){
                            ShowToast.showText("网络错误，无法进行导航操作");
                            return;
                        }
                        if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                            // Labels the destination with the address passed through Utils.tr, or
                            // a fixed fallback label when the address is missing.
                            MapNaviUtils.isMapNaviUtils(WlmqCarActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                        } else {
                            ShowToast.showText("数据异常，无法进行导航操作");
                        }
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. If that page returns no rows or fails,
                // endLoadMore lowers it again so the next load-more asks for the same page.
                page++;
                getData();
            }
        });
        wlmqCarRecycler.setAdapter(adapter);
    }


    /**
     * 获取数据
     */
    public void getData() {
        // Each call takes a new number and the callback compares it with requestSeq. If a search
        // starts while a load-more is pending, the load-more reply is ignored.
        final int seq = ++requestSeq;
        RequestData.getRentCar(name, page, new HttpCallBack() {
            @Override
            public boolean onCache(Object o) {
                return false;
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.e(o);
                if(seq!=requestSeq) return;
                try {
                    JSONObject object = JSONObject.parseObject(o+"");
                    // Code 0 means success. Any other code shows the server's message and, on
                    // page 1, the no-data view.
                    if(object.getIntValue("code")==0){
                        JSONArray array = object.getJSONArray("datas");
                        if(Utils.isnotNull(array)&&array.size()>0){
                            framelayoutTabindex.setVisibility(View.GONE);
                            wlmqCarRecycler.setVisibility(View.VISIBLE);
                            JSONObject pageJSON=object.getJSONObject("page");
                            // For example, currPage 2 of totalPage 3 turns load-more on and
                            // finishes the current footer load. currPage 3 of 3, or any currPage
                            // above totalPage, turns it off.
                            if(pageJSON.getIntValue("currPage")>=pageJSON.getIntValue("totalPage")){
                                adapter.setEnableLoadMore(false);
                            }else{
                                adapter.setEnableLoadMore(true);
                                adapter.loadMoreComplete();
                            }
                            // Page 1 replaces the list and stops the refresh spinner; later pages
                            // append to the rows already loaded.
                            if(page==1){
                                carList.clear();
                                wlmqCarRefresh.setRefreshing(false);
                            }
                            // Each record is copied field by field into a new CarEntity; an absent
                            // key gives null for that field.
                            for (int i=0;i<array.size();i++){
                                CarEntity bean2=new CarEntity();
                                JSONObject jsonObject=array.getJSONObject(i);
                                bean2.setName(jsonObject.getString("name"));
                                bean2.setAddress(jsonObject.getString("address"));
                                bean2.setPhone(jsonObject.getString("phone"));
                                bean2.setLatitude(jsonObject.getString("latitude"));
                                bean2.setLongitude(jsonObject.getString("longitude"));
                                carList.add(bean2);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            // On page 1, an empty data array hides the list and shows the no-data
                            // frame.
                            if(endLoadMore(true)) return;
                            wlmqCarRefresh.setRefreshing(false);
                            framelayoutTabindex.setVisibility(View.VISIBLE);
                            wlmqCarRecycler.setVisibility(View.GONE);
                        }
                    }else {
                        // The server message is shown for every page. A load-more failure keeps
                        // the loaded rows and only marks the footer failed.
                        ToastUtils.showShort(WlmqCarActivity.this,object.getString("message"));
                        if(endLoadMore(false)) return;
                        wlmqCarRefresh.setRefreshing(false);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        wlmqCarRecycler.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse failure on page 1, such as a missing "page" object, falls back to
                    // the no-data view and stops the refresh spinner.
                    e.printStackTrace();
                    if(endLoadMore(false)) return;
                    wlmqCarRefresh.setRefreshing(false);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                    wlmqCarRecycler.setVisibility(View.GONE);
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
        if(page<=1) return false;
        // Example: a load-more for page 3 fails, page goes back to 2, and the next load-more
        // raises it to 3 again.
        page--;
        // loadMoreEnd is used when the server had no rows for the page. loadMoreFail is used when
        // the reply had an error code or could not be parsed.
        if(noMore) adapter.loadMoreEnd(); else adapter.loadMoreFail();
        return true;
    }

    @Override
    public void onRefresh() {
        // Keeps the current keyword, so a swipe reloads the first page of the last search.
        page = 1;
        getData();
    }


    /**
     * 监听回车事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up half is handled, so one press sends one request. This covers enter
        // pressed in any focused view of the activity, not only the search field.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) && event.getAction() == KeyEvent.ACTION_UP) {
            name = wlmqCarSearch.getText().toString().trim();
            page = 1;
            getData();
        }
        // The event is still passed on, so the key's normal handling also runs.
        return super.dispatchKeyEvent(event);
    }
}
