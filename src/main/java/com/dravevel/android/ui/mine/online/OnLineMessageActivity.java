/*
 * Collects a message from the user and submits it with up to three attached pictures. onCreate
 * wires a character counter to the title and content fields and a PictureAdapter to the grid.
 * While fewer than three pictures are held, the grid's last tile starts an image picker. The
 * picked image returns in onActivityResult, is stored through FileHelper.savePickedImage, and its
 * path is appended to pictures, which the adapter reads directly. save checks name, phone, title
 * and content in that order and stops at the first failure with a toast; otherwise it sends all
 * fields plus the picture paths and closes the screen on success.
 */
package com.dravevel.android.ui.mine.online;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.FileHelper;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 写留言：姓名、性别、电话、地址、邮编、邮箱、标题、内容，最多3张图片
 */
public class OnLineMessageActivity extends BaseActivity {

    /**
     * Request code that ties the picker started by the add tile to onActivityResult.
     */
    private static final int PICK_PICTURE = 1;
    /**
     * Caps the grid: the add tile disappears once this many pictures are held.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * Shown as the denominator of the content counter.
     */
    private static final int MAX_CONTENT = 500;
    /**
     * Shown as the denominator of the title counter.
     */
    private static final int MAX_TITLE = 30;

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.et_online_message_name)
    EditText etOnlineMessageName;
    @BindView(R.id.et_online_message_sex)
    TextView etOnlineMessageSex;
    @BindView(R.id.et_online_message_phone)
    EditText etOnlineMessagePhone;
    @BindView(R.id.et_online_message_address)
    EditText etOnlineMessageAddress;
    @BindView(R.id.et_online_message_code)
    EditText etOnlineMessageCode;
    @BindView(R.id.et_online_message_email)
    EditText etOnlineMessageEmail;
    @BindView(R.id.et_online_message_title)
    EditText etOnlineMessageTitle;
    @BindView(R.id.et_online_message_content)
    EditText etOnlineMessageContent;
    @BindView(R.id.on_line_message_num)
    TextView onLineMessageNum;
    @BindView(R.id.gridView_on_line_picture)
    MyGridview gridViewOnLinePicture;
    @BindView(R.id.on_line_message_save)
    TextView onLineMessageSave;
    @BindView(R.id.activity_on_line_message)
    LinearLayout activityOnLineMessage;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.iv_on_line_message_list)
    ImageView ivOnLineMessageList;

    /**
     * Paths of the stored pictures, shared by the adapter, onActivityResult and save. Their order
     * is the grid order.
     */
    private final List<String> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_message);
        ButterKnife.bind(this);
        includeTitleTv.setText("在线留言");
        pictureAdapter = new PictureAdapter();
        gridViewOnLinePicture.setAdapter(pictureAdapter);
        onLineMessageNum.setText("0/" + MAX_CONTENT);
        tvTitleNum.setText("0/" + MAX_TITLE);
        etOnlineMessageContent.addTextChangedListener(new Counter(onLineMessageNum, MAX_CONTENT));
        etOnlineMessageTitle.addTextChangedListener(new Counter(tvTitleNum, MAX_TITLE));
    }

    @OnClick({R.id.include_title_ib_left, R.id.et_online_message_sex, R.id.on_line_message_save, R.id.iv_on_line_message_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.et_online_message_sex:
                // which is the tapped index, so the field receives the matching entry. Dismissing
                // the dialog leaves the field as it was.
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this).setTitle("性别").setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etOnlineMessageSex.setText(sexes[which]);
                    }
                }).show();
                break;
            case R.id.on_line_message_save:
                save();
                break;
            case R.id.iv_on_line_message_list:
                // type 0 opens the list in its non-1 mode, whose title names the user's own
                // messages.
                Intent intent = new Intent(this, OnLineMessageListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    private void save() {
        String name = etOnlineMessageName.getText().toString().trim();
        String phone = etOnlineMessagePhone.getText().toString().trim();
        String title = etOnlineMessageTitle.getText().toString().trim();
        String content = etOnlineMessageContent.getText().toString().trim();
        // Only the first failing check shows a toast. For example, an empty name with a bad phone
        // reports only the name.
        if (!Utils.isnotNull(name)) {
            ShowToast.showText("请输入姓名");
        } else if (!Utils.isMobile(phone)) {
            ShowToast.showText("请输入正确的手机号");
        } else if (!Utils.isnotNull(title)) {
            ShowToast.showText("请输入留言标题");
        } else if (!Utils.isnotNull(content)) {
            ShowToast.showText("请输入留言内容");
        } else {
            // Email, code and address are not validated and may be sent empty. The sex text is
            // sent as shown, without trimming.
            RequestData.saveMsg(this, title, name, phone, etOnlineMessageEmail.getText().toString().trim(),
                    etOnlineMessageCode.getText().toString().trim(), content, etOnlineMessageAddress.getText().toString().trim(),
                    pictures, etOnlineMessageSex.getText().toString(), new HttpCallBack<Object>(this) {
                        @Override
                        public void success(HttpResultBean<Object> result) {
                            ShowToast.showText("留言成功");
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves pictures unchanged.
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null) {
            String path = FileHelper.savePickedImage(this, data.getData());
            // A null path means the image could not be stored, so nothing is added.
            if (path == null) {
                ShowToast.showText("读取图片失败");
            } else {
                pictures.add(path);
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps a "length/max" label in step with one field; the same class serves both title and
     * content.
     */
    private static class Counter implements TextWatcher {
        private final TextView num;
        private final int max;

        Counter(TextView num, int max) {
            this.num = num;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the untrimmed length. For example, 12 characters in the content field show
            // "12/500".
            num.setText(s.length() + "/" + max);
        }
    }

    /**
     * 已选图片，末尾是添加按钮；点图片上的删除去掉该图
     */
    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Adds one slot for the add tile while below the cap: 0 pictures give 1 tile, 2 give
            // 3, and 3 give 3 with no add tile.
            return pictures.size() < MAX_PICTURES ? pictures.size() + 1 : pictures.size();
        }

        @Override
        public Object getItem(int position) {
            // The add tile has no item behind it, so it returns null.
            return position < pictures.size() ? pictures.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, so no listener or image carries over from a
            // recycled tile.
            View view = getLayoutInflater().inflate(R.layout.item_online_picture, parent, false);
            ImageView image = (ImageView) view.findViewById(R.id.item_online_picture_img);
            TextView delete = (TextView) view.findViewById(R.id.item_online_picture_delete);
            if (position < pictures.size()) {
                image.setImageBitmap(BitmapFactory.decodeFile(pictures.get(position)));
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time. notifyDataSetChanged then
                        // rebuilds every tile, so later positions shift down and the add tile
                        // returns once below the cap.
                        pictures.remove(position);
                        notifyDataSetChanged();
                    }
                });
            } else {
                image.setImageResource(R.mipmap.mine_picture_add);
                delete.setVisibility(View.GONE);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen content Uri comes back to onActivityResult under
                        // PICK_PICTURE.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, PICK_PICTURE);
                    }
                });
            }
            return view;
        }
    }
}
