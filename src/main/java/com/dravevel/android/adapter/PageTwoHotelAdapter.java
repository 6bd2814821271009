/*
 * Binds one HotelEntity into a list item layout that is shared with scenic entries, so the
 * scenic-only level, recommend and address views are hidden and the hotel address row is shown.
 * The name, comment score, rounded picture, price and address are filled in, with fallbacks when
 * price or address is missing. Tapping the row opens HotelDetailActivity with the hotel's
 * identifiers.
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
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageTwoHotelAdapter extends CommonAdapter<HotelEntity> {


    public PageTwoHotelAdapter(Activity context, List<HotelEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HotelEntity resource) {
        // The shared layout uses item_scenic_two_* ids, so each view that has no hotel data is
        // hidden here on every bind.
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_recommend, false);
        holder.setVisible(R.id.item_scenic_two_address_ll, false);//景区地址
        holder.setVisible(R.id.item_hotel_two_address_ll, true);
        // Only the 承德 city configuration hides the price row; for other cities this method leaves
        // the row as it is.
        if(Config.CITY_NAME.equals("承德")) {
            holder.setVisible(R.id.item_scenic_two_price_ll, false);
        }
        holder.setText(R.id.item_scenic_two_name, resource.getName());
        holder.setText(R.id.item_scenic_two_score, resource.getCommentLevel());
        // home_pic_banner is shown while the picture loads and again if loading fails; the corner
        // radius comes from Utils.px2dip applied to 5.0F.
        Glide.with(mContext)
                .load(resource.getPicture())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5.0F)))//图片圆角
                .error(R.mipmap.home_pic_banner)//默认图片
                .placeholder(R.mipmap.home_pic_banner)
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));

        //价格
        String price = "0.00";
        // Price starts as "0.00" and is replaced only when getPrices passes Utils.isnotNull. For
        // example, "268" shows as 268, and a missing price shows as 0.00.
        if (Utils.isnotNull(resource.getPrices())) {
            price= resource.getPrices();
        }
        holder.setText(R.id.item_scenic_two_price,price);

        String address;
        if (Utils.isnotNull(resource.getAddress())) {
            address = resource.getAddress();
        }else{
            address =mContext.getResources().getString(R.string.default_address);
        }
        holder.setText(R.id.item_hotel_two_address, address);

        // Tapping the row packs the hotel's id and resourcecode into a Bundle as strings under the
        // keys "id" and "resourcecode".
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",resource.getId());
                bundle.putString("resourcecode",resource.getResourcecode());
                Utils.goToOtherClass(mContext, HotelDetailActivity.class,bundle);
            }
        });

    }
}
