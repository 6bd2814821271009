/*
 * Checks a phone number before opening MyComplaintActivity for it. The @ViewToast rules on
 * edt_phone validate the number both before sending a code and before submitting, and submit also
 * requires the agreement box. When the code row is hidden, submit goes straight to the list.
 * Otherwise the typed code is checked with the server, and the list opens only on code 0; any
 * other code shows the server's message.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

/**
 * Checks a phone number (the "PHONE" it is handed, or one typed) before showing its complaints.
 * Logged-in users skip the SMS code, while everyone else must verify one.
 */
public class OnlineComplaintQueryActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    /**
     * Example: 13812345678 passes the pattern (1, then any digit, then nine more digits), and the
     * same number with a leading +86 also passes. Each rule's toast text is shown when the field
     * is empty or does not match.
     */
    @BindView(R.id.edt_phone)
    @ViewToast(id = R.id.edt_phone, order = 0, emptyToast = "手机号码不能为空", regex = "(\\+\\d+)?1[0-9]\\d{9}$", regexToast = "手机号码格式不正确，请重新输入")
    EditText edt_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_phoneCode)
    EditText edt_phoneCode;
    @BindView(R.id.btn_sendCode)
    AuthenButton btn_sendCode;
    @BindView(R.id.chb_agree)
    CheckBox chb_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaintquery);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        edt_phone.setText(getIntent().getStringExtra("PHONE"));
        // Whether the code row shows is fixed here from TabMineFragment.isLogin; onclick_submit
        // later reads the row's visibility, not the flag, to choose its path.
        ll_authenCode.setVisibility(TabMineFragment.isLogin ? View.GONE : View.VISIBLE);
    }


    @OnClick(R.id.btn_sendCode)
    public void onclick_sendCode(View view) {
        // A false result from the @ViewToast check stops here, before any code is requested.
        if (!ViewToastInject.check(this)) {
            return;
        }
        // The same "_complaintValidate" tag is passed to checkMsg in onclick_submit, so sending
        // and checking the code use the same key.
        btn_sendCode.start(edt_phone.getText().toString(), "_complaintValidate");
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View view) {
        if (!ViewToastInject.check(this)) {
            return;
        }
        if (!chb_agree.isChecked()) {
            Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show();
            return;
        }
        // A hidden code row means no verification is asked for, so the list opens with the typed
        // number.
        if (ll_authenCode.getVisibility() == View.GONE) {
            Intent intent = new Intent(OnlineComplaintQueryActivity.this, MyComplaintActivity.class);
            intent.putExtra("PHONE", edt_phone.getText().toString());
            startActivity(intent);
            return;
        }
        // An empty code is caught here without a network call.
        if (TextUtils.isEmpty(edt_phoneCode.getText().toString())) {
            Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        RequestData.checkMsg(edt_phone.getText().toString(), "_complaintValidate", edt_phoneCode.getText().toString(), new HttpCallBack<String>(this) {
            // Left empty: the result is handled in onSuccess from the raw response string.
            @Override
            public void success(HttpResultBean<String> bean) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The raw string is parsed as a plain HttpResultBean, and only its code and
                // message are read; code 0 means the code was accepted.
                HttpResultBean<String> bean = gson.fromJson(s, HttpResultBean.class);
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(OnlineComplaintQueryActivity.this, MyComplaintActivity.class);
                    intent.putExtra("PHONE", edt_phone.getText().toString());
                    startActivity(intent);
                    return;
                }
                Toast.makeText(OnlineComplaintQueryActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls the button's stop whenever the screen stops, pairing with the start call in
        // onclick_sendCode.
        btn_sendCode.stop();
    }
}
