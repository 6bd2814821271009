/*
 * Measures a RecyclerView as the full size of all its rows, so it does not scroll inside a parent
 * that lets it grow. With auto-measure off, RecyclerView hands measuring to onMeasure. onMeasure
 * gets a bound view for each adapter position from the Recycler, sums the row sizes along the
 * orientation and keeps the largest across it. Each view goes back to the Recycler once it is
 * measured.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LinearLayoutManager that makes its RecyclerView as long as all its rows together, so the list
 * can sit in a ScrollView (or in a row of another list) and show every row.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Child spec along the scroll axis has no limit, so a WRAP_CONTENT row takes its natural
     * length.
     */
    private static final int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    private final Rect insets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // False makes RecyclerView call onMeasure below instead of running its own two-pass
        // auto-measure.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Fills insets with the offsets that every ItemDecoration asks for around this row, so
            // they count in its size.
            calculateItemDecorationsForChild(view, insets);
            int extraWidth = horizontalPadding + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int extraHeight = verticalPadding + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            if (getOrientation() == VERTICAL) {
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, extraWidth, lp.width),
                        ViewGroup.getChildMeasureSpec(UNSPECIFIED, 0, lp.height));
                // extraWidth minus the padding leaves the row's decorations and margins; the
                // padding is added only once, in setMeasuredDimension.
                width = Math.max(width, view.getMeasuredWidth() + extraWidth - horizontalPadding);
                height += view.getMeasuredHeight() + extraHeight - verticalPadding;
            } else {
                view.measure(ViewGroup.getChildMeasureSpec(UNSPECIFIED, 0, lp.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, extraHeight, lp.height));
                width += view.getMeasuredWidth() + extraWidth - horizontalPadding;
                height = Math.max(height, view.getMeasuredHeight() + extraHeight - verticalPadding);
            }
            recycler.recycleView(view);
        }
        // Example, vertical: rows 40 and 60 high with no margins or decorations and 8 of vertical
        // padding give height 100, and chooseSize then applies the spec to 108.
        setMeasuredDimension(chooseSize(widthSpec, width + horizontalPadding, getMinimumWidth()),
                chooseSize(heightSpec, height + verticalPadding, getMinimumHeight()));
    }
}
