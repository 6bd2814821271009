/*
 * Drags that hit an end page move an overscroll offset instead of the pages. dispatchDraw shifts
 * every page by that offset, and on release an animator eases it back to 0. Moves made inside the
 * pull are consumed, so the ViewPager does not scroll at the same time.
 */
package com.dravevel.android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that can be pulled a little past its first and last page, and springs back when
 * let go, instead of stopping dead at the edge.
 */
public class BounceBackViewPager extends ViewPager {

    /**
     * A finger move of 10 px pulls the pages 4 px.
     */
    private static final float FRICTION = 0.4f;
    private static final long BOUNCE_DURATION = 250;

    /** How far the pages are pulled past the edge: positive past the first page, negative past the last. */
    private float overscroll;
    private float lastX;
    private ValueAnimator bounce;

    public BounceBackViewPager(Context context) {
        this(context, null);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform edge glow is turned off; the pull itself shows that the edge has been
        // reached.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The start point is recorded here too, because a drag the pager intercepts from a
            // child may never deliver ACTION_DOWN to onTouchEvent.
            lastX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                if (bounce != null) {
                    // Touching during a bounce stops it, and the drag goes on from the current
                    // offset.
                    bounce.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                if (getAdapter() != null && getAdapter().getCount() > 0) {
                    if (overscroll > 0 || (dx > 0 && !canScrollHorizontally(-1))) {
                        // Once pulled, moves in either direction adjust the offset and clamp it at
                        // 0 before any page scrolls: at the first page, 50 px right gives 20, then
                        // 60 px left gives max(0, 20 - 24) = 0.
                        overscroll = Math.max(0, overscroll + dx * FRICTION);
                        invalidate();
                        return true;
                    }
                    if (overscroll < 0 || (dx < 0 && !canScrollHorizontally(1))) {
                        overscroll = Math.min(0, overscroll + dx * FRICTION);
                        invalidate();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overscroll != 0) {
                    bounceBack();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void bounceBack() {
        bounce = ValueAnimator.ofFloat(overscroll, 0);
        bounce.setDuration(BOUNCE_DURATION);
        bounce.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                overscroll = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        bounce.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(overscroll, 0);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
