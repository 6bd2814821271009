/*
 * Binds travel-line products into rows with name, city, minimum price and the first product image.
 * A tap opens the product's web page with that same first image.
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
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class PageOneLineAdapter extends CommonAdapter<LineEntity> {

    public PageOneLineAdapter(Activity context, List<LineEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final LineEntity line) {
        holder.setText(R.id.item_line_name, line.getProductName());
        holder.setText(R.id.item_line_address, line.getLineCity());
        // The price falls back to 0 when Utils.isnotNull rejects getMinSellPrice. The string
        // concatenations turn either value into a String for setText.
        holder.setText(R.id.item_line_price,
                "" + (Utils.isnotNull(line.getMinSellPrice()) ? "" + line.getMinSellPrice() : "0"));
        holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // productId is joined with an empty string so it is passed as text. The
                        // image list must hold at least one entry, because both this call and the
                        // Glide load below read index 0.
                        RequestHtmlData.hrefHtmlPage(Constant.LINE,
                                line.getProductId() + "", line.getProductName(), line.getProductName(),
                                line.getProductImages().get(0).getSource(), "",true);
                    }
                }
        );

        // The placeholder and the error image are the same default banner, so a failed load looks
        // the same as one still in progress.
        Glide.with(mContext).load(line.getProductImages().get(0).getSource())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 8)))
                .placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_line_img));
    }
}
