/*
 * Shows the message passed in the "msg" extra and, when the confirm button is tapped, opens
 * LoginActivity and closes itself. SettingPwdActivity fills that extra with the server's reply
 * message on success.
 */
package com.dravevel.android.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.wlmq.R;

/**
 * 操作成功界面
 */

public class SuccessActivity extends BaseActivity {


    @BindView(R.id.success_msg)
    TextView successMsg;
    @BindView(R.id.success_sure)
    TextView successSure;

    private String msg = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        msg = getIntent().getStringExtra("msg");
        // If the extra is missing, msg is null and the TextView shows empty text.
        successMsg.setText(msg);
    }

    @OnClick(R.id.success_sure)
    public void onClick() {

        goToOtherClass(LoginActivity.class);
        // Finishing this screen removes it from the back stack, so going back from the login
        // screen does not return here.
        finish();
    }
}
