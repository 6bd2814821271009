/*
 * Shows a friend's profile and lets the user toggle that friend in or out of the blacklist.
 * initView reads the SortModel passed as "model", sets the toggle from XMPP.blackMap before
 * attaching the listener, and derives phone from the JID to request the profile through
 * RequestData.getUserInfoByAccount. Toggle changes go to saveBlackList or deleteBlackList, and a
 * failed request flips the toggle back through setBlacklistChecked without firing the listener
 * again. The remark row opens FriendRemarkActivity for a result that replaces the remark text, and
 * the send button opens ChatActivity with the same model. All requests share one loading dialog.
 */
package com.dravevel.android.ui.mine.society;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.SortModel;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.mine.society.xmpp.ChatActivity;
import com.dravevel.android.ui.mine.society.xmpp.entity.Black;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 好友信息
 */
public class FriendInfoActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.friend_info_img)
    ImageView friendInfoImg;
    @BindView(R.id.friend_info_name)
    TextView friendInfoName;
    @BindView(R.id.friend_info_nick_name)
    TextView friendInfoNickName;
    @BindView(R.id.friend_info_addres)
    TextView friendInfoAddres;
    @BindView(R.id.friend_info_remark)
    TextView friendInfoRemark;
    @BindView(R.id.friend_info_join_blacklist)
    ToggleButton friendInfoJoinBlacklist;
    @BindView(R.id.friend_info_sex)
    ImageView friendInfoSex;
    /**
     * Set from the "model" extra in initView, which calls getJid on it at once, so the extra must
     * be present.
     */
    private SortModel model = null;
    /**
     * Account part of the JID used for the profile request; it stays empty, and no request is
     * made, when user is empty.
     */
    private String phone = "";
    private String user = "";
    Intent intent = null;
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("好友详情");
        model = getIntent().getParcelableExtra("model");
        user = model.getJid();
        Log.e(user);
        //判断用户是否在黑名单
        Black black = XMPP.blackMap.get(user + "/" + Config.XMPP_URL);
        Log.e(XMPP.blackMap.toString());
        // The checked state is set before the listener is attached below, so this initial sync
        // sends no save or delete request.
        if (black != null) {
            Log.e(black.toString());
            friendInfoJoinBlacklist.setChecked(true);
        } else {
            friendInfoJoinBlacklist.setChecked(false);
        }
        friendInfoJoinBlacklist.setOnCheckedChangeListener(this);
        //获取好友的信息
        if (Utils.isnotNull(user)) {
            // The account is the text before the first '#', or the whole JID when there is none;
            // for example "abc#xyz" gives "abc", while "#xyz" gives an empty string and skips
            // getData.
            String[] sender = user.split("#");
            if (sender.length > 0) {
                phone = sender[0];
            }
        }
        if (Utils.isnotNull(phone)) {
            getData();
        }
    }

    /**
     * 获取用户信息
     */
    public void getData() {
        // Shows the shared dialog, which onFinished closes whatever the outcome.
        loading("");
        RequestData.getUserInfoByAccount(phone, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // Views are filled only for code 0; a JSONException from a missing key stops
                    // filling and leaves the remaining views as laid out.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        friendInfoName.setText(Utils.isnotNull(json.getString("name")) ? json.getString("name") : "暂无");
                        friendInfoNickName.setText(Utils.isnotNull(json.getString("nickname")) ? json.getString("nickname") : "暂无");
                        JSONObject addressJSON = json.getJSONObject("locationCityJson");
                        // The three region names are joined with no separator.
                        friendInfoAddres.setText(addressJSON.getString("provRegionName") + addressJSON.getString("cityRegionName") + addressJSON.getString("distRegionName"));
                        // The remark row shows the friend's JID until FriendRemarkActivity returns
                        // a new name.
                        friendInfoRemark.setText(user);
                        Glide.with(FriendInfoActivity.this).load(json.getString("head")).transform(new GlideCircleTransform(FriendInfoActivity.this))
                                .error(R.mipmap.mine_head_default).placeholder(R.mipmap.mine_head_default).into(friendInfoImg);
                        // Gender 0 selects the male icon; every other value selects the female
                        // one.
                        if (json.getInt("gender") == 0) {
                            friendInfoSex.setImageResource(R.mipmap.usercenter_personal_data_male);
                        } else {
                            friendInfoSex.setImageResource(R.mipmap.usercenter_personal_data_female);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(ex.toString());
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

    @OnClick({R.id.include_title_ib_left, R.id.friend_info_remark, R.id.friend_info_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.friend_info_remark:
                intent = new Intent(FriendInfoActivity.this, FriendRemarkActivity.class);
                intent.putExtra("user", user);
                // Request code 1 is what onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
            case R.id.friend_info_send:
                intent = new Intent(FriendInfoActivity.this, ChatActivity.class);
                intent.putExtra("model", model);
                intent.putExtra("type", 1);
                goToOtherClass(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FriendRemarkActivity reports a saved name with result code 0 and a "name" extra; the
        // null check on data separates that from leaving that screen without a result, which also
        // yields code 0.
        if (requestCode == 1 && resultCode == 0 && data != null) {
            if (Utils.isnotNull(data.getStringExtra("name"))) {

            }
            friendInfoRemark.setText(data.getStringExtra("name"));
        }
    }

    /**
     * 加载提示框
     */
    public void loading(String msg) {
        // Built once with the first message; when getData has run first with "", later save and
        // delete calls reuse the "数据加载中" dialog rather than showing "操作进行中~".
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }


    /**
     * 关闭提示框
     */
    @Override
    public void dismiss() {
        // Relies on loading having created the dialog.
        alertDialog.dismiss();
    }

    /**
     * The listener is removed around setChecked so that reverting the toggle after a failed
     * request does not send the opposite request.
     */
    private void setBlacklistChecked(boolean checked) {
        friendInfoJoinBlacklist.setOnCheckedChangeListener(null);
        friendInfoJoinBlacklist.setChecked(checked);
        friendInfoJoinBlacklist.setOnCheckedChangeListener(this);
    }

    /**
     * 加入或移除黑名单
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button already holds isChecked, so this call changes nothing and does not fire the
        // listener again.
        friendInfoJoinBlacklist.setChecked(isChecked);
        if (isChecked) {
            Log.e("加入黑名单中");
            saveBlackList();
        } else {
            Log.e("移除黑名单中");
            deleteBlackList();
        }
    }

    /**
     * 保存用户到黑名单
     */
    public void saveBlackList() {
        loading("操作进行中~");
        // The first argument is the blacklisted JID in the same "/"-suffixed form used as the
        // blackMap key; the second is the logged-in user of the current XMPP connection.
        RequestData.saveBlack(user + "/" + Config.XMPP_URL, XMPP.connection.getUser().toString(), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // Code 0 is the only success; for any other code the server's message is
                    // shown.
                    if (jsonObject.getInt("code") == 0) {
                        ShowToast.showText("加入黑名单成功");
                    } else {
                        ShowToast.showText(jsonObject.getString("message"));
                        // Unchecking here does not fire onCheckedChanged, so no remove request is
                        // sent.
                        setBlacklistChecked(false);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed returns the toggle to unchecked, the same as a
                    // network error.
                    e.printStackTrace();
                    ShowToast.showText("加入黑名单失败，请稍后重试");
                    setBlacklistChecked(false);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.e(e.toString());
                ShowToast.showText("加入黑名单失败，请稍后重试");
                setBlacklistChecked(false);
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    /**
     * 移除黑名单
     */
    public void deleteBlackList() {
        loading("操作进行中~");
        // Sends the same pair of JIDs as saveBlackList.
        RequestData.deleteBlack(user + "/" + Config.XMPP_URL, XMPP.connection.getUser().toString(), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        ShowToast.showText("移除黑名单成功");
                    } else {
                        // On a non-zero code, the toggle is checked again.
                        ShowToast.showText(jsonObject.getString("message"));
                        setBlacklistChecked(true);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed re-checks the toggle, so the friend is again
                    // shown as blacklisted.
                    e.printStackTrace();
                    ShowToast.showText("移除黑名单失败，请稍后重试");
                    setBlacklistChecked(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.e(e.toString());
                ShowToast.showText("移除黑名单失败，请稍后重试");
                setBlacklistChecked(true);
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }
}
