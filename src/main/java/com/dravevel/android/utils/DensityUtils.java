/*
 * Converts dp to px by the display density, adding 0.5 to round: 10dp at density 2.75 gives 28.
 */
package com.dravevel.android.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
