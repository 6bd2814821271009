/*
 * Shows a paged, pull-to-refresh list of votes and opens a vote's details when a row is tapped.
 * Every load goes through getData, which requests the page held in page. On reply it either resets
 * the list (page 1) or appends to it. onResume, onRefresh and a tap on the error frame reset page
 * to 1, while onMore advances it. voteList is shared with the adapter, so it is only cleared and
 * refilled, never replaced.
 */
package com.dravevel.android.ui.found.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.VoteEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineVoteActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.head_online_poll)
    HeadView headOnlinePoll;
    @BindView(R.id.list_online_poll)
    PullDownView listOnlinePoll;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Not bound by ButterKnife. initView takes it from listOnlinePoll, and it must be set before
     * setAdapter attaches the adapter to it.
     */
    ListView listView;

    /**
     * Next page to request, starting at 1. Callers change it before each getData call, and error
     * rolls it back when a later page fails.
     */
    int page = 1;
    int limitPage = 10;

    CommonAdapter<VoteEntity> adapter = null;
    /**
     * Backing list handed to the adapter; changes show only after notifyDataSetChanged.
     */
    List<VoteEntity> voteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_vote);
        ButterKnife.bind(this);
        // No request is made here. onResume follows onCreate and loads the first page once the
        // adapter exists.
        initView();
    }

    public void initView() {
        headOnlinePoll.setTitle("网络投票");
        // Must come before setAdapter, which calls listView.setAdapter.
        listView = listOnlinePoll.getListView();
        // The footer stays hidden until a reply reports that more pages exist.
        listOnlinePoll.setHideFooter();
        listOnlinePoll.setOnPullDownListener(this);
        listOnlinePoll.setDividerHeight(0);
        setAdapter();
    }

    public void getData() {
        // Captured because page can change, through another pull or a rollback, before the reply
        // arrives. Both callbacks use the page this request asked for to choose between reset and
        // append, and to decide on rollback.
        final int requestPage = page;
        RequestData.getVoteList(page, limitPage, SpFile.getString("token"), new HttpCallBack<VoteEntity>(VoteEntity.class, this) {
            @Override
            public void success(HttpResultBean<VoteEntity> bean) {
                if (bean.getCode() == 0) {
                    listOnlinePoll.setVisibility(View.VISIBLE);
                    framelayoutTabindex.setVisibility(View.GONE);
                    // Page 1 replaces the list and later pages append. With 10 rows per page, page
                    // 2 after page 1 yields 20 rows.
                    if (requestPage == 1) {
                        listOnlinePoll.RefreshComplete();
                        voteList.clear();
                    } else {
                        listOnlinePoll.notifyDidMore();
                    }

                    if (Utils.isnotNull(bean.getPage())) {
                        // The footer offers more only while the server reports pages remaining:
                        // currPage 2 of totalPage 3 shows it, and 3 of 3 hides it. With no page
                        // info the footer is left as it was.
                        if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                            listOnlinePoll.setShowFooter();
                        } else {
                            listOnlinePoll.setHideFooter();
                        }
                    }
                    // Shown only when the server reports a total of zero items. A reply without
                    // page info hides it.
                    if (Utils.isnotNull(bean.getPage()) && bean.getPage().getTotal() == 0) {
                        llWebActivityAnim.setVisibility(View.VISIBLE);
                    } else {
                        llWebActivityAnim.setVisibility(View.GONE);
                    }
                    voteList.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any non-zero code swaps the list for framelayoutTabindex, and a tap on it
                    // reloads page 1 through onViewClicked.
                    listOnlinePoll.setVisibility(View.GONE);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String e) {
                // A refused or failed request ends the pull and gives its page back.
                if (requestPage == 1) {
                    listOnlinePoll.RefreshComplete();
                } else {
                    listOnlinePoll.notifyDidMore();
                    // Rolls back only if no newer load changed page meanwhile. If page 3 fails
                    // while page is still 3, it returns to 2 so the next onMore retries 3. If a
                    // refresh has already set page to 1, page is left alone.
                    if (page == requestPage) {
                        page--;
                    }
                }
            }
        });
    }


    public void setAdapter() {
        adapter = new CommonAdapter<VoteEntity>(this, voteList, R.layout.item_vote_list) {
            @Override
            public void convert(ViewHolder holder, VoteEntity voteEntity) {
                holder.setImageByUrl(R.id.iv_item_vote_img, voteEntity.getCover(), 5);
                holder.setText(R.id.tv_item_vote_name, voteEntity.getTitle());
                holder.setText(R.id.tv_item_vote_summary, voteEntity.getSummary());
                holder.setText(R.id.tv_item_vote_join, voteEntity.getJoinNum());
                // Shows characters 5 to 9 of the end date, or a placeholder when Utils.isnotNull
                // rejects it.
                holder.setText(R.id.tv_item_vote_time, Utils.isnotNull(voteEntity.getEndDate()) ? voteEntity.getEndDate().substring(5, 10) : "暂无");
                // Colors are reset to black on every bind because rows are reused and the ended
                // branch grays them. Without this, a recycled row would keep the gray.
                holder.setTextColor(R.id.tv_item_vote_join, getResources().getColor(com.dravevel.guide.R.color.main_black));
                holder.setTextColor(R.id.tv_item_vote_time, getResources().getColor(com.dravevel.guide.R.color.main_black));
                // 1: not started, 2: in progress, 3: ended
                if (1 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "未开始");
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(R.color.orange));

                } else if (2 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "进行中");
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(com.dravevel.guide.R.color.main));
                } else if (3 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "已结束");
                    holder.setTextColor(R.id.tv_item_vote_join, getResources().getColor(com.dravevel.guide.R.color.txt_gray));
                    holder.setTextColor(R.id.tv_item_vote_time, getResources().getColor(com.dravevel.guide.R.color.txt_gray));
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(com.dravevel.guide.R.color.caldroid_gray));
                }
                holder.setOnClickListener(R.id.ll_item_vote, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Passes the id as a string under the key that VoteDetailsActivity reads
                        // with getStringExtra.
                        bundle.putString("id", voteEntity.getId() + "");
                        Utils.goToOtherClass(OnlineVoteActivity.this, VoteDetailsActivity.class, bundle);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }


    @OnClick({R.id.framelayout_tabindex})
    public void onViewClicked() {
        page = 1;
        getData();
    }


    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Advances before loading; error steps it back if this page fails.
        page++;
        getData();
    }

    /**
     * Runs on every resume, including the first. It reloads from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData();
    }
}
