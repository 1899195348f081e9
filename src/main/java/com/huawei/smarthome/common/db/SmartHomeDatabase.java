/*
 * Carries out the app's table reads and writes on a local SQLite database obtained through
 * DataBaseHelper, and runs content-URI queries through the ContentResolver. Each method gets the
 * helper for the app context, asks it for a database, does its work, and calls closeDatabase on
 * every path once a helper was obtained. Multi-row writes share one transaction per call. That
 * transaction commits only after setTransactionSuccessful and rolls back when a caught SQLite,
 * argument or state exception ends it early. Caught failures become -1, false, an empty list or a
 * silent return, while other throwables close the helper and propagate.
 */
package com.huawei.smarthome.common.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.NoopDatabase;
import cafebabe.StringUtils5;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds no instance state: every method works only with locals and whatever
 * DataBaseHelper.getInstance returns, so separate calls share nothing beyond what that helper
 * keeps.
 */
public class SmartHomeDatabase extends NoopDatabase {
    private static final int DEFAULT_INT_LENGTH = 15;
    private static final int DEFAULT_INT_START = 5;
    private static final boolean IS_PRINT = false;
    private static final String PER_TAG = "Per_SumSmartHomeDatabase";
    /**
     * Both query overloads treat table names with this prefix as content URIs, parse them with
     * Uri.parse and send them to the ContentResolver; rawQuery and all write methods never check
     * for it and always use the local database.
     */
    private static final String RESERVER_PREFIX = "content://";
    private static final String STACK_TAG = "Stack_SumSmartHomeDatabase";
    private static final String TAG = SmartHomeDatabase.class.getSimpleName();
    private static ConcurrentHashMap<String, AtomicLong> sCounterMap = new ConcurrentHashMap(10);
    private static final Object LOCK = new Object();

    // Debug output is disabled.
    private void debugLog(Object... objs) {
    }

    private int getPid() {
        return Process.myPid();
    }

    private int getUid() {
        return Process.myUid();
    }

    private String getThreadName() {
        return Thread.currentThread().getName();
    }

    // Timing hook; the result of the check is not used.
    private void log(String table, String method, boolean result, long time) {
        TextUtils.isEmpty(table);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        debugLog("delete", " table=", table, " selection=", whereClause, " selectionArgs=", StringUtils5.arrayToString(whereArgs));
        // A null table returns -1 before any helper lookup, so nothing needs closing.
        if (table == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        // The -1 result stands for a missing helper, a missing database or a caught exception
        // alike; a successful delete returns the number of rows removed, which can be 0.
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase db = dbHelper.getDatabase();
            if (db == null) {
                return -1;
            }
            // Returning inside the try still runs the finally, so closeDatabase always follows the
            // delete; a null whereClause makes SQLite delete every row in the table.
            return db.delete(table, whereClause, whereArgs);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "|delete|Exception");
        } finally {
            dbHelper.closeDatabase();
        }
        // Reached only after a caught exception, because every other path returns inside the try,
        // so here the timing hook runs only on failures.
        log(table, "delete", true, System.currentTimeMillis() - startTime);
        return -1;
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues initialValues) {
        debugLog("insert", " table=", table, " nullColumnHack=", nullColumnHack, " initialValues=", initialValues);
        if (table == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        // Stays -1 when one of the caught exceptions is thrown; SQLiteDatabase.insert itself also
        // returns -1 on failure and otherwise returns the new row id.
        long nRet = -1;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase db = dbHelper.getDatabase();
            if (db == null) {
                // This early return skips the shared close after the try, so the helper must be
                // closed here.
                dbHelper.closeDatabase();
                return -1;
            }
            nRet = db.insert(table, nullColumnHack, initialValues);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "|insert|Exception");
        } catch (Throwable th) {
            dbHelper.closeDatabase();
            throw th;
        }
        dbHelper.closeDatabase();
        log(table, "insert", true, System.currentTimeMillis() - startTime);
        return nRet;
    }

    @Override
    public int update(String table, ContentValues initialValues, String whereClause, String[] whereArgs) {
        debugLog("update", " table=", table, " initialValues=", initialValues, " selection=", whereClause, " selectionArgs=", StringUtils5.arrayToString(whereArgs));
        if (table == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        // Ends as the number of rows changed, or -1 after a missing database or a caught
        // exception; a null whereClause updates every row.
        int nRet = -1;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return -1;
            }
            nRet = db.update(table, initialValues, whereClause, whereArgs);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "|update|Exception");
        } catch (Throwable th) {
            dbHelper.closeDatabase();
            throw th;
        }
        dbHelper.closeDatabase();
        log(table, "update", true, System.currentTimeMillis() - startTime);
        return nRet;
    }

    /**
     * Replaces the rows matching the delete clause with the given list in one transaction.
     * Example: rows a and b match and the list is [c, null, d]; a and b are deleted, c and d are
     * inserted, the null entry is skipped, and d's row id is returned. With an empty list, the
     * delete still commits and -1 is returned.
     */
    @Override
    public long deleteAndInsert(String table, List<ContentValues> list, String deleteWhereClause, String[] deleteWhereArgs) {
        debugLog("deleteAndInsert", " table=", table, " list=", list, " deleteWhereClause=", deleteWhereClause, " deleteWhereArgs=", StringUtils5.arrayToString(deleteWhereArgs));
        if (table == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        long nRet = -1;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return -1;
            }
            // The delete and the inserts share this transaction, so a caught exception in either
            // leaves the table as it was before the call.
            db.beginTransaction();
            db.delete(table, deleteWhereClause, deleteWhereArgs);
            nRet = insertData(table, list, -1, db);
            // Marking success before endTransaction is what commits; ending without the mark, as
            // the catch blocks do, rolls everything back.
            db.setTransactionSuccessful();
            try {
                // An endTransaction failure is only logged and does not change the returned row
                // id.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "|deleteAndInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "deleteAndInsert", true, System.currentTimeMillis() - startTime);
            return nRet;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e2) {
            LogUtil4.errorWithFile(true, TAG, "|deleteAndInsert|Exception");
            try {
                // db is still null if getDatabase threw, hence the null check before rolling back.
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e3) {
                LogUtil4.errorWithFile(true, TAG, "|deleteAndInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "deleteAndInsert", true, System.currentTimeMillis() - startTime);
            return -1;
        } catch (Throwable th) {
            try {
                // Throwables outside the caught types get the same rollback and close, then are
                // rethrown unchanged.
                if (!(db == null || !db.inTransaction())) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e3) {
                LogUtil4.errorWithFile(true, TAG, "|deleteAndInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            throw th;
        }
    }

    /**
     * Inserts each non-null entry through the given database and returns the row id of the last
     * insert attempted, or the passed-in nRet when the list is empty. It runs inside the caller's
     * transaction and does no opening, closing or transaction handling of its own. A list holding
     * only nulls returns -1 from nRet2, not nRet.
     */
    private long insertData(String table, List<ContentValues> list, long nRet, SQLiteDatabase db) {
        if (CompatUtil.isEmpty(list)) {
            LogUtil4.warnWithFile(true, TAG, "|insertData | list is empty");
            return nRet;
        }
        long nRet2 = -1;
        int listSize = list.size();
        LogUtil4.infoWithFile(true, TAG, "|insertData | size is ", Integer.valueOf(listSize));
        for (int i = 0; i < listSize; i++) {
            ContentValues initialValues = list.get(i);
            if (initialValues == null) {
                LogUtil4.warnWithFile(true, TAG, "|insertData | initialValues is null");
            } else {
                // db.insert returns -1 on a constraint or other SQLite failure instead of
                // throwing, so a failed last row yields -1 even though earlier rows went in and
                // still commit.
                nRet2 = db.insert(table, null, initialValues);
            }
        }
        return nRet2;
    }

    /**
     * Returns the matching rows as column-name maps and never returns null. An empty table name, a
     * missing resolver, helper or database all give an empty list. A caught exception keeps
     * whatever rows were copied before it, so callers cannot tell "no rows" from a failure.
     */
    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs) {
        debugLog("query", " table=", table, " selection=", selection, " selectionArgs=", StringUtils5.arrayToString(selectionArgs));
        long startTime = System.currentTimeMillis();
        boolean retResult = false;
        Cursor cur = null;
        DataBaseHelper dbHelper = null;
        List<Map<String, Object>> resList = new ArrayList(10);
        try {
            if (TextUtils.isEmpty(table)) {
                return resList;
            }
            // Content-scheme names go to the ContentResolver with no sort order; dbHelper stays
            // null on this branch, so the finally skips closeDatabase.
            if (table.startsWith(RESERVER_PREFIX)) {
                ContentResolver contentResolver = AppGlobals.getContentResolver();
                if (contentResolver == null) {
                    return resList;
                }
                // The resolver can return a null cursor, which getDataList treats as no rows.
                cur = contentResolver.query(Uri.parse(table), columns, selection, selectionArgs, null);
            } else {
                dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
                if (dbHelper == null) {
                    return resList;
                }
                SQLiteDatabase db = dbHelper.getDatabase();
                if (db == null) {
                    return resList;
                }
                // No grouping, having or ordering is passed, so row order is whatever SQLite
                // yields.
                cur = db.query(table, columns, selection, selectionArgs, null, null, null);
            }
            getDataList(cur, resList);
            retResult = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "query|Exception");
        } finally {
            // The rows were already copied into maps, so closing the cursor here loses nothing;
            // this runs on every path, including the early returns.
            if (cur != null) {
                cur.close();
            }
            if (dbHelper != null) {
                dbHelper.closeDatabase();
            }
        }
        log(table, "query", retResult, System.currentTimeMillis() - startTime);
        return resList;
    }

    /**
     * Copies every remaining cursor row into a HashMap keyed by column name and appends it to
     * resList; does nothing if either argument is null. When two columns share a name, as when a
     * join selects id twice, only the later column's value is kept.
     */
    private void getDataList(Cursor cur, List<Map<String, Object>> resList) {
        if (resList == null || cur == null) {
            return;
        }
        int columnCount = cur.getColumnCount();
        while (cur.moveToNext()) {
            Map<String, Object> element = new HashMap(10);
            int i = 0;
            while (i < columnCount) {
                Object value;
                // Type codes follow Cursor: 1 integer, 2 float, 3 string, 4 blob; a null column
                // (type 0) falls to the default branch, where getString returns null.
                switch (cur.getType(i)) {
                    case 1:
                        value = Long.valueOf(cur.getLong(i));
                        break;
                    case 2:
                        // Floating values are narrowed to Float here, so a stored 0.1 comes back
                        // as 0.1f, about 0.10000000149 when widened; rawQuery's copy keeps a
                        // Double instead.
                        value = Float.valueOf(cur.getFloat(i));
                        break;
                    case 3:
                        value = cur.getString(i);
                        break;
                    case 4:
                        value = cur.getBlob(i);
                        break;
                    default:
                        value = cur.getString(i);
                        break;
                }
                element.put(cur.getColumnName(i), value);
                i++;
            }
            resList.add(element);
        }
    }

    /**
     * Routes and copies rows the same way as the unordered query, and passes orderBy to the
     * provider or to SQLite; a null orderBy leaves the order to the source.
     */
    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        debugLog("query table=", table, " selection=", selection, " selectionArgs=", StringUtils5.arrayToString(selectionArgs), " orderBy=", orderBy);
        long startTime = System.currentTimeMillis();
        boolean retResult = false;
        Cursor cur = null;
        DataBaseHelper dbHelper = null;
        List<Map<String, Object>> resList = new ArrayList(10);
        try {
            if (TextUtils.isEmpty(table)) {
                return resList;
            }
            if (table.startsWith(RESERVER_PREFIX)) {
                ContentResolver contentResolver = AppGlobals.getContentResolver();
                if (contentResolver == null) {
                    return resList;
                }
                cur = contentResolver.query(Uri.parse(table), columns, selection, selectionArgs, orderBy);
            } else {
                dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
                if (dbHelper == null) {
                    return resList;
                }
                SQLiteDatabase db = dbHelper.getDatabase();
                if (db == null) {
                    return resList;
                }
                cur = db.query(table, columns, selection, selectionArgs, null, null, orderBy);
            }
            getDataList(cur, resList);
            retResult = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "smart home query|Exception");
        } finally {
            if (cur != null) {
                cur.close();
            }
            if (dbHelper != null) {
                dbHelper.closeDatabase();
            }
        }
        log(table, "query", retResult, System.currentTimeMillis() - startTime);
        return resList;
    }

    /**
     * Runs the given SQL with bound arguments against the local database only; content-scheme
     * strings are not routed to the resolver. The result is a list of row maps and is never null.
     * It is empty when the helper or database is missing, and it keeps only the rows copied before
     * a caught exception.
     */
    @Override
    public List<Map<String, Object>> rawQuery(String sql, String[] selectionArgs) {
        debugLog("SmartHomeDatabase rawQuery", " sql=", sql, " selectionArgs=", selectionArgs);
        long startTime = System.currentTimeMillis();
        boolean retResult = false;
        Cursor cur = null;
        List<Map<String, Object>> resList = new ArrayList(10);
        // Fetched before the try so that the finally can close it on every later path, including
        // the null-database return.
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return resList;
        }
        try {
            SQLiteDatabase db = dbHelper.getDatabase();
            if (db == null) {
                return resList;
            }
            cur = db.rawQuery(sql, selectionArgs);
            getRawQueryDataList(cur, resList);
            retResult = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "|rawQuery|Exception");
        } finally {
            if (cur != null) {
                cur.close();
            }
            dbHelper.closeDatabase();
        }
        // Passes a fixed label where the other methods pass the table name.
        log("rawQuery", "rawQuery", retResult, System.currentTimeMillis() - startTime);
        return resList;
    }

    /**
     * Copies rows the same way as getDataList, except floating columns become Double at full
     * precision, so a stored 0.1 stays 0.1 instead of narrowing to a float.
     */
    private void getRawQueryDataList(Cursor cur, List<Map<String, Object>> resList) {
        if (cur != null && resList != null) {
            int columnCount = cur.getColumnCount();
            while (cur.moveToNext()) {
                Map<String, Object> element = new HashMap(10);
                int i = 0;
                while (i < columnCount) {
                    Object value;
                    switch (cur.getType(i)) {
                        case 1:
                            value = Long.valueOf(cur.getLong(i));
                            break;
                        case 2:
                            value = Double.valueOf(cur.getDouble(i));
                            break;
                        case 3:
                            value = cur.getString(i);
                            break;
                        case 4:
                            value = cur.getBlob(i);
                            break;
                        default:
                            value = cur.getString(i);
                            break;
                    }
                    element.put(cur.getColumnName(i), value);
                    i++;
                }
                resList.add(element);
            }
        }
    }

    /**
     * Returns the first Long found in the first row of the raw query, as an int. Returns -1 for
     * null sql, for no rows or a failed query, and for a first row with no integer column. This
     * fits single-value queries such as SELECT COUNT(*) FROM t: the first row is {COUNT(*)=7}, so
     * 7 is returned.
     */
    @Override
    public int countQuery(String sql, String[] selectionArgs) {
        debugLog("countQuery sql=", sql, " selectionArgs=", StringUtils5.arrayToString(selectionArgs));
        if (sql == null) {
            return -1;
        }
        // rawQuery always returns a list, so isEmpty needs no null guard; a failed query and a
        // query with zero rows both end here as -1.
        List<Map<String, Object>> srcList = rawQuery(sql, selectionArgs);
        if (srcList.isEmpty()) {
            return -1;
        }
        Map<String, Object> map = (Map) CommonUtils2.firstOrNull(srcList);
        if (map == null || map.isEmpty()) {
            return -1;
        }
        // The row is a HashMap, so with several integer columns it is undefined which one is
        // returned; only a single-integer-column result gives a predictable value.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry != null) {
                Object valueObj = entry.getValue();
                if (valueObj instanceof Long) {
                    // intValue keeps only the low 32 bits, so 4294967297 (2^32 + 1) becomes 1.
                    return ((Long) valueObj).intValue();
                }
            }
        }
        return -1;
    }

    /**
     * For each i, applies list.get(i) to the rows matching selection bound with
     * selectionArgsList.get(i), all in one transaction. Both lists must be non-null and the same
     * size; otherwise it returns false without touching the database. Example: selection "id=?",
     * values [{name=a},{name=b}] and args [["1"],["2"]] rename id 1 to a and id 2 to b. It returns
     * true even when some updates matched no rows.
     */
    @Override
    public boolean batchNewUpdate(String table, List<ContentValues> list, String selection, List<String[]> selectionArgsList) {
        debugLog("batchNewUpdate", " table=", table, " contentValues=", list, " selection=", selection, " selectionArgs=", StringUtils5.listToString(selectionArgsList));
        if (table == null || list == null || selectionArgsList == null || list.size() != selectionArgsList.size()) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        boolean retResult = false;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return false;
            }
            // All updates in the batch commit together, or none do when a caught exception
            // interrupts the loop.
            db.beginTransaction();
            int dataSize = list.size();
            for (int index = 0; index < dataSize; index++) {
                db.update(table, list.get(index), selection, selectionArgsList.get(index));
            }
            db.setTransactionSuccessful();
            // Set before endTransaction, so an endTransaction failure that is only logged still
            // returns true.
            retResult = true;
            try {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e2) {
                LogUtil4.errorWithFile(true, TAG, "|batchNewUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchNewUpdate", retResult, System.currentTimeMillis() - startTime);
            return retResult;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e3) {
            LogUtil4.errorWithFile(true, TAG, "|batchNewUpdate|Exception");
            try {
                // Rolls back any updates already applied earlier in this batch.
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchNewUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchNewUpdate", false, System.currentTimeMillis() - startTime);
            return false;
        } catch (Throwable th) {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchNewUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            throw th;
        }
    }

    /**
     * For each i, deletes the rows matching selection bound with selectionArgsList.get(i), then
     * inserts list.get(i) as a new row, all in one transaction. The null and size rules are the
     * same as in batchNewUpdate. Columns missing from the new ContentValues take their defaults
     * rather than the deleted row's values.
     */
    @Override
    public boolean batchUpdate(String table, List<ContentValues> list, String selection, List<String[]> selectionArgsList) {
        debugLog("batchUpdate", " table=", table, " contentValues=", list, " selection=", selection, " selectionArgs=", StringUtils5.listToString(selectionArgsList));
        if (table == null || list == null || selectionArgsList == null || list.size() != selectionArgsList.size()) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        boolean retResult = false;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return false;
            }
            db.beginTransaction();
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                ContentValues value = list.get(i);
                // When nothing matches, the insert still runs, so a row that did not exist is
                // added rather than skipped.
                db.delete(table, selection, selectionArgsList.get(i));
                // The insert's -1 failure result is not checked; only thrown exceptions make the
                // batch roll back and return false.
                db.insert(table, null, value);
            }
            db.setTransactionSuccessful();
            retResult = true;
            try {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e2) {
                LogUtil4.errorWithFile(true, TAG, "|batchUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchUpdate", retResult, System.currentTimeMillis() - startTime);
            return retResult;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e3) {
            LogUtil4.errorWithFile(true, TAG, "|batchUpdate|Exception");
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchUpdate", false, System.currentTimeMillis() - startTime);
            return false;
        } catch (Throwable th) {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchUpdate|IllegalStateException");
            }
            dbHelper.closeDatabase();
            throw th;
        }
    }

    /**
     * Runs one delete per argument array, all with the same selection, inside one transaction, and
     * returns only the last delete's row count. Example: argument arrays that delete 2, 0 and 1
     * rows return 1. A null or empty argument list commits an empty transaction and returns -1. A
     * caught exception rolls back every delete and returns -1.
     */
    @Override
    public int batchDelete(String table, String selection, List<String[]> selectionArgsList) {
        debugLog("batchDelete table=", table, " selection=", selection, " selectionArgsList=", StringUtils5.listToString(selectionArgsList));
        if (table == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        int nRet = -1;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return -1;
            }
            db.beginTransaction();
            if (selectionArgsList != null) {
                int size = selectionArgsList.size();
                for (int i = 0; i < size; i++) {
                    nRet = db.delete(table, selection, selectionArgsList.get(i));
                }
            }
            db.setTransactionSuccessful();
            try {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e2) {
                LogUtil4.errorWithFile(true, TAG, "|batchDelete|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchDelete", true, System.currentTimeMillis() - startTime);
            return nRet;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e3) {
            LogUtil4.errorWithFile(true, TAG, "|batchDelete|Exception");
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchDelete|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchDelete", true, System.currentTimeMillis() - startTime);
            return -1;
        } catch (Throwable th) {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchDelete|IllegalStateException");
            }
            dbHelper.closeDatabase();
            throw th;
        }
    }

    /**
     * Executes one SQL statement in its own transaction and returns no result. Empty or null sql,
     * a missing helper or database, and any caught exception all end silently apart from logging.
     * SQLiteDatabase.execSQL runs a single statement, so the transaction covers only that
     * statement.
     */
    @Override
    public void execSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            debugLog("execSQL", sql);
            long startTime = System.currentTimeMillis();
            DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
            if (dbHelper != null) {
                SQLiteDatabase db = null;
                try {
                    db = dbHelper.getDatabase();
                    if (db == null) {
                        dbHelper.closeDatabase();
                        return;
                    }
                    db.beginTransaction();
                    db.execSQL(sql);
                    db.setTransactionSuccessful();
                    try {
                        if (db.inTransaction()) {
                            db.endTransaction();
                        }
                    } catch (SQLiteException | IllegalStateException e2) {
                        LogUtil4.errorWithFile(true, TAG, " |execSQL|IllegalStateException");
                    }
                    dbHelper.closeDatabase();
                    // The SQL text is passed to the timing hook in the table position.
                    log(sql, "execSQL", true, System.currentTimeMillis() - startTime);
                } catch (SQLiteException | IllegalArgumentException | IllegalStateException e3) {
                    LogUtil4.errorWithFile(true, TAG, " |execSQL|Exception");
                    try {
                        if (db != null && db.inTransaction()) {
                            db.endTransaction();
                        }
                    } catch (SQLiteException | IllegalStateException e4) {
                        LogUtil4.errorWithFile(true, TAG, " |execSQL|IllegalStateException");
                    }
                    dbHelper.closeDatabase();
                    log(sql, "execSQL", true, System.currentTimeMillis() - startTime);
                } catch (Throwable th) {
                    try {
                        if (db != null && db.inTransaction()) {
                            db.endTransaction();
                        }
                    } catch (SQLiteException | IllegalStateException e4) {
                        LogUtil4.errorWithFile(true, TAG, " |execSQL|IllegalStateException");
                    }
                    dbHelper.closeDatabase();
                    throw th;
                }
            }
        }
    }

    /**
     * Inserts every non-null entry in one transaction and returns the row id of the last insert
     * attempted. Returns -1 for a null table or list, an empty or all-null list, or a caught
     * exception, and the exception also rolls back the whole batch. Example: [a, null, b] inserts
     * a and b and returns b's row id.
     */
    @Override
    public long batchInsert(String table, List<ContentValues> list) {
        debugLog("batchInsert", " table=", table, " list=", list);
        if (table == null || list == null) {
            return -1;
        }
        long startTime = System.currentTimeMillis();
        long nRet = -1;
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        if (dbHelper == null) {
            return -1;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getDatabase();
            if (db == null) {
                dbHelper.closeDatabase();
                return -1;
            }
            db.beginTransaction();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ContentValues initialValues = list.get(i);
                if (initialValues != null) {
                    // A failed insert returns -1 here instead of throwing, so the batch still
                    // commits its other rows and, if the failure was the last entry, reports -1.
                    nRet = db.insert(table, null, initialValues);
                }
            }
            db.setTransactionSuccessful();
            try {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e2) {
                LogUtil4.errorWithFile(true, TAG, "|batchInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchInsert", true, System.currentTimeMillis() - startTime);
            return nRet;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e3) {
            LogUtil4.errorWithFile(true, TAG, "|batchInsert|Exception");
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            log(table, "batchInsert", true, System.currentTimeMillis() - startTime);
            return -1;
        } catch (Throwable th) {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (SQLiteException | IllegalStateException e4) {
                LogUtil4.errorWithFile(true, TAG, "|batchInsert|IllegalStateException");
            }
            dbHelper.closeDatabase();
            throw th;
        }
    }
}
