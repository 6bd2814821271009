package com.dravevel.android.utils;

import com.dravevel.android.common.Log;

/**
 * Logs any value through common.Log.
 */
public class LogUtils {

    public static void e(Object msg) {
        Log.e(String.valueOf(msg));
    }
}
