/*
 * Shows the user's comments in the shared InteractListActivity list; each row has the target, the
 * text, the time and a star rating. Pages are fetched through getRecommendList with no filter, and
 * a single deletion sends the comment's id to DELETE_COMMENT.
 */
package com.dravevel.android.ui.mine.interact;

import android.widget.RatingBar;

import com.dravevel.android.common.Constant;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.common.wlmq.R;

/**
 * 我的评论
 */
public class CommentActivity extends InteractListActivity<CommentBean> {

    @Override
    int layoutId() {
        return R.layout.activity_mine_comment;
    }

    @Override
    String title() {
        return "我的评论";
    }

    @Override
    String noun() {
        return "评论";
    }

    @Override
    int itemLayoutId() {
        return R.layout.item_mine_comment;
    }

    @Override
    void convert(ViewHolder holder, CommentBean item) {
        holder.setText(R.id.item_interact_title, item.getTarget());
        holder.setText(R.id.item_interact_content, item.getComment());
        holder.setText(R.id.item_interact_time, item.getTime());
        // star is passed to the RatingBar unchanged as its rating.
        RatingBar ratingBar = holder.getView(R.id.item_interact_star);
        ratingBar.setRating(item.getStar());
    }

    @Override
    void load(HttpCallBack<CommentBean> callBack) {
        // Uses the base class's page and page size, turned into strings by concatenation. For
        // example, page 1 requests "1" and "10".
        RequestData.getRecommendList("" + page, "" + limitPage, callBack);
    }

    @Override
    String deleteUrl() {
        return Constant.DELETE_COMMENT;
    }

    @Override
    String deleteId(CommentBean item) {
        return item.getId();
    }

    @Override
    String deleteAllUrl() {
        return Constant.DELETE_ALL_COMMENT;
    }

    @Override
    Class<CommentBean> itemClass() {
        return CommentBean.class;
    }
}
