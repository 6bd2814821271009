/*
 * Fills each row of a scenic-spot list from the SceneryListBean items in the base adapter's list.
 * onCreateViewHolder inflates adapter_scenery_list, and MyHolder looks up its views once.
 * onBindViewHolder then writes the cover, name, visitor ratio and weather texts into those views.
 * Each weather text comes from the bean's weather info and is cleared when its part is null. The
 * play icon starts VideoPlayActivity with the spot's monitor path.
 */
package com.dravevel.android.adapter.guide.scenery;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryListAdapter extends RecyclerBaseAdapter<SceneryListBean, SceneryListAdapter.MyHolder> {
    public SceneryListAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself; attaching it here would give the view a parent
        // twice.
        View v = inflater.inflate(R.layout.adapter_scenery_list, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The bean is final so the click listeners below can capture it. Each bind installs new
        // listeners, so a recycled row never keeps a previous item's bean.
        final SceneryListBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getCover());
        // The ratio shows only when both numbers pass Utils.isnotNull. For example, viewNum 120
        // and maxBearing 5000 show as "120" and "/5000". Otherwise txt_current is cleared and
        // txt_total is set to the fixed text.
        if (Utils.isnotNull(bean.getViewNum()) && Utils.isnotNull(bean.getMaxBearing())) {
            holder.txt_current.setText(bean.getViewNum() + "");
            holder.txt_total.setText("/" + bean.getMaxBearing());
        } else {
            holder.txt_current.setText("");
            holder.txt_total.setText("暂无");
        }

        // String concatenation turns a null name into the text "null" instead of failing. The next
        // line does the same for a null view count, and it shows that count even when the ratio
        // above was cleared.
        holder.txt_name.setText("" + bean.getName());
        holder.txt_renshu.setText(bean.getViewNum() + "");
        // Each weather text checks the weather info and its own part separately, so a missing comf
        // clears only this text. The else branches are needed because a recycled row would
        // otherwise keep the old item's text.
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getComf() != null) {
            holder.txt_comfortable.setText(bean.getWeatherInfo().getComf().getTxt());
        } else {
            holder.txt_comfortable.setText("");
        }
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getCond() != null) {
            holder.txt_weather.setText(bean.getWeatherInfo().getCond().getTxt());
            holder.txt_du.setText(bean.getWeatherInfo().getCond().getTxt()  );
        } else {
            holder.txt_weather.setText("");
            holder.txt_du.setText("");
        }

        // The monitor path goes under the "CONTENT" extra and the activity is started from the
        // adapter's context, so that context must be able to start activities.
        holder.img_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("CONTENT", bean.getMonitorPath());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = "exploreScenic-desc.html?id=" + bean.getId();
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_Load;
        TextView txt_current;
        TextView txt_total;
        TextView txt_comfortable;
        TextView txt_weather;
        TextView txt_du;
        TextView txt_info;
        TextView txt_renshu;
        TextView txt_name;
        ImageView img_intent;

        /**
         * Looking each view up once per holder means binding only sets values.
         */
        public MyHolder(View itemView) {
            super(itemView);
            // This id is taken from com.dravevel.guide.R, while the others come from the app's R
            // class, so the layout's picture view must carry that id.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_Load = (TextView) itemView.findViewById(R.id.txt_Load);
            txt_current = (TextView) itemView.findViewById(R.id.txt_current);
            txt_total = (TextView) itemView.findViewById(R.id.txt_total);
            txt_comfortable = (TextView) itemView.findViewById(R.id.txt_comfortable);
            txt_weather = (TextView) itemView.findViewById(R.id.txt_weather);
            txt_du = (TextView) itemView.findViewById(R.id.txt_du);
            txt_info = (TextView) itemView.findViewById(R.id.txt_info);
            txt_renshu = (TextView) itemView.findViewById(R.id.txt_renshu);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            img_intent = (ImageView) itemView.findViewById(R.id.img_intent);
        }
    }
}
