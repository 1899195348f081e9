/*
 * Keeps per-device key/value pairs as plain text in a SQLite table with deviceId, key and value
 * columns. Each public method calls open() to take the helper's database into mDatabase, runs one
 * query, insert, update or delete, and calls close() in a finally block, so the handle lives for
 * one call only. Rows are addressed by deviceId and key together, or by deviceId alone when
 * deleting. The schema does not make that pair unique, so insert adds a row even when the pair
 * already exists; isExist lets a caller check first. -1 marks an empty device id, an unavailable
 * database or a SQLite error.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.DataBaseHelper;

/**
 * 设备信息表
 *
 */
public class DeviceDataManager {
    private static final String TAG = DeviceDataManager.class.getSimpleName();

    private static final String DATABASE_TABLE = "DeviceDataTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_DEVICE = "deviceId"; // 设备ID

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    /**
     * Projection used by get and isExist; get reads the device, key and value columns from it by
     * name.
     */
    private static final String[] COLUMNS = new String[] { COLUMN_ID, COLUMN_DEVICE,
        COLUMN_KEY, COLUMN_VALUE };

    // 建表语句
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_DEVICE).append(" nvarchar(128),")
            .append(COLUMN_KEY).append(" nvarchar(128),")
            .append(COLUMN_VALUE).append(" text")
            .append(")")
            .toString();

    /**
     * Returned by insert and update when they are given a null record.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;

    private static final int CURSOR_EMPTY_COUNT = 0;

    /**
     * Returned for an empty device id, an unavailable database or a SQLite error.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;

    private DataBaseHelper mDbHelper;

    /**
     * 数据库连接句柄
     */
    private SQLiteDatabase mDatabase;

    public DeviceDataManager() {
        mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * Only non-empty fields are put, so update leaves a column untouched when the record's field
     * is empty, and insert leaves that column NULL.
     */
    private ContentValues getContentValues(DeviceDataTable dataTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(dataTable.getDeviceId())) {
            values.put(COLUMN_DEVICE, dataTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(dataTable.getKey())) {
            values.put(COLUMN_KEY, dataTable.getKey());
        }
        if (!TextUtils.isEmpty(dataTable.getValue())) {
            values.put(COLUMN_VALUE, dataTable.getValue());
        }
        return values;
    }

    /**
     * 关闭数据库连接
     */
    public void close() {
        mDbHelper.closeDatabase();
        // After this, open() must run again before mDatabase can be used.
        mDatabase = null;
    }

    /**
     * 删除表数据
     *
     * @param deviceId deviceId
     * @param key key
     * @return 失败 -1， 成功 删除的条数
     */
    public int delete(String deviceId, String key) {
        LogUtil4.warnWithFile(false, TAG, "DeviceDataManager | delete() enter");
        if (TextUtils.isEmpty(deviceId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            // Only the device id is checked for emptiness; the key is bound as given and must
            // equal the stored key exactly for a row to be removed.
            return mDatabase.delete(DATABASE_TABLE, COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ", new String[] {
                deviceId, key});

        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | delete() SQLiteException");
        } finally {
            close();
        }
        return DATABASE_OPERATION_EXCEPTION;
    }

    /**
     * 查询表
     *
     * @param deviceId deviceId
     * @param key key
     * @return DeviceDataTable
     */
    public DeviceDataTable get(String deviceId, String key) {
        // Both parts of the lookup are required; an empty one returns null without opening the
        // database.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(key)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                return null;
            }
            DeviceDataTable dataTable;
            String[] condition = new String[] { deviceId, key };
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ", condition,
                null, null, null);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil4.warnWithFile(true, TAG, "DeviceDataManager | get() not found");
                return null;
            }
            dataTable = new DeviceDataTable();
            // If several rows share the pair, each pass overwrites the fields, so the last row the
            // cursor yields wins.
            while (cursor.moveToNext()) {
                dataTable.setDeviceId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE)));
                dataTable.setKey(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
                dataTable.setValue(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)));
            }
            return dataTable;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | get() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return null;
    }

    /**
     * 插入表
     *
     * @param dataTable dataTable
     * @return -1 失败
     */
    public long insert(DeviceDataTable dataTable) {
        if (dataTable == null) {
            return TABLE_IS_NULL_ERROR;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            ContentValues content = getContentValues(dataTable);
            // Returns the new row id from SQLiteDatabase.insert, which is itself -1 when the row
            // cannot be written. A pair that is already stored is inserted again as another row.
            return mDatabase.insert(DATABASE_TABLE, null, content);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | insert() SQLiteException");
        } finally {
            close();
        }
        return DATABASE_OPERATION_EXCEPTION;
    }

    /**
     * 判断记录是否存在
     *
     * @param dataTable dataTable
     * @return boolean
     */
    public boolean isExist(DeviceDataTable dataTable) {
        // Returns true when at least one row has the record's device id and key; only the cursor
        // count is used. A null record, a missing handle or a SQLite error gives false.
        if (dataTable == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                return false;
            }
            String[] condition = new String[] { dataTable.getDeviceId(), dataTable.getKey() };
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ",
                condition, null, null, null);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil4.warnWithFile(true, TAG, "DeviceDataManager | isExist() return false");
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | isExist() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return false;
    }

    /**
     * 打开数据库
     */
    public void open() {
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * 更新表
     *
     * @param dataTable 更新内容
     * @return 失败 -1， 成功 更新的条数
     */
    public long update(DeviceDataTable dataTable) {
        if (dataTable == null) {
            return TABLE_IS_NULL_ERROR;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            ContentValues value = getContentValues(dataTable);
            String[] condition = new String[] { dataTable.getDeviceId(), dataTable.getKey() };
            // Updates every row with the record's device id and key and returns how many changed;
            // 0 means no row matched.
            long count = mDatabase.update(DATABASE_TABLE, value, COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ",
                condition);
            LogUtil4.warnWithFile(true, TAG, "DeviceDataManager | update() count = ",  count);
            return count;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | update() SQLiteException");
        } finally {
            close();
        }
        return DATABASE_OPERATION_EXCEPTION;
    }

    /**
     * 删除表数据
     *
     * @param deviceId deviceId
     * @return 失败 -1， 成功 删除的条数
     */
    public int delete(String deviceId) {
        // Removes every key stored for the device and returns the number of rows deleted.
        LogUtil4.infoWithFile(false, TAG, "DeviceDataManager | delete() enter");
        if (TextUtils.isEmpty(deviceId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            return mDatabase.delete(DATABASE_TABLE, COLUMN_DEVICE + " = ? ", new String[] { deviceId });
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "DeviceDataManager | delete() SQLiteException");
        } finally {
            close();
        }
        return DATABASE_OPERATION_EXCEPTION;
    }

    /**
     * 删除表中所有数据
     *
     * @return 失败 -1， 成功 删除的条数
     */
    public int delete() {
        // Empties the whole table and returns the number of rows removed.
        LogUtil4.infoWithFile(false, TAG, "TomatoWorkManager | delete() enter");
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            int count = mDatabase.delete(DATABASE_TABLE, null, null);
            LogUtil4.warnWithFile(true, TAG, "TomatoWorkManager | delete() count = ", count, "delete rules info");
            return count;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "TomatoWorkManager | delete() SQLiteException");
        } finally {
            close();
        }
        return DATABASE_OPERATION_EXCEPTION;
    }
}
