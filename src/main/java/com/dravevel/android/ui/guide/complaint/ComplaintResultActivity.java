/*
 * Shows the complaint result screen by inflating its layout only, with no view binding, listeners
 * or data loading.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.wlmq.R;

/** 投诉结果界面
 */

public class ComplaintResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_result);
    }
}
