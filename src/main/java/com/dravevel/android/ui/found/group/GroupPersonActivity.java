/*
 * Shows the activity_group_person layout and nothing more; no views are bound, no data is loaded
 * and no handlers are set.
 */
package com.dravevel.android.ui.found.group;

import android.os.Bundle;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.wlmq.R;

public class GroupPersonActivity extends BaseActivity {


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_person);
    }



}
