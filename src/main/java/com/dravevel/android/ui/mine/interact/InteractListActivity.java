/*
 * Runs the shared list page for collections, comments and thumbs. Subclasses supply the layouts,
 * texts, row binding, page loader and delete endpoints; this class owns paging, the total and
 * deletion. onCreate sets up the list and fires the first getData. Pull-to-refresh, the empty view
 * and both delete paths reset page to 1 before calling getData, while pull-up increments it. On
 * success the first page replaces items and later pages append, and a failed later page rolls page
 * back.
 */
package com.dravevel.android.ui.mine.interact;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏、评论、点赞共用的列表页：分页加载，显示总数，逐条删除或全部清空。
 * 视图由各子类的 _ViewBinding 绑定到这些字段。
 */
public abstract class InteractListActivity<T> extends BaseActivity implements PullDownView.OnPullDownListener {

    HeadView headView;
    FrameLayout flNoData;
    TextView includeName;
    ImageView ivDelete;
    PullDownView pullDownView;
    TextView tvTotal;
    LinearLayout llContent;

    /**
     * 1-based page number that load sends. It has to be set before getData runs.
     */
    protected int page = 1;
    protected int limitPage = 10;
    /**
     * The adapter is built over this same list, so the list is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    protected final List<T> items = new ArrayList<>();
    private CommonAdapter<T> adapter;

    /** 布局 */
    abstract int layoutId();

    /** 标题，如 "我的收藏" */
    abstract String title();

    /** 如 "收藏"，用于提示文字 */
    abstract String noun();

    abstract int itemLayoutId();

    abstract void convert(ViewHolder holder, T item);

    /** 取第 page 页 */
    abstract void load(HttpCallBack<T> callBack);

    /** 删除一条的接口及其 id */
    abstract String deleteUrl();

    /**
     * Key sent with deleteUrl for one item. Each subclass chooses which field it returns.
     */
    abstract String deleteId(T item);

    /** 清空的接口 */
    abstract String deleteAllUrl();

    /**
     * Row type handed to HttpCallBack with every page request.
     */
    abstract Class<T> itemClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        headView.setTitle(title());
        includeName.setText("暂无" + noun());
        ListView listView = pullDownView.getListView();
        // The footer stays hidden until a response reports further pages.
        pullDownView.setHideFooter();
        pullDownView.setOnPullDownListener(this);
        adapter = new CommonAdapter<T>(this, items, itemLayoutId()) {
            @Override
            public void convert(final ViewHolder holder, final T item) {
                InteractListActivity.this.convert(holder, item);
                // The listener captures the item from this bind, so a tap deletes the item the row
                // currently shows.
                holder.setOnClickListener(R.id.item_interact_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOne(item);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        getData();
    }

    protected void getData() {
        load(new HttpCallBack<T>(itemClass(), this) {
            @Override
            public void success(HttpResultBean<T> bean) {
                // Page 1 is a refresh: the old rows are dropped and the refresh indicator is
                // closed. Otherwise the load-more indicator is closed and rows are appended.
                if (page == 1) {
                    items.clear();
                    pullDownView.RefreshComplete();
                } else {
                    pullDownView.notifyDidMore();
                }
                if (bean.getDatas() != null) {
                    items.addAll(bean.getDatas());
                }
                adapter.notifyDataSetChanged();
                // Falls back to the number of rows held when no page info came back. For example,
                // 7 rows with no page info read as a total of 7.
                int total = bean.getPage() != null ? bean.getPage().getTotal() : items.size();
                tvTotal.setText("共" + total + "条" + noun());
                showList(!items.isEmpty());
                // Example: with totalPage 3, loading page 2 gives 2 < 3, so the footer stays;
                // after page 3 it hides.
                if (bean.getPage() != null && page < bean.getPage().getTotalPage()) {
                    pullDownView.setShowFooter();
                } else {
                    pullDownView.setHideFooter();
                }
            }

            @Override
            public void error(String e) {
                if (page == 1) {
                    pullDownView.RefreshComplete();
                } else {
                    // Undoes the increment from onMore. If page 3 fails, page returns to 2, so the
                    // next pull asks for 3 again; the rows already shown stay on screen.
                    page--;
                    pullDownView.notifyDidMore();
                }
                showList(!items.isEmpty());
            }
        });
    }

    /**
     * Shows either the empty view or the list. The clear-all icon appears only when there are
     * rows.
     */
    protected void showList(boolean hasData) {
        flNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
        pullDownView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    private void deleteOne(final T item) {
        ShowDialog.showDialog(this, "温馨提示", "确定删除这条" + noun() + "？", new CompleteFuncData() {
            @Override
            public void success(String result) {
                // The delete request is sent only when the dialog reports "1".
                if ("1".equals(result)) {
                    RequestData.deleteEnshrineThumb(deleteUrl(), deleteId(item), new HttpCallBack<Object>(InteractListActivity.this) {
                        @Override
                        public void success(HttpResultBean<Object> bean) {
                            ShowToast.showText("删除成功");
                            // Reloading from page 1 refreshes both the rows and the total after a
                            // deletion.
                            page = 1;
                            getData();
                        }
                    });
                }
            }
        });
    }

    /**
     * 无数据时点击重新加载；清空按钮
     */
    public void onClick(View view) {
        // flNoData acts as a retry from page 1. A view other than flNoData or ivDelete is ignored.
        if (view == flNoData) {
            page = 1;
            getData();
        } else if (view == ivDelete) {
            ShowDialog.showDialog(this, "温馨提示", "确定清空全部" + noun() + "？", new CompleteFuncData() {
                @Override
                public void success(String result) {
                    if ("1".equals(result)) {
                        // Clears every entry of this subclass's kind through deleteAllUrl, then
                        // reloads from page 1.
                        RequestData.deleteAllThumb(deleteAllUrl(), new HttpCallBack<Object>(InteractListActivity.this) {
                            @Override
                            public void success(HttpResultBean<Object> bean) {
                                ShowToast.showText("已清空");
                                page = 1;
                                getData();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Pull-up asks for the next page; error rolls page back if that page fails.
        page++;
        getData();
    }
}
