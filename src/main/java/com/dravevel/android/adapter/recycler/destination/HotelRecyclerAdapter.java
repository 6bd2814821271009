/*
 * Shows hotels as a RecyclerView list with picture, name, price and score, and opens
 * HotelDetailActivity for the hotel tapped. The constructor keeps the given list by reference, and
 * every bind reads the hotel at its position. Whether the price and score block appears depends on
 * the configured city. The price line is also hidden on its own when a hotel's price string is
 * empty.
 */
package com.dravevel.android.adapter.recycler.destination;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * 功能：酒店recycleview适配器
 */
public class HotelRecyclerAdapter extends RecyclerView.Adapter<HotelRecyclerAdapter.HotelViewHolder> {
    private Activity activity;
    private List<HotelEntity> hotelList;

    public HotelRecyclerAdapter(Activity mActicity, List<HotelEntity> data) {
        this.activity = mActicity;
        this.hotelList = data;
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hotel_destination, null);
        return new HotelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, final int position) {
        // For one configured city the price and score block is hidden, and every other city shows
        // it. Both branches set visibility because holders are recycled between rows and would
        // otherwise keep the previous row's state. Config.CITY_NAME must be non-null here.
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            holder.ll_price_score.setVisibility(View.GONE);
        } else {
            holder.ll_price_score.setVisibility(View.VISIBLE);
        }
        holder.name.setText(hotelList.get(position).getName());
        Glide.with(activity).load(hotelList.get(position).getPicture()).placeholder(R.mipmap.home_pic_handdrawnmap).error(R.mipmap.home_pic_handdrawnmap).into(holder.img);
        // Only an exactly empty price string hides the price line. Prices must be non-null,
        // because equals is called on the value.
        if (hotelList.get(position).getPrices().equals("")) {
            holder.ll_price.setVisibility(View.GONE);
        } else {
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(hotelList.get(position).getPrices());
        }
        // The score gets a 分 suffix, so a comment level of 4.5 shows as "4.5分".
        holder.tvScore.setText(hotelList.get(position).getCommentLevel() + "分");
        //item的点击
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, HotelDetailActivity.class);
                // The detail screen receives both the hotel's id and its resource code.
                intent.putExtra("id", hotelList.get(position).getId());
                intent.putExtra("resourcecode", hotelList.get(position).getResourcecode());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotelList.size();
    }


    /**
     * Holds the row views. ll_price_score is shown or hidden per city, and ll_price per price
     * value.
     */
    public class HotelViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView tvPrice;
        private TextView tvScore;
        private LinearLayout llItem;
        private LinearLayout ll_price;
        private LinearLayout ll_price_score;

        public HotelViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_item_img_des);
            name = (TextView) itemView.findViewById(R.id.tv_item_name_des);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_item_price_des);
            tvScore = (TextView) itemView.findViewById(R.id.tv_item_score_des);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ll_price = (LinearLayout) itemView.findViewById(R.id.ll_price);
            ll_price_score = (LinearLayout) itemView.findViewById(R.id.ll_price_score);
        }
    }
}
