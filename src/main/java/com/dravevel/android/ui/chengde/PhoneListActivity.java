/*
 * Shows a paged list of consultation phone numbers fetched through RequestData.getPhoneList, with
 * pull-to-refresh and load-more. The page counter and phoneList are shared state: onRefresh resets
 * page to 1 and the load-more listener increments it. On each response, getData's callback clears
 * the list on page 1, appends parsed entries, turns load-more on or off from the server's page
 * info, and switches between the list and the empty-state frame. Tapping a row that has a number
 * asks for confirmation in a dialog before dialling.
 */
package com.dravevel.android.ui.chengde;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PhoneListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.phone_list_head)
    HeadView phoneListHead;
    @BindView(R.id.phone_list_recycler)
    RecyclerView phoneListRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;

    @BindView(R.id.phone_list_refresh)
    SwipeRefreshLayout phoneListRefresh;
    /**
     * One-based page sent with each request; page 1 replaces the list and higher pages append to
     * it.
     */
    int page = 1;
    /**
     * Null until initAdapter runs, so initView must call initAdapter before touching it.
     */
    BaseQuickAdapter adapter = null;
    /**
     * Backs the adapter's rows; the response handler clears and fills it and then calls
     * notifyDataSetChanged.
     */
    List<PhoneEntity> phoneList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_list);
        // Binding must follow setContentView so the @BindView fields resolve before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        phoneListHead.setTitle("咨询电话");
        phoneListRefresh.setOnRefreshListener(this);
        // 初始化控件
        initAdapter();
        // Load-more stays off until a response reports a current page below the total page count.
        adapter.setEnableLoadMore(false);
        //加载数据
        getData();
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        phoneListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses item_phone_list and binds its name and number from the matching
        // PhoneEntity in phoneList.
        adapter = new BaseQuickAdapter<PhoneEntity, BaseViewHolder>(
                R.layout.item_phone_list,
                phoneList) {
            @Override
            protected void convert(BaseViewHolder helper, final PhoneEntity item) {
                // Rows fall back to placeholder text when Utils.isnotNull rejects the title or
                // phone.
                helper.setText(R.id.tv_phone_name, Utils.isnotNull(item.getTitle()) ? item.getTitle() : "暂无名称");
                helper.setText(R.id.tv_phone_phone, Utils.isnotNull(item.getPhone()) ? item.getPhone() : "暂无号码");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 弹出提示框
                        if (Utils.isnotNull(item.getPhone())){
                            // Only a dialog result of "1" places the call; any other result does
                            // nothing.
                            ShowDialog.showDialog(PhoneListActivity.this, "温馨提示", "确定拨打电话：" + item.getPhone() + "吗？", new CompleteFuncData() {
                                @Override
                                public void success(String result) {
                                    if (result.equals("1")) {
                                        Utils.justCall(item.getPhone());
                                    }
                                }
                            });
                        }else{
                            ShowToast.showText("暂无号码");
                        }
                    }
                });
            }
        };
        //设置加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request, and a failed parse on a later page moves
                // it back.
                page++;
                getData();
            }
        });

        //设置adapter
        phoneListRecycler.setAdapter(adapter);
    }

    public void getData() {
        RequestData.getPhoneList("", page, new HttpCallBack() {

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                // Logs every raw response before parsing.
                LogUtils.e(result);

                try {
                    // The raw result is turned into text and parsed; a missing page object or any
                    // parse error lands in the catch below.
                    JSONObject object = JSONObject.parseObject(result + "");
                    if (object.getIntValue("code") == 0) {
                        JSONArray datasArr = object.getJSONArray("datas");
                        if (Utils.isnotNull(datasArr) && datasArr.size() > 0) {
                            // A non-empty page hides the empty-state frame and shows the list.
                            framelayoutTabindex.setVisibility(View.GONE);
                            phoneListRecycler.setVisibility(View.VISIBLE);
                            JSONObject pageJSON = object.getJSONObject("page");
                            // For example, currPage 3 with totalPage 3 turns load-more off, while
                            // currPage 1 of 3 turns it on and resets the footer.
                            if (pageJSON.getIntValue("currPage") >= pageJSON.getIntValue("totalPage")) {
                                adapter.setEnableLoadMore(false);
                            } else {
                                adapter.setEnableLoadMore(true);
                                adapter.loadMoreComplete();
                            }
                            // Old rows are cleared only after a non-empty first page arrives, so a
                            // refresh that fails leaves them in the list.
                            if (page == 1) {
                                phoneList.clear();
                                phoneListRefresh.setRefreshing(false);
                            }
                            for (int i = 0; i < datasArr.size(); i++) {
                                Gson gson = new Gson();
                                // Each array element is read back as a JSON string and mapped to
                                // PhoneEntity with Gson.
                                phoneList.add(gson.fromJson(datasArr.getString(i),
                                        PhoneEntity.class));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty or missing datas array on page 1 shows the empty-state frame
                            // in place of the list. On later pages it ends load-more.
                            phoneListRefresh.setRefreshing(false);
                            if (page > 1) {
                                adapter.loadMoreEnd();
                            } else {
                                framelayoutTabindex.setVisibility(View.VISIBLE);
                                phoneListRecycler.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-zero code shows the server's message and the empty-state frame,
                        // whatever the page.
                        ToastUtils.showShort(PhoneListActivity.this, object.getString("message"));
                        phoneListRefresh.setRefreshing(false);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        phoneListRecycler.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or mapping error also stops refreshing. On page 1 it shows the
                    // empty-state frame; on later pages it fails the load-more footer.
                    phoneListRefresh.setRefreshing(false);
                    if (page > 1) {
                        // Rolling back makes the next load-more request retry the same page.
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        phoneListRecycler.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void success(HttpResultBean bean) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response handler replace the list instead of appending to
        // it.
        page = 1;
        getData();
    }
}
