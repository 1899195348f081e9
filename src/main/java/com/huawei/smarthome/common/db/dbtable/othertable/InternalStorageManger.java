/*
 * Keeps a key/value string table in the app database, with all-row reads, single-key lookups and
 * several write paths, all static and all using the database from AppGlobals. Values whose key is
 * in AES_PROCESS_KEYS are encrypted on the write paths (getContentValues, update) and decrypted on
 * the read path (getInternalStorageTable), so both directions check the same array.
 * setInternalStorage is the upsert entry point: it looks the key up first, then calls update for
 * an existing row or insert, which replaces the row through deleteAndInsert.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class InternalStorageManger {
    // Keys whose values are stored AES-encrypted.
    private static final String[] AES_PROCESS_KEYS = {"cur_hilink_info2", "cur_hilink_info"};
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";
    private static final String[] COLUMNS = {"key", "value"};
    /**
     * The key column is the primary key, so the table holds one row per key, and both columns
     * reject null. IF NOT EXISTS lets the statement run again against an existing table without
     * error.
     */
    public static final String CREATE_TABLE_SQL =
            new StringBuilder(10).append("create table ").append(" IF NOT EXISTS ").append("InternalStorage").append("(")
                    .append(COLUMN_KEY)
                    .append(" NVARCHAR(300) primary key not null,")
                    .append(COLUMN_VALUE)
                    .append(" NVARCHAR(300) not null")
                    .append(")")
                    .toString();
    public static final String DATABASE_TABLE = "InternalStorage";
    private static final int DEFAULT_COUNT = 0;
    private static final long INSERT_COUNT_NONE = 0;
    private static final int LOOP_START_INDEX = 0;
    private static final String SIMPLE_DATE_FORMAT = "yyyyMMdd'T'HHmmss'Z'";
    private static final int SIZE_MIN_VALUE = 0;
    private static final String TAG = "InternalStorageManger";
    private static ThreadLocal<SimpleDateFormat> sDateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        }
    };

    private InternalStorageManger() {
    }

    /**
     * Builds one ContentValues and one single-key where-argument array for each non-null entry,
     * added at the same index of two lists so each value set pairs with its own filter; null
     * entries are left out of both lists. Returns false when isListEmpty holds, otherwise whatever
     * the database's batchUpdate returns.
     */
    public static boolean batchInsert(List<InternalStorageTable> dataList) {
        if (CommonUtils2.isListEmpty(dataList)) {
            return false;
        }
        int dataLen = dataList.size();
        List<ContentValues> sqlValueList = new ArrayList<>(dataLen);
        List<String[]> whereArgsList = new ArrayList<>(dataLen);
        for (int i = 0; i < dataLen; i++) {
            InternalStorageTable data = dataList.get(i);
            if (data != null) {
                ContentValues value = getContentValues(data);
                String[] keyArg = {data.getKey()};
                whereArgsList.add(keyArg);
                sqlValueList.add(value);
            }
        }
        return AppGlobals.getDatabase().batchUpdate(DATABASE_TABLE, sqlValueList, "key= ?", whereArgsList);
    }

    /**
     * Maps each row in order; an empty result gives an empty list rather than null, so get can
     * pass it straight to firstOrNull.
     */
    private static ArrayList<InternalStorageTable> convertToInternalStorageTable(List<Map<String, Object>> queryResult) {
        if (CommonUtils2.isListEmpty(queryResult)) {
            return CommonUtils2.newEmptyArrayList();
        }
        int resultSize = queryResult.size();
        ArrayList<InternalStorageTable> resultArray = new ArrayList<>(resultSize);
        for (int count = 0; count < resultSize; count++) {
            resultArray.add(getInternalStorageTable(queryResult.get(count)));
        }
        return resultArray;
    }

    public static int delete() {
        LogUtil4.infoWithFile(true, TAG, " delete all InternalStorageDB");
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * Returns 0 without querying for an empty key or a missing database, so 0 means either that no
     * row matched or that nothing ran.
     */
    public static int deleteRecordByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        String[] whereArgs = {key};
        AppDatabase deviceDatabase = AppGlobals.getDatabase();
        if (deviceDatabase == null) {
            LogUtil4.warnWithFile(true, TAG, "dataBase is null");
            return 0;
        }
        int count = deviceDatabase.delete(DATABASE_TABLE, "key = ?", whereArgs);
        return count;
    }

    /**
     * Deletes the key's row and inserts the new one in a single deleteAndInsert call, so an
     * existing key is replaced instead of clashing with the primary key; getContentValues encrypts
     * the value when the key is listed.
     */
    public static long deleteUpdate(InternalStorageTable data) {
        if (data == null) {
            return 0;
        }
        List<ContentValues> sqlValueList = new Vector<>(10);
        ContentValues value = getContentValues(data);
        sqlValueList.add(value);
        String[] whereArgs = {data.getKey()};
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, sqlValueList, "key = ?", whereArgs);
    }

    /**
     * Returns the first decrypted row for the exact key, or null for a null key or when nothing
     * matches.
     */
    public static InternalStorageTable get(String key) {
        AppDatabase deviceDatabase = AppGlobals.getDatabase();
        if (key == null) {
            return null;
        }
        return CommonUtils2.firstOrNull(convertToInternalStorageTable(deviceDatabase.query(DATABASE_TABLE, COLUMNS, "key = ?", new String[]{key})));
    }

    public static ArrayList<InternalStorageTable> getAll() {
        return convertToInternalStorageTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    public static ArrayList<InternalStorageTable> getAllInternalStorageTable() {
        StringBuilder sqlBuild = new StringBuilder(10);
        sqlBuild.append("select * from ");
        sqlBuild.append(DATABASE_TABLE);
        return convertToInternalStorageTable(AppGlobals.getDatabase().rawQuery(sqlBuild.toString(), null));
    }

    /**
     * Returns an empty ContentValues for null data; for a listed key the value column gets the
     * encrypted text, and for any other key the plain value.
     */
    private static ContentValues getContentValues(InternalStorageTable data) {
        ContentValues value = new ContentValues();
        if (data == null) {
            return value;
        }
        if (isNeedAesProcess(data.getKey())) {
            value.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(data.getValue()));
        } else {
            value.put(COLUMN_VALUE, data.getValue());
        }
        value.put(COLUMN_KEY, data.getKey());
        return value;
    }

    /**
     * Copies a column only when it is a String, leaving the field at its default otherwise; a null
     * map yields an empty object, not null. Decryption depends on the key just read, so a row
     * whose key column is not a string keeps its value undecrypted.
     */
    private static InternalStorageTable getInternalStorageTable(Map<String, Object> dbMap) {
        InternalStorageTable data = new InternalStorageTable();
        if (dbMap == null) {
            return data;
        }
        if (dbMap.get(COLUMN_KEY) instanceof String) {
            data.setKey((String) dbMap.get(COLUMN_KEY));
        }
        if (dbMap.get(COLUMN_VALUE) instanceof String) {
            data.setValue((String) dbMap.get(COLUMN_VALUE));
        }
        if (isNeedAesProcess(data.getKey())) {
            data.setValue(AesCryptUtils.aesDecrypt(data.getValue()));
        }
        return data;
    }

    public static long insert(InternalStorageTable data) {
        if (data == null) {
            return 0;
        }
        return deleteUpdate(data);
    }

    public static boolean isExist(String key) {
        return get(key) != null;
    }

    /**
     * TextUtils.equals returns false for null against a non-null string, so a null key matches no
     * entry; for example "cur_hilink_info" gives true and any unlisted key gives false.
     */
    private static boolean isNeedAesProcess(String key) {
        for (String aesProcessKey : AES_PROCESS_KEYS) {
            if (TextUtils.equals(key, aesProcessKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for an empty key or a null value. A non-positive count from update or insert is
     * only logged and never returned, so callers cannot tell whether the write took effect.
     */
    public static void setInternalStorage(String key, String value) {
        long updateCount;
        if (!TextUtils.isEmpty(key) && value != null) {
            InternalStorageTable internalData = new InternalStorageTable();
            internalData.setKey(key);
            internalData.setValue(value);
            if (isExist(key)) {
                updateCount = 0 + ((long) update(internalData));
                if (updateCount <= 0) {
                    LogUtil4.infoWithFile(true, TAG, "setInternalStorage update <= 0");
                }
            } else {
                updateCount = insert(internalData);
                if (updateCount <= 0) {
                    LogUtil4.infoWithFile(true, TAG, "setInternalStorage insert <= 0");
                }
            }
        }
    }

    /**
     * Sets only the value column on the row matching the key, encrypting it for listed keys just
     * as getContentValues does. Returns 0 for null data, otherwise the count the database reports.
     */
    public static int update(InternalStorageTable data) {
        if (data == null) {
            return 0;
        }
        ContentValues value = new ContentValues();
        if (isNeedAesProcess(data.getKey())) {
            value.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(data.getValue()));
        } else {
            value.put(COLUMN_VALUE, data.getValue());
        }
        String[] whereArgs = {data.getKey()};
        return AppGlobals.getDatabase().update(DATABASE_TABLE, value, "key = ?", whereArgs);
    }
}
