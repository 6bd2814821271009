/*
 * Lets the user reorder guide rows by dragging them in a four-column grid, then returns the new
 * order. The rows arrive as a JSON "array" extra and are shown by a TravelsSortAdapter. An
 * ItemTouchHelper driven by RecyclerViewItemTouchHelper moves items within that adapter. The
 * header's save menu serialises the adapter's list back to JSON and finishes with RESPONSE_CODE,
 * which TravelsContentActivity checks before replacing its rows.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.TravelsSortAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.RecyclerViewItemTouchHelper;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TravelsSortActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TravelsSortAdapter adapter;
    /**
     * Result code the editor checks for a sort result; leaving any other way sets no result, so
     * the editor keeps its order.
     */
    public static final int RESPONSE_CODE = 10040;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_sort);
        ButterKnife.bind(this);
        headView.setTitle("排序");
        headView.setMenuHidden(true);
        headView.setMenuText("保存");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent();
                Gson gson = new Gson();
                String value = gson.toJson(adapter.getList());
                intent.putExtra("array", value);
                setResult(RESPONSE_CODE, intent);
                finish();
            }
        });
        adapter = new TravelsSortAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The decoration is given the same 4 columns as the grid layout manager.
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        // Drag callbacks reach the adapter through this helper; attaching it to the RecyclerView
        // enables the gesture.
        ItemTouchHelper.Callback callback = new RecyclerViewItemTouchHelper(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        // 加载数据
        Gson gson = new Gson();
        String value = getIntent().getStringExtra("array");
        if (!TextUtils.isEmpty(value)) {
            List<TravelsContentBean> list = gson.fromJson(value, new TypeToken<List<TravelsContentBean>>() {
            }.getType());
            // A missing or empty extra, or JSON that parses to a null or empty list, leaves the
            // grid empty.
            if (null != list && !list.isEmpty()) {
                adapter.addAll(list);
            }
        }
    }
}
