/*
 * Loads one vote by the id from its intent, shows its cover, status, dates and rules, and lists
 * its entries in a two-column grid where each entry can be voted for. initView builds the adapter
 * before calling getData, so the reply can refill itemList, the list the adapter was given. A
 * successful saveVote adds one to that entry's count locally instead of reloading. A tap on the
 * rule arrow expands or collapses the rules text.
 */
package com.dravevel.android.ui.found.vote;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.VoteDetailsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class VoteDetailsActivity extends BaseActivity {

    @BindView(R.id.head_vote_details)
    HeadView headVoteDetails;
    @BindView(R.id.iv_vote_details_img)
    ImageView ivVoteDetailsImg;
    @BindView(R.id.tv_vote_details_status)
    TextView tvVoteDetailsStatus;
    @BindView(R.id.tv_vote_details_scan)
    TextView tvVoteDetailsScan;
    @BindView(R.id.tv_vote_details_name)
    TextView tvVoteDetailsName;
    @BindView(R.id.tv_vote_details_time)
    TextView tvVoteDetailsTime;
    @BindView(R.id.tv_vote_details_rule)
    TextView tvVoteDetailsRule;
    @BindView(R.id.iv_vote_details_rule)
    ImageView ivVoteDetailsRule;
    @BindView(R.id.tv_vote_details_human)
    TextView tvVoteDetailsHuman;
    @BindView(R.id.tv_vote_details_new)
    TextView tvVoteDetailsNew;
    @BindView(R.id.recyclerView_vote_details)
    RecyclerView recyclerViewVoteDetails;
    @BindView(R.id.ll_vote_details_sort)
    LinearLayout llVoteDetailsSort;

    /**
     * Vote id read from the intent extra "id". It is sent with the details request and with every
     * saveVote.
     */
    String id;
    /**
     * Latest details from the server; null until the first successful reply.
     */
    VoteDetailsEntity voteDetails;

    BaseQuickAdapter<VoteDetailsEntity.ItemListBean, BaseViewHolder> adapter;
    List<VoteDetailsEntity.ItemListBean> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");
        headVoteDetails.setTitle("网络投票");
        // The adapter comes first because getData's reply calls adapter.notifyDataSetChanged.
        setWorkApater();
        getData();

    }

    public void getData() {
        RequestData.getVoteDetails(id, SpFile.getString("token"), new HttpCallBack<VoteDetailsEntity>(VoteDetailsEntity.class, this) {
            @Override
            public void success(HttpResultBean<VoteDetailsEntity> bean) {
                // Non-zero codes change nothing on screen.
                if (bean.getCode() == 0) {
                    voteDetails = bean.getData();
                    VoteDetailsEntity.VoteBean voteBean = voteDetails.getVote();
                    Glide.with(VoteDetailsActivity.this).load(voteBean.getCover())
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .into(ivVoteDetailsImg);
                    tvVoteDetailsScan.getBackground().setAlpha(125);//0~255透明度值
                    tvVoteDetailsScan.setText(voteBean.getShowNum() + "浏览");
                    // 1: not started, 2: in progress, 3: ended
                    if (1 == voteBean.getStatus()) {
                        // Each of the three handled statuses hides the sort row. Any other status
                        // value leaves its visibility and the status text unchanged.
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("未开始");
                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                    } else if (2 == voteBean.getStatus()) {
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("进行中");
                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_disabled);
                    } else if (3 == voteBean.getStatus()) {
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("已结束");
                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        // Applied after setBackgroundResource, because that call replaces the
                        // drawable the alpha is set on.
                        tvVoteDetailsStatus.getBackground().setAlpha(75);//0~255透明度值
                    }
                    tvVoteDetailsName.setText(voteBean.getTitle());

                    tvVoteDetailsTime.setText(voteBean.getStartDate() + " 至 " + voteBean.getEndDate());
                    tvVoteDetailsRule.setText(Utils.deleteHtmlImg(voteBean.getRules()));
                    // Cleared and refilled in place because the adapter holds this same list.
                    itemList.clear();
                    itemList.addAll(voteDetails.getItemList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setWorkApater() {
        // Two columns, with vertical scrolling turned off so the grid does not scroll on its own.
        recyclerViewVoteDetails.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BaseQuickAdapter<VoteDetailsEntity.ItemListBean, BaseViewHolder>(R.layout.item_vote_details_work, itemList) {
            @Override
            protected void convert(BaseViewHolder helper, VoteDetailsEntity.ItemListBean item) {
                Glide.with(VoteDetailsActivity.this)
                        .load(item.getCover())
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) helper.getView(R.id.iv_item_vote_details));
                // rank feeds both labels; for example, rank 3 gives NO.3 and 编号：3号.
                helper.setText(R.id.tv_item_vote_details_sort, "NO." + item.getRank());
                helper.setText(R.id.tv_item_vote_details_name, item.getTitle());
                helper.setText(R.id.tv_item_vote_details_id, "编号：" + item.getRank() + "号");
                helper.setText(R.id.tv_item_vote_details_num, item.getVotes() + "票");
                helper.setOnClickListener(R.id.tv_item_vote_details_vote, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time, so it matches the row's current place
                        // in itemList.
                        saveVote(item.getId() + "", helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerViewVoteDetails.setAdapter(adapter);
    }

    @OnClick({R.id.iv_vote_details_rule, R.id.tv_vote_details_human, R.id.tv_vote_details_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vote_details_rule:
                // toggle between collapsed (3 lines) and fully expanded rules
                if (tvVoteDetailsRule.getMaxLines() == Integer.MAX_VALUE) {
                    tvVoteDetailsRule.setMaxLines(3);
                    ivVoteDetailsRule.setImageResource(R.mipmap.complaint_details_arrow_down_normal);
                } else {
                    ivVoteDetailsRule.setImageResource(R.mipmap.complaint_details_arrow_up_normal);
                    tvVoteDetailsRule.setMaxLines(Integer.MAX_VALUE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts one vote for itemId within vote id. position is the entry's index in itemList and is
     * used to bump its shown count.
     */
    public void saveVote(String itemId, final int position) {
        RequestData.saveVote(id, itemId, SpFile.getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
            @Override
            public void success(HttpResultBean bean) {
                if (bean.getCode() == 0) {
                    ShowToast.showText("投票成功");
                    // The count is raised locally by one, for example 12 becomes 13, rather than
                    // fetched again. Other codes show the server's message.
                    int votes = itemList.get(position).getVotes();
                    itemList.get(position).setVotes(votes + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    ShowToast.showText(bean.getMessage());
                }
            }
        });
    }
}
