/*
 * Shows the outcome of a payment from values passed in the launching Intent: a success or failure
 * icon and text, the amount, name, payment way, serial and time. Two buttons leave the screen, one
 * to the main tab screen and one to the order list, and both close this activity.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderResultActivity extends BaseActivity{

    @BindView(R.id.head_order_result) HeadView headView;
    @BindView(R.id.iv_order_result_status) ImageView ivStatus;
    @BindView(R.id.tv_order_result_status) TextView tvStatus;
    @BindView(R.id.tv_order_result_money) TextView tvMoney;
    @BindView(R.id.tv_order_result_name) TextView tvName;
    @BindView(R.id.tv_order_result_way) TextView tvWay;
    @BindView(R.id.tv_order_result_sn) TextView tvSn;
    @BindView(R.id.tv_order_result_time) TextView tvTime;

    private boolean status = false;
    private String money = "", name, sn;
    private int way = 1;
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        headView.setTitle("支付结果");
        // Missing extras fall back to failure (status false), way 1 and time 0, while the string
        // extras become null.
        status = getIntent().getBooleanExtra("status", false);
        money = getIntent().getStringExtra("money");
        name = getIntent().getStringExtra("name");
        way = getIntent().getIntExtra("way", 1);
        sn = getIntent().getStringExtra("sn");
        time = getIntent().getLongExtra("time", 0);

        if(status) {
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_success);
            tvStatus.setText("订单支付成功");
            // The colors come from the com.dravevel.guide R class, not from the app's own R.
            tvStatus.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        } else {
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_fail);
            tvStatus.setTextColor(getResources().getColor(com.dravevel.guide.R.color.red));
            tvStatus.setText("订单支付失败");
        }

        tvName.setText(name);
        tvMoney.setText("￥" + money);
        // Only way 1 shows the Alipay text; any other value shows the WeChat text.
        tvWay.setText(way == 1 ? "支付宝支付" : "微信支付");
        tvSn.setText(sn);
        // time is formatted by DateUtil.timeTo using the pattern yyyy-MM-dd HH:mm.
        tvTime.setText(DateUtil.timeTo("yyyy-MM-dd HH:mm", time));
    }

    /**
     * Both buttons are routed here, and the clicked view's id picks the destination.
     */
    @OnClick({R.id.tv_order_result_back, R.id.tv_order_result_order_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_result_back:
                // Calling finish before startActivity still launches TabMainActivity, because
                // finish only schedules the activity to close.
                finish();
                Intent intent = new Intent(OrderResultActivity.this, TabMainActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_order_result_order_list:
                Utils.goToOtherClass(this, OrderActivity.class);
                finish();
                break;
            default:
                break;
        }

    }

}
