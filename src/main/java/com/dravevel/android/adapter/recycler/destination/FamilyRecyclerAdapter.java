/*
 * Shows family trip entries as a RecyclerView list, each with a cover image and a name, and opens
 * FamilyDetailActivity for the entry tapped. The constructor keeps the given list by reference, so
 * the list's size is the item count and each bind reads the entry at its position.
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
import com.dravevel.android.entity.FamilyEntity;
import com.dravevel.android.ui.family.FamilyDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * 功能：家庭游recycleview适配器
 */
public class FamilyRecyclerAdapter extends RecyclerView.Adapter<FamilyRecyclerAdapter.FamilyViewHolder> {
    private Activity activity;
    private List<FamilyEntity> familyList;

    public FamilyRecyclerAdapter(Activity mActicity, List<FamilyEntity> data) {
        this.activity = mActicity;
        this.familyList = data;
    }

    @Override
    public FamilyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the item layout's root are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_scenic_spot_destination, null);
        return new FamilyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FamilyViewHolder holder, final int position) {
        holder.name.setText(familyList.get(position).getName());
        // Glide shows the hand-drawn map image while the cover loads and also if the cover fails
        // to load.
        Glide.with(activity).load(familyList.get(position).getCover()).placeholder(R.mipmap.home_pic_handdrawnmap).error(R.mipmap.home_pic_handdrawnmap).into(holder.img);
        //item的点击
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FamilyDetailActivity.class);
                intent.putExtra("id", familyList.get(position).getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return familyList.size();
    }


    public class FamilyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private LinearLayout ll;

        public FamilyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_item_img);
            name = (TextView) itemView.findViewById(R.id.tv_item_name);
            ll = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
