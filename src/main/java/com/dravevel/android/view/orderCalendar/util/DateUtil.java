package com.dravevel.android.view.orderCalendar.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the order calendar: "yyyy-MM-dd" strings, month arithmetic, and the Chinese lunar
 * date and festival of a day (lunar years 1900 to 2100).
 */
public class DateUtil {

    private static final String TAG = "DateUtil";

    /**
     * One entry per lunar year from 1900: bits 0-3 the leap month (0 for none), bit 4 set when the
     * leap month has 30 days, bit 4+m set when month m has 30 days (29 otherwise).
     */
    private static final int[] LUNAR_INFO = {
            0x17a48, 0x0ea40, 0x1d4a0, 0x16545, 0x0c960, 0x15360, 0x154d4, 0x0ad40, 0x16b20, 0x17542,
            0x0ea40, 0x1b4a6, 0x164a0, 0x14960, 0x14975, 0x055a0, 0x0ad60, 0x0b633, 0x1b520, 0x1d257,
            0x1d240, 0x1a4a0, 0x1a1b6, 0x14ac0, 0x056c0, 0x15ab4, 0x0da80, 0x1d520, 0x1e942, 0x1d240,
            0x0d4c6, 0x0a560, 0x14ae0, 0x12ad5, 0x16b40, 0x0da80, 0x0ec33, 0x0e920, 0x16277, 0x15260,
            0x0a560, 0x0a376, 0x155a0, 0x0ad40, 0x1b4b4, 0x17480, 0x16920, 0x1a962, 0x152a0, 0x155a7,
            0x0a6c0, 0x155a0, 0x15955, 0x1b640, 0x1b480, 0x1d433, 0x1a940, 0x0b2a8, 0x152e0, 0x0aac0,
            0x0aea6, 0x15aa0, 0x0da40, 0x0eaa4, 0x1d4a0, 0x0c940, 0x0c9e3, 0x15360, 0x15b47, 0x0ad40,
            0x16d20, 0x17645, 0x16a40, 0x164a0, 0x16564, 0x14960, 0x15568, 0x055a0, 0x0ada0, 0x0b536,
            0x1b520, 0x1b240, 0x1d2a4, 0x1a4a0, 0x1c9aa, 0x14ac0, 0x056c0, 0x056b7, 0x0daa0, 0x1d520,
            0x1ea45, 0x1d240, 0x1a4c0, 0x0a5c3, 0x14ae0, 0x15ac8, 0x06b40, 0x0daa0, 0x0ed25, 0x0e920,
            0x0d260, 0x15364, 0x0a560, 0x14b60, 0x155c2, 0x0ad40, 0x1baa7, 0x17480, 0x16920, 0x1aa65,
            0x152a0, 0x0a5a0, 0x0a7a4, 0x156a0, 0x17549, 0x0ba40, 0x1b4a0, 0x1d156, 0x1c940, 0x192a0,
            0x153c4, 0x0aac0, 0x156a0, 0x15b42, 0x0da40, 0x0eca6, 0x1e4a0, 0x0c940, 0x0cae5, 0x09560,
            0x0ab60, 0x0adc3, 0x16d20, 0x1ea4b, 0x16a40, 0x164a0, 0x1a176, 0x14960, 0x09560, 0x05765,
            0x0b5a0, 0x16d40, 0x1b542, 0x1b240, 0x1d4a7, 0x1a4a0, 0x14aa0, 0x149b5, 0x096c0, 0x0b6a0,
            0x0da53, 0x1d920, 0x1f248, 0x1d240, 0x1a4c0, 0x0a2d6, 0x14ae0, 0x09ac0, 0x06cb4, 0x0eaa0,
            0x0e920, 0x0e963, 0x0d260, 0x15567, 0x0a560, 0x14b60, 0x15745, 0x0ad40, 0x16ca0, 0x17544,
            0x16920, 0x1b2a8, 0x152a0, 0x0a5a0, 0x0ada6, 0x156a0, 0x0b540, 0x0baa4, 0x1b4a0, 0x1a940,
            0x1c9a3, 0x192c0, 0x199c7, 0x0aac0, 0x156a0, 0x15a55, 0x0da40, 0x1d4a0, 0x0e544, 0x0d160,
            0x0d2e8, 0x09560, 0x0ab60, 0x0aad6, 0x16d40, 0x0ea40, 0x172a4, 0x168a0, 0x15160, 0x149e2,
            0x09560
    };
    private static final int FIRST_YEAR = 1900;
    /** Gregorian date of the first day of lunar year 1900 (正月初一). */
    private static final int[] FIRST_NEW_YEAR = {1900, 1, 31};

    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Lunar festivals: month*100+day. */
    private static final int[] LUNAR_FESTIVAL_DAYS = {101, 115, 505, 707, 815, 909, 1208, 1223};
    private static final String[] LUNAR_FESTIVALS = {"春节", "元宵", "端午", "七夕", "中秋", "重阳", "腊八", "小年"};
    /** Solar festivals: month*100+day. */
    private static final int[] SOLAR_FESTIVAL_DAYS = {101, 214, 308, 312, 501, 504, 601, 701, 801, 910, 1001, 1225};
    private static final String[] SOLAR_FESTIVALS = {"元旦", "情人节", "妇女节", "植树节", "劳动节", "青年节",
            "儿童节", "建党节", "建军节", "教师节", "国庆节", "圣诞节"};

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurDate() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /** Parses "yyyy-MM-dd"; null (and a log line) when the text is not such a date. */
    public static Date formatDate2(String date) {
        try {
            return format("yyyy-MM-dd").parse(date);
        } catch (ParseException | NullPointerException e) {
            Log.e(TAG, "not a date: " + date);
            return null;
        }
    }

    /** The date moved by amount units of the Calendar field (Calendar.MONTH is 2). */
    public static Date addDate(Date date, int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(field, amount);
        return cal.getTime();
    }

    public static String formatYear(Date date) {
        return format("yyyy").format(date);
    }

    public static String formatMonth(Date date) {
        return format("MM").format(date);
    }

    public static String formatYearMonth(Date date) {
        return format("yyyy-MM").format(date);
    }

    /**
     * The lunar date of a "yyyy-MM-dd" day: nongliDate is the full lunar date ("正月初五",
     * "闰四月十二"); displayNongliDate is the festival when the day has one (and holiday is set),
     * else the month name on the first of a lunar month, else the lunar day ("廿三"). The day
     * field itself is left for the caller. A day outside the table gets empty lunar texts.
     */
    public static DateInfo.Days getLunar(String date) {
        DateInfo.Days days = new DateInfo.Days();
        days.setNongliDate("");
        days.setDisplayNongliDate("");
        Date d = formatDate2(date);
        if (d == null) {
            return days;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int[] lunar = solarToLunar(year, month, day);
        String solarFestival = festival(SOLAR_FESTIVAL_DAYS, SOLAR_FESTIVALS, month * 100 + day);
        if (lunar == null) {
            if (solarFestival != null) {
                days.setDisplayNongliDate(solarFestival);
                days.setHoliday(true);
            }
            return days;
        }
        int lYear = lunar[0];
        int lMonth = lunar[1];
        int lDay = lunar[2];
        boolean leap = lunar[3] == 1;
        String monthName = (leap ? "闰" : "") + MONTH_NAMES[lMonth - 1];
        days.setNongliDate(monthName + dayName(lDay));

        String festival = null;
        if (!leap) {
            festival = festival(LUNAR_FESTIVAL_DAYS, LUNAR_FESTIVALS, lMonth * 100 + lDay);
        }
        if (isLastDayOfYear(lYear, lMonth, lDay, leap)) {
            festival = "除夕";
        }
        if (festival == null) {
            festival = solarFestival;
        }
        if (festival != null) {
            days.setDisplayNongliDate(festival);
            days.setHoliday(true);
        } else if (lDay == 1) {
            days.setDisplayNongliDate(monthName);
        } else {
            days.setDisplayNongliDate(dayName(lDay));
        }
        return days;
    }

    private static String festival(int[] keys, String[] names, int key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return names[i];
            }
        }
        return null;
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    private static int leapMonth(int year) {
        return LUNAR_INFO[year - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - FIRST_YEAR] & 0x10) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        return (LUNAR_INFO[year - FIRST_YEAR] & (1 << (4 + month))) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int sum = leapDays(year);
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(year, m);
        }
        return sum;
    }

    private static boolean isLastDayOfYear(int year, int month, int day, boolean leap) {
        if (month != 12) {
            return false;
        }
        if (leapMonth(year) == 12) {
            return leap && day == leapDays(year);
        }
        return !leap && day == monthDays(year, 12);
    }

    /** Days from 1970-01-01 to the given Gregorian date. */
    private static long epochDay(int year, int month, int day) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(year, month - 1, day);
        return cal.getTimeInMillis() / 86400000L;
    }

    /**
     * {lunar year, lunar month, lunar day, 1 when in the leap month else 0} of a Gregorian date,
     * or null outside the table.
     */
    static int[] solarToLunar(int year, int month, int day) {
        long offset = epochDay(year, month, day) - epochDay(FIRST_NEW_YEAR[0], FIRST_NEW_YEAR[1], FIRST_NEW_YEAR[2]);
        if (offset < 0) {
            return null;
        }
        int lYear = FIRST_YEAR;
        while (lYear < FIRST_YEAR + LUNAR_INFO.length && offset >= yearDays(lYear)) {
            offset -= yearDays(lYear);
            lYear++;
        }
        if (lYear >= FIRST_YEAR + LUNAR_INFO.length) {
            return null;
        }
        int leap = leapMonth(lYear);
        for (int m = 1; m <= 12; m++) {
            int len = monthDays(lYear, m);
            if (offset < len) {
                return new int[]{lYear, m, (int) offset + 1, 0};
            }
            offset -= len;
            if (m == leap) {
                int leapLen = leapDays(lYear);
                if (offset < leapLen) {
                    return new int[]{lYear, m, (int) offset + 1, 1};
                }
                offset -= leapLen;
            }
        }
        return null;
    }
}
