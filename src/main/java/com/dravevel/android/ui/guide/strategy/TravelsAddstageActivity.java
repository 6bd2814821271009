/*
 * Edits a paragraph title and shows a live "n/48" counter. When the "BEAN" extra is present, its
 * stage prefills the box. The menu action returns the text as "CONTENT" with RESPONSE_STAGE.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsAddstageActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    /**
     * Result code for this screen's reply. It differs from RESPONSE_CONTENT (10002) in
     * TravelsAddContentActivity.
     */
    public static final int RESPONSE_STAGE= 10003;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_addstage);
        ButterKnife.bind(this);
        headView.setTitle("添加段落标题");
        headView.setMenuText("完成");
        headView.setMenuHidden(true);

        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View view) {
                String content = editText.getText().toString();
                // The launching intent is reused, so its extras go back along with "CONTENT".
                Intent intent = getIntent();
                intent.putExtra("CONTENT",content);
                setResult(RESPONSE_STAGE,intent);
                finish();
            }
        });
        TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        if(bean != null){
            editText.setText(bean.getStage());
            // The counter is set by hand here because the watcher is added only after setText.
            // Without a bean, the counter keeps whatever text the layout gives it.
            tvTextNum.setText(editText.getText().toString().length()+"/48");
        }
        // The count is the string's char length: "abc" gives "3/48". The 48 is only shown; this
        // code never enforces it.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTextNum.setText(editText.getText().toString().length()+"/48");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
