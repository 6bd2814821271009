/*
 * Binds one MyStrategyListBean into a list item. The item shows a rounded cover image, a region
 * tag, the title, an author icon, the update time, and counts of collections, likes and comments.
 * Tapping the row opens StrategyDetailsActivity with the entry's id.
 */
package com.dravevel.android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.ui.guide.strategy.StrategyDetailsActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * 攻略适配器
 */


public class StrategyAdapter extends CommonAdapter<MyStrategyListBean> {


    public StrategyAdapter(Activity context, List<MyStrategyListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyStrategyListBean resource) {
        // The two-to-one cover image falls back to home_pic_banner while loading or on error, with
        // rounded corners.
        Glide.with(mContext)
                .load(resource.getCoverTwoToOne())
                .error(R.mipmap.home_pic_banner)//默认图片
                .placeholder(R.mipmap.home_pic_banner)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10.0F)))//图片圆角
                .into((ImageView) holder.getView(R.id.item_strategy_index_img));


        // The region tag is hidden when the region name fails isnotNull. Its background alpha is
        // then set to 150 out of 255, so the tag is partly transparent.
        holder.setVisible(R.id.item_strategy_index_region, Utils.isnotNull(resource.getRegionName()));
        holder.getView(R.id.item_strategy_index_region).getBackground().setAlpha(150);
        holder.setText(R.id.item_strategy_index_region, resource.getRegionName());


        holder.setText(R.id.item_strategy_index_name, resource.getTitle());

        // Under 承德 or 乌鲁木齐 the author icon is hidden. Because the else has no braces, it covers
        // only the following Glide chain, which loads the head image with home_smart_robot as the
        // fallback.
        if (Config.CITY_NAME.equals("承德")||Config.CITY_NAME.equals("乌鲁木齐")) {
            holder.setVisible(R.id.item_strategy_index_user_icon,false);
        }else
            Glide.with(mContext)
                    .load(resource.getHead())
                    .error(R.mipmap.home_smart_robot)//默认图片
                    .placeholder(R.mipmap.home_smart_robot)
                    .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10.0F)))//图片圆角
                    .into((ImageView) holder.getView(R.id.item_strategy_index_user_icon));

        holder.setText(R.id.item_strategy_index_time, resource.getUpdateTime());
        // Each count shows "0" when its value fails isnotNull. Otherwise it is appended to "" to
        // become text, so a collection count of 12 shows "12".
        holder.setText(R.id.item_strategy_index_collect, Utils.isnotNull(resource.getCollection()) ? resource.getCollection() + "" : "0");
        holder.setText(R.id.item_strategy_index_like, Utils.isnotNull(resource.getGivepoint()) ? resource.getGivepoint() + "" : "0");
        holder.setText(R.id.item_strategy_index_comment, Utils.isnotNull(resource.getComment()) ? resource.getComment() + "" : "0");
        // The click listener goes on the view with id item_scenic_two_ll, and the entry id is
        // passed as a string under "id".
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", resource.getId()+"");
                Utils.goToOtherClass(mContext, StrategyDetailsActivity.class, bundle);
            }
        });
    }
}
