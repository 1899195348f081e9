/*
 * Stores string key/value pairs in one SQLite table, using the shared database from
 * AppGlobals.getDatabase() and static methods only. Writes turn an InternalStorageTable into
 * ContentValues with getContentValues and pass them to the database with a "key = ?" selection.
 * Reads go the other way: query returns rows as maps, and convertToInternalStorageTable with
 * getInternalStorageTable rebuild the objects. setInternalStorage is the upsert entry point: it
 * checks for the key through isExist, then picks update or insert, and insert itself goes through
 * deleteUpdate. Most methods return false, 0 or null instead of throwing when no database is
 * available.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * DomainTableManager
 *
 */
public class DomainTableManager {

    public static final String DATABASE_TABLE = "DomainTable";

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    private static final String TAG = "DomainTableManager";

    private static final int DEFAULT_COUNT = 0;

    private static final int LOOP_START_INDEX = 0;

    private static final int SIZE_MIN_VALUE = 0;

    private static final long INSERT_COUNT_NONE = 0;

    /**
     * Projection passed to both queries; getInternalStorageTable looks up each row map under these
     * same two names.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_KEY, COLUMN_VALUE};

    /**
     * db sql for create table
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16)
        .append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_KEY).append(" NVARCHAR(300) primary key not null,")
        .append(COLUMN_VALUE).append(" NVARCHAR(300) not null").append(")").toString();

    /**
     * Private constructor keeps callers on the static methods.
     */
    private DomainTableManager() {
    }

    /**
     * 批量插入
     *
     * @param licenseTableList licenseTableList
     * @return boolean
     */
    public static boolean batchInsert(List<InternalStorageTable> licenseTableList) {
        // A list that CommonUtils2.isListEmpty rejects returns false before the database is
        // touched.
        if (CommonUtils2.isListEmpty(licenseTableList)) {
            return false;
        }
        int size = licenseTableList.size();
        ArrayList<ContentValues> contentValuesList = new ArrayList<>(size);
        // Each selection entry is a one-element array holding the key, kept at the same position
        // as its ContentValues so batchUpdate can pair entry i of both lists.
        List<String[]> newDeviceIdList = new ArrayList<>(size);
        int index = LOOP_START_INDEX;
        while (index < size) {
            InternalStorageTable InternalStorageTable = licenseTableList.get(index);
            // Null entries are skipped in both lists at once, which keeps them aligned; e.g. [a,
            // null, b] yields two values and two keys, for a and b.
            if (InternalStorageTable == null) {
                index++;
                continue;
            }
            newDeviceIdList.add(new String[]{InternalStorageTable.getKey()});
            contentValuesList.add(getContentValues(InternalStorageTable));
            index++;
        }
        // When no database is available, the prepared rows are dropped and false is returned.
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            return false;
        }
        return db.batchUpdate(DATABASE_TABLE, contentValuesList, "key= ?", newDeviceIdList);
    }

    private static ArrayList<InternalStorageTable> convertToInternalStorageTable(List<Map<String, Object>> list) {
        // Returns an empty list, not null, when CommonUtils2.isListEmpty accepts the input.
        ArrayList<InternalStorageTable> dataList = new ArrayList<>(10);  // 10 为初始默认值
        if (CommonUtils2.isListEmpty(list)) {
            return dataList;
        }
        int size = list.size();
        int index = LOOP_START_INDEX;
        while (index < size) {
            // Null row maps are not skipped: getInternalStorageTable turns each into an object
            // with no key and no value, so the result keeps one entry per row.
            dataList.add(getInternalStorageTable(list.get(index)));
            index++;
        }
        return dataList;
    }

    /**
     * delete table info
     *
     * @return 删除数据库数量
     */
    public static int delete() {
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            return DEFAULT_COUNT;
        }
        // Null selection and arguments delete every row; the returned count is whatever db.delete
        // reports.
        return db.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除插入
     *
     * @param deviceTable deviceTable
     * @return count
     */
    public static long deleteUpdate(InternalStorageTable deviceTable) {
        // A null entry returns 0 without touching the database.
        if (deviceTable == null) {
            return INSERT_COUNT_NONE;
        }
        // The single row is wrapped in a list because deleteAndInsert takes a collection of values
        // together with the key selection.
        Vector<ContentValues> contentValuesList = new Vector<>(10); // 10 为初始默认值
        ContentValues values = getContentValues(deviceTable);
        contentValuesList.add(values);
        String[] newDeviceId = new String[]{deviceTable.getKey()};
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            return INSERT_COUNT_NONE;
        }
        // deleteAndInsert receives the entry's row with the selection on its key; the long it
        // returns is passed on unchanged, and insert reports this same value.
        return db.deleteAndInsert(DATABASE_TABLE, contentValuesList, "key = ?", newDeviceId);
    }

    /**
     * get internal storage table
     *
     * @param key key
     * @return InternalStorageTable
     */
    public static InternalStorageTable get(String key) {
        AppDatabase db = AppGlobals.getDatabase();
        // A null key is rejected here with a warning, so get(null) gives null and isExist(null)
        // gives false.
        if (db == null || key == null) {
            LogUtil4.warnWithFile(true, TAG, " database or key is null");
            return null;
        }
        String[] newDeviceId = new String[]{key};

        // key is the primary key, so the query matches at most one row, and firstOrNull picks it
        // from the converted list.
        return CommonUtils2.firstOrNull(convertToInternalStorageTable(db
            .query(DATABASE_TABLE, COLUMNS, "key = ?", newDeviceId)));
    }

    /**
     * get all (filled) tables
     *
     * @return ArrayList<InternalStorageTable>
     */
    public static ArrayList<InternalStorageTable> getAll() {
        AppDatabase db = AppGlobals.getDatabase();
        // Null selection and arguments return every row, and each one goes through the same
        // conversion that get uses.
        List<Map<String, Object>> list = db.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToInternalStorageTable(list);
    }

    /**
     * A null entry yields empty ContentValues; otherwise both columns are put, key included, so
     * the values form a full row for inserting.
     */
    private static ContentValues getContentValues(InternalStorageTable licenseTable) {
        ContentValues values = new ContentValues();
        if (licenseTable == null) {
            return values;
        }
        values.put(COLUMN_VALUE, licenseTable.getValue());
        values.put(COLUMN_KEY, licenseTable.getKey());
        return values;
    }

    private static InternalStorageTable getInternalStorageTable(Map<String, Object> map) {
        InternalStorageTable InternalStorageTable = new InternalStorageTable();
        if (map == null) {
            return InternalStorageTable;
        }
        // The instanceof checks leave a field unset when its column is missing or not a String,
        // instead of throwing ClassCastException.
        if (map.get(COLUMN_KEY) instanceof String) {
            InternalStorageTable.setKey((String) map.get(COLUMN_KEY));
        }
        if (map.get(COLUMN_VALUE) instanceof String) {
            InternalStorageTable.setValue((String) map.get(COLUMN_VALUE));
        }
        return InternalStorageTable;
    }

    /**
     * db insert info
     *
     * @param licenseTable table
     * @return the num of insert success
     */
    public static long insert(InternalStorageTable licenseTable) {
        // Insertion is delegated to deleteUpdate: a null entry returns 0 here, and a non-null one
        // returns deleteUpdate's count.
        if (licenseTable == null) {
            return DEFAULT_COUNT;
        }
        return deleteUpdate(licenseTable);
    }

    /**
     * isExist
     *
     * @param key key
     * @return boolean
     */
    public static boolean isExist(String key) {
        // Existence is checked by a full read through get, so a null key counts as absent.
        return get(key) != null;
    }

    /**
     * 存放字符类型到数据库
     *
     * @param name  name
     * @param value value
     */
    public static void setInternalStorage(String name, String value) {
        // An empty or null name, or a null value, is ignored; an empty string value is still
        // stored.
        if (TextUtils.isEmpty(name) || value == null) {
            return;
        }
        InternalStorageTable internalStorage = new InternalStorageTable();
        internalStorage.setKey(name);
        internalStorage.setValue(value);
        // An existing key is updated and a new key is inserted; a count of zero or less is only
        // logged and never reported to the caller.
        if (isExist(name)) {
            int count = update(internalStorage);
            if (count <= 0) {
                LogUtil4.infoWithFile(true, TAG, "domain setInternalStorage update <= 0");
            }
        } else {
            long count = insert(internalStorage);
            if (count <= 0) {
                LogUtil4.infoWithFile(true, TAG, "domain setInternalStorage insert <= 0");
            }
        }
    }

    /**
     * db update info
     *
     * @param licenseTable table
     * @return the num of update success
     */
    public static int update(InternalStorageTable licenseTable) {
        if (licenseTable == null) {
            return DEFAULT_COUNT;
        }
        // Only the value column is written; the key keeps the row's identity and serves as the
        // selection argument instead.
        ContentValues values = new ContentValues();
        values.put(COLUMN_VALUE, licenseTable.getValue());

        String[] newDeviceId = new String[]{licenseTable.getKey()};
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            return DEFAULT_COUNT;
        }
        return db.update(DATABASE_TABLE, values, "key = ?", newDeviceId);
    }
}
