/*
 * Routes messages to android.util.Log under one fixed tag when DEBUG is true. Each message is
 * prefixed with the simple class name and line number of the code that called these methods. Every
 * public method does the same check and the same prefix build, and differs only in log level and
 * whether a Throwable is attached.
 */
package com.dravevel.android.common;

/**
 * Log日志封装类
 *
 */
public class Log {
    /**
     * Every entry, whatever its level, is written under this one tag.
     */
    protected static final String TAG = "Common";
    //true-> debug; flase->run
    private static boolean DEBUG = true;

    public static void v(String msg) {
        if (DEBUG) {
            android.util.Log.v(TAG, buildMessage(msg));
        }
    }

    public static void v(String msg, Throwable thr) {
        if (DEBUG) {
            android.util.Log.v(TAG, buildMessage(msg), thr);
        }
    }

    public static void d(String msg) {
        if (DEBUG) {
            android.util.Log.d(TAG, buildMessage(msg));
        }
    }

    public static void d(String msg, Throwable thr) {
        if (DEBUG) {
            android.util.Log.d(TAG, buildMessage(msg), thr);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            android.util.Log.i(TAG, buildMessage(msg));
        }
    }

    public static void i(String msg, Throwable thr) {
        if (DEBUG) {
            android.util.Log.i(TAG, buildMessage(msg), thr);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            android.util.Log.e(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            android.util.Log.w(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg, Throwable thr) {
        if (DEBUG) {
            android.util.Log.w(TAG, buildMessage(msg), thr);
        }
    }

    /**
     * Logs only the throwable, so the message is just the caller prefix.
     */
    public static void w(Throwable thr) {
        if (DEBUG) {
            android.util.Log.w(TAG, buildMessage(""), thr);
        }
    }

    public static void e(String msg, Throwable thr) {
        if (DEBUG) {
            android.util.Log.e(TAG, buildMessage(msg), thr);
        }
    }

    protected static String buildMessage(String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        String className = caller.getClassName();
        String current = className.substring(className.lastIndexOf(".") + 1);
        int line = caller.getLineNumber();
        return current + ":" + line + "==>" + msg;
    }
}
