/*
 * Binds one LineEntity (a route product) into the same shared item layout. The scenic and hotel
 * address rows and both score views are hidden, and the line address view is shown instead. The
 * product name, first image, minimum sell price and line city are displayed, and tapping the row
 * opens RouteDetailActivity with the product id.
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
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.ui.route.RouteDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageTwoLineAdapter extends CommonAdapter<LineEntity> {

    public PageTwoLineAdapter(Activity context, List<LineEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final LineEntity resource) {
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_recommend, false);
        holder.setVisible(R.id.item_scenic_two_address_ll, false);//景区地址
        // Both the hotel address row and the scenic address row are hidden, so
        // item_line_two_address is the only address shown for a route.
        holder.setVisible(R.id.item_hotel_two_address_ll, false);
        holder.setVisible(R.id.item_line_two_address, true);//线路地址
        holder.setVisible(R.id.item_scenic_two_score, false);//评分
        holder.setVisible(R.id.item_scenic_tow_score_ll,false);//线路评分
        // As in the hotel adapter, only 承德 hides the price row.
        if(Config.CITY_NAME.equals("承德")) {
            holder.setVisible(R.id.item_scenic_two_price_ll, false);
        }
        holder.setText(R.id.item_scenic_two_name, resource.getProductName());
        // Only the first entry of getProductImages is loaded. The placeholder and error images
        // come from com.dravevel.guide.R, not the app's own R.
        Glide.with(mContext)
                .load(resource.getProductImages().get(0).getSource())
                .error(com.dravevel.guide.R.mipmap.banner_default)//默认图片
                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10.0F)))//图片圆角
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));
        // Concatenating with "" turns the minimum price into text whatever its type; unlike the
        // hotel price, there is no "0.00" default.
        holder.setText(R.id.item_scenic_two_price,resource.getMinSellPrice()+"");

        String address;
        // The city of the route acts as its address. When it fails Utils.isnotNull, the
        // default_address string resource is shown.
        if (Utils.isnotNull(resource.getLineCity())) {
            address = resource.getLineCity() ;
        }else{
            address =mContext.getResources().getString(R.string.default_address);
        }

        holder.setText(R.id.item_line_two_address, address);

        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The product id is appended to "" so that it goes into the Bundle as a string
                // under "id".
                bundle.putString("id",resource.getProductId()+"");
                Utils.goToOtherClass(mContext,RouteDetailActivity.class,bundle);
            }
        });
    }
}
