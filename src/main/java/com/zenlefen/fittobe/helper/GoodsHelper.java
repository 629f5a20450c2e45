/*
 * Integer codes for goods categories; the two pairs reuse 1 and 2, so each value only has meaning
 * within its own pair.
 */
package com.zenlefen.fittobe.helper;

public class GoodsHelper {

    public static final int PERIOD_CATEGORY = 1;

    public static final int COUNT_CATEGORY = 2;

    public static final int SGX_ADD_CATEGORY = 1;

    public static final int PT_ADD_CATEGORY = 2;
}
