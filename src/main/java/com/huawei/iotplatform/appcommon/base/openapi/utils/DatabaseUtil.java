/*
 * Static helpers wrap SQLiteDatabase query, update, delete and insert calls so that
 * SQLiteException, IllegalArgumentException and IllegalStateException are caught and logged, and
 * the caller gets a sentinel instead: an empty list, or -1. Query results are turned into lists of
 * maps, one map per row, keyed by column name. The raw-SQL path feeds countQuery, and the
 * five-argument query builds a clause map for the map-based query. Most operations time themselves
 * and pass table, operation name, success flag and elapsed milliseconds to recordOperation.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseUtil {

    /**
     * Keys read from the clause map by the map-based query; an absent key gives null for that
     * clause.
     */
    public static final String LIMIT = "limit";

    public static final String GROUP_BY = "groupBy";

    public static final String ORDER_BY = "orderBy";

    public static final String TABLE = "table";

    public static final String SELECTION = "selection";

    public static final String HAVING = "having";

    public static ConcurrentHashMap<String, AtomicLong> callCounts = new ConcurrentHashMap<>();

    /**
     * Reads forward from the cursor's current position, so a freshly opened cursor yields every
     * row; rows already passed are skipped. Each row becomes a new HashMap added to cacheList. If
     * two columns share a name, the later column's value replaces the earlier one in that row's
     * map.
     */
    public static void fillListFromCursor(Cursor cursor, List<Map<String, Object>> cacheList) {
        int columnCount = cursor.getColumnCount();
        while (cursor.moveToNext()) {
            Map<String, Object> map = new HashMap<>();
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                Object value;
                // Integer columns are boxed as Long and float columns as Double. Every other
                // column type is read through getString.
                switch (cursor.getType(columnIndex)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(columnIndex);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        value = cursor.getDouble(columnIndex);
                        break;
                    default:
                        value = cursor.getString(columnIndex);
                        break;
                }
                map.put(cursor.getColumnName(columnIndex), value);
            }
            cacheList.add(map);
        }
    }

    /**
     * The caller supplies the number of columns to read, starting from index 0. The map-based
     * query passes cursor.getColumnCount(), so every column is read.
     */
    public static void fillListFromCursorWithColumnCount(List<Map<String, Object>> cacheList, Cursor cursor,
            int columnCount) {
        while (cursor.moveToNext()) {
            Map<String, Object> map = new HashMap<>();
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                Object value;
                switch (cursor.getType(columnIndex)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(columnIndex);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // Float columns are boxed as Float here but as Double in
                        // fillListFromCursor. Rows from query and rows from rawQuery therefore
                        // carry different types for the same column.
                        value = cursor.getFloat(columnIndex);
                        break;
                    default:
                        value = cursor.getString(columnIndex);
                        break;
                }
                map.put(cursor.getColumnName(columnIndex), value);
            }
            cacheList.add(map);
        }
    }

    /**
     * Runs the SQL through rawQuery and returns the single value it finds, or -1. For example,
     * "SELECT COUNT(*) FROM t" yields [{"COUNT(*)": 5L}], which returns 5. Any error inside
     * rawQuery shows up here as an empty list and so as -1.
     */
    public static int countQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        logTrace(new Object[] { "countQuery", " sql=", sql, " selectionArgs=", StringUtil.asString(selectionArgs) });
        int count = -1;
        List<Map<String, Object>> list = rawQuery(db, sql, selectionArgs);
        // The result is used only when there is exactly one row with exactly one column. Zero
        // rows, several rows or several columns all leave count at -1.
        if ((list != null) && (list.size() == 1)) {
            Map<String, Object> mapCount = list.get(0);
            if ((mapCount != null) && (mapCount.size() == 1)) {
                Map.Entry<String, Object> entry;
                for (Map.Entry<String, Object> tmpEntry : mapCount.entrySet()) {
                    if (tmpEntry == null) {
                        continue;
                    }
                    entry = tmpEntry;
                    if (entry != null) {
                        Object value = entry.getValue();
                        // Only a Long is accepted, which is what fillListFromCursor produces for
                        // integer columns. A text or float result leaves -1. intValue keeps only
                        // the low 32 bits, so a count above Integer.MAX_VALUE would wrap.
                        if (value instanceof Long) {
                            count = ((Long)value).intValue();
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * The result comes straight from SdkConfigHolder.isHomePanel().
     */
    public static boolean isLimitDataBaseSave() {
        return SdkConfigHolder.isHomePanel();
    }

    /**
     * Runs a structured query whose clauses come from the map under the key constants above. The
     * result is never null: a null map, a null db or a caught exception all return a list,
     * possibly empty.
     */
    public static List<Map<String, Object>> query(SQLiteDatabase db, String[] columns, String[] selectionArgs,
            Map<String, String> map) {
        List<Map<String, Object>> cacheList = new ArrayList<>();
        // A null map returns before anything is logged or recorded.
        if (map == null) {
            return cacheList;
        }
        String table = map.get(TABLE);
        String selection = map.get(SELECTION);
        String groupBy = map.get(GROUP_BY);
        String having = map.get(HAVING);
        String sortOrder = map.get(ORDER_BY);
        String limit = map.get(LIMIT);
        logTrace(new Object[] {
            "query", " table=", table, " selection=", selection, " selectionArgs=", StringUtil.asString(selectionArgs),
            " groupBy=", groupBy, " having=", having, " orderBy=", sortOrder, ", limit=", limit
        });
        long startTime = System.currentTimeMillis();
        // A null db returns the empty list without reaching recordOperation.
        if (db == null) {
            return cacheList;
        }
        boolean success = true;
        try {
            // An empty or missing limit picks the overload without a limit argument, so no LIMIT
            // clause is sent.
            Cursor cursor = TextUtils.isEmpty(limit)
                ? db.query(table, columns, selection, selectionArgs, groupBy, having, sortOrder)
                : db.query(table, columns, selection, selectionArgs, groupBy, having, sortOrder, limit);
            try {
                fillListFromCursorWithColumnCount(cacheList, cursor, cursor.getColumnCount());
            } finally {
                // The cursor is closed even if reading a row throws. Rows added before the failure
                // stay in cacheList and are still returned.
                cursor.close();
            }
        } catch (SQLiteException sqLiteException) {
            // Each of the three exception types is handled the same way: the operation is marked
            // failed and the table name is logged.
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|query|Exception,", table });
        } catch (IllegalArgumentException illegalArgumentException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|query|Exception,", table });
        } catch (IllegalStateException illegalStateException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|query|Exception,", table });
        }
        long endTime = System.currentTimeMillis();
        // Elapsed time covers both running the query and converting the cursor into maps.
        recordOperation(table, "query", success, endTime - startTime);
        return cacheList;
    }

    /**
     * Convenience form that has no grouping, having, ordering or limit. It fills the clause map
     * and hands over to the map-based query.
     */
    public static List<Map<String, Object>> query(SQLiteDatabase db, String table, String[] columns, String selection, String[] selectionArgs) {
        Map<String, String> map = new HashMap<>();
        map.put(TABLE, table);
        map.put(SELECTION, selection);
        // LIMIT is never put into the map, so map.get returns null and the query runs without a
        // limit.
        map.put(GROUP_BY, null);
        map.put(HAVING, null);
        map.put(ORDER_BY, null);
        return query(db, columns, selectionArgs, map);
    }

    /**
     * Runs arbitrary SQL with bound arguments and converts every row through fillListFromCursor,
     * so float columns come back as Double. It returns an empty list on a null db or a caught
     * exception.
     */
    public static List<Map<String, Object>> rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        boolean success = true;
        long startTime = System.currentTimeMillis();
        List<Map<String, Object>> cacheList = new ArrayList<>();
        if (db == null) {
            return cacheList;
        }
        try {
            // The cursor starts as null so that the finally block can tell whether db.rawQuery
            // threw before any cursor existed.
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(sql, selectionArgs);
                fillListFromCursor(cursor, cacheList);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteException sqLiteException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|rawQuery|Exception" });
        } catch (IllegalArgumentException illegalArgumentException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|rawQuery|Exception" });
        } catch (IllegalStateException illegalStateException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|rawQuery|Exception" });
        }
        long endTime = System.currentTimeMillis();
        // No table name is available for raw SQL, so the operation name is passed in its place.
        recordOperation("rawQuery", "rawQuery", success, endTime - startTime);

        return cacheList;
    }

    /**
     * Returns the number of rows changed, as reported by SQLiteDatabase.update. It returns -1 for
     * a null db or a caught exception; a null db is not recorded.
     */
    public static int update(SQLiteDatabase db, String table, ContentValues values, String whereClause, String[] whereArgs) {
        logTrace(new Object[] {
            "update", " table=", table, " initialValues=", values, " selection=", whereClause, " selectionArgs=",
            StringUtil.asString(whereArgs)
        });
        long startTime = System.currentTimeMillis();
        boolean success = true;
        int ret = -1;
        if (db == null) {
            return ret;
        }
        try {
            ret = db.update(table, values, whereClause, whereArgs);
        } catch (SQLiteException sqLiteException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|update|Exception,", table });
        } catch (IllegalArgumentException illegalArgumentException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|update|Exception,", table });
        } catch (IllegalStateException illegalStateException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|update|Exception,", table });
        }
        long endTime = System.currentTimeMillis();
        recordOperation(table, "update", success, endTime - startTime);
        return ret;
    }

    /**
     * Returns the number of rows deleted. It returns -1 when db is null, when the table name is
     * null or empty, or when an exception is caught.
     */
    public static int delete(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) {
        logTrace(new Object[] {
            "delete", " table=", table, " selection=", whereClause, " selectionArgs=", StringUtil.asString(whereArgs)
        });
        boolean success = true;
        int ret = -1;

        long startTime = System.currentTimeMillis();
        if (db == null || TextUtils.isEmpty(table)) {
            return ret;
        }
        try {
            ret = db.delete(table, whereClause, whereArgs);
        } catch (SQLiteException sqLiteException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|delete|Exception,", table });
        } catch (IllegalArgumentException illegalArgumentException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|delete|Exception,", table });
        } catch (IllegalStateException illegalStateException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|delete|Exception,", table });
        }
        // Only failed deletions are recorded
        if (!success) {
            long endTime = System.currentTimeMillis();
            recordOperation(table, "delete", success, endTime - startTime);
        }

        return ret;
    }

    /**
     * Returns the new row ID, or -1. The -1 comes either from SQLiteDatabase.insert's own error
     * result or from a caught exception; only the exception case records success as false.
     */
    public static long insert(SQLiteDatabase db, String table, String nullColumnHack, ContentValues initialValues) {
        logTrace(new Object[] { "insert", " table=", table, " nullColumnHack=", nullColumnHack, " initialValues=", initialValues });
        long startTime = System.currentTimeMillis();
        long ret = -1;
        if (db == null) {
            return ret;
        }

        boolean success = true;
        try {
            ret = db.insert(table, nullColumnHack, initialValues);
        } catch (SQLiteException sqLiteException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|insert|Exception,", table });
        } catch (IllegalArgumentException illegalArgumentException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|insert|Exception,", table });
        } catch (IllegalStateException illegalStateException) {
            success = false;
            Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|insert|Exception,", table });
        }
        long endTime = System.currentTimeMillis();
        recordOperation(table, "insert", success, endTime - startTime);

        return ret;
    }

    /**
     * Replaces the rows matched by whereClause with the given list inside one transaction. Either
     * the delete and all inserts are committed together, or the transaction is ended without being
     * marked successful.
     */
    public static long deleteAndInsert(SQLiteDatabase db, String table, List<ContentValues> list, String whereClause,
            String[] whereArgs) {
        logTrace(new Object[] { "deleteAndInsert", " table=", table, " list=", list, " deleteWhereClause=", whereClause, " deleteWhereArgs=",
            StringUtil.asString(whereArgs)
        });
        boolean success = true;
        long startTime = System.currentTimeMillis();
        long result = -1;
        if (db == null) {
            Log.warn(true, "Sql_SmartHomeDatabase", new Object[] { "db is null" });
            return -1;
        } else {
            try {
                // 开始事务
                db.beginTransaction();
                // This delete runs inside the transaction, unlike the standalone delete method, so
                // its effect is rolled back if a later insert throws.
                db.delete(table, whereClause, whereArgs);
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        // result starts at -1, and each insert's return value is added to it. That
                        // value is the new row ID, or -1 for a row that insert could not add.
                        result += db.insert(table, null, list.get(index));
                    }
                }
                // Reached only when the delete and every insert complete without throwing. Without
                // this call, endTransaction rolls back the whole transaction.
                db.setTransactionSuccessful();
            } catch (SQLiteException sqLiteException) {
                success = false;
                Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|deleteAndInsert|Exception,", table});
            } catch (IllegalArgumentException illegalArgumentException) {
                success = false;
                Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|deleteAndInsert|Exception,", table });
            } catch (IllegalStateException illegalStateException) {
                success = false;
                Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "|deleteAndInsert|Exception,", table });
            } finally {
                try {
                    // endTransaction is called only while a transaction is open, for example when
                    // beginTransaction itself did not throw. Errors while ending the transaction
                    // are logged, but they do not change success.
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (SQLiteException sqLiteException) {
                    Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "endTransaction Exception,", table });
                } catch (IllegalArgumentException illegalArgumentException) {
                    Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "endTransaction Exception,", table });
                } catch (IllegalStateException illegalStateException) {
                    Log.error(true, "Sql_SmartHomeDatabase", new Object[] { "endTransaction Exception,", table });
                }
            }
            // After a caught exception, the return value is forced to -1 whatever sum had built
            // up.
            if (!success) {
                result = -1;
            }
            long endTime = System.currentTimeMillis();
            recordOperation(table, "deleteAndInsert", success, endTime - startTime);
            return result;
        }
    }

    /**
     * Every wrapper calls this with a table name (or "rawQuery" for raw SQL), an operation label,
     * the success flag and the elapsed milliseconds.
     */
    public static void recordOperation(String table, String operation, boolean isSucess, long durationInMillis) {
    }

    /**
     * Callers build the full argument array, including StringUtil.asString of the bind arguments,
     * before this method is entered.
     */
    public static void logTrace(Object... objects) {
        return;
    }
}
