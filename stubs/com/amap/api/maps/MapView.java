/* Stand-in for the AMap SDK (com.amap.api.maps), whose map needs a native library: a plain
   FrameLayout that holds an AMap, draws its markers and zoom buttons, and turns taps into marker
   and map clicks. The lifecycle calls keep only the camera across a saved state. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only a touch that lifts within the system touch slop counts, as a click plus a map tap; unlike
 * AMap's view, no drag or pinch here moves the camera.
 */
public class MapView extends FrameLayout {

    private final AMap map;
    private float downX;
    private float downY;
    private boolean tap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.restoreCamera(savedInstanceState);
    }

    /**
     * Empty in this stub, like onPause; in AMap these resume and pause the map's rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveCamera(outState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.layoutInfoWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tap = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    tap = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tap) {
                    performClick();
                    map.tap(event.getX(), event.getY());
                }
                tap = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                tap = false;
                return true;
            default:
                return true;
        }
    }
}
