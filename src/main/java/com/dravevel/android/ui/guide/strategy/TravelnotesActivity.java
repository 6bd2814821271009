/*
 * Shows a paged, pull-to-refresh list of strategy entries. The list is filtered by a typed title
 * and by the "tag" and "region" extras. Config.CITY_NAME picks the title text and the layout: one
 * city shows a banner and reads its title from travelNotesSearch, and the others show a middle
 * search box and read edt_search. pageIndex is shared between request, onRefresh and onMore.
 * onMore raises it before requesting, and onFinished lowers it again when a load-more request does
 * not succeed. Any search or refresh resets it to 1 and replaces the list.
 */
package com.dravevel.android.ui.guide.strategy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.StrategyAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class TravelnotesActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    ListView listView;
    @BindView(R.id.pull_list)
    PullDownView pullDownView;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout rlNoData;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.travel_notes_banner)
    MyIndexBanner travelNotesBanner;
    @BindView(R.id.travel_notes_search)
    CenterDrawableEdittext travelNotesSearch;
    @BindView(R.id.search_middle_fl)
    FrameLayout searchMiddleFl;
    @BindView(R.id.travel_notes_banner_fl)
    FrameLayout travelNotesBannerFl;
    /**
     * Page size sent with each request as the string "10".
     */
    private final int PAGE_COUNT = 10;
    private StrategyAdapter adapter;
    /**
     * 1-based number of the page to request next.
     */
    private int pageIndex = 1;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private String region = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelnotes);
        ButterKnife.bind(this);
        try {
            region = getIntent().getStringExtra("region");
        } catch (Exception e) {
            region = "";
            e.printStackTrace();
        }
        if (Config.CITY_NAME.equals("平山")) {
            headView.setTitle("旅游线路");
        } else {
            headView.setTitle("游记攻略");
        }

        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            searchMiddleFl.setVisibility(View.GONE);
            travelNotesBannerFl.setVisibility(View.VISIBLE);
            WlmqIndexFragment.setBanner(travelNotesBanner, 0, "note_top");
        } else {
            searchMiddleFl.setVisibility(View.VISIBLE);
            travelNotesBannerFl.setVisibility(View.GONE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new StrategyAdapter(this, strategyList, R.layout.item_strategy_index);
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        listView.setAdapter(adapter);
        // The first load shows the loading indicator and acts as a refresh, so it clears the list
        // and uses the no-data frame when nothing comes back.
        request(true, true);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both search boxes get the same handler: the IME send action or the Enter key.
                // request reads only the box that matches the current city layout.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    pageIndex=1;
                    request(true, true);
                    Utils.disMissKeyBorad();
                }
                return false;
            }
        });
        travelNotesSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    pageIndex=1;
                    request(true, true);
                    Utils.disMissKeyBorad();
                }
                return false;
            }
        });
    }


    /**
     * isShowLoading is passed through to RequestData. isRefresh decides whether rows replace or
     * extend the list and which pullDownView completion call ends the request.
     */
    private void request(boolean isShowLoading, final boolean isRefresh) {
        String token = SpFile.getString("token");
        String title = "";
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            title = travelNotesSearch.getText().toString().trim();
        } else {
            title = edt_search.getText().toString().trim();
        }
        // tag is null when the extra is absent and is passed through as is.
        String tag = getIntent().getStringExtra("tag");
        RequestData.getMyStrategyList(isShowLoading, token, title, PAGE_COUNT + "", pageIndex + "", tag, region, new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, TravelnotesActivity.this) {
            // Each request creates its own callback, so this flag belongs to one request. Only
            // success sets it, and onFinished reads it.
            private boolean succeeded;

            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                succeeded = true;
                // An empty or null refresh page hides the list and shows the no-data frame; an
                // empty load-more page only hides the footer.
                if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                    pullDownView.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.GONE);
                    HttpResultBean.PageBean page = bean.getPage();
                    if (page != null) {
                        // For example, currPage 3 of totalPage 3 hides the load-more footer, while
                        // 2 of 3 shows it. If no page info is present, the footer is left as it
                        // was.
                        if (page.getCurrPage() >= page.getTotalPage()) {
                            pullDownView.setHideFooter();
                        } else {
                            pullDownView.setShowFooter();
                        }
                    }
                    // Clearing only on refresh means a new search replaces the rows and a
                    // load-more adds to them.
                    if (isRefresh) {
                        strategyList.clear();
                    }
                    strategyList.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    pullDownView.setHideFooter();
                    if (isRefresh) {
                        pullDownView.setVisibility(View.GONE);
                        rlNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A refresh ends the pull animation. A load-more that never reached success undoes
                // the increment from onMore: page 2 goes to 3, fails, and returns to 2, so the
                // next onMore asks for page 3 again. An empty successful page keeps the increment.
                if (isRefresh) {
                    pullDownView.RefreshComplete();
                } else {
                    if (!succeeded) {
                        pageIndex--;
                    }
                    pullDownView.notifyDidMore();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page without the loading indicator.
        pageIndex = 1;
        request(false, true);
    }

    @Override
    public void onMore() {
        // The page is raised before the request. onFinished undoes this if the request does not
        // succeed.
        pageIndex++;
        request(false, false);
    }
}
