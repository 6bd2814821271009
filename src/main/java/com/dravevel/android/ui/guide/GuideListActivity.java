/*
 * Shows a paged list of guide entries from one of two endpoints, chosen in onCreate by the "type"
 * intent extra. onCreate binds the views, wires the header menu, puts the adapter into the
 * recycler view inside the pull-to-refresh wrapper, and starts the first load. The first load and
 * both pull gestures all go through request, sharing pageIndex as the page cursor. The request
 * callback either fills the adapter or switches the ViewAnimator to its child at index 1. It then
 * ends any running refresh animation.
 */
package com.dravevel.android.ui.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.guide.GuideAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Lists guide entries page by page. Pulling down reloads from page 1 and replaces the list, and
 * pulling up appends the next page; "导游查询" looks up the tour guides.
 */
public class GuideListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {


    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    @BindView(R.id.map_va)
    ViewAnimator mVa;
    XRecyclerView recyclerView;
    private GuideAdapter adapter;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based page cursor shared by both refresh directions: pull-down resets it to 1 and
     * pull-up advances it before requesting.
     */
    private int pageIndex = 1;

    /**
     * Default endpoint, always reassigned in onCreate before the first request.
     */
    String url = "/api/gov/app/mapGuide/guideList";
    /**
     * Intent extra "type": 0 (or absent) selects guideList, and any other value selects
     * getMapGuideSetList.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        ButterKnife.bind(this);
        headView.setTitle("导游导览");
        headView.setMenuHidden(true);
        headView.setMenuText("导游查询");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Utils.goToOtherClass(GuideListActivity.this, GuidequeryActivity.class);
            }
        });
        // Must run before request below, since request reads url.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            url = "/api/gov/app/mapGuide/guideList";
        } else {
            url = "/api/gov/app/mapGuide/getMapGuideSetList";
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new GuideAdapter(this);

        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load has no refresh view, so onFinished skips onRefreshComplete. It passes
        // true for isLoading, while both pull gestures pass false.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        pageIndex = 1;
        request(refreshView, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        pageIndex++;
        request(refreshView, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> refreshView, boolean isLoading, final boolean isFresh) {
        RequestData.getGuide1List(url, isLoading,
                PAGE_COUNT, pageIndex, "", new HttpCallBack<GuideBean>(GuideBean.class, this) {
                    @Override
                    public void success(HttpResultBean<GuideBean> data) {
                        LogUtils.e(data);
                        // The ViewAnimator switches to child 1 only when there is no data or a
                        // fresh load is empty. An empty page from pull-up falls through to the
                        // else branch and appends nothing, leaving the existing list shown.
                        if (data == null || data.getDatas() == null || (data.getDatas().size() == 0 && isFresh))
                            mVa.setDisplayedChild(1);
                        else {
                            if (isFresh) {
                                // Cleared only after a non-empty fresh response arrives, so a
                                // failed or empty reload keeps the old rows in the adapter.
                                adapter.clear();
                            }
                            // Entries whose region equals Config.REGION are dropped only when the
                            // configured city is "乌鲁木齐". Other cities keep every entry.
                            if (Config.CITY_NAME.equals("乌鲁木齐")) {
                                //乌鲁木齐过滤特殊数据
                                for (int i = 0; i < data.getDatas().size(); i++) {
                                    GuideBean guideBean = data.getDatas().get(i);
                                    if (guideBean.getRegion().equals(Config.REGION)) {
                                        data.getDatas().remove(i);
                                        // Steps back after a removal so the element that shifted
                                        // into slot i is checked next. Example: [A(R), B(R), C]
                                        // removes A at i=0, then B at i=0, and C stays.
                                        i--;
                                    }
                                }
                                adapter.addAll(data.getDatas());
                            } else {
                                adapter.addAll(data.getDatas());
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // The refresh animation is ended in onFinished, not success, so it also
                        // stops when the request fails.
                        super.onFinished();
                        if (refreshView != null) {
                            refreshView.onRefreshComplete();
                        }
                    }
                });
    }
}
