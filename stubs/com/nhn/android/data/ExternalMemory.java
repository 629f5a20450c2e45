/*
 * Stand-in for the NHN data library's ExternalMemory (the library is not served), written for this
 * project from the calls in DataManager: whether external storage is mounted for reading and writing.
 */
package com.nhn.android.data;

import android.os.Environment;

public class ExternalMemory {
	public static boolean isAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
