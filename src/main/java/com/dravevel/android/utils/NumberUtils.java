/*
 * Divides two decimal strings with BigDecimal at 34-digit precision and formats the quotient with
 * a DecimalFormat pattern.
 */
package com.dravevel.android.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

/**
 * 数字精确运算工具
 */
public class NumberUtils {

    /**
     * 两数相除，并按指定模式格式化结果；出错时返回空字符串
     *
     * @param pattern 指定模式
     */
    public static String divide(String num1, String num2, String pattern) {
        // Stays empty when a number or the pattern cannot be parsed, or when the divisor is zero.
        String value = "";
        try {
            BigDecimal number1 = new BigDecimal(num1);
            BigDecimal number2 = new BigDecimal(num2);
            // The MathContext rounds non-terminating quotients instead of throwing, e.g. "1" / "3"
            // rounds to 34 digits, and pattern "0.00" turns that into "0.33".
            BigDecimal result = number1.divide(number2, MathContext.DECIMAL128);
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            value = decimalFormat.format(result);
        } catch (Exception e) {

        }
        return value;
    }


}
