/*
 * Edits the text of one content block. When the "BEAN" extra is present, its text prefills the
 * box, and typed input goes through EmojiFilter. The menu action returns the text as "CONTENT"
 * with RESPONSE_CONTENT. The back key opens a confirm dialog, and leaving from it finishes without
 * setting a result.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.EmojiFilter;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.IOSStyleDialog;
import com.dravevel.common.wlmq.R;

public class TravelsAddContentActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Result code for this screen's "CONTENT" reply. It differs from
     * TravelsAddstageActivity.RESPONSE_STAGE (10003), so a caller can tell the two replies apart.
     */
    public static final int RESPONSE_CONTENT= 10002;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_add_content);
        ButterKnife.bind(this);
        headView.setTitle("添加文字");
        headView.setMenuText("完成");
        headView.setMenuHidden(true);

        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View view) {
                String content = editText.getText().toString();
                // The launching intent is reused, so its other extras, such as "BEAN", go back
                // along with "CONTENT".
                Intent intent = getIntent();
                intent.putExtra("CONTENT",content);
                setResult(RESPONSE_CONTENT,intent);
                finish();
            }
        });
        // setFilters replaces the whole filter array, so any filter the EditText already had stops
        // applying.
        editText.setFilters(new InputFilter[]{new EmojiFilter()});
        TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        // A missing "BEAN" extra leaves the box empty, as for a new block.
        if(bean != null){
            editText.setText(bean.getText());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen stays open and the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void back(){
        IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("放弃编辑");
        dialog.setMessage("放弃后数据不会保存");
        // The empty handler keeps the screen open with its text unchanged.
        dialog.setPositiveButton("继续编辑", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        });
        // finish runs without setResult, so the caller gets no "CONTENT".
        dialog.setNegativeButton("放弃", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                //退出当前activity
                finish();
            }
        });
        dialog.show();
    }
}
