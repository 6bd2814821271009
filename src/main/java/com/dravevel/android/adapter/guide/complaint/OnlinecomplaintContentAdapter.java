package com.dravevel.android.adapter.guide.complaint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class OnlinecomplaintContentAdapter extends RecyclerBaseAdapter<String, OnlinecomplaintContentAdapter.MyHolder> {
    public OnlinecomplaintContentAdapter(Context context) {
        super(context);
    }
    public static  final  int MaxCount=9;
    /**
     * Request code the hosting Activity must match in onActivityResult to receive the album's
     * result.
     */
    public static  final  int REQUEST_IMG_CODE=1010;
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final String path = list.get(position);
        holder.view_pic.setImageURI("file://" +path);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlbumActivity.class);
                // Add mode asks for the free room. For example, three photos plus an empty slot
                // give size 4, which is under 9, so count is 9 - 3 = 6. Replace mode uses 9 minus
                // the position, so row 2 gets 7.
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
     * Counts only filled entries, so an empty add slot does not use up room toward MaxCount.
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
        // If the list is already over MaxCount, the new item is not inserted and the last entry is
        // removed instead. Otherwise, an insertion that takes the size from 9 to 10 removes the
        // last entry, bringing it back to 9.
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
        // Builds a fresh list, so empty slots never reach the caller and changes to the result
        // leave the adapter's own list untouched.
        List<String> list=new ArrayList<>();
        for(String path:this.list){
            if(!TextUtils.isEmpty(path)){
                list.add(path);
            }
        }
        return  list;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
          SimpleDraweeView view_pic;
        public MyHolder(View itemView) {
            super(itemView);
            // The picture id is taken from com.dravevel.guide.R, not from the R class used to
            // inflate the layout.
            view_pic=(SimpleDraweeView)itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }
}
