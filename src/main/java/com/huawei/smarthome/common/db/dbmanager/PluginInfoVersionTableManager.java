/*
 * Reads and writes plugin package version rows in PluginInfoVersionTable through static methods
 * only, and the private constructor prevents instances. Product ids are mapped through
 * ProductUtils before they are stored or queried. get and the single insert use the ArkUiX mapping
 * when asked and when the device qualifies. update, the list insert and delete by product id
 * always use mapProductIdIfNeed. Rows come back through convertToPluginVersionTable and
 * getPluginInfoVersionTable, which copy only values of the expected Java types. Null input is
 * reported as -1 rather than 0, and most calls are logged through LogUtil4.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.StringUtils5;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;
import cafebabe.AppDatabase;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插件包版本相关数据库表增删查改，内部数据库表名为 PluginInfoVersionTable
 *
 *
 */
public class PluginInfoVersionTableManager {
    /**
     * 表名，内部数据库中对应的表格名字为 PluginInfoVersionTable
     */
    public static final String DATABASE_TABLE = "PluginInfoVersionTable";
    /**
     * ID 字段
     */
    private static final String COLUMN_ID = "id";

    /**
     * 产品 ID 字段
     */
    private static final String COLUMN_PRODUCT_ID = "proId";

    /**
     * 插件包版本名字段
     */
    private static final String COLUMN_VERSION_NAME = "versionName";

    /**
     * 插件包版本号字段
     */
    private static final String COLUMN_VERSION_CODE = "versionCode";

    /**
     * 灰测手机字段
     */
    public static final String COLUMN_GRAY_PHONE_ID = "grayPhoneId";

    /**
     * 初始化 size
     */
    private static final int LIST_INIT_SIZE = 2;

    /**
     * 创建该数据表的执行语句
     */
    public static final String CREATE_TABLE_SQL;
    private static final String TAG = PluginInfoVersionTableManager.class.getSimpleName();
    /**
     * 初始化 stringBuild 的 size
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;

    /**
     * Returned for null or empty input, so it differs from a real count of 0.
     */
    private static final long DB_OPERATOR_LONG_RESULT = -1L;
    private static final int DB_OPERATOR_INT_RESULT = -1;
    /**
     * Projection used by every query here. getPluginInfoVersionTable reads each of these names.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID,
            COLUMN_PRODUCT_ID,
            COLUMN_VERSION_NAME,
            COLUMN_VERSION_CODE,
            COLUMN_GRAY_PHONE_ID
    };

    static {
        // The capacity of 21 is only a start, and the builder grows as needed. The first two
        // appends give "create table  IF NOT EXISTS " with two spaces, which SQL ignores.
        StringBuilder stringBuilder = new StringBuilder(STRING_BUILDER_INIT_SIZE);
        stringBuilder.append("create table ")
                .append(" IF NOT EXISTS ")
                .append(DATABASE_TABLE)
                .append("(")
                .append(COLUMN_ID)
                .append(" integer primary key autoincrement,")
                .append(COLUMN_PRODUCT_ID)
                .append(" NVARCHAR(128),")
                .append(COLUMN_VERSION_NAME)
                .append(" NVARCHAR(128),")
                .append(COLUMN_VERSION_CODE)
                .append(" integer,")
                .append(COLUMN_GRAY_PHONE_ID)
                .append(" NVARCHAR(128)")
                .append(")");
        // This is assigned in the static block, so CREATE_TABLE_SQL is ready before any static
        // method of the class runs.
        CREATE_TABLE_SQL = stringBuilder.toString();
    }

    private PluginInfoVersionTableManager() {
    }

    /**
     * Each map is one row. Null maps are skipped, and the list starts at capacity 2 and grows as
     * rows are added.
     */
    private static ArrayList<PluginInfoVersionTable> convertToPluginVersionTable(List<Map<String, Object>> cursor) {
        ArrayList<PluginInfoVersionTable> tableList = new ArrayList<>(LIST_INIT_SIZE);
        for (Map<String, Object> map : cursor) {
            if (map == null) {
                continue;
            }
            tableList.add(getPluginInfoVersionTable(map));
        }
        return tableList;
    }

    /**
     * 删除数据
     *
     * @param table 要删除的数据
     * @return 删除 table 数量
     */
    public static int delete(PluginInfoVersionTable table) {
        LogUtil4.infoWithFile(true, TAG, " delete pluginInfoVersionTable");
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " delete param table == null");
            return DB_OPERATOR_INT_RESULT;
        }
        // The id goes into the query as text through string concatenation, so 5 becomes "5". Both
        // the id and the product id must match the stored row.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE,
                COLUMN_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? ",
                new String[] {table.getId() + "", table.getProductId()});
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 根据产品 id 获取插件版本信息表格数据
     *
     * @param productId 根据产品 id 来获取数据
     * @param useArkUiX 是否使用 ArkUix
     * @return 返回获取到的第一个数据
     */
    public static PluginInfoVersionTable get(String productId, boolean useArkUiX) {
        LogUtil4.infoWithFile(true, TAG, " get pluginInfoVersionTable");
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, " get param productId == null");
            return null;
        }
        String whereClause = COLUMN_PRODUCT_ID + " = ? ";
        String realPid;
        // The ArkUiX mapping is used only when the flag is set and the device qualifies; otherwise
        // the general mapping applies. getContentValue makes the same choice, so get with a given
        // flag looks under the id that insert stored with the same flag.
        if (useArkUiX && ProductUtils.isArkUiXPluginDevice(productId)) {
            realPid = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        } else {
            realPid = ProductUtils.mapProductIdIfNeed(productId);
        }
        String[] selectionArgs = {realPid};
        // Only the first matching row is returned, or null when there is none.
        return CommonUtils2.firstOrNull(convertToPluginVersionTable(AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, whereClause, selectionArgs)));
    }

    /**
     * 查询所有数据
     *
     * @return 返回所有版本数据
     */
    public static List<PluginInfoVersionTable> getAll() {
        ArrayList<PluginInfoVersionTable> tableList = convertToPluginVersionTable(AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, null, null));
        LogUtil4.infoWithFile(true, TAG, "getAll() ");
        return tableList;
    }

    /**
     * The table must not be null, and every caller checks this first.
     */
    private static ContentValues getContentValue(PluginInfoVersionTable table, boolean useArkUiX) {
        ContentValues contentValues = new ContentValues();
        String productId = table.getProductId();
        String realPid;
        if (useArkUiX && ProductUtils.isArkUiXPluginDevice(productId)) {
            realPid = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        } else {
            realPid = ProductUtils.mapProductIdIfNeed(productId);
        }
        // If the mapped id is empty, the product id column is left out of the values.
        if (!TextUtils.isEmpty(realPid)) {
            contentValues.put(COLUMN_PRODUCT_ID, realPid);
        }

        if (!TextUtils.isEmpty(table.getVersionName())) {
            contentValues.put(COLUMN_VERSION_NAME, table.getVersionName());
        }

        // versionCode and grayPhoneId are always put. A null grayPhoneId therefore stores NULL,
        // and an update clears any stored value.
        contentValues.put(COLUMN_VERSION_CODE, table.getVersionCode());
        contentValues.put(COLUMN_GRAY_PHONE_ID, table.getGrayPhoneId());
        return contentValues;
    }

    /**
     * Copies a field only when its stored value has the expected Java type: Long for id and
     * versionCode, String for product id and version name. Any other value leaves the field as a
     * new object has it. grayPhoneId is set to null explicitly when it is not a String.
     */
    private static PluginInfoVersionTable getPluginInfoVersionTable(Map<String, Object> cursor) {
        PluginInfoVersionTable pluginInfoVersionTable = new PluginInfoVersionTable();
        Object idobj = cursor.get(COLUMN_ID);
        if (idobj instanceof Long) {
            // intValue narrows the long, so a value beyond the int range wraps around rather than
            // failing.
            pluginInfoVersionTable.setId(((Long) cursor.get(COLUMN_ID)).intValue());
        }
        if (cursor.get(COLUMN_PRODUCT_ID) instanceof String) {
            pluginInfoVersionTable.setProductId((String) cursor.get(COLUMN_PRODUCT_ID));
        }

        if (cursor.get(COLUMN_VERSION_NAME) instanceof String) {
            pluginInfoVersionTable.setVersionName((String) cursor.get(COLUMN_VERSION_NAME));
        }
        if (cursor.get(COLUMN_VERSION_CODE) instanceof Long) {
            pluginInfoVersionTable.setVersionCode(((Long) cursor.get(COLUMN_VERSION_CODE)).intValue());
        }
        final Object grayPhonneidObj = cursor.get(COLUMN_GRAY_PHONE_ID);
        if (grayPhonneidObj instanceof String) {
            pluginInfoVersionTable.setGrayPhoneId((String) grayPhonneidObj);
        } else {
            pluginInfoVersionTable.setGrayPhoneId(null);
        }
        return pluginInfoVersionTable;
    }

    /**
     * 插入数据
     *
     * @param table 插入的数据
     * @param useArkUiX 是否使用 ArkUiX
     * @return 插入量大小
     */
    public static long insert(PluginInfoVersionTable table, boolean useArkUiX) {
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " insert param table == null");
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues contentValues = getContentValue(table, useArkUiX);
        // Returns the result of the database insert. A null table gives -1 without a database
        // call.
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        LogUtil4.infoWithFile(true, TAG, " insert() pluginInfoVersionTable count = ", count);
        return count;
    }

    /**
     * 更新数据
     *
     * @param table 更新的数据
     * @return 更新数量
     */
    public static int update(PluginInfoVersionTable table) {
        LogUtil4.infoWithFile(true, TAG, " update pluginInfoVersionTable");
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, " update param table == null");
            return DB_OPERATOR_INT_RESULT;
        }
        // No flag is taken, so the general mapping is always used, even for ArkUiX devices. The
        // row is found by id and the product id as given, and the product id written is the mapped
        // one.
        ContentValues contentValues = getContentValue(table, false);
        return AppGlobals.getDatabase().update(DATABASE_TABLE,
                contentValues,
                COLUMN_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? ",
                new String[] {table.getId() + "", table.getProductId()});
    }

    /**
     * 批量插入数据
     *
     * @param tables 插入的数据
     * @return 插入数目大小
     */
    public static long insert(List<PluginInfoVersionTable> tables) {
        LogUtil4.infoWithFile(true, TAG, " insert PluginInfoVersionTableList");
        // Null and empty lists both give -1. Null entries are skipped, and each remaining entry is
        // mapped without ArkUiX.
        if (tables == null || tables.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, " inserts param tableList == null");
            return DB_OPERATOR_LONG_RESULT;
        }

        AppDatabase database = AppGlobals.getDatabase();
        List<ContentValues> contentValueList = new ArrayList<>(LIST_INIT_SIZE);
        for (PluginInfoVersionTable table : tables) {
            if (table == null) {
                continue;
            }
            ContentValues contentValues = getContentValue(table, false);
            contentValueList.add(contentValues);
        }
        // Returns whatever batchInsert returns for the whole list.
        long count = database.batchInsert(DATABASE_TABLE, contentValueList);
        LogUtil4.infoWithFile(true, TAG, " insertTableList() count = ", count);
        return count;
    }

    /**
     * 删除数据
     *
     * @param productId 要删除的数据 id
     * @return 删除的数量
     */
    public static int delete(String productId) {
        LogUtil4.infoWithFile(true, TAG, " delete pluginInfoVersionTable productId=", productId);
        // An empty id gives -1 with no database call. Otherwise the general mapping is applied
        // before matching, so rows stored under the mapped id are removed.
        if (StringUtils5.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, " delete param productId is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE,
                COLUMN_PRODUCT_ID + " = ? ",
                new String[] {ProductUtils.mapProductIdIfNeed(productId)});
        LogUtil4.infoWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 删除数据
     *
     * @return 清除数据的数量
     */
    public static int delete() {
        // A null where clause removes every row, and the number removed is returned.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, " deleteAll() count = ", count);
        return count;
    }
}
