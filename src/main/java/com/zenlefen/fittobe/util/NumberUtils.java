package com.zenlefen.fittobe.util;

import java.util.Collection;
import java.util.Objects;

/**
 * Value comparison for boxed numbers of one type, shared by IntegerUtils and LongUtils. Two nulls
 * are equal, and a null never equals a number.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static <T extends Number> boolean isEquals(T value, T compare) {
        return Objects.equals(value, compare);
    }

    /**
     * True when value equals any of compares. A null or empty array gives false.
     */
    @SafeVarargs
    public static <T extends Number> boolean isEquals(T value, T... compares) {
        if (compares == null) {
            return false;
        }
        for (T compare : compares) {
            if (isEquals(value, compare)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when value equals any element. A null or empty collection gives false.
     */
    public static <T extends Number> boolean isEquals(T value, Collection<T> compares) {
        if (compares == null) {
            return false;
        }
        for (T compare : compares) {
            if (isEquals(value, compare)) {
                return true;
            }
        }
        return false;
    }
}
