/*
 * Lists train search results, one row per TrainListBean, with departure and arrival times and
 * stations, the train code, run time, lowest price and a nested horizontal strip of seats. Each
 * bind builds a new TrainSeatAdapter and layout manager for the row's inner RecyclerView and feeds
 * it that train's seat list. Tapping a row opens TrainDetailActivity with the train and two
 * location codes from the hosting activity's intent, so the adapter must be created with an
 * Activity context.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.ui.guide.travelassistant.train.TrainDetailActivity;
import com.dravevel.android.view.FullyLinearLayoutManager;
import com.dravevel.common.wlmq.R;

public class TrainSelectTimeAdapter extends RecyclerBaseAdapter<TrainListBean, TrainSelectTimeAdapter.MyHolder> {
    public TrainSelectTimeAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the row's text views and the inner RecyclerView that shows the seat strip.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_startTime;
        TextView txt_startAdr;
        TextView txt_code;
        TextView txt_time;
        TextView txt_endTime;
        TextView txt_endAdr;
        TextView txt_price;
        RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            txt_startTime = (TextView) itemView.findViewById(R.id.txt_startTime);
            txt_startAdr = (TextView) itemView.findViewById(R.id.txt_startAdr);
            // This id comes from com.dravevel.guide.R, not this app's R, so adapter_trainselecttime
            // must carry that id.
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_endTime = (TextView) itemView.findViewById(R.id.txt_endTime);
            txt_endAdr = (TextView) itemView.findViewById(R.id.txt_endAdr);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public TrainSelectTimeAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_trainselecttime, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(TrainSelectTimeAdapter.MyHolder holder, int position) {
        // Declared final so that the click listener below can capture this row's bean.
        final TrainListBean bean = list.get(position);
        holder.txt_startTime.setText(bean.getDeptTime());
        holder.txt_startAdr.setText(bean.getDeptStationName());
        holder.txt_code.setText(bean.getTrainCode());
        // A null or empty run time skips the duration text. A non-empty one must contain a colon,
        // because s[1] is read without a length check.
        if (!TextUtils.isEmpty(bean.getRunTime())) {
            String[] s = bean.getRunTime().split(":");
            // Turns "hours:minutes" into a Chinese duration: "05:30" gives s = ["05", "30"] and
            // the text "05小时30分钟".
            holder.txt_time.setText(s[0] + "小时" + s[1] + "分钟");
        }
        holder.txt_endTime.setText(bean.getArrTime());
        holder.txt_endAdr.setText(bean.getArrStationName());
        // The yuan sign is prefixed, so a minimum price of 120 shows as "¥120".
        holder.txt_price.setText("¥" + bean.getMinPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainDetailActivity.class);
                intent.putExtra("BEAN", bean);
                // This cast throws ClassCastException unless the adapter's context is an Activity.
                Activity activity= (Activity) context;
                // LOCATION1 and LOCATION2 are read from the intent that started the hosting
                // activity and passed on unchanged, so the detail screen gets the same codes.
                String fromCode = activity.getIntent().getStringExtra("LOCATION1");
                String endCode = activity.getIntent().getStringExtra("LOCATION2");
                intent.putExtra("LOCATION1",fromCode);
                intent.putExtra("LOCATION2",endCode);
                context.startActivity(intent);
            }
        });
        TrainSeatAdapter adapter = new TrainSeatAdapter(context);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context);


        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_white_10_item));


        // Horizontal orientation puts each train's seat cells in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(adapter);

        // The seats are added after the inner adapter has been attached to the row's RecyclerView.
        adapter.addAll(bean.getSeatList());
    }
}
