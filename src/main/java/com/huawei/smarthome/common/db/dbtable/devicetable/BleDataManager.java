/*
 * Reads and writes BleDataTable rows keyed by user id, product id and key, each carrying a size
 * and a text value. Writes build ContentValues from a BleDataTable that leave out empty text
 * fields, and then insert or update through AppGlobals.getDatabase. Reads query with where clauses
 * built from the same three key columns and turn each result map into a BleDataTable through
 * convertToTable. Several lookups and deletes reject an empty user id first and return -1 or null
 * without touching the database. The class holds no fields of its own, so each call fetches the
 * database again.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.TypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ble data manager 操作
 */
public class BleDataManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "BleDataTable";

    /**
     * id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * user id
     */
    public static final String COLUMN_HW_USER_ID = "hwUserID";

    /**
     * product id
     */
    public static final String COLUMN_PRODUCT_ID = "proId";

    /**
     * data size
     */
    public static final String COLUMN_SIZE = "size";

    /**
     * key
     */
    public static final String COLUMN_KEY = "key";

    /**
     * value
     */
    public static final String COLUMN_VALUE = "value";

    /**
     * Log tag constant; none of the shown methods log.
     */
    private static final String TAG = "BleDataManager";

    /**
     * Returned by getTotalSize when either id is empty, so it is distinct from a real total of 0.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Starting value for the size sum, and also the result of insert and update for a null row.
     */
    private static final int INIT_VALUE = 0;

    /**
     * BleDataTable 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_HW_USER_ID)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PRODUCT_ID)
        .append(" NVARCHAR(128),")
        .append(COLUMN_SIZE)
        .append(" long,")
        .append(COLUMN_KEY)
        .append(" NVARCHAR(128) ,")
        .append(COLUMN_VALUE)
        .append(" text")
        .append(")")
        .toString();

    /**
     * database column
     */
    private static final String COLUMNS[] = {
        COLUMN_ID,
        COLUMN_HW_USER_ID,
        COLUMN_PRODUCT_ID,
        COLUMN_SIZE,
        COLUMN_KEY,
        COLUMN_VALUE,
    };

    /**
     * 转换表数据
     *
     * @param list 表数据
     * @return 具体数据内容
     */
    private List<BleDataTable> convertToTable(List<Map<String, Object>> list) {
        // A null query result becomes an empty list rather than null, so the loops in getTotalSize
        // can run without a check.
        if (list == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        // Sized to the raw row count; null rows are skipped, so the list can end up shorter.
        List<BleDataTable> result = new ArrayList<>(list.size());

        for (Map<String, Object> item : list) {
            if (item == null) {
                continue;
            }
            BleDataTable bleDataTable = new BleDataTable();
            // Missing or null text columns are turned into empty strings by toStringOrEmpty rather
            // than left null.
            bleDataTable.setHwUserId(TypeConverter.toStringOrEmpty(item.get(COLUMN_HW_USER_ID)));
            bleDataTable.setProductId(TypeConverter.toStringOrEmpty(item.get(COLUMN_PRODUCT_ID)));
            // -1L is given as the fallback when the size column cannot be read as a long.
            bleDataTable.setSize(CommonUtils2.toLongOrDefault(item.get(COLUMN_SIZE), -1L));
            bleDataTable.setKey(TypeConverter.toStringOrEmpty(item.get(COLUMN_KEY)));
            bleDataTable.setValue(TypeConverter.toStringOrEmpty(item.get(COLUMN_VALUE)));

            result.add(bleDataTable);
        }
        return result;
    }

    /**
     * 获取插入数据库的数据内容
     *
     * @param bleDataTable 具体内容
     * @return 插入数据库信息
     */
    private ContentValues getContentValues(BleDataTable bleDataTable) {
        // Null input yields null ContentValues; the public callers return early on null, so this
        // path is not reached from them.
        if (bleDataTable == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        // Empty text fields are left out, so an insert leaves that column unset and an update
        // leaves its stored value unchanged.
        if (!TextUtils.isEmpty(bleDataTable.getHwUserId())) {
            values.put(COLUMN_HW_USER_ID, bleDataTable.getHwUserId());
        }

        if (!TextUtils.isEmpty(bleDataTable.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, bleDataTable.getProductId());
        }

        // Size is always written, even when it is 0.
        values.put(COLUMN_SIZE, bleDataTable.getSize());

        if (!TextUtils.isEmpty(bleDataTable.getKey())) {
            values.put(COLUMN_KEY, bleDataTable.getKey());
        }

        if (!TextUtils.isEmpty(bleDataTable.getValue())) {
            values.put(COLUMN_VALUE, bleDataTable.getValue());
        }
        return values;
    }

    /**
     * 数据库删除操作
     *
     * @param hwUserId userId
     * @return 删除影响的行数
     */
    public int delete(String hwUserId) {
        // Returns -1 without querying when the user id is null or empty, which keeps a bare delete
        // from matching rows by an empty id.
        if (TextUtils.isEmpty(hwUserId)) {
            return -1;
        }
        String args[] = { hwUserId };
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // Removes every row for the user, whatever its product id or key.
        return appDatabase.delete(DATABASE_TABLE, COLUMN_HW_USER_ID + " = ? ", args);
    }

    /**
     * 数据库查询操作
     *
     * @param hwUserId hwUserId
     * @return data
     */
    public BleDataTable get(String hwUserId) {
        // Returns null for an empty user id, the same result as when no row matches.
        if (TextUtils.isEmpty(hwUserId)) {
            return null;
        }
        String[] args = { hwUserId };
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<BleDataTable> list = convertToTable(
            appDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_HW_USER_ID + " = ? ", args));
        // Only one row is returned; when the user has several product/key rows,
        // CommonUtils2.firstOrNull decides which.
        return CommonUtils2.firstOrNull(list);
    }

    /**
     * 查询数据总大小
     *
     * @param hwUserId   userId
     * @param productId  productId
     * @return 数据总大小
     */
    public long getTotalSize(String hwUserId, @NonNull String productId) {
        // Both ids must be non-empty; otherwise -1 is returned, not 0.
        if (TextUtils.isEmpty(hwUserId) || TextUtils.isEmpty(productId)) {
            return INVALID_VALUE;
        }
        // Sum of the size column over every row matching user and product. For example, rows with
        // sizes 100 and 250 give 350, and no matching rows give 0.
        long size = INIT_VALUE;
        String[] args = { hwUserId, productId };
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<BleDataTable> list = convertToTable(
            appDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ?",
                args));

        for (BleDataTable item : list) {
            if (item == null) {
                continue;
            }
            // A row whose size fell back to -1 during conversion reduces the total by 1.
            size += item.getSize();
        }
        return size;
    }

    /**
     * 插入数据库内容
     *
     * @param bleDataTable bleDataTable
     * @return 插入的行号
     */
    public long insert(BleDataTable bleDataTable) {
        // Null input returns 0 without writing anything.
        if (bleDataTable == null) {
            return INIT_VALUE;
        }
        // Only non-empty text fields plus size are inserted, so the stored row can have unset key
        // or value columns.
        ContentValues contentValues = getContentValues(bleDataTable);
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 查看是否存在用户数据
     *
     * @param bleDataTable bleDataTable
     * @return 是否存在用户数据
     */
    public boolean isExist(BleDataTable bleDataTable) {
        // Null input means no row exists.
        if (bleDataTable == null) {
            return false;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // The three key fields are bound in this order to match the three placeholders in the
        // where clause.
        String[] args = { bleDataTable.getHwUserId(), bleDataTable.getProductId(), bleDataTable.getKey() };
        String sql = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";

        List<Map<String, Object>> list = appDatabase.query(DATABASE_TABLE, COLUMNS, sql, args);
        // True when at least one row matches user, product and key together.
        return !list.isEmpty();
    }

    /**
     * 更新用户信息
     *
     * @param bleDataTable bleDataTable
     * @return 影响的行数
     */
    public long update(BleDataTable bleDataTable) {
        // Null input returns 0 without touching the database.
        if (bleDataTable == null) {
            return INIT_VALUE;
        }
        // Because empty fields are left out, an update can change the size without clearing the
        // stored value.
        ContentValues contentValues = getContentValues(bleDataTable);
        String[] args = { bleDataTable.getHwUserId(), bleDataTable.getProductId(), bleDataTable.getKey() };
        // Rows are matched on all three key columns, so the update only touches the row or rows
        // sharing that exact combination.
        String sql = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";

        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.update(DATABASE_TABLE, contentValues, sql, args);
    }

    /**
     * 根据用户id和产品id删除数据库数据
     *
     * @param hwUserId  userId
     * @param productId productId
     * @return 影响的行数
     */
    public int delete(String hwUserId, String productId) {
        // Only the user id is checked for emptiness here; productId is bound as given.
        if (TextUtils.isEmpty(hwUserId)) {
            return -1;
        }
        // Deletes all keys for one user and product pair.
        String[] args = { hwUserId, productId };
        String sql = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ?";
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.delete(DATABASE_TABLE, sql, args);
    }

    /**
     * 根据用户id、产品id、key获取数据
     *
     * @param hwUserId  hwUserId
     * @param productId productId
     * @param key       key
     * @return 获取的详细信息
     */
    public BleDataTable get(String hwUserId, String productId, String key) {
        // An empty user id returns null before any query; productId and key are not checked.
        if (TextUtils.isEmpty(hwUserId)) {
            return null;
        }
        // Arguments are bound in the order user, product, key to match the where clause.
        String[] args = { hwUserId, productId, key };
        String sql = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<BleDataTable> list = convertToTable(appDatabase.query(DATABASE_TABLE, COLUMNS, sql, args));
        // Returns the first converted row, or whatever CommonUtils2.firstOrNull gives for an empty
        // list.
        return CommonUtils2.firstOrNull(list);
    }

    /**
     * 根据用户id、产品id、key删除数据库内容
     *
     * @param hwUserId  hwUserId
     * @param productId productId
     * @param key       key
     * @return 影响的行数
     */
    public int delete(String hwUserId, String productId, String key) {
        // Returns -1 for an empty user id; otherwise removes the rows matching all three keys.
        if (TextUtils.isEmpty(hwUserId)) {
            return -1;
        }
        String[] args = { hwUserId, productId, key };
        String sql = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.delete(DATABASE_TABLE, sql, args);
    }

    /**
     * 删除所有数据库内数据
     *
     * @return 影响的行数
     */
    public int delete() {
        // With a null where clause every row is removed, across all users.
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.delete(DATABASE_TABLE, null, null);
    }
}
