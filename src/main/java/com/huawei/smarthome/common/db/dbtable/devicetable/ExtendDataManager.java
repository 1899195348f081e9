/*
 * Keeps one JSON text blob per device id in a SQLite table, through instance methods that each
 * fetch the shared database from AppGlobals.getDatabase(). Writes turn an ExtendDataTable into
 * ContentValues with getContentValue, which leaves out _id so the autoincrement column numbers new
 * rows. Reads turn query row maps back into ExtendDataTable objects with convertToTable.
 * Device-level methods select rows with the "devId = ? " clause, while getAllChild scans the whole
 * table and filters in memory by parsing each blob and comparing a gateway id nested inside it.
 * clear and the no-argument delete both empty the table; only delete logs and returns the count.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备有修改需要保存到数据库的信息
 *
 */
public class ExtendDataManager {
    /**
     * Capacity of the one-element list handed to deleteAndInsert in insertOrUpdate.
     */
    private static final int DEFAULT_INITIAL_CAPACITY = 1;

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "ExtendDataTable";

    /**
     * 表的列名 -- ID
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 表的列名 -- 设备ID
     */
    public static final String COLUMN_DEVICE_ID = "devId";

    /**
     * 表的列名 -- 存储的JSON数据
     */
    public static final String COLUMN_DATA = "data";

    /**
     * JSON数据中的字段名 -- 设备网关
     */
    private static final String GATEWAY = "gatewayID";

    /**
     * Projection for get and getAllChild; convertToTable reads each row map under these same
     * names.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_DEVICE_ID, COLUMN_DATA};

    /**
     * 数据库无效值常量
     */
    private static final int INVALID_VALUE = 0;

    /**
     * 数据库建表语句
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + DATABASE_TABLE + "(" + COLUMN_ID
            + " integer primary key autoincrement," + COLUMN_DEVICE_ID + " NVARCHAR(256)," + COLUMN_DATA + " text" + ")";

    private static final String KEY_DATA = "data";

    /**
     * Name of the field inside the gatewayID object that getAllChild compares with the requested
     * gateway id.
     */
    private static final String KEY_GATEWAY_ID = "gID";

    private static final String TAG = "ExtendDataManager";

    /**
     * Selection shared by delete, get, insertIfNone, insertOrUpdate and update; devId has no
     * unique constraint in CREATE_TABLE_SQL, so it can match several rows.
     */
    private static final String SELECT_APPEND = "devId = ? ";

    /**
     * Null input gives an empty list, and null row maps are skipped rather than converted.
     */
    private List<ExtendDataTable> convertToTable(List<Map<String, Object>> listData) {
        if (listData == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<ExtendDataTable> dataList = new ArrayList<>(listData.size());
        for (Map<String, Object> data : listData) {
            if (data == null) {
                continue;
            }
            ExtendDataTable table = new ExtendDataTable();
            // An _id that CommonUtils2.toIntOrDefault cannot convert becomes 0; the text columns
            // go through TypeConverter.toStringOrEmpty.
            table.setId(CommonUtils2.toIntOrDefault(data.get(COLUMN_ID), 0));
            table.setDeviceId(TypeConverter.toStringOrEmpty(data.get(COLUMN_DEVICE_ID)));
            table.setData(TypeConverter.toStringOrEmpty(data.get(COLUMN_DATA)));
            dataList.add(table);
        }
        return dataList;
    }

    /**
     * _id is left out, so inserts get a fresh autoincrement id and updates never rewrite it; table
     * must be non-null, and every caller checks that first.
     */
    private ContentValues getContentValue(ExtendDataTable table) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DEVICE_ID, table.getDeviceId());
        values.put(COLUMN_DATA, table.getData());
        return values;
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        AppDatabase dataSource = AppGlobals.getDatabase();
        dataSource.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除数据
     *
     * @param table 删除请求
     */
    public void delete(ExtendDataTable table) {
        if (table == null) {
            return;
        }
        AppDatabase dataSource = AppGlobals.getDatabase();
        // Removes every row whose devId equals this entry's device id, whatever its _id or data.
        String[] selectionArgs = new String[]{table.getDeviceId()};
        int count = dataSource.delete(DATABASE_TABLE, SELECT_APPEND, selectionArgs);
        LogUtil4.infoWithFile(true, TAG, " ExtendDataManager | delete() count = ", count);
    }

    /**
     * 查询指定数据
     *
     * @param deviceId devId
     * @return 数据库信息
     */
    public ExtendDataTable get(String deviceId) {
        String[] selectionArgs = new String[]{deviceId};
        AppDatabase dataSource = AppGlobals.getDatabase();
        // If several rows share the devId, firstOrNull picks from them in the order the query
        // returned them.
        List<Map<String, Object>> listData = dataSource.query(DATABASE_TABLE, COLUMNS, SELECT_APPEND, selectionArgs);
        return CommonUtils2.firstOrNull(convertToTable(listData));
    }

    /**
     * 获取网关下所有设备数据
     *
     * @param gatewayId 网关ID
     * @return 网关下的设备数据
     */
    public List<ExtendDataTable> getAllChild(String gatewayId) {
        AppDatabase dataSource = AppGlobals.getDatabase();
        // The whole table is read with no selection, because the gateway id lives inside the JSON
        // text and not in a column.
        List<Map<String, Object>> listData = dataSource.query(DATABASE_TABLE, COLUMNS, null, null);
        List<ExtendDataTable> dataList = convertToTable(listData);
        List<ExtendDataTable> newDataList = new ArrayList<>(dataList.size());
        for (ExtendDataTable table : dataList) {
            if (table == null) {
                continue;
            }
            String data = table.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            try {
                // Expected shape, e.g. {"data":{"gatewayID":{"gID":"g1"}}}: take the outer
                // object's "data" object, then its "gatewayID" object, whose gID "g1" must equal
                // gatewayId for the row to be kept.
                JSONObject parseObject = JSON.parseObject(data);
                JSONObject obj = FastJsonUtils2.getJsonObject(parseObject, "data");
                if (obj == null) {
                    continue;
                }
                JSONObject gateway = obj.getJSONObject(GATEWAY);
                // TextUtils.equals treats two nulls as equal, so a null gatewayId matches a
                // gateway object that has no gID.
                if (gateway != null && TextUtils.equals(gatewayId, gateway.getString(KEY_GATEWAY_ID))) {
                    newDataList.add(table);
                }
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException excep) {
                LogUtil4.errorWithFile(true, TAG, "getAllChild exception");
            }
        }
        return newDataList;
    }

    /**
     * 插入数据
     *
     * @param table 插入数据请求
     * @return 数据库表中对应条目
     */
    public long insertIfNone(ExtendDataTable table) {
        if (table == null) {
            return INVALID_VALUE;
        }
        String[] selectionArgs = new String[]{table.getDeviceId()};
        AppDatabase dataSource = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValue(table);
        // The query with a null projection only tests whether any row has this devId; if one
        // exists, the table is left unchanged and 0 is returned.
        List<Map<String, Object>> listData = dataSource.query(DATABASE_TABLE, null, SELECT_APPEND, selectionArgs);
        if (listData.isEmpty()) {
            long id = dataSource.insert(DATABASE_TABLE, null, contentValues);
            return id;
        }
        return INVALID_VALUE;
    }

    /**
     * 插入或更新数据
     *
     * @param table 插入或更新请求
     * @return 数据库表中对应条目
     */
    public long insertOrUpdate(ExtendDataTable table) {
        if (table == null) {
            return INVALID_VALUE;
        }
        String[] selectionArgs = new String[]{table.getDeviceId()};
        AppDatabase dataSource = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValue(table);
        List<ContentValues> values = new ArrayList<ContentValues>(DEFAULT_INITIAL_CAPACITY);
        values.add(contentValues);
        // The single row and the devId selection go to deleteAndInsert, and its long result is
        // returned unchanged.
        long id = dataSource.deleteAndInsert(DATABASE_TABLE, values, SELECT_APPEND, selectionArgs);
        return id;
    }

    /**
     * 更新数据库表
     *
     * @param table 更新请求
     * @return 更新数据库表中对应条目
     */
    public long update(ExtendDataTable table) {
        String method = " ExtendDataManager | update() count = ";
        if (table == null) {
            return INVALID_VALUE;
        }
        AppDatabase dataSource = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValue(table);
        String[] selectionArgs = new String[]{table.getDeviceId()};
        // Writes devId and data onto every row matching the device id, then logs and returns the
        // number of affected rows.
        long count = dataSource.update(DATABASE_TABLE, contentValues, SELECT_APPEND, selectionArgs);
        LogUtil4.infoWithFile(true, TAG, method, count);
        return count;
    }

    /**
     * 删除所有设备数据
     *
     * @return int该表所有数据条目
     */
    public int delete() {
        String method = " ExtendDataManager | delete() count = ";
        String logMsg = "delete rules info.";
        AppDatabase dataSource = AppGlobals.getDatabase();
        // Null selection removes all rows; unlike clear, this logs the count and returns it.
        int count = dataSource.delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, method, count, logMsg);
        return count;
    }
}
