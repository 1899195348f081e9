/*
 * Stores per-user notes on devices, a name and a label for each device, in the DeviceUserData
 * table, with name and label encrypted through AesCryptUtils. Writes go through getContentValues,
 * which encrypts those two columns. Reads go through convertToDeviceUserDataTable, which drops
 * rows whose stored name or label no longer decrypt and decrypts the rest in getUserDataTable. Row
 * operations run on a lazily created singleton, while the table definition and conversion helpers
 * are static. Updates and deletes key on the user id and device id pair, whereas getUserData
 * selects by device id alone and can return notes from several users.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DeviceUserDataTable表操作类
 */
public class DeviceUserDataManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile DeviceUserDataManager sInstance = null;
    /**
     * The query projection, in table column order; it includes _id.
     */
    private static final String[] COLUMNS = new String[] {
            "_id", "userId", "name", "type", "label", "deviceid"
    };
    private static final Object LOCK = new Object();
    /**
     * 设备用户数据表名
     */
    public static final String DATABASE_TABLE = "DeviceUserData";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_LABEL = "label";
    private static final String COLUMN_DEVICE_ID = "deviceid";
    /**
     * The 10 is only an initial builder capacity. The resulting table requires userId, type and
     * deviceid, while name and label may be null.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ").append(DATABASE_TABLE).append("(").append(COLUMN_ID)
            .append(" integer primary key autoincrement,").append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_NAME).append(" NVARCHAR(256),").append(COLUMN_TYPE).append(" NVARCHAR(256) not null,")
            .append(COLUMN_LABEL).append(" NVARCHAR(256),").append(COLUMN_DEVICE_ID)
            .append(" NVARCHAR(256) not null").append(")").toString();

    /**
     * 遍历查询结果map转化为DeviceUserDataTable集合
     * 如果解密失败，跳过当前数据
     *
     * @param deviceProfileMaps 查询结果map集合
     * @return DeviceUserDataTable集合
     */
    public static ArrayList<DeviceUserDataTable> convertToDeviceUserDataTable(List<Map<String, Object>> deviceProfileMaps) {
        ArrayList<DeviceUserDataTable> deviceProfiles = new ArrayList<DeviceUserDataTable>(10);
        if (deviceProfileMaps == null) {
            return deviceProfiles;
        }
        for (Map<String, Object> deviceProfileMap : deviceProfileMaps) {
            if (deviceProfileMap == null) {
                continue;
            }
            // A row whose name or label fails to decrypt is dropped instead of being returned with
            // empty text.
            if (!isDecryptSuccessed(deviceProfileMap)) {
                continue;
            }
            deviceProfiles.add(getUserDataTable(deviceProfileMap));
        }
        return deviceProfiles;
    }

    /**
     * 返回表字段集合
     *
     * @return 字段
     */
    public static String[] getCloneColumns() {
        // Returns a copy, so callers cannot change the shared projection array.
        return COLUMNS.clone();
    }

    /**
     * 获取ContentValues
     *
     * @param deviceUserData 单个设备数据
     * @return ContentValues
     */
    public static ContentValues getContentValues(DeviceUserDataTable deviceUserData) {
        ContentValues values = new ContentValues();
        // A null argument gives empty ContentValues instead of throwing.
        if (deviceUserData == null) {
            return values;
        }
        if (!TextUtils.isEmpty(deviceUserData.getUserId())) {
            values.put(COLUMN_USER_ID, deviceUserData.getUserId());
        }
        if (!TextUtils.isEmpty(deviceUserData.getName())) {
            values.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(deviceUserData.getName()));
        }
        if (!TextUtils.isEmpty(deviceUserData.getType())) {
            values.put(COLUMN_TYPE, deviceUserData.getType());
        }
        // A null label is stored as an unencrypted empty string; any other label is encrypted,
        // even an empty one.
        if (deviceUserData.getLabel() == null) {
            values.put(COLUMN_LABEL, "");
        } else {
            values.put(COLUMN_LABEL, AesCryptUtils.aesEncrypt(deviceUserData.getLabel()));
        }
        // The device id is written unconditionally, even when null or empty, unlike the checked
        // fields above.
        values.put(COLUMN_DEVICE_ID, deviceUserData.getDeviceId());
        return values;
    }

    /**
     * 单例
     *
     * @return 单例
     */
    public static DeviceUserDataManager getInstance() {
        // The first check skips locking once the instance exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceUserDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 转化DeviceUserDataTable
     *
     * @param deviceProfileMap 查询出的原始数据
     * @return DeviceUserDataTable
     */
    private static DeviceUserDataTable getUserDataTable(Map<String, Object> deviceProfileMap) {
        DeviceUserDataTable deviceUserDataTable = new DeviceUserDataTable();
        // Name and label are decrypted here, which is why convertToDeviceUserDataTable screens
        // rows with isDecryptSuccessed first.
        deviceUserDataTable.setName(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_NAME))));
        deviceUserDataTable.setLabel(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_LABEL))));
        deviceUserDataTable.setUserId(TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_USER_ID)));
        deviceUserDataTable.setType(TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_TYPE)));
        deviceUserDataTable.setDeviceId(TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_DEVICE_ID)));
        return deviceUserDataTable;
    }

    /**
     * check decode name and label Successed
     *
     * @param deviceProfileMap 原始数据
     * @return 是否全部解密成功
     */
    private static boolean isDecryptSuccessed(Map<String, Object> deviceProfileMap) {
        String name = TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_NAME));
        String label = TypeConverter.toStringOrEmpty(deviceProfileMap.get(COLUMN_LABEL));
        // An empty stored value counts as success, and a non-empty one must decrypt to non-empty
        // text. For example, an empty name with a label that decrypts to an empty string gives
        // true && false, so the row is rejected.
        return (TextUtils.isEmpty(name) || !TextUtils.isEmpty(AesCryptUtils.aesDecrypt(name)))
                && (TextUtils.isEmpty(label) || !TextUtils.isEmpty(AesCryptUtils.aesDecrypt(label)));
    }

    /**
     * Returns the number of rows removed for this user and device pair.
     */
    public int delete(String userId, String deviceId) {
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID
                + " = ? and " + COLUMN_DEVICE_ID + " = ? ", new String[] {userId, deviceId});
    }

    /**
     * 根据设备Id获取备注信息
     *
     * @param deviceId 设备id
     * @return 设备备注内容
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public ArrayList<DeviceUserDataTable> getUserData(String deviceId) {
        // Filters on device id alone, so rows of every user for that device are returned.
        return convertToDeviceUserDataTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, COLUMN_DEVICE_ID + " = ? ", new String[] {deviceId}));
    }

    /**
     * 按用户id和设备id更新用户标签信息
     *
     * @param deviceUserData 更新之前最后的用户标签信息
     * @return 更新结果
     */
    public long insert(DeviceUserDataTable deviceUserData) {
        if (deviceUserData == null) {
            return 0;
        }
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(deviceUserData),
                COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ", new String[] {
                        deviceUserData.getUserId(),
                        deviceUserData.getDeviceId()
                });
    }

    /**
     * 存用户标签
     *
     * @param deviceUserData 用户标签
     * @return 更新结果
     */
    public long update(DeviceUserDataTable deviceUserData) {
        if (deviceUserData == null) {
            return 0;
        }
        // Writes only over an existing user and device pair; with no matching row, nothing is
        // stored and the update count returned is 0.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(deviceUserData),
                COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ", new String[] {
                        deviceUserData.getUserId(),
                        deviceUserData.getDeviceId()
                });
    }

    /**
     * 清空数据表
     *
     * @return 删除个数
     */
    public int delete() {
        // A null where clause removes all rows and returns how many were removed.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 批量增加用户备注
     *
     * @param deviceUserDataTables 设备备注
     * @return 插入结果
     */
    public long insert(List<DeviceUserDataTable> deviceUserDataTables) {
        // An empty list returns 0 without touching the database.
        if (CommonUtils2.isListEmpty(deviceUserDataTables)) {
            return 0;
        }
        List<ContentValues> contentValues = new ArrayList<ContentValues>(deviceUserDataTables.size());
        for (DeviceUserDataTable table : deviceUserDataTables) {
            // Null entries are skipped, so fewer values than list entries may be passed to
            // batchInsert.
            if (table == null) {
                continue;
            }
            contentValues.add(getContentValues(table));
        }
        return AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, contentValues);
    }
}
