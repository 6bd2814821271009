package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh around an XRecyclerView: pulled down at the top of the list it refreshes,
 * pulled up at the end it loads more (PullToRefreshBase does the pulling).
 */
public class PullToRefreshXRecyclerView extends PullToRefreshBase<XRecyclerView> {

    public PullToRefreshXRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected XRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new XRecyclerView(context);
    }
}
