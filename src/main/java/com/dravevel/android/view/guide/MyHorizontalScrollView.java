/*
 * Forwards each scroll position change of this horizontal scroll view to one optional listener,
 * after the platform has handled it; with no listener set it behaves as a plain
 * HorizontalScrollView.
 */
package com.dravevel.android.view.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports each scroll to its ScrollViewListener.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Holds at most one listener; setting another replaces it, and setting null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so the listener is called with the view already at the new
        // offset; x and oldx are the new and previous horizontal scroll offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
