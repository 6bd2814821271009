/*
 * Lists panorama entries, each showing a cover image and name, and opens WebActivity with the
 * entry's URL when clicked. The row layout defaults to adapter_panorama and can be replaced
 * through the constructor. item_720_wlmq is the only layout with a label view, which MyHolder
 * looks up and onBindViewHolder makes translucent only for that layout.
 */
package com.dravevel.android.adapter.guide.panorama;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.base.WebActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

//全景
public class PanoramaAdapter extends RecyclerBaseAdapter<PanoramaListBean, PanoramaAdapter.MyHolder> {
    int layout = R.layout.adapter_panorama;
    public PanoramaAdapter(Context context, int layout) {
        super(context);
         // The given layout replaces the default only when Utils.isnotNull accepts it.
         if (Utils.isnotNull(layout)) {
            this.layout = layout;
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(layout, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final PanoramaListBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getCoverpicture());
        holder.txt_content.setText(bean.getName());

        if(layout== R.layout.item_720_wlmq){
            // An alpha of 125 out of 255 leaves the label background about half opaque. The same
            // layout check as in MyHolder keeps this code from touching txt_label, which is null
            // for other layouts.
            holder.txt_label.getBackground().setAlpha(125);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebActivity.class);
                // WebActivity receives the name as "tag" and the URL as "CONTENT".
                intent.putExtra("tag",bean.getName());
                intent.putExtra("CONTENT",bean.getUrl());
                context.startActivity(intent);
            }
        });
    }



    public  class  MyHolder extends RecyclerView.ViewHolder{
       SimpleDraweeView view_pic;
       TextView  txt_content;
       TextView txt_label;
        public MyHolder(View itemView) {
            super(itemView);
            // The picture id comes from com.dravevel.guide.R, while the other ids come from the R
            // class imported here.
            view_pic=(SimpleDraweeView)itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_content=(TextView)itemView.findViewById(R.id.txt_content);
            // MyHolder is an inner class, so it reads the adapter's layout field to decide whether
            // the label exists.
            if (layout== R.layout.item_720_wlmq) {
                txt_label=(TextView)itemView.findViewById(R.id.item_label);
            }
        }
    }
}
