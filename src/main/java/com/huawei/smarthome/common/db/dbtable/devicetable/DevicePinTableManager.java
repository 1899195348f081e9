/*
 * Reads and writes the DevicePinTable table through AppGlobals.getDatabase(). Writes turn
 * DevicePinTable objects into ContentValues with getContentValues. getAllDevicePin reads rows as
 * column-name maps, which convertMapToDevicePin turns back into objects. The batch methods do
 * nothing on a null or empty list and skip null entries, and updatePinTable inserts or updates one
 * row keyed by its hash index. The schema requires hashIndex to be non-null but does not make it
 * unique.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DevicePinTableManager {
    private static final String TAG = DevicePinTableManager.class.getSimpleName();

    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "DevicePinTable";

    /**
     * hash索引
     */
    private static final String COLUMN_HASH_INDEX = "hashIndex";

    /**
     * Pin码
     */
    private static final String COLUMN_PIN_VALUE = "pinValue";

    /**
     * 上传标记
     */
    private static final String COLUMN_UPLOAD_FLAG = "uploadFlag";

    private static final String[] COLUMNS =
        { COLUMN_HASH_INDEX, COLUMN_PIN_VALUE, COLUMN_UPLOAD_FLAG };

    /**
     * PIN认证信息建表SQL
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_HASH_INDEX).append(" NVARCHAR(64) not null,").append(COLUMN_PIN_VALUE)
        .append(" nvarchar(128),").append(COLUMN_UPLOAD_FLAG).append(" integer")
        .append(")").toString();

    /**
     * Only static members are used; no instances are made.
     */
    private DevicePinTableManager() {
        // empty
    }

    /**
     * 批量删除PIN认证信息表格.
     *
     * @param publicKeyInfoList PinKey列表
     */
    public static void batchDelete(List<DevicePinTable> publicKeyInfoList) {
        LogUtil.info(true, TAG, "DevicePinTableManager batchDelete");
        if ((publicKeyInfoList == null) || (publicKeyInfoList.isEmpty())) {
            return;
        }
        // Each non-null entry adds one single-element array that binds its hash index to the '?'
        // in whereClause; entries h1 and h2 give [[h1], [h2]].
        List<String[]> argsArray = new ArrayList<>(publicKeyInfoList.size());
        for (int i = 0; i < publicKeyInfoList.size(); i++) {
            DevicePinTable publicKeyInfoTable = publicKeyInfoList.get(i);
            if (publicKeyInfoTable != null) {
                String[] strArray = new String[] { publicKeyInfoTable.getHashIndex() };
                argsArray.add(strArray);
            }
        }
        String whereClause = COLUMN_HASH_INDEX + "= ?";
        AppGlobals.getDatabase().batchDelete(DATABASE_TABLE, whereClause, argsArray);
    }

    /**
     * 批量插入.
     *
     * @param dbTableList db表
     */
    public static void batchInsert(List<DevicePinTable> dbTableList) {
        LogUtil.info(true, TAG, "DevicePinTableManager batchInsert");
        if ((dbTableList == null) || (dbTableList.isEmpty())) {
            return;
        }
        // Null entries are skipped, so fewer rows can be inserted than the list holds.
        List<ContentValues> cvList = new ArrayList<>(dbTableList.size());
        for (int i = 0; i < dbTableList.size(); i++) {
            DevicePinTable table = dbTableList.get(i);
            if (table != null) {
                cvList.add(getContentValues(table));
            }
        }

        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, cvList);
    }

    /**
     * 批量更新
     *
     * @param publicKeyInfoList 待更新列表
     */
    public static void batchUpdate(List<DevicePinTable> publicKeyInfoList) {
        LogUtil.info(true, TAG, "DevicePinTableManager batchUpdate");
        if (publicKeyInfoList == null || publicKeyInfoList.isEmpty()) {
            return;
        }

        // Both lists are filled in the same step, so position i in the values and in the arguments
        // belongs to the same entry even when null entries are skipped.
        List<String[]> argsArray = new ArrayList<>(publicKeyInfoList.size());
        List<ContentValues> cvList = new ArrayList<>(publicKeyInfoList.size());
        for (int i = 0; i < publicKeyInfoList.size(); i++) {
            DevicePinTable publicKeyInfoTable = publicKeyInfoList.get(i);
            if (publicKeyInfoTable != null) {
                String[] strArray = new String[] { publicKeyInfoTable.getHashIndex() };
                argsArray.add(strArray);
                cvList.add(getContentValues(publicKeyInfoTable));
            }
        }

        String whereClause = COLUMN_HASH_INDEX + "= ?";
        AppGlobals.getDatabase().batchUpdate(DATABASE_TABLE, cvList, whereClause, argsArray);
    }

    private static DevicePinTable convertMapToDevicePin(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        // Rows without a hashIndex key give null, which getDevicePinList drops. A key that is
        // present but holds null still yields an object, with a null hash index.
        if (!map.containsKey(COLUMN_HASH_INDEX)) {
            return null;
        }

        DevicePinTable devicePinTable = new DevicePinTable();
        // Values of another type are left at their defaults: null for the strings, 0 for the flag.
        // For example, {hashIndex: "h", uploadFlag: 1L} gives a null PIN and flag 1.
        if (map.get(COLUMN_HASH_INDEX) instanceof String) {
            devicePinTable.setHashIndex((String) map.get(COLUMN_HASH_INDEX));
        }
        if (map.get(COLUMN_PIN_VALUE) instanceof String) {
            devicePinTable.setPinValue((String) map.get(COLUMN_PIN_VALUE));
        }
        if (map.get(COLUMN_UPLOAD_FLAG) instanceof Long) {
            // intValue keeps the low 32 bits, so 4294967297L becomes 1.
            devicePinTable.setUploadFlag(((Long) map.get(COLUMN_UPLOAD_FLAG)).intValue());
        }
        return devicePinTable;
    }

    /**
     * 删除表格
     */
    public static void delete() {
        LogUtil.info(true, TAG, "DevicePinTableManager delete");
        AppDatabase db = AppGlobals.getDatabase();
        // Removes every row but keeps the table.
        String deleteSql = "delete from " + DATABASE_TABLE;
        db.execSql(deleteSql);
    }

    /**
     * 获取数据库中所有设备保存的PIN密钥信息列表
     *
     * @return 设备密钥信息表列表
     */
    public static List<DevicePinTable> getAllDevicePin() {
        String selectSql = "select * from " + DATABASE_TABLE;
        // Returns an empty list, not null, when the query gives no rows.
        return getDevicePinList(AppGlobals.getDatabase().rawQuery(selectSql, null));
    }

    /**
     * 根据设备密钥信息表获取数据库信息
     *
     * @param dbTable 设备密钥信息表
     * @return 数据库条件
     */
    private static ContentValues getContentValues(DevicePinTable dbTable) {
        // A null or empty hash index or PIN is left out rather than written as empty. On update
        // that leaves the stored PIN as it was; on insert the column gets no value. The upload
        // flag is always written, 0 included.
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(dbTable.getHashIndex())) {
            contentValues.put(COLUMN_HASH_INDEX, dbTable.getHashIndex());
        }

        if (!TextUtils.isEmpty(dbTable.getPinValue())) {
            contentValues.put(COLUMN_PIN_VALUE, dbTable.getPinValue());
        }

        contentValues.put(COLUMN_UPLOAD_FLAG, dbTable.getUploadFlag());

        return contentValues;
    }

    private static List<DevicePinTable> getDevicePinList(
        List<Map<String, Object>> dbColumsValues) {
        if (dbColumsValues == null || dbColumsValues.isEmpty()) {
            return CommonUtils.newEmptyArrayList(DevicePinTable.class);
        }
        int count = dbColumsValues.size();
        List<DevicePinTable> devicePinList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Rows that cannot be converted are dropped, so the list can be shorter than the query
            // result.
            DevicePinTable table = convertMapToDevicePin(dbColumsValues.get(i));
            if (table != null) {
                devicePinList.add(table);
            }
        }
        return devicePinList;
    }

    /**
     * 根据HashIndex更新PIN认证信息表
     *
     * @param dbTable 待更新的表
     */
    public static void updatePinTable(DevicePinTable dbTable) {
        LogUtil.info(true, TAG, "DevicePinTableManager updatePinTable");

        // A hash index is required because it keys both the count and the update.
        if ((dbTable == null) || (TextUtils.isEmpty(dbTable.getHashIndex()))) {
            return;
        }

        ContentValues contentValues = getContentValues(dbTable);
        String whereClause = COLUMN_HASH_INDEX + "= ?";
        String[] whereArgs = new String[] { dbTable.getHashIndex() };
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // Counts matching rows first. With 0 the row is inserted; otherwise every row with that
        // hash index is updated, so two duplicate rows both get the new values.
        int result = appDatabase.countQuery("select count(*) from " + DATABASE_TABLE
            + " where " + whereClause, whereArgs);
        if (result > 0) {
            appDatabase.update(DATABASE_TABLE, contentValues, whereClause, whereArgs);
        } else {
            appDatabase.insert(DATABASE_TABLE, null, contentValues);
        }
    }
}
