/*
 * Lets the user look up complaints by code or by phone number. The chosen mode is an index into
 * two parallel arrays: one gives the label and hint, the other the tag that decides the route. A
 * phone number must pass Utils.isMobile and goes to OnlineComplaintQueryActivity in the PHONE
 * extra. A code goes to ComplaintQueryResultActivity in a bundle with CONTENT and tag.
 */
package com.dravevel.android.ui.guide;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintQueryResultActivity;
import com.dravevel.android.ui.guide.complaint.OnlineComplaintQueryActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 在线投诉：按投诉编码查投诉，按手机号则到 OnlineComplaintQueryActivity 查本人的投诉（未登录先验短信验证码），
 * 右上角“我要投诉”进入投诉列表（表单投诉、流程说明、在线查询）。
 */
public class OnlineComplaintActivity extends BaseActivity {

    /**
     * Index-aligned with SEARCH_TAGS; searchType picks the same slot in both.
     */
    private static final String[] SEARCH_NAMES = {"投诉编码", "手机号"};
    private static final String[] SEARCH_TAGS = {"code", "phone"};

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_sex_search)
    TextView tvSexSearch;

    /**
     * Either 0 or 1, set only through setSearchType.
     */
    private int searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_complaint);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        headView.setMenuHidden(true);
        headView.setMenuText("我要投诉");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Utils.goToOtherClass(OnlineComplaintActivity.this, ComplaintListActivity.class);
            }
        });
        // Starts in lookup-by-code mode.
        setSearchType(0);
    }

    /**
     * 选择按编码还是按手机号查询
     */
    @OnClick(R.id.tv_sex_search)
    public void onViewClicked() {
        new AlertDialog.Builder(this).setTitle("查询方式").setItems(SEARCH_NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSearchType(which);
            }
        }).show();
    }

    private void setSearchType(int type) {
        searchType = type;
        // Label and hint both follow the chosen mode, so they always change together.
        tvSexSearch.setText(SEARCH_NAMES[type]);
        edt_search.setHint("请输入" + SEARCH_NAMES[type]);
    }

    @OnClick(R.id.btn_select)
    public void onclick_select(View view) {
        String value = edt_search.getText().toString().trim();
        // Input that is empty after trimming is refused, with a prompt that names the current
        // mode.
        if (value.isEmpty()) {
            ShowToast.showText("请输入" + SEARCH_NAMES[searchType]);
            return;
        }
        // The phone format is checked before any screen is opened.
        if ("phone".equals(SEARCH_TAGS[searchType]) && !Utils.isMobile(value)) {
            ShowToast.showText("手机号码格式不正确，请重新输入");
            return;
        }
        if ("phone".equals(SEARCH_TAGS[searchType])) {
            // 按手机号查的是本人的投诉：未登录要先验短信验证码
            Intent intent = new Intent(this, OnlineComplaintQueryActivity.class);
            intent.putExtra("PHONE", value);
            startActivity(intent);
            return;
        }
        // Only the code path reaches this point, so the tag sent is always "code".
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT", value);
        bundle.putString("tag", SEARCH_TAGS[searchType]);
        Utils.goToOtherClass(this, ComplaintQueryResultActivity.class, bundle);
    }

    @OnClick(R.id.edt_search_close)
    public void onclick_delete(View view) {
        // Clears only the text; the chosen mode stays.
        edt_search.setText("");
    }
}
