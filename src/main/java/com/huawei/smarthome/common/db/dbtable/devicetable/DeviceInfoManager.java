/*
 * Keeps a table of per-user, per-home device records in the app database and mirrors the own
 * devices (shared flag 0) in a static in-memory map keyed by device id. Most readers and writers
 * call initDeviceInfo first, which loads that map from the database under LOCK. Own-device queries
 * are then answered from the map, while shared-device queries go to the database. Own-device
 * writes change the map first and then the table, and bulk writes replace whole sets of rows
 * through deleteAndInsert. Device ids of some products and the deviceinfo column are encrypted on
 * the way in and decrypted on the way out, with the cipher chosen by region, cloud and HMS login
 * state; refreshDevice moves stored ciphertext from one cipher to the other.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback7;
import cafebabe.SecurityDeviceChecker;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备信息表管理类
 */
public class DeviceInfoManager {
    // 数据库表名
    public static final String DATABASE_TABLE = "DeviceInfoTable";
    /**
     * 设备控制状态
     */
    public static final String COLUMN_CONTROL_STATUS = "controlstatus";

    /**
     * 快速开关状态
     */
    public static final String COLUMN_IS_FAST_SWITCH_ON = "isFastSwitchOn";
    /**
     * 产品标识
     */
    public static final String COLUMN_PRODUCT_ID = "prodId";
    /**
     * 设备标签
     */
    public static final String COLUMN_DEVICE_TAGS = "devTags";
    /**
     * 是否可见
     */
    public static final String COLUMN_VISIBLE = "visible";
    /**
     * 是否分享设备
     */
    public static final String COLUMN_IS_SHARED = "isShared";
    /**
     * 组id
     */
    public static final String COLUMN_GROUP_ID = "groupId";
    /**
     * 本地设备类型
     */
    public static final String COLUMN_LOCAL_DEVICE_TYPE = "localDeviceType";
    /**
     * 家庭类型
     */
    public static final String COLUMN_HOME_TYPE = "homeType";
    /**
     * 是否显示小红点标志
     */
    public static final String COLUMN_RED_POINT_FLAG = "redPointFlag";

    private static final int DEFAULT_INDEX = 0;
    private static final String COLUMN_ID = "_id";
    // 用户id
    private static final String COLUMN_USER_ID = "userid";
    // 家庭id
    private static final String COLUMN_HOME_ID = "homeid";
    // 房间id
    private static final String COLUMN_ROOM_ID = "roomid";
    // 房间名
    private static final String COLUMN_ROOM_NAME = "roomName";
    // 本地房间名
    private static final String COLUMN_LOCAL_ROOM_NAME = "localRoomName";
    // 设备ID
    private static final String COLUMN_DEVICE_ID = "deviceid";
    // 设备名
    private static final String COLUMN_DEVICE_NAME = "devName";
    // 是否开关设备
    private static final String COLUMN_IS_FAST_SWITCH_DEVICE = "isFastSwitchDevice";
    // 端侧状态
    private static final String COLUMN_STATUS = "status";
    // 本地状态
    private static final String COLUMN_LOCAL_STATUS = "localStatus";
    // 设备类型
    private static final String COLUMN_DEVICE_TYPE = "devType";
    // 故障码
    private static final String COLUMN_FAULT_CODE = "faultCode";
    // 是否在线
    private static final String COLUMN_IS_ONLINE = "isOnline";
    // 账号角色
    private static final String COLUMN_ROLE = "role";
    // 设备信息
    private static final String COLUMN_DEVICE_INFO = "deviceinfo";
    // 网关id
    private static final String COLUMN_GATEWAY_ID = "gatewayid";
    /**
     * Set to the insert time by insert, and used by getDevicesOrderbyTimestamp to sort rows newest
     * first.
     */
    private static final String COLUMN_TIMESTAMP = "timestamp";
    /**
     * Fast-switch state used when the stored column is not a Long.
     */
    private static final int DEFAULT_ZERO_VALUE = 0;
    /**
     * A deleteAndInsert result equal to this counts as failure in setDeviceInfo; updateDeviceInfo
     * also returns it for a null device.
     */
    private static final long DEFAULT_ERROR_CODE = -1;
    private static final int MIN_SIZE = 0;
    /**
     * Base capacity for result lists; the product INIT_LIST_SIZE * INIT_LIST_SIZE * INIT_LIST_SIZE
     * gives 8. setDeviceInfoFromCloud also adds it for its two fixed where arguments, the user id
     * and the shared flag.
     */
    private static final int INIT_LIST_SIZE = 2;

    // 默认非共享设备
    private static final int DEFAULT_SHARED_STATUS = 0;
    /**
     * A room id of -1 means every room of the home in get, updateDevices, setDeviceInfo and
     * setDeviceInfoFromCloud.
     */
    private static final int DEFAULT_ROOM_ID = -1;
    /**
     * Returned by getHomeDeviceCount when the user or home id is empty, so callers can tell bad
     * input from a count of 0.
     */
    private static final int ERROR_COUNT = -1;
    private static final int ROOM_ID_ERROR_VALUE = -1;
    private static final int ROOM_ID_MIN_VALUE = 0;
    private static final String TAG = DeviceInfoManager.class.getSimpleName();
    // 插件设备标识
    private static final String PLUGIN_DEVICE = "PLUGIN";
    // 参数错误返回的错误码
    private static final int PARAM_ERROR_CODE = -1;
    // mac地址长度
    private static final int MAC_ADDRESS_LENGTH = 17;
    /**
     * isOnline is stored as 1 or 0 and read back with a text comparison against "1" in
     * getDeviceByMap.
     */
    private static final int OFF_STATUS_VALUE = 0;
    private static final int ON_STATUS_VALUE = 1;
    // 本地卡片设备id前缀 用于区分本地卡片设备与云侧设备
    private static final String DEVICE_ID_PREFIX = "local-card-";

    // 默认控制状态
    private static final int CONTROL_DEFAULT_STATUS = 0;

    // 是否快速开关设备
    private static final int FAST_SWITCH_DEVICE = 1;

    // 否快速开关设备
    private static final int NONE_FAST_SWITCH_DEVICE = 0;

    // 设备所有列名数组
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID, // _id
            COLUMN_USER_ID, // userid
            COLUMN_HOME_ID, // homeid
            COLUMN_ROOM_ID, // roomid
            COLUMN_ROOM_NAME, // roomName
            COLUMN_LOCAL_ROOM_NAME, // localRoomName
            COLUMN_DEVICE_ID, // deviceid
            COLUMN_DEVICE_NAME, // devName
            COLUMN_IS_FAST_SWITCH_DEVICE, // isFastSwitchDevice
            COLUMN_IS_FAST_SWITCH_ON, // isFastSwitchOn
            COLUMN_STATUS, // status
            COLUMN_LOCAL_STATUS, // localStatus
            COLUMN_PRODUCT_ID, // prodId
            COLUMN_DEVICE_TYPE, // devType
            COLUMN_FAULT_CODE, // faultCode
            COLUMN_IS_ONLINE, // isOnline
            COLUMN_ROLE, // role
            COLUMN_DEVICE_TAGS, // devTags
            COLUMN_DEVICE_INFO, // deviceinfo
            COLUMN_TIMESTAMP, // timestamp
            COLUMN_CONTROL_STATUS, // controlstatus
            COLUMN_GATEWAY_ID, // gatewayid
            COLUMN_IS_SHARED, // isShared
            COLUMN_GROUP_ID, // groupId
            COLUMN_LOCAL_DEVICE_TYPE, // localDeviceType
            COLUMN_HOME_TYPE, // homeType
            COLUMN_RED_POINT_FLAG // RedPointFlag
    };

    // key:deviceId;value:DeviceInfoTable
    private static volatile ConcurrentHashMap<String, DeviceInfoTable> sDeviceInfoMap = new ConcurrentHashMap<>();
    /**
     * Set only by initDeviceInfo after a full load and cleared by invalidateCache; get(List) and
     * getDevice go to the database while it is false.
     */
    private static volatile boolean sIsLoaded = false;
    /**
     * Guards loading and bulk edits of the cache and creation of sInstance. initDeviceInfo takes
     * it again from inside getInstance and from other blocks that already hold it, which works
     * because Java monitors are reentrant.
     */
    private static final Object LOCK = new Object();

    /**
     * Created once by getInstance. Only getDevicesOrderbyTimestamp needs an instance; every other
     * member is static.
     */
    private static volatile DeviceInfoManager sInstance;

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
        .append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) ,")
        .append(COLUMN_HOME_ID).append(" NVARCHAR(128) ,")
        .append(COLUMN_ROOM_ID).append(" long,")
        .append(COLUMN_ROOM_NAME).append("  NVARCHAR(64),")
        .append(COLUMN_LOCAL_ROOM_NAME).append("  NVARCHAR(64),")
        .append(COLUMN_DEVICE_ID).append(" NVARCHAR(64) ,")
        .append(COLUMN_DEVICE_NAME).append(" NVARCHAR(64),")
        .append(COLUMN_IS_FAST_SWITCH_DEVICE).append(" long ,")
        .append(COLUMN_IS_FAST_SWITCH_ON).append(" long ,")
        .append(COLUMN_STATUS).append(" NVARCHAR(64) ,")
        .append(COLUMN_LOCAL_STATUS).append(" NVARCHAR(64) ,")
        .append(COLUMN_PRODUCT_ID).append(" NVARCHAR(64) ,")
        .append(COLUMN_DEVICE_TYPE).append(" NVARCHAR(64) ,")
        .append(COLUMN_FAULT_CODE).append(" NVARCHAR(64) ,")
        .append(COLUMN_IS_ONLINE).append(" long,")
        .append(COLUMN_ROLE).append(" NVARCHAR(64) ,")
        .append(COLUMN_DEVICE_TAGS).append(" NVARCHAR(1024) ,")
        .append(COLUMN_DEVICE_INFO).append(" NVARCHAR(1024) not null,")
        .append(COLUMN_TIMESTAMP).append(" long,")
        .append(COLUMN_CONTROL_STATUS).append(" integer, ")
        .append(COLUMN_GATEWAY_ID).append(" NVARCHAR(64), ")
        .append(COLUMN_IS_SHARED).append(" integer, ")
        .append(COLUMN_GROUP_ID).append(" NVARCHAR(64), ")
        .append(COLUMN_LOCAL_DEVICE_TYPE).append(" NVARCHAR(64), ")
        .append(COLUMN_HOME_TYPE).append(" NVARCHAR(64), ")
        .append(COLUMN_RED_POINT_FLAG).append(" integer default 0")
        .append(")").toString();

    /**
     * 数据库状态
     */
    public enum RefreshType {
        /**
         * LOGIN turns ResultCallback7 ciphertext into AES ciphertext, and UPGRADE does the
         * reverse; refreshDevice passes the value down to the per-column refresh methods.
         */
        LOGIN,
        UPGRADE
    }

    /**
     * Reads straight from the table rather than the cache, so it returns own and shared rows of
     * the user and home alike, newest timestamp first. An empty user or home id gives an empty
     * list.
     */
    public ArrayList<DeviceInfoTable> getDevicesOrderbyTimestamp(String userID, String homeID) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(homeID)) {
            return new ArrayList<>(INIT_LIST_SIZE);
        }
        List<Map<String, Object>> list = AppGlobals.getDatabase().
            query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ",
                new String[]{userID, homeID}, COLUMN_TIMESTAMP + " DESC");
        return convertToDeviceInfoTable(list);
    }

    /**
     * Turns query rows into records in row order and skips null rows. The list itself must not be
     * null, because its size is read first.
     */
    private static ArrayList<DeviceInfoTable> convertToDeviceInfoTable(List<Map<String, Object>> list) {
        int size = list.size();
        ArrayList<DeviceInfoTable> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            if (list.get(i) == null) {
                continue;
            }
            result.add(getDeviceByMap(list.get(i)));
        }
        return result;
    }

    /**
     * Builds one record from a query row and decrypts the device id and deviceinfo columns. Room
     * id, timestamp, control status and shared flag are copied only when the row holds a Long, so
     * any other type leaves the record's own default in place.
     */
    private static DeviceInfoTable getDeviceByMap(Map<String, Object> map) {
        DeviceInfoTable item = new DeviceInfoTable();
        item.setUserId(TypeConverter.toStringOrEmpty(map.get(COLUMN_USER_ID)));
        item.setHomeId(TypeConverter.toStringOrEmpty(map.get(COLUMN_HOME_ID)));
        if (map.get(COLUMN_ROOM_ID) instanceof Long) {
            item.setRoomId((Long) map.get(COLUMN_ROOM_ID));
        }
        item.setRoomName(TypeConverter.toStringOrEmpty(map.get(COLUMN_ROOM_NAME)));
        item.setDeviceType(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TYPE)));
        final String productId = TypeConverter.toStringOrEmpty(map.get(COLUMN_PRODUCT_ID));
        item.setProductId(productId);
        item.setLocalDeviceType(TypeConverter.toStringOrEmpty(map.get(COLUMN_LOCAL_DEVICE_TYPE)));
        Object objId = map.get(COLUMN_DEVICE_ID);
        if (objId instanceof String) {
            // The product id is read first because it decides whether parseDeviceIdValue tries to
            // decrypt the id at all.
            String deviceId = parseDeviceIdValue((String) objId, productId);
            item.setDeviceId(deviceId);
        }
        item.setDeviceTags(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TAGS)));
        final String jsonStr = TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_INFO));
        item.setDeviceInfo(parseDeviceInfoValue(jsonStr));
        if (map.get(COLUMN_TIMESTAMP) instanceof Long) {
            item.setTimestamp((Long) map.get(COLUMN_TIMESTAMP));
        }
        // 设备控制状态
        if (map.get(COLUMN_CONTROL_STATUS) instanceof Long) {
            Integer controlStatus = ((Long) map.get(COLUMN_CONTROL_STATUS)).intValue();
            item.setControlStatus(controlStatus);
        }
        item.setDeviceName(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME)));
        // Concatenating with "" turns the stored value into text, so a Long 1 gives "1" and true,
        // while a missing value becomes "null" and false. The same conversion reads isOnline
        // below.
        item.setIsFastSwitchDevice("1".equals(map.get(COLUMN_IS_FAST_SWITCH_DEVICE) + ""));
        item.setFastSwitchStatus(
            map.get(COLUMN_IS_FAST_SWITCH_ON) instanceof Long ? ((Long) map.get(COLUMN_IS_FAST_SWITCH_ON)).intValue()
                : DEFAULT_ZERO_VALUE);

        item.setStatus(TypeConverter.toStringOrEmpty(map.get(COLUMN_STATUS)));
        item.setLocalStatus(TypeConverter.toStringOrEmpty(map.get(COLUMN_LOCAL_STATUS)));
        item.setFaultCode(TypeConverter.toStringOrEmpty(map.get(COLUMN_FAULT_CODE)));
        item.setIsOnline("1".equals(map.get(COLUMN_IS_ONLINE) + ""));
        item.setRole(TypeConverter.toStringOrEmpty(map.get(COLUMN_ROLE)));
        item.setLocalRoomName(TypeConverter.toStringOrEmpty(map.get(COLUMN_LOCAL_ROOM_NAME)));
        String gatewayId = TypeConverter.toStringOrEmpty(map.get(COLUMN_GATEWAY_ID));
        item.setGatewayId(gatewayId);
        if (map.get(COLUMN_IS_SHARED) instanceof Long) {
            item.setIsShared(((Long) map.get(COLUMN_IS_SHARED)).intValue());
        }
        item.setGroupId(TypeConverter.toStringOrEmpty(map.get(COLUMN_GROUP_ID)));
        item.setHomeType(TypeConverter.toStringOrEmpty(map.get(COLUMN_HOME_TYPE)));
        // A missing or unreadable red point flag becomes 3 here, even though the table declares 0
        // as the column default.
        int redPointFlag = CommonUtils2.toIntOrDefault(map.get(COLUMN_RED_POINT_FLAG), 3);
        item.setRedPointFlag(redPointFlag);
        return item;
    }

    /**
     * Encrypts the deviceinfo JSON before it is stored. The global-region check comes before the
     * oversea-cloud check: global region always uses ResultCallback7, oversea cloud picks by HMS
     * login state, and any other build uses AES. parseDeviceInfoValue checks in the same order
     * when reading.
     */
    private static String getDeviceInfoValue(String value) {
        if (CustCommUtil.isGlobalRegion()) {
            return ResultCallback7.encrypt(value);
        }
        if (CustCommUtil.isOverseaCloud()) {
            return overseaCloudAesCryptByHms(value);
        }
        return AesCryptUtils.aesEncrypt(value);
    }

    /**
     * Only ids of products that ProductUtils reports as interconnect with local management are
     * ever encrypted; all other ids are stored as given. Within those products, global region
     * encrypts every id, while the other two branches encrypt only ids containing ':'. For example
     * "12:34:56:78:9a:bc" is encrypted there, but an id without a colon is stored unchanged.
     */
    private static String getDeviceIdValue(String productId, String value) {
        if (ProductUtils.isInterconnectSupportLocalManager(productId)) {
            if (CustCommUtil.isGlobalRegion()) {
                return ResultCallback7.encrypt(value);
            } else if (CustCommUtil.isOverseaCloud()) {
                LogUtil4.i(true, TAG, "save Interconnect DeviceId");
                if (!TextUtils.isEmpty(value) && value.contains(":")) {
                    return overseaCloudAesCryptByHms(value);
                } else {
                    return value;
                }
            } else {
                // 设备id为mac时，存数据库时加密保存
                if (!TextUtils.isEmpty(value) && value.contains(":")) {
                    return AesCryptUtils.aesEncrypt(value);
                }
                return value;
            }
        }
        return value;
    }

    /**
     * Reverses getDeviceIdValue. Because only some ids were encrypted, a value of 17 characters
     * containing ':' is taken as plain MAC text. In the global branch any other value goes to
     * overseaAesDecrypt, and that result is returned as it is.
     */
    private static String parseDeviceIdValue(String value, String productId) {
        if (ProductUtils.isInterconnectSupportLocalManager(productId)) {
            if (CustCommUtil.isGlobalRegion()) {
                // 先假设是明文的mac
                if (!TextUtils.isEmpty(value) && value.length() == MAC_ADDRESS_LENGTH && value.contains(":")) {
                    return value;
                } else {
                    // 否则假设value是密文
                    return overseaAesDecrypt(value);
                }
            } else if (CustCommUtil.isOverseaCloud()) {
                return parseOverseaCloudDeviceIdValue(value);
            } else {
                // The result is kept only if it has the MAC shape. Otherwise the stored value is
                // returned, so a plain id that was never encrypted comes back unchanged.
                String eight = AesCryptUtils.aesDecrypt(value);
                if (!TextUtils.isEmpty(eight) && eight.length() == MAC_ADDRESS_LENGTH && eight.contains(":")) {
                    LogUtil4.i(true, TAG, "parseDeviceIdValue ", SecurityUtils2.maskText(eight));
                    return eight;
                } else {
                    return value;
                }
            }
        } else {
            return value;
        }
    }

    /**
     * Decrypts the deviceinfo column, choosing the cipher in the same region order as
     * getDeviceInfoValue. Both oversea paths retry with the other cipher when the first gives
     * empty text, so rows written with either cipher can be read.
     */
    private static String parseDeviceInfoValue(String jsonStr) {
        if (CustCommUtil.isGlobalRegion()) {
            return overseaAesDecrypt(jsonStr);
        }
        if (CustCommUtil.isOverseaCloud()) {
            return overseaCloudAesDecryptByHms(jsonStr);
        }
        return AesCryptUtils.aesDecrypt(jsonStr);
    }

    /**
     * 海外云版本解析设备id：明文mac直接返回，否则尝试解密
     *
     * @param value 数据库中的设备id
     * @return 解析后的设备id，解析失败返回原值
     */
    private static String parseOverseaCloudDeviceIdValue(String value) {
        // For example "12:34:56:78:9a:bc" has 17 characters and a colon, so it returns here
        // without any decrypt attempt. A value of any other length goes on to
        // overseaCloudAesDecryptByHms.
        if (!TextUtils.isEmpty(value) && value.length() == MAC_ADDRESS_LENGTH && value.contains(":")) {
            return value;
        }
        String eight = overseaCloudAesDecryptByHms(value);
        // 简单判断是否是mac格式. mac格式: 12:34:56:78:9a:bc
        if (!TextUtils.isEmpty(eight) && eight.length() == MAC_ADDRESS_LENGTH && eight.contains(":")) {
            return eight;
        }
        return value;
    }

    /**
     * 先用海外方式解密，失败后再用aes解密
     */
    private static String overseaAesDecrypt(String value) {
        // An empty result is taken as failure. AES is then tried, so values stored with AES also
        // read.
        String decryptValue = ResultCallback7.decrypt(value);
        if (TextUtils.isEmpty(decryptValue)) {
            LogUtil4.i(true, TAG, "overseaDecrypt fail");
            decryptValue = AesCryptUtils.aesDecrypt(value);
        }
        return decryptValue;
    }

    /**
     * 根据hms登录状态选择解密方式，失败后尝试另一种方式
     */
    private static String overseaCloudAesDecryptByHms(String value) {
        String decryptValue;
        // Login state 1 makes AES the first choice and ResultCallback7 the fallback; any other
        // state reverses the order. The first choice matches the cipher that
        // overseaCloudAesCryptByHms uses for writing under the same state.
        if (DataBaseApi.getHmsLoginState() == 1) {
            decryptValue = AesCryptUtils.aesDecrypt(value);
            if (TextUtils.isEmpty(decryptValue)) {
                LogUtil4.i(true, TAG, "overseaCloudDecryptByHms fail, try no hms");
                decryptValue = ResultCallback7.decrypt(value);
            }
        } else {
            decryptValue = ResultCallback7.decrypt(value);
            if (TextUtils.isEmpty(decryptValue)) {
                LogUtil4.i(true, TAG, "overseaCloudDecryptByHms fail, try hms");
                decryptValue = AesCryptUtils.aesDecrypt(value);
            }
        }
        return decryptValue;
    }

    /**
     * hms已登录时用aes加密，否则用海外方式加密
     */
    private static String overseaCloudAesCryptByHms(String value) {
        // There is no fallback on the writing side: the login state at write time alone fixes the
        // cipher. Reads depend on the two-way retry in overseaCloudAesDecryptByHms to cope with
        // rows written under the other state.
        if (DataBaseApi.getHmsLoginState() == 1) {
            return AesCryptUtils.aesEncrypt(value);
        } else {
            return ResultCallback7.encrypt(value);
        }
    }

    /**
     * Deletes the own devices of one home, using shared flag 0.
     */
    public static int delete(String userId, String homeId) {
        return delete(userId, homeId, DEFAULT_SHARED_STATUS);
    }

    /**
     * Own devices are first dropped from the cache, then rows matching user, home and shared flag
     * are deleted. For any other flag only the table is touched, because initDeviceInfo mirrors
     * only own devices. Returns what AppDatabase.delete returns.
     */
    public static int delete(String userId, String homeId, int isShared) {
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                // The values are copied into a list under LOCK, so the removals below do not run
                // while a loop walks the live map view.
                ArrayList<DeviceInfoTable> localDeviceList = new ArrayList<>(sDeviceInfoMap.size());
                localDeviceList.addAll(sDeviceInfoMap.values());
                removeDevice(userId, homeId, localDeviceList);
            }
        }
        LogUtil4.i(true, TAG, " delete userId = ", SecurityUtils2.maskText(userId), " isShared = ", isShared);
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and "
            + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ", new String[]{userId, homeId, "" + isShared});
    }

    /**
     * Removes from the cache every listed device whose user id and home id both match, using its
     * device id as the key. Null entries are skipped. Callers pass a snapshot of the cache and
     * hold LOCK.
     */
    private static void removeDevice(String userId, String homeId, ArrayList<DeviceInfoTable> localDeviceList) {
        int deviceSize = localDeviceList.size();
        for (int i = 0; i < deviceSize; i++) {
            DeviceInfoTable deviceInfoTable = localDeviceList.get(i);
            if (deviceInfoTable == null) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)
                || !StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)) {
                continue;
            }
            sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
        }
    }

    /**
     * Deletes the own devices of one room, using shared flag 0.
     */
    public static int delete(String userId, String homeId, long roomId) {
        return delete(userId, homeId, roomId, DEFAULT_SHARED_STATUS);
    }

    /**
     * Works like the home-level delete but also filters by room. The room id is sent as text, so
     * 12 becomes "12", and deleteCache compares cached room ids the same way.
     */
    public static int delete(String userId, String homeId, long roomId, int isShared) {
        // 自有设备
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            deleteCache(userId, homeId, roomId);
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                + COLUMN_ROOM_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
            new String[]{userId, homeId, roomId + "", "" + isShared});
    }

    /**
     * Room ids are compared as decimal text: a cached room id of 12 matches roomId 12 because both
     * become "12". Here -1 has no special meaning, so it matches only devices stored with room -1.
     */
    private static void deleteCache(String userId, String homeId, long roomId) {
        synchronized (LOCK) {
            ArrayList<DeviceInfoTable> currentDevices = new ArrayList<>(sDeviceInfoMap.size());
            currentDevices.addAll(sDeviceInfoMap.values());
            int size = currentDevices.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = currentDevices.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }
                if (StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)
                    && StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)
                    && StringUtils5.equalsNullSafe(String.valueOf(deviceInfoTable.getRoomId()), String.valueOf(roomId))) {
                    sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                }
            }
        }
    }

    /**
     * Drops every cached device of the user and then every row of the user, whatever its home or
     * shared flag. deleteRedundancyDevice calls it to remove other accounts.
     */
    public static int delete(String userId) {
        initDeviceInfo();
        synchronized (LOCK) {
            ArrayList<DeviceInfoTable> currentDevices = new ArrayList<>(sDeviceInfoMap.size());
            currentDevices.addAll(sDeviceInfoMap.values());
            int size = currentDevices.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = currentDevices.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }
                if (StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)) {
                    sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                }
            }
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? ", new String[]{userId});
    }

    /**
     * Deletes one device in three steps. It removes the stored tips key built from
     * "SUPPORT_DIRECT_CTRL_TIPS" plus SecurityUtils2.sha256OfHexString of the device id, then the
     * cache entry if the device is own, then the row matching user, home, id and shared flag. A
     * null item returns -1 and touches nothing.
     */
    public static int delete(DeviceInfoTable item) {
        if (item == null) {
            return PARAM_ERROR_CODE;
        }
        LogUtil4.i(true, TAG, " delete device productId = ", item.getProductId());
        // 删除该设备操作指导提示的本地存储
        StringBuffer key = new StringBuffer("SUPPORT_DIRECT_CTRL_TIPS");
        key.append(SecurityUtils2.sha256OfHexString(item.getDeviceId()));
        DataBaseApi.removeInternalStorage(key.toString());

        if (item.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                sDeviceInfoMap.remove(item.getDeviceId());
            }
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and "
            + COLUMN_HOME_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? and "
            + COLUMN_IS_SHARED + " = ? ",
            new String[]{item.getUserId(), item.getHomeId(), item.getDeviceId(), item.getIsShared() + ""});
    }

    /**
     * Reads own devices of a room, using shared flag 0, so the result comes from the cache.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get(String userId, String homeId, long roomId) {
        return get(userId, homeId, roomId, DEFAULT_SHARED_STATUS);
    }

    /**
     * Own devices come from the cache as clones, so callers can change them without altering
     * cached state; shared devices are read from the table. An empty user id gives an empty list,
     * and an empty home id matches any home. On the cache path roomId -1 matches any room, but the
     * table path filters by room only when roomId is above 0, so roomId 0 limits own devices to
     * room 0 but not shared ones.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get(String userId, String homeId, long roomId, int isShared) {
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>(INIT_LIST_SIZE);
        }
        ArrayList<DeviceInfoTable> deviceInfoTableList;
        int cacheSize;
        // 获取自有设备
        if (isShared == DEFAULT_SHARED_STATUS) {
            // 获取内存数据以及构造返回列表大小
            initDeviceInfo();
            if (!CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
                cacheSize = sDeviceInfoMap.size();
            } else {
                // With an empty cache the list starts with room for 2 * 2 * 2 = 8 entries.
                cacheSize = INIT_LIST_SIZE * INIT_LIST_SIZE * INIT_LIST_SIZE;
            }
            deviceInfoTableList = new ArrayList<>(cacheSize);

            ArrayList<DeviceInfoTable> cloneDeviceInfoList = new ArrayList<>(cacheSize);
            if (!CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
                cloneDeviceInfoList.addAll(sDeviceInfoMap.values());
            }
            int size = cloneDeviceInfoList.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable device = cloneDeviceInfoList.get(i);
                if (device == null) {
                    continue;
                }
                // Each device is cloned before it is filtered, so nothing handed back is a cached
                // object.
                DeviceInfoTable deviceInfoTable = device.clone();
                if (!StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)) {
                    continue;
                }
                if (roomId != DEFAULT_ROOM_ID
                    && !StringUtils5.equalsNullSafe(String.valueOf(deviceInfoTable.getRoomId()), String.valueOf(roomId))) {
                    continue;
                }
                if (TextUtils.isEmpty(homeId)
                    || StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)) {
                    deviceInfoTableList.add(deviceInfoTable);
                }
            }
        } else {
            AppDatabase database = AppGlobals.getDatabase();
            String whereClause = getSelection(homeId, roomId);
            String[] selections = getSelectionArgs(userId, homeId, roomId, isShared);
            List<Map<String, Object>> maps = database.query(DATABASE_TABLE, COLUMNS, whereClause, selections);
            if (maps == null || maps.size() == MIN_SIZE) {
                return new ArrayList<>(INIT_LIST_SIZE);
            }
            deviceInfoTableList = new ArrayList<>(maps.size());
            int size = maps.size();
            for (int i = 0; i < size; i++) {
                Map<String, Object> map = maps.get(i);
                if (map != null) {
                    deviceInfoTableList.add(getDeviceByMap(map));
                }
            }
        }
        return deviceInfoTableList;
    }

    /**
     * Builds the where clause for the shared path of get, and must stay in step with
     * getSelectionArgs, which supplies one argument per '?'. For example an empty home id with
     * roomId 5 gives "userid = ? and roomid = ? and isShared = ? " with arguments {userId, "5",
     * isShared}.
     */
    private static String getSelection(String homeId, long roomId) {
        String selections;
        if (TextUtils.isEmpty(homeId)) {
            if (roomId > 0) {
                selections = COLUMN_USER_ID
                    + " = ? and " + COLUMN_ROOM_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            } else {
                selections = COLUMN_USER_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            }
        } else {
            if (roomId > 0) {
                selections = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID
                    + " = ? and " + COLUMN_ROOM_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            } else {
                selections = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            }
        }
        return selections;
    }

    /**
     * The argument order mirrors the placeholders of getSelection in each case: user id, then home
     * id if present, then room id if above 0, then the shared flag.
     */
    private static String[] getSelectionArgs(String userId, String homeId, long roomId, int isShared) {
        String[] selections;
        if (TextUtils.isEmpty(homeId)) {
            if (roomId > 0) {
                selections = new String[]{userId, String.valueOf(roomId), String.valueOf(isShared)};
            } else {
                selections = new String[]{userId, String.valueOf(isShared)};
            }
        } else {
            if (roomId > 0) {
                selections = new String[]{userId, homeId, String.valueOf(roomId), String.valueOf(isShared)};
            } else {
                selections = new String[]{userId, homeId, String.valueOf(isShared)};
            }
        }
        return selections;
    }

    /**
     * Reads one own device, using shared flag 0, so the cache answers.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable get(String userId, String homeId, String deviceId) {
        return get(userId, homeId, deviceId, DEFAULT_SHARED_STATUS);
    }

    /**
     * Returns null for an empty user or device id and when nothing matches. Own devices come from
     * getOwnerDevice. Shared devices come from a query that ignores the home when the home id is
     * empty, and the first row is used if several match.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable get(String userId, String homeId, String deviceId, int isShared) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            LogUtil4.w(true, TAG, "get userId or deviceId is null and return null here");
            return null;
        }
        // 自有设备
        if (isShared == DEFAULT_SHARED_STATUS) {
            return getOwnerDevice(userId, homeId, deviceId);
        }
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> maps;
        if (TextUtils.isEmpty(homeId)) {
            maps = database.query(DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
                new String[]{userId, deviceId, String.valueOf(isShared)});
        } else {
            maps = database.query(DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? "
                    + "and " + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
                new String[]{userId, homeId, deviceId, String.valueOf(isShared)});
        }

        if (maps == null || maps.isEmpty()) {
            return null;
        }
        Map<String, Object> map = CommonUtils2.firstOrNull(maps);
        return map == null ? null : getDeviceByMap(map);
    }

    /**
     * Scans a snapshot of the cache for a device of the user with the given id, accepting any home
     * when homeId is empty. The loop does not stop at the first hit, so if several matched, the
     * last one visited would win. The returned object is a clone.
     */
    private static DeviceInfoTable getOwnerDevice(String userId, String homeId, String deviceId) {
        // 获取内存数据以及构造返回列表大小
        initDeviceInfo();
        ArrayList<DeviceInfoTable> localDeviceList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE * INIT_LIST_SIZE);
        if (!CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            localDeviceList.addAll(sDeviceInfoMap.values());
        }
        int size = localDeviceList.size();
        DeviceInfoTable item = null;
        for (int i = 0; i < size; i++) {
            DeviceInfoTable device = localDeviceList.get(i);
            if (device == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = device.clone();
            if (!StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)
                || !StringUtils5.equalsNullSafe(deviceInfoTable.getDeviceId(), deviceId)) {
                continue;
            }
            if (TextUtils.isEmpty(homeId)
                || StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)) {
                item = deviceInfoTable;
            }
        }
        return item;
    }

    /**
     * Returns clones of every cached device in the home, whatever its user; an empty home id gives
     * an empty list. Only devices held in the cache are seen.
     */
    public static ArrayList<DeviceInfoTable> get(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // 获取内存数据以及构造返回列表大小
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceInfoTableList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE
            * INIT_LIST_SIZE);
        ArrayList<DeviceInfoTable> cloneDeviceInfoList;
        if (CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            cloneDeviceInfoList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE * INIT_LIST_SIZE);
        } else {
            cloneDeviceInfoList = new ArrayList<>(sDeviceInfoMap.size());
            cloneDeviceInfoList.addAll(sDeviceInfoMap.values());
        }

        int size = cloneDeviceInfoList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable device = cloneDeviceInfoList.get(i);
            if (device == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = device.clone();
            if (StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)) {
                deviceInfoTableList.add(deviceInfoTable);
            }
        }
        return deviceInfoTableList;
    }

    /**
     * Reads the cache like get(homeId) but keeps only devices whose role is exactly "family" and
     * whose home type is empty, and returns clones of them.
     */
    public static ArrayList<DeviceInfoTable> getSharedDevicesByHomeId(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // 获取内存数据以及构造返回列表大小
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceInfoTableList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        ArrayList<DeviceInfoTable> cloneDeviceInfoList;
        if (CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            cloneDeviceInfoList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        } else {
            cloneDeviceInfoList = new ArrayList<>(sDeviceInfoMap.size());
            cloneDeviceInfoList.addAll(sDeviceInfoMap.values());
        }

        int size = cloneDeviceInfoList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable device = cloneDeviceInfoList.get(i);
            if (device == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = device.clone();
            if (StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)
                && StringUtils5.equalsNullSafe(deviceInfoTable.getRole(), "family")
                && TextUtils.isEmpty(deviceInfoTable.getHomeType())) {
                deviceInfoTableList.add(deviceInfoTable);
            }
        }
        return deviceInfoTableList;
    }

    /**
     * Before the first full load the table is queried directly through getHomesDevicesFromDb,
     * which also adds the rows to the cache. After the load the cache is filtered by whether each
     * home id is in the list, and clones are returned. A null or empty list gives an empty list.
     */
    public static ArrayList<DeviceInfoTable> get(List<String> homeIds) {
        if (homeIds == null || homeIds.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        if (!isLoaded()) {
            return getHomesDevicesFromDb(homeIds);
        }
        // 获取内存数据以及构造返回列表大小
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceInfoTableList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE
            * INIT_LIST_SIZE);
        ArrayList<DeviceInfoTable> cloneDeviceInfoList;
        if (CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            cloneDeviceInfoList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE * INIT_LIST_SIZE);
        } else {
            cloneDeviceInfoList = new ArrayList<>(sDeviceInfoMap.size());
            cloneDeviceInfoList.addAll(sDeviceInfoMap.values());
        }

        int size = cloneDeviceInfoList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable device = cloneDeviceInfoList.get(i);
            if (device == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = device.clone();
            if (homeIds.contains(deviceInfoTable.getHomeId())) {
                deviceInfoTableList.add(deviceInfoTable);
            }
        }
        return deviceInfoTableList;
    }

    /**
     * Returns the cached objects themselves, not clones, so a caller's changes show up in the
     * cache. checkDeviceList keeps only devices that match the user id stored under "last_id".
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> getAllDeviceInfoTables() {
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceInfoTables = new ArrayList<DeviceInfoTable>(sDeviceInfoMap.size());
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        for (DeviceInfoTable data : sDeviceInfoMap.values()) {
            if (checkDeviceList(lastUserId, data)) {
                deviceInfoTables.add(data);
            }
        }
        return deviceInfoTables;
    }

    /**
     * 统计指定用户、家庭下的设备数量
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param isShared 是否共享设备
     * @return 设备数量，参数错误返回-1
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static int getHomeDeviceCount(String userId, String homeId, int isShared) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return ERROR_COUNT;
        }
        // Own devices are counted from the cache and device type "051" is skipped. The shared path
        // below counts every matching row with no type filter.
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            ArrayList<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            int size = list.size();
            int count = 0;
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                // 不统计051类型的设备
                if (deviceInfoTable != null && !TextUtils.equals(deviceInfoTable.getDeviceType(), "051")
                    && StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId)
                    && StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)) {
                    count++;
                }
            }
            return count;
        }
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> maps = database.query(DATABASE_TABLE, COLUMNS,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
            new String[]{userId, homeId, String.valueOf(isShared)});
        if (maps == null || maps.size() == 0) {
            LogUtil4.w(true, TAG, " DeviceInfoManager | get() not found. input : ", " userID ",
                SecurityUtils2.maskText(userId), " homeID ", SecurityUtils2.maskText(homeId), " isShared ", isShared,
                "  |db : ", " userID ", SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id")),
                " homeID ", SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId()));
            // Zero, not -1, means no shared row matched; -1 is kept for empty arguments.
            return 0;
        }
        return maps.size();
    }

    /**
     * Returns a snapshot of the cache keys without starting a load, so it may be empty before
     * initDeviceInfo has run.
     */
    public static List<String> getDeviceIds() {
        return new ArrayList<>(sDeviceInfoMap.keySet());
    }

    /**
     * Builds one "homeid = ?" term per home joined by "or"; two homes h1 and h2 give "homeid = ?
     * or homeid = ?" with arguments {h1, h2}. Callers pass a non-empty list, and get(List) checks
     * this first. Rows of any user and shared flag are read and filtered with checkDeviceList
     * against "last_id". Each kept device that has an id is also put into the cache.
     */
    public static ArrayList<DeviceInfoTable> getHomesDevicesFromDb(List<String> homeIds) {
        LogUtil4.i(true, TAG, "getHomesDevicesFromDb");
        String selections;
        StringBuilder builder = new StringBuilder();
        String[] selectionArgs = new String[homeIds.size()];
        int size = homeIds.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                builder.append(COLUMN_HOME_ID + " = ?");
            } else {
                builder.append(" or " + COLUMN_HOME_ID + " = ?");
            }
            selectionArgs[i] = homeIds.get(i);
        }
        selections = builder.toString();
        long start = System.currentTimeMillis();
        List<Map<String, Object>> homeDevices = AppGlobals.getDatabase().
            query(DATABASE_TABLE, COLUMNS, selections, selectionArgs);
        LogUtil4.i(true, TAG, "getHomesDevicesFromDb query cost:", System.currentTimeMillis() - start);
        int homeDevicesSize = homeDevices.size();
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> deviceInfoTableList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        for (int i = 0; i < homeDevicesSize; i++) {
            Map<String, Object> map = homeDevices.get(i);
            if (map == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = getDeviceByMap(map);
            if (checkDeviceList(lastUserId, deviceInfoTable)) {
                if (deviceInfoTable.getDeviceId() != null) {
                    sDeviceInfoMap.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
                }
                deviceInfoTableList.add(deviceInfoTable);
            }
        }

        LogUtil4.i(true, TAG, "getHomesDevicesFromDb:", homeDevicesSize, " end cost:",
            System.currentTimeMillis() - start);
        return deviceInfoTableList;
    }

    /**
     * Counts a cached device as local when its id contains the local card prefix or ':', or when
     * ProductUtils reports its local device type as a profile device. Devices without an id are
     * skipped, and the cached objects are returned, not clones.
     */
    public static ArrayList<DeviceInfoTable> getAllLocalDeviceTables() {
        initDeviceInfo();
        ArrayList<DeviceInfoTable> localDevice = new ArrayList<DeviceInfoTable>(sDeviceInfoMap.size());
        for (DeviceInfoTable data : sDeviceInfoMap.values()) {
            if (data == null) {
                continue;
            }
            String curDeviceId = data.getDeviceId();
            if (TextUtils.isEmpty(curDeviceId)) {
                continue;
            }
            String localDeviceType = data.getLocalDeviceType();
            if (curDeviceId.contains(DEVICE_ID_PREFIX) || curDeviceId.contains(":")
                || ProductUtils.isProfileDevice(localDeviceType)) {
                localDevice.add(data);
            }
        }
        return localDevice;
    }

    /**
     * Only fileName "hasRefreshLocalDevice" changes anything; any other name still reads the table
     * but leaves every row as it is. For that name, each row's device id and deviceinfo, own and
     * shared alike, is re-encrypted in the direction chosen by type. The cache holds decrypted
     * values and is not reloaded here.
     */
    public static void refreshDevice(String fileName, DeviceInfoManager.RefreshType type) {
        LogUtil4.i(true, TAG, "refreshDevice enter");
        if (TextUtils.isEmpty(fileName) || type == null) {
            LogUtil4.w(true, TAG, "invalid parameters");
            return;
        }

        List<Map<String, Object>> elements = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        if (elements == null || elements.isEmpty()) {
            LogUtil4.i(true, TAG, "refreshDevice list is empty");
            return;
        }
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            Map<String, Object> element = elements.get(i);
            if (element == null) {
                LogUtil4.i(true, TAG, "refreshDevice element is null and continue");
                continue;
            }
            switch (fileName) {
                case "hasRefreshLocalDevice":
                    refreshDeviceId(type, element);
                    refreshDeviceInfo(type, element);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles only String ids; a row whose id column holds another type is left alone.
     */
    private static void refreshDeviceId(DeviceInfoManager.RefreshType type, Map<String, Object> element) {
        if (element == null) {
            return;
        }
        Object deviceIdObj = element.get(COLUMN_DEVICE_ID);
        if (deviceIdObj instanceof String) {
            String deviceId = (String) deviceIdObj;
            switch (type) {
                case LOGIN:
                    refreshDeviceInformationForLogin(COLUMN_DEVICE_ID, deviceId);
                    break;
                case UPGRADE:
                    refreshDeviceInformationForUpgrade(COLUMN_DEVICE_ID, deviceId);
                default:
                    break;
            }
        }
    }

    /**
     * Re-encrypts one row's deviceinfo in the direction chosen by type; non-String values are left
     * alone.
     */
    private static void refreshDeviceInfo(DeviceInfoManager.RefreshType type, Map<String, Object> element) {
        if (element == null) {
            return;
        }
        Object deviceInfoObj = element.get(COLUMN_DEVICE_INFO);
        if (deviceInfoObj instanceof String) {
            String deviceInfo = (String) deviceInfoObj;
            switch (type) {
                case LOGIN:
                    refreshDeviceInformationForLogin(COLUMN_DEVICE_INFO, deviceInfo);
                    break;
                case UPGRADE:
                    refreshDeviceInformationForUpgrade(COLUMN_DEVICE_INFO, deviceInfo);
                default:
                    break;
            }
        }
    }

    /**
     * Updates every row whose column equals the old ciphertext, not only the current row. When a
     * later row in the same pass has that old value, its update then matches nothing, so no value
     * is re-encrypted twice.
     */
    private static void refreshDeviceInformation(String columnName, String oldValue, String newValue) {
        AppDatabase database = AppGlobals.getDatabase();

        ContentValues values = new ContentValues();
        values.put(columnName, newValue);
        String whereClause = columnName + " = ? ";
        String[] whereArgs = new String[]{oldValue};
        database.update(DATABASE_TABLE, values, whereClause, whereArgs);
    }

    /**
     * A value is rewritten only when ResultCallback7 decrypts it to non-empty text; a value whose
     * decrypt gives empty text stays as it is.
     */
    private static void refreshDeviceInformationForLogin(String columnName, String recodeValue) {
        LogUtil4.i(true, TAG, "refreshDeviceInformationForLogin enter");
        String srcValue = ResultCallback7.decrypt(recodeValue);
        if (!TextUtils.isEmpty(srcValue)) {
            String dstValue = AesCryptUtils.aesEncrypt(srcValue);

            // 解密成功后改用aes加密保存
            refreshDeviceInformation(columnName, recodeValue, dstValue);
        }
    }

    /**
     * A value is rewritten only when AES decrypts it to non-empty text; anything else stays as it
     * is.
     */
    private static void refreshDeviceInformationForUpgrade(String columnName, String recodeValue) {
        LogUtil4.i(true, TAG, "refreshDeviceInformationForUpgrade enter");
        String srcValue = AesCryptUtils.aesDecrypt(recodeValue);
        if (!TextUtils.isEmpty(srcValue)) {
            String dstValue = ResultCallback7.encrypt(srcValue);

            // aes解密成功后改用海外方式加密保存
            refreshDeviceInformation(columnName, recodeValue, dstValue);
        }
    }

    /**
     * Clears the cache and deletes every row. initDeviceInfo runs first, so a cache that was never
     * loaded is loaded and then cleared. sIsLoaded stays true, but the empty map makes the next
     * initDeviceInfo query the table again.
     */
    public static int delete() {
        LogUtil4.i(true, TAG, " delete all deviceDB");
        initDeviceInfo();
        synchronized (LOCK) {
            sDeviceInfoMap.clear();
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * True from the end of a load in initDeviceInfo until invalidateCache.
     */
    public static boolean isLoaded() {
        return sIsLoaded;
    }

    // 将设备信息加入到数据库中
    public static long insert(DeviceInfoTable item) {
        // Own devices with a non-empty id are put into the cache before the row is written. The
        // same object then gets the current time as its timestamp, so the cache entry and the row
        // carry the same timestamp. Returns what AppDatabase.insert returns, or -1 for a null
        // item.
        if (item == null) {
            return PARAM_ERROR_CODE;
        }
        if (item.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                if (!TextUtils.isEmpty(item.getDeviceId())) {
                    sDeviceInfoMap.put(item.getDeviceId(), item);
                } else {
                    LogUtil4.w(true, TAG, "put value in cache failed");
                }
            }
        }
        LogUtil4.i(true, TAG, "insert ", "productId =", SecurityUtils2.maskText(item.getProductId()), "isShared =",
            item.getIsShared());
        item.setTimestamp(System.currentTimeMillis());
        long count = AppGlobals.getDatabase()
            .insert(DATABASE_TABLE, null, getContentValues(item));
        LogUtil4.i(true, TAG, "insert::count=", count);
        return count;
    }

    /**
     * Sets control status 0 on every cached device, then on every row, own and shared, and returns
     * the updated row count.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static long resetAllDevicesControlStatus() {
        initDeviceInfo();
        synchronized (LOCK) {
            ArrayList<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }
                deviceInfoTable.setControlStatus(CONTROL_DEFAULT_STATUS);
            }
        }
        AppDatabase database = AppGlobals.getDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTROL_STATUS, CONTROL_DEFAULT_STATUS);
        return database.update(DATABASE_TABLE, values, null, null);
    }

    /**
     * 获取指定用户、家庭下支持共享的插件设备
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return 符合条件的设备列表
     */
    public static ArrayList<DeviceInfoTable> getDeletedShareCameraDevices(String userId, String homeId) {
        // Returns the cached objects, not clones, for the user and home that pass
        // isPluginDeviceSupportShare. An empty cache gives an empty list.
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deletedCameraDevices = new ArrayList<>(INIT_LIST_SIZE);
        synchronized (LOCK) {
            if (sDeviceInfoMap == null || sDeviceInfoMap.isEmpty()) {
                return deletedCameraDevices;
            }
            List<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            for (DeviceInfoTable item : list) {
                if (item == null) {
                    continue;
                }
                if (StringUtils5.equalsNullSafe(item.getUserId(), userId)
                    && StringUtils5.equalsNullSafe(item.getHomeId(), homeId)
                    && (isPluginDeviceSupportShare(item.getDeviceType(), item.getProductId()))) {
                    deletedCameraDevices.add(item);
                }
            }
        }
        return deletedCameraDevices;
    }

    /**
     * 获取当前指定的共享设备列表
     *
     * @param deviceList 指定的设备id列表，可以为null
     * @return 返回指定设备id列表设备
     */
    public static ArrayList<DeviceInfoTable> getDeletedShareDevices(List<String> deviceList) {
        // Keeps cached devices whose id is in the list, so ids not in the cache are left out and
        // the result can be shorter than the input. Order follows the cache, not the input list,
        // and the cached objects themselves are returned.
        ArrayList<DeviceInfoTable> deletedShareDevices = new ArrayList<>(INIT_LIST_SIZE);
        if (deviceList == null || deviceList.isEmpty()) {
            return deletedShareDevices;
        }
        initDeviceInfo();
        synchronized (LOCK) {
            if (sDeviceInfoMap == null || sDeviceInfoMap.isEmpty()) {
                return deletedShareDevices;
            }
            ArrayList<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            for (DeviceInfoTable item : list) {
                if (item == null) {
                    continue;
                }
                if (deviceList.contains(item.getDeviceId())) {
                    deletedShareDevices.add(item);
                }
            }
        }
        return deletedShareDevices;
    }

    /**
     * 获取当前指定的共享摄像头列表
     *
     * @param deviceList 指定的摄像头设备id列表，可以为null
     * @return 返回指定摄像头设备id列表设备
     */
    public static ArrayList<DeviceInfoTable> getDeletedShareCameraDevices(List<String> deviceList) {
        // Filters like getDeletedShareDevices but also requires isPluginDeviceSupportShare for
        // each device.
        ArrayList<DeviceInfoTable> deletedCameraDevices = new ArrayList<>(INIT_LIST_SIZE);
        if (deviceList == null || deviceList.isEmpty()) {
            return deletedCameraDevices;
        }
        initDeviceInfo();
        synchronized (LOCK) {
            if (sDeviceInfoMap == null || sDeviceInfoMap.isEmpty()) {
                return deletedCameraDevices;
            }
            ArrayList<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            for (DeviceInfoTable item : list) {
                if (item == null) {
                    continue;
                }
                if (deviceList.contains(item.getDeviceId())
                    && isPluginDeviceSupportShare(item.getDeviceType(), item.getProductId())) {
                    deletedCameraDevices.add(item);
                }
            }
        }
        return deletedCameraDevices;
    }

    /**
     * For own devices the previous cached copy is fetched, updateStatus merges its control status
     * into item, and item replaces the cache entry. The row is then updated by user, home, id and
     * shared flag. Empty fields of item are not written, as getContentValues leaves them out.
     * Returns the updated row count, or -1 for a null item.
     */
    public static long update(DeviceInfoTable item) {
        int count = -1;
        if (item == null) {
            return count;
        }
        if (item.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                // get hands back a clone of the cached device, so updateStatus reads the old
                // status before item replaces the entry.
                DeviceInfoTable oldDevice = DeviceInfoManager.get(item.getUserId(),
                    item.getHomeId(), item.getDeviceId(), item.getIsShared());
                updateStatus(item, oldDevice);
                sDeviceInfoMap.put(item.getDeviceId(), item);
            }
        }

        count = AppGlobals.getDatabase()
            .update(DATABASE_TABLE, getContentValues(item),
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID
                    + " = ? and " + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
                new String[]{item.getUserId(), item.getHomeId(), item.getDeviceId(), String.valueOf(item.getIsShared())});
        LogUtil4.i(true, TAG, "update productId =", item.getProductId(), "isShared =", item.getIsShared(),
            " status = ", item.getStatus(), ", count= ", count);
        return count;
    }

    /**
     * Must be called with LOCK held. Matching devices in the rewritten room whose id contains ':' or that are profile
     * devices are appended to the caller's list so they survive the rewrite; then every matching
     * device in the given room (or in the whole home when roomId is -1) is removed from the cache,
     * and the list is put back with the given shared flag.
     */
    private static void updateDevices(String userId, String homeId, long roomId, List<DeviceInfoTable> list, int isShared) {
        initDeviceInfo();
        if (list == null || sDeviceInfoMap == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return;
        }
        // Works on a copy of the values so entries can be removed from the live map inside the
        // loop. Devices with an empty user id or no id stay in the cache.
        ArrayList<DeviceInfoTable> devices = new ArrayList<>(sDeviceInfoMap.values());
        for (DeviceInfoTable deviceInfoTable : devices) {
            if (deviceInfoTable == null || TextUtils.isEmpty(deviceInfoTable.getUserId())) {
                LogUtil4.i(true, TAG, "removeOldDevices device info is empty and continue.");
                continue;
            }
            String key = deviceInfoTable.getDeviceId();
            if (key == null) {
                continue;
            }

            boolean isMatch = StringUtils5.equalsNullSafe(deviceInfoTable.getUserId(), userId)
                && StringUtils5.equalsNullSafe(deviceInfoTable.getHomeId(), homeId);
            // 保留mac地址为id的设备和profile设备
            if (isMatch && (roomId == DEFAULT_ROOM_ID || roomId == deviceInfoTable.getRoomId())
                && (key.contains(":") || ProductUtils.isProfileDevice(deviceInfoTable.getLocalDeviceType()))) {
                // Appending to the caller's list means setDeviceInfo and setDeviceInfoFromCloud
                // also write these kept devices back to the table, because both build their rows
                // from that same list afterwards.
                list.add(deviceInfoTable);
            }
            // 刷新指定房间数据
            if (isMatch && (roomId == DEFAULT_ROOM_ID || roomId == deviceInfoTable.getRoomId())) {
                sDeviceInfoMap.remove(key);
            }
        }
        for (DeviceInfoTable deviceInfoTable : list) {
            if (deviceInfoTable == null) {
                continue;
            }
            // Every device put back gets the shared flag passed in, including the kept ones.
            deviceInfoTable.setIsShared(isShared);
            sDeviceInfoMap.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
        }
    }

    /**
     * 更新设备的本地状态
     *
     * @param deviceId 设备id和where绑定参数
     * @param status 本地状态
     * @return 更新的行数
     */
    public static long updateDeviceLocalStatus(String deviceId, String status) {
        // Matches on device id alone. Every row with that id is changed, whatever its user, home
        // or shared flag, and cache entries with that id get the same status.
        initDeviceInfo();
        synchronized (LOCK) {
            ArrayList<DeviceInfoTable> list = new ArrayList<>(sDeviceInfoMap.size());
            list.addAll(sDeviceInfoMap.values());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }
                if (StringUtils5.equalsNullSafe(deviceInfoTable.getDeviceId(), deviceId)) {
                    deviceInfoTable.setLocalStatus(status);
                }
            }
        }
        AppDatabase database = AppGlobals.getDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_LOCAL_STATUS, status);
        return database.update(DATABASE_TABLE, values,
            COLUMN_DEVICE_ID + " = ? ", new String[]{deviceId});
    }

    /**
     * Renames one device by rewriting all rows of its product. Every row with the product id is
     * read and decrypted, the matching device gets the new name, and deleteAndInsert replaces the
     * product's rows with the re-encoded list. Every row is written back because the delete clause
     * covers the whole product. An empty product or device id, or no database, does nothing.
     */
    public static void modifyLocalDeviceName(String deviceName, String productId, String deviceId) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            return;
        }
        List<Map<String, Object>> devices = database.query(DATABASE_TABLE, COLUMNS,
            COLUMN_PRODUCT_ID + " = ? ", new String[]{productId});
        int size = devices.size();
        ArrayList<DeviceInfoTable> list = new ArrayList<>(size);
        for (Map<String, Object> map : devices) {
            if (map == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = getDeviceByMap(map);
            if (deviceInfoTable == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(deviceId, deviceInfoTable.getDeviceId())) {
                deviceInfoTable.setDeviceName(deviceName);
            }
            list.add(deviceInfoTable);
        }
        size = list.size();
        ArrayList<ContentValues> localCloudComm = new ArrayList<>(size);
        for (DeviceInfoTable item : list) {
            if (item == null) {
                continue;
            }
            localCloudComm.add(getContentValues(item));
        }
        database.deleteAndInsert(DATABASE_TABLE, localCloudComm,
            COLUMN_PRODUCT_ID + " = ? ", new String[]{productId});
        // The cache entry is renamed in place by device id, separately from the rewritten rows.
        DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
        if (deviceInfoTable != null) {
            deviceInfoTable.setDeviceName(deviceName);
        }
    }

    /**
     * Maps a record to column values and encrypts the device id and deviceinfo on the way. Many
     * text columns are added only when non-empty. On update this leaves the stored value
     * unchanged; on insert or deleteAndInsert the column gets its table default, or null where
     * none is declared. A null record gives empty values.
     */
    private static ContentValues getContentValues(DeviceInfoTable data) {
        ContentValues contentValues = new ContentValues();
        if (data == null) {
            return contentValues;
        }
        refreshContentValues(contentValues, data);
        contentValues.put(COLUMN_IS_FAST_SWITCH_DEVICE,
            data.isFastSwitchDevice() ? FAST_SWITCH_DEVICE : NONE_FAST_SWITCH_DEVICE);
        contentValues.put(COLUMN_IS_FAST_SWITCH_ON, data.getFastSwitchStatus());
        if (!TextUtils.isEmpty(data.getStatus())) {
            contentValues.put(COLUMN_STATUS, data.getStatus());
        }
        if (!TextUtils.isEmpty(data.getLocalStatus())) {
            contentValues.put(COLUMN_LOCAL_STATUS, data.getLocalStatus());
        }
        if (!TextUtils.isEmpty(data.getProductId())) {
            contentValues.put(COLUMN_PRODUCT_ID, data.getProductId());
        }
        contentValues.put(COLUMN_LOCAL_DEVICE_TYPE, data.getLocalDeviceType());
        String productId = data.getProductId();
        // The product id decides whether getDeviceIdValue encrypts the id, so it is read first.
        String deviceId = getDeviceIdValue(productId, data.getDeviceId());
        if (!TextUtils.isEmpty(deviceId)) {
            contentValues.put(COLUMN_DEVICE_ID, deviceId);
        }
        if (!TextUtils.isEmpty(data.getDeviceType())) {
            contentValues.put(COLUMN_DEVICE_TYPE, data.getDeviceType());
        }
        if (!TextUtils.isEmpty(data.getGatewayId())) {
            contentValues.put(COLUMN_GATEWAY_ID, data.getGatewayId());
        }
        // The fault code is appended to "", so a null code is stored as the text "null".
        contentValues.put(COLUMN_FAULT_CODE, data.getFaultCode() + "");
        contentValues.put(COLUMN_IS_ONLINE, data.isOnline() ? ON_STATUS_VALUE : OFF_STATUS_VALUE);
        contentValues.put(COLUMN_ROLE, data.getRole());
        contentValues.put(COLUMN_TIMESTAMP, data.getTimestamp());
        contentValues.put(COLUMN_CONTROL_STATUS, data.getControlStatus());
        contentValues.put(COLUMN_IS_SHARED, data.getIsShared());

        contentValues.put(COLUMN_GROUP_ID, data.getGroupId());
        if (!TextUtils.isEmpty(data.getHomeType())) {
            contentValues.put(COLUMN_HOME_TYPE, data.getHomeType());
        }
        contentValues.put(COLUMN_RED_POINT_FLAG, data.getRedPointFlag());
        data.toString();
        return contentValues;
    }

    /**
     * Fills the identity and naming columns. Room id and local room name are always written; user,
     * home, room name, tags, encrypted deviceinfo and device name are written only when non-empty.
     */
    private static void refreshContentValues(ContentValues contentValues, DeviceInfoTable data) {
        if (!TextUtils.isEmpty(data.getUserId())) {
            contentValues.put(COLUMN_USER_ID, data.getUserId());
        }
        if (!TextUtils.isEmpty(data.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, data.getHomeId());
        }
        contentValues.put(COLUMN_ROOM_ID, data.getRoomId());
        if (!TextUtils.isEmpty(data.getRoomName())) {
            contentValues.put(COLUMN_ROOM_NAME, data.getRoomName());
        }
        contentValues.put(COLUMN_LOCAL_ROOM_NAME, data.getLocalRoomName());
        String tags = data.getDeviceTags();
        if (!TextUtils.isEmpty(tags)) {
            contentValues.put(COLUMN_DEVICE_TAGS, tags);
        }
        final String jsonStr = data.getDeviceInfo();
        String eight = getDeviceInfoValue(jsonStr);
        if (!TextUtils.isEmpty(eight)) {
            contentValues.put(COLUMN_DEVICE_INFO, eight);
        }
        if (!TextUtils.isEmpty(data.getDeviceName())) {
            contentValues.put(COLUMN_DEVICE_NAME, data.getDeviceName());
        }
    }

    /**
     * 从数据库中删除指定产品下的指定设备
     *
     * @param productId 产品标识
     * @param deviceId 设备id
     */
    public static void overseaDeleteDeviceFromDb(String productId, String deviceId) {
        // Deletes one device by rewriting its product's rows without it. All rows of the product
        // are read, every device except the given id is kept, and deleteAndInsert replaces the
        // product's rows with that list. Ids are compared after decryption, so a stored encrypted
        // id matches its plain form.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            return;
        }
        List<Map<String, Object>> devices = database.query(DATABASE_TABLE, COLUMNS,
            COLUMN_PRODUCT_ID + " = ? ", new String[]{productId});
        int size = devices.size();
        ArrayList<DeviceInfoTable> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Map<String, Object> device = devices.get(i);
            if (device == null) {
                continue;
            }
            DeviceInfoTable data = getDeviceByMap(device);
            if (data == null) {
                continue;
            }
            // Only the target is left out; the other rows go back with their decrypted fields
            // re-encrypted.
            if (!StringUtils5.equalsNullSafe(deviceId, data.getDeviceId())) {
                list.add(data);
            }
        }
        size = list.size();
        ArrayList<ContentValues> localCloudComm = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            DeviceInfoTable item = list.get(i);
            if (item == null) {
                continue;
            }
            localCloudComm.add(getContentValues(item));
        }
        database.deleteAndInsert(DATABASE_TABLE, localCloudComm,
            COLUMN_PRODUCT_ID + " = ? ", new String[]{productId});
        synchronized (LOCK) {
            sDeviceInfoMap.remove(deviceId);
        }
    }

    /**
     * Carries the control status across an update: item takes the old cached status, except that
     * an incoming 0 beats an old 2. New 0 with old 2 gives 0, new 1 with old 2 gives 2, and new 0
     * with old 1 gives 1. With no old device, item is left unchanged.
     */
    private static void updateStatus(DeviceInfoTable item, DeviceInfoTable oldDevice) {
        if (oldDevice == null) {
            return;
        }
        if (item.getControlStatus() == CONTROL_DEFAULT_STATUS
            && oldDevice.getControlStatus() == 2) {
            item.setControlStatus(CONTROL_DEFAULT_STATUS);
        } else {
            item.setControlStatus(oldDevice.getControlStatus());
        }
    }

    /**
     * Replaces a user's own devices in several homes at once; each map key is a home id and its
     * list holds that home's devices. Entries with an empty key or a null list are skipped.
     * Returns false for bad input or when deleteAndInsert gives -1. The caller's lists gain any
     * kept local devices.
     */
    public static boolean setDeviceInfoFromCloud(String userId, Map<String, List<DeviceInfoTable>> deviceInfoMap) {
        if (TextUtils.isEmpty(userId) || deviceInfoMap == null || deviceInfoMap.isEmpty()) {
            return false;
        }
        ArrayList<DeviceInfoTable> list = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE
            * INIT_LIST_SIZE);
        ArrayList<String> shareHomeIds = new ArrayList<>(deviceInfoMap.size());
        ArrayList<String> homeIdPlaceholders = new ArrayList<>(deviceInfoMap.size());

        initDeviceInfo();
        for (Map.Entry<String, List<DeviceInfoTable>> deviceInfoItem : deviceInfoMap.entrySet()) {
            if (deviceInfoItem == null) {
                continue;
            }
            String itemKey = deviceInfoItem.getKey();
            if (TextUtils.isEmpty(itemKey) || deviceInfoItem.getValue() == null) {
                continue;
            }
            shareHomeIds.add(deviceInfoItem.getKey());
            homeIdPlaceholders.add("?");
            List<DeviceInfoTable> infoList = deviceInfoItem.getValue();
            // updateDevices refreshes this home's cache entries and appends the kept local devices
            // to infoList before infoList is added to the rows to write.
            synchronized (LOCK) {
                updateDevices(userId, deviceInfoItem.getKey(), DEFAULT_ROOM_ID, infoList, DEFAULT_SHARED_STATUS);
            }
            list.addAll(infoList);
        }

        ArrayList<ContentValues> values = new ArrayList<>(list.size());
        for (DeviceInfoTable deviceInfo : list) {
            if (deviceInfo == null) {
                continue;
            }
            // Every device, including the kept ones, is stored as own with flag 0.
            deviceInfo.setIsShared(DEFAULT_SHARED_STATUS);
            values.add(getContentValues(deviceInfo));
        }
        // One '?' per accepted home: with homes h1 and h2 the clause is "userid = ? and isShared =
        // ? and homeid IN(?,?)" and the arguments are {userId, "0", h1, h2}.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_IS_SHARED + " = ? " + "and " + COLUMN_HOME_ID
            + " IN(" + TextUtils.join(",", homeIdPlaceholders) + ")";
        List<String> selectionArgs = new ArrayList<>(homeIdPlaceholders.size() + INIT_LIST_SIZE);
        selectionArgs.add(userId);
        selectionArgs.add(String.valueOf(DEFAULT_SHARED_STATUS));
        selectionArgs.addAll(shareHomeIds);
        String[] whereArgs = new String[selectionArgs.size()];
        whereArgs = selectionArgs.toArray(whereArgs);
        long count = AppGlobals.getDatabase()
            .deleteAndInsert(DeviceInfoManager.DATABASE_TABLE, values, whereClause, whereArgs);
        return count != -1;
    }

    /**
     * 按用户、家庭及房间删除后重新写入自有设备
     *
     * @param userId userId
     * @param homeId homeId
     * @param roomId roomId，-1表示整个家庭
     * @param list list
     * @return 是否写入成功
     */
    public static boolean setDeviceInfo(String userId, String homeId, long roomId, List<DeviceInfoTable> list) {
        return setDeviceInfo(userId, homeId, roomId, list, DEFAULT_SHARED_STATUS);
    }

    /**
     * Returns false for an empty user or home id or a null list. The cache is refreshed first, and
     * only for own devices. roomId -1 replaces every row of the home, while any other value
     * replaces only that room's rows. Every device in list, including any appended by
     * updateDevices, is stamped with isShared and written. Returns false when deleteAndInsert
     * gives -1.
     */
    public static boolean setDeviceInfo(String userId, String homeId, long roomId,
        List<DeviceInfoTable> list, int isShared) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || list == null) {
            return false;
        }

        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                updateDevices(userId, homeId, roomId, list, isShared);
            }
        }

        String whereClause;
        String[] whereArgs;
        if (roomId == -1) {
            whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            whereArgs = new String[]{userId, homeId, String.valueOf(isShared)};
        } else {
            whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID
                + " = ? and " + COLUMN_ROOM_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            whereArgs = new String[]{userId, homeId, String.valueOf(roomId), String.valueOf(isShared)};
        }
        int size = list.size();
        ArrayList<ContentValues> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            DeviceInfoTable device = list.get(i);
            if (device == null) {
                continue;
            }
            device.setIsShared(isShared);
            values.add(getContentValues(device));
        }
        long count = AppGlobals.getDatabase()
            .deleteAndInsert(DeviceInfoManager.DATABASE_TABLE, values, whereClause, whereArgs);
        return count != DEFAULT_ERROR_CODE;
    }

    /**
     * Reads from the table rather than the cache, with role "owner".
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfoFromDbByType(String deviceType) {
        return getDeviceInfoFromDbByType(deviceType, "owner");
    }

    /**
     * An empty role also falls back to "owner". Own and shared rows of that type and role are
     * returned decrypted. An empty type or a null query result gives an empty list.
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfoFromDbByType(String deviceType, String role) {
        if (TextUtils.isEmpty(deviceType)) {
            return CompatUtil.emptyList();
        }
        String actualRole = TextUtils.isEmpty(role) ? "owner" : role;
        String[] selectionArgs = new String[]{deviceType, actualRole};
        List<Map<String, Object>> deviceMaps = AppGlobals.getDatabase()
            .query(DeviceInfoManager.DATABASE_TABLE, DeviceInfoManager.COLUMNS,
                DeviceInfoManager.COLUMN_DEVICE_TYPE + " = ? and "
                    + DeviceInfoManager.COLUMN_ROLE + " = ?", selectionArgs);
        if (deviceMaps == null) {
            return CompatUtil.emptyList();
        }

        return convertToDeviceInfoTable(deviceMaps);
    }

    /**
     * Rejects a null device. Otherwise it keeps the device when either user id is empty, when the
     * two ids match, or when the device's user id is "LocalDeviceUserId" or "LocalRouter". For
     * example lastUserId "A" keeps devices of "A" and "LocalRouter" but drops those of "B".
     */
    public static boolean checkDeviceList(String lastUserId, DeviceInfoTable data) {
        if (data == null) {
            return false;
        }
        String curUserId = data.getUserId();
        if (TextUtils.isEmpty(lastUserId) || TextUtils.isEmpty(curUserId)) {
            return true;
        }

        if (TextUtils.equals(lastUserId, curUserId)) {
            return true;
        }

        if (TextUtils.equals(curUserId, "LocalDeviceUserId")
            || TextUtils.equals(curUserId, "LocalRouter")) {
            return true;
        }

        return false;
    }

    /**
     * Copies the map, but the values are the cached objects. It does not start a load.
     */
    public static Map<String, DeviceInfoTable> getAllDeviceInfoTableMap() {
        return new HashMap<>(sDeviceInfoMap);
    }

    /**
     * Same result as getAllDeviceInfoTables.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get() {
        return getAllDeviceInfoTables();
    }

    /**
     * Marks the cache as unloaded and empties it, so the next initDeviceInfo reads the table
     * again.
     */
    public static void invalidateCache() {
        sIsLoaded = false;
        sDeviceInfoMap.clear();
        LogUtil4.w(true, TAG, "invalidateCache");
    }

    /**
     * Uses the current home id from DataBaseApi.
     */
    public static List<AiLifeDeviceEntity> getHiLinkDevicesByProductIds(List<String> productIdList) {
        return getHiLinkDevicesByProductIdsAndHomeId(productIdList, DataBaseApi.getCurrentHomeId());
    }

    /**
     * 通过传入的productId和homeId查询设备集合
     */
    public static List<AiLifeDeviceEntity> getHiLinkDevicesByProductIdsAndHomeId(List<String> productIdList, String homeId) {
        // Parses the deviceinfo JSON of each cached device in the home whose product id is listed
        // into an AiLifeDeviceEntity. The entity's room name and id are then taken from the table
        // columns, which override the JSON. Devices whose JSON does not parse are skipped, and the
        // entities are new objects, so changing them leaves the cache as it is.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        initDeviceInfo();
        if (productIdList == null || productIdList.isEmpty() || sDeviceInfoMap == null || TextUtils.isEmpty(homeId)) {
            return deviceList;
        }
        // Iterates the live ConcurrentHashMap, which allows changes during the loop; entries added
        // or removed meanwhile may or may not be seen.
        for (Map.Entry<String, DeviceInfoTable> item : sDeviceInfoMap.entrySet()) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable data = item.getValue();
            if (data == null) {
                continue;
            }
            if (!TextUtils.equals(homeId, data.getHomeId())) {
                continue;
            }
            String productId = data.getProductId();
            if (!productIdList.contains(productId)) {
                continue;
            }
            AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(data.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (device == null) {
                continue;
            }
            device.setRoomName(data.getRoomName());
            device.setRoomId(data.getRoomId());
            deviceList.add(device);
        }
        return deviceList;
    }

    /**
     * 通过设备类型列表和homeId查询设备集合
     *
     * @param deviceTypeIdList 设备类型列表
     * @param homeId 家庭id
     * @return AiLifeDeviceEntity列表
     */
    public static List<AiLifeDeviceEntity> getHiLinkDevicesByDeviceTypeIdListAndHomeId(List<String> deviceTypeIdList,
        String homeId) {
        // Works like the product-id lookup but filters on device type, with the same room overlay
        // and parse skipping.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        initDeviceInfo();
        if (deviceTypeIdList == null || deviceTypeIdList.isEmpty() || sDeviceInfoMap == null
            || TextUtils.isEmpty(homeId)) {
            return deviceList;
        }
        for (Map.Entry<String, DeviceInfoTable> item : sDeviceInfoMap.entrySet()) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable data = item.getValue();
            if (data == null) {
                continue;
            }
            if (!TextUtils.equals(homeId, data.getHomeId()) || !deviceTypeIdList.contains(data.getDeviceType())) {
                continue;
            }
            AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(data.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (device == null) {
                continue;
            }
            device.setRoomId(data.getRoomId());
            device.setRoomName(data.getRoomName());
            deviceList.add(device);
        }
        return deviceList;
    }

    /**
     * 获取挂在指定网关下的设备
     *
     * @param gatewayId 网关id
     * @param isIncludeGateway 是否包含网关自身
     * @return 设备列表副本
     */
    public static List<DeviceInfoTable> getHiLinkDevicesByGatewayId(String gatewayId, boolean isIncludeGateway) {
        // Returns a device when its gateway id equals gatewayId; with isIncludeGateway false, the
        // device whose own id is gatewayId is also dropped. The gateway itself appears only if its
        // own gateway id names itself. For example id "G" with gateway id "G" is included when the
        // flag is true, but id "G" with an empty gateway id never is. Clones are returned.
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        if (TextUtils.isEmpty(gatewayId) || sDeviceInfoMap == null) {
            return deviceList;
        }
        for (DeviceInfoTable data : new ArrayList<>(sDeviceInfoMap.values())) {
            if (data == null) {
                continue;
            }
            if (!isIncludeGateway && TextUtils.equals(data.getDeviceId(), gatewayId)) {
                continue;
            }
            if (!TextUtils.equals(gatewayId, data.getGatewayId())) {
                continue;
            }
            deviceList.add(data.clone());
        }
        return deviceList;
    }

    /**
     * 通过homeId获取设备列表
     *
     * @param homeId 家庭id
     * @return AiLifeDeviceEntity列表
     */
    public static List<AiLifeDeviceEntity> getHiLinkDevicesByHomeId(String homeId) {
        // Returns every cached device of the home whose deviceinfo parses, with room name and id
        // taken from the table columns.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        initDeviceInfo();
        if (sDeviceInfoMap == null || TextUtils.isEmpty(homeId)) {
            return deviceList;
        }
        for (Map.Entry<String, DeviceInfoTable> item : sDeviceInfoMap.entrySet()) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable data = item.getValue();
            if (data == null) {
                continue;
            }
            if (!TextUtils.equals(homeId, data.getHomeId())) {
                continue;
            }
            AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(data.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (device == null) {
                continue;
            }
            device.setRoomName(data.getRoomName());
            device.setRoomId(data.getRoomId());
            deviceList.add(device);
        }
        return deviceList;
    }

    /**
     * 获取当前家庭下安防设备
     *
     * @param homeId 家庭Id
     * @return 安防设备list
     */
    public static List<AiLifeDeviceEntity> getSecurityDevicesByHomeId(String homeId) {
        // Works like getHiLinkDevicesByHomeId but keeps only entities that
        // SecurityDeviceChecker.hasSecurityCenterDevice accepts; the room fields are set after
        // that check.
        List<AiLifeDeviceEntity> securityDevices = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        initDeviceInfo();
        if (sDeviceInfoMap == null || TextUtils.isEmpty(homeId)) {
            return securityDevices;
        }
        for (Map.Entry<String, DeviceInfoTable> item : sDeviceInfoMap.entrySet()) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable data = item.getValue();
            if (data == null) {
                continue;
            }
            if (!TextUtils.equals(homeId, data.getHomeId())) {
                continue;
            }
            AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(data.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (device == null) {
                continue;
            }
            if (!SecurityDeviceChecker.hasSecurityCenterDevice(device)) {
                continue;
            }
            device.setRoomId(data.getRoomId());
            device.setRoomName(data.getRoomName());
            securityDevices.add(device);
        }
        return securityDevices;
    }

    /**
     * 根据设备ID获取某个设备的设备名
     *
     * @param deviceId 设备ID
     * @return 设备名
     */
    public static String getDeviceNameById(String deviceId) {
        // Returns the name of the first cached device with the id, or null for an empty id or no
        // match.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        initDeviceInfo();
        String deviceName = null;
        ArrayList<DeviceInfoTable> deviceInfoTableList;
        if (CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            deviceInfoTableList = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE
                    * INIT_LIST_SIZE);
        } else {
            deviceInfoTableList = new ArrayList<>(sDeviceInfoMap.size());
            deviceInfoTableList.addAll(sDeviceInfoMap.values());
        }

        int size = deviceInfoTableList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = deviceInfoTableList.get(i);
            if (deviceInfoTable != null
                    && StringUtils5.equalsNullSafe(deviceInfoTable.getDeviceId(), deviceId)) {
                deviceName = deviceInfoTable.getDeviceName();
                break;
            }
        }
        return deviceName;
    }

    /**
     * Returns the shared instance. Its first creation loads the device cache from the database,
     * so callers run it off the UI thread.
     *
     * @return DeviceInfoManager
     */
    public static DeviceInfoManager getInstance() {
        // The volatile field lets later calls skip the lock. initDeviceInfo runs inside LOCK
        // before the instance is published and takes the same lock again without blocking.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    initDeviceInfo();
                    sInstance = new DeviceInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads own devices into the cache when the map is empty or sIsLoaded is false, and checks
     * again under LOCK so only one waiting thread runs the query. An empty map also counts as not
     * loaded, so while the table has no own devices each call queries again. The field is replaced
     * by a newly built map rather than filled, and sIsLoaded is set only after that assignment.
     */
    private static void initDeviceInfo() {
        if (sDeviceInfoMap.isEmpty() || !sIsLoaded) {
            LogUtil4.i(true, TAG, "initDeviceInfo begin");
            synchronized (LOCK) {
                if (!sDeviceInfoMap.isEmpty() && sIsLoaded) {
                    LogUtil4.i(true, TAG, "initDeviceInfo is loaded");
                    return;
                }
                long start = System.currentTimeMillis();
                sDeviceInfoMap = getStringDeviceInfoFromDatabase(start);
                sIsLoaded = true;
            }
        }
    }

    /**
     * Reads only rows with shared flag 0, decrypts them and keys them by device id. Rows with a
     * null id are dropped, and if two rows carry the same id, the later one wins. start is the
     * caller's start time, used only for the cost logs.
     */
    private static ConcurrentHashMap<String, DeviceInfoTable> getStringDeviceInfoFromDatabase(long start) {
        ConcurrentHashMap<String, DeviceInfoTable> tempMap = new ConcurrentHashMap<>(INIT_LIST_SIZE * INIT_LIST_SIZE
            * INIT_LIST_SIZE);
        AppDatabase database = AppGlobals.getDatabase();
        String whereClause = COLUMN_IS_SHARED + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(DEFAULT_SHARED_STATUS)};
        List<Map<String, Object>> maps = database.query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs);
        LogUtil4.i(true, TAG, "total Size:", maps.size(), "initDeviceInfo query cost:",
            (System.currentTimeMillis() - start));
        ArrayList<DeviceInfoTable> deviceInfoTableList = convertToDeviceInfoTable(maps);
        int size = deviceInfoTableList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = deviceInfoTableList.get(i);
            if (deviceInfoTable == null || deviceInfoTable.getDeviceId() == null) {
                continue;
            }
            tempMap.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
        }
        LogUtil4.i(true, TAG, "initDeviceInfo cost:", System.currentTimeMillis() - start);
        return tempMap;
    }

    /**
     * 获取设备信息
     */
    public static List<DeviceInfoTable> getDevices(List<String> devices) {
        // Looks up each id in the cache and returns the cached objects in input order, skipping
        // null ids and ids not cached. Empty input or an empty cache gives Collections.emptyList,
        // which cannot be changed.
        if (devices == null || devices.isEmpty()) {
            return Collections.emptyList();
        }
        initDeviceInfo();
        List<DeviceInfoTable> allDevices = new ArrayList<>(devices.size());
        if (CommonUtils2.isMapEmpty(sDeviceInfoMap)) {
            return Collections.emptyList();
        }
        for (String deviceId : devices) {
            if (deviceId == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
            if (deviceInfoTable != null) {
                allDevices.add(deviceInfoTable);
            }
        }
        return allDevices;
    }

    /**
     * 获取指定deviceId设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable getDevice(String deviceId) {
        // Checks the cache without loading it. Only on a miss before the first full load is the
        // table queried by id alone, whatever the user, home or shared flag; the first row is then
        // cached and returned. After the load, a miss returns null without a query.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.w(true, TAG, "getDevice deviceId is null and return null here");
            return null;
        }
        DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
        if (deviceInfoTable == null && !isLoaded()) {
            AppDatabase database = AppGlobals.getDatabase();
            String whereClause = COLUMN_DEVICE_ID + " = ? ";
            String[] whereArgs = new String[]{deviceId};
            List<Map<String, Object>> maps = database.query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs);
            if (maps == null || maps.isEmpty()) {
                return deviceInfoTable;
            }
            DeviceInfoTable curDevice = getDeviceByMap(maps.get(0));
            sDeviceInfoMap.put(curDevice.getDeviceId(), curDevice);
            return curDevice;
        } else {
            return deviceInfoTable;
        }
    }

    /**
     * Copies only control status and fast-switch state from the values into the cached record, so
     * other columns in the values change the row but not the cache. Both values must have been put
     * as Integer, or the casts fail.
     */
    private static void setNewData(DeviceInfoTable oldData, ContentValues contentValues) {
        if (oldData == null || contentValues == null) {
            return;
        }
        if (contentValues.containsKey(COLUMN_CONTROL_STATUS)) {
            oldData.setControlStatus((Integer) contentValues.get(COLUMN_CONTROL_STATUS));
        }
        if (contentValues.containsKey(COLUMN_IS_FAST_SWITCH_ON)) {
            oldData.setFastSwitchStatus((Integer) contentValues.get(COLUMN_IS_FAST_SWITCH_ON));
        }
    }

    /**
     * 更新数据
     */
    public static long updateDeviceInfo(DeviceInfoTable data, ContentValues contentValues) {
        // Writes only the given columns, and falls back to a full update when no values are given.
        // For own devices an existing cache entry is patched through setNewData; if there is none,
        // data itself is cached. The row is matched by user, home, id and shared flag, and the
        // updated row count is returned.
        if (data == null) {
            return DEFAULT_ERROR_CODE;
        }
        if (contentValues == null) {
            return update(data);
        }
        String deviceId = data.getDeviceId();
        if (data.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                DeviceInfoTable tempInfoTable = sDeviceInfoMap.get(deviceId);
                if (tempInfoTable != null) {
                    setNewData(tempInfoTable, contentValues);
                    sDeviceInfoMap.put(deviceId, tempInfoTable);
                } else {
                    sDeviceInfoMap.put(deviceId, data);
                }
            }
        }

        long count = AppGlobals.getDatabase().update(DATABASE_TABLE, contentValues,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? " + "and " + COLUMN_DEVICE_ID
                + " = ? and " + COLUMN_IS_SHARED + " = ? ",
            new String[]{data.getUserId(), data.getHomeId(), deviceId, String.valueOf(data.getIsShared())});
        return count;
    }

    /**
     * 根据家庭id获取当前所有设备
     *
     * @param homeId 家庭id
     * @return 获取当前家庭设备列表
     */
    public static List<DeviceInfoTable> getDevicesInfoByHomeId(String homeId) {
        ArrayList<DeviceInfoTable> curHomeDevices = new ArrayList<>(INIT_LIST_SIZE * INIT_LIST_SIZE);
        initDeviceInfo();
        if (sDeviceInfoMap == null || TextUtils.isEmpty(homeId)) {
            return curHomeDevices;
        }
        for (Map.Entry<String, DeviceInfoTable> item : sDeviceInfoMap.entrySet()) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable data = item.getValue();
            if (data == null) {
                continue;
            }
            if (!TextUtils.equals(homeId, data.getHomeId())) {
                continue;
            }
            curHomeDevices.add(data);
        }
        return curHomeDevices;
    }

    /**
     * 判断设备插件设备是否支持共享
     *
     * @param deviceTypeId 设备类型
     * @param productId 设备的产品id
     * @return true为支持，false不支持
     */
    public static boolean isPluginDeviceSupportShare(String deviceTypeId, String productId) {
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(productId)) {
            return false;
        }
        // Device type "A09" is accepted without any product check.
        if (TextUtils.equals(deviceTypeId, "A09")) {
            return true;
        }
        if (!isSpecificPluginDevice(deviceTypeId, productId)) {
            return false;
        }
        // Any other type must pass isSpecificPluginDevice, and its product must not be in
        // PluginApi's list of unshared camera products.
        List<String> unSharedCameraProductList = PluginApi.getInstance().getUnSharedCameraProductList();
        if (unSharedCameraProductList.contains(productId)) {
            LogUtil4.i(true, TAG, "isPluginDeviceSupportShare UnSharedCameraProductList productId = ", productId);
            return false;
        }
        LogUtil4.i(true, TAG, "isPluginDeviceSupportShare true, productId = ", productId);
        return true;
    }

    /**
     * 判断设备是否是要管控的插件设备
     *
     * @param deviceTypeId 设备类型
     * @param productId 设备的产品id
     * @return true为是，false不是
     */
    public static boolean isSpecificPluginDevice(String deviceTypeId, String productId) {
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(productId)) {
            return false;
        }
        // The product id is passed to DeviceListManager's lookup. A device counts only when that
        // entry's UI type is "PLUGIN" and its type is in PluginApi.UNDER_CONTROL_PLUGIN_TYPE_LIST;
        // no entry gives false.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            LogUtil4.w(true, TAG, "isSpecificPluginDevice mainHelpEntity is null");
            return false;
        }
        String uiType = mainHelpEntity.getUiType();
        if (TextUtils.equals(uiType, PLUGIN_DEVICE)) {
            if (PluginApi.UNDER_CONTROL_PLUGIN_TYPE_LIST.contains(deviceTypeId)) {
                LogUtil4.i(true, TAG, "isSpecificPluginDevice true, productId = ", productId);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 清除设备卡片红点标志
     *
     * @param deviceId 设备id
     * @return 成功的行数
     */
    public static int clearRedPointFlag(String deviceId) {
        // Sets the red point flag to 0 in the cached record, inside the deviceinfo JSON and in the
        // row. The JSON is serialized again and encrypted through getDeviceInfoValue; if it does
        // not parse, only the flag column is updated. Returns -1 for an empty id or a device not
        // in the cache, otherwise the updated row count.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.w(true, TAG, "getDevice deviceId is null and return null here");
            return -1;
        }
        initDeviceInfo();
        DeviceInfoTable info = sDeviceInfoMap.get(deviceId);
        if (info == null) {
            LogUtil4.w(true, TAG, "clearRedPointFlag device is null");
            return -1;
        }

        int newRedPointFlag = 0;
        info.setRedPointFlag(newRedPointFlag);

        String detail = "";
        AiLifeDeviceEntity entity =
            FastJsonUtils2.parseObjectOfClass(info.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (entity != null) {
            entity.setRedPointFlag(newRedPointFlag);
            detail = FastJsonUtils2.serializeToJson(entity);
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_RED_POINT_FLAG, newRedPointFlag);
        if (!TextUtils.isEmpty(detail)) {
            info.setDeviceInfo(detail);
            values.put(COLUMN_DEVICE_INFO, getDeviceInfoValue(detail));
        }
        int count = AppGlobals.getDatabase().update(DATABASE_TABLE, values,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ",
            new String[]{info.getUserId(), info.getHomeId(),
            info.getDeviceId(), String.valueOf(info.getIsShared())});
        LogUtil4.i(true, TAG, "clearRedPointFlag count: ", count);
        return count;
    }

    /**
     * 删除非当前账号的冗余设备数据
     */
    public static void deleteRedundancyDevice() {
        // Removes devices of accounts other than the one stored under "last_id", keeping devices
        // with an empty user id and those of "LocalDeviceUserId" or "LocalRouter". Unlike
        // checkDeviceList, an empty "last_id" does not keep everything: every other non-empty user
        // id then counts as redundant.
        initDeviceInfo();
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        Set<String> redundantUserIdSet = new HashSet<String>();
        List<String> deleteDeviceIdList = new ArrayList<String>();
        // 本地设备要保留，其他账号的设备要删除
        for (DeviceInfoTable item : sDeviceInfoMap.values()) {
            if (item == null) {
                continue;
            }
            String curUserId = item.getUserId();
            if (TextUtils.isEmpty(curUserId)) {
                continue;
            } else if (TextUtils.equals(lastUserId, curUserId)) {
                continue;
            } else if (TextUtils.equals("LocalDeviceUserId", curUserId)
                    || TextUtils.equals("LocalRouter", curUserId)) {
                continue;
            } else {
                deleteDeviceIdList.add(item.getDeviceId());
                redundantUserIdSet.add(curUserId);
            }
        }

        // Device ids are collected during the scan and removed from the cache only after it ends.
        for (String itemDeviceId : deleteDeviceIdList) {
            sDeviceInfoMap.remove(itemDeviceId);
        }
        for (String item : redundantUserIdSet) {
            LogUtil4.i(true, TAG,
                    "delete " + "redundancydevice " + SecurityUtils2.maskText(item));
            // delete(userId) removes that user's remaining rows in every home, shared ones
            // included.
            DeviceInfoManager.delete(item);
        }
    }
}
