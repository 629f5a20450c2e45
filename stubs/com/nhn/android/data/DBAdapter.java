/*
 * Stand-in for the NHN data library's DBAdapter (the library is not served), written for this
 * project from the calls in DataManager: one local database, opened from its SQLiteOpenHelper when
 * the adapter is made. While the adapters are disabled (setEnabled(false)) no database is opened.
 */
package com.nhn.android.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter {
	private static volatile boolean enabled = true;

	private final SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public DBAdapter(SQLiteOpenHelper helper) {
		this.helper = helper;
		this.db = enabled ? helper.getWritableDatabase() : null;
	}

	public static void setEnabled(boolean enabled) {
		DBAdapter.enabled = enabled;
	}

	public synchronized boolean isOpen() {
		return db != null && db.isOpen();
	}

	public synchronized void close() {
		helper.close();
		db = null;
	}
}
