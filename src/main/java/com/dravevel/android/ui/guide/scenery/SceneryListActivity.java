/*
 * Lists scenery spots in a pull-to-refresh list and keeps the latest server response, so a header
 * menu can open SceneryDetailActivity with it as JSON. onCreate configures the header, a vertical
 * list with dividers and the first load. Pull-down resets pageIndex and pull-up raises it before
 * calling request. The request callback stores the response, fills or clears the adapter, and
 * switches the ViewAnimator between the list and a second child when a fresh load is empty.
 */
package com.dravevel.android.ui.guide.scenery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.scenery.SceneryListAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.wlmq.entity.TagByTypeEntity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class SceneryListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.sceniry_va)
    ViewAnimator mVa;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;

    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;

    /**
     * Items per page, sent to the server as a string.
     */
    private final int PAGE_COUNT = 10;
    private int pageIndex = 1;

    private SceneryListAdapter adapter;
    /**
     * Latest stored response. It is null until one arrives; in that case the menu sends an empty
     * string and SceneryDetailActivity shows no markers.
     */
    private HttpResultBean<SceneryListBean> bean;
    List<TagByTypeEntity> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_list);
        ButterKnife.bind(this);
        headView.setTitle("探风景");
        // The map menu starts hidden; in this class it is shown again only when a fresh load
        // returns no spots.
        headView.setMenuHidden(true);
        headView.setMenuText("    ");
        headView.setMenuTextDrawableLeft(R.mipmap.found_exploring_scenery_list_mapimg);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(SceneryListActivity.this, SceneryDetailActivity.class);
                Gson gson = new Gson();
                String str = "";
                if (bean != null)
                    str = gson.toJson(bean);
                // Only the latest response is passed, since bean is replaced on each success with data.
                // After loading page 3, the map shows page 3 alone.
                intent.putExtra("CONTENT", str);
                startActivity(intent);
            }
        });

        // A single vertical column with a custom divider drawable between rows.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));

        adapter = new SceneryListAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);

        // First load, which replaces the list; no pull view exists yet to complete.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Asks for the next page; its spots are appended to the list.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    /**
     * isFresh true replaces the list and also stores an empty or null response; pullToRefreshBase
     * is null for the first load.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean isLoading, final boolean isFresh) {

        // getScenery takes the page size first and the page index second, both as strings; for
        // example, page 2 sends "10" and "2".
        RequestData.getScenery(PAGE_COUNT + "", pageIndex + "", new HttpCallBack<SceneryListBean>(SceneryListBean.class, this) {

            @Override
            public void success(HttpResultBean<SceneryListBean> bean) {
                // Stored for the map menu; an empty load-more page keeps the previous response.
                if (isFresh || (bean != null && bean.getDatas().size() != 0))
                    SceneryListActivity.this.bean = bean;

                // Only a non-empty page switches to the list child and changes the adapter; an
                // empty load-more page leaves both as they were.
                if (bean != null && bean.getDatas().size() != 0) {
                    mVa.setDisplayedChild(0);

                    if (isFresh)
                        adapter.clear();

                    // The page object is checked before it is read; a response reporting page 1
                    // also replaces the list.
                    if (Utils.isnotNull(bean.getPage())&&bean.getPage().getCurrPage() == 1)
                        adapter.clear();

                    adapter.addAll(bean.getDatas());
                } else if (isFresh) {
                    headView.setMenuHidden(false);
                    mVa.setDisplayedChild(1);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                // Stops the pull indicator once the request ends; the first load has no pull view.
                if (pullToRefreshBase != null)
                    pullToRefreshBase.onRefreshComplete();
            }
        });

    }

}
