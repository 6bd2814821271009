/* Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served by the registry: a vertical layout around a scrolling view; pulling it down past its start, or up past its end, shows an indicator and calls the refresh listener until onRefreshComplete(). */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private static final int STATE_RESET = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    /**
     * Starts as BOTH, so pulling up from the end works without setMode; the library's default mode
     * is PULL_FROM_START.
     */
    private Mode mode = Mode.BOTH;
    private boolean pullingFromStart;
    private int state = STATE_RESET;

    private final T refreshableView;
    private final TextView headerIndicator;
    private final TextView footerIndicator;
    private final int indicatorHeight;
    private final int touchSlop;

    private boolean beingDragged;
    private float initialY;
    private float lastY;
    private float lastX;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());

        headerIndicator = createIndicator(context);
        addView(headerIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        footerIndicator = createIndicator(context);
        addView(footerIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight));
        // The indicators sit just outside the visible area until a pull scrolls them in.
        setPadding(0, -indicatorHeight, 0, -indicatorHeight);
        showIndicatorTexts();
    }

    /** The scrolling view this layout wraps; made once, in the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first row at the top, so a pull down may start. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /** True when the refreshable view shows its last row at the bottom, so a pull up may start. */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Ends a refresh: the indicator scrolls out of sight and a new pull may start. */
    public final void onRefreshComplete() {
        if (state != STATE_RESET) {
            state = STATE_RESET;
            beingDragged = false;
            // The content jumps back at once; the library scrolls it back with an animation.
            scrollTo(0, 0);
            showIndicatorTexts();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || state == STATE_REFRESHING) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && beingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialY = lastY = event.getY();
            lastX = event.getX();
            beingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - lastY;
            float dx = event.getX() - lastX;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    startDrag(true, event.getY());
                } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    startDrag(false, event.getY());
                }
            }
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || state == STATE_REFRESHING) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                lastX = event.getX();
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    float dy = event.getY() - lastY;
                    if (Math.abs(dy) > touchSlop) {
                        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                            startDrag(true, event.getY());
                        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                            startDrag(false, event.getY());
                        }
                    }
                }
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == STATE_RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        state = STATE_RESET;
                        // A short release snaps back at once, where the library animates the
                        // return.
                        scrollTo(0, 0);
                        showIndicatorTexts();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDrag(boolean fromStart, float y) {
        beingDragged = true;
        pullingFromStart = fromStart;
        initialY = y;
        lastY = y;
        state = STATE_PULLING;
    }

    private void pullEvent() {
        int scroll;
        if (pullingFromStart) {
            scroll = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
        } else {
            scroll = Math.round(Math.max(initialY - lastY, 0) / FRICTION);
        }
        scrollTo(0, scroll);
        state = Math.abs(scroll) >= indicatorHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULLING;
        showIndicatorTexts();
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        // The refreshing position is set at once, with no animation as in the library.
        scrollTo(0, pullingFromStart ? -indicatorHeight : indicatorHeight);
        showIndicatorTexts();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (pullingFromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void showIndicatorTexts() {
        if (state == STATE_REFRESHING) {
            // Indicators are bare texts fixed in the code, with no arrow, spinner or string
            // resources as in the library's loading layouts.
            headerIndicator.setText("正在刷新...");
            footerIndicator.setText("正在加载...");
        } else if (state == STATE_RELEASE_TO_REFRESH) {
            headerIndicator.setText("松开刷新");
            footerIndicator.setText("松开加载更多");
        } else {
            headerIndicator.setText("下拉刷新");
            footerIndicator.setText("上拉加载更多");
        }
    }

    private static TextView createIndicator(Context context) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(0xff999999);
        return indicator;
    }
}
