/*
 * Shows the tracking history of one order's shipment. It reads an order id from the launching
 * intent, requests express data for that id, and fills three things: a status line, a
 * carrier-and-waybill line and a vertical list of trace rows. setRvAdapter creates the list and
 * its adapter before the request is sent. The success callback then appends the first shipment's
 * traces to that same list and tells the adapter to redraw. Only element 0 of the returned express
 * info is ever read.
 */
package com.dravevel.android.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.LogisticsBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class LogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_express_status)
    TextView tvExpressStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_contact_way)
    TextView tvContactWay;
    @BindView(R.id.layout_express_information)
    LinearLayout layoutExpressInformation;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    /**
     * Order whose shipment is requested. If the intent has no extras, the exception is caught and
     * the value stays 0. A missing key also yields 0. In either case the request is sent with the
     * string "0".
     */
    private int orderId;
    /**
     * Backing list shared with logisticAdapter. The callback fills it in place so the adapter sees
     * the new rows without being rebuilt.
     */
    private ArrayList<LogisticsBean.ExpressInfoBean.TracesVosBean> logisticsBeans; // 物流信息
    private BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder> logisticAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // Binding must come before initView, which uses the bound header and list views.
        ButterKnife.bind(this);
        try {
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView runs first because it creates logisticsBeans and logisticAdapter, and the
        // request callback writes to both.
        initView();
        initData();
    }

    private void initView() {
        headView.setTitle("物流信息");
        setRvAdapter();
    }


    private void initData() {
        RequestData.getExpressInfo(String.valueOf(orderId),
                new HttpCallBack<LogisticsBean>(LogisticsBean.class, LogisticsInfoActivity.this) {
                    @Override
                    public void success(HttpResultBean<LogisticsBean> bean) {
                        LogisticsBean data = bean.getData();
                        tvExpressStatus.setText(setState(data));
                        // Carrier name and waybill code come from element 0 of the express info
                        // and are shown as "name: code".
                        tvOrderNumber.setText(data.getExpressInfo().get(0).getShipperName() + ": " + data.getExpressInfo().get(0).getLogisticCode());
                        // Traces are appended to whatever the list holds, not swapped in, and then
                        // the whole list is redrawn.
                        logisticsBeans.addAll(data.getExpressInfo().get(0).getTracesVos());
                        logisticAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setRvAdapter() {
        logisticsBeans = new ArrayList<>();
        logisticAdapter = new BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder>(R.layout.item_logistics, logisticsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsBean.ExpressInfoBean.TracesVosBean item) {
                // Position 0 gets the main colour and the end icon; every other row gets black and
                // the normal icon. Both branches set every view because the RecyclerView reuses
                // rows, which would otherwise keep an earlier row's look.
                if (helper.getAdapterPosition() == 0) {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    ((TextView) helper.getView(R.id.tv_info)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.order_icon_end);
                } else {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.black));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.black));
                    ((TextView) helper.getView(R.id.tv_info)).setTextColor(getResources().getColor(com.dravevel.guide.R.color.black));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.mystrategy_album_select_normal);
                }
                // The last row hides tv_end; other rows show it.
                if (helper.getAdapterPosition() == logisticsBeans.size() - 1) {
                    helper.setVisible(R.id.tv_end, false);
                } else {
                    helper.setVisible(R.id.tv_end, true);
                }
                // acceptTime is read as date, space, time. For "YYYY-MM-DD HH:MM:SS", split is
                // ["YYYY-MM-DD", "HH:MM:SS"]. Splitting the date on its first hyphen with limit 2
                // gives ["YYYY", "MM-DD"], so the day cell shows "MM-DD" and the time cell
                // "HH:MM:SS". A value with no space or no hyphen leaves one part, and index [1]
                // throws.
                String[] split = item.getAcceptTime().split("[ ]");
                String date = split[0];
                String[] split1 = date.split("[-]", 2);

                helper.setText(R.id.tv_day_time, split1[1]);
                helper.setText(R.id.tv_hms_time, split[1]);
                helper.setText(R.id.tv_info, item.getAcceptStation());
            }
        };
        // Vertical and not reversed, so position 0, the highlighted row, sits at the top.
        rvLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLogistics.setAdapter(logisticAdapter);
    }

    //快递单当前状态：2在途中，3已签收，4问题件，其余为空
    public String setState(LogisticsBean data) {
        String state = "";
        // The state of the first express entry alone decides the text; an unmatched value returns
        // the initial string.
        switch (data.getExpressInfo().get(0).getState()) {
            case 2:
                state = "在途中";
                break;
            case 3:
                state = "已签收";
                break;
            case 4:
                state = "问题件";
                break;
        }
        return state;
    }

}
