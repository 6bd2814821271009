/*
 * Specialty order screen that only sets its layout on creation; it binds no views and loads no
 * data.
 */
package com.dravevel.android.ui.product;

import android.os.Bundle;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.wlmq.R;

/**
 * 特产下单
 */
public class SpecialtyOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_order);
    }
}
