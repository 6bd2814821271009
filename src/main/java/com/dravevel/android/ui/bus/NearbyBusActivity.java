/*
 * Lists the bus stops around the user's point. initData() takes that point from
 * BusInquiryActivity.myPoint(), which gives the last stored location or else the city's point, and
 * asks for the stops within RADIUS metres. The reply's list goes straight into the adapter, and a
 * separate empty view is shown when that list is null or empty. Each row shows the stop's name,
 * its distance followed by 米, and the address field, which holds the lines that stop there.
 */
package com.dravevel.android.ui.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.io.Serializable;

/**
 * 附近公交: the bus stops within RADIUS metres of the user's place, nearest first, each with its
 * distance and the lines that stop there.
 */
public class NearbyBusActivity extends ToolbarsBaseActivity {

    /**
     * Radius in metres, passed to the request as text.
     */
    static final String RADIUS = "1000";

    @BindView(R.id.rv_nearby)
    RecyclerView mRv;

    private BaseQuickAdapter<Station, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_bus;
    }

    @Override
    protected String getSubTitle() {
        return "附近公交";
    }

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Station, BaseViewHolder>(R.layout.item_nearby_bus, null) {
            @Override
            protected void convert(BaseViewHolder helper, Station item) {
                helper.setText(R.id.txt_nearby_name, item.getName());
                // The distance arrives as text and is shown as it is, followed by 米.
                helper.setText(R.id.txt_nearby_distance, item.getDistance() + "米");
                helper.setText(R.id.txt_nearby_lines, item.getAddress());
            }
        };
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String location = BusInquiryActivity.myPoint();
        final TextView empty = (TextView) findViewById(R.id.tv_nearby_empty);
        RequestData.getNearBusStation(RADIUS, location, new HttpCallBack<Station>(Station.class, this) {
            @Override
            public void success(HttpResultBean<Station> result) {
                // Replaces any earlier rows. A null or empty list makes the empty view visible;
                // otherwise the empty view is removed from the layout.
                adapter.setNewData(result.getDatas());
                empty.setVisibility(result.getDatas() == null || result.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A bus stop near the user: its name, distance in metres and, in address, the lines that stop
     * there ("1路;7路").
     */
    public static class Station implements Serializable {
        private String name;
        private String distance;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
