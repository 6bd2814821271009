/*
 * Shows a paginated list of child scenic spots for the `id` passed in the launching intent.
 * `onCreate` binds the views, reads that id, builds the list and adapter in `initView`, then loads
 * page 1 through `getData`. Pull-to-refresh resets `page` to 1 and load-more increments it, and
 * both go through `getData`. Its callback either replaces or appends rows and shows or hides the
 * footer by comparing the current page with the total page count. Tapping a row opens
 * `AttractionsActivity` with that row's id.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ChildrenScenicBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class ScenicMoreActivity extends BaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.pull_scenic)
    PullDownView pullScenic;
    private CommonAdapter<ChildrenScenicBean> scenicAdapter;
    /**
     * Backing list shared with `scenicAdapter`: `getData` changes this same instance in place and
     * then notifies the adapter, so it must never be reassigned after `initView`.
     */
    private ArrayList<ChildrenScenicBean> scenicDatas;
    private String id;
    /**
     * Page to request next, starting at 1; page 1 means a fresh load that clears the list, and
     * higher pages append to it.
     */
    private int page = 1;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_more);
        // Must run before `initView`, which dereferences `headView` and `pullScenic`.
        ButterKnife.bind(this);
        try {

            id = getIntent().getExtras().getString("id");
        }catch (Exception e){e.printStackTrace();}
        initView();
        // Called after `initView` because the callback writes into `scenicDatas` and
        // `scenicAdapter`, which `initView` creates.
        getData();
    }

    private void getData() {
        RequestData.getChildrenScenic(String.valueOf(page), "4", id, new HttpCallBack<ChildrenScenicBean>(ChildrenScenicBean.class, this) {
            @Override
            public void success(HttpResultBean<ChildrenScenicBean> bean) {
                // Page 1 replaces the list: after three loads, a refresh clears all rows before
                // adding new ones and ends the refresh state. Any later page instead ends the
                // load-more state.
                if (page == 1) {
                    scenicDatas.clear();
                    pullScenic.RefreshComplete();
                } else {
                    pullScenic.notifyDidMore();
                }
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    scenicDatas.addAll(bean.getDatas());
                    scenicAdapter.notifyDataSetChanged();
                }
                // Footer follows the server's paging. With `currPage` 2 and `totalPage` 2, the
                // footer is hidden and a toast is shown. With `currPage` 1 and `totalPage` 2, the
                // footer stays so that `onMore` can fire.
                if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                    pullScenic.setHideFooter();
                    ShowToast.showText("已没有更多数据");
                } else {
                    pullScenic.setShowFooter();
                }
            }
        });
    }

    private void initView() {
        headView.setTitle("景点详情");
        listView = pullScenic.getListView();
        pullScenic.setOnPullDownListener(this);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        scenicDatas = new ArrayList<>();
        scenicAdapter = new CommonAdapter<ChildrenScenicBean>(this, scenicDatas, R.layout.item_scenic) {
            @Override
            public void convert(ViewHolder holder, ChildrenScenicBean childrenScenicBean) {
                holder.setImageByUrl(R.id.iv_scenic_pic, childrenScenicBean.getCover(), 0);
                holder.setText(R.id.tv_scenic_title, childrenScenicBean.getName());
                holder.setText(R.id.tv_scenic_title, childrenScenicBean.getName());
                holder.setText(R.id.tv_scenic_describe, childrenScenicBean.getDescribe());
                // Both branches set visibility, so a recycled row never keeps the badge state of
                // the item it showed before.
                if (childrenScenicBean.getAudioPath().equals("")) {
                    holder.getView(R.id.tv_audio).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_audio).setVisibility(View.VISIBLE);
                }
                if (childrenScenicBean.getPanoramaPathApp().equals("")) {
                    holder.getView(R.id.tv_720).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_720).setVisibility(View.VISIBLE);
                }
            }
        };
        listView.setAdapter(scenicAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Advances to the next page; the callback then appends the results instead of clearing the
        // list.
        page++;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle b = new Bundle();
        // Click position is one ahead of the data index, so position 1 opens `scenicDatas` item 0.
        b.putString("id", scenicDatas.get(i-1).getId());
        Intent intent = new Intent(this, AttractionsActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }
}
