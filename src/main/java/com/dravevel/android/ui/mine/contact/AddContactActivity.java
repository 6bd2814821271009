/*
 * Edits one saved contact. Intent extras prefill the name, phone and ID number, and the save
 * button sends them with the id extra through RequestData.saveContact. This screen handles only
 * the success reply, by showing a toast and closing.
 */
package com.dravevel.android.ui.mine.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 编辑常用联系人：姓名、电话、身份证号（"id"、"name"、"phone"、"idcard" 由列表传入），保存
 */
public class AddContactActivity extends BaseActivity {

    private EditText etName;
    private EditText etPhone;
    private EditText etIdcard;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact);
        ((HeadView) findViewById(R.id.head_edit_contact)).setTitle("编辑联系人");
        etName = (EditText) findViewById(R.id.et_edit_contact_name);
        etPhone = (EditText) findViewById(R.id.et_edit_contact_phone);
        etIdcard = (EditText) findViewById(R.id.et_edit_contact_idcard);
        // id is passed on unchanged; if the extra is missing it stays null.
        id = getIntent().getStringExtra("id");
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(getIntent().getStringExtra("phone"));
        etIdcard.setText(getIntent().getStringExtra("idcard"));
        findViewById(R.id.tv_edit_contact_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        // Removes spaces anywhere in the phone, so "123 4567" is sent as "1234567".
        String phone = etPhone.getText().toString().trim().replace(" ", "");
        // Name and phone are required and checked in that order; the ID number is optional and
        // sent trimmed as typed.
        if (!Utils.isnotNull(name)) {
            ShowToast.showText("请输入您的姓名");
            return;
        }
        if (!Utils.isnotNull(phone)) {
            ShowToast.showText("请输入您的联系电话");
            return;
        }
        RequestData.saveContact(id, etIdcard.getText().toString().trim(), phone, name, new HttpCallBack<Object>(this) {
            @Override
            public void success(HttpResultBean<Object> bean) {
                ShowToast.showText("修改联系人成功");
                finish();
            }
        });
    }
}
