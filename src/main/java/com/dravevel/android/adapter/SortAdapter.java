/*
 * Each row shows a letter header, a name, and the friend's picture or the default head. The header
 * appears only where the letter differs from the row above, so rows must be in letter order.
 * notifyDataSetChanged restores that order by sorting the caller's list in place.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.common.PinyinComparator;
import com.dravevel.android.entity.SortModel;
import com.dravevel.android.ui.mine.society.FriendInfoActivity;
import com.dravevel.common.wlmq.R;

import java.util.Collections;
import java.util.List;

/**
 * The friend list, sorted by the first letter of each name's pinyin; the first friend of each
 * letter shows the letter above it. A tap opens the friend's details with the friend as "model".
 */
public class SortAdapter extends BaseAdapter {

    private Context context;
    private List<SortModel> list;

    public SortAdapter(Context context, List<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void notifyDataSetChanged() {
        // Sorting before the refresh keeps the headers right after the caller changes the list,
        // and it reorders the caller's own list object.
        Collections.sort(list, new PinyinComparator());
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are found once for each new row and kept in the tag's Holder for when the row is
        // recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_contact, parent, false);
            holder = new Holder();
            holder.letter = (TextView) convertView.findViewById(R.id.tv_sort_letter);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_sort_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_sort_name);
            holder.item = convertView.findViewById(R.id.ll_sort_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final SortModel model = list.get(position);
        String letter = letterOf(model);
        // For letters A, A, B the header shows at positions 0 and 2 and is hidden at 1; visibility
        // is set either way because the row may be recycled.
        if (position == 0 || !letter.equals(letterOf(list.get(position - 1)))) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(model.getName());
        if (model.getImage() != null) {
            holder.icon.setImageBitmap(model.getImage());
        } else {
            holder.icon.setImageResource(R.mipmap.mine_head_default);
        }
        // The listener is set on each bind, so a recycled row opens the friend it now shows.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FriendInfoActivity.class);
                // putExtra with an object needs a Serializable or Parcelable, so SortModel must
                // stay one of them.
                intent.putExtra("model", model);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static String letterOf(SortModel model) {
        // A missing letter is grouped under #.
        return model.getSortLetters() == null ? "#" : model.getSortLetters();
    }

    private static class Holder {
        TextView letter;
        ImageView icon;
        TextView name;
        View item;
    }
}
