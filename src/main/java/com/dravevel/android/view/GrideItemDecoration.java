/*
 * Sets per-cell offsets and draws dividers for a grid, treating each item as filling one column.
 * The column is position % spanCount, and the first row is the positions below spanCount.
 * getItemOffsets and onDraw share the same split of the vertical gap width. A null drawable yields
 * zero offsets and no drawing.
 */
package com.dravevel.android.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers between the cells of a grid of spanCount columns: the drawable's width between
 * columns and its height between rows, none on the outer edges; every column stays equally wide.
 */
public class GrideItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private Drawable drawable;

    public GrideItemDecoration(int spanCount) {
        // Counts below 1 become 1, which keeps the modulo and division from dividing by zero.
        this.spanCount = Math.max(1, spanCount);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    private int dividerWidth() {
        // A negative intrinsic size (-1 for a drawable with none) counts as zero.
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
    }

    private int dividerHeight() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view without an adapter position gets no offsets.
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        int w = dividerWidth();
        // Each cell gives up w*(spanCount-1)/spanCount in total, split so the right of one column
        // plus the left of the next is w. With spanCount 3 and w 12, the columns get left/right of
        // 0/8, 4/4 and 8/0.
        outRect.left = column * w / spanCount;
        outRect.right = w - (column + 1) * w / spanCount;
        outRect.top = position >= spanCount ? dividerHeight() : 0;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int w = dividerWidth();
        int h = dividerHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int column = position % spanCount;
            if (position >= spanCount && h > 0) {
                // The bar above a cell spans the cell plus its left and right offsets, so it also
                // covers the gaps beside it.
                drawable.setBounds(child.getLeft() - column * w / spanCount, child.getTop() - h,
                        child.getRight() + w - (column + 1) * w / spanCount, child.getTop());
                drawable.draw(c);
            }
            if (column < spanCount - 1 && w > 0) {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
                drawable.draw(c);
            }
        }
    }
}
