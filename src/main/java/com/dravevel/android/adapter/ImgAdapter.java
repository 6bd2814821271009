/*
 * Each getView returns a plain ImageView. It reuses the recycled view when that is an ImageView,
 * and otherwise makes a new one that is full width, 80 dp high and centre-cropped. Glide then
 * loads the URL at that position.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.common.Utils;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * Grid of pictures given by URL (a news item's images), each cell a cropped picture.
 */
public class ImgAdapter extends BaseAdapter {

    private Context context;
    private List<String> imgs;

    public ImgAdapter(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs == null ? 0 : imgs.size();
    }

    @Override
    public String getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            // AbsListView.LayoutParams is used because the parent is the grid itself.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 80)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The banner default shows while loading and when the load fails, and Glide drops any
        // earlier load still pending on a reused view.
        Glide.with(context).load(getItem(position))
                .placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default)
                .into(imageView);
        return imageView;
    }
}
