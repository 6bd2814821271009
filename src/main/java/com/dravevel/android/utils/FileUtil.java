/*
 * Turns EXIF degree, minute and second rationals into signed decimal degrees.
 * convertRationalLatLonToFloat splits the string into three parts, and rational evaluates each
 * fraction.
 */
package com.dravevel.android.utils;

import com.dravevel.android.common.Log;

/**
 * 文件信息的换算
 */
public class FileUtil {

    /**
     * EXIF 的经纬度("度/1,分/1,秒/100" 形式)转成小数度；南纬、西经为负。无值或格式不对返回 0
     */
    public static float convertRationalLatLonToFloat(String rationalString, String ref) {
        if (rationalString == null || rationalString.trim().length() == 0) {
            return 0;
        }
        try {
            String[] parts = rationalString.split(",");
            // Any part count other than three, such as a missing seconds part, yields 0.
            if (parts.length != 3) {
                return 0;
            }
            double degrees = rational(parts[0]);
            double minutes = rational(parts[1]);
            double seconds = rational(parts[2]);
            // "40/1,30/1,1800/100" gives 40 + 30/60 + 18/3600 = 40.505, and ref "S" would make it
            // -40.505.
            double result = degrees + minutes / 60.0 + seconds / 3600.0;
            if ("S".equalsIgnoreCase(ref) || "W".equalsIgnoreCase(ref)) {
                result = -result;
            }
            return (float) result;
        } catch (NumberFormatException | ArithmeticException e) {
            Log.e("经纬度解析失败：" + rationalString);
            return 0;
        }
    }

    /**
     * A part without a slash is read as a plain number. An empty or non-numeric part throws
     * NumberFormatException, which the caller turns into 0.
     */
    private static double rational(String value) {
        String[] pair = value.trim().split("/");
        double numerator = Double.parseDouble(pair[0].trim());
        if (pair.length < 2) {
            return numerator;
        }
        double denominator = Double.parseDouble(pair[1].trim());
        if (denominator == 0) {
            throw new ArithmeticException("denominator 0");
        }
        return numerator / denominator;
    }
}
