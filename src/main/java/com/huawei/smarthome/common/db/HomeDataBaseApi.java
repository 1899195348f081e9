/*
 * Static access layer over the home, room, device, gateway-login and supported-device tables and
 * the key-value internal storage, keyed mostly by the stored "last_id" user and the current home
 * ID. Home writes go through setHomeInfo, deleteHomeInfo and updateHomeInfo, which publish a
 * "DataBaseApi_Home_Change" event on EventBus; the first two also reset the two volatile caches
 * that getEarliestOwnerHomeId and getOwnerHomeNum fill lazily. Each home row keeps its whole
 * entity as a JSON string, and tableToEntity and entityToTable convert between row and entity, so
 * the merge, split and member-count updates are read-modify-write cycles through that round trip.
 * Room writes and the device timestamp update are serialized on one shared lock, and per-user
 * settings are stored under keys built from the user ID, home ID and fixed suffixes.
 */
package com.huawei.smarthome.common.db;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.CommonUtils;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 家庭和设备信息数据库接口
 */
public class HomeDataBaseApi {
    /**
     * IOT地址：0商用，1测试，2开发，3镜像
     */
    public static final String KEY_IOT_HOST_COMMERCIAL = "0";
    public static final String KEY_IOT_HOST_TEST = "1";
    public static final String KEY_IOT_HOST_DEVELOP = "2";
    public static final String KEY_IOT_HOST_MIRROR = "3";
    /**
     * IOT地址切换的key
     */
    public static final String KEY_IS_IOT_HOST_CHECK = "key_is_iot_host_check";
    /**
     * Values and switch key for the operation host, stored the same way as the IOT host values
     * above.
     */
    public static final String KEY_OPERATION_HOST_COMMERCIAL = "0";
    public static final String KEY_OPERATION_HOST_DEVELOP = "1";
    public static final String KEY_IS_OPERATION_HOST_CHECK = "key_is_operation_host_check";
    public static final String KEY_DUOLA_HOST_DEVELOP = "1";
    public static final String KEY_DUOLA_HOST_CERTIFICATION = "2";
    public static final String KEY_DUOLA_HOST_SANDBOX = "3";
    public static final String KEY_IS_DUOLA_HOST_CHECK = "key_is_duola_host_check";
    public static final String KEY_SPEAKER_HOST_COMMERCIAL = "0";
    /**
     * 1代表为开发环境地址，2代表镜像环境
     */
    public static final String KEY_SPEAKER_HOST_DEVELOP = "1";
    public static final String KEY_SPEAKER_HOST_MIRROR = "2";
    public static final String KEY_IS_SPEAKER_HOST_CHECK = "key_is_speaker_host_check";
    /**
     * 用户是否同意speaker权限授权
     */
    public static final String KEY_IS_ASSENT_SPEAKER_PERMISSION = "key_is_assent_speaker_permission";
    public static final String GRS_HOST_HOTA_URL = "grs_host_hota_url";
    public static final String GRS_COMMERCIAL_CDN_URL = "grs_commercial_cdn_url";
    public static final String GRS_HOST_KNOWLEDGE_URL = "grs_host_knowledge_url";
    public static final String GRS_HOST_SERVER_URL = "grs_host_server_url";
    public static final String HMS_LITE_ACCESS_TOKEN_INFO_MAP = "hms_lite_access_token_info_map";
    public static final String THIRD_PARTY_ACCESS_TOKEN_INFO_MAP = "third_party_access_token_info_map";
    public static final String GLOBAL_DEVICE_NAME = "global_device_name";
    public static final String KEY_IS_WHOLE_HOUSE_HOST_CHECK = "key_is_whole_house_host_check";
    /**
     * 设备升级白名单的语言
     */
    public static final String KEY_DEVICE_UPGRADE_LIST_LANGUAGE = "device_upgrade_whitelist_language";
    public static final String LOTTERY_IS_SHARE_KEY = "is_share_key";
    /**
     * 百科服务地址切换的key
     */
    public static final String KEY_IS_ENCYCLOPEDIA_HOST_CHECK = "key_is_encyclopedia_host_check";
    /**
     * 清除accessToken标记
     */
    public static final String CLEAR_ACCESS_TOKEN_FLAG = "clearAccessTokenFlag";
    /**
     * HiCall服务地址切换的key
     */
    public static final String KEY_IS_HICALL_HOST_CHECK = "key_is_hicall_host_check";
    public static final String KEY_IS_HOME_MBB = "is_home_mbb";
    private static final String TAG = HomeDataBaseApi.class.getSimpleName();
    /**
     * Room type written onto the replacement row that deleteRoomInfo inserts when asked to keep a
     * default room.
     */
    private static final String DEFAULT = "default";
    public static final String NETWORK_CARD_INVISIBLE = "false";
    public static final String LOCATION = "location";
    public static final String LOGIN_LATER_FALSE = "false";
    public static final String SHARED_DIALOG_NOT_DISPOSAL = "dialog_guide_not_disposal_time";
    /**
     * 授权通知弹窗
     */
    public static final String SHARED_NOTICE_NOT_DISPOSAL = "notice_guide_not_disposal_time";
    public static final String SHARED_NOTICE_NOT_NEED = "notice_guide_cancel_time";
    private static final String HOME_AUTO_CHANGE_STATUS = "home_auto_change_status";
    private static final String HOME_ADDRESS_INFO = "home_address_info";
    private static final String IS_UPDATE_HOME_ADDRESS = "is_update_home_address";
    private static final String SWITCH_EMPTY_HOME_DIALOG_COUNT = "switch_empty_home_dialog_count";
    private static final String SHOW_ADVERTISEMENT_TIMES = "show_advertisement_times";
    /**
     * 设备全局版本文件中最低兼容版本号
     */
    public static final int GLOBAL_FEED_MIN_VERSION_CODE = 0;
    /**
     * Lazily cached result of getEarliestOwnerHomeId; an empty value means not yet computed, and
     * setHomeInfo and deleteHomeInfo reset it to empty so the next call re-queries the owner
     * homes.
     */
    private static volatile String sDefaultHomeId;
    /**
     * Lazily cached result of getOwnerHomeNum; -1 means not computed, and because only values
     * above zero are reused, a user with no owned homes triggers a fresh query on every call.
     */
    private static volatile int sOwnerHomeNum = -1;
    /**
     * hub设备ID分隔符
     */
    private static final String HUB_DEVICE_ID_SEPARATOR = ",";
    /**
     * Shared monitor for the room-table writes and the device timestamp update, so that a
     * delete-then-insert in one thread cannot interleave with another of these methods in a second
     * thread.
     */
    private static final Object LOCK = new Object();
    /**
     * 全屋设备排序在本地存储的key值，储存设备展示的顺序
     */
    private static final String DEVICE_ORDER_IDS = "device_order_ids";
    /**
     * 新设备，缓存数据库的key
     */
    private static final String DEVICE_NEW_IDS = "device_new_ids";
    /**
     * 房间设备排序在本地存储的key值，储存设备展示的顺序
     */
    private static final String DEVICE_ROOM_ORDER_IDS = "device_room_order_ids";
    public static final String DEVICE_PIN = "devicePin";

    /**
     * Only static members are exposed, so no instance is ever needed.
     */
    private HomeDataBaseApi() {
    }

    /**
     * 设备列表排序枚举
     */
    public enum SortDeviceListType {
        /* 房间设备列表 */
        ROOM_DEVICE_LIST,
        /* 全屋设备列表 */
        ALL_DEVICE_LIST;
    }

    /**
     * Hilink登录信息插入或更新
     *
     * @param loginTable 登录信息
     * @return 影响行数
     */
    public static long setHilinkLoginInfo(GatewayLoginTable loginTable) {
        // A null table yields -1 so callers can tell a rejected argument from a row count.
        if (loginTable == null) {
            return -1;
        }

        // Upsert: the existence check picks update for a known row and insert otherwise, so
        // calling this twice with the same login never adds a second row.
        if (GatewayLoginManager.isExist(loginTable)) {
            return GatewayLoginManager.update(loginTable);
        } else {
            return GatewayLoginManager.insert(loginTable);
        }
    }

    /**
     * Hilink登录信息获取
     *
     * @param userId  用户ID
     * @param homeId 家庭Id
     * @return 登录信息
     */
    public static GatewayLoginTable getHilinkLoginInfo(String userId, String homeId) {
        // Both keys are required; an empty user or home ID returns null without touching the
        // table.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return null;
        }
        return GatewayLoginManager.get(userId, homeId);
    }

    /**
     * Hilink登录信息删除
     *
     * @param userId  用户ID
     * @param homeId 家庭Id
     * @return 返回删除影响行数
     */
    public static int deleteHilinkLoginInfo(String userId, String homeId) {
        // Returns -1 for an empty user or home ID, distinct from the zero rows a valid delete that
        // matched nothing would report.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return -1;
        }
        return GatewayLoginManager.delete(userId, homeId);
    }

    /**
     * 插入新家庭数据
     *
     * @param userId   用户ID
     * @param homeList 家庭列表
     */
    public static void setHomeInfo(String userId, List<HomeInfoTable> homeList) {
        // The userId is only checked for emptiness here; the rows written are whatever homeList
        // carries, and an empty list still passes this check.
        if (TextUtils.isEmpty(userId) || (homeList == null)) {
            return;
        }
        // When no current home is stored yet, the network-recombination event is published before
        // the new homes are inserted, so its listeners run while the home table may still hold the
        // old rows.
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            LogUtil.i(true, TAG, "recombination networking");
            EventBus.publish(new EventBus.Event("connection_recombination_networking"));
        }
        // Insert the whole list first; the cache reset below must follow it so a concurrent reader
        // that refills the caches sees the new rows rather than the old ones.
        HomeInfoManager.insert(homeList);

        // 清除缓存
        sDefaultHomeId = "";
        // -1 marks the owner count as not computed, forcing getOwnerHomeNum to query again.
        sOwnerHomeNum = -1;

        // Card nodes are refreshed from the same list before the change event goes out, so event
        // listeners can rely on them matching the home table.
        CardNodeManager.updateHomes(homeList);

        // 通知数据库发生了变化，有需要更新数据。
        EventBus.publish(new EventBus.Event("DataBaseApi_Home_Change"));
    }

    /**
     * 删除家庭信息
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 删除影响行数，参数无效返回-1
     */
    public static int deleteHomeInfo(String userId, String homeId) {
        // Empty IDs return -1 without clearing the caches or publishing an event.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return -1;
        }
        // The caches are cleared and the change event published even when no row matched, so
        // listeners refresh after every valid delete call.
        int deleteCount = HomeInfoManager.delete(userId, homeId);

        // 清除缓存
        sDefaultHomeId = "";
        sOwnerHomeNum = -1;

        // 通知数据库发生了变化，有需要更新数据。
        EventBus.publish(new EventBus.Event("DataBaseApi_Home_Change"));
        return deleteCount;
    }

    /**
     * 更新家庭信息
     *
     * @param info 需要更新的HomeInfo
     * @return 影响行数 失败返回-1
     */
    public static long updateHomeInfo(HomeInfoTable info) {
        // Unlike setHomeInfo and deleteHomeInfo, this path does not reset sDefaultHomeId or
        // sOwnerHomeNum, so a role change made through here is not reflected in those cached
        // values until another method clears them.
        if (info == null) {
            return -1;
        }

        long code;
        // Upsert by existence check; the returned code is the update count or the insert result,
        // whichever branch ran, and the change event is published in both cases.
        if (HomeInfoManager.isExist(info)) {
            code = HomeInfoManager.update(info);
        } else {
            code = HomeInfoManager.insert(info);
        }

        // 通知数据库发生了变化，有需要更新数据。
        EventBus.publish(new EventBus.Event("DataBaseApi_Home_Change"));
        return code;
    }

    /**
     * 删除设备信息
     *
     * @param devInfo 设备信息
     * @return 返回删除影响行数
     */
    public static long deleteDeviceInfo(DeviceInfoTable devInfo) {
        // Null input gives -1; otherwise the delete count comes straight from DeviceInfoManager.
        if (devInfo == null) {
            return -1;
        }
        return DeviceInfoManager.delete(devInfo);
    }

    /**
     * 删除登录信息
     *
     * @return -1表示失败
     */
    public static int deleteLoginInfo() {
        LogUtil.i(true, TAG, "delLoginInfo() enter ------ ");
        // A positive delete count maps to 0 and anything else to -1, so deleting when no login row
        // exists is reported as failure.
        long deleteCount = LoginInfoManager.delete();
        return (deleteCount > 0) ? 0 : -1;
    }

    /**
     * handle table to entity
     *
     * @param table HomeInfoTable
     * @return the entity
     */
    public static AiLifeHomeEntity tableToEntity(HomeInfoTable table) {
        // Only the JSON column is parsed; the separate name, role and other columns set by
        // entityToTable are not read back, so the JSON must be kept in step with them.
        if (table == null) {
            return null;
        }
        String result = table.getHomeInfo();
        // A row without JSON yields null, which callers such as tablesToEntityList and
        // getHubDeviceIdByHomeInfo treat as absent.
        if (result != null) {
            return FastJsonUtils.parseObjectOfClass(result, AiLifeHomeEntity.class);
        }
        return null;
    }

    /**
     * handle table list to entity list
     *
     * @param tables list
     * @return 家庭信息列表
     */
    public static List<AiLifeHomeEntity> tablesToEntityList(List<HomeInfoTable> tables) {
        // Null or empty input returns Collections.emptyList(), which is immutable, so callers must
        // not add to the result in that case.
        if (tables == null || tables.isEmpty()) {
            return Collections.emptyList();
        }

        List<AiLifeHomeEntity> results = new ArrayList<>(tables.size());
        // Rows that are null or whose JSON does not parse are dropped, so the result can be
        // shorter than the input; for three rows with one lacking JSON, two entities come back.
        for (HomeInfoTable table : tables) {
            AiLifeHomeEntity result = tableToEntity(table);
            if (result != null) {
                results.add(result);
            }
        }
        return results;
    }

    /**
     * handle entity to table
     *
     * @param userId 用户id
     * @param entity AiLifeHomeEntity
     * @return the table
     */
    public static HomeInfoTable entityToTable(String userId, AiLifeHomeEntity entity) {
        // A non-empty userId is required because it becomes the row owner; without it no row is
        // built.
        if (TextUtils.isEmpty(userId) || entity == null) {
            return null;
        }

        HomeInfoTable table = new HomeInfoTable();
        table.setUserId(userId);
        table.setHomeId(entity.getHomeId());
        // The full entity is serialized into the homeInfo column, and the fields below are copied
        // into their own columns as well, so a row written here can be round-tripped by
        // tableToEntity without loss.
        table.setHomeInfo(JSON.toJSONString(entity));
        table.setName(entity.getName());
        table.setRole(entity.getRole());
        table.setMerged(entity.isMerged());
        table.setMergeInfo(entity.getMergeInfo());
        table.setSummary(entity.getSummary());
        table.setHomeType(entity.getHomeType());
        table.setHubDeviceId(entity.getHubDeviceId());
        table.setExtendRole(entity.getExtendRole());
        return table;
    }

    /**
     * handle entity list to table list
     *
     * @param userId  用户id
     * @param entitys list
     * @return 家庭信息table列表
     */
    public static List<HomeInfoTable> homeInfoToTableList(String userId, List<AiLifeHomeEntity> entitys) {
        // Invalid arguments give an empty list from CommonUtils instead of null, so callers can
        // iterate without a null check.
        if (TextUtils.isEmpty(userId) || entitys == null) {
            return CommonUtils.newEmptyArrayListOf(HomeInfoTable.class);
        }

        List<HomeInfoTable> tables = new ArrayList<>(entitys.size());
        // Null entities are skipped; since userId is already known non-empty, entityToTable only
        // returns null for a null entity, so every non-null entity produces one row.
        for (AiLifeHomeEntity entity : entitys) {
            if (entity == null) {
                continue;
            }

            HomeInfoTable table = entityToTable(userId, entity);
            if (table != null) {
                tables.add(table);
            }
        }
        return tables;
    }

    /**
     * 根据家庭ID获取家庭下的设备数
     *
     * @param userId  用户ID
     * @param homeId 家庭ID
     * @return 设备数
     */
    public static int getHomeDeviceCount(String userId, String homeId) {
        // Delegates with routerHomeId set to 0.
        return getHomeDeviceCount(userId, homeId, 0);
    }

    /**
     * 根据家庭ID获取家庭下的设备数
     *
     * @param userId       用户ID
     * @param homeId      家庭ID
     * @param routerHomeId 查询参数
     * @return 设备数，参数无效返回-1
     */
    public static int getHomeDeviceCount(String userId, String homeId, int routerHomeId) {
        // 查询数据库的设备信息
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(homeId)) {
            // Both IDs must be non-empty; otherwise -1 is returned, which callers must not confuse
            // with a count of zero devices.
            return DeviceInfoManager.getHomeDeviceCount(userId, homeId, routerHomeId);
        }
        return -1;
    }

    /**
     * 获得根据homeId获取家庭信息
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 家庭信息
     */
    public static HomeInfoTable getHomeInfo(String userId, String homeId) {
        // The userId only gates the call; the lookup itself is by homeId alone.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, "userId or homeId is null");
            return null;
        }
        return HomeInfoManager.get(homeId);
    }

    /**
     * 获取用户下的家庭信息
     *
     * @param userId 用户ID
     * @return 家庭信息表
     */
    public static HomeInfoTable getHomeInfoWithCurrentUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // The argument is passed to the same one-argument HomeInfoManager.get that getHomeInfo
        // uses with a home ID, and callers in this class such as isOwnerHome and isMemberHome pass
        // home IDs here.
        return HomeInfoManager.get(userId);
    }

    /**
     * 获得家庭信息
     *
     * @return 家庭信息列表
     */
    public static List<HomeInfoTable> getHomeInfo() {
        // Returns every home row the manager holds, with no filtering by user.
        return HomeInfoManager.get();
    }

    /**
     * 获取用户在家庭中的角色
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 角色，获取失败返回空字符串
     */
    public static String getRole(String userId, String homeId) {
        // Only null is rejected here; empty strings fall through to getHomeInfo, which rejects
        // them, so both cases end in an empty-string result.
        if (userId == null || homeId == null) {
            LogUtil.w(true, TAG, "parameter invalid");
            return "";
        }
        HomeInfoTable dbResult = getHomeInfo(userId, homeId);
        if (dbResult == null) {
            LogUtil.w(true, TAG, "homeInfoTable is null");
            return "";
        }
        return dbResult.getRole();
    }

    /**
     * 获取房间信息
     *
     * @param userId  用户ID
     * @param homeId 家庭ID
     * @return 返回房间信息列表
     */
    public static ArrayList<RoomInfoTable> getRoomInfo(String userId, String homeId) {
        // Invalid IDs give an empty list rather than null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, " getRoomInfo() userId or homeId isEmpty!");
            return CommonUtils.newEmptyArrayList();
        }
        return RoomInfoManager.get(userId, homeId);
    }

    /**
     * 插入房间信息
     *
     * @param userId   用户ID
     * @param homeId  家庭ID
     * @param roomList 房间列表
     */
    public static void setRoomInfo(String userId, String homeId, List<RoomInfoTable> roomList) {
        // A null list is ignored, but an empty list with valid IDs still deletes all rooms of that
        // home and inserts nothing.
        if (roomList == null) {
            return;
        }

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return;
        }

        LogUtil.i(true, TAG, "setRoomInfo::homeId=", SecurityUtils.maskText(homeId), ", size=", roomList.size());

        // 多线程防止多次insert造成数据库异常
        synchronized (LOCK) {
            // Existing rooms for this user and home are removed first so the insert replaces the
            // set instead of adding duplicates; this delete and the insert only behave as one unit
            // because both run inside the lock.
            long count = RoomInfoManager.delete(userId, homeId);
            LogUtil.i(true, TAG, "setRoomInfo::deleteCount=", count);
            // 更新缓存
            RoomInfoManager.batchInsertCache(homeId, roomList);
            long deleteCount = RoomInfoManager.insert(roomList);
            LogUtil.i(true, TAG, "setRoomInfo::insertCount=", deleteCount);
        }
    }

    /**
     * 更新房间数据
     *
     * @param table RoomInfoTable
     */
    public static void updateRoomInfo(RoomInfoTable table) {
        if (table == null) {
            return;
        }

        // 多线程防止多次操作数据库异常
        synchronized (LOCK) {
            // Rows that do not exist are silently left alone; use insertOrUpdateRoomInfo when a
            // missing row should be created.
            if (RoomInfoManager.isExist(table)) {
                RoomInfoManager.update(table);
            }
        }
    }

    /**
     * 插入或更新房间数据
     *
     * @param table RoomInfoTable
     */
    public static void insertOrUpdateRoomInfo(RoomInfoTable table) {
        if (table == null) {
            return;
        }

        // 多线程防止多次操作数据库异常
        synchronized (LOCK) {
            // The existence check and the write happen under one lock, so two threads cannot both
            // see "absent" and insert the same room twice.
            if (RoomInfoManager.isExist(table)) {
                RoomInfoManager.update(table);
            } else {
                RoomInfoManager.insert(table);
            }
        }
    }

    /**
     * 插入或更新房间数据
     *
     * @param tables List
     */
    public static void insertOrUpdateRoomInfo(List<RoomInfoTable> tables) {
        // Each room takes and releases the lock separately, so other locked operations may run
        // between two rooms of the same list.
        if (tables == null) {
            return;
        }

        for (RoomInfoTable table : tables) {
            insertOrUpdateRoomInfo(table);
        }
    }

    /**
     * 删除房间数据
     *
     * @param table     RoomInfoTable
     * @param isDefault boolean
     */
    public static void deleteRoomInfo(RoomInfoTable table, boolean isDefault) {
        if (table == null) {
            return;
        }

        // 多线程防止多次操作数据库异常
        synchronized (LOCK) {
            // Delete and optional re-insert run under the lock so no other room write can slip in
            // between them.
            RoomInfoManager.delete(table);
            if (isDefault) {
                // The caller's table object is modified in place: after this call it carries room
                // ID -1 and type "default", which is what gets inserted as the replacement row.
                table.setRoomId(-1L);
                table.setType(DEFAULT);
                RoomInfoManager.insert(table);
            }
        }
    }

    /**
     * 删除房间数据
     *
     * @param table RoomInfoTable
     */
    public static void deleteRoomInfo(RoomInfoTable table) {
        if (table == null) {
            return;
        }
        // 多线程防止多次操作数据库异常
        synchronized (LOCK) {
            RoomInfoManager.delete(table);
        }
    }

    /**
     * 更新设备时间戳, 根据设备ID更新
     *
     * @param userId   用户ID
     * @param id 家庭ID
     * @param devId     设备Id
     * @return 执行结果，影响行数
     */
    public static long updateDeviceTimestamp(String userId, String id, String devId) {
        // All three IDs must be non-empty, but the device is looked up by devId only; userId and
        // id are checked and otherwise unused.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(id) || TextUtils.isEmpty(devId)) {
            return -1;
        }
        synchronized (LOCK) {
            // Reading, stamping and writing happen under the lock so a concurrent stamp on the
            // same device cannot be overwritten by a stale copy; a missing device gives -1.
            DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(devId);
            if (deviceInfoTable == null) {
                return -1;
            }
            // The timestamp is wall-clock milliseconds, which is what getDevicesOrderbyTimestamp
            // orders by.
            deviceInfoTable.setTimestamp(System.currentTimeMillis());
            return DeviceInfoManager.update(deviceInfoTable);
        }
    }

    /**
     * 获取按时间戳排序的设备
     *
     * @param userId 用户id
     * @param id     家庭id
     * @return 设备表
     */
    public static ArrayList<DeviceInfoTable> getDevicesOrderbyTimestamp(String userId, String id) {
        // Empty IDs give an empty list; otherwise a new DeviceInfoManager instance performs the
        // ordered query.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(id)) {
            return CommonUtils.newEmptyArrayList();
        }
        return new DeviceInfoManager().getDevicesOrderbyTimestamp(userId, id);
    }

    /**
     * 获取除路由器外的设备列表
     *
     * @return ArrayList
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceListExceptRouter() {
        // Thin delegate to DeviceListManager, which owns the supported-device list.
        return DeviceListManager.getDeviceListExceptRouter();
    }

    /**
     * 获取商用设备列表
     *
     * @return ArrayList
     */
    public static ArrayList<MainHelpEntity> getOverseaCommonDeviceList() {
        // Delegate; the list returned here is the one written when insertDevice runs with
        // isOverseaCommonDevice set to true.
        return DeviceListManager.getOverseaCommonDeviceList();
    }

    /**
     * 批量插入设备
     *
     * @param bases 设备列表
     * @param isOverseaCommonDevice 是否插入其他列表
     * @return true, 插入成功，否则失败
     */
    public static boolean insertDevice(List<MainHelpEntity> bases, boolean isOverseaCommonDevice) {
        // Null or empty input returns false without writing anything.
        if (bases == null || bases.isEmpty()) {
            LogUtil.w(true, TAG, "insertDevice tables = null or empty");
            return false;
        }

        long count;
        // The flag chooses which of the two lists the rows go to; success means the manager
        // reported a positive count, so a count of 0 from either branch yields false.
        if (isOverseaCommonDevice) {
            count = DeviceListManager.insertOtherList(bases);
        } else {
            count = DeviceListManager.insert(bases);
        }
        LogUtil.i(true, TAG, " insertDevice count = ", count);
        return count > 0;
    }

    /**
     * 判断设备是否不被支持
     *
     * @param productId 设备ID
     * @return 设备列表中不存在时返回true
     */
    public static boolean isUnsupportedDevice(String productId) {
        // An empty product ID counts as unsupported rather than as an error.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(true, TAG, "isUnsupportedDevice productId is empty");
            return true;
        }
        // Support means the product has a row in the device list, so until insertDevice has
        // populated that list every product is reported unsupported.
        if (DeviceListManager.getDeviceListTableByDeviceId(productId) == null) {
            LogUtil.w(true, TAG, "isUnsupportedDevice");
            return true;
        }
        return false;
    }

    /**
     * 查询所有的设备ID和图片URL的映射
     *
     * @return 以设备ID为KEY，BigIcon为value
     */
    public static Map<String, String> getDeviceIconMap() {
        // Keys are device IDs and values the big-icon URLs, as built by DeviceListManager.
        return DeviceListManager.getDeviceBigIconMap();
    }

    /**
     * 查询DeviceType和图片URL的映射
     *
     * @return 以设备类型为key，commonIcon为value
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceIdIconMap() {
        // This and getDeviceTypeIdIconMap both delegate to getDeviceCommonIconMap, so they return
        // the same kind of mapping.
        return DeviceListManager.getDeviceCommonIconMap();
    }

    /**
     * 查询DeviceType和图片URL的映射
     *
     * @return 以设备类型id为Key，commonIcon为value
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceTypeIdIconMap() {
        // Same delegate as getDeviceIdIconMap.
        return DeviceListManager.getDeviceCommonIconMap();
    }

    /**
     * 根据设备类型获取设备图片URL
     *
     * @param deviceType 设备类型ID
     * @return 设备Icon的URL
     */
    public static String getDeviceCommonIcon(String deviceType) {
        // Single-key form of the common-icon lookup.
        return DeviceListManager.getCommonIcon(deviceType);
    }

    /**
     * 根据设备ID获取设备图片URL
     *
     * @param deviceId 设备ID
     * @return 设备BigIcon的URL
     */
    public static String getDeviceBigIcon(String deviceId) {
        // Single-key form of the big-icon lookup.
        return DeviceListManager.getDeviceBigIcon(deviceId);
    }

    /**
     * 查询家庭信息
     *
     * @return 拥有者的家庭信息列表
     */
    public static List<HomeInfoTable> getOwnerHomeInfo() {
        // The signed-in user comes from the stored "last_id"; with none stored, an empty immutable
        // list is returned.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            return Collections.emptyList();
        }

        // Filters this user's homes to those with the "owner" role, the same role string
        // isOwnerHome tests.
        return HomeInfoManager.getByRole(userId, "owner");
    }

    /**
     * 获取所有家庭名,用于多个家庭插入
     *
     * @return 获得拥有者的家庭名字
     */
    public static Map<String, String> getOwnerHomeNameList() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            return Collections.emptyMap();
        }
        // Keyed by home name, so two owned homes with the same name collapse to one entry: homes
        // "Home"/A then "Home"/B give {"Home": B}.
        List<HomeInfoTable> homeLists = HomeInfoManager.getByRole(userId, "owner");
        Map<String, String> ownerHomeIds = new HashMap<>();
        for (HomeInfoTable homeTable : homeLists) {
            if (homeTable == null) {
                continue;
            }
            String homeName = homeTable.getName();
            String homeId = homeTable.getHomeId();
            // Rows missing a name or ID are left out rather than mapped to an empty key or value.
            if (!TextUtils.isEmpty(homeName) && !TextUtils.isEmpty(homeId)) {
                ownerHomeIds.put(homeName, homeId);
            }
        }
        return ownerHomeIds;
    }

    /**
     * 获得用户拥有的第一个家庭ID
     *
     * @return 家庭ID
     */
    public static String getFirstOwnerHomeId() {
        List<HomeInfoTable> homeLists = getOwnerHomeInfo();
        if (homeLists == null || homeLists.isEmpty()) {
            LogUtil.w(true, TAG, "ownerHomeInfo is empty");
            return "";
        }

        // Takes the first row in the order getByRole returns; if that row is null the method
        // returns empty without looking at later rows, unlike getEarliestOwnerHomeId, which skips
        // nulls.
        HomeInfoTable homeInfoTable = homeLists.get(0);
        if (homeInfoTable == null) {
            LogUtil.w(true, TAG, "homeInfoTable is empty");
            return "";
        }
        return homeInfoTable.getHomeId();
    }

    /**
     * 获取级连子设备家庭ID
     *
     * @return String
     */
    public static String getThirdDeviceHomeId() {
        // With no current home there is nothing to attach to, so an empty ID is returned.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            LogUtil.w(true, TAG, "current homeId is empty");
            return "";
        }
        String thirdDeviceHomeId;
        // A current home the user owns is used as is; otherwise the first owned home is chosen,
        // which may itself be empty when the user owns no home.
        if (isOwnerHome(currentHomeId)) {
            thirdDeviceHomeId = currentHomeId;
        } else {
            thirdDeviceHomeId = HomeDataBaseApi.getFirstOwnerHomeId();
        }

        return thirdDeviceHomeId;
    }

    /**
     * 获取第三方列表
     *
     * @param deviceType 设备类型
     * @return 返回结果
     */
    public static ArrayList<MainHelpEntity> getThirdDeviceList(String deviceType) {
        // Delegate to DeviceListManager, filtering by device type.
        return DeviceListManager.getThirdDeviceList(deviceType);
    }

    /**
     * 查询拥有的家庭个数
     *
     * @return 拥有者的家庭个数
     */
    public static int getOwnerHomeNum() {
        // Only a positive cached count is trusted, so a cached 0 can never occur and a user with
        // no owned homes is re-queried each time.
        if (sOwnerHomeNum > 0) {
            return sOwnerHomeNum;
        }

        List<HomeInfoTable> homeLists = getOwnerHomeInfo();
        if (homeLists == null) {
            return 0;
        }

        // Cached until setHomeInfo or deleteHomeInfo resets it; updateHomeInfo leaves it alone.
        sOwnerHomeNum = homeLists.size();
        return sOwnerHomeNum;
    }

    /**
     * 判断家庭ID是否是该当前账号的
     *
     * @param homeId 家庭ID
     * @return 判断是否是拥有者
     */
    public static boolean isOwnerHome(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        // The home ID is looked up through getHomeInfoWithCurrentUserId, then judged by role.
        HomeInfoTable homeInfoTable = getHomeInfoWithCurrentUserId(homeId);
        return isOwnerHome(homeInfoTable);
    }

    /**
     * 判断家庭ID是否是该当前账号的下的成员
     *
     * @param ownerId 家庭ID
     * @return 判断是否是成员
     */
    public static boolean isMemberHome(String ownerId) {
        if (TextUtils.isEmpty(ownerId)) {
            return false;
        }
        // Same lookup as isOwnerHome, but the result is tested with the member rule instead.
        HomeInfoTable homeInfoTable = getHomeInfoWithCurrentUserId(ownerId);
        return isMemberHome(homeInfoTable);
    }

    /**
     * 判断传入的 homeInfoTable 是否为 owner 家庭
     *
     * @param homeInfoTable {@link HomeInfoTable}
     * @return 满足条件返回 true 反之返回 false
     */
    public static boolean isOwnerHome(HomeInfoTable homeInfoTable) {
        // Null-safe: a missing row is never an owner home.
        return homeInfoTable != null && "owner".equals(homeInfoTable.getRole());
    }

    /**
     * 判断传入的 homeInfoTable 是否为 member 家庭
     *
     * @param homeInfoTable {@link HomeInfoTable}
     * @return 满足条件返回 true 反之返回 false
     */
    public static boolean isMemberHome(HomeInfoTable homeInfoTable) {
        // A member home needs both the "family" role and the "MultiHome" type; a "family" row with
        // an empty type is a single-share home instead, so the two tests never both hold for one
        // row.
        return homeInfoTable != null && "family".equals(homeInfoTable.getRole())
            && TextUtils.equals(homeInfoTable.getHomeType(), "MultiHome");
    }

    /**
     * 判断传入的 homeInfoTable 是否为单用户分享家庭
     * 单用户分享家庭特点：角色为family且家庭类型为空
     *
     * @param homeInfoTable {@link HomeInfoTable}
     * @return 满足条件返回 true 反之返回 false
     */
    public static boolean isSingleShareHome(HomeInfoTable homeInfoTable) {
        // Complement of the member rule for "family" rows: same role, but no home type.
        return homeInfoTable != null && "family".equals(homeInfoTable.getRole())
            && TextUtils.isEmpty(homeInfoTable.getHomeType());
    }

    /**
     * 判断当前homeId是否为single_share类型
     *
     * @param userId 家庭ID
     * @return 满足条件返回 true 反之返回 false
     */
    public static boolean isSingleShareHome(String userId) {
        // The argument is passed straight to getHomeInfoWithCurrentUserId; a null result makes the
        // answer false.
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(userId);
        return isSingleShareHome(homeInfoTable);
    }

    /**
     * 判断是否为当前家庭
     *
     * @param homeId 家庭ID
     * @return 是当前家庭返回true
     */
    public static boolean isCurrentHome(String homeId) {
        // An empty ID is never current, even when no current home is stored.
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        return TextUtils.equals(homeId, DataBaseApi.getCurrentHomeId());
    }

    /**
     * 判断家庭是否存在
     *
     * @param homeId 家庭ID
     * @return 存在返回true
     */
    public static boolean isHomeExist(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        // Existence also requires a signed-in user, even though the lookup is by home ID alone;
        // with no stored "last_id" every home reads as absent.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            return false;
        }
        return HomeInfoManager.get(homeId) != null;
    }

    /**
     * 获取当前用户作为成员的多家庭信息
     *
     * @return 家庭信息列表
     */
    public static List<HomeInfoTable> getMultiHomeMemberHomeInfo() {
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(phoneId)) {
            return Collections.emptyList();
        }
        // Starts from all "family" homes for the user and removes, in place, those whose type is
        // not "MultiHome"; if getByRole returns null, null is returned.
        ArrayList<HomeInfoTable> memberInfos = HomeInfoManager.getByRole(phoneId, "family");
        if (memberInfos != null) {
            Iterator<HomeInfoTable> iterator = memberInfos.iterator();
            while (iterator.hasNext()) {
                HomeInfoTable homeInfoTable = iterator.next();
                // Null entries do not meet this condition and so stay in the list; callers must
                // still null-check each element.
                if (homeInfoTable != null && !TextUtils.equals(homeInfoTable.getHomeType(),
                    "MultiHome")) {
                    iterator.remove();
                }
            }
        }
        return memberInfos;
    }

    /**
     * 获取Hub设备的设备ID
     *
     * @param table 家庭信息表
     * @return hubDeviceId 主网关ID
     */
    public static String getHubDeviceIdByHomeInfo(HomeInfoTable table) {
        if (table == null) {
            return "";
        }
        // The hub ID is read from the parsed JSON, not from the hubDeviceId column used by
        // getHubDeviceIds; a row without JSON yields an empty string.
        AiLifeHomeEntity homeInfoEntity = tableToEntity(table);
        if (homeInfoEntity == null) {
            return "";
        }
        String hubDeviceId = homeInfoEntity.getHubDeviceId();
        // Null and empty both collapse to "", so callers only need an isEmpty check.
        if (!TextUtils.isEmpty(hubDeviceId)) {
            return hubDeviceId;
        }
        return "";
    }

    /**
     * 获取合并情况下的源家庭Id
     *
     * @param homeInfoTable 家庭信息表
     * @return 源家庭ID，不存在为空
     */
    public static String getMergedHomeId(HomeInfoTable homeInfoTable) {
        if (homeInfoTable == null) {
            return "";
        }

        // Rows without merge info yield "" rather than null.
        HomeInfoEntity.MergeInfo mergedInfo = homeInfoTable.getMergeInfo();
        if (mergedInfo == null) {
            return "";
        }
        return mergedInfo.getOwnerHomeId();
    }

    /**
     * 获取家庭mergeInfo信息中对应的ownerHomeId
     *
     * @param userId 家庭ID
     * @return ownerHomeId mergeInfo信息中的ownerHomeId
     */
    public static String getMergedHomeIdByMemberId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        // Resolves the row through getHomeInfoWithCurrentUserId and returns its merge owner; a
        // missing row gives "" because getMergedHomeId handles null.
        HomeInfoTable homeInfoTable = getHomeInfoWithCurrentUserId(userId);
        return getMergedHomeId(homeInfoTable);
    }

    /**
     * 根据owner的Id 获取邻居家homeId列表
     *
     * @param ownerHomeId owner的homeId
     * @return 邻居家列表ID
     */
    public static List<String> getMergedMemberHomeId(String ownerHomeId) {
        // A fresh mutable list is returned on every path, including the early exits.
        List<String> memberHomeId = new ArrayList<>();
        if (ownerHomeId == null) {
            LogUtil.w(true, TAG, "ownerHomeId is null");
            return memberHomeId;
        }
        List<HomeInfoTable> homeInfoTables = getHomeInfo();
        if (homeInfoTables == null) {
            LogUtil.w(true, TAG, "homeInfoTables is null");
            return memberHomeId;
        }
        // Scans every home row: with homes A (merged, owner X), B (merged, owner Y) and C (not
        // merged), passing "X" returns [A].
        for (HomeInfoTable homeInfoTable : homeInfoTables) {
            if (homeInfoTable == null) {
                continue;
            }
            // Unmerged rows are skipped before their merge info is read, so stale merge info on an
            // unmerged row is ignored.
            if (!homeInfoTable.isMerged()) {
                continue;
            }
            HomeInfoEntity.MergeInfo mergeInfo = homeInfoTable.getMergeInfo();
            if (mergeInfo == null) {
                LogUtil.w(true, TAG, "mergeInfo is null");
                continue;
            }
            if (ownerHomeId.equals(mergeInfo.getOwnerHomeId())) {
                memberHomeId.add(homeInfoTable.getHomeId());
            }
        }
        return memberHomeId;
    }

    /**
     * 合并之后更新数据库
     *
     * @param ownerHomeId  ownerHomeId
     * @param memberHomeId memberHomeId
     */
    public static void updateAfterMerge(String ownerHomeId, String memberHomeId) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        // Needs a signed-in user and both home IDs; any missing value makes this a no-op.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(ownerHomeId) || TextUtils.isEmpty(memberHomeId)) {
            return;
        }
        HomeInfoTable ownerHomeTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(ownerHomeId);
        HomeInfoTable memberHomeTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(memberHomeId);
        // Both rows must exist and parse, otherwise neither is changed, so the pair is never left
        // half-merged by this method.
        if (ownerHomeTable == null || memberHomeTable == null) {
            return;
        }
        AiLifeHomeEntity eOwnerHome = HomeDataBaseApi.tableToEntity(ownerHomeTable);
        AiLifeHomeEntity eMemberHome = HomeDataBaseApi.tableToEntity(memberHomeTable);
        if (eOwnerHome == null || eMemberHome == null) {
            return;
        }
        // 设置成已合屏状态
        eOwnerHome.setMerged(true);
        // Only the member side records the link; the owner side just gets the merged flag, which
        // is why getMergedMemberHomeId searches member rows for the owner ID.
        HomeInfoEntity.MergeInfo mergeInfo = new HomeInfoEntity.MergeInfo();
        mergeInfo.setOwnerHomeId(ownerHomeId);
        eMemberHome.setMergeInfo(mergeInfo);
        eMemberHome.setMerged(true);
        // Each write goes through updateHomeInfo, so two change events are published, one per
        // home, and listeners may observe the state between the two writes.
        HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, eOwnerHome));
        HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, eMemberHome));
    }

    /**
     * 拆屏之后更新数据库
     *
     * @param ownerHomeId  ownerHomeId
     * @param memberHomeId memberHomeId
     */
    public static void updateAfterSplit(String ownerHomeId, String memberHomeId) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(ownerHomeId) || TextUtils.isEmpty(memberHomeId)) {
            return;
        }
        HomeInfoTable ownerHomeTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(ownerHomeId);
        HomeInfoTable memberHomeTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(memberHomeId);
        // tableToEntity returns null for a null table, so each side is handled independently: a
        // missing owner row does not stop the member row from being cleared.
        AiLifeHomeEntity eOwnerHome = HomeDataBaseApi.tableToEntity(ownerHomeTable);
        AiLifeHomeEntity eMemberHome = HomeDataBaseApi.tableToEntity(memberHomeTable);
        if (eOwnerHome != null) {
            eOwnerHome.setMerged(false);
            HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, eOwnerHome));
        }
        if (eMemberHome != null) {
            // 设置为未合并
            eMemberHome.setMergeInfo(null);
            eMemberHome.setMerged(false);
            HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, eMemberHome));
        }
    }

    /**
     * 更新家庭的成员数
     *
     * @param userId 用户id
     * @param homeId 家庭id
     */
    public static void updateHomeMemberNumber(String userId, String homeId) {
        // Looks the home up by ID only; the userId is used later as the row owner, and it must be
        // non-empty because entityToTable returns null for an empty user.
        HomeInfoTable homeInfoTable = HomeInfoManager.get(homeId);
        if (homeInfoTable == null) {
            return;
        }
        AiLifeHomeEntity entityOwnerHome = tableToEntity(homeInfoTable);
        if (entityOwnerHome == null) {
            return;
        }
        HomeInfoEntity.Summary homeInfoTableSummary = entityOwnerHome.getSummary();
        // Without an existing summary nothing is written, so the count is only refreshed on homes
        // whose JSON already carries one.
        if (homeInfoTableSummary == null) {
            LogUtil.w(true, TAG, "updateHomeMemberNumber summary is null.");
            return;
        }
        List<HouseMemberTable> houseMemberTables = HouseMemberTableManager.getInstance().get(homeId);
        // The member count comes from the house-member table: an empty or missing list gives "0",
        // three rows give "3".
        if (CommonUtils.isListEmpty(houseMemberTables)) {
            homeInfoTableSummary.setMemberNum("0");
        } else {
            homeInfoTableSummary.setMemberNum(String.valueOf(houseMemberTables.size()));
        }
        entityOwnerHome.setSummary(homeInfoTableSummary);
        // Writes through HomeInfoManager.update directly, so unlike updateHomeInfo no change event
        // is published and the caches are untouched.
        HomeInfoManager.update(entityToTable(userId, entityOwnerHome));
    }

    /**
     * 获取拥有者最早的有效家庭ID
     *
     * @return 家庭ID，不存在返回空字符串
     */
    public static String getEarliestOwnerHomeId() {
        // 若earliestHomeId已存在则直接返回
        if (!TextUtils.isEmpty(sDefaultHomeId)) {
            return sDefaultHomeId;
        }

        List<HomeInfoTable> ownerHomeInfoTableList = getOwnerHomeInfo();
        if (CommonUtils.isListEmpty(ownerHomeInfoTableList)) {
            return "";
        }

        // Picks the first owned home with a non-empty ID in the order getByRole returns, caches it
        // and returns it; null rows and rows without ID are skipped.
        for (HomeInfoTable homeInfoTable : ownerHomeInfoTableList) {
            if ((homeInfoTable != null) && (!TextUtils.isEmpty(homeInfoTable.getHomeId()))) {
                sDefaultHomeId = homeInfoTable.getHomeId();
                LogUtil.i(true, TAG, "Earliest ID:", SecurityUtils.maskText(sDefaultHomeId));
                return sDefaultHomeId;
            }
        }
        // The empty result is not cached, so the next call queries again.
        LogUtil.w(true, TAG, "No valid home ID");
        return "";
    }

    /**
     * 是否添加本地设备入网,添加到自己的家庭
     *
     * @return true添加本地设备入网,添加到自己的家庭
     */
    public static boolean isAddLocalDevice() {
        // With no current home, devices are treated as going to the user's own home; otherwise
        // only an owned current home qualifies.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            return true;
        }

        return isOwnerHome(currentHomeId);
    }

    /**
     * 获取家庭自动切换状态
     *
     * @return 家庭自动切换状态
     */
    public static String getHomeAutoChangeStatus() {
        // Plain read of the stored status string; no parsing or default is applied here.
        return DataBaseApi.getInternalStorage(HOME_AUTO_CHANGE_STATUS);
    }

    /**
     * 存储家庭自动切换状态
     *
     * @param status 家庭自动切换状态
     */
    public static void setHomeAutoChangeStatus(String status) {
        // Overwrites the stored status with the given string as is.
        DataBaseApi.setInternalStorage(HOME_AUTO_CHANGE_STATUS, status);
    }

    /**
     * 获取该家庭名称
     *
     * @param homeId 家庭ID
     * @return 家庭名称，为空或超过36个字符返回null
     */
    public static String getHomeNameByHomeId(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }

        // The stored name is returned only if it is non-empty and at most 36 characters; a
        // 37-character name gives null, as if the home had no name.
        HomeInfoTable homeInfoTable = HomeInfoManager.get(homeId);
        if (homeInfoTable == null) {
            return null;
        }
        String homeName = homeInfoTable.getName();
        if (TextUtils.isEmpty(homeName) || (homeName.length() > 36)) {
            return null;
        }

        return homeName;
    }

    /**
     * 根据展示顺序规则获取用户所有/房间的设备ID，以逗号隔开
     *
     * @param deviceOrderFrom 设备排序规则列表
     * @return 设备ID，以逗号隔开
     */
    public static String getDeviceOrderIds(String deviceOrderFrom) {
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        String deviceIds = "";
        // Key layout is user ID, then home ID, then a suffix chosen by list type: user "u1", home
        // "h9" and ALL_DEVICE_LIST give "u1h9device_order_ids".
        if (!TextUtils.isEmpty(phoneId) && !TextUtils.isEmpty(homeId)) {
            StringBuilder deviceOrderKey = new StringBuilder(phoneId);
            deviceOrderKey.append(homeId);
            // 判断是全屋排序还是房间排序
            if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                deviceOrderKey.append(DEVICE_ORDER_IDS);
            } else if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
                deviceOrderKey.append(DEVICE_ROOM_ORDER_IDS);
            } else {
                LogUtil.i(TAG, " getDeviceOrderIds the other type");
            }
            deviceIds = DataBaseApi.getInternalStorage(deviceOrderKey.toString());

            // The fallback key leaves out the home ID ("u1device_order_ids" in the example above);
            // setDeviceOrderIds never writes that key, so only values stored under it some other
            // way are found.
            if (TextUtils.isEmpty(deviceIds)) { // 未获取到时，使用不含家庭ID的键值重新获取
                StringBuilder deviceOrderKeyOther = new StringBuilder(phoneId);
                if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                    deviceOrderKeyOther.append(DEVICE_ORDER_IDS);
                } else if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
                    deviceOrderKeyOther.append(DEVICE_ROOM_ORDER_IDS);
                } else {
                    LogUtil.i(TAG, " getDeviceOrderIds the other deviceListType");
                }
                deviceIds = DataBaseApi.getInternalStorage(deviceOrderKeyOther.toString());
            }
            SecurityUtils.maskText(phoneId);
            SecurityUtils.maskText(homeId);
            SecurityUtils.maskText(deviceIds);
        } else {
            LogUtil.w(true, TAG, " getDeviceOrderIds() userId isEmpty! ");
        }
        return deviceIds;
    }

    /**
     * 根据展示设备顺序规则，设置用户所有/房间的设备ID，以逗号隔开
     *
     * @param deviceIds       设备ID，以逗号隔开
     * @param deviceOrderFrom 设备排序规则列表
     */
    public static void setDeviceOrderIds(String deviceIds, String deviceOrderFrom) {
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // Nothing is stored when the user, current home or ID string is empty, so an empty string
        // cannot be written to clear a saved order.
        if (!TextUtils.isEmpty(phoneId) && !TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(deviceIds)) {
            SecurityUtils.maskText(phoneId);
            SecurityUtils.maskText(homeId);
            SecurityUtils.maskText(deviceIds);
            StringBuilder orderFromKey = new StringBuilder(phoneId);
            orderFromKey.append(homeId);
            // 判断是全屋排序还是房间排序
            if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                orderFromKey.append(DEVICE_ORDER_IDS);
            } else if (TextUtils.equals(deviceOrderFrom, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
                orderFromKey.append(DEVICE_ROOM_ORDER_IDS);
            } else {
                LogUtil.i(TAG, " setDeviceOrderIds the other type");
            }
            DataBaseApi.setInternalStorage(orderFromKey.toString(), deviceIds);
        } else {
            LogUtil.w(true, TAG, " setDeviceOrderIds() userId isEmpty || deviceOrderIds isEmpty! ");
        }
    }

    /**
     * 获取新设备集合
     *
     * @return 设备ID，以逗号隔开
     */
    public static String getNewDeviceIds() {
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        String deviceIds = "";
        // Same two-step lookup as getDeviceOrderIds: first the user-plus-home key with the
        // new-device suffix, then the user-only key.
        if (!TextUtils.isEmpty(phoneId) && !TextUtils.isEmpty(homeId)) {
            StringBuilder deviceOrderKey = new StringBuilder(phoneId);
            deviceOrderKey.append(homeId).append(DEVICE_NEW_IDS);
            deviceIds = DataBaseApi.getInternalStorage(deviceOrderKey.toString());
            if (TextUtils.isEmpty(deviceIds)) { // 未获取到时，使用不含家庭ID的键值重新获取
                StringBuilder deviceOrderKeyOther = new StringBuilder(phoneId);
                deviceOrderKeyOther.append(DEVICE_NEW_IDS);
                deviceIds = DataBaseApi.getInternalStorage(deviceOrderKeyOther.toString());
            }
        } else {
            LogUtil.w(true, TAG, " getNewDeviceIds() userId isEmpty! ");
        }
        SecurityUtils.maskText(phoneId);
        SecurityUtils.maskText(homeId);
        SecurityUtils.maskText(deviceIds);
        return deviceIds;
    }

    /**
     * 设置新设备的基础信息
     *
     * @param newDeviceIds 新设备的ID集合
     */
    public static void setNewDeviceIds(String newDeviceIds) {
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // Unlike setDeviceOrderIds, an empty or null ID string is still written when the user and
        // home are known, so this can be used to overwrite the stored set.
        if (!TextUtils.isEmpty(phoneId) && !TextUtils.isEmpty(homeId)) {
            SecurityUtils.maskText(phoneId);
            SecurityUtils.maskText(homeId);
            SecurityUtils.maskText(newDeviceIds);
            StringBuilder orderFromKey = new StringBuilder(phoneId);
            orderFromKey.append(homeId).append(DEVICE_NEW_IDS);
            DataBaseApi.setInternalStorage(orderFromKey.toString(), newDeviceIds);
        } else {
            LogUtil.w(true, TAG, " setNewDeviceIds() userId isEmpty || newDeviceIds isEmpty! ");
        }
    }

    /**
     * 获取用户授权家庭地址信息
     *
     * @param homeId 用户授权的家庭id
     * @return Json 用户授权的真实家庭地址信息字符串
     */
    public static String getHomeAddressInfo(String homeId) {
        // The key is the fixed prefix, an underscore and the home ID, giving one stored address
        // per home.
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return "";
        }
        return DataBaseApi.getInternalStorage(HOME_ADDRESS_INFO + "_" + homeId);
    }

    /**
     * 存储用户授权家庭地址信息
     *
     * @param homeId      用户授权家庭id
     * @param addressInfo 用户授权的家庭地址信息
     */
    public static void setHomeAddressInfo(String homeId, String addressInfo) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return;
        }
        // Empty addresses are rejected, so a stored address cannot be cleared through this method.
        if (TextUtils.isEmpty(addressInfo)) {
            LogUtil.e(true, TAG, "address is empty");
            return;
        }
        DataBaseApi.setInternalStorage(HOME_ADDRESS_INFO + "_" + homeId, addressInfo);
    }

    /**
     * 获取家庭的Hub设备列表
     *
     * @param userId 家庭ID
     * @return hubDeviceIds
     */
    public static List<String> getHubDeviceIds(String userId) {
        // Reads the comma-separated hubDeviceId column; a missing row or empty column gives an
        // empty list.
        HomeInfoTable infoTable = getHomeInfoWithCurrentUserId(userId);
        if (infoTable == null) {
            return CommonUtils.newEmptyArrayList();
        }
        String hubDeviceIds = infoTable.getHubDeviceId();
        if (TextUtils.isEmpty(hubDeviceIds)) {
            return CommonUtils.newEmptyArrayList();
        }
        // String.split drops trailing empty parts but keeps inner ones: "a,,b," gives ["a", "",
        // "b"]; the list from Arrays.asList is fixed-size, so callers cannot add or remove items.
        return Arrays.asList(hubDeviceIds.split(HUB_DEVICE_ID_SEPARATOR));
    }

    /**
     * 获取Hub设备的设备ID
     *
     * @param userId  用户ID
     * @param homeId 家庭ID
     * @return hubDeviceId 主网关ID
     */
    public static String getHubDeviceIdContent(String userId, String homeId) {
        String defaultDeviceId = "";
        // Only homeId is used; a missing row passes null on, which getHubDeviceIdByHomeInfo turns
        // into "".
        HomeInfoTable table = HomeInfoManager.get(homeId);
        String hubDeviceId = HomeDataBaseApi.getHubDeviceIdByHomeInfo(table);
        if (TextUtils.isEmpty(hubDeviceId)) {
            return defaultDeviceId;
        }
        return hubDeviceId;
    }

    /**
     * 读取本地存储的long值
     *
     * @param key          存储的key
     * @param defaultValue 不存在或解析失败时的默认值
     * @return long值
     */
    public static long getLongInternalStorage(String key, long defaultValue) {
        String value = DataBaseApi.getInternalStorage(key);
        // A missing value and a non-numeric one both give the default; "abc" or "" with default 5
        // returns 5.
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /**
     * 获取是否成功展示广告的次数
     *
     * @return 获得是否成功展示广告的次数
     */
    public static int getShowAdvertisementTimes() {
        int times = 0;
        String timesString = DataBaseApi.getInternalStorage(SHOW_ADVERTISEMENT_TIMES);
        // Missing, empty or non-numeric stored values all read as 0.
        if (!TextUtils.isEmpty(timesString)) {
            try {
                times = Integer.parseInt(timesString);
            } catch (NumberFormatException ex) {
                LogUtil.e(true, TAG, "get times error");
            }
        }
        return times;
    }

    /**
     * 保存成功展示广告的次数
     *
     * @param times 成功展示广告的次数
     */
    public static void setShowAdvertisementTimes(int times) {
        // Stored as a decimal string, the format getShowAdvertisementTimes parses back.
        DataBaseApi.setInternalStorage(SHOW_ADVERTISEMENT_TIMES, Integer.toString(times));
    }

    /**
     * 家庭地址是否已更新成功
     *
     * @param homeId 要获取的HOME id
     * @return 是否更新成功
     */
    public static boolean isUpdateHomeAddress(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return false;
        }
        String isSuccessString = DataBaseApi.getInternalStorage(IS_UPDATE_HOME_ADDRESS + "_" + homeId);
        boolean isSuccess = false;
        // Boolean.parseBoolean is true only for "true" in any letter case; any other stored text
        // reads as false.
        if (!TextUtils.isEmpty(isSuccessString)) {
            try {
                isSuccess = Boolean.parseBoolean(isSuccessString);
            } catch (NumberFormatException ex) {
                LogUtil.e(true, TAG, "isUpdateHomeAddress state error");
            }
        }
        return isSuccess;
    }

    /**
     * 设置地址到家庭接口成功
     *
     * @param homeId 家庭id
     */
    public static void setUpdateHomeAddressOk(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return;
        }
        // Only a true flag is ever written here, so once set for a home it stays set.
        DataBaseApi.setInternalStorage(IS_UPDATE_HOME_ADDRESS + "_" + homeId, Boolean.toString(true));
    }

    /**
     * 获取切换到该空家庭时弹窗的次数
     *
     * @param homeId 家庭ID
     * @return 本地家庭切换该空家庭的次数
     */
    public static int getSwitchEmptyHomeDialogAllCount(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return 0;
        }
        int count = 0;
        String countString = DataBaseApi.getInternalStorage(SWITCH_EMPTY_HOME_DIALOG_COUNT + "_" + homeId);
        // Missing or non-numeric counts read as 0 for that home.
        if (!TextUtils.isEmpty(countString)) {
            try {
                count = Integer.parseInt(countString);
            } catch (NumberFormatException ex) {
                LogUtil.e(true, TAG, "get count error");
            }
        }
        return count;
    }

    /**
     * 存储切换到该空家庭时弹窗的次数
     *
     * @param homeId 家庭ID
     * @param count  本地家庭切换该空家庭的次数
     */
    public static void setSwitchEmptyHomeDialogAllCount(String homeId, int count) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.e(true, TAG, "homeId is empty");
            return;
        }
        // Stored as a decimal string per home under the prefix, underscore and home ID, matching
        // the read above.
        DataBaseApi.setInternalStorage(SWITCH_EMPTY_HOME_DIALOG_COUNT + "_" + homeId, Integer.toString(count));
    }
}
