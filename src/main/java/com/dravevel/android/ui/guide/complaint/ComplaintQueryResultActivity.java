/*
 * Shows the complaints that match a phone number or code passed in by the caller, with a total
 * count, in a paged pull-to-refresh list of ten rows. onCreate reads the CONTENT and tag extras,
 * labels the query and loads page 1. Pull-down reloads from page 1 and replaces rows; pull-up
 * appends the next page. request turns the extras into either a phone filter or a code filter, and
 * its callback updates the count and the adapter and steps pageIndex back when a pull-up fails.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.complaint.ComplaintQueryResultAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ComplaintQueryResultActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    private final int PAGE_COUNT = 10;
    /**
     * 1-based page number shared by the refresh handlers and the request callback.
     */
    private int pageIndex = 1;
    @BindView(R.id.headView)
    HeadView headView;

    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.txt_type)
    TextView txt_type;
    private ComplaintQueryResultAdapter adapter;
    /**
     * Query text from the CONTENT extra, used both as the displayed value and as the filter.
     */
    private String content;
    /**
     * Tag extra: exactly "phone" makes content a phone filter and exactly "code" makes it a code
     * filter.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintqueryresult);
        ButterKnife.bind(this);
        headView.setTitle("查询结果");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        //数据适配
        adapter = new ComplaintQueryResultAdapter(this);

        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        content = getIntent().getStringExtra("CONTENT");
        code = getIntent().getStringExtra("tag");
        // Only a tag equal to "phone" gets the phone label; null, empty or any other tag shows the
        // code label.
        txt_type.setText(TextUtils.isEmpty(code) ? "查询编码:" : ("phone".equals(code) ? "查询手机号:" : "查询编码:"));
        txt_phone.setText(content);
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    /**
     * Builds the two filter strings from content and code, then requests the page; any tag other
     * than "phone" or "code" sends both filters empty.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean refresh) {
        // With tag "phone" the content goes in the second argument and the fifth stays empty; tag
        // "code" does the reverse.
        String phones = "";
        if(!TextUtils.isEmpty(content) && !TextUtils.isEmpty(code) && "phone".equals(code)){
             phones = content;
        }
        String codes = "";
        if(!TextUtils.isEmpty(content) && !TextUtils.isEmpty(code) && "code".equals(code)){
            codes = content;
        }
        RequestData.getComplainList(showLoading, phones, "", "", codes,  pageIndex, PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.class, this) {
            // Set on every success call, even one with no data, so only a failed request counts as
            // a page step to undo.
            private boolean succeeded;

            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                succeeded = true;
                if (bean != null && bean.getDatas() != null) {
                    // The count comes from the page info total, not from the number of rows loaded
                    // so far.
                    txt_count.setText(bean.getPage().getTotal() + "");
                    // A refresh replaces the rows and a pull-up appends them; a refresh that
                    // returns an empty list still clears the adapter.
                    if (refresh) {
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Only a failed pull-up rolls back, and never below page 1, e.g. a failed pull-up
                // at page 3 returns to 2. An empty but successful page is kept.
                if (!succeeded && !refresh && pageIndex > 1) {
                    pageIndex--;
                }
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }


}
