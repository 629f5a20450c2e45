/*
 * Null-tolerant helpers for Integer values. The equality checks delegate to NumberUtils, and the
 * isNotEquals forms negate them. The conversions turn Integer, BigDecimal and String input into an
 * int, using 0 or null for missing values.
 */
package com.zenlefen.fittobe.util;

import java.math.BigDecimal;
import java.util.Collection;

public final class IntegerUtils {

    private static final String TAG = LogUtils.makeTag(IntegerUtils.class);

    public static boolean isEquals(Integer value, Integer compare) {
        return NumberUtils.isEquals(value, compare);
    }

    /**
     * With exactly one compare argument, Java picks the fixed-arity overload above rather than
     * this varargs one.
     */
    public static boolean isEquals(Integer value, Integer... compares) {
        return NumberUtils.isEquals(value, compares);
    }

    public static boolean isNotEquals(Integer value, Integer compare) {
        return !isEquals(value, compare);
    }

    public static boolean isNotEquals(Integer value, Integer... compares) {
        return !isEquals(value, compares);
    }

    public static boolean isEquals(Integer value, Collection<Integer> compares) {
        return NumberUtils.isEquals(value, compares);
    }

    public static boolean isNotEquals(Integer value, Collection<Integer> compares) {
        return !isEquals(value, compares);
    }

    public static int getValueIfNullZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    public static int getValueIfNullZero(BigDecimal bigDecimal) {
        // intValue drops any fraction, so 3.9 gives 3.
        return bigDecimal == null ? 0 : bigDecimal.intValue();
    }

    public static int getValueIfNullZero(String integer) {
        if (integer == null || integer.isEmpty() || integer.equals("-")) {
            return 0;
        }

        // Thousands separators are stripped first, so "1,234" gives 1234; any other non-numeric
        // text throws NumberFormatException.
        return Integer.parseInt(integer.replaceAll(",", ""));
    }

    public static Integer getValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }

        Integer result = null;
        try {
            // No comma stripping here, so "1,234" or "-" fails to parse, is logged as an error and
            // yields null.
            result = Integer.parseInt(value);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "ParseInt : " + value, e);
        }
        return result;
    }
}
