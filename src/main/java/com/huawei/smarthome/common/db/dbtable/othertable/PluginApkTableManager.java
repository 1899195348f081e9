/*
 * Stores the download records for plugin APKs in a SQLite table and maps each row to and from a
 * PluginApkTable object. Writes turn an object into ContentValues through getContentValues. Reads
 * get back a list of column-name maps from AppGlobals.getDatabase().query, which
 * convertToPluginApkTableList turns into objects one row at a time through getPluginApkTable. The
 * url column is the lookup key for single-row reads, updates and deletes. The manager holds no
 * state of its own, and every call goes through the shared database from AppGlobals.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已下载插件apk的数据库dao.
 *
 */
public class PluginApkTableManager {
    /**
     * Public so table setup code can use it; every statement here names this table.
     */
    public static final String DATABASE_TABLE = "PluginApkTable";

    /**
     * The autoincrement key is never written by getContentValues and never read back by
     * getPluginApkTable, so only the database assigns it.
     */
    private static final String COLUMN_ID = "_id";

    /**
     * Acts as the record key for get, delete(String) and both update methods, but the schema has
     * no unique constraint on it, so several rows can share a url.
     */
    private static final String COLUMN_URL = "url";

    private static final String COLUMN_PATH = "path";

    private static final String COLUMN_NAME = "name";

    private static final String COLUMN_CHILD_TASK_COUNT = "childTaskCount";

    private static final String COLUMN_CURRENT_LENGTH = "currentLength";

    private static final String COLUMN_TOTAL_LENGTH = "totalLength";

    private static final String COLUMN_PERCENT = "percent";

    private static final String COLUMN_STATUS = "status";

    private static final String COLUMN_DATE = "date";

    private static final String COLUMN_LAST_MODIFY = "lastModify";

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL =
            new StringBuilder(10).append("create table IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_URL).append(" text default null,")
            .append(COLUMN_PATH).append(" text default null,")
            .append(COLUMN_NAME).append(" text default null,")
            .append(COLUMN_CHILD_TASK_COUNT).append(" integer default null,")
            .append(COLUMN_CURRENT_LENGTH).append(" integer default null,")
            .append(COLUMN_TOTAL_LENGTH).append(" integer default null,")
            .append(COLUMN_PERCENT).append(" real default null,")
            .append(COLUMN_STATUS).append(" integer default null,")
            .append(COLUMN_DATE).append(" text default null,")
            .append(COLUMN_LAST_MODIFY).append(" text default null)")
            .toString();

    private static final String TAG = "PluginApkTableManager";

    /**
     * Query projection passed to every read; it lists all eleven schema columns, including _id,
     * which the row mapper ignores.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID,
            COLUMN_URL,
            COLUMN_PATH,
            COLUMN_NAME,
            COLUMN_CHILD_TASK_COUNT,
            COLUMN_CURRENT_LENGTH,
            COLUMN_TOTAL_LENGTH,
            COLUMN_PERCENT,
            COLUMN_STATUS,
            COLUMN_DATE,
            COLUMN_LAST_MODIFY
    };

    /**
     * Builds the values for insert and update. A null object gives an empty ContentValues, and
     * insert and update already return early on null.
     */
    private ContentValues getContentValues(PluginApkTable pluginApkTable) {
        ContentValues contentValues = new ContentValues();
        if (pluginApkTable == null) {
            return contentValues;
        }

        // Empty or null strings are left out, not written as null, so an update keeps the stored
        // url, path, name or lastModify instead of clearing it.
        if (!TextUtils.isEmpty(pluginApkTable.getUrl())) {
            contentValues.put(COLUMN_URL, pluginApkTable.getUrl());
        }

        if (!TextUtils.isEmpty(pluginApkTable.getPath())) {
            contentValues.put(COLUMN_PATH, pluginApkTable.getPath());
        }

        if (!TextUtils.isEmpty(pluginApkTable.getName())) {
            contentValues.put(COLUMN_NAME, pluginApkTable.getName());
        }

        // Numeric fields are always written, so an update overwrites them even when the object
        // still holds its default values.
        contentValues.put(COLUMN_CURRENT_LENGTH, pluginApkTable.getCurrentLength());
        contentValues.put(COLUMN_TOTAL_LENGTH, pluginApkTable.getTotalLength());
        contentValues.put(COLUMN_PERCENT, pluginApkTable.getPercent());
        contentValues.put(COLUMN_STATUS, pluginApkTable.getStatus());
        contentValues.put(COLUMN_CHILD_TASK_COUNT, pluginApkTable.getChildTaskCount());

        // Date is written without the emptiness check the other text columns get.
        contentValues.put(COLUMN_DATE, pluginApkTable.getDate());

        if (!TextUtils.isEmpty(pluginApkTable.getLastModify())) {
            contentValues.put(COLUMN_LAST_MODIFY, pluginApkTable.getLastModify());
        }

        return contentValues;
    }

    /**
     * Rebuilds one object from a query row. Each field is set only when the map value has the
     * expected Java type; otherwise the object keeps its default, and a null map gives a fully
     * default object.
     */
    private PluginApkTable getPluginApkTable(Map<String, Object> map) {
        PluginApkTable pluginApkTable = new PluginApkTable();
        if (map == null) {
            return pluginApkTable;
        }
        if (map.get(COLUMN_URL) instanceof String) {
            pluginApkTable.setUrl((String) map.get(COLUMN_URL));
        }

        if (map.get(COLUMN_PATH) instanceof String) {
            pluginApkTable.setPath((String) map.get(COLUMN_PATH));
        }

        if (map.get(COLUMN_NAME) instanceof String) {
            pluginApkTable.setName((String) map.get(COLUMN_NAME));
        }

        // Integer columns are expected to come back as Long, and real columns as Float.
        if (map.get(COLUMN_CURRENT_LENGTH) instanceof Long) {
            pluginApkTable.setCurrentLength((Long) map.get(COLUMN_CURRENT_LENGTH));
        }

        if (map.get(COLUMN_TOTAL_LENGTH) instanceof Long) {
            pluginApkTable.setTotalLength((Long) map.get(COLUMN_TOTAL_LENGTH));
        }

        if (map.get(COLUMN_PERCENT) instanceof Float) {
            pluginApkTable.setPercent((Float) map.get(COLUMN_PERCENT));
        }

        // Narrowed to int, so a stored status above Integer.MAX_VALUE wraps instead of failing.
        if (map.get(COLUMN_STATUS) instanceof Long) {
            pluginApkTable.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        }

        if (map.get(COLUMN_CHILD_TASK_COUNT) instanceof Long) {
            pluginApkTable.setChildTaskCount(((Long) map.get(COLUMN_CHILD_TASK_COUNT)).intValue());
        }

        // Date is kept as text and parsed here: "123" gives 123, while a missing value or one such
        // as "12a" leaves 0, and the bad value only logs an error.
        long date = 0;
        try {
            if (map.get(COLUMN_DATE) instanceof String) {
                date = Long.parseLong((String) map.get(COLUMN_DATE));
            }
        } catch (NumberFormatException exception) {
            LogUtil.error(TAG, "NumberFormatException");
        }

        pluginApkTable.setDate(date);

        if (map.get(COLUMN_LAST_MODIFY) instanceof String) {
            pluginApkTable.setLastModify((String) map.get(COLUMN_LAST_MODIFY));
        }

        return pluginApkTable;
    }

    /**
     * Keeps the row order. A null or empty result gives an empty list, never null, so callers can
     * iterate without checking.
     */
    private ArrayList<PluginApkTable> convertToPluginApkTableList(List<Map<String, Object>> listMap) {
        if (CommonUtils.isListEmpty(listMap)) {
            return CommonUtils.newEmptyArrayList(PluginApkTable.class);
        }

        int size = listMap.size();
        ArrayList<PluginApkTable> pluginApkTables = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = listMap.get(i);
            PluginApkTable pluginApkTable = getPluginApkTable(map);
            pluginApkTables.add(pluginApkTable);
        }
        return pluginApkTables;
    }

    /**
     * 获取实例化对象.
     *
     * @return instance
     */
    public static PluginApkTableManager getInstance() {
        // Makes a new manager on each call; it has no fields, so any two instances behave the
        // same.
        return new PluginApkTableManager();
    }

    /**
     * 插入一条记录
     *
     * @param pluginApkTable 待插入对象
     */
    public void insert(PluginApkTable pluginApkTable) {
        // Null is ignored so nothing is inserted; an object whose strings are all empty still
        // inserts a row with its numeric columns and date.
        if (pluginApkTable == null) {
            return;
        }

        AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(pluginApkTable));
    }

    /**
     * 根据url删除
     *
     * @param url 唯一标识
     */
    public void delete(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The url is bound as a parameter rather than joined into the SQL. The logged count is how
        // many rows matched, which is 0 when none did.
        String selection = COLUMN_URL + " = ? ";
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, selection, new String[]{url});
        LogUtil.infoWithFile(true, TAG, " delete() count = ", count);
    }

    /**
     * 更新记录
     *
     * @param pluginApkTable 更新的对象
     */
    public void update(PluginApkTable pluginApkTable) {
        if (pluginApkTable == null) {
            return;
        }

        String selection = COLUMN_URL + " = ? ";
        // Updates every row with this url, using only the columns getContentValues produced.
        AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(pluginApkTable), selection,
                new String[]{pluginApkTable.getUrl()});
    }

    /**
     * 获取列表数据.
     *
     * @return ArrayList<PluginApkTable>
     */
    public List<PluginApkTable> getAll() {
        // A null selection returns every row in the table.
        List<Map<String, Object>> resultMaps = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToPluginApkTableList(resultMaps);
    }

    /**
     * 根据url查询单条数据.
     *
     * @param url 唯一
     * @return PluginApkTable
     */
    public PluginApkTable get(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String selection = COLUMN_URL + "= ? ";
        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, selection, new String[]{url});
        List<PluginApkTable> pluginApkTables = convertToPluginApkTableList(list);
        // When several rows share the url, only the first returned row is used; no match gives
        // null.
        return CommonUtils.firstOrNull(pluginApkTables);
    }

    /**
     * 根据list列表插入数据.
     *
     * @param pluginApkTables 待插入列表
     */
    public void insert(List<PluginApkTable> pluginApkTables) {
        if (pluginApkTables == null) {
            return;
        }
        // Inserts one statement per element with no batching, and null elements are skipped by the
        // single-object insert.
        for (PluginApkTable pluginApkTable : pluginApkTables) {
            insert(pluginApkTable);
        }
    }

    /**
     * 删除表中所有数据.
     */
    public void delete() {
        LogUtil.infoWithFile(true, TAG, " PluginApkTableManager | delete() enter --------- ");
        // Null selection deletes every row, and the table itself stays in place.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 更改表中已下载长度信息
     *
     * @param currentLength 下载进度中的长度
     * @param progress      下载进度
     * @param status        下载状态
     * @param url           唯一标识
     */
    public void update(int currentLength, float progress, int status, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only progress columns are written, so url, path, name, totals, date and lastModify stay
        // as stored.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_CURRENT_LENGTH, currentLength);
        contentValues.put(COLUMN_STATUS, status);
        contentValues.put(COLUMN_PERCENT, progress);

        String selection = COLUMN_URL + " = ? ";
        AppGlobals.getDatabase()
                .update(DATABASE_TABLE, contentValues, selection, new String[]{url});
    }
}
