/*
 * Adapter over String items that inflates the search-history row layout for each item. Binding
 * does nothing and the holder finds no views, so rows show only what the layout itself contains.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.common.wlmq.R;

/**
 * 即兴游数据历史搜搜
 */
public class TravlesSearchAdapter extends RecyclerBaseAdapter<String, TravlesSearchAdapter.MyHolder> {


    public TravlesSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_travles_search, parent, false);

        return new MyHolder(view);

    }

    /**
     * Items are not read here, so every row looks the same whatever its string.
     */
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
        }
    }

}
