/*
 * Binds hotel entries into list rows and opens the hotel's web detail page on tap. Each row shows
 * a name, address, comment and product counts, score, price, a rounded logo and a recommend badge.
 * convert runs for each visible row. The price, image and badge are set on every call, so recycled
 * rows keep no leftovers from earlier items.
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
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageOneHotelAdapter extends CommonAdapter<HotelEntity> {

    public PageOneHotelAdapter(Activity context, List<HotelEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HotelEntity hotelEntity) {
        holder.setText(R.id.item_hotel_name, hotelEntity.getName());
        holder.setText(R.id.item_hotel_address, hotelEntity.getAddress());
        holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
        holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");
        if ("hotelStarLevel_1".equals(hotelEntity.getLevel())) {//一星级
        } else if ("hotelStarLevel_2".equals(hotelEntity.getLevel())) {//二星级
        } else if ("hotelStarLevel_3".equals(hotelEntity.getLevel())) {//三星级
        } else if ("hotelStarLevel_4".equals(hotelEntity.getLevel())) {//四星级
        } else if ("hotelStarLevel_5".equals(hotelEntity.getLevel())) {//五星级
        } else if ("hotelStarLevel_00".equals(hotelEntity.getLevel())) {//其他
        }
        holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
        // When Utils.isnotNull rejects the price, the text 0 is shown instead.
        holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ?
                hotelEntity.getPrices() : "0");

        // The guide module's banner_default image covers both loading and a failed load.
        Glide.with(mContext).load(hotelEntity.getLogobig())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 8)))
                .error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_hotel_img));
        // Only the exact string 1 shows the badge, and any other value hides it. The else branch
        // is needed so a recycled row does not keep the badge of a hotel shown before.
        if ("1".equals(hotelEntity.getRecommend())) {
            holder.setVisible(R.id.item_hotel_recommend, true);
        } else {
            holder.setVisible(R.id.item_hotel_recommend, false);
        }
        holder.setOnClickListener(R.id.item_hotel_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hotel name fills two argument slots. The id, logo and resource code come
                // straight from the entity, and the trailing true is passed through to
                // RequestHtmlData unchanged.
                RequestHtmlData.hrefHtmlPage(Constant.HOTEL, hotelEntity.getId(), hotelEntity.getName(), hotelEntity.getName(),
                        hotelEntity.getLogobig(), hotelEntity.getResourcecode(),true);
            }
        });
    }
}
