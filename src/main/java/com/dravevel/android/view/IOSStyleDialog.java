/*
 * Builds the dialog from a layout with a title, a message and two button views. Each button closes
 * the dialog and then calls its listener. The title and message start hidden and show only once
 * they are set to non-empty text. onCreate widens the window to three quarters of the screen
 * width. Listeners and button text can be set at any time before a tap.
 */
package com.dravevel.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

/**
 * An iOS-style alert: a title, a message and two buttons side by side, the negative one ("取消")
 * on the left and the positive one ("确定") on the right. Either button closes the dialog after
 * running its listener.
 */
public class IOSStyleDialog extends Dialog {

    public interface OnMyDialogButtonClickListener {
        void onClick();
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;
    private OnMyDialogButtonClickListener negativeListener;
    private OnMyDialogButtonClickListener positiveListener;

    public IOSStyleDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_ios_style_dialog);
        titleView = (TextView) findViewById(R.id.ios_style_dialog_title);
        messageView = (TextView) findViewById(R.id.ios_style_dialog_message);
        negativeView = (TextView) findViewById(R.id.ios_style_dialog_negative);
        positiveView = (TextView) findViewById(R.id.ios_style_dialog_positive);
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() is called before the listener; a null listener just closes the dialog.
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick();
                }
            }
        });
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a display 1080 pixels wide gives a dialog 810 pixels wide.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle so the text goes to the title view in the layout rather than
        // to the window's title. A null or empty title hides that view.
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the button's current text and changes only the listener. Passing null leaves the
     * button closing the dialog and doing nothing else.
     */
    public void setPositiveButton(OnMyDialogButtonClickListener listener) {
        positiveListener = listener;
    }

    public void setPositiveButton(String text, OnMyDialogButtonClickListener listener) {
        positiveView.setText(text);
        positiveListener = listener;
    }

    public void setNegativeButton(OnMyDialogButtonClickListener listener) {
        negativeListener = listener;
    }

    public void setNegativeButton(String text, OnMyDialogButtonClickListener listener) {
        negativeView.setText(text);
        negativeListener = listener;
    }
}
