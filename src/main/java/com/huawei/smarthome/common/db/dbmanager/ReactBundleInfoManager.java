/*
 * Maps ReactBundleInfoTable objects to and from rows of one database table, through a lazily
 * created process-wide instance. Writes go from the object through getContentValues to
 * AppGlobals.getDatabase() insert, update or batchInsert. Reads query with the COLUMNS projection,
 * get back a list of column-name maps, and turn each map into an object with the private
 * convertToTable. The class holds no state besides the singleton and its constants. The table must
 * exist before these methods are used, and CREATE_TABLE_SQL is the statement that creates it.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("AvoidStringBufferField")
public class ReactBundleInfoManager {
    private static final String TAG = ReactBundleInfoManager.class.getSimpleName();
    /**
     * Only a starting capacity: StringBuilder grows as needed, so the built SQL is not limited to
     * 21 characters.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;
    private static final int DEFAULT_VALUE = 0;

    private static final int DB_OPERATOR_INT_RESULT = -1;
    private static final long DB_OPERATOR_LONG_RESULT = -1L;
    /**
     * volatile lets a thread whose unsynchronized first check in getInstance sees a non-null value
     * also see the fully constructed object.
     */
    private static volatile ReactBundleInfoManager sInstance;
    private static final Object LOCK = new Object();

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_BUNDLE_NAME = "bundleName";
    private static final String COLUMN_BUNDLE_PATH = "bundlePath";
    private static final String COLUMN_BUNDLE_ICON_URL = "bundleIconUrl";
    private static final String COLUMN_BUNDLE_NEW_FEATURES = "newFeatures";
    private static final String COLUMN_BUNDLE_VERSION_NAME = "versionName";
    private static final String COLUMN_BUNDLE_SIZE = "packageSize";
    private static final String COLUMN_BUNDLE_ID = "bundleId";
    private static final String COLUMN_CUSTOM_SCOPE = "customScope";
    private static final String COLUMN_BUNDLE_DATA = "bundleData";

    /**
     * Projection passed to every query. convertToTable reads the returned maps by these same
     * names, so a new column must be added both here and there before it is read back.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_BUNDLE_NAME,
        COLUMN_BUNDLE_PATH,
        COLUMN_BUNDLE_ICON_URL,
        COLUMN_BUNDLE_NEW_FEATURES,
        COLUMN_BUNDLE_VERSION_NAME,
        COLUMN_BUNDLE_SIZE,
        COLUMN_BUNDLE_ID,
        COLUMN_CUSTOM_SCOPE,
        COLUMN_BUNDLE_DATA
    };

    public static final String DATABASE_TABLE = "ReactBundleInfoTable";

    /**
     * Builds "create table  IF NOT EXISTS ReactBundleInfoTable(id integer primary key
     * autoincrement, bundleName NVARCHAR(128), ..., bundleData VARCHAR(8000))", so running it
     * again is harmless. Only id is a key and bundleId is not declared unique, so several rows may
     * share one bundleId, and the bundleId-filtered methods act on all of them.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE)
        .append("create table  IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_BUNDLE_NAME).append(" NVARCHAR(128),")
        .append(COLUMN_BUNDLE_PATH).append(" NVARCHAR(256),")
        .append(COLUMN_BUNDLE_ICON_URL).append(" NVARCHAR(256),")
        .append(COLUMN_BUNDLE_NEW_FEATURES).append(" NVARCHAR(512),")
        .append(COLUMN_BUNDLE_VERSION_NAME).append(" NVARCHAR(64),")
        .append(COLUMN_BUNDLE_SIZE).append(" long,")
        .append(COLUMN_BUNDLE_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_CUSTOM_SCOPE).append(" VARCHAR(1024),")
        .append(COLUMN_BUNDLE_DATA).append(" VARCHAR(8000)")
        .append(")")
        .toString();

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check under LOCK stops two threads that both saw null from each creating an instance.
     */
    public static ReactBundleInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ReactBundleInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * delete all rows of ReactBundleInfoTable table
     *
     * @return count
     */
    public int clear() {
        LogUtil4.infoWithFile(true, TAG, " clear() enter");
        // A null where clause and null arguments select every row, so this empties the table.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, " clear() count = ", count);
        return count;
    }

    /**
     * convertToTable
     *
     * @param db map
     * @return ReactBundleInfoTable list
     */
    public ArrayList<ReactBundleInfoTable> convertToTable(List<Map<String, Object>> db) {
        // A null query result gives an empty list rather than null, so getAll callers can iterate
        // without a check.
        if (db == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<ReactBundleInfoTable> tableList = new ArrayList<>(db.size());
        for (Map<String, Object> map : db) {
            // The per-row overload returns null only for a null map. Such rows are dropped, so the
            // result can be shorter than db.
            ReactBundleInfoTable info = convertToTable(map);
            if (info == null) {
                continue;
            }
            tableList.add(info);
        }
        return tableList;
    }

    /**
     * delete ReactBundleInfoTable table
     *
     * @return count
     */
    public int delete(String name) {
        LogUtil4.infoWithFile(true, TAG, " delete() enter bundleId = ", name);
        // A null or empty bundleId returns -1 without touching the database, which callers can
        // tell apart from 0 rows deleted.
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        String[] whereArgs = new String[] {name};
        // The id is bound as a ? argument rather than concatenated, so its text is never parsed as
        // SQL. Every row with that bundleId is removed.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, "bundleId = ? ", whereArgs);
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * get ReactBundleInfoTable table
     *
     * @return ReactBundleInfoTable
     */
    public ReactBundleInfoTable get(String name) {
        if (TextUtils.isEmpty(name)) {
            LogUtil4.warnWithFile(true, TAG, " get param bundleId == null");
            return null;
        }
        AppDatabase db = AppGlobals.getDatabase();
        String[] whereArgs = new String[] {name};
        // Can match several rows when a bundleId repeats. The converted list goes to
        // CommonUtils2.firstOrNull to give a single result.
        List<Map<String, Object>> cursor = db.query(DATABASE_TABLE, COLUMNS, "bundleId = ? ", whereArgs);
        return CommonUtils2.firstOrNull(convertToTable(cursor));
    }

    /**
     * getAll ReactBundleInfoTable table
     *
     * @return List ReactBundleInfoTable
     */
    public List<ReactBundleInfoTable> getAll() {
        AppDatabase db = AppGlobals.getDatabase();
        // No filter, so every row is read and converted in query order.
        List<Map<String, Object>> cursor = db.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToTable(cursor);
    }

    /**
     * Never returns null: a null table yields an empty ContentValues. id is never put, so an
     * insert leaves it to the autoincrement column and an update does not change it.
     */
    public ContentValues getContentValues(ReactBundleInfoTable table) {
        ContentValues values = new ContentValues();
        if (table == null) {
            return values;
        }
        // Each text field follows the same rule: null or empty is stored as "", so these writes
        // never put a text NULL into the table.
        if (TextUtils.isEmpty(table.getBundleName())) {
            values.put(COLUMN_BUNDLE_NAME, "");
        } else {
            values.put(COLUMN_BUNDLE_NAME, table.getBundleName());
        }
        if (TextUtils.isEmpty(table.getBundlePath())) {
            values.put(COLUMN_BUNDLE_PATH, "");
        } else {
            values.put(COLUMN_BUNDLE_PATH, table.getBundlePath());
        }
        if (TextUtils.isEmpty(table.getBundleIconUrl())) {
            values.put(COLUMN_BUNDLE_ICON_URL, "");
        } else {
            values.put(COLUMN_BUNDLE_ICON_URL, table.getBundleIconUrl());
        }
        if (TextUtils.isEmpty(table.getNewFeatures())) {
            values.put(COLUMN_BUNDLE_NEW_FEATURES, "");
        } else {
            values.put(COLUMN_BUNDLE_NEW_FEATURES, table.getNewFeatures());
        }
        if (TextUtils.isEmpty(table.getVersionName())) {
            values.put(COLUMN_BUNDLE_VERSION_NAME, "");
        } else {
            values.put(COLUMN_BUNDLE_VERSION_NAME, table.getVersionName());
        }
        // Written as is, with no empty check, unlike the text columns.
        values.put(COLUMN_BUNDLE_SIZE, table.getPackageSize());

        // Storing "" for a missing bundleId keeps the not null constraint of CREATE_TABLE_SQL from
        // rejecting the row.
        if (TextUtils.isEmpty(table.getBundleId())) {
            values.put(COLUMN_BUNDLE_ID, "");
        } else {
            values.put(COLUMN_BUNDLE_ID, table.getBundleId());
        }

        if (TextUtils.isEmpty(table.getCustomScope())) {
            values.put(COLUMN_CUSTOM_SCOPE, "");
        } else {
            values.put(COLUMN_CUSTOM_SCOPE, table.getCustomScope());
        }

        if (TextUtils.isEmpty(table.getBundleData())) {
            values.put(COLUMN_BUNDLE_DATA, "");
        } else {
            values.put(COLUMN_BUNDLE_DATA, table.getBundleData());
        }
        return values;
    }

    /**
     * insert ReactBundleInfoTable table
     *
     * @return long
     */
    public long insert(ReactBundleInfoTable table) {
        LogUtil4.infoWithFile(true, TAG, " insert() enter");
        // A null object returns -1 with no database call.
        if (table == null) {
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues values = getContentValues(table);
        // The result of the wrapper's insert is passed back unchanged.
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, values);
        LogUtil4.infoWithFile(true, TAG, " insert() count = ", count);
        return count;
    }

    /**
     * update ReactBundleInfoTable table
     *
     * @return update result
     */
    public int update(ReactBundleInfoTable table) {
        LogUtil4.infoWithFile(true, TAG, " update() enter");
        if (table == null) {
            return -1;
        }
        ContentValues values = getContentValues(table);
        // The target rows are chosen by the object's bundleId, not its id, so every row sharing
        // that bundleId receives the same values.
        String[] whereArgs = new String[] {table.getBundleId()};
        return AppGlobals.getDatabase().update(DATABASE_TABLE, values, "bundleId = ? ", whereArgs);
    }

    /**
     * insert ReactBundleInfoTable table list
     *
     * @return isSuccess
     */
    public boolean insert(List<ReactBundleInfoTable> tableList) {
        // A null or empty list returns false with no database call.
        if (tableList == null || tableList.isEmpty()) {
            return false;
        }
        List<ContentValues> values = new ArrayList<>(tableList.size());
        for (ReactBundleInfoTable item : tableList) {
            ContentValues value = getContentValues(item);
            if (value == null) {
                continue;
            }
            values.add(value);
        }
        // The result of batchInsert is not used, so true reports only that a non-empty list was
        // handed to it.
        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, values);
        return true;
    }

    /**
     * Builds one object from a row map keyed by the COLUMNS names, passing a fallback value for
     * the numeric fields.
     */
    private ReactBundleInfoTable convertToTable(Map<String, Object> cursor) {
        if (cursor == null) {
            LogUtil4.warnWithFile(true, TAG, " convertToTable:cursor == null");
            return null;
        }

        ReactBundleInfoTable table = new ReactBundleInfoTable();
        // DEFAULT_VALUE 0 is the fallback passed for id.
        table.setId(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_ID), DEFAULT_VALUE));
        table.setBundleName(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_NAME)));
        table.setBundlePath(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_PATH)));
        table.setBundleIconUrl(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_ICON_URL)));
        table.setNewFeatures(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_NEW_FEATURES)));
        table.setVersionName(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_VERSION_NAME)));
        // Long.MIN_VALUE is the fallback passed for packageSize, so a row without a usable size
        // can be told apart from a stored size of 0.
        table.setPackageSize(CommonUtils2.toLongOrDefault(cursor.get(COLUMN_BUNDLE_SIZE), Long.MIN_VALUE));
        table.setBundleId(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_ID)));
        table.setCustomScope(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_CUSTOM_SCOPE)));
        table.setBundleData(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_DATA)));
        return table;
    }
}
