/*
 * Keeps per-product rule UI data, meaning condition and action UI strings plus device type, name,
 * category and version, in the IftttRuleTable SQLite table reached through
 * AppGlobals.getDatabase(). getContentValue turns an IftttRuleTable into column values for single
 * insert, batch insert and update. convertToIftttRuleTable and getIftttRuleTable turn queried row
 * maps back into IftttRuleTable objects. The product id is the key: every write, delete and single
 * lookup refuses an empty one and matches rows on the prodid column.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作类
 *
 */
public class IftttRuleManager {
    /**
     * 对应的表名
     */
    public static final String DATABASE_TABLE = "IftttRuleTable";

    /**
     * 表字段
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 版本
     */
    public static final String COLUMN_VERSION = "version";

    /**
     * 设备类型
     */
    public static final String COLUMN_DEVICE_TYPE = "devtype";

    /**
     * 设备名称
     */
    public static final String COLUMN_DEVICE_NAME = "devname";

    /**
     * 设备产品ID
     */
    public static final String COLUMN_PRODUCT_ID = "prodid";

    /**
     * 设备类别
     */
    public static final String COLUMN_DEVICE_CATEGORY = "devCategory";

    /**
     * 条件UI数据
     */
    public static final String COLUMN_CONDITION_UI_INFO = "conditionuiinfo";

    /**
     * Action UI数据
     */
    public static final String COLUMN_ACTION_UI_INFO = "actionuiinfo";

    private static final String TAG = IftttRuleManager.class.getSimpleName();

    /**
     * 参数为空
     */
    private static final int INVALID_COUNT = -1;

    /**
     * 数据库表中的字段
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_VERSION,
        COLUMN_DEVICE_TYPE,
        COLUMN_DEVICE_NAME,
        COLUMN_PRODUCT_ID,
        COLUMN_DEVICE_CATEGORY,
        COLUMN_CONDITION_UI_INFO,
        COLUMN_ACTION_UI_INFO
    };

    /**
     * 创建表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table IF NOT EXISTS ").append(
            DATABASE_TABLE)
            .append("(").append(COLUMN_ID).append(" integer primary key autoincrement").append(",").append(
                    COLUMN_VERSION)
            .append(" NVARCHAR(256)").append(",").append(COLUMN_DEVICE_TYPE).append(" NVARCHAR(256) not null")
            .append(",").append(
                    COLUMN_DEVICE_NAME).append(" NVARCHAR(256) not null").append(",").append(COLUMN_PRODUCT_ID)
            .append(" NVARCHAR(256) not null").append(",").append(COLUMN_DEVICE_CATEGORY).append(" NVARCHAR(256)")
            .append(",").append(
                    COLUMN_CONDITION_UI_INFO).append(" NVARCHAR(4096)").append(",").append(COLUMN_ACTION_UI_INFO)
            .append(" NVARCHAR(4096)").append(")").toString();

    /**
     * Guards only the first creation of sInstance in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile IftttRuleManager sInstance;

    private IftttRuleManager() {
    }

    /**
     * 单例模式，提供接口直接GET来获取
     *
     * @return IftttRuleManager
     */
    public static IftttRuleManager getInstance() {
        // Double-checked locking: the lock is taken only while sInstance is still null, and the
        // second check stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new IftttRuleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 参数的表类型转换为数据库能识别的类型
     *
     * @param table table
     * @return ContentValues
     */
    private ContentValues getContentValue(IftttRuleTable table) {
        // A null table yields empty values, never null.
        ContentValues values = new ContentValues();
        if (table == null) {
            return values;
        }
        // Version, category and the two UI strings are written even when null, so an update
        // overwrites their stored values with NULL.
        values.put(COLUMN_VERSION, table.getVersion());
        // Device type, name and product id are left out when empty, so an update keeps their
        // stored values; CREATE_TABLE_SQL declares these three columns not null.
        if (!TextUtils.isEmpty(table.getDeviceType())) {
            values.put(COLUMN_DEVICE_TYPE, table.getDeviceType());
        }
        if (!TextUtils.isEmpty(table.getDeviceName())) {
            values.put(COLUMN_DEVICE_NAME, table.getDeviceName());
        }
        if (!TextUtils.isEmpty(table.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, table.getProductId());
        }
        values.put(COLUMN_DEVICE_CATEGORY, table.getDeviceCategory());
        values.put(COLUMN_CONDITION_UI_INFO, table.getConditionUiInfo());
        values.put(COLUMN_ACTION_UI_INFO, table.getActionUiInfo());
        return values;
    }

    /**
     * 批量插入数据
     *
     * @param list  规则数据列表
     */
    public void insert(List<IftttRuleTable> list) {
        // A null or empty list logs a warning and writes nothing.
        if (CommonUtils2.isListEmpty(list)) {
            LogUtil4.warnWithFile(true, TAG, "The data to be inserted is null.");
            return;
        }
        List<ContentValues> values = new ArrayList<>(list.size());
        for (IftttRuleTable item : list) {
            // A single null item or missing product id aborts the whole batch before batchInsert
            // runs. Example: with three items where the second lacks a product id, none are
            // written.
            if (item == null || TextUtils.isEmpty(item.getProductId())) {
                LogUtil4.warnWithFile(true, TAG, "Product id is required when to insert.");
                return;
            }
            ContentValues value = getContentValue(item);
            values.add(value);
        }
        // All converted rows go to the database in one batchInsert call, and its result is not
        // passed back.
        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, values);
    }

    /**
     * 插入数据
     *
     * @param table ui数据
     * @return long
     */
    public long insert(IftttRuleTable table) {
        if (table == null) {
            LogUtil4.errorWithFlag(TAG, true, "The data to be inserted is null.");
            return INVALID_COUNT;
        }
        // The product id is required, so an insert without one returns INVALID_COUNT.
        if (TextUtils.isEmpty(table.getProductId())) {
            LogUtil4.errorWithFlag(TAG, true, "Product id is required when to insert.");
            return INVALID_COUNT;
        }
        // Returns whatever the database insert returns.
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValue(table));
    }

    /**
     * 更新ui
     *
     * @param table ui数据对象
     * @return long
     */
    public long update(IftttRuleTable table) {
        if (table == null || TextUtils.isEmpty(table.getProductId())) {
            LogUtil4.warnWithFile(true, TAG, "Product id is required when to update.");
            return INVALID_COUNT;
        }
        // Every row with this product id receives the same values.
        return AppGlobals.getDatabase()
                .update(DATABASE_TABLE, getContentValue(table), COLUMN_PRODUCT_ID + " = ?",
                        new String[] { table.getProductId() });
    }

    /**
     * 删除
     *
     * @param productId id
     * @return int
     */
    public int delete(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "Product id is required when to delete.");
            return INVALID_COUNT;
        }
        // Removes every row with this product id and returns the count from the database.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_PRODUCT_ID + " = ?", new String[] { productId });
    }

    /**
     * 获取全部数据
     *
     * @return List<IftttRuleTable>
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<IftttRuleTable> getAll() {
        // Null selection and arguments select every row.
        List<Map<String, Object>> mapList = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToIftttRuleTable(mapList);
    }

    /**
     * 通过指定ID查询其规则
     *
     * @param productId id
     * @return 返回IftttRuleTable对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public IftttRuleTable getByProdId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.errorWithFlag(TAG, Boolean.TRUE, "Product id is required when to query.");
            return null;
        }
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, COLUMN_PRODUCT_ID + " = ?", new String[] { productId });
        // Every matching row is converted, but only the first is returned when several rows share
        // the product id; no match gives null through firstOrNull.
        List<IftttRuleTable> tableList = convertToIftttRuleTable(mapList);
        return CommonUtils2.firstOrNull(tableList);
    }

    /**
     * convertToIftttRuleTable
     *
     * @param mapList mapList
     * @return List<IftttRuleTable>
     */
    private ArrayList<IftttRuleTable> convertToIftttRuleTable(List<Map<String, Object>> mapList) {
        // An empty or null query result yields a new empty list.
        if (CommonUtils2.isListEmpty(mapList)) {
            return CommonUtils2.newEmptyArrayList();
        }
        int size = mapList.size();
        ArrayList<IftttRuleTable> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = mapList.get(i);
            // A null row map still adds an empty IftttRuleTable, so the result always has the same
            // size as mapList.
            list.add(getIftttRuleTable(map));
        }
        return list;
    }

    /**
     * getIftttRuleTable
     *
     * @param map map
     * @return IftttRuleTable
     */
    private IftttRuleTable getIftttRuleTable(Map<String, Object> map) {
        // Returns an empty object rather than null when the map is null.
        IftttRuleTable table = new IftttRuleTable();
        if (map == null) {
            return table;
        }
        // The id is set only when the database returned it as a Long; otherwise it stays 0.
        // Example: 5L becomes 5.
        if (map.get(COLUMN_ID) instanceof Long) {
            table.setId(((Long) map.get(COLUMN_ID)).intValue());
        }
        table.setVersion(TypeConverter.toStringOrEmpty(map.get(COLUMN_VERSION)));
        table.setDeviceType(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TYPE)));
        table.setDeviceName(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME)));
        table.setProductId(TypeConverter.toStringOrEmpty(map.get(COLUMN_PRODUCT_ID)));
        table.setConditionUiInfo(TypeConverter.toStringOrEmpty(map.get(COLUMN_CONDITION_UI_INFO)));
        table.setActionUiInfo(TypeConverter.toStringOrEmpty(map.get(COLUMN_ACTION_UI_INFO)));
        table.setDeviceCategory(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_CATEGORY)));
        return table;
    }

    /**
     * 删除表中所有数据
     */
    public void clear() {
        // Deletes every row; the deleted count is discarded.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }
}
