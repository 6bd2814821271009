/*
 * Generic RecyclerView adapter that owns a list of items, a LayoutInflater and a Context for
 * subclasses, which supply view holder creation and binding. Each list method changes the backing
 * list and then calls a notify method so the RecyclerView redraws. showThumb loads a resized image
 * into a Fresco SimpleDraweeView.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public abstract class RecyclerBaseAdapter<E, T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T> {

    /**
     * The list starts as an empty ArrayList. setData stores the caller's list by reference, so
     * later add, set, delete and clear calls change that same list.
     */
    protected List<E> list;
    protected LayoutInflater inflater;
    protected Context context;

    public RecyclerBaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    @Override
    abstract public T onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    abstract public void onBindViewHolder(T holder, int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<E> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appending refreshes every row through notifyDataSetChanged.
     */
    public void add(E e) {
        list.add(e);
        notifyDataSetChanged();
    }

    /**
     * Only the inserted row is notified. The position must be between 0 and size inclusive, or
     * List.add throws IndexOutOfBoundsException.
     */
    public void add(E e, int position) {
        list.add(position, e);
        notifyItemInserted(position);
    }

    /**
     * Positions outside 0..size-1 are ignored. For example, with three items, position 3 returns
     * without any change or notification.
     */
    public void set(E e, int position) {
        if (position < 0 || list.size() <= position) {
            return;
        }
        list.set(position, e);
        notifyItemChanged(position);
    }

    /**
     * Returns null instead of throwing for an out-of-range position, so a null result can mean
     * either a bad index or a stored null.
     */
    public E get(int position) {
        return position < 0 || list.size() <= position ? null : list.get(position);
    }

    /**
     * A null or empty list returns early without triggering a refresh.
     */
    public void addAll(List<E> eList) {
        if (eList == null || eList.isEmpty()) {
            return;
        }
        list.addAll(eList);
        notifyDataSetChanged();
    }

    /**
     * There is no range check here; List.remove throws IndexOutOfBoundsException for a bad
     * position.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<E> getList() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    //  Fresco  加载显示图片
    public void showThumb(Uri uri, SimpleDraweeView draweeView) {
        // The decoded image is resized to 144dp square (converted to pixels by
        // DensityUtil.dip2px), rotated automatically, and rendered without progressive passes.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                // 自动旋转
                .setAutoRotateEnabled(true)
                // 设置本地缩略预览
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(144), DensityUtil.dip2px(144))).setProgressiveRenderingEnabled(false)
                .build();
        // 创建 draweeController
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        // The builder was given the view's previous controller through setOldController, so Fresco
        // can reuse it when this new one is installed.
        draweeView.setController(draweeController);
    }


}
