/*
 * Maps rows of DeviceVersionInfoDataTable, which holds version records per product with a matched
 * flag, to and from DeviceVersionInfoTable objects through the database from AppGlobals. Reads
 * query with the COLUMNS projection and pass the rows to convertToTables. Writes build their
 * values in getContentValue, which leaves out empty strings and always writes the three integer
 * columns. Lookups and deletes are keyed by product id, getMatched also requires matched = 1, and
 * update matches product id, category, app version match and version together. The class keeps no
 * state of its own between calls.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.CommonUtils2;
import cafebabe.AppGlobals;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceVersionInfoDataTableManager {
    private static final String TAG = "DeviceVersionInfoDataTableManager";

    /**
    * id
    */
    public static final String COLUMN_ID = "_id";
    /**
    * 产品id
    */
    public static final String COLUMN_PRODUCT_ID = "prodId";

    /**
    * 产品版本
    */
    public static final String COLUMN_VERSION = "version";
    /**
    * 产品版本code
    */
    public static final String COLUMN_VERSION_CODE = "versionCode";

    /**
    * 产品分类
    */
    public static final String COLUMN_CATEGORY = "category";

    /**
    * 产品状态
    */
    public static final String COLUMN_STATUS = "status";

    /**
     * app版本匹配
     */
    public static final String COLUMN_APP_VERSION_MATCH = "appVersionMatch";

    /**
     * matched
     */
    public static final String COLUMN_MATCHED = "matched";

    /**
     * Projection used by every query here. "_id" is the same name as COLUMN_ID, but
     * convertToTables never reads it, so returned objects carry no row id.
     */
    private static final String[] COLUMNS = {
        "_id",
        COLUMN_PRODUCT_ID,
        COLUMN_VERSION,
        COLUMN_VERSION_CODE,
        COLUMN_CATEGORY,
        COLUMN_STATUS,
        COLUMN_APP_VERSION_MATCH,
        COLUMN_MATCHED,
    };

    /**
     * 数据库表的名字
     */
    public static final String DATABASE_TABLE = "DeviceVersionInfoDataTable";

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder("").append("create table  IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_PRODUCT_ID)
        .append(" NVARCHAR(128),")
        .append(COLUMN_VERSION)
        .append(" NVARCHAR(128),")
        .append(COLUMN_VERSION_CODE)
        .append(" integer,")
        .append(COLUMN_CATEGORY)
        .append(" NVARCHAR(128),")
        .append(COLUMN_STATUS)
        .append(" integer,")
        .append(COLUMN_APP_VERSION_MATCH)
        .append(" NVARCHAR(256),")
        .append(COLUMN_MATCHED)
        .append(" integer")
        .append(")")
        .toString();

    /**
     * Default passed to toIntOrDefault for both the status and the matched columns when rows are
     * read.
     */
    private static final int DEFAULT_STATUS = 0;

    /**
     * Default passed to toIntOrDefault for the versionCode column when rows are read.
     */
    private static final int DEFAULT_VERSION = 0;

    /**
     * Turns query rows, one map per row keyed by column name, into table objects. A null result
     * gives an empty list, and null maps are skipped. The size given to the ArrayList is only a
     * starting capacity.
     */
    private ArrayList<DeviceVersionInfoTable> convertToTables(List<Map<String, Object>> cursor) {
        if (cursor == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<DeviceVersionInfoTable> tables = new ArrayList<>(cursor.size());
        for (Map<String, Object> map : cursor) {
            if (map == null) {
                continue;
            }
            DeviceVersionInfoTable table = new DeviceVersionInfoTable();
            table.setProductId(TypeConverter.toStringOrEmpty(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_PRODUCT_ID)));
            table.setVersion(TypeConverter.toStringOrEmpty(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_VERSION)));
            table.setVersionCode(CommonUtils2.toIntOrDefault(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_VERSION_CODE), DEFAULT_VERSION));
            table.setCategory(TypeConverter.toStringOrEmpty(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_CATEGORY)));
            table.setStatus(CommonUtils2.toIntOrDefault(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_STATUS), DEFAULT_STATUS));
            table.setAppVersionMatch(TypeConverter.toStringOrEmpty(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_APP_VERSION_MATCH)));
            table.setMatched(CommonUtils2.toIntOrDefault(map.get(
                DeviceVersionInfoDataTableManager.COLUMN_MATCHED), DEFAULT_STATUS));
            tables.add(table);
        }
        return tables;
    }

    /**
     * Builds the values for insert and update. String columns are put only when non-empty, so an
     * insert leaves them NULL and an update keeps the stored value. versionCode, status and
     * matched are always put, so update always overwrites them with the object's values. A null
     * table yields empty values, although every caller already skips null.
     */
    private ContentValues getContentValue(DeviceVersionInfoTable table) {
        ContentValues contentValues = new ContentValues();
        if (table == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(table.getProductId())) {
            contentValues.put(COLUMN_PRODUCT_ID, table.getProductId());
        }
        if (!TextUtils.isEmpty(table.getVersion())) {
            contentValues.put(COLUMN_VERSION, table.getVersion());
        }

        contentValues.put(COLUMN_VERSION_CODE, table.getVersionCode());

        if (!TextUtils.isEmpty(table.getCategory())) {
            contentValues.put(COLUMN_CATEGORY, table.getCategory());
        }
        contentValues.put(COLUMN_STATUS, table.getStatus());
        if (!TextUtils.isEmpty(table.getAppVersionMatch())) {
            contentValues.put(COLUMN_APP_VERSION_MATCH, table.getAppVersionMatch());
        }
        contentValues.put(COLUMN_MATCHED, table.getMatched());

        return contentValues;
    }

    /**
     * 清除数据
     */
    public void clear() {
        AppDatabase database = AppGlobals.getDatabase();
        // A null where clause and null arguments delete every row of the table.
        database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除数据
     * @param productId 产品id
     */
    public void delete(String productId) {
        // An empty id returns before the database is touched, so no delete runs with an empty
        // argument.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        String[] selectionArgs = {productId};
        String whereClause = COLUMN_PRODUCT_ID + " = ? ";
        // Removes every row with this product id, because the schema does not make the id unique.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, selectionArgs);
    }

    /**
     * Returns all rows for the product id, possibly several, in the order the query gives them. An
     * empty id gives an empty list without running a query.
     */
    public List<DeviceVersionInfoTable> get(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        String[] selectionArgs = {productId};
        return convertToTables(AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_PRODUCT_ID + " = ? ", selectionArgs));
    }

    public List<DeviceVersionInfoTable> getAll() {
        // Reads every row and converts it with the same rules as get.
        return convertToTables(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 获取满足匹配的终端app版本
     *
     * @param productId 产品id
     * @return 匹配过的数据对象
     */
    public DeviceVersionInfoTable getMatched(String productId) {
        // An empty id gives null, the same result as no matching row, so callers handle both cases
        // alike.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(productId);
        // The string "1" is bound against the integer matched column. SQLite applies the column's
        // integer affinity to the bound value, so it compares as the number 1.
        selectionArgs.add(String.valueOf(1)); // 1表示匹配上了
        String selection = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_MATCHED + " = ? ";
        // Several rows may meet both conditions. Only the first converted row is returned, or null
        // when none match.
        return CommonUtils2.firstOrNull(convertToTables(AppGlobals.getDatabase().query(
            DATABASE_TABLE, COLUMNS, selection, selectionArgs.toArray(new String[] {}))));
    }

    /**
     * 插入数据
     *
     * @param table 实体类对象
     */
    public void insert(DeviceVersionInfoTable table) {
        if (table == null) {
            return;
        }
        ContentValues contentValues = getContentValue(table);
        // No uniqueness rule exists on product id, so inserting the same product twice leaves two
        // rows.
        AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 更新数据
     *
     * @param table 表类
     */
    public void update(DeviceVersionInfoTable table) {
        if (table == null) {
            return;
        }
        // The row is found by product id, category, app version match and version together, so
        // changing any of these four creates no new row; the update simply matches nothing. If one
        // of them is empty, it is also not in the values, and it matches a stored NULL or empty
        // value.
        ContentValues contentValues = getContentValue(table);
        // The argument order must follow the four placeholders in selection: product id, category,
        // app version match, version.
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(table.getProductId());
        selectionArgs.add(TypeConverter.toStringOrEmpty(table.getCategory()));
        selectionArgs.add(TypeConverter.toStringOrEmpty(table.getAppVersionMatch()));
        selectionArgs.add(TypeConverter.toStringOrEmpty(table.getVersion()));
        // IFNULL turns a stored NULL into '' so that it compares equal to an empty argument. A
        // plain "= ?" never matches NULL.
        String selection = COLUMN_PRODUCT_ID + " = ? and IFNULL(" + COLUMN_CATEGORY + ", '') = ? and IFNULL("
            + COLUMN_APP_VERSION_MATCH + ", '') = ? and IFNULL(" + COLUMN_VERSION + ", '') = ? ";
        AppGlobals.getDatabase().update(
            DATABASE_TABLE, contentValues, selection, selectionArgs.toArray(new String[] {}));
    }

    /**
     * 批量插入数据
     *
     * @param tables 表集合
     */
    public void insert(List<DeviceVersionInfoTable> tables) {
        // Null and empty lists both return without calling batchInsert.
        if (tables == null) {
            return;
        }
        if (tables.isEmpty()) {
            return;
        }
        List<ContentValues> tableValuesList = new ArrayList<>(tables.size());
        for (DeviceVersionInfoTable table : tables) {
            // Null entries are skipped. If every entry is null, batchInsert still receives an
            // empty list.
            if (table == null) {
                continue;
            }
            tableValuesList.add(getContentValue(table));
        }
        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, tableValuesList);
    }
}
