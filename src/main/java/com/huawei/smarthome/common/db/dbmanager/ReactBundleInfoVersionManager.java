/*
 * Stores and reads ReactBundleInfoVersionTable records in one database table through a lazily
 * created singleton. Each record holds a bundleId, a version name and code, a grey version name
 * and code, and a greyScale text. Writes turn each object into ContentValues with getContentValue
 * and hand them to AppGlobals.getDatabase(). Reads query with the COLUMNS projection and rebuild
 * each returned column map with getReactBundleInfoVersionTable. Single-row reads, updates and
 * deletes pick rows by bundleId rather than id. No state is kept beyond the instance and
 * constants.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;

import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoVersionTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReactBundleInfoVersionManager {
    private static final String TAG = ReactBundleInfoVersionManager.class.getSimpleName();

    /**
     * Starting capacity for the result and batch lists. ArrayList grows past it, so it limits
     * nothing.
     */
    private static final int LIST_INIT_SIZE = 2;
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_BUNDLE_ID = "bundleId";
    private static final String COLUMN_VERSION_NAME = "versionName";
    private static final String COLUMN_VERSION_CODE = "versionCode";
    private static final String COLUMN_GREY_VERSION_NAME = "greyVersionName";
    private static final String COLUMN_GREY_VERSION_CODE = "greyVersionCode";
    private static final String COLUMN_GREY_SCALE = "greyScale";

    /**
     * Projection for every query. getReactBundleInfoVersionTable reads the returned maps by these
     * same names.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_BUNDLE_ID,
        COLUMN_VERSION_NAME,
        COLUMN_VERSION_CODE,
        COLUMN_GREY_VERSION_NAME,
        COLUMN_GREY_VERSION_CODE,
        COLUMN_GREY_SCALE
    };

    public static final String DATABASE_TABLE = "ReactBundleInfoVersionTable";
    private static final int STRING_BUILDER_INIT_SIZE = 21;
    private static final int DB_OPERATOR_INT_RESULT = -1;
    private static final long DB_OPERATOR_LONG_RESULT = -1L;
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed object
     * once another thread has published it.
     */
    private static volatile ReactBundleInfoVersionManager sInstance;
    private static final Object LOCK = new Object();

    /**
     * Builds "create table  IF NOT EXISTS ReactBundleInfoVersionTable(id integer primary key
     * autoincrement, bundleId NVARCHAR(128) not null, ..., greyScale NVARCHAR(128))". The two
     * version codes are integer columns and greyScale is text. bundleId is not declared unique, so
     * the bundleId-filtered methods may touch several rows.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE).append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_BUNDLE_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_VERSION_NAME).append(" NVARCHAR(128),")
        .append(COLUMN_VERSION_CODE).append(" integer,")
        .append(COLUMN_GREY_VERSION_NAME).append(" NVARCHAR(128),")
        .append(COLUMN_GREY_VERSION_CODE).append(" integer,")
        .append(COLUMN_GREY_SCALE).append(" NVARCHAR(128)")
        .append(")")
        .toString();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ReactBundleInfoVersionManager() {
    }

    /**
     * Null maps are skipped and every other map becomes one object, so the result keeps query
     * order without the null entries.
     */
    private ArrayList<ReactBundleInfoVersionTable> convertToReactBundleVersionTable(List<Map<String, Object>> cursorList) {
        ArrayList<ReactBundleInfoVersionTable> tableList = new ArrayList<>(LIST_INIT_SIZE);
        for (Map<String, Object> map : cursorList) {
            if (map == null) {
                continue;
            }
            ReactBundleInfoVersionTable table = getReactBundleInfoVersionTable(map);
            tableList.add(table);
        }
        return tableList;
    }

    /**
     * Expects a non-null table: insert and update check for null first, and insert(List) skips
     * null items. Null or empty strings become "", so bundleId never breaks its not null
     * constraint. The two integer codes are written as is, and id is left to autoincrement.
     */
    private ContentValues getContentValue(ReactBundleInfoVersionTable table) {
        ContentValues contentValues = new ContentValues();
        if (TextUtils.isEmpty(table.getBundleId())) {
            contentValues.put(COLUMN_BUNDLE_ID, "");
        } else {
            contentValues.put(COLUMN_BUNDLE_ID, table.getBundleId());
        }
        if (TextUtils.isEmpty(table.getVersionName())) {
            contentValues.put(COLUMN_VERSION_NAME, "");
        } else {
            contentValues.put(COLUMN_VERSION_NAME, table.getVersionName());
        }
        contentValues.put(COLUMN_VERSION_CODE, table.getVersionCode());
        if (TextUtils.isEmpty(table.getGreyVersionName())) {
            contentValues.put(COLUMN_GREY_VERSION_NAME, "");
        } else {
            contentValues.put(COLUMN_GREY_VERSION_NAME, table.getGreyVersionName());
        }
        contentValues.put(COLUMN_GREY_VERSION_CODE, table.getGreyVersionCode());
        if (TextUtils.isEmpty(table.getGreyScale())) {
            contentValues.put(COLUMN_GREY_SCALE, "");
        } else {
            contentValues.put(COLUMN_GREY_SCALE, table.getGreyScale());
        }
        return contentValues;
    }

    /**
     * Double-checked locking: the inner null check under LOCK stops two threads that both saw null
     * from each creating an instance.
     */
    public static ReactBundleInfoVersionManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ReactBundleInfoVersionManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each field is set only when the map value has the expected Java type, so a missing or
     * differently typed value leaves that field as the new object starts. Integer columns must
     * arrive as Long and are narrowed with intValue(): a versionCode of Long 7 gives 7, an Integer
     * 7 is skipped, and 4294967297 keeps only its low 32 bits and becomes 1.
     */
    private ReactBundleInfoVersionTable getReactBundleInfoVersionTable(Map<String, Object> map) {
        ReactBundleInfoVersionTable table = new ReactBundleInfoVersionTable();
        if (map.get(COLUMN_ID) instanceof Long) {
            table.setId(((Long) map.get(COLUMN_ID)).intValue());
        }
        if (map.get(COLUMN_BUNDLE_ID) instanceof String) {
            table.setBundleId((String) map.get(COLUMN_BUNDLE_ID));
        }
        if (map.get(COLUMN_VERSION_NAME) instanceof String) {
            table.setVersionName((String) map.get(COLUMN_VERSION_NAME));
        }
        if (map.get(COLUMN_VERSION_CODE) instanceof Long) {
            table.setVersionCode(((Long) map.get(COLUMN_VERSION_CODE)).intValue());
        }
        if (map.get(COLUMN_GREY_VERSION_NAME) instanceof String) {
            table.setGreyVersionName((String) map.get(COLUMN_GREY_VERSION_NAME));
        }
        if (map.get(COLUMN_GREY_VERSION_CODE) instanceof Long) {
            table.setGreyVersionCode(((Long) map.get(COLUMN_GREY_VERSION_CODE)).intValue());
        }
        if (map.get(COLUMN_GREY_SCALE) instanceof String) {
            table.setGreyScale((String) map.get(COLUMN_GREY_SCALE));
        }
        return table;
    }

    /**
     * delete ReactBundleInfoVersionTable table
     *
     * @return count
     */
    public int delete(ReactBundleInfoVersionTable table) {
        LogUtil4.infoWithFile(true, TAG, " delete ReactBundleInfoVersionTable");
        // A null table returns -1 with no database call. Otherwise every row carrying the table's
        // bundleId is removed, whatever its other fields hold.
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " delete param table == null");
            return -1;
        }
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, "bundleId = ? ", new String[] {table.getBundleId()});
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * get ReactBundleInfoVersionTable table
     *
     * @return ReactBundleInfoVersionTable
     */
    public ReactBundleInfoVersionTable get(String name) {
        LogUtil4.infoWithFile(true, TAG, " get ReactBundleInfoVersionTable bundleId = ", name);
        // A null or empty bundleId returns null before any query.
        if (TextUtils.isEmpty(name)) {
            LogUtil4.warnWithFile(true, TAG, " get param bundleId == null");
            return null;
        }
        AppDatabase db = AppGlobals.getDatabase();
        String[] whereArgs = new String[] {name};
        List<Map<String, Object>> cursorList = db.query(DATABASE_TABLE, COLUMNS, "bundleId = ? ", whereArgs);
        // Several rows may share a bundleId, so the converted list goes to
        // CommonUtils2.firstOrNull for one result.
        return CommonUtils2.firstOrNull(convertToReactBundleVersionTable(cursorList));
    }

    /**
     * getAll ReactBundleInfoVersionTable table
     *
     * @return List ReactBundleInfoVersionTable
     */
    public List<ReactBundleInfoVersionTable> getAll() {
        AppDatabase db = AppGlobals.getDatabase();
        // No filter, so every row is returned, converted in query order.
        List<Map<String, Object>> cursorList = db.query(DATABASE_TABLE, COLUMNS, null, null);
        ArrayList<ReactBundleInfoVersionTable> tableList = convertToReactBundleVersionTable(cursorList);
        LogUtil4.infoWithFile(true, TAG, "getAll() ");
        return tableList;
    }

    /**
     * insert ReactBundleInfoVersionTable table
     *
     * @return long
     */
    public long insert(ReactBundleInfoVersionTable table) {
        // A null argument returns -1 without touching the database.
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " insert param table == null");
            return DB_OPERATOR_LONG_RESULT;
        }
        // The result of the wrapper's insert is logged and returned unchanged.
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValue(table));
        LogUtil4.infoWithFile(true, TAG, " insert() ReactBundleInfoVersionTable count = ", count);
        return count;
    }

    /**
     * update ReactBundleInfoVersionTable table
     *
     * @return update result
     */
    public int update(ReactBundleInfoVersionTable table) {
        LogUtil4.infoWithFile(true, TAG, " update ReactBundleInfoVersionTable");
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " update param table == null");
            return -1;
        }
        ContentValues contentValues = getContentValue(table);
        // Rows are matched by the object's bundleId, and every match receives the same values,
        // including both version codes.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, contentValues, "bundleId = ? ", new String[] {table.getBundleId()});
    }

    /**
     * insert ReactBundleInfoVersionTable table
     *
     * @return long
     */
    public long insert(List<ReactBundleInfoVersionTable> table) {
        LogUtil4.infoWithFile(true, TAG, " insert ReactBundleInfoVersionTableList");
        // A null or empty list returns -1, the same value used for rejected single-object input.
        if (table == null || table.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, " inserts param tableList == null");
            return -1;
        }
        AppDatabase db = AppGlobals.getDatabase();
        List<ContentValues> contentValuesList = new ArrayList<>(LIST_INIT_SIZE);
        for (ReactBundleInfoVersionTable item : table) {
            // Null items are skipped, so the batch can be shorter than the input list.
            if (item == null) {
                continue;
            }
            ContentValues contentValues = getContentValue(item);
            contentValuesList.add(contentValues);
        }
        // The value logged and returned is whatever batchInsert reports for the collected values.
        long count = db.batchInsert(DATABASE_TABLE, contentValuesList);
        LogUtil4.infoWithFile(true, TAG, " insertTableList() count = ", count);
        return count;
    }

    /**
     * delete ReactBundleInfoVersionTable table
     *
     * @return count
     */
    public int delete(String bundleId) {
        LogUtil4.infoWithFile(true, TAG, " delete ReactBundleInfoVersionTable bundleId = ", bundleId);
        // Emptiness is judged by StringUtils5.isEmpty. When it reports true, -1 is returned
        // without a database call.
        if (StringUtils5.isEmpty(bundleId)) {
            LogUtil4.warnWithFile(true, TAG, " delete param bundleId is empty");
            return -1;
        }
        String[] whereArgs = new String[] {bundleId};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, "bundleId = ? ", whereArgs);
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * deleteAll ReactBundleInfoVersionTable table
     *
     * @return count
     */
    public int delete() {
        // A null where clause and null arguments match every row, so this clears the whole table.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, " deleteAll() count = ", count);
        return count;
    }
}
