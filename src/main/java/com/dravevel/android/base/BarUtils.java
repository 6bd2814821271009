/*
 * Turns the status bar's dark-icon flag on or off while keeping every other system UI flag.
 */
package com.dravevel.android.base;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字与图标的深浅
 */
public class BarUtils {

    /**
     * isLightMode 为 true 时状态栏用深色文字与图标(适合浅色状态栏)，false 时恢复浅色。需 Android 6.0 及以上
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (isLightMode) {
                // OR sets the one bit and AND NOT clears it, so other flags such as fullscreen
                // stay as they were; below 6.0 the call does nothing.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
