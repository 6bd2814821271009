/*
 * Shows a screen with a fixed header title and reads orderId from the launching intent. A tap on
 * the tv_back view closes the screen.
 */
package com.dravevel.android.ui.mine.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OrderBackCompleteActivity extends BaseActivity {
    private int orderId;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_back_complete);
        // Binding must come after setContentView so that the annotated views exist.
        ButterKnife.bind(this);

        headView.setTitle("申请退款");
        try {
            // If the intent carries no extras, getExtras returns null and the caught exception
            // leaves orderId at 0. A missing key also gives 0.
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }
}
