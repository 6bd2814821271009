/*
 * Shows a paged list of complaints for the phone number passed in as "PHONE", filtered by a status
 * value held in handler and chosen with the radio buttons. Every load goes through request, which
 * sends pageIndex, PAGE_COUNT and handler with the saved token. Tab clicks, a returned submission
 * and pull-down reset pageIndex to 1 and replace the list, while pull-up increments it and
 * appends. The callback's onFinished closes the pull widget's refresh state, and the ViewAnimator
 * switches between the list and its empty child. The new-complaint form started from here reports
 * back through onActivityResult.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.MyComplaintAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MyComplaintActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {


    /**
     * Request code for the new-complaint form; onActivityResult only reacts to results that carry
     * it.
     */
    private static final int REQUEST_CODE = 1010;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    /**
     * Not bound from the layout: it is the RecyclerView inside pullToRefreshXRecyclerView, fetched
     * in onCreate, and it holds the layout manager, adapter and divider.
     */
    RecyclerView recyclerView;
    @BindView(R.id.rbtn_finish)
    RadioButton rbtn_finish;
    @BindView(R.id.rbtn_unfinish)
    RadioButton rbtn_unfinish;
    @BindView(R.id.nodatadd_va)
    ViewAnimator mVa;
    private MyComplaintAdapter adapter;
    /**
     * Page size sent with each request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * 1-based number of the last requested page; a load-more that returns nothing steps it back,
     * so the next pull-up asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Status filter sent as a string: 1 for the finish tab, 2 for the accept button and 0 for the
     * unfinish tab. It is kept across pull refreshes, so paging stays on the selected status.
     */
    private int handler = 1;//处理完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycomplaint);
        ButterKnife.bind(this);
        // The finish tab is checked to match handler's starting value of 1, so the first load and
        // the selected tab agree.
        rbtn_finish.setChecked(true);
        headView.setTitle("我的投诉");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MyComplaintAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        // The layout manager, adapter and divider go on the inner refreshable view, not on the
        // pull wrapper.
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        recyclerView.addItemDecoration(divider);
        // First load: no pull widget to close, the loading indicator shown, and a fresh load that
        // clears the adapter.
        request(null, true, true);
    }

    @OnClick(R.id.rbtn_finish)
    public void onclick_finish(View view) {
        // Each tab resets to page 1 before changing the filter, so the fresh load starts from the
        // first page of the new status.
        pageIndex = 1;
        handler = 1;
        request(null, true, true);
    }

    @OnClick(R.id.rbtn_accept)
    public void onclickAccept() {
        pageIndex = 1;
        handler = 2;
        request(null, true, true);
    }

    @OnClick(R.id.rbtn_unfinish)
    public void onclick_unfinish(View view) {
        pageIndex = 1;
        handler = 0;
        request(null, true, true);
    }

    @OnClick(R.id.btn_complaint)
    public void onclick_complaint(View view) {
        Intent intent = new Intent(this, OnlinecomplaintContentActivity.class);
        // Passes on the same phone extra this screen was started with, which may be null.
        intent.putExtra("PHONE", getIntent().getStringExtra("PHONE"));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only RESULT_SUBMITTED for this request switches the list to the unfinish tab
                // and reloads it. Any other result leaves the list unchanged.
                if (resultCode == OnlinecomplaintContentActivity.RESULT_SUBMITTED) {
                    //进行中
                    rbtn_finish.setChecked(false);
                    // Checking a button in code does not run onclick_unfinish, so handler and
                    // pageIndex are set by hand below.
                    rbtn_unfinish.setChecked(true);
                    pageIndex = 1;
                    handler = 0;
                    request(null, true, true);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Pull-down keeps the current filter and replaces the list from page 1, without the
        // loading indicator.
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Pull-up asks for the next page; isFresh is false, so the adapter keeps its rows and the
        // new ones are appended.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        // The token is read from shared storage on every call, and a missing phone extra is sent
        // as an empty string. Example: handler 0 and pageIndex 3 ask for the third page of 10 rows
        // with status "0".
        String token = SpFile.getString("token");
        String phone = getIntent().getStringExtra("PHONE");
        RequestData.getComplainList(showLoading, phone == null ? "" : phone, handler + "", token, "", pageIndex, PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.class, this) {
            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                // A null bean, a null list or an empty list leaves the adapter untouched. A fresh
                // load shows child 1 of the animator; a load-more steps the page index back.
                if (bean == null || bean.getDatas() == null || bean.getDatas().size() == 0) {
                    if (isFresh)
                        mVa.setDisplayedChild(1);
                    else
                        pageIndex--;
                } else {
                    // Only a fresh load clears the old rows; a load-more appends to them.
                    if (isFresh)
                        adapter.clear();
                    // Child 0 is shown whenever rows arrive, and child 1 is shown for an empty
                    // fresh result.
                    mVa.setDisplayedChild(0);
                    adapter.addAll(bean.getDatas());
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Only loads started by a pull pass a widget, and onRefreshComplete ends its
                // refresh state; tab, create and result loads pass null.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }
}
