/*
 * Shows one refund record. onCreate inflates the layout, binds the views through ButterKnife,
 * reads the integer "id" extra and sets the header title. It then requests the refund detail for
 * that id. When the request succeeds, the callback fills the seven text fields from the returned
 * data.
 */
package com.dravevel.android.ui.mine.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.strategy.RefundsDetail2Bean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 退款单详情
 */
public class RefundDetailActivity extends BaseActivity {
    /**
     * Refund id read from the intent extras. It stays 0 if the lookup fails, and that 0 is still
     * sent to the request as "0".
     */
    private int id;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_fee)
    TextView tvRefundFee;
    @BindView(R.id.tv_refund_start_date)
    TextView tvRefundStartDate;
    @BindView(R.id.tv_refund_end_date)
    TextView tvRefundEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        // Binding has to follow setContentView so the views exist. It has to come before initView
        // and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        // getExtras() can be null when the intent carries no extras. The catch only logs the
        // exception, and the screen goes on loading with the default id.
        try {
            id = getIntent().getExtras().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        initData();
    }

    private void initView() {
        headView.setTitle("退款详情");
    }

    private void initData() {
        // The id goes to the request as its decimal string, so 42 is sent as "42".
        RequestData.getRefundDetail(String.valueOf(id), new HttpCallBack<RefundsDetail2Bean>(RefundsDetail2Bean.class, RefundDetailActivity.this) {
            @Override
            public void success(HttpResultBean<RefundsDetail2Bean> bean) {
                // Concatenating with "" turns the serial number, the quantity and the two dates
                // into text.
                tvRefundNumber.setText(bean.getData().getSn() + "");
                tvRefundWay.setText(bean.getData().getMethod());
                tvRefundNum.setText(bean.getData().getQuantity() + "");
                // Money values get a "￥" prefix, so an amount of 12.5 is shown as "￥12.5".
                tvRefundMoney.setText("￥" + bean.getData().getAmount());
                tvRefundFee.setText("￥" + bean.getData().getFee());
                // The record's create date fills the start field and its modify date fills the end
                // field.
                tvRefundStartDate.setText(bean.getData().getCreateDate() + "");
                tvRefundEndDate.setText(bean.getData().getModifyDate() + "");
            }
        });
    }
}
