/*
 * Draws a scrolling waveform: a horizontal center line, plus one vertical bar for each stored
 * height, with bars spaced `space` pixels apart starting at the right edge of the visible area.
 * start() launches a background thread that posts a message every 50 ms to the handler. Each
 * message advances scrollX by `space`, appends a random bar height and drops the oldest bar once
 * the scroll has passed the view width. stop() ends that loop, clears the bars and resets the
 * scroll. The bar list is read by onDraw and filled by setData and the handler.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecordRippleView extends View {

    static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Minimum AudioRecord buffer size for 8 kHz, 16-bit, default-channel input; getMic uses the
     * same count as the length of its short array.
     */
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    private Paint paint;
    private RectF rectF;
    /**
     * Serves as the drawing height, which puts the center line at max/2, and as the measured
     * height when the parent doesn't fix one.
     */
    private int max = 400;
    private List<Integer> datas;
    private int multiple = 0;

    private final int BASE = 100;

    private int space = 10;

    private boolean isStart = false;
    private AudioRecord mAudioRecord;

    public RecordRippleView(Context context) {
        super(context);
        init();
    }

    public RecordRippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#00ceb9"));
        paint.setStrokeWidth(5);
        datas = new ArrayList<Integer>();
        // With the default values, 400 / 100 gives 4; a max below 100 is clamped to 1.
        multiple = max / BASE;
        if (multiple < 1) {
            multiple = 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rectF == null) {
            // Built only on the first draw, so a later width change is not picked up. The center
            // line sits at y = max/2 (200 for the default 400) whatever the measured height is.
            rectF = new RectF(0, 0, getMeasuredWidth(), max);
        }

        // 画中线
        canvas.drawLine(0, rectF.centerY(), getMeasuredWidth() + getScrollX(), rectF.centerY(), paint);

        // Bars start at whichever is larger, the view width or the current scroll. For example,
        // with width 1080 and scrollX 1200 the first bar is at x 1200 and the next at 1210.
        int temp = getScrollX() > getMeasuredWidth() ? getScrollX() : getMeasuredWidth();

        for (int data : datas) {
            // 画竖线
            canvas.drawLine(temp, rectF.centerY() - (data / 2), temp, rectF.centerY() + (data / 2), paint);
            temp += space;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, getHeight(heightMeasureSpec));

    }

    private int getHeight(int heightMeasureSpec) {
        int result = 0;
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED both fall back to max (400),
        // even when the AT_MOST limit is smaller.
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                result = max;
                break;
        }

        return result;
    }

    public void start() {
        // isStart prevents a second ticker thread, so a repeated call while running does nothing.
        if (!isStart) {
            isStart = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs until stop() clears isStart; at one message per 50 ms sleep, the view
                    // advances about 20 bars per second.
                    while (isStart) {
                        try {
                            handler.sendEmptyMessage(0);
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    public void setData(int data) {
        datas.add(data);
    }

    public void stop() {
        // Clearing isStart lets the ticker thread exit after its current sleep. The list is
        // cleared and the scroll reset so that a later start() draws from the right edge again.
        isStart = false;
        datas.clear();
        scrollTo(0, 0);
        invalidate();
    }

    /**
     * Returns 10·log10 of the mean squared sample over one read, or 0 when no recorder is set. For
     * example, 100 samples that are all 100 give a mean of 10000, which returns 40. The divisor is
     * the count that read() returns, not the array length.
     */
    private int getMic() {
        if (mAudioRecord == null) {
            return 0;
        }
        short[] buffer = new short[BUFFER_SIZE];
        int audioRecordState = mAudioRecord.read(buffer, 0, BUFFER_SIZE);
        long v = 0;
        // 将 buffer 内容取出，进行平方和运算
        for (int i = 0; i < buffer.length; i++) {
            // Each square is computed as an int; at most 32768² this still fits, and it is then
            // summed into a long.
            v += buffer[i] * buffer[i];
        }
        // 平方和除以数据总长度，得到音量大小。
        double mean = v / (double) audioRecordState;
        double volume = 10 * Math.log10(mean);

        return (int) volume;
    }

    private class MyHandler extends Handler {
        public WeakReference<RecordRippleView> view;

        public MyHandler(RecordRippleView view) {
            this.view = new WeakReference<RecordRippleView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (view.get() != null) {
                view.get().scrollBy(space, 0);
                view.get().invalidate();

                // A random int from 1 to 100 inclusive, so bars are at most 100 pixels tall.
                int mic = (int) ((Math.random()) * 100 + 1);
                view.get().datas.add(mic);

                int width = getMeasuredWidth();
                // Once scrollX passes the width, each tick adds one bar and removes one, so the
                // list size stays constant from then on.
                if (getScrollX() > width) {

                    int size = datas.size();
                    Log.i("tag", "size===>" + size);

                    // 去除第一条数据
                    view.get().datas.remove(0);
                }
            }
        }
    }

    /**
     * Created while the view is being constructed, so the handler binds to the looper of the
     * thread that builds the view.
     */
    private MyHandler handler = new MyHandler(this);

}
