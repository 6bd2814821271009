/*
 * Formats dates as text and maps Calendar's day-of-week numbers to Chinese day names. getAddDay
 * takes the current time in the device's default calendar and time zone, shifts it by whole days
 * and formats it through format.
 */
package com.dravevel.android.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期格式化与星期名
 */
public class TimerUtils {

    /**
     * Calendar.DAY_OF_WEEK (1 为周日 … 7 为周六) 对应的星期名
     */
    public static final Map<Integer, String> weekMap = new HashMap<>();

    static {
        weekMap.put(Calendar.SUNDAY, "周日");
        weekMap.put(Calendar.MONDAY, "周一");
        weekMap.put(Calendar.TUESDAY, "周二");
        weekMap.put(Calendar.WEDNESDAY, "周三");
        weekMap.put(Calendar.THURSDAY, "周四");
        weekMap.put(Calendar.FRIDAY, "周五");
        weekMap.put(Calendar.SATURDAY, "周六");
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is made on each call, so no formatter is shared between calls or
        // threads; the China locale fixes how names in the pattern are written.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 今天加 day 天后的日期，格式 "yyyy-MM-dd"
     */
    public static String getAddDay(int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls months and years over: on the 30th of a 30-day month, day 1 gives the
        // 1st of the next month, and negative days go back.
        cal.add(Calendar.DATE, day);
        return format(cal.getTime(), "yyyy-MM-dd");
    }
}
