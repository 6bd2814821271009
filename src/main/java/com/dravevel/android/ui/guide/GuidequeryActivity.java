/*
 * Searches tour guides by keyword, region and level and pages the results ten at a time. search()
 * and a pull-down both restart at page 1, a pull-up asks for the next page, and all three go
 * through request(). In request(), isFresh decides whether the overlay frame is shown and whether
 * the list is cleared on success. The overlay holds a loading animation and a message: it hides
 * once rows exist, shows a retry message when the result is empty or the request fails, and a tap
 * on it searches again. Region names come from a shared list that is fetched on create when it is
 * still empty.
 */
package com.dravevel.android.ui.guide;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.GuidequeryAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.guide.GuideListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 导游查询: tour guides found by a name or card number, a region and a level, ten a page; pulling
 * down reloads, pulling up adds the next page. Tapping the empty area asks again.
 */
public class GuidequeryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    @BindView(R.id.guide_choose_region)
    CenterDrawableTextView guideChooseRegion;
    @BindView(R.id.guide_choose_level)
    CenterDrawableTextView guideChooseLevel;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    /**
     * Index 0 means no filter and is sent as an empty level; any other choice is sent as its own
     * label text.
     */
    static final String[] LEVELS = {"全部", "初级", "中级", "高级", "特级"};

    private GuidequeryAdapter adapter;
    private final int PAGE_COUNT = 10;
    /**
     * 1-based page number; a pull-up raises it before the request, and a failed pull-up lowers it
     * back.
     */
    private int pageIndex = 1;
    /**
     * An empty region or level means no filter.
     */
    private String region = "";
    private String level = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidequery);
        ButterKnife.bind(this);
        headView.setTitle("导游查询");
        // Starts loading the region list without waiting for it. If the list is still empty when
        // the region dialog opens, the dialog offers a single entry that clears the filter.
        if (IApplication.regionList.isEmpty()) {
            RequestData.getSiteRegions();
        }
        adapter = new GuidequeryAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        XRecyclerView recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        search();
    }

    @OnClick(R.id.edt_search)
    public void onclick_search(View v) {
        search();
    }

    @OnClick({R.id.guide_choose_region, R.id.guide_choose_level, R.id.framelayout_tabindex})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.guide_choose_region:
                final String[] names;
                if (IApplication.regionList.isEmpty()) {
                    names = new String[]{"全部"};
                } else {
                    // The names are built in regionList order, so the index the dialog returns
                    // picks the matching entry.
                    names = new String[IApplication.regionList.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = IApplication.regionList.get(i).getName();
                    }
                }
                new AlertDialog.Builder(this).setTitle("选择区域").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RegionEntity entity = IApplication.regionList.isEmpty() ? null : IApplication.regionList.get(which);
                        // An entry with no region code clears the filter, and the label falls back
                        // to its default text instead of the chosen name.
                        region = entity == null || entity.getRegion() == null ? "" : entity.getRegion();
                        guideChooseRegion.setText(region.isEmpty() ? "区域" : names[which]);
                        search();
                    }
                }).show();
                break;
            case R.id.guide_choose_level:
                new AlertDialog.Builder(this).setTitle("选择等级").setItems(LEVELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking the first item clears the level filter and restores the default
                        // label.
                        level = which == 0 ? "" : LEVELS[which];
                        guideChooseLevel.setText(which == 0 ? "等级" : LEVELS[which]);
                        search();
                    }
                }).show();
                break;
            case R.id.framelayout_tabindex:
                search();
                break;
        }
    }

    private void search() {
        // A new query always starts from page 1 and takes the fresh path, with no pull view to
        // stop.
        pageIndex = 1;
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
        // A fresh request shows the overlay with its loading animation and hides any old message.
        if (isFresh) {
            framelayoutTabindex.setVisibility(View.VISIBLE);
            llWebActivityAnim.setVisibility(View.VISIBLE);
            includeNoDataName.setVisibility(View.GONE);
        }
        String keyword = edt_search.getText().toString().trim();
        RequestData.getGuideList(isLoading, keyword, "", PAGE_COUNT, pageIndex, region, level,
                new HttpCallBack<GuideListBean>(GuideListBean.class, this) {
                    @Override
                    public void success(HttpResultBean<GuideListBean> result) {
                        if (isFresh) {
                            // Only a fresh request drops the old rows; a pull-up appends to them.
                            adapter.clear();
                        }
                        adapter.addAll(result.getDatas());
                        // With no rows at all, the overlay switches from the animation to a retry
                        // message; otherwise it is hidden.
                        if (adapter.getItemCount() == 0) {
                            framelayoutTabindex.setVisibility(View.VISIBLE);
                            llWebActivityAnim.setVisibility(View.GONE);
                            includeNoDataName.setVisibility(View.VISIBLE);
                            includeNoDataName.setText("暂无相关导游，点击重试");
                        } else {
                            framelayoutTabindex.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error(String e) {
                        // A failed pull-up steps back: if page 3 fails, pageIndex returns to 2 so
                        // that the next pull-up asks for 3 again.
                        if (!isFresh) {
                            pageIndex--;
                        }
                        // The failure message appears for a fresh request or an empty list; after
                        // a failed pull-up, existing rows stay in view.
                        if (isFresh || adapter.getItemCount() == 0) {
                            llWebActivityAnim.setVisibility(View.GONE);
                            includeNoDataName.setVisibility(View.VISIBLE);
                            includeNoDataName.setText("加载失败，点击重试");
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Only pull gestures pass a view, so a search() request has no indicator
                        // to stop.
                        if (refreshView != null) {
                            refreshView.onRefreshComplete();
                        }
                    }
                });
    }
}
