/*
 * Formats and parses dates with SimpleDateFormat in the China locale, creating a formatter on each
 * call, and builds day counts, weekday names and countdowns on top of that. Parse failures are
 * logged and turned into null, 0 or false instead of exceptions. strToDate is the strict
 * "yyyy-MM-dd" parser that the day-based helpers share, and timeCountDown accepts either epoch
 * milliseconds or the full datePattern.
 */
package com.dravevel.android.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：格式化、解析、相隔天数、星期与倒计时
 */
public class DateUtil {

    public static final String dateYMD = "yyyy-MM-dd";
    public static final String YM = "yyyy-MM";
    public static final String MD = "MM月dd日";
    public static final String datePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String date2Str(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "";
        }
        return date2Str(calendar.getTime(), pattern);
    }

    /**
     * This and getDateTime take the arguments in the other order and delegate to date2Str(Date,
     * String).
     */
    public static String date2Str(String pattern, Date date) {
        return date2Str(date, pattern);
    }

    public static String getDateTime(String pattern, Date date) {
        return date2Str(date, pattern);
    }

    public static String convertDateToStringOnlyYMD(Date date) {
        return date2Str(date, dateYMD);
    }

    /**
     * 时间戳(毫秒)按格式输出
     */
    public static String timeTo(String pattern, long time) {
        return date2Str(new Date(time), pattern);
    }

    public static long getNowTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * "yyyy-MM-dd" 转 Date，解析失败返回 null
     */
    public static Date strToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateYMD, Locale.CHINA);
            // Non-lenient parsing rejects an impossible day such as the 30th of February instead
            // of rolling it into the next month.
            format.setLenient(false);
            return format.parse(date.trim());
        } catch (ParseException e) {
            Log.e("日期解析失败：" + date);
            return null;
        }
    }

    /**
     * "yyyy-MM-dd" 中的日(1-31)，解析失败返回 0
     */
    public static int dateFormDay(String date) {
        Date d = strToDate(date);
        if (d == null) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static String getDayOfWeekByDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayOfWeekByDate(long time) {
        return getDayOfWeekByDate(new Date(time));
    }

    /**
     * 两个 "yyyy-MM-dd" 日期相隔的天数(结束减开始)，解析失败返回 0
     */
    public static int daysBetween(String startDate, String endDate) {
        Date start = strToDate(startDate);
        Date end = strToDate(endDate);
        if (start == null || end == null) {
            return 0;
        }
        // Both dates are local midnights; adding each one's zone and daylight offsets below makes
        // it a whole multiple of a day, so the division yields a day number. Two dates four days
        // apart give 4, and swapped they give -4.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(start);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(end);
        // 用UTC下的日序号相减，避开夏令时造成的23/25小时
        long day1 = (c1.getTimeInMillis() + c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET)) / 86400000L;
        long day2 = (c2.getTimeInMillis() + c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET)) / 86400000L;
        return (int) (day2 - day1);
    }

    /**
     * day 是否在 startDate 与 endDate 之间(不含两端)，均为 "yyyy-MM-dd"
     */
    public static boolean COMPARE_DATE(String day, String startDate, String endDate) {
        Date d = strToDate(day);
        Date start = strToDate(startDate);
        Date end = strToDate(endDate);
        if (d == null || start == null || end == null) {
            return false;
        }
        // Both ends are excluded: a day equal to startDate or endDate gives false.
        return d.after(start) && d.before(end);
    }

    /**
     * 倒计时剩余秒数：结束时间减当前时间。两者为毫秒时间戳，或 "yyyy-MM-dd HH:mm:ss"
     */
    public static long timeCountDown(String endTime, String currentTime) {
        long end = toMillis(endTime);
        long now = toMillis(currentTime);
        // A missing or unparsable end gives 0, while a missing current time falls back to the
        // device clock.
        if (end <= 0) {
            return 0;
        }
        if (now <= 0) {
            now = getNowTimeStamp();
        }
        // Integer division drops partial seconds and a past deadline gives 0; an end of "90500"
        // and a current time of "30000" give 60.
        long seconds = (end - now) / 1000;
        return seconds > 0 ? seconds : 0;
    }

    private static long toMillis(String time) {
        if (!Utils.isnotNull(time)) {
            return 0;
        }
        String t = time.trim();
        try {
            // A numeric string is read as milliseconds first; datePattern is tried only when that
            // fails.
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat(datePattern, Locale.CHINA).parse(t).getTime();
            } catch (ParseException e1) {
                Log.e("时间解析失败：" + time);
                return 0;
            }
        }
    }

    /**
     * 秒数转 "HH:mm:ss"，小时至少两位，可超过两位(如 "125:04:09")
     */
    public static String formatLongToTimeStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // For 450249 seconds: 125 hours, with 249 seconds left over making 4 minutes and 9
        // seconds, so "125:04:09".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
}
