/*
 * Rounds down to the given decimal places, e.g. floor(2.678, 2) gives 267.8, floored 267, then
 * 2.67.
 */
package com.zenlefen.fittobe.util;

public class DoubleUtils {
    public static double floor(double value, int places) {
        double scale = Math.pow(10, places);

        // 버림
        return Math.floor(value * scale) / scale;
    }
}
