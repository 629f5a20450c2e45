/*
 * Stand-in for the NHN util library's Assertion (the library is not served), written for this project
 * from the calls in DataManager. A failed check is logged with its stack trace and answers false, and
 * the caller then skips the work (DataManager drops a request once released, and leaves a slot alone
 * for an index out of range).
 */
package com.nhn.android.util;

import android.util.Log;

public class Assertion {
	private static final String TAG = "Assertion";

	public static boolean checkNotNull(Object object) {
		if (object == null) {
			Log.e(TAG, "unexpected null", new NullPointerException());
			return false;
		}
		return true;
	}

	/**
	 * True when min <= value < max.
	 */
	public static boolean checkBoundary(int value, int min, int max) {
		if (value < min || value >= max) {
			Log.e(TAG, value + " is out of [" + min + ", " + max + ")", new IndexOutOfBoundsException());
			return false;
		}
		return true;
	}
}
