/*
 * Shows the user's thumbs in the shared InteractListActivity list, with the same row layout and
 * binding as collections. Pages come from getMyLikeList with no filter. Deletions go to
 * DELETE_THUMB for one item and DELETE_ALL_THUMB for all.
 */
package com.dravevel.android.ui.mine.interact;

import com.dravevel.android.common.Constant;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.interact.entity.InteractBean;
import com.dravevel.common.wlmq.R;

/**
 * 我的点赞
 */
public class ThumbActivity extends InteractListActivity<InteractBean> {

    @Override
    int layoutId() {
        return R.layout.activity_mine_like;
    }

    @Override
    String title() {
        return "我的点赞";
    }

    @Override
    String noun() {
        return "点赞";
    }

    @Override
    int itemLayoutId() {
        return R.layout.item_mine_interact;
    }

    @Override
    void convert(ViewHolder holder, InteractBean item) {
        holder.setText(R.id.item_interact_title, item.getTarget());
        holder.setText(R.id.item_interact_type, item.getSourceName());
        holder.setText(R.id.item_interact_time, item.getCreateTime());
    }

    @Override
    void load(HttpCallBack<InteractBean> callBack) {
        RequestData.getMyLikeList("" + page, "" + limitPage, callBack);
    }

    @Override
    String deleteUrl() {
        return Constant.DELETE_THUMB;
    }

    @Override
    String deleteId(InteractBean item) {
        return item.getReId();
    }

    @Override
    String deleteAllUrl() {
        return Constant.DELETE_ALL_THUMB;
    }

    @Override
    Class<InteractBean> itemClass() {
        return InteractBean.class;
    }
}
