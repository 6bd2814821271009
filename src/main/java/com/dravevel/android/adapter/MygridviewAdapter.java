/*
 * Feeds a grid of module entries, each with a name and an image, into views built from one item
 * layout. Row views are recycled through a private ViewHolder stored as each view's tag. A tap on
 * a cell is passed to interceptIntent with the cell's name and position. interceptIntent does
 * nothing in this class, so a subclass must override it to act on the tap.
 */
package com.dravevel.android.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class MygridviewAdapter extends BaseAdapter {
    private Context context;
    private int type;
    private LayoutInflater _inflater;
    /**
     * updateList replaces this list as a whole. getCount reads its size, so it must not be null.
     */
    public List<ApplyModuleEntity> data;

    public MygridviewAdapter(Context context, List<ApplyModuleEntity> data) {
        this.data = data;
        this.context = context;
        this.type=type;
        _inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference without copying the entries. notifyDataSetChanged then makes the
     * grid query getCount and getView again.
     */
    public void updateList(List<ApplyModuleEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // On first use the layout is inflated and its three child views are looked up once.
        // Recycled views skip these lookups by reading the holder back from the tag.
        if (convertView == null) {
            convertView = _inflater.inflate(R.layout.index_gridview_adapter_item1, null);
            holder = new ViewHolder();

            holder.btn_menu = (TextView) convertView.findViewById(R.id.index_item_gd_name);
            holder.iv_menu = (ImageView) convertView.findViewById(R.id.index_item_gd_img);
            holder.ll_menu = (LinearLayout) convertView.findViewById(R.id.index_item_gd_ll);

            //将设置好的属性保存到viewHolder中
            convertView.setTag(holder);
        } else {
            //取出ViewHodler中的缓存的View
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on every bind and replaces the one left from the view's previous
        // position. A recycled cell therefore reports its current position.
        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = data.get(position).getName();
                if(interceptIntent(value, position)){

                }
            }
        });

        holder.btn_menu.setText(data.get(position).getName());

        Glide.with(context).load(data.get(position).getImg()).into(holder.iv_menu);
        return convertView;
    }

    /**
     * Returns false and has no side effect here, so cells have no action unless a subclass
     * overrides it. The caller ignores the returned value.
     */
    public boolean interceptIntent(String value, int position){
        return false;
    }

    private class ViewHolder {
        private LinearLayout ll_menu;
        private ImageView iv_menu;
        private TextView btn_menu;
    }
}
