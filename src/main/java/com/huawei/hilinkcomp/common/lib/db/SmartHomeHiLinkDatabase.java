/*
 * Runs the app's local SQLite reads and writes, and reads from content providers, through one
 * `Database` implementation. Each call gets `DataBaseHelperHiLink.getInstance`, takes a
 * `SQLiteDatabase` from `getDatabase`, and calls `closeDatabase` in a `finally` block, so no
 * connection state is kept between calls. Multi-row writes run in one transaction, which is
 * committed only if the loop finishes without throwing. Query rows come back as lists of
 * column-name maps, built by two cursor readers. In debug builds, a static per-key counter map is
 * bumped and printed with the timing of each completed call.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.BuildUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds no instance fields, so instances are interchangeable; the only shared state is the static
 * `sCounterMap`.
 */
public class SmartHomeHiLinkDatabase implements Database {
    private static final boolean IS_PRINT = true;

    private static final String TAG = SmartHomeHiLinkDatabase.class.getSimpleName();

    /**
     * Log tag for the timing and counter lines printed by `log`.
     */
    private static final String PER_TAG = "Per_SumSmartHomeDatabase";

    /**
     * A `tableName` starting with this prefix is read through the `ContentResolver` by both
     * `query` overloads, not by the local database.
     */
    private static final String RESERVER_PREFIX = "content://";

    /**
     * Label fragments that the debug entry points prefix to each logged argument.
     */
    private static final String TABLE = " table=";

    private static final String SELECTION = " selection=";

    private static final String SELECTION_ARGS = " selectionArgs=";

    private static final String METHOD_QUERY = "query";

    /**
     * Static across all instances and threads; maps the key passed to `log` to how many completed
     * calls used it, and is only written in debug builds.
     */
    private static ConcurrentHashMap<String, AtomicLong> sCounterMap = new ConcurrentHashMap<>(10);

    /**
     * Included, with the pid and thread name, in each timing line printed by `log`.
     */
    private int getUid() {
        return Process.myUid();
    }

    private int getPid() {
        return Process.myPid();
    }

    /**
     * 获取当前线程的名称
     *
     * @return 线程名称
     */
    private String getThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * Called once at the end of each operation that gets past its early returns; `costTime` is the
     * elapsed wall-clock milliseconds since that operation began.
     */
    private void log(String tableName, String operateType, boolean isSuccess, long costTime) {
        // A null or empty key skips counting and printing; `rawQuery` always passes an empty
        // string, so its calls never appear here.
        if (TextUtils.isEmpty(tableName)) {
            return;
        }

        if (BuildUtils.isDebug(App.getAppContext())) {
            // `putIfAbsent` keeps whichever counter was stored first if two threads both pass the
            // `containsKey` check, so no increment is lost to a replaced counter.
            if (!sCounterMap.containsKey(tableName)) {
                sCounterMap.putIfAbsent(tableName, new AtomicLong(0L));
            }

            AtomicLong count = sCounterMap.get(tableName);

            if (count != null) {
                count.incrementAndGet();
            }

            // The whole map is printed on each line, so every entry shows running totals for all
            // keys so far.
            LogUtil.i(PER_TAG, tableName, "|", operateType, "|threadName=", getThreadName(), "|Uid=",
                getUid(), "|Pid=", getPid(), "|isSuccess=", isSuccess, " | cost time ", costTime, "  ms", "|sCounterMap=", sCounterMap);
        }
    }

    /**
     * 调试日志入口，只检查是否为调试版本，不输出内容
     *
     * @param o 日志内容
     */
    private void debugLog(Object... o) {
        BuildUtils.isDebug(App.getAppContext());
    }

    /**
     * @param tableName 表名
     * @param nullColumnHack 空行时允许为null的列名
     * @param values 插入的数据
     * @return 新行的rowId，失败时为-1
     */
    @Override
    public long insert(String tableName, String nullColumnHack, ContentValues values) {
        debugLog("insert", TABLE, tableName, " nullColumnHack=", nullColumnHack, " initialValues=", values);
        // A null table returns before timing starts, so the call is neither counted nor logged.
        if (tableName == null) {
            return -1;
        }
        long start = System.currentTimeMillis();
        long result = -1;
        // The helper is fetched anew on each call; a null helper returns -1 before any database is
        // opened.
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }
        try {
            // The `return -1` in the else branch still passes through `finally`, so
            // `closeDatabase` runs even when no database was obtained.
            SQLiteDatabase database = databaseHelper.getDatabase();
            if (database != null) {
                // `SQLiteDatabase.insert` gives the new row ID, or -1 if the insert failed.
                result = database.insert(tableName, nullColumnHack, values);
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            // `result` keeps its -1 start value, and the call still goes on to `log`.
            LogUtil.e(TAG, "|insert|Exception");
        } finally {
            databaseHelper.closeDatabase();
        }
        log(tableName, "insert", true, System.currentTimeMillis() - start);
        return result;
    }

    /**
     * delete the data by where statement
     *
     * @param tableName as String
     * @param whereClause as sql where = ?
     * @param whereArgs where arguments as string
     * @return affected items
     */
    @Override
    public int delete(String tableName, String whereClause, String[] whereArgs) {
        debugLog("delete", TABLE, tableName, SELECTION, whereClause, SELECTION_ARGS, StringUtils.asString(whereArgs));
        // Same early-return pattern as `insert`: a null table, a null helper or a null database
        // gives -1, and only the last of these closes the helper.
        if (tableName == null) {
            return -1;
        }

        long start = System.currentTimeMillis();
        int count = -1;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase database = databaseHelper.getDatabase();
            if (database != null) {
                // `database.delete` returns the number of rows removed, so 0 is a valid result
                // when nothing matched.
                count = database.delete(tableName, whereClause, whereArgs);
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|delete|Exception");
        } finally {
            databaseHelper.closeDatabase();
        }
        log(tableName, "delete", count != -1, System.currentTimeMillis() - start);
        // Stays -1 only after a caught exception, so -1 here means the delete failed.
        return count;
    }

    /**
     * update data in the database
     *
     * @param tableName as String
     * @param values new data
     * @param whereClause as sql where = ?
     * @param whereArgs where arguments as string
     * @return count as affected number
     */
    @Override
    public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        debugLog("update", TABLE, tableName, " initialValues=", values, SELECTION, whereClause, SELECTION_ARGS,
            StringUtils.asString(whereArgs));
        if (tableName == null) {
            return -1;
        }

        long start = System.currentTimeMillis();
        int count = -1;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase database = databaseHelper.getDatabase();
            if (database != null) {
                // `count` is the number of rows changed; an exception leaves it at -1.
                count = database.update(tableName, values, whereClause, whereArgs);
                LogUtil.w(TAG, "update success");
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|update|Exception");
        } finally {
            databaseHelper.closeDatabase();
        }
        log(tableName, "update", true, System.currentTimeMillis() - start);
        return count;
    }

    /**
     * @param tableName 表名或content://开头的Uri
     * @param columns 查询的列
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @param orderBy 排序方式
     * @return 查询结果，每行为一个Map
     */
    @Override
    public List<Map<String, Object>> query(String tableName, String[] columns, String selection, String[] selectionArgs,
        String orderBy) {
        // Both overloads print their arguments through the same helper; this one passes the
        // caller's `orderBy`.
        logQueryParameters(tableName, selection, selectionArgs, orderBy);
        long start = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>(10);
        Cursor cursor = null;
        DataBaseHelperHiLink databaseHelper = null;
        boolean isSuccess = false;
        try {
            // Returning from inside `try` still runs `finally`, but with cursor and helper both
            // null nothing is closed, and `log` is not reached.
            if (TextUtils.isEmpty(tableName)) {
                return list;
            }

            if (tableName.startsWith(RESERVER_PREFIX)) {
                // On this branch `databaseHelper` stays null, so `finally` never calls
                // `closeDatabase` for a provider query.
                ContentResolver resolver = App.getAppContext().getContentResolver();
                if (resolver != null) {
                    cursor = resolver.query(Uri.parse(tableName), columns, selection, selectionArgs, orderBy);
                } else {
                    return list;
                }
            } else {
                databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
                if (databaseHelper == null) {
                    return list;
                }
                SQLiteDatabase database = databaseHelper.getDatabase();
                if (database != null) {
                    // The two nulls are `groupBy` and `having`; only column, selection and
                    // ordering arguments reach SQLite.
                    cursor = database.query(tableName, columns, selection, selectionArgs, null, null, orderBy);
                } else {
                    return list;
                }
            }
            getDataList(cursor, list);
            // Set only after every row is copied; if reading throws partway, the rows copied so
            // far stay in `list` and are still returned.
            isSuccess = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|query|Exception");
        } finally {
            // The cursor is closed first, while the database it came from is still open, and only
            // then is the helper closed.
            if (cursor != null) {
                cursor.close();
            }
            if (databaseHelper != null) {
                databaseHelper.closeDatabase();
            }
        }
        log(tableName, METHOD_QUERY, isSuccess, System.currentTimeMillis() - start);
        return list;
    }

    /**
     * @param tableName 表名或content://开头的Uri
     * @param columns 查询的列
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @return 查询结果，每行为一个Map
     */
    @Override
    public List<Map<String, Object>> query(String tableName, String[] columns, String selection, String[] selectionArgs) {
        // Same flow as the overload above, but ordering is left to the database or provider
        // because null is passed as sort order.
        logQueryParameters(tableName, selection, selectionArgs, "");
        long start = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>(10);
        Cursor cursor = null;
        DataBaseHelperHiLink databaseHelper = null;
        boolean isSuccess = false;
        try {
            if (TextUtils.isEmpty(tableName)) {
                return list;
            }
            if (tableName.startsWith(RESERVER_PREFIX)) {
                ContentResolver resolver = App.getAppContext().getContentResolver();
                if (resolver != null) {
                    cursor = resolver.query(Uri.parse(tableName), columns, selection, selectionArgs, null);
                } else {
                    return list;
                }
            } else {
                databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
                if (databaseHelper == null) {
                    return list;
                }
                SQLiteDatabase database = databaseHelper.getDatabase();
                if (database != null) {
                    cursor = database.query(tableName, columns, selection, selectionArgs, null, null, null);
                } else {
                    return list;
                }
            }
            getDataList(cursor, list);
            isSuccess = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|query|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (databaseHelper != null) {
                databaseHelper.closeDatabase();
            }
        }
        log(tableName, METHOD_QUERY, isSuccess, System.currentTimeMillis() - start);
        return list;
    }

    /**
     * @param tableName specify which table want to operate
     * @param values new data
     * @param whereClause as sql where = ?
     * @param whereArgs where arguments as string
     * @return whether the update succeeded
     */
    @Override
    public boolean batchUpdate(String tableName, List<ContentValues> values, String whereClause, List<String[]> whereArgs) {
        // Pairs `values.get(i)` with `whereArgs.get(i)`: for each index, rows matching
        // `whereClause` with those arguments are deleted, then that `ContentValues` is inserted.
        debugLog("batchUpdate", TABLE, tableName, " contentValues=", values, SELECTION, whereClause, SELECTION_ARGS,
            StringUtils.asString(whereArgs));
        boolean isSuccess = false;
        // judge if the params is valided
        if (tableName == null || values == null || whereArgs == null || values.size() != whereArgs.size()) {
            // A size mismatch returns false before any database work; for example, 3 value sets
            // with 2 argument arrays do nothing.
            return false;
        }
        long start = System.currentTimeMillis();
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return false;
        }
        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                // One transaction covers every delete and insert, so a thrown exception part way
                // through rolls back all earlier pairs as well.
                database.beginTransaction();
                int i;
                int size = values.size();
                for (i = 0; i < size; i++) {
                    ContentValues value = values.get(i);
                    // delete first and insert latter
                    database.delete(tableName, whereClause, whereArgs.get(i));
                    database.insert(tableName, null, value);
                }
                // Reached only if the loop ends without throwing; without this mark,
                // `endTransaction` rolls the batch back.
                database.setTransactionSuccessful();
                isSuccess = true;
            } else {
                return false;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|batchUpdate|Exception");
        } finally {
            try {
                // `inTransaction` is true only if `beginTransaction` ran, so a failed
                // `getDatabase` or a null database never calls `endTransaction`.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignore) {
                LogUtil.e(TAG, "|batchUpdate|IllegalStateException");
            }
            databaseHelper.closeDatabase();
        }
        log(tableName, "batchUpdate", isSuccess, System.currentTimeMillis() - start);
        return isSuccess;
    }

    /**
     * @param tableName 表名
     * @param values 待插入的数据
     * @return 最后插入行的rowId，失败时为-1
     */
    @Override
    public long batchInsert(String tableName, List<ContentValues> values) {
        // Returns the row ID from the last `insert` call, not a count; for example, inserting
        // three rows that get IDs 5, 6 and 7 returns 7.
        debugLog("batchInsert", TABLE, tableName, " list=", values);
        if (tableName == null) {
            return -1;
        }

        long start = System.currentTimeMillis();
        long result = -1;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }

        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                database.beginTransaction();
                // A null or empty list still commits an empty transaction and returns -1, since no
                // insert set `result`.
                if (values != null) {
                    for (ContentValues value : values) {
                        // Null entries are skipped and do not change `result`.
                        if (value == null) {
                            continue;
                        }
                        result = database.insert(tableName, null, value);
                    }
                }
                database.setTransactionSuccessful();
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|batchInsert|Exception");
            // Reset so that a rolled-back batch reports -1, even if earlier inserts had set a row
            // ID.
            result = -1;
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignore) {
                LogUtil.e(TAG, "|batchInsert|IllegalStateException");
            }
            databaseHelper.closeDatabase();
        }
        log(tableName, "batchInsert", true, System.currentTimeMillis() - start);
        return result;
    }

    /**
     * 批量删除
     *
     * @param tableName 表名
     * @param selection 查询条件
     * @param listSelectionArgs 查询参数
     * @return 返回字段
     */
    @Override
    public int batchDelete(String tableName, String selection, List<String[]> listSelectionArgs) {
        debugLog("batchDelete", TABLE, tableName, SELECTION, selection, " selectionArgsList=", StringUtils.asString(listSelectionArgs));
        if (tableName == null) {
            return -1;
        }
        long start = System.currentTimeMillis();
        // `count` is overwritten on each loop, so it holds only the last delete's row count; for
        // example, argument arrays matching 2 and then 3 rows return 3.
        int count = -1;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }
        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                database.beginTransaction();
                // A null list commits an empty transaction and returns -1.
                if (listSelectionArgs != null) {
                    for (String[] selectionArgs : listSelectionArgs) {
                        count = database.delete(tableName, selection, selectionArgs);
                    }
                }
                database.setTransactionSuccessful();
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|batchDelete|Exception");
            // Reset because the whole transaction is rolled back, so no earlier count still holds.
            count = -1;
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignore) {
                LogUtil.e(TAG, "|batchDelete|IllegalStateException");
            }
            databaseHelper.closeDatabase();
        }
        log(tableName, "batchDelete", true, System.currentTimeMillis() - start);
        return count;
    }

    /**
     * 先删除后插入
     *
     * @param tableName upsert data in the table
     * @param values 待插入的数据
     * @param deleteWhereClause delete as sql where = ?
     * @param deleteWhereArgs delete where arguments as string
     * @return rowId
     */
    @Override
    public long deleteAndInsert(String tableName, List<ContentValues> values, String deleteWhereClause, String[] deleteWhereArgs) {
        // Runs one delete with the given clause, then inserts every entry of `values`, all in one
        // transaction; the return value is the last insert's row ID.
        debugLog("deleteAndInsert", TABLE, tableName, " list=", values, " deleteWhereClause=", deleteWhereClause,
            " deleteWhereArgs=", StringUtils.asString(deleteWhereArgs));
        if (tableName == null) {
            return -1;
        }

        long start = System.currentTimeMillis();
        long result = -1;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return -1;
        }
        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                database.beginTransaction();
                // The delete runs before the inserts inside the same transaction, so rows removed
                // here and rows added below commit or roll back together.
                database.delete(tableName, deleteWhereClause, deleteWhereArgs);
                if (values != null) {
                    for (ContentValues value : values) {
                        result = database.insert(tableName, null, value);
                    }
                }
                database.setTransactionSuccessful();
            } else {
                return -1;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|deleteAndInsert|Exception");
            // Reset so that a rolled-back delete-and-insert reports -1, not a row ID from an
            // insert that was undone.
            result = -1;
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignore) {
                LogUtil.e(TAG, "|deleteAndInsert|IllegalStateException");
            }
            databaseHelper.closeDatabase();
        }
        log(tableName, "deleteAndInsert", true, System.currentTimeMillis() - start);
        return result;
    }

    /**
     * @param sql sql
     */
    @Override
    public void execSql(String sql) {
        // Null or empty SQL returns at once, without timing or logging.
        if (TextUtils.isEmpty(sql)) {
            return;
        }
        debugLog("execSQL", sql);
        long start = System.currentTimeMillis();
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return;
        }
        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                // Even a single statement runs inside a transaction, so the same `inTransaction`
                // and `endTransaction` cleanup applies as in the batch methods.
                database.beginTransaction();
                database.execSQL(sql);
                database.setTransactionSuccessful();
            } else {
                return;
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|execSQL|Exception");
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignore) {
                LogUtil.e(TAG, "|execSQL|IllegalStateException");
            }
            databaseHelper.closeDatabase();
        }
        // The SQL text itself is the counter key, so each distinct statement string gets its own
        // entry in `sCounterMap`.
        log(sql, "execSQL", true, System.currentTimeMillis() - start);
    }

    /**
     * @param sql sql
     * @param selectionArgs String[]
     * @return 查询结果，每行为一个Map
     */
    @Override
    public List<Map<String, Object>> rawQuery(String sql, String[] selectionArgs) {
        // Unlike `query`, this does no null or empty check on `sql` before opening the database.
        debugLog("rawQuery", " sql=", sql, " selectionArgs=", selectionArgs);
        long start = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>(10);
        Cursor cursor = null;
        DataBaseHelperHiLink databaseHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
        if (databaseHelper == null) {
            return list;
        }
        boolean isSuccess = false;
        try {
            SQLiteDatabase database = databaseHelper.getDatabase();
            if (database != null) {
                cursor = database.rawQuery(sql, selectionArgs);
            } else {
                return list;
            }
            // Uses the double-reading variant, so real-valued cells come back as `Double` here but
            // as `Float` from `query`.
            getRawQueryDataList(cursor, list);
            isSuccess = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e(TAG, "|rawQuery|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The helper is closed without a null check, since a null helper returned before the
            // `try`.
            databaseHelper.closeDatabase();
        }
        // An empty key makes `log` return at once, so nothing is counted or printed for this call.
        log("", "rawQuery", isSuccess, System.currentTimeMillis() - start);
        return list;
    }

    /**
     * countQuery
     *
     * @param sql as sql
     * @param selectionArgs String[]
     * @return sql对应的count
     */
    @Override
    public int countQuery(String sql, String[] selectionArgs) {
        debugLog("countQuery", " sql=", sql, " selectionArgs=", StringUtils.asString(selectionArgs));
        // A null SQL string returns -1 without opening the database.
        if (sql == null) {
            return -1;
        }

        // Delegates to `rawQuery`, which opens and closes the database by itself.
        List<Map<String, Object>> listCount = this.rawQuery(sql, selectionArgs);
        // An empty list comes from both zero rows and a caught exception, so -1 stands for either
        // case.
        if (listCount.isEmpty()) {
            return -1;
        }

        // Only the first row is read; any other rows are ignored.
        Map<String, Object> firstElement = CompatUtils.getFirstElement(listCount);
        if (firstElement != null && !firstElement.isEmpty()) {
            // Meant for a single integer column; for example, `SELECT COUNT(*) FROM t` gives a row
            // `{"COUNT(*)": 4L}`, and 4 is returned.
            for (Map.Entry<String, Object> entry : firstElement.entrySet()) {
                if (entry == null) {
                    continue;
                }
                Object object = entry.getValue();
                // Integer columns arrive as `Long` because `getRawQueryDataList` reads them with
                // `getLong`; text and real cells are skipped, and `intValue` keeps only the low 32
                // bits.
                if (object instanceof Long) {
                    return ((Long) object).intValue();
                }
            }
        }
        return -1;
    }

    /**
     * Shared by both `query` overloads so that their arguments are formatted the same way for
     * `debugLog`.
     */
    private void logQueryParameters(String tableName, String selection, String[] selectionArgs, String orderBy) {
        debugLog(METHOD_QUERY, TABLE, tableName, SELECTION, selection, SELECTION_ARGS, StringUtils.asString(selectionArgs),
            " orderBy=", orderBy);
    }

    /**
     * 将游标中的每一行读取为Map并加入列表，浮点列按float读取
     *
     * @param cursor 数据库返回游标
     * @param list 存放结果的列表
     */
    private void getDataList(Cursor cursor, List<Map<String, Object>> list) {
        // A null cursor or list adds nothing, which leaves the caller's list empty.
        if (cursor == null || list == null) {
            return;
        }
        // The column count is read once, because every row of a cursor has the same columns.
        int size = cursor.getColumnCount();
        while (cursor.moveToNext()) {
            int i;
            Map<String, Object> map = new HashMap<>(10);
            for (i = 0; i < size; i++) {
                Object object;
                // The type is checked per cell, since SQLite columns can hold different types in
                // different rows.
                int type = cursor.getType(i);
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        object = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // Real values are narrowed to `float`, so they may lose precision compared
                        // with `getRawQueryDataList`.
                        object = cursor.getFloat(i);
                        break;
                    // NULL cells and any other types go through `getString`, so a NULL cell is
                    // stored as a null value under its column name.
                    default:
                        object = cursor.getString(i);
                        break;
                }
                // Cells are keyed by column name in a `HashMap`, so if two result columns share a
                // name, the later one overwrites the earlier one in that row.
                map.put(cursor.getColumnName(i), object);
            }
            list.add(map);
        }
    }

    /**
     * 将游标中的每一行读取为Map并加入列表，浮点列按double读取
     *
     * @param cursor 数据库返回游标
     * @param list 存放结果的列表
     */
    private void getRawQueryDataList(Cursor cursor, List<Map<String, Object>> list) {
        // Same row-to-map copying as `getDataList`; the only difference is how real columns are
        // read.
        if (cursor == null || list == null) {
            return;
        }
        int size = cursor.getColumnCount();
        while (cursor.moveToNext()) {
            int i;
            Map<String, Object> map = new HashMap<>(10);
            for (i = 0; i < size; i++) {
                Object object;
                int type = cursor.getType(i);
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        object = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // Reads real cells as `Double`, keeping full precision for raw SQL
                        // results.
                        object = cursor.getDouble(i);
                        break;
                    default:
                        object = cursor.getString(i);
                        break;
                }
                map.put(cursor.getColumnName(i), object);
            }
            list.add(map);
        }
    }
}
