/*
 * Fills a small seat strip, one cell per TrainListBean.Seat, with the seat number and seat name.
 * TrainSelectTimeAdapter builds one of these for each train row and lays it out horizontally, so
 * each train's seat classes sit side by side.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.common.wlmq.R;

public class TrainSeatAdapter extends RecyclerBaseAdapter<TrainListBean.Seat, TrainSeatAdapter.MyHolder> {
    public TrainSeatAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_train_seat, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TrainListBean.Seat bean = list.get(position);
        holder.txt_seat_num.setText(bean.getSeatNum());
        holder.txt_seat_type.setText(bean.getSeatName());
    }

    /**
     * Declared after the adapter methods that use it, it holds the two cell text views, which are
     * looked up once per inflated cell.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView txt_seat_num;
        private TextView txt_seat_type;

        public MyHolder(View itemView) {
            super(itemView);
            txt_seat_num = (TextView) itemView.findViewById(R.id.txt_seat_num);
            txt_seat_type = (TextView) itemView.findViewById(R.id.txt_seat_type);
        }
    }
}
