/*
 * Creates one adapter_panorama row per String in the list but binds nothing. Every row therefore
 * shows the layout exactly as inflated, and the strings only set the row count.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.common.wlmq.R;

public class NearSpotAdapter extends RecyclerBaseAdapter<String, NearSpotAdapter.MyHolder> {
    public NearSpotAdapter(Context context) {
        super(context);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_panorama, parent, false);
        return new NearSpotAdapter.MyHolder(v);
    }
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
    }

    /**
     * Static, and holds no view references.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
