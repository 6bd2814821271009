/*
 * Lists every ticket the server returns for the scenic spot whose code comes in the "resourcecode"
 * intent extra. onCreate builds the adapter over the shared tickets list first, and only then
 * starts the request, so the callback can refill that list in place and notify the adapter. Each
 * row shows the name, the sell price and a struck market price. It also wires two buttons: order
 * opens ScenicOrderEditActivity unless Config.CITY_NAME is 乌鲁木齐, and rules opens a popup with the
 * refund, fee and reminder texts.
 */
package com.dravevel.android.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.TicketBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门票查看更多: every ticket of the scenic spot named by the "resourcecode" extra. A ticket's order
 * button works as on the detail screen: it opens the order form, except in 乌鲁木齐.
 */
public class TicketMoreActivity extends BaseActivity {

    private ListView listView;
    private TextView tvNoData;
    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place and
     * never replaced, so the adapter always sees the current rows.
     */
    private final List<TicketBean> tickets = new ArrayList<>();
    private CommonAdapter<TicketBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_more);
        HeadView headView = (HeadView) findViewById(R.id.head_ticket_more);
        headView.setTitle("全部门票");
        listView = (ListView) findViewById(R.id.list_ticket_more);
        tvNoData = (TextView) findViewById(R.id.tv_ticket_more_no_data);
        // Must run before getData, because the success callback calls adapter.notifyDataSetChanged
        // and needs the adapter to exist.
        setAdapter();
        getData();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<TicketBean>(this, tickets, R.layout.item_scenic_ticket) {
            @Override
            public void convert(ViewHolder holder, final TicketBean ticketBean) {
                holder.setText(R.id.tv_ticket_name, ticketBean.getName());
                holder.setText(R.id.tv_ticket_price, String.valueOf(ticketBean.getSellPrice()));
                holder.setTextPaint(R.id.tv_ticket_old_price, "￥" + ticketBean.getMarketPrice());
                // In 乌鲁木齐 the order button is only greyed here. The click handler below checks the
                // same city and does nothing there.
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    holder.getView(R.id.tv_ticket_order).setBackground(getResources().getDrawable(R.drawable.shape_gay_radius));
                }
                holder.setOnClickListener(R.id.tv_ticket_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Config.CITY_NAME.equals("乌鲁木齐")) {
                            Bundle bundle = new Bundle();
                            // The order form gets the ticket's pid as a string, together with
                            // payType 0.
                            bundle.putString("id", "" + ticketBean.getPid());
                            bundle.putInt("payType", 0);
                            Utils.goToOtherClass(TicketMoreActivity.this, ScenicOrderEditActivity.class, bundle);
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_ticket_order_rule, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is anchored to the list view and shows this row's refund, fee
                        // and reminder texts.
                        CommonWindow.PayInfoKnowWindow(listView, ticketBean.getRefundInfo(), ticketBean.getFeeInfo(), ticketBean.getRemind());
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    private void getData() {
        RequestData.getRelatedProducts(getIntent().getStringExtra("resourcecode"), new HttpCallBack<TicketBean>(TicketBean.class, this) {
            @Override
            public void success(HttpResultBean<TicketBean> bean) {
                // Clearing first means a repeated response replaces the rows instead of appending
                // to them.
                tickets.clear();
                if (Utils.isnotNull(bean.getDatas())) {
                    tickets.addAll(bean.getDatas());
                }
                adapter.notifyDataSetChanged();
                // If the response carries no usable data list, tickets stays empty and the no-data
                // text shows. Any ticket hides it.
                tvNoData.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
