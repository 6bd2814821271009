/*
 * Shows a train's route stops in a RecyclerView, one row per TrainDetail from the inherited list,
 * with a running stop number, the station name, and arrival, departure and stopover times.
 * onCreateViewHolder inflates the row and MyHolder looks up its five text views once;
 * onBindViewHolder then fills them by position.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainDetail;
import com.dravevel.common.wlmq.R;

public class TrainDetailAdapter extends RecyclerBaseAdapter<TrainDetail, TrainDetailAdapter.MyHolder> {
    public TrainDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Caches the row's text views so that binding does no view lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_no;
        TextView txt_from;
        TextView txt_Time1;
        TextView txt_Time2;
        TextView txt_Time3;

        public MyHolder(View itemView) {
            super(itemView);
            txt_no = (TextView) itemView.findViewById(R.id.txt_no);
            txt_from = (TextView) itemView.findViewById(R.id.txt_from);
            txt_Time1 = (TextView) itemView.findViewById(R.id.txt_Time1);
            txt_Time2 = (TextView) itemView.findViewById(R.id.txt_Time2);
            txt_Time3 = (TextView) itemView.findViewById(R.id.txt_Time3);
        }
    }

    @Override
    public TrainDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes the parent's layout params without attaching the view,
        // since the RecyclerView attaches rows itself.
        View v = inflater.inflate(R.layout.adapter_traindetail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(TrainDetailAdapter.MyHolder holder, int position) {
        TrainDetail bean = list.get(position);
        // Stop numbers start at 1: position 0 shows "1" and position 4 shows "5".
        holder.txt_no.setText((position + 1) + "");
        holder.txt_from.setText(bean.getStation_name());
        holder.txt_Time1.setText(bean.getArrive_time());
        holder.txt_Time2.setText(bean.getStart_time());
        holder.txt_Time3.setText(bean.getStopover_time());
    }

}
