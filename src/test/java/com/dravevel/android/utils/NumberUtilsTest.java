/*
 * Checks NumberUtils.divide: the quotient is formatted by the pattern (1/3 under 0.00 is 0.33, 5/2
 * under 0.## is 2.5), and an empty string comes back for a zero divisor, non-numeric text or null.
 */
package com.dravevel.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void dividesAndFormatsOrGivesEmptyOnBadInput() {
        assertEquals("0.33", NumberUtils.divide("1", "3", "0.00"));
        assertEquals("2.5", NumberUtils.divide("5", "2", "0.##"));
        assertEquals("", NumberUtils.divide("1", "0", "0.00"));
        assertEquals("", NumberUtils.divide("abc", "2", "0.00"));
        assertEquals("", NumberUtils.divide(null, "2", "0.00"));
    }
}
