/*
 * Takes a guide title of up to 48 characters, with emoji filtered out, and shows a live character
 * count. Without a "BEAN" extra it starts a new guide by opening TravelsContentActivity with the
 * text as "CONTENT". With a bean it prefills that title and, when the menu is tapped, returns the
 * text to the caller under RESPONSE_TITLE. Both paths finish this screen.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.EmojiFilter;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsTitleActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_title)
    EditText edt_title;
    /**
     * TravelsContentActivity checks this code before taking the edited title.
     */
    public static final int RESPONSE_TITLE = 10000;
    @BindView(R.id.tv_title_length)
    TextView tvTitleLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_title);
        ButterKnife.bind(this);
        headView.setTitle("");
        headView.setMenuHidden(true);
        headView.setMenuText("下一步");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
                // No bean means a new guide: the editor is opened directly and this screen closed,
                // so back from the editor skips it.
                if (bean == null) {
                    Intent intent = new Intent(TravelsTitleActivity.this, TravelsContentActivity.class);
                    String value = edt_title.getText().toString();
                    intent.putExtra("CONTENT", value);
                    startActivity(intent);
                    finish();
                } else {
                    String value = edt_title.getText().toString();
                    // Returning the launching intent keeps the extras it arrived with;
                    // TravelsContentActivity reads the row position from "ID" there, defaulting to
                    // 0.
                    Intent intent = getIntent();
                    intent.putExtra("CONTENT", value);
                    setResult(RESPONSE_TITLE, intent);
                    finish();
                }
            }
        });
        // The emoji filter runs first, then the length filter caps input at 48 characters, pasted
        // text included.
        edt_title.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(48)});
        TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        if (bean != null) {
            edt_title.setText(bean.getTitle());
            // The count is set once here for the prefilled title, because the watcher is added
            // only afterwards and does not see this setText.
            tvTitleLength.setText(edt_title.getText().toString().length() + "");
        }

        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every change; the length counts UTF-16 chars.
                tvTitleLength.setText("" + edt_title.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
