/*
 * Static factory that builds a MultiItemCommonAdapter over a list of ScenicEntity items, with
 * every position mapped to the item_list_scenic layout.
 */
package com.dravevel.android.adapter;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.dravevel.android.adapter.CommonAdapter.MultiItemCommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.MultiItemTypeSupport;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * 资源管理adapter
 *
 */

public class ResourceAdapter {

    /**
     * The returned adapter wraps the caller's scenerys list and mActivity; MultiItemTypeSupport
     * decides the layout and view type for each item.
     */
    public static MultiItemCommonAdapter getSceneryAdapter(final LatLng mlocation, String type, Activity mActivity, List<ScenicEntity> scenerys) {
        MultiItemCommonAdapter multiItemCommonAdapter = new MultiItemCommonAdapter<ScenicEntity>(mActivity, scenerys, new MultiItemTypeSupport<ScenicEntity>() {
            @Override
            public int getLayoutId(int position, ScenicEntity scenerys) {
                return R.layout.item_list_scenic;
            }

            @Override
            public int getViewTypeCount() {
                // Two view types are declared, while getItemViewType below returns 1 for every
                // position.
                return 2;
            }

            @Override
            public int getItemViewType(int postion, ScenicEntity scenerys) {
                return 1;
            }
        }) {
            @Override
            public void convert(ViewHolder holder, final ScenicEntity data) {
                // Binding is keyed on the holder's layout id, which is always item_list_scenic
                // because getLayoutId returns nothing else.
                if (holder.getLayoutId() == R.layout.item_list_scenic) {


                }

            }

        };

        return multiItemCommonAdapter;
    }


}
