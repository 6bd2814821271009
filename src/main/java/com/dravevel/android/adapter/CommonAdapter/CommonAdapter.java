package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView/GridView adapter over a list: each row is one layout, bound by convert().
 * The adapter keeps the caller's list, so a caller that changes it calls notifyDataSetChanged().
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected int layoutId;
    /** A kind of row (e.g. "scenery") a subclass may bind by; set by setType. */
    protected String type;
    /** Package-private: set by MultiItemCommonAdapter too, while subclasses elsewhere keep their own "position". */
    int position;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        this.position = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /** The position of the row being bound by convert(). */
    public int getPosition() {
        return position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public abstract void convert(ViewHolder holder, T t);
}
