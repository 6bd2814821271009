/*
 * Shows a countdown label. start(time) spins up a thread that decrements maxTime once per second
 * and posts message 1 to refresh the label with the remaining seconds. When the count reaches zero
 * it posts message 2 to restore the prompt, clear isStart and re-enable the view. Calling start
 * again while a countdown runs only disables the view. The handler is created with the view, so
 * label updates run on the looper of the thread that constructed it.
 */
package com.dravevel.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;

@SuppressLint("AppCompatCustomView")
public  class VerificationTextView extends TextView {

    private boolean isStart = false;
    private int maxTime = 60;

    public VerificationTextView(Context context) {
        super(context);
    }

    public VerificationTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(int time) {
        // A call during a countdown disables the view without restarting the countdown, and its
        // time argument is ignored.
        if (isStart) {
            setEnabled(false);
        } else {
            isStart = true;
            maxTime = time;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        // Decrements before each tick, so start(60) first shows 59s; the loop runs
                        // time ticks, one per second.
                        while (maxTime > 0) {
                            maxTime--;
                            handler.sendEmptyMessage(1);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Sent after the last tick's sleep, so the "(0s)" label stays on screen
                        // for one second before the reset.
                        handler.sendEmptyMessage(2);
                    }
                }
            }).start();
        }
    }

    private class MyHandler extends Handler {
        public WeakReference<VerificationTextView> context;

        public MyHandler(VerificationTextView textView) {
            context = new WeakReference<>(textView);
        }

        @Override
        public void handleMessage(Message msg) {
            if (context == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // maxTime is read when the message is handled rather than when it was sent, so
                    // the label shows the counter's value at that moment.
                    context.get().setText("(" + context.get().maxTime + "s)后重新获取");
                    break;
                case 2:
                    context.get().setText("获取验证码");
                    // Clearing isStart here lets the next start() launch a new countdown.
                    context.get().isStart = false;
                    context.get().setEnabled(true);
                    break;
            }
        }
    }

    private MyHandler handler = new MyHandler(this);

}
