/*
 * Reports heap use in whole megabytes: used is total minus free memory, and AVAIL is the maximum
 * heap minus that used amount.
 */
package com.zenlefen.fittobe.util;

public final class MemoryUtils {

    public static final long MB = 1024 * 1024;

    public static String status() {
        Runtime runtime = Runtime.getRuntime();
        long heapUsed = (runtime.totalMemory() - runtime.freeMemory()) / MB;
        long heapMax = runtime.maxMemory() / MB;
        long heapHas = heapMax - heapUsed;

        return "HEAP MAX=" + heapMax + " AVAIL=" + heapHas;
    }

}
