/*
 * Lets the signed-in user edit a profile. It loads the current values with the stored token, lets
 * each field change locally through dialogs or an image picker, and sends all of them in one
 * update request on save. The head URL is kept in the head field, which showHead sets both when
 * the profile loads and after an upload; save sends whatever it holds at that moment. Until save,
 * the other values live only in the TextViews. Replies arrive through ReplyListener, which reads
 * them as JSON and, in its finish hook, calls this activity's dismiss.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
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
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.FileHelper;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑资料：头像(选图上传)、昵称、姓名、生日、性别，保存后提交
 */
public class MineInfoActivity extends BaseActivity {

    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int PICK_HEAD = 1;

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
    @BindView(R.id.mine_info_img)
    ImageView mineInfoImg;
    @BindView(R.id.mine_info_ll_head)
    LinearLayout mineInfoLlHead;
    @BindView(R.id.mine_info_nick_name)
    TextView mineInfoNickName;
    @BindView(R.id.mine_info_ll_nick_name)
    LinearLayout mineInfoLlNickName;
    @BindView(R.id.mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.mine_info_ll_name)
    LinearLayout mineInfoLlName;
    @BindView(R.id.mine_info_birthday)
    TextView mineInfoBirthday;
    @BindView(R.id.mine_info_ll_birthday)
    LinearLayout mineInfoLlBirthday;
    @BindView(R.id.mine_info_sex)
    TextView mineInfoSex;
    @BindView(R.id.mine_info_ll_sex)
    LinearLayout mineInfoLlSex;
    @BindView(R.id.mine_info_save)
    TextView mineInfoSave;
    @BindView(R.id.activity_mine_info)
    LinearLayout activityMineInfo;

    /**
     * Head URL that save sends. It starts empty, so saving before the profile loads or an upload
     * succeeds sends an empty string, and on success stores it under the WeChat head URL key.
     */
    private String head = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        // Binds the annotated views and click handlers, so it must follow setContentView, because
        // the views are found in that layout.
        ButterKnife.bind(this);
        includeTitleTv.setText("编辑资料");
        getUserInfo();
    }

    private void getUserInfo() {
        // The token saved in SpFile goes with the request. Fields are filled only when the reply's
        // code is 0, and a key missing from data becomes an empty string through optString.
        RequestData.getUserInfo(SpFile.getString("token"), new ReplyListener(MineInfoActivity.this) {
            @Override
            void reply(JSONObject json) throws JSONException {
                // A reply without code makes getInt throw JSONException, which
                // ReplyListener.onResult catches and only prints, leaving the fields at their
                // layout values.
                if (json.getInt("code") == 0) {
                    JSONObject data = json.getJSONObject("data");
                    mineInfoNickName.setText(data.optString("nickname"));
                    mineInfoName.setText(data.optString("name"));
                    mineInfoBirthday.setText(data.optString("birthday"));
                    mineInfoSex.setText(data.optString("gender"));
                    showHead(data.optString("head"));
                }
            }
        });
    }

    /**
     * Stores url for save, then loads Utils.isHTTPImage(url) as a circle; the default head image
     * shows while loading and when loading fails.
     */
    private void showHead(String url) {
        head = url;
        Glide.with(this).load(Utils.isHTTPImage(url)).transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.usercenter_image_head_default)
                .error(R.mipmap.usercenter_image_head_default).into(mineInfoImg);
    }

    @OnClick({R.id.include_title_ib_left, R.id.mine_info_ll_head, R.id.mine_info_nick_name, R.id.mine_info_name,
            R.id.mine_info_ll_birthday, R.id.mine_info_ll_sex, R.id.mine_info_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.mine_info_ll_head:
                // Asks any app that can provide image content to pick one; the result comes back
                // in onActivityResult under PICK_HEAD.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_HEAD);
                break;
            case R.id.mine_info_nick_name:
                editText("昵称", mineInfoNickName);
                break;
            case R.id.mine_info_name:
                editText("姓名", mineInfoName);
                break;
            case R.id.mine_info_ll_birthday:
                chooseBirthday();
                break;
            case R.id.mine_info_ll_sex:
                final String[] sexes = {"男", "女"};
                // The tapped index reads straight from sexes, so the second item writes the second
                // label into mineInfoSex, and save sends that text as gender.
                new AlertDialog.Builder(this).setTitle("性别").setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mineInfoSex.setText(sexes[which]);
                    }
                }).show();
                break;
            case R.id.mine_info_save:
                save();
                break;
        }
    }

    /**
     * Opens a dialog whose EditText is prefilled from textView. Only the confirm button writes
     * back, trimmed, so cancel leaves the text unchanged. Nothing is sent to the server here.
     */
    private void editText(String title, final TextView textView) {
        final EditText editText = new EditText(this);
        editText.setText(textView.getText());
        editText.setHint("请输入" + title);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(editText.getText().toString().trim());
                    }
                }).show();
    }

    private void chooseBirthday() {
        Calendar calendar = Calendar.getInstance();
        // Starts the picker at the shown birthday only if the text splits into exactly three parts
        // on "-". For 1990-05-07 the month becomes 4, because Calendar months count from 0. Any
        // other text, or a part that is not a number, leaves today's date.
        String[] date = mineInfoBirthday.getText().toString().split("-");
        if (date.length == 3) {
            try {
                calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            } catch (NumberFormatException e) {
                Log.e(e.toString());
            }
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker reports months from 0, so month + 1 restores the calendar month, and
                // %02d pads. Year 1990, month 4, day 7 gives 1990-05-07.
                mineInfoBirthday.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for a successful PICK_HEAD result that carries data; cancelling the
        // picker returns here.
        if (requestCode != PICK_HEAD || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Copies the picked content to a local file whose path is then uploaded; null means the
        // image could not be read.
        String path = FileHelper.savePickedImage(this, data.getData());
        if (path == null) {
            ShowToast.showText("读取图片失败");
            return;
        }
        List<String> paths = new ArrayList<>();
        paths.add(path);
        loading("头像上传中~");
        RequestData.uploadFile(this, paths, new RequestData.UploadFileBack() {
            @Override
            public void result(String value) {
                dismiss();
                // The callback receives the new URL. An empty value or "-1" counts as failure and
                // keeps the previous head; the loading dialog is dismissed in either case.
                if (Utils.isnotNull(value) && !"-1".equals(value)) {
                    showHead(value);
                } else {
                    ShowToast.showText("头像上传失败");
                }
            }
        });
    }

    private void save() {
        // Only the nickname is required; name, birthday and gender are sent as shown, even when
        // empty.
        final String nickname = mineInfoNickName.getText().toString().trim();
        String name = mineInfoName.getText().toString().trim();
        if (!Utils.isnotNull(nickname)) {
            ShowToast.showText("请输入昵称");
            return;
        }
        loading("保存中~");
        // Passes head first, then name, gender, birthday and nickname at their positions, with
        // null in every other argument.
        RequestData.updateUserInfo(head, null, name, null, mineInfoSex.getText().toString(), null, null,
                mineInfoBirthday.getText().toString(), null, nickname, new ReplyListener(MineInfoActivity.this) {
                    @Override
                    void reply(JSONObject json) throws JSONException {
                        // Shows the server's message whatever the code. Only code 0 caches the
                        // nickname under both keys, caches the head URL and closes the screen.
                        ShowToast.showText(json.getString("message"));
                        if (json.getInt("code") == 0) {
                            SpFile.putString("name", nickname);
                            SpFile.putString(Constant.WECHAT_USERNICKNAME, nickname);
                            SpFile.putString(Constant.WECHAT_HEADIMGURL, head);
                            MineInfoActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Builds a new dialog on every call and stores it in the inherited alertDialog field,
     * replacing any earlier reference.
     */
    private void loading(String msg) {
        alertDialog = ShowDialog.getDialog(msg).create();
        alertDialog.show();
    }
}
