/*
 * Collects a question and submits it for the signed-in user. initView reads the FQAPAGE index
 * passed by FqaActivity and attaches a live character counter to the text box. checkCommit trims
 * the text and rejects it if empty; commit sends it with type 1 when the checkbox is ticked and 0
 * otherwise. On code 0 it returns the page index as FQATYPE with result code 101 and finishes,
 * while code 2 or a missing token opens LoginActivity.
 */
package com.dravevel.android.ui.fqa;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

public class FqaQuestionActivity extends ToolbarsBaseActivity {
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.item_check)
    CheckBox mCheckBox;
    /**
     * Tab index this form was opened from, returned unchanged in the result; it is 0 when the
     * extra is absent.
     */
    private int page = 0;
    /**
     * FqaActivity acts on the result only when the code is exactly this value.
     */
    private final int RESULT_CODE = 101;
    private final int REQUEST_CODE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fqa_question;
    }

    @Override
    protected void initView() {
        page = getIntent().getIntExtra("FQAPAGE", 0);
        initLisstener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "我要提问";
    }

    private void initLisstener() {
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count includes whitespace, while checkCommit trims before testing, so a
                // nonzero count does not mean the text will be accepted.
                tvNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                checkCommit();
                break;
        }
    }

    private void checkCommit() {
        String content = etText.getText().toString().trim();
        if (Utils.isnotNull(content)) {
            // The trimmed text is passed as both the content and the title.
            commit(content, content);
        } else {
            ShowToast.showText("提问内容不能为空!!");
        }
    }

    private void commit(String content, String title) {
        int type = 0;
        if (mCheckBox.isChecked()) {
            type = 1;
        }
        // The stored token is checked before any request. Without one, login is opened and this
        // form stays open with its text.
        if (Utils.haveToken()) {
            // The content string fills both text parameters of the request; type is sent as "0" or
            // "1".
            RequestData.FqaCommit(type + "", SpFile.getString("token"), content, content, new HttpCallBack() {
                @Override
                public void success(HttpResultBean bean) {

                }

                public boolean onCache(Object data) {
                    return false;
                }

                @Override
                public void onSuccess(Object o) {
                    try {
                        LogUtils.e(o.toString());
                        int code = JSONObject.parseObject(o.toString()).getIntValue("code");
                        if (code == 0) {
                            ShowToast.showText("提交成功");
                            Intent intent = new Intent();
                            intent.putExtra("FQATYPE", page);
                            // Result code 101 and the FQATYPE extra are what FqaActivity checks
                            // before switching to its second tab.
                            setResult(RESULT_CODE, intent);
                            finish();
                        } else if (code == 2) {
                            ShowToast.showText("Token已失效,请重新登录!");
                            startActivity(new Intent(FqaQuestionActivity.this, LoginActivity.class));
                        }
                    } catch (Exception e) {
                        // A response that cannot be parsed as JSON ends here with a failure toast,
                        // and the form stays open.
                        ShowToast.showText("提交失败!!");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ShowToast.showText("Token已失效,请重新登录!");
            startActivity(new Intent(FqaQuestionActivity.this, LoginActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
