/*
 * Callback that receives the new and previous scroll offsets of a MyHorizontalScrollView.
 */
package com.dravevel.android.view.guide;

public interface ScrollViewListener {
    void onScrollChanged(MyHorizontalScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
