/*
 * First step of phone registration, password recovery and phone binding. The user requests an SMS
 * code, the server checks it, and on success the phone, code, type and bind type go to
 * SettingPwdActivity and this screen closes. The type extra read in initView sets the title,
 * decides which parts of the page show, and picks the message type that msgType sends with both
 * SMS requests. Requests report through ReplyCallback, which parses replies as JSON and calls
 * dismiss when a request ends, closing the loading dialog that sendMsg and checkMsg open.
 */
package com.dravevel.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.VerificationTextView;
import com.dravevel.common.wlmq.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 注册、找回密码、绑定手机的第一步：手机号 + 短信验证码，验证通过后到设置密码页完成。
 * type 0 注册，1 找回密码，2 绑定手机（第三方账号，"wechat" 为绑定类型）。
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.mine_register_phone)
    EditText mineRegisterPhone;
    @BindView(R.id.mine_register_send_message)
    TextView mineRegisterSendMessage;
    @BindView(R.id.mine_register_phone_ll)
    LinearLayout mineRegisterPhoneLl;
    @BindView(R.id.mine_register_test)
    EditText mineRegisterTest;
    @BindView(R.id.mine_register_test_ll)
    LinearLayout mineRegisterTestLl;
    @BindView(R.id.mine_register_next)
    TextView mineRegisterNext;
    @BindView(R.id.mine_register_accept)
    TextView mineRegisterAccept;
    @BindView(R.id.register_title)
    TextView registerTitle;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.mine_login_pwd)
    EditText mineLoginPwd;
    @BindView(R.id.mine_login_pwd_close)
    ImageView mineLoginPwdClose;
    @BindView(R.id.mine_login_pwd_ll)
    LinearLayout mineLoginPwdLl;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.view)
    View viewLine;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;

    /**
     * 0 is register, 1 is recover, any other value is bind; read once in initView.
     */
    private int type = 0;
    /**
     * Bind type passed on to the password step. It stays "2" unless type is 2 and a non-empty
     * "wechat" extra is given.
     */
    private String wechat = "2";
    /**
     * Agreement text from the launching Intent, shown by the user agreement link; null if the
     * extra is absent.
     */
    private String agreementContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        agreementContent = getIntent().getStringExtra("Regestercontent");
        if (type == 2 && Utils.isnotNull(getIntent().getStringExtra("wechat"))) {
            wechat = getIntent().getStringExtra("wechat");
        }
        if (type == 0) {
            headView.setTitle("注册");
            registerTitle.setText("手机号注册");
        } else if (type == 1) {
            headView.setTitle("找回密码");
            registerTitle.setText("通过手机号找回密码");
            // Recovery and binding hide the agreement row and the account-login link, so only
            // registration shows them.
            llProtocol.setVisibility(View.GONE);
            tvAccountLogin.setVisibility(View.GONE);
        } else {
            headView.setTitle("绑定手机号");
            registerTitle.setText("绑定手机号后可用手机号登录");
            llProtocol.setVisibility(View.GONE);
            tvAccountLogin.setVisibility(View.GONE);
        }
    }

    private String msgType() {
        // Type 2 and any other value both map to the bind type, matching the else branch in
        // initView.
        return type == 0 ? Constant.REGISTER_TYPE : type == 1 ? Constant.FIND_PASSWORD_TYPE : Constant.BIND_ACCOUNT_TYPE;
    }

    @OnClick({R.id.mine_register_send_message, R.id.mine_register_next, R.id.mine_register_accept})
    public void onClick(View view) {
        // The phone is read and trimmed on every click, including the agreement link, which does
        // not use it.
        String phone = mineRegisterPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.mine_register_send_message:
                if (checkPhone(phone)) {
                    sendMsg(phone);
                }
                break;
            case R.id.mine_register_next:
                String code = mineRegisterTest.getText().toString().trim();
                // The phone is checked before the code, so an invalid phone shows only the phone
                // message.
                if (!checkPhone(phone)) {
                    return;
                }
                if (!Utils.isnotNull(code)) {
                    ShowToast.showText("请输入验证码！");
                } else {
                    checkMsg(phone, code);
                }
                break;
            case R.id.mine_register_accept:
                Bundle bundle = new Bundle();
                bundle.putString("tag", "用户协议");
                bundle.putString("CONTENT", agreementContent);
                Utils.goToOtherClass(this, WebActivity.class, bundle);
                break;
        }
    }

    /**
     * 密码行（布局中隐藏）：密码在下一步的设置密码页填写
     */
    @OnClick(R.id.mine_login_pwd_close)
    public void pwdVisible() {
        // Flips the selected state, then shows plain text while selected and masked text
        // otherwise.
        mineLoginPwdClose.setSelected(!mineLoginPwdClose.isSelected());
        mineLoginPwd.setTransformationMethod(mineLoginPwdClose.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    @OnClick(R.id.tv_account_login)
    public void accountLoginClicked(View view) {
        finish();
    }

    /**
     * Empty and invalid numbers get separate messages; Utils.isMobile decides what counts as a
     * mobile number.
     */
    private boolean checkPhone(String phone) {
        if (!Utils.isnotNull(phone)) {
            ShowToast.showText("请输入手机号！");
            return false;
        }
        if (!Utils.isMobile(phone)) {
            ShowToast.showText("请输入正确的手机号！");
            return false;
        }
        return true;
    }

    private void sendMsg(String phone) {
        loading("发送中~");
        RequestData.getSendMsg(phone, msgType(), new ReplyCallback() {
            @Override
            void reply(JSONObject json) throws JSONException {
                ShowToast.showText(json.getString("message"));
                // The countdown starts, with 60, only when code is 0 and the layout's view is a
                // VerificationTextView; otherwise the button stays as it was.
                if (json.getInt("code") == 0 && mineRegisterSendMessage instanceof VerificationTextView) {
                    ((VerificationTextView) mineRegisterSendMessage).start(60);
                }
            }
        });
    }

    /**
     * 验证短信验证码，通过后到设置密码页注册、找回密码或绑定
     */
    private void checkMsg(final String phone, final String code) {
        loading("验证中~");
        RequestData.checkMsg(phone, msgType(), code, new ReplyCallback() {
            @Override
            void reply(JSONObject json) throws JSONException {
                // Any non-zero code shows the server message and stays on this screen so the user
                // can retry.
                if (json.getInt("code") != 0) {
                    ShowToast.showText(json.getString("message"));
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, SettingPwdActivity.class);
                intent.putExtra("account", phone);
                intent.putExtra("msgCode", code);
                intent.putExtra("type", type);
                intent.putExtra("wechat", wechat);
                goToOtherClass(intent);
                // Finishing removes this step from the back stack, so going back from the password
                // screen does not return here.
                finish();
            }
        });
    }

    private void loading(String msg) {
        // Reuses one dialog: it is created on first use, then only its message changes, and it is
        // shown only when hidden, so a second request does not stack dialogs.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(msg).create();
        }
        alertDialog.setMessage(msg);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 回复按 JSON 读取；加载框在请求结束时关闭
     */
    private abstract class ReplyCallback implements Callback.CacheCallback<String> {

        abstract void reply(JSONObject json) throws JSONException;

        @Override
        public void onSuccess(String result) {
            Log.e(result);
            try {
                // Bad JSON, or a missing key read inside reply, lands in the catch and is only
                // printed, so the user sees nothing.
                reply(new JSONObject(result));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Every network failure shows the same message; the cause is not shown.
            ShowToast.showText("网络异常，请稍后重试");
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
            // Closes the loading dialog when the request ends, whatever the outcome.
            dismiss();
        }

        @Override
        public boolean onCache(String result) {
            // Returning false declines any cached result.
            return false;
        }
    }
}
