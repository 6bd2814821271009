/*
 * Lists the user's draft strategies from MyStrategyListBean items in adapter_mystrategy rows,
 * showing the delete icon and hiding the like, collection and comment counts. A row tap asks
 * RequestData.getSreategyDetail for the full strategy and turns it into TravelsContentBean items.
 * It serialises them with Gson and opens TravelsContentActivity with that JSON under "array" and
 * the strategy id under "ID". The delete icon opens an IOSStyleDialog, and confirming calls
 * RequestData.deleteStrategy. On success the row is removed through the base adapter's delete.
 * MystrategyAdapter uses the same layout and holder fields but hides the icon and fills in the
 * counts.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.entity.strategy.StrategyDetail;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.strategy.TravelsContentActivity;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.IOSStyleDialog;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

public class DraftstrategylistAdapter extends RecyclerBaseAdapter<MyStrategyListBean, DraftstrategylistAdapter.MyHolder> {

    public DraftstrategylistAdapter(Context context) {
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
        // Set on every bind so a recycled row always shows the icon, whatever the layout declares.
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.txt_title.setText(bean.getTitle());

        holder.txt_time.setText(bean.getUpdateTime());
        holder.view_pic.setImageURI(bean.getCover());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row id is read here, when the request is built. Inside success, the
                // callback's parameter is also named bean and shadows the row's bean, so there
                // bean means the HTTP result. If the result carries no data, the tap does nothing.
                RequestData.getSreategyDetail(bean.getId() + "", new HttpCallBack<StrategyDetail>(StrategyDetail.class, context) {
                    @Override
                    public void success(HttpResultBean<StrategyDetail> bean) {
                        if (bean.getData() != null) {
                            Intent intent = new Intent(context, TravelsContentActivity.class);
                            StrategyDetail strategyDetail = bean.getData();

                            // The content screen gets the list as one JSON string. The id it
                            // receives comes from the fetched detail, not from the list item.
                            List<TravelsContentBean> list = strategyDetail.createTravelsContentBeans();
                            Gson gson = new Gson();
                            String result = gson.toJson(list);
                            intent.putExtra("array", result);
                            intent.putExtra("ID", strategyDetail.getId() + "");
                            context.startActivity(intent);

                        }

                    }
                });
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. The negative listener is empty, so cancelling
                // sends no request.
                final IOSStyleDialog dialog = new IOSStyleDialog(context);
                dialog.setTitle("删除游记");
                dialog.setMessage("删除后数据将无法恢复");
                dialog.setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Sends the id with the stored "token". Only code 0 shows the success
                        // toast and takes the draft off the list; other codes show nothing here.
                        RequestData.deleteStrategy(bean.getId() + "", SpFile.getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, context) {
                            @Override
                            public void success(HttpResultBean<HttpResultBean> bean) {
                                if (bean.getCode() == 0) {
                                    ToastUtils.show(context, "删除成功", Toast.LENGTH_SHORT);
                                    // The position is read when the response arrives, not captured
                                    // at bind time, so it matches the row's current place even if
                                    // other rows were added or removed while the request was
                                    // pending.
                                    delete(holder.getAdapterPosition());
                                }

                            }
                        });
                    }
                });
                dialog.setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                });
                dialog.show();
            }

        });

        // Drafts show no counts, so these three views are hidden on every bind, which also resets
        // recycled rows.
        holder.txt_zan.setVisibility(View.GONE);
        holder.txt_collect.setVisibility(View.GONE);
        holder.txt_ping.setVisibility(View.GONE);
    }

    /**
     * Holds the same fields as MystrategyAdapter's holder, since both adapters inflate
     * adapter_mystrategy.
     */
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
