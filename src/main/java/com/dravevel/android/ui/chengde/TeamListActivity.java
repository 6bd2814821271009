/*
 * Pages through the group-meal restaurants, ten per request, filtered by the name typed in the
 * search box. page and name are the shared state: a new search and a pull to refresh reset page to
 * 1, a load-more raises it, and getData() requests with the current pair. getData() keeps that
 * pair for each request and drops any reply that no longer matches it, so an older page or search
 * cannot overwrite newer rows. Results go into list, which the adapter holds directly, and va
 * shows either the list or its empty child. A restaurant's number is dialled only after the user
 * confirms in a dialog.
 */
package com.dravevel.android.ui.chengde;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 承德's restaurant booking (团餐): the group-meal restaurants, searchable by name, ten a page;
 * a restaurant's number is dialled after a confirmation.
 */
public class TeamListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /** The tag of the restaurants that serve group meals. */
    public static final String TEAM_TAG = "team";
    /**
     * Page size, and also the test for more pages: a page with fewer rows than this turns
     * load-more off.
     */
    private static final int LIMIT = 10;

    private SwipeRefreshLayout refresh;
    private ViewAnimator va;
    private EditText etSearch;
    /**
     * Handed to the adapter itself, so the rows change by clearing or adding here and then calling
     * notifyDataSetChanged().
     */
    private final List<TeamEntity.DatasBean> list = new ArrayList<>();
    private BaseQuickAdapter<TeamEntity.DatasBean, BaseViewHolder> adapter;
    /**
     * Starts at 1; a failed load-more moves it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * The search text of the current list; empty until a search is made.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ((HeadView) findViewById(R.id.team_head)).setTitle("餐厅预订");
        refresh = (SwipeRefreshLayout) findViewById(R.id.team_refresh);
        va = (ViewAnimator) findViewById(R.id.team_va);
        etSearch = (EditText) findViewById(R.id.team_search);
        RecyclerView rv = (RecyclerView) findViewById(R.id.team_rv);
        refresh.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<TeamEntity.DatasBean, BaseViewHolder>(R.layout.item_team, list) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamEntity.DatasBean item) {
                helper.setText(R.id.tv_team_name, item.getName());
                // Shows empty text when no amount is set.
                helper.setText(R.id.tv_team_consume, Utils.isnotNull(item.getConsume()) ? "人均 ￥" + item.getConsume() : "");
                helper.setText(R.id.tv_team_address, Utils.isnotNull(item.getAddress()) ? item.getAddress() : "暂无地址");
                helper.setText(R.id.tv_team_phone, Utils.isnotNull(item.getPhone()) ? item.getPhone() : "暂无号码");
                Glide.with(mContext).load(Utils.isHTTPImage(item.getCoverOneToOne())).placeholder(R.mipmap.banner_default)
                        .error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_team_img));
                helper.setOnClickListener(R.id.tv_team_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isnotNull(item.getPhone())) {
                            ShowToast.showText("暂无号码");
                            return;
                        }
                        ShowDialog.showDialog(TeamListActivity.this, "温馨提示", "确定拨打电话：" + item.getPhone() + "吗？", new CompleteFuncData() {
                            @Override
                            public void success(String result) {
                                // Dials only when the dialog returns "1"; any other result does
                                // nothing.
                                if (result.equals("1")) {
                                    Utils.justCall(item.getPhone());
                                }
                            }
                        });
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request is sent; a failure lowers it again.
                page++;
                getData();
            }
        });
        rv.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1. getData() clears the list only when the
                    // reply for page 1 arrives, so the old rows stay on screen until then.
                    name = etSearch.getText().toString().trim();
                    page = 1;
                    getData();
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
        getData();
    }

    private void getData() {
        // Copies of the state at request time, compared when the reply comes.
        final int reqPage = page;
        final String reqName = name;
        Api.getInstance().getTeamList(TEAM_TAG, page + "", name, LIMIT + "", Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamEntity>() {
                    @Override
                    public void accept(TeamEntity entity) throws Exception {
                        // Example: page 2 is loading when a search for a new name resets page to
                        // 1. The page 2 reply then fails this check and is dropped, leaving the
                        // spinner and the list to the newer request.
                        if (reqPage != page || !reqName.equals(name)) {
                            return;
                        }
                        refresh.setRefreshing(false);
                        if (page == 1) {
                            // Page 1 replaces the rows; later pages add to them.
                            list.clear();
                        }
                        List<TeamEntity.DatasBean> datas = entity.getDatas() == null
                                ? new ArrayList<TeamEntity.DatasBean>() : entity.getDatas();
                        list.addAll(datas);
                        // Example: a page of 7 rows turns load-more off. A full page of 10 leaves
                        // it on, and the next page, if it comes back empty, then turns it off.
                        adapter.setEnableLoadMore(datas.size() >= LIMIT);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // Shows child 1 when there are no rows, and the list otherwise.
                        va.setDisplayedChild(list.isEmpty() ? 1 : 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.toString());
                        if (reqPage != page || !reqName.equals(name)) {
                            return;
                        }
                        refresh.setRefreshing(false);
                        // A failed later page lowers page so the next load-more retries it. A
                        // failed first page keeps any rows already shown.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        ShowToast.showText("加载失败，请重试");
                        va.setDisplayedChild(list.isEmpty() ? 1 : 0);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Keeps the current search name; only the page restarts.
        page = 1;
        getData();
    }
}
