/*
 * Draws a track with the span between two round thumbs highlighted and a price label above each,
 * and drags the thumb nearest the finger. xToValue snaps a touch to a whole step. moveThumb clamps
 * the pressed thumb against the other, stores the step, redraws and reports it. valueToX maps
 * steps back to pixels for drawing and hit testing. Drawing and touch share lowValue, highValue
 * and pressed, and setMinAndMax and moveThumb keep min <= lowValue <= highValue <= max. Only drags
 * fire the callback; setMinAndMax does not.
 */
package com.dravevel.android.view.rangbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dravevel.common.wlmq.R;

/**
 * A price range bar with two thumbs: the left one sets the low price, the right one the high
 * price, and neither passes the other. The bar counts steps of ￥20 (0 to STEPS); each move of a
 * thumb reports its step through SeekBarCallBack with clickState 0 for the low thumb and 1 for
 * the high one; the high thumb at the right end (no limit) reports 0.
 */
public class RangeSeekBar extends View {

    /**
     * Marks which thumb the current gesture drags; LOW and HIGH also serve as the clickState
     * passed to the callback.
     */
    private static final int NONE = -1;
    private static final int LOW = 0;
    private static final int HIGH = 1;

    /**
     * With 50 steps of ￥20, the labels run from ￥0 to ￥980 below the top step, and the top step
     * itself shows as no limit.
     */
    private static final int STEPS = 50;
    private static final int PRICE_STEP = 20;

    private int min = 0;
    private int max = STEPS;
    private int lowValue = min;
    private int highValue = max;
    private int pressed = NONE;
    private SeekBarCallBack callBack;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both are fixed in pixels at construction; padding keeps a whole thumb plus a margin inside
     * the view at each end of the track.
     */
    private final float thumbRadius;
    private final float padding;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int main = ContextCompat.getColor(context, R.color.main);
        thumbRadius = dp(11);
        padding = dp(16) + thumbRadius;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.commit_unfocusable));
        trackPaint.setStrokeWidth(dp(3));
        rangePaint.setColor(main);
        rangePaint.setStrokeWidth(dp(3));
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setColor(main);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(dp(2));
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_black));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Puts the thumbs on the steps chosen before; a high step of 0 means no upper limit. */
    public void setMinAndMax(int low, int high) {
        // For example, a high of 0 or less becomes 50 (no limit) and a high of 70 becomes 50. A
        // low of 60 with a high of 30 becomes 30, so low never passes high, and a negative low
        // becomes 0.
        highValue = high <= 0 ? max : Math.min(high, max);
        lowValue = Math.max(min, Math.min(low, highValue));
        // Only redraws; no callback fires.
        invalidate();
    }

    public void setCallBack(SeekBarCallBack callBack) {
        this.callBack = callBack;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers. Height is 64dp, capped by an AT_MOST spec or
        // replaced by an EXACTLY one.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) dp(64), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float trackLeft() {
        return padding;
    }

    private float trackRight() {
        return getWidth() - padding;
    }

    private float trackY() {
        // The track sits two thirds of the way down, leaving the top for the labels above the
        // thumbs.
        return getHeight() * 2f / 3f;
    }

    private float valueToX(int value) {
        // Guards the division below; with equal bounds a thumb sits at one end of the track.
        if (max == min) {
            return value <= min ? trackLeft() : trackRight();
        }
        // Example: on a track from 43 to 543 px, step 25 maps to 43 + 500 * 25 / 50 = 293.
        return trackLeft() + (trackRight() - trackLeft()) * (value - min) / (float) (max - min);
    }

    private int xToValue(float x) {
        float width = trackRight() - trackLeft();
        // A view no wider than twice the padding has no track, and every touch then means min.
        if (width <= 0) {
            return min;
        }
        // Touches beyond either end clamp to that end, and rounding snaps to the nearest step:
        // 0.51 of the width gives round(25.5) = 26.
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float lowX = valueToX(lowValue);
        float highX = valueToX(highValue);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(lowX, y, highX, y, rangePaint);
        float textY = y - thumbRadius - dp(8);
        String lowText = "￥" + lowValue * PRICE_STEP;
        // At the top step the high label reads as no limit instead of ￥1000.
        String highText = highValue == max ? "不限" : "￥" + highValue * PRICE_STEP;
        float lowWidth = textPaint.measureText(lowText);
        float highWidth = textPaint.measureText(highText);
        float lowTextX = lowX;
        float highTextX = highX;
        float gap = dp(6);
        // labels of thumbs that are close are pushed apart so both stay readable
        if (highX - lowX < (lowWidth + highWidth) / 2 + gap) {
            // Centres the pair on the thumbs' midpoint, clamped so both labels fit inside the
            // view, then sets each label gap/2 to either side of it.
            float mid = (lowX + highX) / 2;
            mid = Math.max(lowWidth + gap / 2, Math.min(getWidth() - highWidth - gap / 2, mid));
            lowTextX = mid - gap / 2 - lowWidth / 2;
            highTextX = mid + gap / 2 + highWidth / 2;
        }
        // Each label is also kept from running off its own edge of the view.
        lowTextX = Math.max(lowWidth / 2, lowTextX);
        highTextX = Math.min(getWidth() - highWidth / 2, highTextX);
        canvas.drawText(lowText, lowTextX, textY, textPaint);
        canvas.drawText(highText, highTextX, textY, textPaint);
        // The white fill goes first and the ring second; drawn after the lines, each thumb hides
        // the track under it.
        canvas.drawCircle(lowX, y, thumbRadius, thumbPaint);
        canvas.drawCircle(lowX, y, thumbRadius, thumbBorderPaint);
        canvas.drawCircle(highX, y, thumbRadius, thumbPaint);
        canvas.drawCircle(highX, y, thumbRadius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it does not consume the gesture.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb takes the gesture wherever the touch lands, so a tap on the
                // track jumps that thumb to the tap.
                float toLow = Math.abs(x - valueToX(lowValue));
                float toHigh = Math.abs(x - valueToX(highValue));
                if (toLow != toHigh) {
                    pressed = toLow < toHigh ? LOW : HIGH;
                } else {
                    // both thumbs on one spot: take the one that can move the way the finger is
                    float at = valueToX(lowValue);
                    pressed = x > at || (x == at && highValue < max) ? HIGH : LOW;
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag mid-gesture; the block is
                    // lifted on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel still apply the final position before the gesture ends.
                moveThumb(x);
                pressed = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        // Any other action, such as an extra pointer, gets the default View handling.
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        if (pressed == NONE) {
            return;
        }
        // The pressed thumb is clamped against the other, so the thumbs may meet but not cross. An
        // unchanged step returns early, so redraws and callbacks happen only when the step
        // actually changes.
        int value = xToValue(x);
        if (pressed == LOW) {
            value = Math.min(value, highValue);
            if (value == lowValue) {
                return;
            }
            lowValue = value;
        } else {
            value = Math.max(value, lowValue);
            if (value == highValue) {
                return;
            }
            highValue = value;
        }
        invalidate();
        if (callBack != null) {
            // the high thumb at the right end is no limit, reported as 0 like setMinAndMax takes it
            callBack.callBack(pressed == HIGH && value == max ? 0 : value, pressed);
        }
    }

    /**
     * num is a step count, not a price; the label shows num * 20.
     */
    public interface SeekBarCallBack {
        void callBack(int num, int clickState);
    }
}
