package com.dravevel.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.dravevel.android.common.ShowToast;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;

/**
 * The "获取验证码" button: start(phone, type) asks the server to send an SMS code of that type to
 * the phone and counts down a minute, disabled, before a new code may be asked for. A failed
 * request, or stop(), ends the countdown at once.
 */
public class AuthenButton extends Button {

    private static final int SECONDS = 60;
    private final CharSequence label;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                stop();
            } else {
                setText("(" + secondsLeft + "s)后重新获取");
                postDelayed(this, 1000);
            }
        }
    };

    public AuthenButton(Context context) {
        this(context, null);
    }

    public AuthenButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public AuthenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
        label = getText();
    }

    public void start(String phone, String type) {
        if (secondsLeft > 0) {
            return;
        }
        secondsLeft = SECONDS;
        setEnabled(false);
        setText("(" + secondsLeft + "s)后重新获取");
        postDelayed(tick, 1000);
        RequestData.getSendMsg(phone, type, new HttpCallBack<String>(getContext()) {
            @Override
            public void success(HttpResultBean<String> result) {
                ShowToast.showText("验证码已发送");
            }

            @Override
            public void error(String e) {
                stop();
            }
        });
    }

    public void stop() {
        removeCallbacks(tick);
        secondsLeft = 0;
        setText(label);
        setEnabled(true);
    }
}
