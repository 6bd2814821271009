/*
 * Shows complaints in a paged pull-to-refresh list of ten rows per page, and links to the
 * complaint form, the process description and the online query screens. onCreate wires the
 * recycler view and adapter, then loads page 1 with a loading indicator. Pull-down resets
 * pageIndex to 1 and replaces the rows; pull-up advances pageIndex and appends. Every load goes
 * through request, whose callback shares pageIndex and the adapter with the refresh handlers and
 * undoes the page advance when a pull-up brings no rows. The header menu opens the online query
 * screen.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.ComplaintListAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 投诉列表
 */

public class ComplaintListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    /**
     * Page size sent with every request; together with pageIndex it selects the slice the server
     * returns.
     */
    private final int PAGE_COUNT = 10;
    /**
     * 1-based number of the page being loaded; the refresh handlers change it before calling
     * request, and onFinished rolls it back when a pull-up comes back empty.
     */
    private int pageIndex = 1;

    /**
     * Shown in place of the list when a refresh returns nothing.
     */
    @BindView(R.id.framelayout_tabindex)
    FrameLayout frameLayoutNoData;

    @BindView(R.id.headView)
    HeadView headView;


    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    /**
     * Inner list of the pull-to-refresh wrapper, taken in onCreate; request uses it, so it must be
     * set before the first load.
     */
    XRecyclerView recyclerView;
    private ComplaintListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintlist);
        ButterKnife.bind(this);

        headView.setTitle("投诉列表");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(ComplaintListActivity.this,OnlinecomplaintActivity.class);
                startActivity(intent);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        //数据适配
        adapter = new ComplaintListAdapter(this);

        // The listener and the refreshable view are set up before the request at the end of
        // onCreate, because request touches recyclerView.
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        // First load: there is no wrapper to complete, the loading indicator is shown, and the
        // load counts as a refresh so the adapter is cleared.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Restarting at page 1 makes success clear the adapter before adding rows.
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // The page advances first and onFinished steps it back if no rows arrive, e.g. 2 becomes
        // 3, then returns to 2 on an empty reply.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    /**
     * Clears any no-data state, then fetches page pageIndex of PAGE_COUNT rows; isFresh chooses
     * between replacing and appending, and a non-null pullToRefreshBase is told when the load
     * ends.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        // Undoes an earlier empty state so that a retry after an empty refresh shows the list
        // again.
        recyclerView.setVisibility(View.VISIBLE);
        frameLayoutNoData.setVisibility(View.GONE);
        RequestData.getComplainList(showLoading,"","1","","",pageIndex,PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.class, this) {
            // Set only when success received at least one row; a failed request also leaves it
            // false, so a failed pull-up is rolled back too.
            private boolean hasRows;

            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                // A null bean, a null list and zero rows all count as empty. On a refresh any of
                // them hides the list and shows the no-data frame; on a pull-up the list stays.
                if (bean != null && bean.getDatas() != null && bean.getDatas().size() != 0) {
                    hasRows = true;
                    if (isFresh) {
                        // The clear sits inside the non-empty branch, so an empty refresh keeps
                        // the old rows in the adapter and only hides them.
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                } else if (isFresh) {
                    recyclerView.setVisibility(View.GONE);
                    frameLayoutNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                // The base callback's own finishing runs before the page rollback.
                super.onFinished();
                // Only pull-ups roll back; a refresh has already set pageIndex to 1.
                if (!isFresh && !hasRows) {
                    pageIndex--;
                }
                // The wrapper is null only for the first load started from onCreate.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_complaint_inquire,R.id.iv_complaint_description,R.id.btn_complaint})
    public void onClick(View v){
        // Three buttons route here; the header menu is a separate path to the online query screen.
        switch (v.getId()){
            //点击表单投诉
            case R.id.btn_complaint:
                Utils.goToOtherClass(ComplaintListActivity.this, OnlinecomplaintContentActivity.class);
                break;
            //点击投诉流程说明
            case R.id.iv_complaint_description:
                Utils.goToOtherClass(ComplaintListActivity.this, ComplaintDescriptActivity.class);
                break;
            //点击在线查询
            case R.id.iv_complaint_inquire:
                Utils.goToOtherClass(ComplaintListActivity.this, OnlinecomplaintActivity.class);
                break;

            default:
                break;
        }
    }
}
