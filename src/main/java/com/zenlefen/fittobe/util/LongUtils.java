/*
 * Long versions of the IntegerUtils helpers. The equality checks delegate to NumberUtils, and the
 * conversions turn null, empty or dash input into 0 or null.
 */
package com.zenlefen.fittobe.util;

import java.math.BigDecimal;
import java.util.Collection;

public final class LongUtils {

    private static final String TAG = LogUtils.makeTag(LongUtils.class);

    public static boolean isEquals(Long value, Long compare) {
        return NumberUtils.isEquals(value, compare);
    }

    public static boolean isEquals(Long value, Long... compares) {
        return NumberUtils.isEquals(value, compares);
    }

    public static boolean isNotEquals(Long value, Long compare) {
        return !isEquals(value, compare);
    }

    public static boolean isNotEquals(Long value, Long... compares) {
        return !isEquals(value, compares);
    }

    public static boolean isEquals(Long value, Collection<Long> compares) {
        return NumberUtils.isEquals(value, compares);
    }

    public static boolean isNotEquals(Long value, Collection<Long> compares) {
        return !isEquals(value, compares);
    }

    public static long getValueIfNullZero(Long value) {
        return value == null ? 0 : value;
    }

    public static long getValueIfNullZero(BigDecimal bigDecimal) {
        // longValue drops any fraction, so 12.7 gives 12.
        return bigDecimal == null ? 0 : bigDecimal.longValue();
    }

    public static long getValueIfNullZero(String value) {
        if (value == null || value.isEmpty() || value.equals("-")) {
            return 0;
        }

            // Commas are stripped, so "1,200" gives 1200; other non-numeric text throws
            // NumberFormatException rather than returning 0.
            return Long.parseLong(value.replaceAll(",", ""));
    }

    public static Long getValue(String value) {
        // Unlike the Integer version, "-" maps to null and commas are stripped, but text that
        // cannot be parsed throws instead of being logged.
        if (value == null || value.isEmpty() || value.equals("-")) {
            return null;
        }

        return Long.parseLong(value.replaceAll(",", ""));
    }

    public static BigDecimal getBigDecimal(String value) {
        // Goes through getValue, so "1,200" becomes a BigDecimal of 1200 with scale 0, while null,
        // empty or "-" gives null.
        Long longValue = getValue(value);
        return longValue == null
                ? null
                : BigDecimal.valueOf(longValue);
    }
}
