/*
 * Tells night from day by the hour of the device clock in its default time zone.
 */
package com.dravevel.android.common;

import java.util.Calendar;

/**
 * 白天/夜间判断
 */
public class DayNightUtils {

    /**
     * 当前是否夜间：18:00 至次日 6:00 为夜间，返回 true；其余为白天，返回 false
     */
    public static boolean getCurrentTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 18 || hour < 6;
    }
}
