/*
 * Collects a password twice, checks it on the device, then sends one of three requests chosen by
 * the integer "type" extra: 0 registers the account with the SMS code, 1 resets a forgotten
 * password, and 2 binds the phone account to the WeChat union id kept in SpFile. The intent extras
 * are read once in initView and kept in fields, and onClick reads the two inputs and branches.
 * Each request opens the shared wait dialog through loading() and closes it through dismiss() in
 * the callback's onFinished. A reply code of 0 opens SuccessActivity with the server message and
 * finishes this screen; any other code shows the message as a toast.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 设置密码界面
 */

public class SettingPwdActivity extends BaseActivity {

    /**
     * The bound views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.mine_setting_pwd_close)
    ImageView mineSettingPwdClose;
    @BindView(R.id.mine_setting_pwd)
    EditText mineSettingPwd;
    @BindView(R.id.mine_setting_pwd_re)
    EditText mineSettingPwdRe;
    @BindView(R.id.mine_setting_pwd_sure)
    TextView mineSettingPwdSure;
    @BindView(R.id.setting_pwd_title)
    TextView settingPwdTitle;
    /**
     * pwd and rePwd are read again from the inputs on each confirm tap. account and msgCode come
     * from the intent, and each is null if the caller left its extra out.
     */
    private String pwd = "", rePwd = "", account = "", msgCode = "";

    /**
     * Any value other than 0, 1 or 2 still passes input validation, but no request is sent and no
     * dialog is shown.
     */
    private int type = 0;//0设置密码，1找回密码，2绑定手机
    private String title = "";

    /**
     * The dialog is created on the first loading() call and reused after that.
     */
    private AlertDialog alertDialog = null;   //等待对话框

    /**
     * Type 2 replaces this default with the "wechat" extra, and only the bind request sends it.
     */
    private String wechat = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
        // Binding must come before initView, because initView writes to settingPwdTitle.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        account = getIntent().getStringExtra("account");
        // msgCode is sent unchanged by the register and find-password requests; the bind request
        // does not use it.
        msgCode = getIntent().getStringExtra("msgCode");
        // The default is 0, so a caller that passes no type gets the register flow.
        type = getIntent().getIntExtra("type", 0);

        // Types 0 and 2, and any unknown value, all show "设置密码". Only type 1 shows "设置新密码".
        title = type == 0 ? "设置密码" : type == 1 ? "设置新密码" : "设置密码";

        if (type == 2) {
            // If the extra is missing, getStringExtra returns null and that null replaces the "1"
            // default.
            wechat = getIntent().getStringExtra("wechat");
        }


        settingPwdTitle.setText(title);

    }

    /**
     * One handler serves both buttons and picks the action from the view id.
     */
    @OnClick({R.id.mine_setting_pwd_close, R.id.mine_setting_pwd_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_setting_pwd_close:
                finish();
                break;
            case R.id.mine_setting_pwd_sure:

                // Both inputs are trimmed, so surrounding spaces count toward neither the length
                // nor the match. For example, "  12345 " becomes "12345" and fails the 6-character
                // check.
                pwd = mineSettingPwd.getText().toString().trim();
                rePwd = mineSettingPwdRe.getText().toString().trim();

                // The checks run in order: empty, shorter than 6, then mismatch. The first failure
                // shows a toast and sends nothing. For example, "abc123" against "abc124" passes
                // the first two checks and fails on the mismatch.
                if (!Utils.isnotNull(pwd)) {
                    ShowToast.showText("请输入密码！");
                } else if (pwd.length() < 6) {
                    ShowToast.showText("请输入长度不小于6位的密码！");
                } else if (!pwd.equals(rePwd)) {
                    ShowToast.showText("两次输入密码不一致！");
                } else {

                    if (type == 0) {
                        //设置密码
                        loading("密码设置中~");

                        // An exception thrown while starting the register call is only printed; no
                        // toast is shown.
                        try {
                            RequestData.register(account, pwd, msgCode, new Callback.CacheCallback<String>() {
                                @Override
                                public boolean onCache(String result) {
                                    return false;
                                }

                                @Override
                                public void onSuccess(String result) {

                                    Log.e(result);

                                    try {
                                        // The reply must be JSON with an int "code" and a string
                                        // "message". A body that is not JSON, or a missing field,
                                        // throws JSONException and falls to the generic failure
                                        // toast.
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.getInt("code");
                                        if (code == 0) {
                                            Intent intent = new Intent(SettingPwdActivity.this, SuccessActivity.class);
                                            intent.putExtra("msg", jsonObject.getString("message"));
                                            startActivity(intent);
                                            // The success screen is started before this one
                                            // finishes, and the caller gets result code 0 with no
                                            // data.
                                            setResult(0, null);
                                            finish();
                                        } else {
                                            ShowToast.showText(jsonObject.getString("message"));
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();

                                        ShowToast.showText("设置密码失败，请稍后重试");
                                    }

                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    // Network and HTTP failures end here, and the user sees a
                                    // fixed message instead of a server message.
                                    Log.e(ex.toString());

                                    ShowToast.showText("设置密码失败，请稍后重试");

                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                    // onFinished runs after success, error or cancel alike, so the
                                    // dialog from loading() is closed on every path.
                                    dismiss();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (type == 1) {
                        //找回密码


                        Log.e("找回密码");

                        loading("密码设置中~");

                        // The find-password request sends the account, both password copies and
                        // the SMS code. Its reply is handled the same way as the register reply.
                        RequestData.findPwd(account, pwd, rePwd, msgCode, new Callback.CacheCallback<String>() {
                            @Override
                            public boolean onCache(String result) {
                                return false;
                            }

                            @Override
                            public void onSuccess(String result) {
                                Log.e(result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");

                                    if (code == 0) {
                                        Intent intent = new Intent(SettingPwdActivity.this, SuccessActivity.class);
                                        intent.putExtra("msg", jsonObject.getString("message"));
                                        startActivity(intent);
                                        setResult(0, null);
                                        finish();
                                    } else {
                                        ShowToast.showText(jsonObject.getString("message"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();

                                    ShowToast.showText("设置密码失败，请稍后重试");
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.e(ex.toString());

                                ShowToast.showText("设置密码失败，请稍后重试");
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                dismiss();
                            }
                        });

                    } else if (type == 2) {
                        //绑定手机
                        Log.e("绑定手机号");

                        loading("账号绑定中~");

                        // The bind request sends the password, the WeChat union id stored in
                        // SpFile, the account and the wechat flag.
                        RequestData.bingAccount(pwd, SpFile.getString(Constant.WECHAT_UNIONID), account, wechat, new Callback.CacheCallback<String>() {
                            @Override
                            public boolean onCache(String result) {
                                return false;
                            }

                            @Override
                            public void onSuccess(String result) {

                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    int code = jsonObject.getInt("code");
                                    //返回0代表绑定成功，保存返回的用户token等信息
                                    if (code == 0) {

                                        // On code 0 the "data" object must hold token, account and
                                        // id. These are saved to SpFile before leaving this
                                        // screen. The puts run in order, so if account is missing,
                                        // token is already saved when the failure toast appears.
                                        JSONObject data = jsonObject.getJSONObject("data");

                                        SpFile.putString("token",data.getString("token"));
                                        SpFile.putString("account",data.getString("account"));
                                        SpFile.putString("id",data.getString("id"));

                                        Intent intent = new Intent(SettingPwdActivity.this, SuccessActivity.class);
                                        intent.putExtra("msg", jsonObject.getString("message"));
                                        // This uses the BaseActivity helper instead of
                                        // startActivity, unlike the other two branches.
                                        goToOtherClass(intent);
                                        setResult(0, null);
                                        finish();
                                    } else {
                                        ShowToast.showText(jsonObject.getString("message"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();

                                    ShowToast.showText("账号绑定失败，请稍后重试");
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.e(ex.toString());

                                ShowToast.showText("账号绑定失败，请稍后重试");
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                dismiss();
                            }
                        });

                    }

                }

                break;
        }
    }


    /**
     * 加载等待对话框
     */
    public void loading(String msg) {
        // The text is fixed when the dialog is first created, so a later call with a different msg
        // still shows the first text. A null or empty msg becomes "数据加载中".
        if (alertDialog == null) {
            if (!Utils.isnotNull(msg))
                msg = "数据加载中";
            alertDialog = ShowDialog.getDialog(msg).create();
        }
        alertDialog.show();

    }

    /**
     * 销毁等待框
     */
    @Override
    public void dismiss() {
        // This needs loading() to have run first, because alertDialog is null until then.
        alertDialog.dismiss();
    }
}
