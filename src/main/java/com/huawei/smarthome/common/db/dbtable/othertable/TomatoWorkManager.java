/*
 * Stores and reads per-device log records in an SQLite table that holds a device id, a timestamp
 * string and log text. The log text is AES-encrypted on write through getContentValues and
 * decrypted on read. Each instance-level database call runs open(), works through mDatabase, and
 * runs close() on every exit path, so mDatabase is non-null only inside one call. Reads come back
 * either from a cursor through queryDatabase or from row maps through convertToTomatoWorkTable,
 * which drops rows whose log cannot be decrypted. SQLite failures are logged and returned as -1 or
 * an empty list rather than thrown.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AccessTokenHelper;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TomatoWorkManager {
    /**
     * Built once in the static block below; timestamp is a text column, so the ordering and range
     * filters in getTomatoWorkData compare strings, not numbers.
     */
    public static final String CREATE_TABLE_SQL;
    public static final String DATABASE_TABLE = "TomatoWorkTable";
    /**
     * Callers reach this array only through getCloneColumns, which hands out a copy so the shared
     * array cannot be changed.
     */
    private static final String[] COLUMNS = {"_id", "devId", "timestamp", "log"};
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_DEVICE_ID = "devId";
    private static final String COLUMN_TIME_STAMP = "timestamp";
    private static final String COLUMN_JSON_STR = "log";
    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final String TAG = TomatoWorkManager.class.getSimpleName();
    private SQLiteDatabase mDatabase;
    private DataBaseHelper mDbHelper;

    static {
        StringBuilder sb = new StringBuilder(10);
        sb.append("create table if not exists ");
        sb.append("TomatoWorkTable");
        sb.append("(");
        sb.append(COLUMN_ID);
        sb.append(" integer primary key autoincrement,");
        sb.append(COLUMN_DEVICE_ID);
        sb.append(" NVARCHAR(128) not null,");
        sb.append(COLUMN_TIME_STAMP);
        sb.append(" NVARCHAR(64) not null,");
        sb.append(COLUMN_JSON_STR);
        sb.append(" text not null");
        sb.append(")");
        CREATE_TABLE_SQL = sb.toString();
    }

    public TomatoWorkManager() {
        this.mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * Returns false only when the log is a non-empty string whose decryption comes back empty; a
     * missing, non-string or empty log counts as success. The decrypted text is also passed to
     * AccessTokenHelper.logDecrypted.
     */
    private static boolean checkDecryptSuccess(Map<String, Object> map) {
        boolean success = true;
        if (map.get(COLUMN_JSON_STR) instanceof String) {
            String logJson = (String) map.get(COLUMN_JSON_STR);
            if (!TextUtils.isEmpty(logJson)) {
                String decryptedLog = AesCryptUtils.aesDecrypt(logJson);
                if (TextUtils.isEmpty(decryptedLog)) {
                    success = false;
                }
                AccessTokenHelper.logDecrypted(decryptedLog);
            }
        }
        return success;
    }

    /**
     * A null list yields an empty list; null maps and rows that fail checkDecryptSuccess are
     * skipped, so the result can be shorter than the input. Rows built this way carry no id.
     */
    public static ArrayList<TomatoWorkTable> convertToTomatoWorkTable(List<Map<String, Object>> list) {
        ArrayList<TomatoWorkTable> tomatoWorkTables = new ArrayList<>(10);
        if (list == null) {
            return tomatoWorkTables;
        }
        for (Map<String, Object> map : list) {
            if (map != null && checkDecryptSuccess(map)) {
                tomatoWorkTables.add(getTomatoWorkTable(map));
            }
        }
        return tomatoWorkTables;
    }

    /**
     * Each field is copied only if the map holds a String, so any other type leaves that field
     * null; the log is decrypted again here after checkDecryptSuccess.
     */
    private static TomatoWorkTable getTomatoWorkTable(Map<String, Object> map) {
        TomatoWorkTable tomatoWorkTable = new TomatoWorkTable();
        if (map.get(COLUMN_JSON_STR) instanceof String) {
            tomatoWorkTable.setLog(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_JSON_STR)));
        }
        if (map.get(COLUMN_DEVICE_ID) instanceof String) {
            tomatoWorkTable.setDeviceId((String) map.get(COLUMN_DEVICE_ID));
        }
        if (map.get(COLUMN_TIME_STAMP) instanceof String) {
            tomatoWorkTable.setTimestamp((String) map.get(COLUMN_TIME_STAMP));
        }
        return tomatoWorkTable;
    }

    /**
     * Runs a raw query and maps each row through the cursor overload of getTomatoWorkTable. A
     * missing database, a null cursor, an empty result or an SQLiteException all give an empty
     * list; any other throwable is rethrown after the cursor and connection are closed.
     */
    private ArrayList<TomatoWorkTable> queryDatabase(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            open();
            if (this.mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, " queryDatabase() mDatabase = null");
                ArrayList<TomatoWorkTable> newEmptyArrayList = CommonUtils2.newEmptyArrayList();
                close();
                return newEmptyArrayList;
            }
            cursor = this.mDatabase.rawQuery(sql, selectionArgs);
            if (cursor == null) {
                ArrayList<TomatoWorkTable> newEmptyArrayList2 = CommonUtils2.newEmptyArrayList();
                if (cursor != null) {
                    cursor.close();
                }
                close();
                return newEmptyArrayList2;
            }
            ArrayList<TomatoWorkTable> arrayList = new ArrayList<>(cursor.getCount());
            if (cursor.getCount() == 0) {
                LogUtil4.warnWithFile(true, TAG, " queryDatabase | cursor is empty");
                if (cursor != null) {
                    cursor.close();
                }
                close();
                return arrayList;
            }
            while (cursor.moveToNext()) {
                arrayList.add(getTomatoWorkTable(cursor));
            }
            arrayList.toString();
            if (cursor != null) {
                cursor.close();
            }
            close();
            return arrayList;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, " queryDatabase SQLiteException");
            if (cursor != null) {
                cursor.close();
            }
            close();
            return CommonUtils2.newEmptyArrayList();
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            close();
            throw throwable;
        }
    }

    public static String[] getCloneColumns() {
        return (String[]) COLUMNS.clone();
    }

    /**
     * Null or empty fields are left out, and all three columns are declared not null, so an insert
     * built from a partly filled record is rejected and SQLiteDatabase.insert reports -1. Only the
     * log is encrypted; device id and timestamp are stored as given.
     */
    public static ContentValues getContentValues(TomatoWorkTable tomatoWorkTable) {
        ContentValues contentValues = new ContentValues();
        if (tomatoWorkTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getDeviceId())) {
            contentValues.put(COLUMN_DEVICE_ID, tomatoWorkTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getLog())) {
            contentValues.put(COLUMN_JSON_STR, AesCryptUtils.aesEncrypt(tomatoWorkTable.getLog()));
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getTimestamp())) {
            contentValues.put(COLUMN_TIME_STAMP, tomatoWorkTable.getTimestamp());
        }
        return contentValues;
    }

    /**
     * Reads columns by name, so the query must select all four columns, as SELECT * in
     * getTomatoWorkData does; the log is decrypted here and the id comes from the autoincrement
     * key.
     */
    private TomatoWorkTable getTomatoWorkTable(Cursor cursor) {
        TomatoWorkTable tomatoWorkTable = new TomatoWorkTable();
        tomatoWorkTable.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
        tomatoWorkTable.setDeviceId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_ID)));
        tomatoWorkTable.setLog(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_JSON_STR))));
        tomatoWorkTable.setTimestamp(cursor.getString(cursor.getColumnIndex(COLUMN_TIME_STAMP)));
        return tomatoWorkTable;
    }

    /**
     * Releases the connection through the shared helper and clears mDatabase, so a later call must
     * open() again.
     */
    public void close() {
        this.mDbHelper.closeDatabase();
        this.mDatabase = null;
    }

    /**
     * Deletes every row with this record's device id, not only the record's own row. Returns 0 for
     * a null record, -1 when no database is available or SQLite throws, and otherwise the deleted
     * row count; the finally block closes in every case.
     */
    public long delete(TomatoWorkTable tomatoWorkTable) {
        if (tomatoWorkTable == null) {
            return 0L;
        }
        try {
            open();
            if (this.mDatabase == null) {
                return -1L;
            }
            int delete = this.mDatabase.delete(DATABASE_TABLE, "devId = ? ", new String[]{tomatoWorkTable.getDeviceId()});
            LogUtil4.infoWithFile(true, TAG, " delete() count = ", Integer.valueOf(delete));
            return delete;
        } catch (SQLiteException unused) {
            LogUtil4.errorWithFile(true, TAG, " delete() SQLiteException ");
            return -1L;
        } finally {
            close();
        }
    }

    public ArrayList<TomatoWorkTable> getTomatoWorkData(String deviceId, int pageIndex, int pageSize, String startTime, String endTime) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "DeviceId shouldn't null !!!");
            return CommonUtils2.newEmptyArrayList();
        }
        // Both bounds give an inclusive BETWEEN, only a start time gives >=, and anything else
        // applies no time filter, so an end time without a start time is ignored.
        String timeCondition = "";
        String[] args = null;
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            args = new String[]{deviceId, startTime, endTime};
            timeCondition = " AND timestamp BETWEEN ? AND ?";
        } else if (!TextUtils.isEmpty(startTime)) {
            args = new String[]{deviceId, startTime};
            timeCondition = " AND timestamp >= ?";
        } else {
            args = new String[1];
            args[0] = deviceId;
        }
        // A negative page index falls back to the first page, and a non-positive size falls back
        // to 10.
        if (pageIndex < 0) {
            pageIndex = 0;
        }
        if (pageSize <= 0) {
            pageSize = 10;
        }
        // Uses SQLite's LIMIT offset,count form with a count one above pageSize, so up to pageSize
        // + 1 rows return. For pageIndex 2 and pageSize 10, offset is 20 and the clause is LIMIT
        // 20,11, giving rows 21 through 31 newest first.
        int offset = pageIndex * pageSize;
        return queryDatabase("SELECT * FROM TomatoWorkTable WHERE devId = ? " + timeCondition + " ORDER BY timestamp DESC " + (" LIMIT " + offset + "," + (pageSize + 1)), args);
    }

    /**
     * Returns 0 for a null record, -1 when no database is available or SQLite throws, and
     * otherwise the result of SQLiteDatabase.insert: the new row id, or -1 on failure.
     */
    public long insert(TomatoWorkTable tomatoWorkTable) {
        if (tomatoWorkTable == null) {
            return 0L;
        }
        try {
            open();
            if (this.mDatabase == null) {
                return -1L;
            }
            long insert = this.mDatabase.insert(DATABASE_TABLE, null, getContentValues(tomatoWorkTable));
            LogUtil4.infoWithFile(true, TAG, " TomatoWorkManager | insert() count = ", Long.valueOf(insert));
            return insert;
        } catch (SQLiteException unused) {
            LogUtil4.errorWithFile(true, TAG, " TomatoWorkManager | insert() SQLiteException ");
            return -1L;
        } finally {
            close();
        }
    }

    /**
     * Must run before any use of mDatabase; the helper may return null, which every caller checks.
     */
    public void open() {
        this.mDatabase = this.mDbHelper.getDatabase();
    }

    /**
     * Removes all rows of the table and returns the count, or -1 on the same failures as the other
     * operations.
     */
    public int delete() {
        try {
            open();
            if (this.mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, " TomatoWorkManager | delete() mDatabase = null");
                return -1;
            }
            int delete = this.mDatabase.delete(DATABASE_TABLE, null, null);
            LogUtil4.infoWithFile(true, TAG, " TomatoWorkManager | delete() count = ", Integer.valueOf(delete), "delete rules info.");
            return delete;
        } catch (SQLiteException unused) {
            LogUtil4.errorWithFile(true, TAG, " TomatoWorkManager | delete() SQLiteException");
            return -1;
        } finally {
            close();
        }
    }
}
