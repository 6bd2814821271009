/*
 * Binds family entries into a row layout whose view ids belong to scenic and hotel rows, and opens
 * FamilyDetailActivity with the entry id on tap. Only the name, cover and address are shown. The
 * visibility calls hide the level, recommend badge, scenic address row, score and price, and show
 * the hotel address row. These calls are what turn the row into its family form.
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
import com.dravevel.android.entity.FamilyEntity;
import com.dravevel.android.ui.family.FamilyDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageTwoFamilyAdapter extends CommonAdapter<FamilyEntity> {

    public PageTwoFamilyAdapter(Activity context, List<FamilyEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final FamilyEntity resource) {
        // Visibility is set on every bind, so whatever a recycled row showed before, it ends up
        // with the hotel-style address row and none of the scenic extras.
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_recommend, false);

        holder.setVisible(R.id.item_scenic_two_address_ll, false);
        holder.setVisible(R.id.item_hotel_two_address_ll, true);
        holder.setVisible(R.id.item_scenic_tow_score_ll, false);

        holder.setVisible(R.id.item_scenic_two_price_ll, false);
        holder.setText(R.id.item_scenic_two_name, resource.getName());
        Glide.with(mContext).load(resource.getCover())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5)))
                .error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));

        // When Utils.isnotNull rejects the address, the default_address string resource is shown
        // instead of an empty value.
        holder.setText(R.id.item_hotel_two_address, Utils.isnotNull(resource.getAddress()) ?
                resource.getAddress() : mContext.getResources().getString(R.string.default_address));
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes under the key "id", the same key the scenic adapter passes to its
                // detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("id", resource.getId());
                Utils.goToOtherClass(mContext,FamilyDetailActivity.class,bundle);
            }
        });
    }
}
