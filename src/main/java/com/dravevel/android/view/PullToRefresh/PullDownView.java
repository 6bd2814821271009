package com.dravevel.android.view.PullToRefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down-to-refresh and load-more. Pulled down at the top of the list past the
 * header's height and let go, it shows "正在刷新..." and calls onRefresh() until RefreshComplete().
 * Scrolling to the end of the list, or tapping the footer, calls onMore() until notifyDidMore().
 * The header (pulling) and the footer (load-more) can each be switched off and on.
 */
public class PullDownView extends LinearLayout {

    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }

    private static final float FRICTION = 2f;

    private final TextView header;
    private final ListView listView;
    private final FrameLayout footer;
    private final TextView footerText;
    private final int headerHeight;
    private final int touchSlop;

    private OnPullDownListener listener;
    private boolean headerEnabled = true;
    private boolean footerShown = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public PullDownView(Context context) {
        this(context, null);
    }

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());

        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        header.setText("下拉刷新");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        listView = new ListView(context);
        listView.setCacheColorHint(Color.TRANSPARENT);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // An empty first row, so the data rows start at position 1, as the list's users read them.
        listView.addHeaderView(new View(context), null, false);

        footer = new FrameLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setTextColor(Color.GRAY);
        footerText.setText("点击加载更多");
        footer.addView(footerText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        listView.addFooterView(footer, null, false);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollState != SCROLL_STATE_IDLE && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        this.listener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    /** Lets the list be pulled down to refresh (the default). */
    public void setShowHeader() {
        headerEnabled = true;
    }

    /** The list can no longer be pulled down to refresh. */
    public void setHideHeader() {
        headerEnabled = false;
        if (!refreshing) {
            setHeaderHeight(0);
        }
    }

    /** Shows the load-more footer at the end of the list (the default). */
    public void setShowFooter() {
        footerShown = true;
        footerText.setVisibility(VISIBLE);
    }

    /** Hides the load-more footer: no more pages to load. */
    public void setHideFooter() {
        footerShown = false;
        footerText.setVisibility(GONE);
    }

    /** Starts a refresh as if the list had been pulled down: shows the header and calls onRefresh(). */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        listView.setSelection(0);
        startRefresh();
    }

    /** Ends a refresh: the header closes and a new pull (or load-more) may start. */
    public void RefreshComplete() {
        refreshing = false;
        loadingMore = false;
        footerText.setText("点击加载更多");
        header.setText("下拉刷新");
        setHeaderHeight(0);
    }

    /** Ends a load-more: the footer can load the next page again. */
    public void notifyDidMore() {
        loadingMore = false;
        footerText.setText("点击加载更多");
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        setHeaderHeight(headerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void loadMore() {
        if (!footerShown || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footerText.setText("正在加载...");
        if (listener != null) {
            listener.onMore();
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            header.setLayoutParams(lp);
        }
    }

    private boolean isListAtTop() {
        if (listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!headerEnabled || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && isListAtTop()) {
                    pulling = true;
                    downY += touchSlop;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!headerEnabled || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && ev.getY() - downY > touchSlop && isListAtTop()) {
                    pulling = true;
                    downY += touchSlop;
                }
                if (pulling) {
                    int height = Math.max(0, Math.round((ev.getY() - downY) / FRICTION));
                    setHeaderHeight(height);
                    header.setText(height >= headerHeight ? "松开刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && header.getLayoutParams().height >= headerHeight) {
                        startRefresh();
                    } else {
                        header.setText("下拉刷新");
                        setHeaderHeight(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
