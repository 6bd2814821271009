/*
 * Shows system messages in a pull-to-refresh list, loading them from the server one page at a
 * time. page and infoList are shared state: onRefresh and the retry button reset page to 1, onMore
 * advances it, and getData fetches that page and adds its items to infoList, which the adapter
 * draws. A reply for page 1 clears the list first, so a refresh replaces the content, while later
 * pages append. The empty-state frame starts hidden; it is shown when a reply has no items, or
 * when a failed load leaves the list empty.
 */
package com.dravevel.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.SystemNewsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */

public class SystemNewsActivity extends BaseActivity implements PullDownView.OnPullDownListener {


    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView title;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout ll_web_activity_anim;
    //加载失败时显示，点击重新加载
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;


    //无数据时显示
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayout_tabindex;

    @BindView(R.id.pull_system_news_list)
    PullDownView pullInfoList;

    //当前页
    private int page = 1;
    //每页数量
    private int limitPage = 10;
    /**
     * The adapter holds this same list, so changes made in place show up after
     * notifyDataSetChanged.
     */
    private List<SystemNewsEntity> infoList = new ArrayList<SystemNewsEntity>();
    private CommonAdapter<SystemNewsEntity> commonAdapter = null;

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_system_news);
        ButterKnife.bind(this);
        // The empty-state frame stays hidden until the first reply or error sets it.
        framelayout_tabindex.setVisibility(View.GONE);
        initView();

    }


    public void initView() {

        title.setText("系统消息");
        // The inner ListView must be fetched before setDataAdapter, which attaches the adapter to
        // it.
        listView = pullInfoList.getListView();
        pullInfoList.setHideFooter();
        pullInfoList.setOnPullDownListener(this);
        // The adapter is attached before getData so the first reply has an adapter to notify.
        setDataAdapter();
        getData();

        // Retry starts over from the first page, so a successful reply clears the old list.
        ibLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getData();
            }
        });
    }


    public void setDataAdapter() {

        // Each row gets a fixed title plus the entity's content and creation time.
        commonAdapter = new CommonAdapter<SystemNewsEntity>(this, infoList, R.layout.item_system_news) {
            @Override
            public void convert(ViewHolder holder, SystemNewsEntity newsEntity) {

                if (newsEntity.getType().equals("1")) {

                }
                holder.setText(R.id.system_news_title, "系统消息");
                holder.setText(R.id.system_news_content, newsEntity.getContent());
                holder.setText(R.id.system_news_time, newsEntity.getCreatetime());
                ImageView imageView = (ImageView) holder.getView(R.id.system_news_img);


            }
        };

        listView.setAdapter(commonAdapter);
    }


    public void getData() {

        // Page and size are sent as strings. For example, the third page with 10 per page sends
        // "3" and "10". The callback parses the reply into SystemNewsEntity items.
        RequestData.getSystemNews("" + page, "" + limitPage, new HttpCallBack<SystemNewsEntity>(SystemNewsEntity.class, SystemNewsActivity.this) {

            @Override
            public void success(HttpResultBean<SystemNewsEntity> bean) {

                // A page-1 reply clears the list and ends the pull-down state. Any other page ends
                // the load-more state instead.
                if (page == 1) {
                    infoList.clear();
                    pullInfoList.RefreshComplete();
                } else {
                    pullInfoList.notifyDidMore();
                }

                // Visibility here depends only on this reply's items, not on how many items
                // infoList already holds.
                if (bean.getDatas() == null || bean.getDatas().isEmpty()) {
                    framelayout_tabindex.setVisibility(View.VISIBLE);
                } else {
                    framelayout_tabindex.setVisibility(View.GONE);
                }
                if (bean.getDatas() != null) {
                    for (SystemNewsEntity temp : bean.getDatas()) {
                        infoList.add(temp);
                    }
                }

                // runOnUiThread runs at once when already on the UI thread; otherwise it posts the
                // adapter refresh to that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void error(String mag) {
                // An error ends the refresh state. The empty frame is shown only if nothing has
                // been loaded so far.
                pullInfoList.RefreshComplete();
                if (infoList.isEmpty()) {
                    framelayout_tabindex.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-down restarts from page 1, and the reply then replaces the list.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Load-more requests the next page, and its items are appended after the current ones.
        page += 1;
        getData();
    }


}
