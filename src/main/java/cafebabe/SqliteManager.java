/*
 * Wraps SQLite access through the DatabaseHelper singleton. Each operation gets the database, does
 * its work and calls closeDatabase in a finally block. rawQuery turns the rows into a list of
 * column-name-to-value maps through cursorToList, queryCount reads a single count value from
 * rawQuery, executeSql runs one statement in a transaction, and update delegates to
 * SQLiteDatabase.update. SQLiteException, IllegalArgumentException and IllegalStateException are
 * logged and turned into an empty list or -1.
 */
package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库工具类
 */
public class SqliteManager {
    public static final String TAG = "l24";

    public static volatile SqliteManager mInstance;

    public static final Object LOCK = new Object();

    /**
     * SqliteManager
     */
    public SqliteManager() {
    }

    /**
     * getInstance
     *
     * @return SqliteManager
     */
    public static SqliteManager getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new SqliteManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * queryCount
     *
     * @param countSql countSql
     * @param args     args
     * @return int
     */
    public int queryCount(String countSql, String[] args) {
        // 1. 参数合法性检查
        if (TextUtils.isEmpty(countSql)) {
            // -1 is also the answer when the query fails or matches nothing, because rawQuery then
            // returns an empty list. An empty args array is accepted, but null is not.
            return -1;
        }
        if (args == null) {
            return -1;
        }

        // 2. 使用原始查询方法
        List<Map<String, Object>> rawQuery = rawQuery(countSql, args);
        // The result must be exactly one row with exactly one column whose value is a Long, which
        // is how cursorToList reads integer columns. Example: "SELECT COUNT(*) FROM t" with new
        // String[0] gives [{COUNT(*)=5}] and returns 5. intValue wraps counts above
        // Integer.MAX_VALUE.
        int count = -1;

        // 3. 检查查询结果
        if (rawQuery.size() != 1) {
            return count;
        }

        // 4. 获取第一条记录
        Map<String, Object> columnData = CommonUtils2.getOrNull(rawQuery, 0);
        if (columnData == null || columnData.size() != 1) {
            return count;
        }

        // 5. 遍历 Map，找到第一个 Long 类型的值并返回
        for (Map.Entry<String, Object> entry : columnData.entrySet()) {
            if (entry == null) {
                continue;
            }
            Object countObj = entry.getValue();
            if (countObj instanceof Long) {
                return ((Long) countObj).intValue();
            }
        }

        return count;
    }

    /**
     * executeSql
     *
     * @param sql sql
     */
    public void executeSql(String sql) {
        // 1. 参数合法性检查
        if (TextUtils.isEmpty(sql)) {
            return;
        }

        // 2. 获取数据库实例
        Context context = ContextHolder.SingletonHolder.sInstance.getContext();
        DatabaseHelper dbAdapter = DatabaseHelper.getInstance(context);
        SQLiteDatabase sqLiteDatabase = null;

        try {
            // 3. 获取数据库连接
            sqLiteDatabase = dbAdapter.getDatabase();

            // No transaction starts without a database, but the finally block still calls
            // closeDatabase.
            if (sqLiteDatabase == null) {
                return;
            }

            // 4. 使用事务执行 SQL
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sql);
            sqLiteDatabase.setTransactionSuccessful();

        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "executeSql fail");
        } finally {
            // 5. 确保事务结束和资源释放
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
            dbAdapter.closeDatabase();
        }
    }

    /**
     * 游标转list
     *
     * @param cursor cursor
     * @return List
     */
    public final List<Map<String, Object>> cursorToList(Cursor cursor) {
        // Reads from the cursor's current position with moveToNext and never closes the cursor;
        // rawQuery closes it. Integer columns become Long, float columns become Double, blob
        // columns become byte[], and all other columns are read with getString, which returns null
        // for SQL NULL. If two columns share a name, the later value replaces the earlier one in
        // the row map.
        List<Map<String, Object>> resultList = new ArrayList<>(10);
        int columnCount = cursor.getColumnCount();

        while (cursor.moveToNext()) {
            Map<String, Object> columnData = new HashMap<>(10);

            for (int i = 0; i < columnCount; i++) {
                int columnType = cursor.getType(i);
                Object value;
                switch (columnType) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        value = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_NULL:
                        // Null and unknown column types are read with getString.
                        value = cursor.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        value = cursor.getBlob(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        value = cursor.getString(i);
                        break;
                    default:
                        value = cursor.getString(i);
                        break;
                }
                // 将列名与其值放入 Map
                columnData.put(cursor.getColumnName(i), value);
            }
            // 将每一行的数据作为一个 Map 添加到结果列表
            resultList.add(columnData);
        }
        return resultList;
    }

    /**
     * rawQuery
     *
     * @param rawQuerySql rawQuerySql
     * @param args        selectionArgs
     * @return List
     */
    @RequiresApi(api = 11)
    public List<Map<String, Object>> rawQuery(String rawQuerySql, String[] args) {
        // 1. 参数合法性检查
        List<Map<String, Object>> resultList = new ArrayList<>(10);
        // An empty list comes back for empty SQL, no database, no rows or a caught exception, so
        // callers cannot tell a failure from an empty result.
        if (TextUtils.isEmpty(rawQuerySql)) {
            return resultList;
        }

        // 2. 获取数据库实例
        Cursor cursor = null;
        Context context = ContextHolder.SingletonHolder.sInstance.getContext();
        DatabaseHelper dbAdapter = DatabaseHelper.getInstance(context);

        try {
            // 3. 获取数据库连接
            SQLiteDatabase sqLiteDatabase = dbAdapter.getDatabase();

            if (sqLiteDatabase == null) {
                return resultList;
            }

            // 4. 执行查询操作
            cursor = sqLiteDatabase.rawQuery(rawQuerySql, args);

            if (cursor == null || cursor.getCount() == 0) {
                return resultList;
            }

            // 5. 将 Cursor 转换为 List<Map<String, Object>>
            resultList = cursorToList(cursor);

        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "rawQuery fail");
        } finally {
            // 6. 确保 Cursor 和数据库连接被关闭
            if (cursor != null) {
                // The cursor is closed before closeDatabase releases the connection.
                cursor.close();
            }
            dbAdapter.closeDatabase();
        }
        return resultList;
    }

    /**
     * update
     *
     * @param table  数据表
     * @param values 存入参数
     * @param where  查询指令
     * @param args   查询参数
     * @return 更新的行数，失败返回-1
     */
    public int update(String table, ContentValues values, String where, String[] args) {
        // 1. 检查输入参数是否合法
        if (TextUtils.isEmpty(table) || values == null) {
            // Returns the number of changed rows, or -1 for an empty table name, null values, no
            // database or a caught exception. The finally block runs closeDatabase after the
            // return value at 951 is computed.
            return -1;
        }

        // 2. 获取数据库适配器实例
        Context context = ContextHolder.SingletonHolder.sInstance.getContext();
        DatabaseHelper dbAdapter = DatabaseHelper.getInstance(context);

        try {
            // 3. 获取数据库连接
            SQLiteDatabase sqLiteDatabase = dbAdapter.getDatabase();
            if (sqLiteDatabase != null) {
                // 4. 执行数据库更新操作
                return sqLiteDatabase.update(table, values, where, args);
            }
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "update fail");
        } finally {
            // 5. 释放数据库连接
            dbAdapter.closeDatabase();
        }
        return -1;
    }
}
