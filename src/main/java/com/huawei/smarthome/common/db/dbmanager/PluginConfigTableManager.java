/*
 * Stores a plugin configuration string per product in PluginConfigTable, through the single
 * instance returned by getInstance. Lookups by product id first try the id returned by
 * ProductUtils.mapProductIdIfNeed and then fall back to the id as given. Writes build their values
 * in getContentValues, which skips empty fields. Update matches on product id alone, and delete
 * also requires the config text to match. Rows read back pass through the two convertToTable
 * overloads, and most operations log through LogUtil4.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;
import cafebabe.TypeConverter;
import cafebabe.AppDatabase;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插件部署配置管理
 *
 */
public class PluginConfigTableManager {
    /**
     * table表的数据库表名
     */
    public static final String DATABASE_TABLE = "PluginConfigTable";

    /**
     * 字符串大小
     */
    private static final int STRING_BUILDER_INIT_SIZE = 5;

    private static final String TAG = PluginConfigTableManager.class.getSimpleName();
    private static final int DEFAULT_VALUE = 0;

    /**
     * id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * product id
     */
    private static final String COLUMN_PRODUCT_ID = "_productId";

    /**
     * plugin base config
     */
    public static final String COLUMN_PLUGIN_BASE_CONFIG = "_pluginBaseConfig";

    /**
     * Projection used by every query here. convertToTable reads all three names from each row.
     */
    private static final String[] COLUMNS = {
        "_id",
        COLUMN_PRODUCT_ID,
        COLUMN_PLUGIN_BASE_CONFIG
    };

    /**
     * SQL
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE)
        .append("create table  IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_PRODUCT_ID)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PLUGIN_BASE_CONFIG)
        .append(" VARCHAR(8000)")
        .append(")")
        .toString();

    private static final Object LOCK = new Object();
    /**
     * Returned by delete and update for a null table, and the long form by insert, so callers can
     * tell null input apart from 0 rows affected.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;
    private static final long DB_OPERATOR_LONG_RESULT = -1L;
    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * the lock in getInstance.
     */
    private static volatile PluginConfigTableManager sInstance;

    private PluginConfigTableManager() {
    }

    /**
     * 双重检测求得单例
     *
     * @return PluginConfigTableManager
     */
    public static PluginConfigTableManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginConfigTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清除数据
     *
     * @return 删除 table 数量
     */
    public int clear() {
        AppDatabase database = AppGlobals.getDatabase();
        // A null database gives 0, the same result as clearing an empty table.
        if (database == null) {
            return 0;
        }
        int count = database.delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, " clear() count = ", count);
        return count;
    }

    /**
     * 删除数据
     *
     * @param table 要删除的数据
     * @return 删除 table 数量
     */
    public int delete(PluginConfigTable table) {
        LogUtil4.infoWithFile(true, TAG, " delete() enter");

        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // Both the product id and the whole config string must match. A row whose config differs
        // in any character is kept.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE,
            COLUMN_PRODUCT_ID + " = ? and " + COLUMN_PLUGIN_BASE_CONFIG + " = ?",
            new String[] {table.getProductId(), table.getPluginBaseConfig()});
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 获取数据
     *
     * @param productId 产品 id
     * @return 返回数据
     */
    public PluginConfigTable get(String productId) {
        // Example: if the mapping turns id A into B, rows under B are tried first, and rows under
        // A are tried only when none exist under B. If the mapping returns A unchanged, only one
        // query runs.
        String onewayProductId = ProductUtils.mapProductIdIfNeed(productId);
        PluginConfigTable table = get(onewayProductId, COLUMN_PRODUCT_ID);
        if (table == null && !TextUtils.equals(onewayProductId, productId)) {
            // 映射后的 id 查不到时，再用原始 id 查询
            table = get(productId, COLUMN_PRODUCT_ID);
        }
        return table;
    }

    /**
     * 获取所有数据
     *
     * @return 返回所有数据
     */
    public List<PluginConfigTable> getAll() {
        // Returns every row, reading id, product id and config for each.
        return convertToTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 插入数据
     *
     * @param table table
     * @return long
     */
    public long insert(PluginConfigTable table) {
        LogUtil4.infoWithFile(true, TAG, " insert() enter");
        if (table == null) {
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues contentValues = getContentValues(table);
        // Returns the result of the database insert. A null table gives -1 without touching the
        // database.
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        LogUtil4.infoWithFile(true, TAG, " insert() count = ", count);
        return count;
    }

    /**
     * 更新数据
     *
     * @param table table
     * @return int
     */
    public int update(PluginConfigTable table) {
        LogUtil4.infoWithFile(true, TAG, " update() enter");
        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        ContentValues contentValues = getContentValues(table);
        // The match uses the product id only, and the same object supplies the new values. The
        // update therefore rewrites the stored config of rows with the product id passed in.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, contentValues,
            COLUMN_PRODUCT_ID + " = ? ",
            new String[] {table.getProductId()});
    }

    /**
     * The column name is inserted into the SQL text as it is, so it must be a real column; only
     * the id is bound as an argument. An empty id or column gives null with a warning. Otherwise
     * the first row found is returned, or null.
     */
    private PluginConfigTable get(String productId, String column) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(column)) {
            LogUtil4.warnWithFile(true, TAG, " get() productId or column is empty!");
            return null;
        }

        StringBuffer stringBuffer = new StringBuffer(column).append(" = ? ");
        String[] args = new String[] {productId};
        return CommonUtils2.firstOrNull(convertToTable(AppGlobals.getDatabase().query(
            DATABASE_TABLE, COLUMNS, stringBuffer.toString(), args)));
    }

    /**
     * 转换所有数据表
     *
     * @param cursor Map
     * @return list
     */
    private ArrayList<PluginConfigTable> convertToTable(List<Map<String, Object>> cursor) {
        // A null result gives an empty list. Null maps are skipped, because the map overload
        // returns null for them.
        if (cursor == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<PluginConfigTable> tables = new ArrayList<>(cursor.size());
        for (Map<String, Object> map : cursor) {
            PluginConfigTable table = convertToTable(map);
            if (table == null) {
                continue;
            }
            tables.add(table);
        }
        return tables;
    }

    /**
     * 数据库转换为数据表
     *
     * @param cursor 数据
     * @return PluginConfigTable
     */
    private PluginConfigTable convertToTable(Map<String, Object> cursor) {
        if (cursor == null) {
            LogUtil4.warnWithFile(true, TAG, " convertToTable:cursor == null");
            return null;
        }
        PluginConfigTable table = new PluginConfigTable();
        table.setId(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_ID), DEFAULT_VALUE));
        table.setProductId(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_PRODUCT_ID)));
        table.setPluginBaseConfig(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_PLUGIN_BASE_CONFIG)));
        return table;
    }

    /**
     * There is no null check here; every caller checks the table first. An empty product id or
     * config leaves that column out, so an update keeps the stored config and an insert leaves the
     * column NULL.
     */
    private ContentValues getContentValues(PluginConfigTable table) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(table.getProductId())) {
            contentValues.put(COLUMN_PRODUCT_ID, table.getProductId());
        }

        if (!TextUtils.isEmpty(table.getPluginBaseConfig())) {
            contentValues.put(COLUMN_PLUGIN_BASE_CONFIG, table.getPluginBaseConfig());
        }

        return contentValues;
    }
}
