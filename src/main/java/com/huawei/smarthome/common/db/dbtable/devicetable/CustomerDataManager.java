/*
 * Stores and reads customer-service records in one SQLite table, identified by the four text
 * fields id, name, key and homeId, with the value column kept AES-encrypted through AesCryptUtils.
 * Each public operation calls open() to take the helper's database into mDb, works on it, and
 * calls close() in a finally block, so the handle lives for one call only. Filters are built by
 * adding a "column = ?" clause for each non-empty argument, with that argument added to a bind
 * list in the same order. When a plain insert is rejected, the record falls back to updating rows
 * that match it.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.List;

/**
 * 客户服务相关信息的数据库
 *
 */
public class CustomerDataManager {
    private static final String TAG = CustomerDataManager.class.getSimpleName();

    public static final String DATABASE_TABLE = "CustomerDataTable";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_DATA_ID = "id";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_KEY = "key";

    public static final String COLUMN_VALUE = "value";

    public static final String COLUMN_HOME_ID = "homeId";

    /**
     * Projection used by every query here; it lists all six columns so that getTable can look each
     * one up by name.
     */
    private static final String[] COLUMNS = new String[] { COLUMN_ID, COLUMN_DATA_ID, COLUMN_NAME, COLUMN_KEY, COLUMN_VALUE,
        COLUMN_HOME_ID };

    // 建表语句
    public static final String CREATE_TABLE_SQL =
        "" + "create table  IF NOT EXISTS " + DATABASE_TABLE + "(" + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_DATA_ID + " NVARCHAR(128)," + COLUMN_NAME + " NVARCHAR(128)," + COLUMN_KEY
            + " NVARCHAR(128) ," + COLUMN_VALUE + " text," + COLUMN_HOME_ID + " NVARCHAR(128)" + ")";

    /**
     * Returned by delete() when the table could not be cleared.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * A cursor whose count is at or below this makes get() return an empty list.
     */
    private static final int MINIMAL_SIZE = 0;

    /**
     * SQL for a unique index named identify over id, name, key and homeId. Where this index
     * exists, a second row with the same four values makes insertOrThrow fail, and insert(data,
     * db) turns that into an update. The 10 passed to StringBuilder is only the starting capacity;
     * the buffer grows as needed.
     */
    public static final String ALTER_UNION_UNIQUE = new StringBuilder(10).append("create unique index identify on ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_DATA_ID)
        .append(",")
        .append(COLUMN_NAME)
        .append(",")
        .append(COLUMN_KEY)
        .append(",")
        .append(COLUMN_HOME_ID)
        .append(")")
        .toString();

    private DataBaseHelper mDbHelper;

    /**
     * Set by open() and cleared by close(); every public method checks it for null after open()
     * and skips the database work when it is null.
     */
    private SQLiteDatabase mDb;

    public CustomerDataManager() {
        mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * Adds "colKey = ?" to the selection and colVale to the bind list, joining with "and" when the
     * selection already holds a clause. Nothing is added when either string is empty or either
     * container is null, so that column stays unfiltered. Example: on an empty builder, name "a"
     * and then key "b" give "name = ? and key = ?" with value [a, b], keeping placeholders and
     * arguments in step.
     */
    private void appendColumn(List<String> value, StringBuilder select, String colVale, String colKey) {
        if (select == null || TextUtils.isEmpty(colKey) || value == null || TextUtils.isEmpty(colVale)) {
            return;
        }
        if (select.length() <= 0) {
            select.append(colKey + " = ?");
        } else {
            select.append(" and " + colKey + " = ?");
        }
        value.add(colVale);
    }

    /**
     * Puts only non-empty fields, so an update leaves the columns of empty fields untouched and an
     * insert leaves them NULL. The value is encrypted before storage, which is why get() compares
     * values only after getTable decrypts them. customerData must be non-null; every caller here
     * checks for null or skips null entries first.
     */
    private ContentValues getContentValues(CustomerDataTable customerData) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(customerData.getId())) {
            values.put(COLUMN_DATA_ID, customerData.getId());
        }
        if (!TextUtils.isEmpty(customerData.getName())) {
            values.put(COLUMN_NAME, customerData.getName());
        }
        if (!TextUtils.isEmpty(customerData.getKey())) {
            values.put(COLUMN_KEY, customerData.getKey());
        }
        if (!TextUtils.isEmpty(customerData.getHomeId())) {
            values.put(COLUMN_HOME_ID, customerData.getHomeId());
        }
        if (!TextUtils.isEmpty(customerData.getValue())) {
            // 加密保存
            values.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(customerData.getValue()));
        }
        return values;
    }

    /**
     * Reads the row at the cursor's current position by column name, so every column read here
     * must appear in COLUMNS.
     */
    private CustomerDataTable getTable(Cursor cursor) {
        CustomerDataTable customerData = new CustomerDataTable();
        customerData.setId(cursor.getString(cursor.getColumnIndex(COLUMN_DATA_ID)));
        customerData.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
        customerData.setKey(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
        customerData.setHomeId(cursor.getString(cursor.getColumnIndex(COLUMN_HOME_ID)));
        // The stored text is ciphertext, and it is decrypted before it is set so that callers and
        // the value filter in get() see plain text.
        String value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));
        // DB中保存的value是加密的
        customerData.setValue(AesCryptUtils.aesDecrypt(value));
        return customerData;
    }

    /**
     * Each public method calls this in its finally block, so open() is needed again before mDb can
     * be used.
     */
    public void close() {
        mDbHelper.closeDatabase();
        mDb = null;
    }

    /**
     * 根据条件删除表
     *
     * @param dataId dataId
     * @param name name
     * @param key key
     * @param homeId homeId
     */
    public void delete(String dataId, String name, String key, String homeId) {
        try {
            open();
            if (mDb != null) {
                StringBuilder selection = new StringBuilder();
                List<String> value = CommonUtils2.newList();
                // The data id is handled directly because the selection is still empty here;
                // appendColumn would give the same clause.
                if (!TextUtils.isEmpty(dataId)) {
                    selection.append(COLUMN_DATA_ID + " = ?");
                    value.add(dataId);
                }
                appendColumn(value, selection, name, COLUMN_NAME);
                appendColumn(value, selection, key, COLUMN_KEY);
                appendColumn(value, selection, homeId, COLUMN_HOME_ID);
                String[] condition = value.toArray(new String[0]);
                // When every argument is empty, the selection is empty and SQLiteDatabase.delete
                // runs with no where clause, which removes every row in the table.
                mDb.delete(DATABASE_TABLE, selection.toString(), condition);
            }
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(true, TAG, " delete() SQLiteException ");
        } finally {
            close();
        }
    }

    /**
     * 根据条件查询表
     *
     * @param dataId dataId
     * @param name name
     * @param key key
     * @param homeId homeId
     * @param value value
     * @return List<CustomerDataTable>
     */
    public List<CustomerDataTable> get(String dataId, String name, String key, String homeId, String value) {
        Cursor cursor = null;
        try {
            open();
            if (mDb == null) {
                return CommonUtils2.emptyArrayList();
            }
            StringBuilder selection = new StringBuilder();
            List<String> valueSelect = CommonUtils2.newList();
            if (!TextUtils.isEmpty(dataId)) {
                selection.append(COLUMN_DATA_ID + " = ?");
                valueSelect.add(dataId);
            }
            appendColumn(valueSelect, selection, name, COLUMN_NAME);
            appendColumn(valueSelect, selection, key, COLUMN_KEY);
            appendColumn(valueSelect, selection, homeId, COLUMN_HOME_ID);
            // The stored value column holds encrypted text, so the value filter is applied to the
            // decrypted rows below.
            String[] condition = valueSelect.toArray(new String[0]);
            // Only the column filters run in SQL. Example: get("d1", null, "k", null, "v") queries
            // with "id = ? and key = ?" and [d1, k], then keeps only the rows whose decrypted
            // value equals "v".
            cursor = mDb.query(DATABASE_TABLE, COLUMNS, selection.toString(), condition, null, null, null);
            if (cursor == null || cursor.getCount() <= MINIMAL_SIZE) {
                return CommonUtils2.emptyArrayList();
            }
            List<CustomerDataTable> resultDataList = CommonUtils2.newList();
            while (cursor.moveToNext()) {
                CustomerDataTable customerData = getTable(cursor);
                // An empty value argument keeps every row that the SQL matched.
                if (TextUtils.isEmpty(value) || value.equals(customerData.getValue())) {
                    resultDataList.add(customerData);
                }
            }
            return resultDataList;
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(true, TAG, " CustomerDataManager | getUser() SQLiteException");
            // A query error gives the same empty list as finding no match.
            return CommonUtils2.emptyArrayList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * Writes every non-null entry in one transaction. setTransactionSuccessful is reached only if
     * no SQLiteException escapes insert(data, mDb), so an exception rethrown from there makes
     * endTransaction roll back the whole batch. Null or empty input returns without opening the
     * database.
     */
    public void insert(List<CustomerDataTable> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        open();
        if (mDb == null) {
            return;
        }
        mDb.beginTransaction();
        try {
            for (CustomerDataTable data : dataList) {
                if (data == null) {
                    continue;
                }
                insert(data, mDb);
            }
            mDb.setTransactionSuccessful();
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(true, TAG, " insert() SQLiteException");
        } finally {
            if (mDb != null) {
                // Commits if the transaction was marked successful and otherwise rolls back; this
                // has to run before close() releases the handle.
                mDb.endTransaction();
            }
            close();
        }
    }

    /**
     * Single-record form of insert with no transaction; an exception rethrown by insert(data, mDb)
     * is logged here.
     */
    public void insertData(CustomerDataTable data) {
        if (data == null) {
            return;
        }
        try {
            open();
            if (mDb != null) {
                insert(data, mDb);
            }
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(true, TAG, " insert() SQLiteException");
        } finally {
            close();
        }
    }

    /**
     * Callers check mDb for null after this call before they use it.
     */
    public void open() {
        mDb = mDbHelper.getDatabase();
    }

    /**
     * 根据条件更新表
     *
     * @param data 更新的内容
     */
    public void update(CustomerDataTable data) {
        if (data == null) {
            return;
        }
        try {
            open();
            if (mDb != null) {
                // The where clause uses the same id, name, key and homeId that getContentValues
                // writes back. Matching rows therefore keep their identifying columns and in
                // effect only receive the new encrypted value. Fields that are empty are neither
                // filtered on nor written.
                StringBuilder selection = new StringBuilder();
                List<String> whereArgs = CommonUtils2.newList();
                if (!TextUtils.isEmpty(data.getId())) {
                    selection.append(COLUMN_DATA_ID + " = ?");
                    whereArgs.add(data.getId());
                }
                appendColumn(whereArgs, selection, data.getName(), COLUMN_NAME);
                appendColumn(whereArgs, selection, data.getKey(), COLUMN_KEY);
                appendColumn(whereArgs, selection, data.getHomeId(), COLUMN_HOME_ID);
                String[] condition = whereArgs.toArray(new String[0]);
                ContentValues dataUpdate = getContentValues(data);
                mDb.update(DATABASE_TABLE, dataUpdate, selection.toString(), condition);
            }
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(true, TAG, " update() SQLiteException");
        } finally {
            close();
        }
    }

    /**
     * Tries a plain insert. If SQLite rejects it, this looks for rows that match the record's
     * non-empty id, name, key and homeId and overwrites them with the same values. If no row
     * matches, the failure is only logged. If the query returns no cursor, the original exception
     * is rethrown to the caller.
     */
    private void insert(CustomerDataTable data, SQLiteDatabase db) {
        ContentValues content = getContentValues(data);
        try {
            // insertOrThrow is used rather than insert so that a rejected row raises
            // SQLiteException and reaches the fallback; insert would return -1 instead.
            db.insertOrThrow(DATABASE_TABLE, null, content);
        } catch (SQLiteException e) {
            // SQLiteDatabase 错误
            LogUtil4.errorWithFile(false, TAG, " insert() SQLiteException ");
            StringBuilder selection = new StringBuilder();
            List<String> whereArgs = CommonUtils2.newList();
            if (!TextUtils.isEmpty(data.getId())) {
                selection.append(COLUMN_DATA_ID + " = ?");
                whereArgs.add(data.getId());
            }
            appendColumn(whereArgs, selection, data.getName(), COLUMN_NAME);
            appendColumn(whereArgs, selection, data.getKey(), COLUMN_KEY);
            appendColumn(whereArgs, selection, data.getHomeId(), COLUMN_HOME_ID);
            String[] condition = whereArgs.toArray(new String[0]);
            Cursor cursor = db.query(DATABASE_TABLE, COLUMNS, selection.toString(), condition, null, null, null);
            if (cursor == null) {
                throw e;
            }
            // Updates only when a matching row exists; with zero matches nothing is written.
            if (cursor.getCount() > 0) {
                db.update(DATABASE_TABLE, content, selection.toString(), condition);
            }
            cursor.close();
        }
    }

    /**
     * 删除表中所有数据
     *
     * @return -1 失败， -1以上 删除成功
     */
    public int delete() {
        try {
            open();
            int num;
            if (mDb != null) {
                num = mDb.delete(DATABASE_TABLE, null, null);
                return num;
            }
            return -1;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, " CustomerDataManager | delete() SQLiteException");
        } finally {
            close();
        }
        return INVALID_VALUE;
    }
}
