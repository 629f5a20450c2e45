/*
 * Keeps a history of search keywords in a local SQLite table, where each keyword is unique and
 * stamped with the time it was last saved. save inserts the keyword and then calls update to
 * refresh its timestamp, so repeating a keyword moves it to the front instead of adding a second
 * row. selectTop20 reads the 20 most recent keywords, and deleteWithoutTop20 removes all the
 * others. Every method opens a database from the shared helper and closes it before returning.
 * Each method catches exceptions and does not rethrow them.
 */
package com.zenlefen.fittobe.data.source.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordDAO {
    private static final String TAG = "SearchKeywordDAO";
    private static final String FILE_NAME = "keyword";
    private static final String DB_NAME = FILE_NAME + "_db";
    private static final String TABLE_NAME = FILE_NAME + "_tbl";
    private static final String COLUMN_KEYWORD_NAME = FILE_NAME + "_col";
    private static final String COLUMN_SYSTIME_NAME = "systime_col";
    /**
     * Creates the table on first open. When VERSION changes, onUpgrade drops and recreates the
     * table, so every stored keyword is lost.
     */
    private SQLiteOpenHelper mSQLiteOpenHelper;
    private static final int VERSION = 1;
    private Context mContext;

    public SearchKeywordDAO(Context context) {
        mContext = context;
        mSQLiteOpenHelper = new SQLiteOpenHelper(context, DB_NAME, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                // The unique constraint rejects a second row for the same keyword, which is why
                // save relies on update to refresh an existing entry.
                sqLiteDatabase.execSQL(
                        "create table " + TABLE_NAME + "(" +
                                COLUMN_KEYWORD_NAME + " text not null unique," +
                                COLUMN_SYSTIME_NAME + " numberic not null)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
                sqLiteDatabase.execSQL("drop table if exists " + TABLE_NAME);
                onCreate(sqLiteDatabase);
            }
        };
    }

    public List<String> selectTop20() {
        List<String> keywordList = new ArrayList<String>();
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = mSQLiteOpenHelper.getReadableDatabase();
            // Newest first: keywords saved at times 100, 300 and 200 come back in the order 300,
            // 200, 100, and at most 20 are returned.
            String query = "select " + COLUMN_KEYWORD_NAME + " from " + TABLE_NAME + " order by " + COLUMN_SYSTIME_NAME + " desc  limit 20";
            cursor = sqLiteDatabase.rawQuery(query, null);
            // If an error occurs, the list keeps whatever rows were read before it, possibly none.
            while (cursor.moveToNext()) {
                String keyword = cursor.getString(0);
                keywordList.add(keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }

        return keywordList;
    }

    /**
     * Returns the row count from update: 1 when the keyword's row exists (whether just inserted or
     * already present), 0 if no row matched, and -1 on error.
     */
    public long save(String keyword) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEYWORD_NAME, keyword);
        values.put(COLUMN_SYSTIME_NAME, System.currentTimeMillis());
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
            // For a keyword that already exists, the unique constraint makes insert return -1
            // without throwing, so the row keeps its old time until update replaces it.
            sqLiteDatabase.insert(TABLE_NAME, null, values);
        } catch (Exception e) {
            e.toString();
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }

        // A freshly inserted row gets its timestamp rewritten here to a value at or slightly after
        // the insert time.
        return update(keyword);
    }

    public long update(String keyword) {
        Log.d(TAG, "update=" + keyword);
        ContentValues updateValues = new ContentValues();
        updateValues.put(COLUMN_KEYWORD_NAME, keyword);
        updateValues.put(COLUMN_SYSTIME_NAME, System.currentTimeMillis());
        // The keyword is passed as a bound argument, so quotes in it cannot alter the SQL.
        String whereClause = COLUMN_KEYWORD_NAME + "=?";
        SQLiteDatabase sqLiteDatabase = null;
        int result = 0;
        try {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
            result = sqLiteDatabase.update(TABLE_NAME, updateValues, whereClause, new String[]{keyword});
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }

        return result;
    }

    /**
     * The subquery picks the 20 newest keywords, and every other row is deleted; with 20 rows or
     * fewer, nothing is deleted.
     */
    public void deleteWithoutTop20() {
        String sql = "delete from " + TABLE_NAME + " where " + COLUMN_KEYWORD_NAME + " not in ( select " +
                COLUMN_KEYWORD_NAME + " from " + TABLE_NAME +
                " order by " + COLUMN_SYSTIME_NAME + " desc limit 20)";
        execQuery(sql);
    }

    /**
     * The argument is matched against the keyword column, so callers pass the keyword text itself.
     */
    public void delete(String _id) {
        execQuery("delete from " + TABLE_NAME + " where " + COLUMN_KEYWORD_NAME + "=?", _id);
    }

    public void deleteAll() {
        execQuery("delete from " + TABLE_NAME);
    }

    /**
     * bindArgs fill the ? placeholders in order; callers without placeholders pass nothing, which
     * sends an empty array.
     */
    private void execQuery(String sql, Object... bindArgs) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
            sqLiteDatabase.execSQL(sql, bindArgs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
    }
}
