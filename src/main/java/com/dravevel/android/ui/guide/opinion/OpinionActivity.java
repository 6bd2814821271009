/*
 * Collects a citizen's opinion: a category from the radio group, the text, a phone number and
 * pictures from the album. The views are found by hand. Their ViewToast marks let
 * ViewToastInject.check validate content and phone before submit() sends everything with the
 * stored token. Album results come back through onActivityResult and are placed with
 * OnlinecomplaintContentActivity.putPictures. The screen closes only after a successful
 * submission.
 */
package com.dravevel.android.ui.guide.opinion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.adapter.guide.opinion.OpinionAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.complaint.OnlinecomplaintContentActivity;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 意见征集：选类别，写意见和联系电话，可从相册加图片，提交到市民意见征集。
 */
public class OpinionActivity extends BaseActivity {

    private RadioGroup rgType;
    /**
     * The marks sit on private fields found by findViewById, since this screen does not use
     * ButterKnife.
     */
    @ViewToast(id = R.id.edt_opinion_content, order = 0, emptyToast = "请输入您的意见或建议")
    private EditText edtContent;
    @ViewToast(id = R.id.edt_opinion_phone, order = 1, emptyToast = "请输入联系电话", regex = "(\\+\\d+)?1[0-9]\\d{9}$", regexToast = "手机号码格式不正确，请重新输入")
    private EditText edtPhone;
    private OpinionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        HeadView headView = (HeadView) findViewById(R.id.headView);
        headView.setTitle("意见征集");
        rgType = (RadioGroup) findViewById(R.id.rg_opinion_type);
        edtContent = (EditText) findViewById(R.id.edt_opinion_content);
        edtPhone = (EditText) findViewById(R.id.edt_opinion_phone);
        // The picture grid is set up as in the complaint form: four columns with the same divider.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_opinion_pic);
        adapter = new OpinionAdapter(this);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // 末尾的空路径是“添加图片”格
        adapter.add("");
        findViewById(R.id.btn_opinion_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Content is checked before phone, following the order values 0 and 1.
        if (!ViewToastInject.check(this)) {
            return;
        }
        // The category sent is the checked button's label text, not an id.
        String type = ((RadioButton) findViewById(rgType.getCheckedRadioButtonId())).getText().toString();
        // The token is read from SpFile at submit time, so it reflects the current login.
        RequestData.addOpinion(this, SpFile.getString("token"), edtPhone.getText().toString().trim(), edtContent.getText().toString().trim(),
                type, adapter.getList(), new HttpCallBack<Object>(this) {
                    @Override
                    public void success(HttpResultBean<Object> result) {
                        ShowToast.showText("提交成功，感谢您的宝贵意见");
                        // Only a successful response closes the screen. Otherwise the filled form
                        // stays for another try.
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OpinionAdapter.REQUEST_IMG_CODE && resultCode == AlbumActivity.RESPONSE_CODE && data != null) {
            // The same placement rules as in the complaint form apply: the add cell inserts, and
            // an existing picture is replaced from that cell onward.
            OnlinecomplaintContentActivity.putPictures(adapter, data);
        }
    }
}
