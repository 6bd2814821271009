/*
 * Shows news items as rounded cover images only and hides the time and name views of the row
 * layout. A tap on the image opens the article's web page.
 */
package com.dravevel.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageOneNewsAdapter extends CommonAdapter<NewsEntity> {

    public PageOneNewsAdapter(Activity context, List<NewsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final NewsEntity news) {
        Glide.with(mContext).load(news.getCover())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5)))
                .placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_hot_topic_img));
        // Both views are hidden on every bind, so the row shows only the cover whatever the entity
        // holds.
        holder.setVisible(R.id.item_hot_topic_time,false);
        holder.setVisible(R.id.item_hot_topic_name,false);
        // The listener is on the image view, not on a row container, so a tap elsewhere in the row
        // does nothing.
        holder.setOnClickListener(R.id.item_hot_topic_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel name and summary fill the two text slots of the page request. The id
                // becomes a String by concatenation.
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, "" + news.getId(),
                        news.getChannelName(), news.getSummary(), news.getCover(), "",true);
            }
        });
    }
}
