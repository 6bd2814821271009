/*
 * Shows the complaint process description under a titled header, and its one button opens
 * OnlinecomplaintContentActivity through Utils.goToOtherClass.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/** 投诉流程说明界面
 */
public class ComplaintDescriptActivity extends BaseActivity {

    @BindView(R.id.head_complaint_description)
    HeadView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_descript);
        // Binding must follow setContentView so that headView exists before the title is set on
        // it.
        ButterKnife.bind(this);

        headView.setTitle("投诉流程说明");
    }

    @OnClick(R.id.bt_complaint_descript)
    public void onClick(View view) {
        Utils.goToOtherClass(this, OnlinecomplaintContentActivity.class);
    }
}
