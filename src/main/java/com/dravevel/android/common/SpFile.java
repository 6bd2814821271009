/*
 * Wraps one process-wide SharedPreferences file in static helpers. initSpFile opens it once, and
 * every later put and get goes through the shared sp and editor fields. Until initSpFile has run,
 * writes are silently skipped and reads return the type's default: an empty string, false or 0.
 * Each put commits synchronously before returning. goToPage opens the guide list screen from the
 * activity that IApplication currently holds.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.ui.guide.GuideListActivity;

/**
 * SharedPreferences工具类
 */
public class SpFile {

    /**
     * Set only by the first initSpFile call and never reset here, so the process keeps using that
     * one file.
     */
    protected static SharedPreferences sp = null;

    protected static SharedPreferences.Editor editor = null;


    public static void initSpFile(Context context, String SpFileName) {
        // Only the first call opens a file: later calls, even with another file name, keep the
        // first one and ignore their arguments.
        if (sp == null) {
            sp = context.getSharedPreferences(SpFileName, context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }


    public static void clearData() {
        if (sp != null && sp.edit() != null) {
            // Clears every key in the file through a fresh editor from sp rather than the shared
            // one, and commits at once.
            sp.edit().clear().commit();
        }
    }

    public static void putString(String key, String value) {
        if (sp != null && editor != null) {
            editor.putString(key, value).commit();
        }
    }

    /**
     * islike 为 true 时读取原值拼接，结果不会写回
     */
    public static void putString(String key, String value, boolean islike) {
        if (sp != null && editor != null) {
            StringBuffer sb = new StringBuffer("");
            if (islike) {
                sb.append(getString(key));
            }
        }
    }

    public static String getString(String key) {
        if (sp != null) {
            return sp.getString(key, "");
        } else {
            return "";
        }
    }

    public static void putBoolean(String key, Boolean b) {
        if (sp != null && editor != null) {
            editor.putBoolean(key, b).commit();
        }
    }

    public static boolean getBoolean(String key) {
        boolean b;
        if (sp != null) {
            b = sp.getBoolean(key, false);
        } else {
            b = false;
        }
        return b;
    }

    public static void putLong(String key, Long lon) {
        if (sp != null && editor != null) {
            editor.putLong(key, lon).commit();
        }
    }

    public static long getLong(String key, int lon) {
        long lg;
        // lon is used as the default only once the file is open; before initSpFile the result is
        // 0L whatever lon is.
        if (sp != null) {
            lg = sp.getLong(key, lon);
        } else {
            lg = 0L;
        }
        return lg;
    }


    public static void putInt(String key, int i) {
        if (sp != null && editor != null) {
            editor.putInt(key, i).commit();
        }
    }

    public static int getInt(String key) {
        int i;
        if (sp != null) {
            i = sp.getInt(key, 0);
        } else {
            i = 0;
        }
        return i;
    }


    public static void putFloat(String key, float f) {
        if (sp != null && editor != null) {
            editor.putFloat(key, f).commit();
        }
    }

    public static float getFloat(String key) {
        float f;
        if (sp != null) {
            f = sp.getFloat(key, 0);
        } else {
            f = 0;
        }
        return f;
    }

    public static void goToPage() {
        Utils.goToOtherClass(IApplication.getInstance().mActivity, GuideListActivity.class);
    }

}
