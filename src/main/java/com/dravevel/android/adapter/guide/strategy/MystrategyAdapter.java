/*
 * Lists the user's strategies from MyStrategyListBean items in adapter_mystrategy rows. The delete
 * icon is hidden, and the collection, comment and like counts, title, update time and cover are
 * filled in. A row tap picks its target by the item's status. Any status but 10 opens
 * StrategyDetailsActivity with the id. Status 10 first fetches the detail through
 * RequestData.getSreategyDetail, then opens TravelsContentActivity with the content as JSON, as
 * the draft list does.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.entity.strategy.StrategyDetail;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.strategy.StrategyDetailsActivity;
import com.dravevel.android.ui.guide.strategy.TravelsContentActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

public class MystrategyAdapter extends RecyclerBaseAdapter<MyStrategyListBean, MystrategyAdapter.MyHolder> {
    public MystrategyAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_mystrategy, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MyStrategyListBean bean = list.get(position);
        // Hidden on every bind so no recycled row shows the icon.
        holder.ivDel.setVisibility(View.GONE);
        // Each value is joined to an empty string, so numbers become text and a null field shows
        // as "null". For the cover, a null becomes the URI text "null" rather than null.
        holder.txt_collect.setText("" + bean.getCollection());
        holder.txt_ping.setText("" + bean.getComment());
        holder.txt_title.setText("" + bean.getTitle());
        holder.txt_zan.setText("" + bean.getGivepoint());
        holder.txt_time.setText("" + bean.getUpdateTime());
        holder.view_pic.setImageURI(bean.getCover() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a status of 3 takes the first branch and a status of 10 the second.
                // The first branch passes the id under "id" and the second under "ID", each to a
                // different screen.
                if (bean.getStatus() != 10) {
                    Intent intent = new Intent(context, StrategyDetailsActivity.class);
                    intent.putExtra("id",bean.getId()+"");
                    context.startActivity(intent);
                } else {
                    // As in the draft list, the callback's bean parameter shadows the row's bean.
                    // Nothing opens when the result carries no data.
                    RequestData.getSreategyDetail(bean.getId() + "", new HttpCallBack<StrategyDetail>(StrategyDetail.class, context) {
                        @Override
                        public void success(HttpResultBean<StrategyDetail> bean) {
                            if (bean.getData() != null) {
                                Intent intent = new Intent(context, TravelsContentActivity.class);
                                StrategyDetail strategyDetail = bean.getData();
                                List<TravelsContentBean> list = strategyDetail.createTravelsContentBeans();
                                Gson gson = new Gson();
                                // The content list travels as a single JSON string under "array",
                                // and the id comes from the fetched detail rather than the list
                                // item.
                                String result = gson.toJson(list);
                                intent.putExtra("array", result);
                                intent.putExtra("ID", strategyDetail.getId() + "");
                                context.startActivity(intent);
                            }

                        }
                    });
                }


            }
        });

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_title;
        TextView txt_time;
        TextView txt_zan;
        TextView txt_collect;
        TextView txt_ping;
        ImageView ivDel;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_zan = (TextView) itemView.findViewById(R.id.txt_zan);
            txt_collect = (TextView) itemView.findViewById(R.id.txt_collect);
            txt_ping = (TextView) itemView.findViewById(R.id.txt_ping);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
