/*
 * Pages through messages from getMsgList, newest createTime first. Type 1 selects the all-messages
 * mode; any other value, including the default 0, selects the user's own messages. Loading starts
 * in onResume rather than onCreate, so every return to this screen reloads from page 1, for
 * example after writing a message. Pull-down resets page, pull-up increments it, and getData
 * replaces or appends rows accordingly. animatorMessageList shows the list as child 0 and the
 * empty view as child 1, and tapping a row opens its detail by id.
 */
package com.dravevel.android.ui.mine.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.MessageDetail;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言列表："type" 为 1 时是全部留言，其他为我的留言；点开看详情，右下角写留言
 */
public class OnLineMessageListActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.pull_message_list)
    PullDownView pullMessageList;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_message_list)
    ViewAnimator animatorMessageList;

    /**
     * Read once from the "type" extra; it picks the title and is sent to getMsgList as the list
     * mode.
     */
    private int type = 0;
    private int page = 1;
    private int limitPage = 10;
    private ListView listView;
    private List<MessageDetail> messageList = new ArrayList<>();
    private CommonAdapter<MessageDetail> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_message_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        includeTitleTv.setText(type == 1 ? "在线留言" : "我的留言");
        listView = pullMessageList.getListView();
        // The footer stays hidden until a response reports further pages.
        pullMessageList.setHideFooter();
        pullMessageList.setOnPullDownListener(this);
        adapter = new CommonAdapter<MessageDetail>(this, messageList, R.layout.item_online_message) {
            @Override
            public void convert(ViewHolder holder, MessageDetail message) {
                holder.setText(R.id.item_message_title, message.getTitle());
                holder.setText(R.id.item_message_content, message.getContent());
                holder.setText(R.id.item_message_time, message.getCreateTime());
                // The state label depends only on whether Utils.isnotNull finds getClResult
                // non-empty.
                holder.setText(R.id.item_message_state, Utils.isnotNull(message.getClResult()) ? "已回复" : "待回复");
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageDetail message = (MessageDetail) parent.getItemAtPosition(position);
                // The null check skips positions that hold no message.
                if (message != null) {
                    Intent intent = new Intent(OnLineMessageListActivity.this, MessageDetailActivity.class);
                    intent.putExtra("id", message.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before getData because the request reads page. This also drops rows appended by
        // earlier pull-ups.
        page = 1;
        getData();
    }

    public void getData() {
        RequestData.getMsgList(type, "createTime", "desc", "" + page, "" + limitPage,
                new HttpCallBack<MessageDetail>(MessageDetail.class, this) {
                    @Override
                    public void success(HttpResultBean<MessageDetail> bean) {
                        if (page == 1) {
                            messageList.clear();
                            pullMessageList.RefreshComplete();
                        } else {
                            pullMessageList.notifyDidMore();
                        }
                        if (bean.getDatas() != null) {
                            messageList.addAll(bean.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                        // Child 1 is shown only when no rows are held, for example after an empty
                        // first page.
                        animatorMessageList.setDisplayedChild(messageList.isEmpty() ? 1 : 0);
                        // Example: with totalPage 4, page 4 gives 4 < 4 false, so the footer
                        // hides.
                        if (bean.getPage() != null && page < bean.getPage().getTotalPage()) {
                            pullMessageList.setShowFooter();
                        } else {
                            pullMessageList.setHideFooter();
                        }
                    }

                    @Override
                    public void error(String e) {
                        if (page == 1) {
                            pullMessageList.RefreshComplete();
                        } else {
                            pullMessageList.notifyDidMore();
                            // Rolls back the increment from onMore, so the next pull asks for the
                            // same page again.
                            page--;
                        }
                        animatorMessageList.setDisplayedChild(messageList.isEmpty() ? 1 : 0);
                    }
                });
    }

    @OnClick({R.id.include_title_ib_left, R.id.framelayout_tabindex, R.id.message_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.framelayout_tabindex:
                // Tapping framelayoutTabindex retries from page 1.
                page = 1;
                getData();
                break;
            case R.id.message_add:
                // A non-empty "token" from SpFile opens the message form; otherwise the login
                // screen opens instead.
                goToOtherClass(Utils.isnotNull(SpFile.getString("token")) ? OnLineMessageActivity.class : LoginActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Pull-up requests the next page; error undoes the increment if that page fails.
        page++;
        getData();
    }
}
