/*
 * Loads the signed-in user's profile into this screen on every resume and lets the user change a
 * few parts of it. getUserInfo fills the text views and the phone field from the reply and writes
 * two account ids to SpFile; phoneBind reads that phone to choose between a toast and
 * BindPhoneActivity. The two cities are edited in a dialog and sent with updateUserInfo, the
 * password in another dialog sent with updatePwd, and the remaining rows lead to MineInfoActivity.
 * Text views change only on replies whose code is 0.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料：显示用户信息；头像、昵称、姓名、生日、性别到编辑资料页修改，城市在此修改，手机号绑定，修改密码，
 * 标题栏右侧进入关联账号（微信、QQ）
 */
public class MineActivity extends BaseActivity {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_base_info)
    LinearLayout mineBaseInfo;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llgender;
    @BindView(R.id.tv_local_city)
    TextView tvLocalCity;
    @BindView(R.id.ll_local_city)
    LinearLayout llLocalCity;
    @BindView(R.id.tv_usual_city)
    TextView tvUsualCity;
    @BindView(R.id.ll_usual_city)
    LinearLayout llUsualCity;
    @BindView(R.id.mine_edit_pwd)
    TextView mineEditPwd;
    @BindView(R.id.activity_mine)
    LinearLayout activityMine;

    /**
     * Holds the last phone number from getUserInfo. It stays "" until the first successful reply,
     * so tapping the phone row before then opens the bind page.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // The fields must be bound before onCreate touches includeTitleTv and tvTitleRight.
        ButterKnife.bind(this);
        includeTitleTv.setText("个人资料");
        tvTitleRight.setText("关联账号");
        tvTitleRight.setVisibility(View.VISIBLE);
        // The linked-account link is wired by hand here, outside the @OnClick handlers below.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOtherClass(RelationAcountActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume shows changes made on MineInfoActivity or the bind page once
        // the user comes back.
        getUserInfo();
    }

    public void getUserInfo() {
        RequestData.getUserInfo(SpFile.getString("token"), new ReplyListener(MineActivity.this) {
            @Override
            void reply(JSONObject json) throws JSONException {
                // Any non-zero code leaves the screen as it was and shows no message.
                if (json.getInt("code") != 0) {
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                // optString gives "" for a missing key, so absent values show as empty text
                // instead of throwing.
                tvNickname.setText(data.optString("nickname"));
                tvRealName.setText(data.optString("name"));
                phone = data.optString("phone");
                // An empty phone shows "未绑定" and leaves phone empty, which phoneBind then reads as
                // not bound.
                tvPhoneNum.setText(Utils.isnotNull(phone) ? phone : "未绑定");
                tvBirthday.setText(data.optString("birthday"));
                tvGender.setText(data.optString("gender"));
                tvLocalCity.setText(data.optString("locationcity"));
                tvUsualCity.setText(data.optString("startcity"));
                // 关联账号页按此显示微信、QQ 的绑定情况
                SpFile.putString("unionid", data.optString("unionid"));
                SpFile.putString("qqid", data.optString("qqid"));
                // The head image is drawn as a circle, with the default head shown while loading
                // or on error.
                Glide.with(MineActivity.this).load(Utils.isHTTPImage(data.optString("head")))
                        .transform(new GlideCircleTransform(MineActivity.this))
                        .placeholder(R.mipmap.usercenter_image_head_default)
                        .error(R.mipmap.usercenter_image_head_default).into(mineImg);
            }
        });
    }

    /**
     * One handler covers the back button, the base-info block, both city rows and the password
     * row, chosen by view id.
     */
    @OnClick({R.id.include_title_ib_left, R.id.mine_base_info, R.id.ll_local_city, R.id.ll_usual_city, R.id.mine_edit_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.mine_base_info:
                goToOtherClass(MineInfoActivity.class);
                break;
            case R.id.ll_local_city:
                // The flag tells editCity which of the two city slots of updateUserInfo to fill.
                editCity("所在城市", tvLocalCity, true);
                break;
            case R.id.ll_usual_city:
                editCity("常用出发城市", tvUsualCity, false);
                break;
            case R.id.mine_edit_pwd:
                editPwd();
                break;
        }
    }

    @OnClick(R.id.tv_nickname)
    public void nickNameEdit() {
        goToOtherClass(MineInfoActivity.class);
    }

    @OnClick({R.id.ll_nick_name, R.id.ll_real_name})
    public void changeName(View view) {
        goToOtherClass(MineInfoActivity.class);
    }

    @OnClick(R.id.ll_birthday)
    public void birthdayChoose() {
        goToOtherClass(MineInfoActivity.class);
    }

    @OnClick(R.id.ll_gender)
    public void genderChoose() {
        goToOtherClass(MineInfoActivity.class);
    }

    /**
     * 未绑定手机号时去绑定
     */
    @OnClick(R.id.ll_phone_num)
    public void phoneBind() {
        // When phone passes Utils.isnotNull, for example a number loaded by getUserInfo, the user
        // only gets a toast; otherwise BindPhoneActivity starts with the extras type 2 and wechat
        // "2".
        if (Utils.isnotNull(phone)) {
            ShowToast.showText("已绑定手机号：" + phone);
        } else {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("wechat", "2");
            startActivity(intent);
        }
    }

    private void editCity(String title, final TextView textView, final boolean local) {
        final EditText editText = new EditText(this);
        // The dialog starts from the city already shown, so the user edits it instead of retyping
        // it.
        editText.setText(textView.getText());
        editText.setHint("请输入" + title);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is trimmed, so blank input such as "  " counts as empty and no
                        // request is sent.
                        final String city = editText.getText().toString().trim();
                        if (!Utils.isnotNull(city)) {
                            ShowToast.showText("请输入城市");
                            return;
                        }
                        // Only one city is sent. With local true it goes in the second argument,
                        // e.g. updateUserInfo(null, "西安", null, null, null, null, null, ...);
                        // otherwise it goes in the seventh. Every other argument is null.
                        RequestData.updateUserInfo(null, local ? city : null, null, null, null, null, local ? null : city,
                                null, null, null, new ReplyListener(MineActivity.this) {
                                    @Override
                                    void reply(JSONObject json) throws JSONException {
                                        ShowToast.showText(json.getString("message"));
                                        // The row shows the new city only after a code-0 reply;
                                        // the server's message is shown as a toast either way.
                                        if (json.getInt("code") == 0) {
                                            textView.setText(city);
                                        }
                                    }
                                });
                    }
                }).show();
    }

    /**
     * 修改密码：原密码 + 新密码
     */
    private void editPwd() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText oldPwd = new EditText(this);
        oldPwd.setHint("请输入原密码");
        // Both inputs mask their text as passwords.
        oldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final EditText newPwd = new EditText(this);
        newPwd.setHint("请输入不少于6位的新密码");
        newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(oldPwd);
        layout.addView(newPwd);
        new AlertDialog.Builder(this).setTitle("修改密码").setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pwd = oldPwd.getText().toString().trim();
                        final String newPassword = newPwd.getText().toString().trim();
                        // The checks run in order: an empty old password stops the request first;
                        // then a new password shorter than 6 characters after trimming, e.g.
                        // "12345" (5), is refused, while "123456" is sent.
                        if (!Utils.isnotNull(pwd)) {
                            ShowToast.showText("请输入原密码！");
                        } else if (newPassword.length() < 6) {
                            ShowToast.showText("请输入长度不小于6位的密码！");
                        } else {
                            RequestData.updatePwd(pwd, newPassword, new ReplyListener(MineActivity.this) {
                                @Override
                                void reply(JSONObject json) throws JSONException {
                                    // The server's message is the only feedback; nothing on the
                                    // screen changes.
                                    ShowToast.showText(json.getString("message"));
                                }
                            });
                        }
                    }
                }).show();
    }
}
