/*
 * Shows a travel-transport menu whose four tiles each open another screen: car rental, the airport
 * bus timetable as a web page, train tickets and bus routes. The header title is set right after
 * binding, and clicks are routed by view id. The airport bus tile passes the same extras as the
 * matching tile in the services fragment.
 */
package com.dravevel.android.ui.wlmq;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqTrafficActivity extends BaseActivity {

    @BindView(R.id.wlmq_traffic_head)
    HeadView wlmqTrafficHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_traffic);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because the header field is null until then.
        wlmqTrafficHead.setTitle("旅游出行");
    }

    @OnClick({R.id.wlmq_traffic_car, R.id.wlmq_traffic_aircraft, R.id.wlmq_traffic_train, R.id.wlmq_traffic_bus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wlmq_traffic_car:
                //租车信息
                Utils.goToOtherClass(this, WlmqCarActivity.class);
                break;
            case R.id.wlmq_traffic_aircraft:
                //机场大巴时刻表
                Bundle bundle = new Bundle();
                bundle.putString("CONTENT", Constant.AIRPORT_BUS);
                bundle.putString("tag", "机场大巴时刻表");
                Utils.goToOtherClass(this, WebActivity.class, bundle);
                break;
            case R.id.wlmq_traffic_train:
                //火车票查询
                Utils.goToOtherClass(this, TrainticketsActivity.class);
                break;
            case R.id.wlmq_traffic_bus:
                //公交线路查询
                Utils.goToOtherClass(this, BusInquiryActivity.class);
                break;
        }
    }
}
