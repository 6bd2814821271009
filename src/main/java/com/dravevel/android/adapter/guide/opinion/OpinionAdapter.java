/*
 * Backs a grid of up to nine image paths attached to feedback, where an empty entry serves as the
 * slot for picking more pictures. Each row shows a thumbnail of its local file. Tapping a row
 * starts AlbumActivity for a result, either adding into free room or replacing from that position
 * onward, and passes the position as "ID". add and set keep the list from staying above MaxCount,
 * and getList returns only the filled paths.
 */
package com.dravevel.android.adapter.guide.opinion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class OpinionAdapter extends RecyclerBaseAdapter<String, OpinionAdapter.MyHolder> {
    public OpinionAdapter(Context context) {
        super(context);
    }
    public static  final  int MaxCount=9;
    public static  final  int REQUEST_IMG_CODE=1010;
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_opinion, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final String path = list.get(position);
        showThumb(Uri.parse("file://"+list.get(position)),holder.img_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlbumActivity.class);
                // An empty slot opens in add mode while the list is under nine. With five filled
                // paths, count is 9 - 5 = 4. A filled row at position 4 instead opens in replace
                // mode with count 9 - 4 = 5.
                if (TextUtils.isEmpty(path)&&list.size()<MaxCount) {
                    intent.putExtra("TAG_ADD", true);
                    intent.putExtra("count",MaxCount-hasDataCount());
                }else{
                    intent.putExtra("TAG_ADD", false);
                    intent.putExtra("count",MaxCount-position);
                }
                intent.putExtra("TAG_ALBUM_SINGLE", false);
                intent.putExtra("ID", position);
                ((Activity)context).startActivityForResult(intent, REQUEST_IMG_CODE);
            }
        });
    }

    /**
     * Empty entries are skipped, so the add slot does not count toward the nine.
     */
    public int hasDataCount(){
        int count=0;
        for(String path:list){
            if(!TextUtils.isEmpty(path)){
                count++;
            }
        }
        return  count;
    }

    @Override
    public void add(String s, int index) {
        // When the list already exceeds MaxCount, the last entry is dropped and nothing is
        // inserted. Otherwise, after insertion a size of 10 is trimmed back to 9 by removing the
        // last entry.
        if(list.size()>MaxCount){
            delete(list.size()-1);
        }else {
            super.add(s, index);
            if(list.size()>MaxCount){
                delete(list.size()-1);
            }
        }
    }

    @Override
    public void set(String s, int index) {
        super.set(s, index);
        if(list.size()>MaxCount){
            delete(list.size()-1);
        }
    }

    @Override
    public List<String> getList() {
        // Returns a new list of the filled paths only; editing it does not change the adapter's
        // list.
        List<String> list=new ArrayList<>();
        for(String path:this.list){
            if(!TextUtils.isEmpty(path)){
                list.add(path);
            }
        }
        return  list;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView img_pic;
        public MyHolder(View itemView) {
            super(itemView);
             img_pic=(SimpleDraweeView)itemView.findViewById(R.id.img_pic);

        }
    }
}
