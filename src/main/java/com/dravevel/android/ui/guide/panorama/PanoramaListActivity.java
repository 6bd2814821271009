/*
 * Shows a paged list of panorama entries in a pull-to-refresh list. onCreate binds the views,
 * chooses the layout from Config.CITY_NAME and starts the first load. Pull-down and pull-up move
 * the shared pageIndex and then call request, whose callback fills the adapter. pageIndex is the
 * only paging state, changed by those two callbacks and by the rollback in onFinished.
 */
package com.dravevel.android.ui.guide.panorama;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.guide.panorama.PanoramaAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PanoramaListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    XRecyclerView recyclerView;

    private final int PAGE_COUNT = 10;
    /**
     * One-based page of the latest request; pull-down resets it to 1 and pull-up raises it by one.
     */
    private int pageIndex = 1;

    private PanoramaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        ButterKnife.bind(this);

        headView.setTitle("720虚拟体验");

        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();

        RecyclerView.LayoutManager mLayoutManager;
        // The one fixed city name gets a single column with item_720_wlmq rows; every other city
        // gets a two-column grid with divider decoration and adapter_panorama rows.
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new PanoramaAdapter(this, R.layout.item_720_wlmq);
        } else {
            mLayoutManager = new GridLayoutManager(this, 2);
            GrideItemDecoration itemDecoration = new GrideItemDecoration(2);
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.addItemDecoration(itemDecoration);
            adapter = new PanoramaAdapter(this, R.layout.adapter_panorama);
        }

        recyclerView.setAdapter(adapter);

        // First load: there is no pull view to complete, and isFresh is true so the list starts
        // empty; only this call passes isLoading as true.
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

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean isLoading, final boolean isFresh) {

        // Kept so onFinished can tell whether a later pull has moved pageIndex since this call was
        // made.
        final int requestedPage = pageIndex;
        RequestData.getPanoramaList(isLoading, pageIndex, PAGE_COUNT, new HttpCallBack<PanoramaListBean>(PanoramaListBean.class, this) {
            // True only after a response with non-null data; an empty data list still counts as
            // loaded.
            private boolean loaded;

            @Override
            public void success(HttpResultBean<PanoramaListBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    loaded = true;

                    if (isFresh)
                        adapter.clear();

                    // A response reporting page 1 replaces the list even on the append path.
                    if (bean.getPage().getCurrPage() == 1)
                        adapter.clear();

                    adapter.addAll(bean.getDatas());
                }
            }

            // Runs when the request ends. The rollback is skipped if pageIndex has moved. For
            // example, a pull-up asks for page 2, then a pull-down resets to 1 before page 2
            // fails, so pageIndex stays 1. The pageIndex > 1 check keeps it from dropping below 1.
            @Override
            public void onFinished() {
                super.onFinished();

                // A failed pull-up gives back its page so the next pull-up asks for it again.
                if (!isFresh && !loaded && pageIndex == requestedPage && pageIndex > 1)
                    pageIndex--;

                // Stops the pull indicator; the first load passes no pull view, so nothing is
                // stopped then.
                if (pullToRefreshBase != null)
                    pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}
