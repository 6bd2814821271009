/*
 * Callbacks giving an item's view type, layout id and type count.
 */
package com.dravevel.android.adapter.CommonAdapter;

public interface MultiItemTypeSupport<T>{
    int getLayoutId(int itemType, T data);

    int getViewTypeCount();

    int getItemViewType(int position, T data);
}
