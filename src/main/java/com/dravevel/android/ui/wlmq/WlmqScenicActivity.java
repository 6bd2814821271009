/*
 * Hosts four sightseeing entries under a titled header, with views bound by ButterKnife after
 * setContentView. Each tap opens one listing screen. Two of them pass a Bundle that sets the
 * target's title or tag.
 */
package com.dravevel.android.ui.wlmq;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.pinsan.TraveListActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqScenicActivity extends BaseActivity {
    @BindView(R.id.wlmq_scenic_head)
    HeadView wlmqScenicHead;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_scenic);
        // Binding must come after setContentView, since ButterKnife looks the views up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        wlmqScenicHead.setTitle("畅游乌鲁木齐");
    }

    @OnClick({R.id.wlmq_scenic_scenic, R.id.wlmq_scenic_line, R.id.wlmq_scenic_travel, R.id
            .wlmq_scenic_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wlmq_scenic_scenic:
                Utils.goToOtherClass(this,ScenicListActivity.class);
                break;
            case R.id.wlmq_scenic_line:
                // Passes the title under "title", the key the order tab also uses when it opens
                // LineActivity.
                Bundle b = new Bundle();
                b.putString("title","精品线路");
                Utils.goToOtherClass(this,LineActivity.class,b);
                break;
            case R.id.wlmq_scenic_travel:
                Utils.goToOtherClass(this,TraveListActivity.class);
                break;
            case R.id.wlmq_scenic_route:
                Bundle b1 = new Bundle();
                // Same tag "1" that the home tab's recommended route entry passes to
                // TravelnotesActivity.
                b1.putString("tag","1");
                Utils.goToOtherClass(this, TravelnotesActivity.class,b1);
                break;
            default:
                break;
        }
    }
}
