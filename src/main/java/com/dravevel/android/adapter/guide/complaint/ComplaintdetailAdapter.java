package com.dravevel.android.adapter.guide.complaint;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintdetailAdapter extends RecyclerBaseAdapter<String, ComplaintdetailAdapter.MyHolder> {
    public ComplaintdetailAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final String path = list.get(position);
        // Every bind overwrites the picture, so a recycled row needs no reset.
        holder.view_pic.setImageURI(path);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (com.facebook.drawee.view.SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }
}
