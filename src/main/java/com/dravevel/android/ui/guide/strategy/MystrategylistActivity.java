/*
 * Shows the signed-in user's own travel notes in a pull-to-refresh list, with a header view that
 * is filled from a separate user-data request. onCreate points the title-bar menu at the drafts
 * screen, sets up the adapter and header, then loads the header data and the first page. onResume
 * reloads only the header, and onNewIntent reloads the list from page 1. The pull handlers and
 * request share pageIndex: each handler sets or advances it first, and request sends it with the
 * page size and the "tag" extra as status. A successful response either replaces or extends the
 * adapter, and onFinished ends any pull gesture.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.strategy.MystrategyAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.entity.strategy.UserStrategyBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.android.view.guide.strategy.MystrategylistHeadView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 旅游攻略列表页
 */
public class MystrategylistActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView1)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;

    /**
     * Page size sent with every list request, as the string "10".
     */
    private final int PAGE_COUNT = 10;
    /**
     * Page number, counting from 1. Pull-down resets it to 1 and pull-up raises it before
     * requesting, so from page 1 two pull-ups ask for page 3.
     */
    private int pageIndex = 1;
    private MystrategyAdapter adapter;
    private MystrategylistHeadView strategyHead;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mystrategylist);
        ButterKnife.bind(this);

        headView.setTitle("我的游记");
        headView.setMenuHidden(true);
        headView.setMemuTextColor(com.dravevel.guide.R.color.taobao_black);
        headView.setMenuText("草稿箱");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(MystrategylistActivity.this, DraftstrategylistActivity.class);
                startActivity(intent);
            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置适配器
        adapter = new MystrategyAdapter(this);
        strategyHead = new MystrategylistHeadView(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        // The header is added as a header row of the recycler, so it scrolls with the list.
        recyclerView.addHeadView(strategyHead);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        getUserStrategy();
        // The first load shows the loading indicator and passes no refresh view, because no pull
        // gesture is in progress. isRefresh is true, so the first page replaces whatever the
        // adapter holds.
        request(true, "", true, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageIndex = 1;
        // request reads status from getIntent(), which still returns the launching intent because
        // setIntent is not called here.
        request(true, "", true, null);
    }

    @OnClick(R.id.btn_create)
    public void onclick_create(View v) {
        Intent intent = new Intent(this, TravelsTitleActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        pageIndex = 1;
        // No loading dialog here, because the pull indicator already shows progress. isRefresh
        // makes the response replace the list.
        request(false, "", true, refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        pageIndex++;
        // isRefresh is false, so the new page is appended after the rows already shown.
        request(false, "", false, refreshView);
    }

    /**
     * 获取用户信息
     */
    private void getUserStrategy() {
        String token = SpFile.getString("token");
        RequestData.getUserStrategy(token, new HttpCallBack<UserStrategyBean>(UserStrategyBean.class, this) {
            @Override
            public void success(HttpResultBean<UserStrategyBean> bean) {
                // Null data leaves the header as it was.
                if (bean.getData() != null) {
                    strategyHead.initData(bean.getData());
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserStrategy();

    }

    private void request(boolean isShowLoading, String name, final boolean isRefresh, final PullToRefreshBase<XRecyclerView> refreshView) {
        String token = SpFile.getString("token");
        String status = getIntent().getStringExtra("tag");
        // Page size and page index are sent as strings, for example "10" and "2".
        RequestData.getMyStrategyList("1", isShowLoading,token, name, PAGE_COUNT + "", pageIndex + "",status, new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, this) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                // A null or empty page changes nothing, so a pull-down that returns no rows keeps
                // the old rows on screen.
                if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                    if (isRefresh) {
                        adapter.clear();
                    }

                    // The list is also cleared whenever the server reports page 1, whatever the
                    // caller asked for, so page-1 rows never land after older rows.
                    if(bean.getPage().getCurrPage()==1){
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // refreshView is null for the onCreate and onNewIntent loads, which have no pull
                // gesture to end.
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
            }
        });
    }
}
