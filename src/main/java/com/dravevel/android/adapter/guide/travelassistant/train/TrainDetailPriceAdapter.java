/*
 * Lists a train's seat classes, one row per TrainListBean.Seat, showing the seat name, the value
 * held in seatNum and the seat price. The holder looks up its three text views once, and
 * onBindViewHolder fills them by position from the list returned by getList().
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

public class TrainDetailPriceAdapter extends RecyclerBaseAdapter<TrainListBean.Seat, TrainDetailPriceAdapter.Myholder> {
    public TrainDetailPriceAdapter(Context context) {
        super(context);
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_icon;
        private TextView txt_type_price;
        private TextView txt_type;

        public Myholder(View itemView) {
            super(itemView);
            txt_icon = (TextView) itemView.findViewById(R.id.txt_icon);
            txt_type = (TextView) itemView.findViewById(R.id.txt_type);
            txt_type_price = (TextView) itemView.findViewById(R.id.txt_type_price);
        }
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, leaving attachment to the RecyclerView.
        View v = inflater.inflate(R.layout.adapter_train_detail_price, parent, false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        TrainListBean.Seat bean = getList().get(position);
        // The view named txt_icon is given the seat name as text, not an image.
        holder.txt_icon.setText(bean.getSeatName());
        holder.txt_type.setText(bean.getSeatNum());
        holder.txt_type_price.setText(bean.getSeatPrice());
    }

}
