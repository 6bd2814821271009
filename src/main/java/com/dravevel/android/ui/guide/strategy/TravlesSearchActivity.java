/*
 * Shows a vertical list backed by TravlesSearchAdapter, with a divider drawn between rows. All the
 * logic is in onCreate: bind the layout, attach a vertical LinearLayoutManager and the adapter,
 * then add the divider. No data is loaded in this class; what the list shows depends on the
 * adapter.
 */
package com.dravevel.android.ui.guide.strategy;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.TravlesSearchAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.wlmq.R;

/**
 *搜索
 */
public class TravlesSearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TravlesSearchAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travlessearch);
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TravlesSearchAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        // A VERTICAL decoration draws lines between rows of this vertical list; the drawable sets
        // how each line looks and how thick it is.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }
}
