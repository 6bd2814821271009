/*
 * Binds scenic-spot entries into rows and opens ScenicDetailActivity with the spot id on tap. Each
 * row shows a name, level, score, either a price or a free label, counts, address and a recommend
 * badge. Each optional element is shown or hidden on every call, so recycled rows stay consistent
 * with their current item.
 */
package com.dravevel.android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageOneScenicAdapter extends CommonAdapter<ScenicEntity> {

    public PageOneScenicAdapter(Activity context, List<ScenicEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ScenicEntity resource) {
        holder.setText(R.id.item_scenic_name, resource.getName());
        holder.setText(R.id.item_scenic_level, resource.getLevelName());
        // The level label is hidden when Utils.isnotNull rejects the level name, so an empty level
        // leaves no blank tag.
        if(Utils.isnotNull(resource.getLevelName())){
            holder.setVisible(R.id.item_scenic_level, true);
        }else{
            holder.setVisible(R.id.item_scenic_level, false);
        }
        holder.setText(R.id.item_scenic_score, resource.getCommentLevel() + "分");
        Glide.with(mContext).load(resource.getPicture())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 8)))
                .error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_scenic_img));
        // A price counts as paid only when it is present and not exactly the text 0.00. For
        // example, 0.00 or an empty value shows the free label, while 35.00 shows the price row
        // with that text. The comparison is on text, so 0 or 0.0 also counts as paid.
        if (Utils.isnotNull(resource.getTicketPrice()) && !"0.00".equals(resource.getTicketPrice())) {
            holder.setVisible(R.id.item_scenic_free, false);
            holder.setVisible(R.id.item_scenic_ll_price, true);
            holder.setText(R.id.item_scenic_price, resource.getTicketPrice());
        } else {
            holder.setVisible(R.id.item_scenic_free, true);
            holder.setVisible(R.id.item_scenic_ll_price, false);
        }

        holder.setText(R.id.item_scenic_comment_total, resource.getCommentNum() + "条评论");
        holder.setText(R.id.item_scenic_product, resource.getProductNum() + "个相关产品");
        holder.setText(R.id.item_scenic_address, resource.getAddress());
        // Only the string 1 shows the badge. The else branch clears it on recycled rows.
        if ("1".equals(resource.getRecommend())) {
            holder.setVisible(R.id.item_scenic_recommend, true);
        } else {
            holder.setVisible(R.id.item_scenic_recommend, false);
        }
        holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spot id is the only extra and goes under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", resource.getId());
                Utils.goToOtherClass(mContext, ScenicDetailActivity.class, bundle);
            }
        });
    }
}
