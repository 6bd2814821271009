/*
 * Measures the grid by binding and measuring every item itself, row by row. It then reports the
 * widest row and the sum of the row heights, plus padding, within the parent's measure specs.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical GridLayoutManager that makes its RecyclerView as tall as all its rows together, so
 * the grid can sit in a ScrollView and show every cell.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private final Rect insets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView takes its size from this onMeasure instead of laying
        // the children out first.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int span = getSpanCount();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        boolean fixedWidth = View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED;
        // Each cell gets an equal share of the width: a 1000 px spec, 40 px padding and 4 spans
        // give 240 px per cell; with no width limit, cells take their natural width.
        int cellWidth = fixedWidth ? (View.MeasureSpec.getSize(widthSpec) - horizontalPadding) / span : 0;
        int width = 0;
        int height = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, insets);
            int extraWidth = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int extraHeight = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int childWidthSpec = fixedWidth
                    ? View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - extraWidth), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // A fixed layout height is used exactly; wrap_content and match_parent both measure at
            // natural height.
            int childHeightSpec = lp.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(childWidthSpec, childHeightSpec);
            rowWidth += view.getMeasuredWidth() + extraWidth;
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + extraHeight);
            // The measured view goes straight back to the recycler, so layout can reuse it.
            recycler.recycleView(view);
            // A row ends at every span-th item or at the last one: 10 items in 4 spans close rows
            // at positions 3, 7 and 9, so three row heights are added.
            if (i % span == span - 1 || i == count - 1) {
                width = Math.max(width, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(chooseSize(widthSpec, width + horizontalPadding, getMinimumWidth()),
                chooseSize(heightSpec, height + verticalPadding, getMinimumHeight()));
    }
}
