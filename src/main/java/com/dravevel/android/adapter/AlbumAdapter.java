/*
 * Shows photo models as a grid where a tap on a photo flips its isPicked flag through toggle, and
 * a tap on the item without a path calls the camera listener. The flags live on the models
 * themselves, so getCheckedData and photoCount read the selection straight from the list. After
 * each change that goes through, the whole grid is redrawn and the choose listener hears the
 * tapped model along with the photo and checked counts.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.common.wlmq.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone album as a grid. An item without a path is the camera tile, which asks the
 * OnOpenCameraListener for a picture; every other item is a photo that a tap checks or unchecks.
 * In single mode checking a photo unchecks the others; otherwise at most maxCount stay checked.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    /**
     * getItemViewType chooses between these two types by whether path is null, and both types
     * inflate the same layout.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_IMAGE = 1;

    private Context context;
    private List<SingleImageModel> list = new ArrayList<>();
    private boolean single;
    /**
     * With no setMaxCount call there is in effect no limit in multi mode, and single mode ignores
     * this value.
     */
    private int maxCount = Integer.MAX_VALUE;
    private OnOpenCameraListener cameraListener;
    private OnChooseImgListener<SingleImageModel> listener;

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCameraListener(OnOpenCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setListener(OnChooseImgListener<SingleImageModel> listener) {
        this.listener = listener;
    }

    public void add(SingleImageModel model) {
        list.add(model);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * start is taken before addAll so the insert notice covers exactly the new range; 5 items plus
     * 3 new ones gives positions 5 to 7.
     */
    public void addAll(List<SingleImageModel> models) {
        int start = list.size();
        list.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    /** The checked photos, in album order. */
    public List<SingleImageModel> getCheckedData() {
        List<SingleImageModel> checked = new ArrayList<>();
        for (SingleImageModel model : list) {
            if (model.path != null && model.isPicked) {
                checked.add(model);
            }
        }
        return checked;
    }

    /**
     * Counts only items with a path, so the camera tile is left out of the total passed to the
     * choose listener.
     */
    private int photoCount() {
        int count = 0;
        for (SingleImageModel model : list) {
            if (model.path != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).path == null ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_image, parent, false);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlbumHolder holder, int position) {
        final SingleImageModel model = list.get(position);
        if (model.path == null) {
            holder.check.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.album_camera);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraListener != null) {
                        cameraListener.takePicture();
                    }
                }
            });
            return;
        }
        // A holder may be recycled from the camera tile, where the check was hidden, so every
        // photo bind shows the check again and sets its state.
        holder.check.setVisibility(View.VISIBLE);
        holder.check.setSelected(model.isPicked);
        Glide.with(context).load(new File(model.path)).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(model, v);
            }
        });
    }

    /**
     * The order of cases matters: unchecking always goes through, even at the limit, and the limit
     * is tested only when checking in multi mode. With maxCount 3 and three photos checked, a tap
     * on a fourth shows the toast and returns before the redraw and the listener call, so nothing
     * changes.
     */
    private void toggle(SingleImageModel model, View v) {
        if (model.isPicked) {
            model.isPicked = false;
        } else if (single) {
            // Clears every item, camera tile included, before checking the tapped one, so at most
            // one photo stays checked.
            for (SingleImageModel other : list) {
                other.isPicked = false;
            }
            model.isPicked = true;
        } else if (getCheckedData().size() >= maxCount) {
            ToastUtils.showShort(context, "最多只能选择" + maxCount + "张图片");
            return;
        } else {
            model.isPicked = true;
        }
        // A full redraw rather than a single item, because single mode may have unchecked rows
        // elsewhere in the grid.
        notifyDataSetChanged();
        if (listener != null) {
            listener.choose(model, v, photoCount(), getCheckedData().size());
        }
    }

    static class AlbumHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView check;

        AlbumHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_album_image);
            check = (ImageView) itemView.findViewById(R.id.iv_album_check);
        }
    }

    public interface OnOpenCameraListener {
        void takePicture();
    }

    public interface OnChooseImgListener<T> {
        void choose(T bean, View v, int total, int checkedCount);
    }
}
