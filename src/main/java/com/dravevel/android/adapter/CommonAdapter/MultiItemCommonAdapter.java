/*
 * Each row's view type and layout come from the MultiItemTypeSupport; when none is given, every
 * override falls back to the CommonAdapter behaviour.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A CommonAdapter whose rows take their view type and layout from a MultiItemTypeSupport.
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {

    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, datas, -1);
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getViewTypeCount() {
        if (mMultiItemTypeSupport != null) {
            return mMultiItemTypeSupport.getViewTypeCount();
        }
        return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiItemTypeSupport != null) {
            // The support decides the type from both the position and the item itself.
            return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mMultiItemTypeSupport == null) {
            return super.getView(position, convertView, parent);
        }
        T item = getItem(position);
        // The layout follows the row's view type, and ViewHolder.get makes a new row when a
        // recycled one was built from another layout.
        int layout = mMultiItemTypeSupport.getLayoutId(getItemViewType(position), item);
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layout, position);
        // position is set before convert, so getPosition reports this row while it is being bound.
        this.position = position;
        convert(holder, item);
        return holder.getConvertView();
    }
}
