/*
 * Lets a user long-press and drag list rows. Each move reorders the list from adapter.getList()
 * and notifies the adapter, and swiping is turned off.
 */
package com.dravevel.android.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dravevel.android.adapter.RecyclerBaseAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 长按拖动调整列表顺序：拖动时把适配器列表中的项移到新位置
 */
public class RecyclerViewItemTouchHelper extends ItemTouchHelper.Callback {

    private final RecyclerBaseAdapter<?, ?> adapter;

    public RecyclerViewItemTouchHelper(RecyclerBaseAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grids allow dragging in all four directions and other layouts only up and down; the
        // swipe flags are 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<?> list = adapter.getList();
        // A position of -1 (no position) or one past the end of the list refuses the move.
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Adjacent swaps shift the rows in between, as notifyItemMoved expects: moving 1 to 4
        // turns [a,b,c,d,e] into [a,c,d,e,b], not a single swap.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    /**
     * Never called while the swipe flags are 0.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
