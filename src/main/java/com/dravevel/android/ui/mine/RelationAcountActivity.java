/*
 * Lets the user link or unlink WeChat and QQ accounts. In onCreate, each button gets a tag based
 * on whether a stored id is empty, and the tag decides what a click does. With tag "1", a click
 * asks the server to unbind; on code 0 it resets the button and clears the stored id. With tag
 * "0", a click starts a third-party login. QQ login is a chain: LogInListener(0) stores the openid
 * and token and posts message 1; the handler then fetches the profile with LogInListener(1), which
 * stores the nickname and avatar and posts message 2, which sends the bind request.
 */
package com.dravevel.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class RelationAcountActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    // qq
    public Tencent mTencent;
    // 微信
    public static IWXAPI iwxapi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_acount);
        ButterKnife.bind(this);
        headView.setTitle("关联账号");
        mTencent = Tencent.createInstance(Config.QQ_APPID, this);
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), Config.WECHAT_APPID, true);
        // The app id is registered with the WeChat API here, before onclick_wechat can call
        // sendReq.
        iwxapi.registerApp(Config.WECHAT_APPID);
        // An empty stored unionid means not linked: the button shows the "bind now" text with tag
        // "0"; otherwise it shows the "unbind" text with tag "1". The click handlers check the
        // tag, not the text.
        txt_wechat.setText(TextUtils.isEmpty(SpFile.getString("unionid")) ? "立即绑定" : "解除绑定");
        txt_wechat.setTag(TextUtils.isEmpty(SpFile.getString("unionid")) ? "0" : "1");
        // QQ state is read from "qqid" in the same way.
        txt_qq.setText(TextUtils.isEmpty(SpFile.getString("qqid")) ? "立即绑定" : "解除绑定");
        txt_qq.setTag(TextUtils.isEmpty(SpFile.getString("qqid")) ? "0" : "1");

    }

    @BindView(R.id.txt_wechat)
    TextView txt_wechat;
    @BindView(R.id.txt_qq)
    TextView txt_qq;

    @OnClick(R.id.txt_wechat)
    public void onclick_wechat(View v) {
        // Tag "1" means currently linked, so a click unbinds; any other tag starts linking.
        if (txt_wechat.getTag().equals("1")) {
            String token = SpFile.getString("token");
            // The WeChat handler passes "2" as the first argument; the QQ handler passes "1".
            RequestData.unBindFromUser("2", token, new HttpCallBack(this) {
                @Override
                public void success(HttpResultBean bean) {
                    // Only code 0 resets the button and clears the stored unionid; the server's
                    // message is shown whatever the code.
                    if (bean.getCode() == 0) {
                        txt_wechat.setText("立即绑定");
                        txt_wechat.setTag("0");
                        SpFile.putString("unionid", "");
                    }
                    Toast.makeText(RelationAcountActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope; the state string travels with the request.
            req.scope = "snsapi_userinfo";
            req.state = "carjob_wx_login";
            iwxapi.sendReq(req);
        }
    }

    @OnClick(R.id.txt_qq)
    public void onclick_qq(View v) {
        if (txt_qq.getTag().equals("1")) {
            String token = SpFile.getString("token");
            RequestData.unBindFromUser("1", token, new HttpCallBack(this) {
                @Override
                public void success(HttpResultBean bean) {
                    if (bean.getCode() == 0) {
                        txt_qq.setText("立即绑定");
                        txt_qq.setTag("0");
                        SpFile.putString("qqid", "");
                    }
                    Toast.makeText(RelationAcountActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Type 0 makes this listener handle the login result rather than the profile.
            LogInListener mListener = new LogInListener(0);
            mTencent.login(this, "all", mListener);
        }
    }

    /**
     * Creates the dialog only on the first call, with msg, or with "数据加载中" when Utils.isnotNull
     * rejects msg. A later call with different text still shows the first text. The dialog is
     * shown only if it is not already visible.
     */
    public void loading(String msg) {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(!Utils.isnotNull(msg) ? "数据加载中" : msg).create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }


    // QQ登录及用户信息的回调
    private class LogInListener implements IUiListener {
        private int type = 0;

        public LogInListener(int type) {
            this.type = type;
        }

        @Override
        public void onComplete(Object o) {
            //登录成功后的回调
            ShowToast.showText("授权登录成功");
            Log.e(o.toString());
            JSONObject jsonObject;
            try {
                // Prefixing an empty string turns the SDK's result object into text for parsing. A
                // result missing an expected key throws JSONException, which is only printed, so
                // no message is posted and the chain stops.
                jsonObject = new JSONObject("" + o);
                if (type == 0) {
                    // The QQ openid is stored under the WECHAT_UNIONID key; message 2 later checks
                    // that same key and sends its value to bindingInfo.
                    SpFile.putString(Constant.WECHAT_UNIONID, jsonObject.getString("openid"));
                    String openID = jsonObject.getString("openid");
                    String accessToken = jsonObject.getString("access_token");
                    String expires = jsonObject.getString("expires_in");
                    mTencent.setOpenId(openID);
                    // Setting the openid and token on mTencent lets getQQToken in the handler pass
                    // them to the profile request.
                    mTencent.setAccessToken(accessToken, expires);
                    // The next step runs on the handler rather than inside the SDK callback.
                    handler.sendEmptyMessage(1);

                } else if (type == 1) {
                    // The nickname is saved twice, under WECHAT_USERNICKNAME and under "name";
                    // figureurl_2 is stored as the avatar URL.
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
            //登录失败的回调
            ShowToast.showText("授权出错");

        }

        @Override
        public void onCancel() {
            //登录取消的回调
            ShowToast.showText("授权取消");

        }
    }

    /**
     * Built by the no-argument Handler constructor on the thread that creates the activity, so
     * messages 1 and 2 are handled on that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                UserInfo userInfo = new UserInfo(RelationAcountActivity.this, mTencent.getQQToken());
                userInfo.getUserInfo(new LogInListener(1));
            } else if (msg.what == 2 && Utils.isnotNull(SpFile.getString(Constant.WECHAT_UNIONID))) {
                loading("登录中");
                RequestData.bindingInfo(SpFile.getString(Constant.WECHAT_UNIONID), "2",
                        new org.xutils.common.Callback.CacheCallback<String>() {
                            @Override
                            public boolean onCache(String result) {
                                // Returning false means no cached result is used, so the callback
                                // waits for the network result.
                                return false;
                            }

                            @Override
                            public void onSuccess(String result) {
                                Log.e(result);
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("code") == 0) {
                                        JSONObject json = jsonObject.getJSONObject("data");
                                        // When the code is 0, status 0 saves the returned token;
                                        // any other status opens RegisterActivity with type 2 and
                                        // wechat "2". In both cases the screen then closes.
                                        if (json.getInt("status") == 0) {
                                            SpFile.putString("token", json.getString("token"));
                                        } else {
                                            Intent intent = new Intent(RelationAcountActivity.this, RegisterActivity.class);
                                            intent.putExtra("type", 2);
                                            intent.putExtra("wechat", "2");
                                            goToOtherClass(intent);
                                        }
                                        // With a non-zero code the screen stays open and nothing
                                        // is shown.
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Only network or callback errors reach here; a JSON parse error
                                // in onSuccess is just printed.
                                ShowToast.showText("绑定失败");
                            }

                            @Override
                            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                // onFinished runs after success, error or cancel, so the loading
                                // dialog opened by loading("登录中") is dismissed in each case.
                                dismiss();
                            }
                        });
            }
        }
    };


}
