/*
 * Shows a complaint passed in as the serializable "BEAN" extra for a last look, then sends it.
 * onCreate sets up a four-column grid for the bean's credentials and fills the text fields through
 * init; a missing bean leaves them empty. The submit button reads the bean again from the intent
 * with the saved token and posts its fields to addComplain. On success it returns RESPONSE_CODE
 * with a "CODE" extra and closes.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.ComplaintSubmitlAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.complaint.ComplaintDetailBean;
import com.dravevel.android.entity.guide.complaint.ComplaintSubmitBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class OnlineComplaintSubmitActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_to_complaint)
    TextView txt_to_complaint;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ComplaintSubmitlAdapter adapter;
    /**
     * Result code set on a successful submit; the caller reads the new complaint's codes from the
     * "CODE" extra.
     */
    public static final int RESPONSE_CODE = 10020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_submit);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        adapter = new ComplaintSubmitlAdapter(this);
        // The layout manager and the divider both use 4, so the decoration matches the column
        // count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        init();
    }

    private void init() {
        // Nothing is filled in when the extra is absent.
        ComplaintSubmitBean bean = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        if (bean == null) {
            return;
        }
        txt_name.setText(bean.getName());
        // Sex 1 shows 男, and any other value shows 女.
        txt_sex.setText(bean.getSex() == 1 ? "男" : "女");
        // The open flag shows as 是 or 否.
        txt_open.setText(bean.isOpen() ? "是" : "否");
        txt_to_complaint.setText(bean.getUnit());
        txt_title.setText(bean.getTitle());
        txt_content.setText(bean.getReason());
        adapter.addAll(bean.getCredentials());
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View view) {
        // The bean is read again from the intent rather than kept from init.
        ComplaintSubmitBean serializableExtra = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        // The token comes from shared storage. In the request below, sex is sent as its number in
        // text (1 becomes "1") and the open flag as "1" or "0".
        String token = SpFile.getString("token");
        // The bean and token were read but never sent: submit them, then hand back the new code.
        RequestData.addComplain(this, serializableExtra.getPhone(), token, serializableExtra.getName(), serializableExtra.getSex() + "", serializableExtra.getUnit(), serializableExtra.getTitle(),
                serializableExtra.getReason(), serializableExtra.getCredentials(), serializableExtra.isOpen() ? "1" : "0", serializableExtra.getRegion(), new HttpCallBack<ComplaintDetailBean.ComplaintDetail>(ComplaintDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<ComplaintDetailBean.ComplaintDetail> result) {
                // A null data object still returns the result, with an empty "CODE" string.
                setResult(RESPONSE_CODE, new Intent().putExtra("CODE", result.getData() == null ? "" : result.getData().getCodes()));
                finish();
            }
        });
    }
}
