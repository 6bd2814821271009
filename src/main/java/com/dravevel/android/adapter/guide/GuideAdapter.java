/*
 * Binds each GuideBean to a row that shows its picture from getPath, its name and its region, and
 * makes the whole row open MapInformationActivity. The extras passed on are shared Config values
 * plus the tapped bean's ID, so that ID is the only per-row data in the launch. The inflater, list
 * and context used here come from RecyclerBaseAdapter.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuideAdapter extends RecyclerBaseAdapter<GuideBean, GuideAdapter.MyHolder> {
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.guide_adapter_guide, parent, false);
        return new MyHolder(v);
    }
    public GuideAdapter(Context context) {
        super(context);
    }
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Declared final so the click listener below can capture it. Each bind installs a new
        // listener, so a recycled row always opens the bean it now shows.
        final GuideBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getPath());
        holder.txt_name.setText(bean.getName());
        holder.txt_description.setText(bean.getRegionName());
        // 125 leaves the description background a little under half opaque (125/255 ≈ 0.49).
        holder.txt_description.getBackground().setAlpha(125);//0~255透明度值 ；
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_map = new Intent(context, MapInformationActivity.class);
                intent_map.putExtra("url", Config.BASEURL);//基本
                intent_map.putExtra("htmlurl", Config.HTMLURL);
                intent_map.putExtra("lang", Config.LANG);
                intent_map.putExtra("sitecode", Config.SITECODE);
                intent_map.putExtra("region", Config.REGION);
                intent_map.putExtra("appid", "YOUR_APP_ID");
                intent_map.putExtra("city", Config.CITY_NAME);
                intent_map.putExtra("lat", Config.COMMON_LAT);
                intent_map.putExtra("lng", Config.COMMON_LNG);
                intent_map.putExtra("about", Config.about);
                // This is the one row-specific extra; everything else in the Intent is the same
                // for every row.
                intent_map.putExtra("ID", bean.getId());
                context.startActivity(intent_map);
            }
        });
    }



    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_description;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_description = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_description);
        }
    }

}
