/*
 * Static helpers that keep one deviceIfttt text per product id in a SQLite table. They fetch the
 * AppDatabase from AppGlobals.getDatabase() on each call instead of holding a handle. Records go
 * in through getContentValue, which requires a product id and turns empty deviceIfttt text into an
 * empty string. Query results come back as lists of column maps, which convertToDeviceIftttTable
 * turns into DeviceIftttTable objects. Lookups, updates and deletes all match on productId.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.TypeConverter;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;
import cafebabe.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作类
 *
 */
public class DeviceIftttManager {
    private static final String DATABASE_TABLE = "DeviceIftttTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_PRODUCT_ID = "productId";

    private static final String COLUMN_DEVICE_IFTTT = "deviceIfttt";

    /**
     * productId is declared not null but not unique, so several rows may share a product id, and
     * getDeviceIfttt then returns only the first.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table IF NOT EXISTS ")
            .append(DATABASE_TABLE).append("(").append(COLUMN_ID)
            .append(" integer primary key autoincrement,").append(COLUMN_PRODUCT_ID)
            .append(" NVARCHAR(256) not null,").append(COLUMN_DEVICE_IFTTT).append(" NTEXT").append(")").toString();

    private static final String TAG = DeviceIftttManager.class.getSimpleName();

    private static final String[] COLUMNS = new String[] { COLUMN_ID, COLUMN_PRODUCT_ID, COLUMN_DEVICE_IFTTT };

    /**
     * Private, so the class is used only through its static methods.
     */
    private DeviceIftttManager() {
    }

    /**
     * 清空数据库
     */
    public static void clear() {
        AppDatabase database = AppGlobals.getDatabase();
        database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 转换为DeviceIftttTable列表
     *
     * @param result 查询结果
     * @return DeviceIftttTable列表
     */
    private static ArrayList<DeviceIftttTable> convertToDeviceIftttTable(List<Map<String, Object>> result) {
        // An empty result is logged and gives an empty list. Null maps are skipped, so the
        // returned list can be shorter than result.
        if (CommonUtils2.isEmpty(result)) {
            LogUtil4.warnWithFile(true, TAG, "Convert fail, parameter is empty.");
            return CommonUtils2.emptyArrayList();
        }
        ArrayList<DeviceIftttTable> deviceIftttTableList = new ArrayList<>(result.size());
        for (Map<String, Object> deviceIftttTable : result) {
            if (deviceIftttTable == null) {
                continue;
            }
            deviceIftttTableList.add(generateDeviceIfttt(deviceIftttTable));
        }
        return deviceIftttTableList;
    }

    /**
     * 删除DeviceIftttTable表中内容
     *
     * @param productId 产品Id
     */
    public static void delete(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "delete fail, productId is empty.");
            return;
        }
        AppDatabase database = AppGlobals.getDatabase();
        database.delete(DATABASE_TABLE, COLUMN_PRODUCT_ID + " = ? ", new String[] { productId });
    }

    /**
     * 根据数据库返回内容生成DeviceIfttt数据对象
     *
     * @param deviceInfo 数据库中查询出的Device信息
     * @return DeviceIftttTable 设备联动信息对象
     */
    private static DeviceIftttTable generateDeviceIfttt(@NonNull Map<String, Object> deviceInfo) {
        DeviceIftttTable deviceIfttt = new DeviceIftttTable();
        // _id is copied only when the map holds it as a Long, and it is narrowed with intValue;
        // otherwise the id stays 0.
        if (deviceInfo.get(COLUMN_ID) instanceof Long) {
            deviceIfttt.setId(((Long) deviceInfo.get(COLUMN_ID)).intValue());
        }
        deviceIfttt.setProductId(TypeConverter.toStringOrEmpty(deviceInfo.get(COLUMN_PRODUCT_ID)));
        deviceIfttt.setDeviceIfttt(TypeConverter.toStringOrEmpty(deviceInfo.get(COLUMN_DEVICE_IFTTT)));
        return deviceIfttt;
    }

    /**
     * 根据DeviceIftttTable生成数据库操作的键值对结构
     *
     * @param deviceIftttTable 设备联动数据
     * @return ContentValues 设备联动数据键值对
     */
    private static ContentValues getContentValue(@NonNull DeviceIftttTable deviceIftttTable) {
        // With an empty product id, no column is put and the empty ContentValues is returned as
        // is. Otherwise the deviceIfttt column is always written, so an update replaces any older
        // text even when the new text is empty.
        ContentValues values = new ContentValues();
        String productId = deviceIftttTable.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty.");
            return values;
        }
        values.put(COLUMN_PRODUCT_ID, productId);
        String deviceIfttt = deviceIftttTable.getDeviceIfttt();
        if (TextUtils.isEmpty(deviceIfttt)) {
            LogUtil4.warnWithFile(true, TAG, "deviceIfttt of ", productId, " is empty.");
            deviceIfttt = "";
        }
        values.put(COLUMN_DEVICE_IFTTT, deviceIfttt);
        return values;
    }

    /**
     * 通过产品Id获取设备连动信息
     *
     * @param productId 产品Id
     * @return DeviceIftttTable
     */
    public static DeviceIftttTable getDeviceIfttt(String productId) {
        // An empty product id returns null without touching the database.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warn(TAG, true, "Get device ifttt fail, parameter is empty.");
            return null;
        }
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> queryRst = database.query(DATABASE_TABLE, COLUMNS,
            COLUMN_PRODUCT_ID + " = ? ", new String[] { productId });
        List<DeviceIftttTable> deviceIftttTableList = convertToDeviceIftttTable(queryRst);
        // When several rows share the product id, only the first converted one is returned.
        return CommonUtils2.getFirstElement(deviceIftttTableList);
    }

    /**
     * 插入DeviceIftttTable表数据
     *
     * @param deviceIftttTable 设备联动信息
     */
    public static void insert(DeviceIftttTable deviceIftttTable) {
        if (deviceIftttTable == null) {
            LogUtil4.warnWithFile(true, TAG, "insert fail, parameter is empty.");
            return;
        }
        // An empty product id yields an empty ContentValues, which is still passed on to insert.
        ContentValues contentValues = getContentValue(deviceIftttTable);
        AppDatabase database = AppGlobals.getDatabase();
        database.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 更新DeviceIftttTable表数据
     *
     * @param deviceIftttTable 设备联动信息
     */
    public static void update(DeviceIftttTable deviceIftttTable) {
        if (deviceIftttTable == null) {
            LogUtil4.warnWithFile(true, TAG, "update fail, parameter is empty.");
            return;
        }
        AppDatabase database = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValue(deviceIftttTable);
        // Every row with this product id gets the new values; productId is written back unchanged.
        database.update(DATABASE_TABLE, contentValues,
            COLUMN_PRODUCT_ID + " = ? ",
            new String[] { deviceIftttTable.getProductId() });
    }
}
