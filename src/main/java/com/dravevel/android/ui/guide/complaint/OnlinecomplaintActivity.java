/*
 * Lets the user look up complaints by complaint code or by phone number, switching between the two
 * forms with radio buttons. A phone lookup is first checked by checkPhone. A logged-out user must
 * also pass an SMS code check on the server before the result screen opens. Both kinds of lookup
 * end in showResult, which passes the query text and its kind to ComplaintQueryResultActivity.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 在线查询：按投诉编码查，或按手机号查（未登录时先验短信验证码），结果在 ComplaintQueryResultActivity。
 */
public class OnlinecomplaintActivity extends BaseActivity {

    /** 与 OnlineComplaintQueryActivity 相同的验证码类型 */
    private static final String MSG_TYPE = "_complaintValidate";

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_authen_code)
    EditText edt_authen_code;
    @BindView(R.id.btn_authen)
    AuthenButton btn_authen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint);
        ButterKnife.bind(this);
        headView.setTitle("在线查询");
        // Login state is read only here, and the row's visibility then serves as the flag in
        // onclick_fromPhoneSelect.
        ll_authenCode.setVisibility(TabMineFragment.isLogin ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rbtn_code)
    public void onclick_code(View view) {
        // Switching only hides the other form, so text already typed there stays.
        ll_code.setVisibility(View.VISIBLE);
        ll_phone.setVisibility(View.GONE);
    }

    @OnClick(R.id.rbtn_phone)
    public void onclick_phone(View view) {
        ll_code.setVisibility(View.GONE);
        ll_phone.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_authen)
    public void onclick_authen(View view) {
        if (checkPhone()) {
            // The SMS code is requested with the same type that checkMsg later uses, so the server
            // matches the code to this check.
            btn_authen.start(edt_phone.getText().toString().trim(), MSG_TYPE);
        }
    }

    @OnClick(R.id.btn_code_select)
    public void onclick_formCodeSelect(View view) {
        String code = edt_code.getText().toString().trim();
        // The code is trimmed first, so input made only of spaces counts as empty.
        if (code.isEmpty()) {
            ShowToast.showText("请输入投诉编码");
            return;
        }
        showResult(code, "code");
    }

    @OnClick(R.id.btn_phone_select)
    public void onclick_fromPhoneSelect(View view) {
        if (!checkPhone()) {
            return;
        }
        final String phone = edt_phone.getText().toString().trim();
        // A hidden code row means the user was logged in at start, so the result opens without an
        // SMS check.
        if (ll_authenCode.getVisibility() == View.GONE) {
            showResult(phone, "phone");
            return;
        }
        String msgCode = edt_authen_code.getText().toString().trim();
        if (msgCode.isEmpty()) {
            ShowToast.showText("请输入手机验证码");
            return;
        }
        RequestData.checkMsg(phone, MSG_TYPE, msgCode, new HttpCallBack<Object>(this) {
            @Override
            public void success(HttpResultBean<Object> result) {
                // The result screen opens only from the success callback, so a rejected code never
                // reaches it.
                showResult(phone, "phone");
            }
        });
    }

    private boolean checkPhone() {
        String phone = edt_phone.getText().toString().trim();
        // Emptiness is tested before the format, so a blank field gets its own message rather than
        // the format one.
        if (phone.isEmpty()) {
            ShowToast.showText("手机号码不能为空");
            return false;
        }
        if (!Utils.isMobile(phone)) {
            ShowToast.showText("手机号码格式不正确，请重新输入");
            return false;
        }
        return true;
    }

    private void showResult(String content, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT", content);
        // The "tag" value, "code" or "phone", tells the result screen which kind of query CONTENT
        // holds.
        bundle.putString("tag", tag);
        Utils.goToOtherClass(this, ComplaintQueryResultActivity.class, bundle);
    }
}
