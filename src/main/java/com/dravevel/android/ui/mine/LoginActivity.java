/*
 * Sign-in screen that offers account/password login plus QQ and WeChat authorization, caches the
 * resulting session values through SpFile, and closes itself once a token is stored or a
 * registration screen takes over. Password login reads the trimmed fields, AES-encrypts the
 * password and posts it through RequestData, showing the shared loading dialog until the
 * callback's onFinished. QQ login is a chain: LogInListener(0) receives the authorization, loads
 * the token into mTencent and posts message 1. The handler then fetches the profile with
 * LogInListener(1), whose result posts message 2, so the handler asks the server whether the id is
 * already bound. WeChat login only sends the auth request here; the screen closes when any
 * EventPost arrives on the bus or when a launched screen returns result code 1.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.AESEncryptUtil;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AgreeMentEntity;
import com.dravevel.android.entity.EventPost;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity {
    /**
     * View fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.mine_login_user_ll)
    LinearLayout mineLoginUserLl;
    @BindView(R.id.mine_login_user)
    EditText mineLoginUser;
    @BindView(R.id.mine_login_pwd)
    EditText mineLoginPwd;
    @BindView(R.id.mine_login_pwd_close)
    ImageView mineLoginPwdClose;
    @BindView(R.id.mine_login_pwd_ll)
    LinearLayout mineLoginPwdLl;
    @BindView(R.id.mine_login_find_pwd)
    TextView mineLoginFindPwd;
    @BindView(R.id.mine_login_login)
    TextView mineLoginLogin;
    @BindView(R.id.mine_login_register)
    TextView mineLoginRegister;
    @BindView(R.id.mine_login_qq)
    ImageView mineLoginQq;
    @BindView(R.id.mine_login_wechat)
    ImageView mineLoginWechat;

    /**
     * Last trimmed inputs read on the login click; login receives them as arguments rather than
     * reading these fields.
     */
    private String account = "";
    private String password = "";
    /**
     * Reused by the register and find-password clicks; each click replaces it with a fresh Intent.
     */
    private Intent intent = null;
    /**
     * QQ SDK entry point created in onCreate; LogInListener type 0 stores the openid and access
     * token in it, and the later UserInfo request relies on them.
     */
    public Tencent mTencent;
    @BindView(R.id.ll_login)
    LinearLayout ll_qqlogin;
    /**
     * Static WeChat API handle, created and registered with Config.WECHAT_APPID in onCreate and
     * replaced each time this activity is created.
     */
    public static IWXAPI iwxapi;
    @BindView(R.id.tv_login_title)
    TextView mTvTitle;
    @BindView(R.id.login_agreement)
    LinearLayout loginAgreement;

    /**
     * Set by getAgreeMent only when the server returns code 0 with data; until then both stay null
     * and are passed on as null by the register and agreement clicks.
     */
    private String agreementContent;
    private String agreementTitle;

    /**
     * Runs the second and third steps of QQ login: what 1 is posted by the authorization callback,
     * what 2 by the profile callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == 1) {
                // Depends on mTencent already holding the openid and access token set in
                // LogInListener type 0.
                UserInfo userInfo = new UserInfo(LoginActivity.this, mTencent.getQQToken());
                userInfo.getUserInfo(new LogInListener(1));
            } else if (msg.what == 2) {
                // The WECHAT_UNIONID key holds the QQ openid saved in LogInListener type 0; when
                // Utils.isnotNull rejects it, no request is sent and no dialog is shown.
                if (Utils.isnotNull(SpFile.getString(Constant.WECHAT_UNIONID))) {
                    loading("登录中");
                    // Sends the stored id with type "2"; data.status 0 means a bound user whose
                    // token is saved, and any other status opens RegisterActivity with type 2 to
                    // finish binding.
                    RequestData.bindingInfo(SpFile.getString(Constant.WECHAT_UNIONID), "2", new org.xutils.common.Callback.CacheCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject json = jsonObject.getJSONObject("data");
                                    if (json.getInt("status") == 0) {
                                        SpFile.putString("token", json.getString("token"));
                                    } else {//跳转注册绑定页
                                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                        intent.putExtra("type", 2);
                                        intent.putExtra("wechat", "2");
                                        goToOtherClass(intent);
                                    }
                                    // Finish runs for both branches, but only when code is 0;
                                    // another code or malformed JSON leaves the screen open, with
                                    // the dialog closed by onFinished.
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ShowToast.showText("登录失败，请稍后重试");
                        }

                        @Override
                        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Closes the dialog opened by loading, whether the request succeeded,
                            // failed or was cancelled.
                            dismiss();
                        }

                        @Override
                        public boolean onCache(String result) {
                            return false;
                        }
                    });
                }

            }

        }
    };

    /**
     * One callback class serves both QQ SDK steps; type selects how onComplete reads the response
     * and which handler message it posts next.
     */
    private class LogInListener implements IUiListener {

        private int type = 0; //0 QQ登录授权 1 获取QQ用户信息

        public LogInListener(int type) {
            this.type = type;

        }

        @Override
        public void onComplete(Object response) {

            // Shown on every completion, including the profile-fetch step with type 1.
            ShowToast.showText("授权登录成功");

            String openID = null;
            String accessToken = null;
            String expires = null;
            try {

                // The SDK hands back an Object, and concatenating it with an empty string gives
                // its text for parsing; a missing key throws JSONException, which stops the chain
                // before any message is posted.
                JSONObject jsonObject = new JSONObject("" + response);
                if (type == 0) {

                    // The openid is saved under the WECHAT_UNIONID key, which the handler later
                    // reads for the binding request.
                    SpFile.putString(Constant.WECHAT_UNIONID, jsonObject.getString("openid"));
                    openID = jsonObject.getString("openid");
                    accessToken = jsonObject.getString("access_token");
                    expires = jsonObject.getString("expires_in");
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    // Hands off to handler message 1, which requests the profile using the token
                    // just set.
                    handler.sendEmptyMessage(1);

                } else if (type == 1) {

                    // The nickname is written under both the nickname key and "name", and the
                    // avatar comes from figureurl_2, before message 2 starts the binding check.
                    SpFile.putString(Constant.WECHAT_USERNICKNAME, jsonObject.getString("nickname"));
                    SpFile.putString("name", jsonObject.getString("nickname"));
                    SpFile.putString(Constant.WECHAT_HEADIMGURL, jsonObject.getString("figureurl_2"));
                    handler.sendEmptyMessage(2);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onError(UiError uiError) {
            ShowToast.showText("授权出错");
        }

        @Override
        public void onCancel() {
            ShowToast.showText("授权取消");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_login);
        ButterKnife.bind(this);
        // Needed for the Event subscriber to close this screen; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        mTencent = Tencent.createInstance(Config.QQ_APPID, this);
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), Config.WECHAT_APPID, true);
        iwxapi.registerApp(Config.WECHAT_APPID);

        mTvTitle.setText("欢迎来到" + Config.CITY_NAME);
    }

    public void initView() {
        headView.setTitle("登录");
        getAgreeMent();
    }


    @OnClick({R.id.mine_login_pwd_close, R.id.mine_login_login, R.id.mine_login_find_pwd, R.id.mine_login_register,
            R.id.ll_login, R.id.mine_login_wechat, R.id.mine_login_qq, R.id.headView, R.id.login_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_login_pwd_close:
                // Selected state tracks visibility: an unselected icon becomes selected and shows
                // plain text, while a selected one becomes unselected and masks the password
                // again.
                if (!mineLoginPwdClose.isSelected()) {
                    mineLoginPwdClose.setSelected(mineLoginPwdClose.isSelected() ? false : true);
                    mineLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mineLoginPwdClose.setSelected(mineLoginPwdClose.isSelected() ? false : true);
                    mineLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.mine_login_login:
                // Trimmed so leading or trailing spaces are neither checked nor encrypted.
                account = mineLoginUser.getText().toString().trim();
                password = mineLoginPwd.getText().toString().trim();
                login(account, password);
                break;

            case R.id.mine_login_find_pwd:
                // RegisterActivity serves several flows chosen by the type extra: 1 here, 0 for
                // registration, 2 after an unbound QQ login.
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 1);
                goToOtherClass(intent);
                break;

            case R.id.mine_login_register:
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 0);
                // The register screen receives the agreement body loaded by getAgreeMent.
                intent.putExtra("Regestercontent", agreementContent);
                goToOtherClass(intent);
                break;

            case R.id.mine_login_wechat:
                // Only sends the WeChat authorization request; this class does not handle its
                // reply, and the screen closes when an EventPost arrives.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "carjob_wx_login";
                iwxapi.sendReq(req);
                break;
            case R.id.mine_login_qq:
                LogInListener mListener = new LogInListener(0);
                // Starts the QQ chain with type 0; the listener's onComplete continues it.
                mTencent.login(this, "all", mListener);
                break;
            case R.id.login_agreement:
                // Opens WebActivity with the agreement title under tag and the body under CONTENT.
                Bundle bundle = new Bundle();
                bundle.putString("tag", agreementTitle);
                bundle.putString("CONTENT", agreementContent);
                Utils.goToOtherClass(LoginActivity.this, WebActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    /**
     * 获取登录协议
     */
    public void getAgreeMent() {
        // The response decides whether the agreement row is visible; a non-zero code or missing
        // data hides it and leaves the title and content unset.
        RequestData.getSiteAgreement(Constant.LOGIN_AGREEMENT, new HttpCallBack<AgreeMentEntity>(AgreeMentEntity.class, LoginActivity.this) {
            @Override
            public void success(HttpResultBean<AgreeMentEntity> bean) {
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getData()) && bean.getCode() == 0) {

                    loginAgreement.setVisibility(View.VISIBLE);
                    agreementTitle = bean.getData().getTitle();
                    agreementContent = bean.getData().getContent();

                } else {
                    loginAgreement.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param account
     * @param password
     */
    public void login(String account, String password) {
        // When Utils.isnotNull rejects the account, only the account prompt appears, even if the
        // password is also missing.
        if (!Utils.isnotNull(account)) {
            ShowToast.showText("请输入账号！");
        } else if (!Utils.isnotNull(password)) {
            ShowToast.showText("请输入密码！");
        } else {
            loading("登录中~");
            try {
                // The password goes through AESEncryptUtil before sending; an exception from
                // encryption or request setup is caught below and only printed.
                RequestData.login(account, AESEncryptUtil.Encrypt(password), new Callback.CacheCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The server message is shown for every reply that parses, whether or
                            // not it succeeded.
                            ShowToast.showText(jsonObject.getString("message"));
                            // On code 0 the token and profile fields are cached, with name also
                            // stored as the nickname and head as the avatar, and then the screen
                            // closes.
                            if (jsonObject.getInt("code") == 0) {
                                JSONObject dataJSON = jsonObject.getJSONObject("data");
                                SpFile.putString("token", dataJSON.getString("token"));
                                SpFile.putString("name", dataJSON.getString("name"));
                                SpFile.putString("id", dataJSON.getString("id"));
                                SpFile.putString("account", dataJSON.getString("account"));
                                SpFile.putString(Constant.WECHAT_HEADIMGURL, dataJSON.getString("head"));
                                SpFile.putString(Constant.WECHAT_USERNICKNAME, dataJSON.getString("name"));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ShowToast.showText("登录失败，请稍后重试");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dismiss();
                    }

                    @Override
                    public boolean onCache(String result) {
                        return false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single loading dialog shared by password login and the QQ binding request.
     */
    private AlertDialog alertDialog = null;

    /**
     * 弹出自定义加载框
     *
     * @param msg
     */
    public void loading(String msg) {
        // Built only once, so msg sets the text only on the first call and later calls reuse that
        // dialog; a msg rejected by Utils.isnotNull falls back to the default text.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        // Skips show when the dialog is already visible, so repeated calls never stack dialogs.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 取消弹出框
     */
    @Override
    public void dismiss() {
        // Precondition: loading must have created the dialog; both request callbacks reach here
        // only after loading ran.
        alertDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("***************************");
        // Result code 1 from a launched screen closes this one too; other codes keep it open.
        if (resultCode == 1) {
            finish();
        }
    }

    /**
     * Any EventPost closes this screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventPost msg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
