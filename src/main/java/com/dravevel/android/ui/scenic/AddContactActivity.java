/*
 * Screen for adding a contact, where the name and phone are typed in or filled from a contact
 * picked on the phone, plus an optional ID card number. The pick button starts the system picker
 * with request code 0, and onActivityResult reads the chosen number and name into the edit texts.
 * The save button runs save(), which reads the fields, checks name and phone and posts
 * saveContact. onClick then closes the screen when both values were present.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 新增联系人
 */
public class AddContactActivity extends BaseActivity {
    @BindView(R.id.et_add_contact_name)
    EditText etName;
    @BindView(R.id.et_add_contact_phone)
    EditText etPhone;
    @BindView(R.id.head_add_contact)
    HeadView headView;
    @BindView(R.id.et_add_contact_idcard)
    EditText etCard;
    /**
     * Last values read by save(); onClick checks name and phone right after save() returns to
     * decide whether to finish.
     */
    String name;
    String phone;
    String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan so the focused field stays visible above the soft
        // keyboard, rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_contact2);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headView.setTitle("新增联系人");
    }

    public void save() {
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // Spaces inside the number are removed as well as at the ends, so "12 34 56" becomes
        // "123456".
        if (phone.contains(" ")) {
            phone = phone.replace(" ", "");
        }
        idCard = etCard.getText().toString().trim();

        // Name is checked before phone, so when both are missing only the name prompt is shown.
        if (!Utils.isnotNull(name)) {
            ShowToast.showText("请输入您的姓名");
            return;
        }
        if (!Utils.isnotNull(phone)) {
            ShowToast.showText("请输入您的联系电话");
            return;
        }
        // idCard is not validated and can be sent empty; the first argument is always an empty
        // string.
        RequestData.saveContact("", idCard, phone, name, new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
            @Override
            public void success(HttpResultBean bean) {
                // Code 0 counts as success; for any other code the server's message is shown.
                if (bean.getCode() == 0) {
                    ShowToast.showText("新增联系人成功");
                } else {
                    ShowToast.showText(bean.getMessage());
                }

            }
        });

    }

    @OnClick({R.id.tv_add_contact, R.id.tv_add_contact_save})
    public void onClick(View view) {
        switch (view.getId()) {
            //拿取手机联系人姓名和电话号码
            case R.id.tv_add_contact:
                // ACTION_PICK on the phone-number content URI lets the user choose a single number
                // entry; request code 0 is the value onActivityResult matches.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_add_contact_save:
                // finish() runs right after save() returns when name and phone are filled in, so
                // the screen closes without waiting for the saveContact response.
                save();
                if (Utils.isnotNull(name) && Utils.isnotNull(phone)) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 and a non-null Intent are required; resultCode is not checked.
        if (requestCode == 0 && data != null) {
            String[] contacts = new String[2];
            //处理返回的data,获取选择的联系人信息
            Uri uri = data.getData();
            if (uri != null) {
                //取得电话本中开始一项的光标
                Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
                // Each row overwrites both edit texts, so if the cursor holds several rows the
                // last one is what stays.
                while (cursor.moveToNext()) {
                    //取得联系人电话和姓名
                    String num = cursor.getString(0);
                    // This local name shadows the field of the same name, so the field is not
                    // changed here; save() reads the edit text again later.
                    String name = cursor.getString(1);
                    StringBuffer buffer = new StringBuffer("");
                    //如果有空格就去掉
                    if (num.contains(" ")) {
                        // Splitting on single spaces and joining the parts removes every space,
                        // for example "12 34" becomes "1234", which matches what save() does to a
                        // typed number.
                        String[] parts = num.split(" ");
                        for (int i = 0; i < parts.length; i++) {
                            buffer.append(parts[i]);
                        }
                        num = buffer.toString();
                    }
                    contacts[0] = name;
                    contacts[1] = num;
                    LogUtils.e("name:" + contacts[0] + "\nphone:" + contacts[1]);
                    etName.setText(contacts[0]);
                    etPhone.setText(contacts[1]);
                }
                // The cursor is closed after the loop has read all its rows.
                cursor.close();
            }
        }
    }
}
