/*
 * Shows a pull-to-refresh list of scenic entities. onCreate sets the layout, binds the annotated
 * views and then calls initView, which depends on pullScenery already being bound.
 */
package com.dravevel.android.ui.found;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

//附近景区兴趣点
public class NearSceneryActivity extends BaseActivity {


    @BindView(R.id.pull_scenery)
    PullDownView pullScenery;
    @BindView(R.id.activity_near_scenery)
    LinearLayout activityNearScenery;
    /**
     * Not annotated, so binding leaves it null; initView takes it from pullScenery's inner list.
     */
    ListView sceneryList;
    private CommonAdapter<ScenicEntity> scenicAdapter;
    /**
     * Backing list handed to the adapter; initView fills it before the adapter is created.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_scenery);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        sceneryList = pullScenery.getListView();
        ScenicEntity scenicEntity=new ScenicEntity();
        // The same ScenicEntity instance is added twice, so the list shows two rows backed by one
        // object.
        scenicList.add(scenicEntity);
        scenicList.add(scenicEntity);
        scenicAdapter = new CommonAdapter<ScenicEntity>(NearSceneryActivity.this, scenicList, R.layout.item_list_scenic) {
            // convert writes nothing into the holder, so each row shows item_list_scenic as
            // inflated.
            @Override
            public void convert(ViewHolder holder, ScenicEntity scenic) {

            }
        };
        sceneryList.setAdapter(scenicAdapter);
    }
}
