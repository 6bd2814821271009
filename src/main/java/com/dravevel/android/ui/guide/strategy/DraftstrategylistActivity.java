/*
 * Shows the user's drafts as a paged, pull-to-refresh list. onCreate, onNewIntent and pull-down
 * each reset pageIndex to 1 and reload the list, while pull-up advances pageIndex and appends.
 * Every load goes through request, which fetches PAGE_COUNT items using the stored token and
 * TAG_STATUS, then either fills the adapter and the total header or switches the ViewAnimator to
 * its second child. deleteAll asks for confirmation in a dialog, calls the delete endpoint, and
 * requests the list again when the reply code is 0.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.strategy.DraftstrategylistAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.IOSStyleDialog;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class DraftstrategylistActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    /**
     * Status value sent with every list request, as a string like the paging parameters.
     */
    private static final String TAG_STATUS = "10";
    private final int PAGE_COUNT = 10;
    /**
     * A 1-based page number shared by all requests; pull-up increments it before requesting and
     * rolls it back when the page comes back empty.
     */
    private int pageIndex = 1;

    @BindView(R.id.recyclerView2)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    /**
     * Not bound by ButterKnife; it is taken from pullToRefreshXRecyclerView in onCreate after
     * binding.
     */
    XRecyclerView recyclerView;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_delete_all)
    ImageView ivDeleteAll;
    @BindView(R.id.ll_cao)
    LinearLayout mllTitle;
    @BindView(R.id.va_cao)
    ViewAnimator mVa;

    private DraftstrategylistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draftstrategylist);
        ButterKnife.bind(this);
        headView.setTitle("草稿箱");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        adapter = new DraftstrategylistAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the loading indicator and passes no pull view, since there is no
        // gesture to complete.
        request(true, "", true, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageIndex = 1;
        // Reloads from page 1 with the loading indicator whenever an existing instance receives a
        // new intent.
        request(true, "", true, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(false, "", true, pullToRefreshBase);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Incremented before the request and decremented in success if that page is empty.
        pageIndex++;
        request(false, "", false, pullToRefreshBase);
    }

    /**
     * isRefresh true clears the adapter before the new page is added, and false appends; a
     * non-null pullToRefreshBase is completed in onFinished.
     */
    private void request(boolean isShowLoading, String name, boolean isRefresh, PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        String token = SpFile.getString("token");
        RequestData.getMyStrategyList("1", isShowLoading, token, name, TAG_STATUS, pageIndex + "", PAGE_COUNT + "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, this) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                try {
                    // A non-zero code or an empty page hides the header and shows the animator's
                    // second child instead of the list.
                    // An empty page after the first one keeps the loaded drafts in place.
                    if (bean.getCode() == 0 && !isRefresh && pageIndex > 1 && bean.getDatas().size() <= 0) {
                        // For example, if page 3 comes back empty, pageIndex returns to 2 so that
                        // the next pull-up asks for page 3 again.
                        pageIndex--;
                        return;
                    }
                    if (bean.getCode() != 0 || bean.getDatas().size() <= 0) {
                        mllTitle.setVisibility(View.GONE);
                        mVa.setDisplayedChild(1);
                        return;
                    }
                    mVa.setDisplayedChild(0);
                    mllTitle.setVisibility(View.VISIBLE);

                    // With a total of 0, the adapter is left as it is and only the header text
                    // changes.
                    if (bean.getPage().getTotal() != 0) {
                        // A pull-up keeps the loaded items and appends; a refresh replaces them.
                        if (isRefresh) {
                            adapter.clear();
                        }
                        //设置标题
                        tvTotal.setText("累计" + bean.getPage().getTotal() + "篇草稿游记");
                        adapter.addAll(bean.getDatas());
                    } else {
                        tvTotal.setText("累计0篇草稿游记");
                    }
                } catch (Exception e) {
                    // Any exception, such as a null data list or a null page object, falls back to
                    // the same empty view.
                    mllTitle.setVisibility(View.GONE);
                    mVa.setDisplayedChild(1);
                    e.printStackTrace();
                }


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A request failure shows the empty view but leaves the adapter's items in place.
                mVa.setDisplayedChild(1);
                mllTitle.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The initial load and onNewIntent pass null, so only the pull gestures and the
                // reload after deletion are completed here.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }


        });
    }

    @OnClick(R.id.iv_delete_all)
    public void deleteAll() {

        IOSStyleDialog dialog=new IOSStyleDialog(this);
        dialog.setTitle("清空草稿箱");
        dialog.setMessage("删除后数据将无法恢复");
        dialog.setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                // The list is requested again only when the delete reply code is 0; it reuses the
                // current pageIndex and does not clear the adapter first.
                RequestData.deleteStrategy("", SpFile.getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, DraftstrategylistActivity.this) {
                    @Override
                    public void success(HttpResultBean<HttpResultBean> bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(DraftstrategylistActivity.this, "删除全部成功", Toast.LENGTH_SHORT);
                            request(false, "", false, pullToRefreshXRecyclerView);
                        }
                    }
                });
            }
        });
        dialog.setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        });
        // Cancelling does nothing beyond closing the dialog.
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
