package com.dravevel.android.common;

import android.content.Context;
import android.widget.Toast;

import com.dravevel.android.base.IApplication;

/****
 * toast
 ***/
public class ShowToast {
    /**
     * One Toast is reused so repeated calls replace its text rather than queue new toasts. It
     * holds the application context so no activity is kept alive.
     */
    private static Toast toast = null;

    //吐司,防止多次弹出
    public static void showText(String message) {
        if (toast == null) {
            toast = Toast.makeText(IApplication.getInstance().mActivity.getApplicationContext(), message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void showText(Context context, String message) {
        showText(message);
    }
}
