/*
 * Maps rows of the RoomInfoTable SQLite table to and from RoomInfoTable objects, and keeps two
 * static in-memory caches keyed by home id. One cache holds each home's room list; the other maps
 * each home's floors to the set of room ids on that floor, stored as decimal strings. get(userId,
 * homeId) and get() refill the caches from query results, and the single-row insert, update and
 * the delete methods write through to them. The other queries and the cache getters leave the
 * caches as they are. The floor map is derived from the room list, so the methods that rebuild a
 * home's list also rebuild or reset its floor map, except setHomeToRoomInfoMap, which sets only
 * the list. Only the three private single-room cache mutators are synchronized; the other cache
 * writes rely on the concurrent collections alone.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.TypeConverter;
import cafebabe.CommonUtils2;
import cafebabe.StringUtils5;
import cafebabe.LogUtil4;
import java.util.Collections;
import cafebabe.AppGlobals;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

/**
 * 房间信息表的操作类
 */
public class RoomInfoManager {
    /**
     * Log tag passed to every LogUtil4.warn call in this class.
     */
    private static final String TAG = RoomInfoManager.class.getSimpleName();
    /** 默认初始房间ID */
    public static final long DEFAULT_ROOM_ID = -1L;

    /** 表名 */
    public static final String DATABASE_TABLE = "RoomInfoTable";

    /** _id键值 */
    public static final String COLUMN_ID = "_id";

    /** userid键值 */
    public static final String COLUMN_USER_ID = "userid";

    /** homeid键值 */
    public static final String COLUMN_HOME_ID = "homeid";

    /** roomid键值 */
    public static final String COLUMN_ROOM_ID = "roomid";

    /** roomName键值 */
    public static final String COLUMN_ROOM_NAME = "roomName";

    /** floor键值 */
    public static final String COLUMN_FLOOR = "floor";

    /** romeinfo键值 */
    public static final String COLUMN_ROOM_INFO = "romeinfo";

    /** type键值 */
    public static final String COLUMN_ROOM_TYPE = "type";

    /** zhValue键值 */
    public static final String COLUMN_ROOM_ZH = "zhValue";

    /** initializeKey键值 */
    public static final String COLUMN_ROOM_INITIALIZEKEY = "initializeKey";

    // 数据库表的字段声明
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_ROOM_ID, COLUMN_ROOM_NAME,
        COLUMN_FLOOR, COLUMN_ROOM_INFO, COLUMN_ROOM_TYPE, COLUMN_ROOM_ZH, COLUMN_ROOM_INITIALIZEKEY};

    // 表的字符串
    public static final String CREATE_TABLE_SQL = new StringBuilder(16)
        .append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_HOME_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_ROOM_ID)
        .append(" long,")
        .append(COLUMN_ROOM_NAME)
        .append(" NVARCHAR(128) ,")
        .append(COLUMN_FLOOR)
        .append(" NVARCHAR(128) ,")
        .append(COLUMN_ROOM_INFO)
        .append(" NVARCHAR(512) ,")
        .append(COLUMN_ROOM_TYPE)
        .append(" NVARCHAR(128) ,")
        .append(COLUMN_ROOM_ZH)
        .append(" NVARCHAR(128) ,")
        .append(COLUMN_ROOM_INITIALIZEKEY)
        .append(" NVARCHAR(128)")
        .append(")")
        .toString();

    /** key为homeId value为房间列表 */
    private static Map<String, CopyOnWriteArrayList<RoomInfoTable>> mHomeToRoomInfoMap = new ConcurrentHashMap<>();

    /** 记录每个家庭下 每个楼层的房间id */
    private static Map<String, Map<String, CopyOnWriteArraySet<String>>> mHomeFloorRoomMap = new ConcurrentHashMap<>();

    private static final int INITIAL_CAPACITY = 16;

    /**
     * Base value for status returns. The delete methods return it minus one, that is -1, when
     * their arguments are null or empty. A negative result therefore means nothing was attempted,
     * while 0 or more is the database's row count.
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_ZERO = 0;

    /**
     * Private, so the class is used only through its static methods and shared caches.
     */
    private RoomInfoManager() {
    }

    /**
     * 插入本地成员变量
     *
     * @param homeId 家庭id
     * @param roomInfoTables 需要插入的房间数据
     */
    public static void batchInsertCache(String homeId, List<RoomInfoTable> roomInfoTables) {
        // A null or empty list or home id leaves both caches unchanged.
        if (CommonUtils2.isEmpty(roomInfoTables) || TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, "batchInsertCache param is invalid");
            return;
        }
        // Copies the caller's list, so later changes to the argument list do not alter the cache.
        // The copy replaces any list already cached for this home.
        CopyOnWriteArrayList<RoomInfoTable> removeList = new CopyOnWriteArrayList<>(roomInfoTables);
        mHomeToRoomInfoMap.put(homeId, removeList);
        // The old floor map must be dropped first because updateHomeFloorRoomMap only adds ids.
        // Without the removal, rooms no longer in the list, or moved to another floor, would stay
        // listed under their old floor.
        mHomeFloorRoomMap.remove(homeId);
        updateHomeFloorRoomMap(homeId, removeList);
    }

    /**
     * convert mapList to roomName List
     *
     * @param mapList map
     * @return List roomName list
     */
    private static List<String> convertToNameList(List<Map<String, Object>> mapList) {
        // Null or empty input yields a new empty list rather than null.
        if (mapList == null || mapList.isEmpty()) {
            return new ArrayList<String>();
        }
        List<String> roomNames = new ArrayList<>(mapList.size());
        Iterator<Map<String, Object>> iterator = mapList.iterator();
        while (iterator.hasNext()) {
            Map<String, Object> rooms = iterator.next();
            // Null rows and rows whose name is missing or empty are skipped, so the result can be
            // shorter than the input. Rows named "A", "" and "B" give ["A", "B"].
            if (rooms == null) {
                continue;
            }
            String roomName = TypeConverter.toStringOrEmpty(rooms.get(COLUMN_ROOM_NAME));
            if (!TextUtils.isEmpty(roomName)) {
                roomNames.add(roomName);
            }
        }
        return roomNames;
    }

    /**
     * convert mapList to type List
     *
     * @param mapList map
     * @return List roomInfoTables
     */
    private static ArrayList<RoomInfoTable> convertToRoomInfoTable(List<Map<String, Object>> mapList) {
        // mapList must be non-null because its size is read before any check. Each row becomes one
        // RoomInfoTable in the same order, with the info column decrypted by getRoomInfoTable.
        ArrayList<RoomInfoTable> roomInfoTables = new ArrayList<RoomInfoTable>(mapList.size());
        for (int num = 0, size = mapList.size(); num < size; num++) {
            Map<String, Object> map = mapList.get(num);
            RoomInfoTable roomInfoTable = getRoomInfoTable(map);
            roomInfoTables.add(roomInfoTable);
        }
        return roomInfoTables;
    }

    /**
     * 根据户主帐号，家庭ID删除房间表信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return 删除数据的条数，大于等于0，删除成功<br>
     */
    public static int delete(String userId, String homeId) {
        // A null or empty id returns -1 without touching the database or the caches.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO - 1;
        }
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] whereArgs = {userId, homeId};
        // Deletes every room of this user in this home. The cache entries are then dropped by home
        // id alone, since the caches are not keyed by user, so cache reads for this home return
        // nothing until it is reloaded.
        int delete = AppGlobals.getDatabase()
            .delete(DATABASE_TABLE, whereClause, whereArgs);
        mHomeToRoomInfoMap.remove(homeId);
        mHomeFloorRoomMap.remove(homeId);
        return delete;
    }

    /**
     * 删除内存成员变量
     *
     * @param homeId 家庭id
     * @param roomId 房间id
     */
    private static synchronized void deleteCache(String homeId, String roomId) {
        // Runs under the class lock shared with insertCache and updateCache, so these three cannot
        // interleave their read-copy-replace of a home's list.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            LogUtil4.warn(true, TAG, "deleteCache param is invalid");
            return;
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        // If the home has no cached rooms there is nothing to remove, and the floor map is left as
        // it is.
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return;
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTablesNew = new CopyOnWriteArrayList<>();
        // Builds a new list rather than removing in place. Every entry whose id, written as a
        // decimal string, equals roomId is dropped, and null entries are dropped as well. For
        // roomId "7", entries with ids 3, 7 and 9 leave 3 and 9.
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(roomId, String.valueOf(roomInfoTable.getRoomId()))) {
                continue;
            }
            roomInfoTablesNew.add(roomInfoTable);
        }
        // The new list may be empty and is still stored. In that case replaceHomeFloorRoomMap
        // removes the home's floor-map entry altogether.
        mHomeToRoomInfoMap.put(homeId, roomInfoTablesNew);
        replaceHomeFloorRoomMap(homeId, roomInfoTablesNew);
    }

    /**
     * 得到所有房间表数据方法
     *
     * @param userId 户主帐号
     * @param homeId 家庭ID
     * @return List<RoomInfoTable> 房间表集合
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<RoomInfoTable> get(String userId, String homeId) {
        SecurityUtils2.maskText(userId);
        SecurityUtils2.maskText(homeId);
        // Empty ids return an empty list and leave the caches untouched.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils2.emptyArrayList();
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] selectionArgs = {userId, homeId};
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        ArrayList<RoomInfoTable> roomInfoTables = convertToRoomInfoTable(mapList);
        // Only a non-empty result replaces the cache. If the home has no rows in the database,
        // whatever was cached for it before stays.
        if (!CommonUtils2.isEmpty(roomInfoTables)) {
            // Same replace sequence as batchInsertCache: store a copy, drop the old floor map,
            // then rebuild it from the copy. The caller gets a different list object from the
            // cached one, but it holds the same RoomInfoTable instances, so edits to a returned
            // room show in the cache.
            CopyOnWriteArrayList<RoomInfoTable> roomInfoTablesCopy = new CopyOnWriteArrayList<>(roomInfoTables);
            mHomeToRoomInfoMap.put(homeId, roomInfoTablesCopy);
            mHomeFloorRoomMap.remove(homeId);
            updateHomeFloorRoomMap(homeId, roomInfoTablesCopy);
        }
        return roomInfoTables;
    }

    /**
     * 根据家庭Id获得家庭下 所有初始化的房间数据
     *
     * @param userId 用户Id
     * @param homeId 家庭Id
     * @return ArrayList<RoomInfoTable> 返回获取初始化的房间数据的ArrayList
     */
    public static ArrayList<RoomInfoTable> getAllInitRoom(String userId, String homeId) {
        // Invalid ids give an empty list, never null.
        if (StringUtils5.isEmpty(userId) || StringUtils5.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, " getRoomInfoTableByName userId or homeId or roomName is null and return null");
            return new ArrayList<>(0);
        }
        // Selects only initial rooms, whose roomid equals -1, the value of DEFAULT_ROOM_ID. A NULL
        // roomid fails this SQL comparison, so such rows are not returned.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID
            + " = -1";
        String[] selectionArgs = {userId, homeId};
        String orderBy = COLUMN_ROOM_ID + "  asc";
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, orderBy);
        // No match returns a new empty list. Unlike get(userId, homeId), this query never changes
        // the caches.
        if (CommonUtils2.isEmpty(mapList)) {
            LogUtil4.warn(true, TAG, "getAllInitRoom::got none and return null");
            return new ArrayList<>(0);
        }
        return convertToRoomInfoTable(mapList);
    }

    /**
     * get all room names by userId and homeId
     *
     * @param userId user id
     * @param homeId home id
     * @return List<String> room names
     */
    public static List<String> getAllRoomNames(String userId, String homeId) {
        // Same empty-list rule as the other list queries; the caches are not read or written.
        if (StringUtils5.isEmpty(userId) || StringUtils5.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, " getAllRoomNames userId or homeId or roomName is null and return null");
            return new ArrayList<>(0);
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ?";
        String[] selectionArgs = {userId, homeId};
        String orderBy = COLUMN_ROOM_ID + "  asc";
        // Fetches only the name column, which is all convertToNameList reads; rows come ordered by
        // room id ascending.
        String[] columNames = {COLUMN_ROOM_NAME};
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, columNames, selection, selectionArgs, orderBy);
        if (CommonUtils2.isEmpty(mapList)) {
            LogUtil4.warn(true, TAG, "getAllRoomNames::got none and return null");
            return new ArrayList<>(0);
        }
        return convertToNameList(mapList);
    }

    /**
     * 组装数据库的字段
     *
     * @param roomInfoTable 房间表数据类
     * @return contentValues 字段数据
     */
    private static ContentValues getContentValues(RoomInfoTable roomInfoTable) {
        // Every text field except room id, type and floor is put only when non-empty. An update
        // therefore leaves those columns as they were when the field is empty. SQLite does not
        // enforce the declared NVARCHAR lengths, so longer values are stored as they are.
        ContentValues contentValues = new ContentValues();
        // userid and homeid are declared not null in the schema. A room with an empty user or home
        // id omits the column, and SQLite's not-null constraint rejects the insert.
        if (!TextUtils.isEmpty(roomInfoTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, roomInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(roomInfoTable.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, roomInfoTable.getHomeId());
        }
        // 房间id不做判空，总是写入
        contentValues.put(COLUMN_ROOM_ID, roomInfoTable.getRoomId());
        if (!TextUtils.isEmpty(roomInfoTable.getRoomInfo())) {
            // The info text goes through AesCryptUtils.aesEncrypt before storage, and
            // getRoomInfoTable applies aesDecrypt when reading, so the column holds the encrypted
            // form.
            contentValues.put(COLUMN_ROOM_INFO, AesCryptUtils.aesEncrypt(roomInfoTable.getRoomInfo()));
        }
        if (!TextUtils.isEmpty(roomInfoTable.getRoomName())) {
            contentValues.put(COLUMN_ROOM_NAME, roomInfoTable.getRoomName());
        }

        // 初始化房间的key
        String initializeKey = roomInfoTable.getInitializeKey();
        if (!TextUtils.isEmpty(initializeKey)) {
            contentValues.put(COLUMN_ROOM_INITIALIZEKEY, initializeKey);
        }

        String zhValue = roomInfoTable.getZhValue();
        if (!TextUtils.isEmpty(zhValue)) {
            contentValues.put(COLUMN_ROOM_ZH, zhValue);
        }

        // Type, and floor just below it, are put even when null, so an update with a null type or
        // floor writes NULL into that column.
        contentValues.put(COLUMN_ROOM_TYPE, roomInfoTable.getType());

        // 楼层也可为空
        contentValues.put(COLUMN_FLOOR, roomInfoTable.getFloor());
        return contentValues;
    }

    /**
     * 根据家庭id和房间id获取楼层id
     *
     * @param homeId 家庭id
     * @param roomId 房间id
     * @return 楼层id
     */
    public static String getFloorIdByHomeAndRoomId(String homeId, String roomId) {
        // Answers from the floor cache only. An unknown home or an empty id returns an empty
        // string, which is also the result when no floor lists the room.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || !mHomeFloorRoomMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getFloorIdByHomeAndRoomId param is invalid");
            return "";
        }
        Map<String, CopyOnWriteArraySet<String>> floorRoomMap = mHomeFloorRoomMap.get(homeId);
        if (floorRoomMap == null) {
            LogUtil4.warn(true, TAG, "getFloorIdByHomeAndRoomId floorRoomMap is null");
            return "";
        }
        // Returns the first floor whose set contains the id string. Ids are stored as
        // String.valueOf of the room id, so "12" matches room 12 but "012" does not.
        // ConcurrentHashMap iteration order is unspecified, so if one id sits under two floors,
        // either floor may be returned.
        Iterator<Entry<String, CopyOnWriteArraySet<String>>> iterator = floorRoomMap.entrySet()
            .iterator();
        while (iterator.hasNext()) {
            Entry<String, CopyOnWriteArraySet<String>> entry = iterator.next();
            CopyOnWriteArraySet<String> roomIds = entry.getValue();
            if (roomIds.contains(roomId)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * 根据家庭id获取楼层和房间的关系表
     *
     * @param homeId 家庭Id
     * @return 楼层和房间的关系表
     */
    public static Map<String, CopyOnWriteArraySet<String>> getFloorRoomMapByHome(String homeId) {
        // Returns the live cached map, not a copy, so changes made by the caller alter the cache.
        // For an unknown home, a fresh empty map is returned and is not stored.
        if (TextUtils.isEmpty(homeId) || !mHomeFloorRoomMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getFloorRoomMapByHome param is invalid");
            return new ConcurrentHashMap<>();
        }
        Map<String, CopyOnWriteArraySet<String>> floorRoomMap = mHomeFloorRoomMap.get(homeId);
        if (floorRoomMap == null) {
            return new ConcurrentHashMap<>();
        }
        return floorRoomMap;
    }

    /**
     * 获取本地内存的映射
     *
     * @return 本地内存的映射
     */
    public static Map<String, Map<String, CopyOnWriteArraySet<String>>> getHomeFloorRoomMap() {
        // Returns the static map itself, so callers that modify it change the shared cache
        // directly.
        return mHomeFloorRoomMap;
    }

    /**
     * 获取本地内存的映射
     *
     * @return 本地内存的映射
     */
    public static Map<String, CopyOnWriteArrayList<RoomInfoTable>> getHomeToRoomInfoMap() {
        // Returns the live static map of home id to room list; modifying it changes the cache.
        return mHomeToRoomInfoMap;
    }

    /**
     * 根据家庭id获取房间列表
     *
     * @param homeId 家庭id
     * @return List<RoomInfoTable>
     */
    public static CopyOnWriteArrayList<RoomInfoTable> getRoomInfoByHome(String homeId) {
        // The returned list is the cached one, so adding to it changes the cache. The empty
        // fallbacks are new lists that are not stored.
        if (TextUtils.isEmpty(homeId) || !mHomeToRoomInfoMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getRoomInfoByHome param is invalid");
            return new CopyOnWriteArrayList<>();
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return new CopyOnWriteArrayList<>();
        }
        return roomInfoTables;
    }

    /**
     * 根据家庭id和楼层id获取房间信息列表
     *
     * @param homeId 家庭id
     * @param floorId 楼层id
     * @return List<RoomInfoTable>
     */
    public static CopyOnWriteArrayList<RoomInfoTable> getRoomInfoByHomeAndFloorId(String homeId, String floorId) {
        // floorId may be empty but not null. An empty floorId matches only rooms whose floor is
        // empty, and a room with a null floor never matches a non-null floorId.
        if (TextUtils.isEmpty(homeId) || floorId == null || !mHomeToRoomInfoMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getRoomInfoByHomeAndFloorId param is invalid");
            return new CopyOnWriteArrayList<>();
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return new CopyOnWriteArrayList<>();
        }
        // Filtering yields a new list, so unlike getRoomInfoByHome the result is detached from the
        // cache, though its elements are the cached objects.
        return roomInfoTables.stream()
            .filter(item -> TextUtils.equals(item.getFloor(), floorId))
            .collect(Collectors.toCollection(CopyOnWriteArrayList::new));
    }

    /**
     * 根据家庭id和房间名获取房间信息
     *
     * @param homeId 家庭id
     * @param roomName 房间名
     * @return RoomInfoTable
     */
    public static RoomInfoTable getRoomInfoByHomeAndRoom(String homeId, String roomName) {
        // Searches the cache, not the database. Bad input, an unknown home or no match all return
        // null.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomName) || !mHomeToRoomInfoMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getRoomInfoByHomeAndRoom param is invalid");
            return null;
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return null;
        }
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }
            // A room matches on either its stored name or its zhValue, and the first match in list
            // order wins. With rooms ("Bedroom", null) and ("Room", "Bedroom") in that order,
            // "Bedroom" returns the first.
            if (TextUtils.equals(roomName, roomInfoTable.getRoomName())
                || TextUtils.equals(roomName, roomInfoTable.getZhValue())) {
                return roomInfoTable;
            }
        }
        return null;
    }

    /**
     * 根据家庭id和房间id获取房间信息
     *
     * @param homeId 家庭id
     * @param roomId 房间id
     * @return RoomInfoTable
     */
    public static RoomInfoTable getRoomInfoByHomeAndRoomId(String homeId, String roomId) {
        // Looks the room up in the cache by id. roomId must be the decimal form of the stored id;
        // since every initial room has id -1, "-1" returns the first of them in list order.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || !mHomeToRoomInfoMap.containsKey(homeId)) {
            LogUtil4.warn(true, TAG, "getRoomInfoByHomeAndRoomId param is invalid");
            return null;
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return null;
        }
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(roomId, String.valueOf(roomInfoTable.getRoomId()))) {
                return roomInfoTable;
            }
        }
        return null;
    }

    /**
     * 根据表格字段获得表格数据
     *
     * @param query 表格字段
     * @return roomInfoTable 表格数据
     */
    private static RoomInfoTable getRoomInfoTable(Map<String, Object> query) {
        // Each column is copied only when present and non-empty, or, for roomid, when castTo
        // yields a Long. Otherwise the field keeps whatever a new RoomInfoTable starts with. The
        // info column is decrypted here, reversing getContentValues.
        RoomInfoTable roomInfoTable = new RoomInfoTable();
        String userId = TypeConverter.toStringOrEmpty(query.get(COLUMN_USER_ID));
        if (!TextUtils.isEmpty(userId)) {
            roomInfoTable.setUserId(userId);
        }
        String homeId = TypeConverter.toStringOrEmpty(query.get(COLUMN_HOME_ID));
        if (!TextUtils.isEmpty(homeId)) {
            roomInfoTable.setHomeId(homeId);
        }
        String floor = TypeConverter.toStringOrEmpty(query.get(COLUMN_FLOOR));
        if (!TextUtils.isEmpty(floor)) {
            roomInfoTable.setFloor(floor);
        }
        Long roomId = TypeConverter.castTo(query.get(COLUMN_ROOM_ID), Long.class);
        if (roomId != null) {
            roomInfoTable.setRoomId(roomId);
        }
        String roomName = TypeConverter.toStringOrEmpty(query.get(COLUMN_ROOM_NAME));
        if (!TextUtils.isEmpty(roomName)) {
            roomInfoTable.setRoomName(roomName);
        }

        String roomInfo = TypeConverter.toStringOrEmpty(query.get(COLUMN_ROOM_INFO));
        if (!TextUtils.isEmpty(roomInfo)) {
            roomInfoTable.setRoomInfo(AesCryptUtils.aesDecrypt(roomInfo));
        }

        String roomType = TypeConverter.toStringOrEmpty(query.get(COLUMN_ROOM_TYPE));
        if (!TextUtils.isEmpty(roomType)) {
            roomInfoTable.setType(roomType);
        }

        String initializeKey = TypeConverter.toStringOrEmpty(query.get(COLUMN_ROOM_INITIALIZEKEY));
        if (!TextUtils.isEmpty(initializeKey)) {
            roomInfoTable.setInitializeKey(initializeKey);
        }

        String zhValue = TypeConverter.toStringOrEmpty(query.get(COLUMN_ROOM_ZH));
        if (!TextUtils.isEmpty(zhValue)) {
            roomInfoTable.setZhValue(zhValue);
        }
        return roomInfoTable;
    }

    /**
     * 根据id获取房间信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param id id
     * @return 如果存在，返回房间数据<br>不存在返回为空
     */
    public static RoomInfoTable getRoomInfoTableById(String userId, String homeId, String id) {
        // Any empty argument returns null without a query.
        if (StringUtils5.isEmpty(userId) || StringUtils5.isEmpty(homeId) || StringUtils5.isEmpty(id)) {
            LogUtil4.warn(true, TAG, " getRoomInfoTableByName userId or homeId or roomName is null and return null");
            return null;
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ? ";
        // The declared type long gives roomid numeric affinity in SQLite, so a bound string such
        // as "12" is compared as the number 12.
        String[] selectionArgs = {userId, homeId, String.valueOf(id)};
        String orderBy = COLUMN_ROOM_ID + "  asc";
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, orderBy);
        if (CommonUtils2.isEmpty(mapList)) {
            LogUtil4.warn(true, TAG, "getRoomInfoTableById::got none and return null");
            return null;
        }
        // Several rows can share user, home and room id, notably initial rooms with id -1; only
        // the first in result order is returned.
        ArrayList<RoomInfoTable> roomInfoTables = convertToRoomInfoTable(mapList);
        return CommonUtils2.getFirst(roomInfoTables);
    }

    /**
     * 根据房间名称获取房间信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param roomName 房间名称
     * @return 如果存在，返回该房间数据<br>不存在返回为空
     */
    public static RoomInfoTable getRoomInfoTableByRoomName(String userId, String homeId, String roomName) {
        // Any empty argument returns null without a query; the caches are not used.
        if (StringUtils5.isEmpty(userId) || StringUtils5.isEmpty(homeId) || StringUtils5.isEmpty(roomName)) {
            LogUtil4.warn(true, TAG, " getRoomInfoTableByName userId or homeId or roomName is null and return null");
            return null;
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_NAME + " = ? ";
        String[] selectionArgs = {userId, homeId, roomName};
        String orderBy = COLUMN_ROOM_ID + "  asc";
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, orderBy);
        if (CommonUtils2.isEmpty(mapList)) {
            LogUtil4.warn(true, TAG, "getRoomInfoTableById::got none and return null");
            return null;
        }
        ArrayList<RoomInfoTable> roomInfoTables = convertToRoomInfoTable(mapList);
        if (CommonUtils2.isEmpty(mapList)) {
            return null;
        }
        // Prefers the first row whose id is not DEFAULT_ROOM_ID, and returns the first row only if
        // every match is an initial room. With rows -1 and 5 sharing the name, ordered ascending,
        // room 5 is returned.
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }
            if (roomInfoTable.getRoomId() != DEFAULT_ROOM_ID) {
                return roomInfoTable;
            }
        }
        return CommonUtils2.getFirst(roomInfoTables);
    }

    /**
     * 根据家庭id和房间id获取房间名字
     *
     * @param homeId 家庭id
     * @param roomId 房间id
     * @return 房间名字
     */
    public static String getRoomNameByHomeAndRoomId(String homeId, String roomId) {
        // Delegates to the cache lookup, so a room not cached for this home yields an empty string
        // even if it is in the database.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            LogUtil4.warn(true, TAG, "getRoomNameByHomeAndRoomId param is invalid");
            return "";
        }
        RoomInfoTable roomInfoTable = getRoomInfoByHomeAndRoomId(homeId, roomId);
        if (roomInfoTable == null) {
            LogUtil4.warn(true, TAG, "getRoomNameByHomeAndRoomId roomInfoTable is null");
            return "";
        }
        // A null or empty name also maps to the empty string, so callers never receive null from
        // this method.
        String roomName = "";
        if (!TextUtils.isEmpty(roomInfoTable.getRoomName())) {
            roomName = roomInfoTable.getRoomName();
        }
        return roomName;
    }

    /**
     * 根据roomId获取roomName
     *
     * @param homeId 家庭Id
     * @param id 房间id
     * @return 返回该id下对应的roomName或empty字符串
     */
    public static String getRoomNameByRoomId(String homeId, String id) {
        if (StringUtils5.isEmpty(homeId) || StringUtils5.isEmpty(id)) {
            LogUtil4.warn(true, TAG, " getRoomNameByRoomId homeId or roomId is null and return");
            return "";
        }
        // Unlike getRoomNameByHomeAndRoomId, this reads the database, taking the user id from
        // internal storage under the key "last_id". The name is returned as the object holds it,
        // without the empty-string fallback.
        RoomInfoTable roomInfoTable = getRoomInfoTableById(DataBaseApi.getInternalStorage("last_id"), homeId, id);
        String roomName = "";
        if (roomInfoTable != null) {
            roomName = roomInfoTable.getRoomName();
        }
        return roomName;
    }

    /**
     * 根据roomId查询该房间所对应的type
     *
     * @param homeId 家庭Id
     * @param id 该房间在数据库中所对应的id
     * @return 返回该id下type或empty字符串
     */
    public static String getRoomTypeByRoomId(String homeId, String id) {
        if (StringUtils5.isEmpty(homeId) || StringUtils5.isEmpty(id)) {
            LogUtil4.warn(true, TAG, " getRoomTypeByRoomId homeId or roomId is null and return");
            return "";
        }
        // Same database lookup as getRoomNameByRoomId, returning the room's type as the object
        // holds it.
        RoomInfoTable roomInfoTable = getRoomInfoTableById(DataBaseApi.getInternalStorage("last_id"), homeId, id);
        String roomType = "";
        if (roomInfoTable != null) {
            roomType = roomInfoTable.getType();
        }
        return roomType;
    }

    /**
     * 根据userId和homeId查询所有新增room
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return 返回查询结果
     */
    public static ArrayList<RoomInfoTable> getRooms(String userId, String homeId) {
        if (StringUtils5.isEmpty(userId) || StringUtils5.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, " getRoomInfoTableByName userId or homeId or roomName is null and return null");
            return new ArrayList<>(0);
        }
        // Complement of getAllInitRoom: rooms whose id is not -1. A row with a NULL roomid matches
        // neither query, because a comparison with NULL is never true in SQL.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " != -1";
        String[] selectionArgs = {userId, homeId};
        String orderBy = COLUMN_ROOM_ID + "  asc";
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, orderBy);
        if (CommonUtils2.isEmpty(mapList)) {
            LogUtil4.warn(true, TAG, "getRooms::got none and return null");
            return new ArrayList<>(0);
        }
        return convertToRoomInfoTable(mapList);
    }

    /**
     * 插入内存成员变量
     *
     * @param roomInfoTables 需要插入的房间数据
     */
    private static void initCache(List<RoomInfoTable> roomInfoTables) {
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            LogUtil4.warn(true, TAG, "initCache param is invalid");
            return;
        }
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            // Rooms without a home id cannot be keyed and are skipped.
            if (roomInfoTable == null || TextUtils.isEmpty(roomInfoTable.getHomeId())) {
                continue;
            }
            String homeId = roomInfoTable.getHomeId();
            // Groups rooms by home id alone and appends to any list already there; get() clears
            // both maps first, so the lists start empty. Each room's floor is added one at a time
            // through a single-element list.
            CopyOnWriteArrayList<RoomInfoTable> roomInfoTablesNew = mHomeToRoomInfoMap.computeIfAbsent(homeId,
                key -> new CopyOnWriteArrayList<>());
            roomInfoTablesNew.add(roomInfoTable);
            List<RoomInfoTable> roomInfoTablesList = Collections.singletonList(roomInfoTable);
            updateHomeFloorRoomMap(homeId, new CopyOnWriteArrayList<>(roomInfoTablesList));
        }
    }

    /**
     * insert 插入方法
     *
     * @param roomInfoTable 房间信息
     * @return 插入条数
     */
    public static long insert(RoomInfoTable roomInfoTable) {
        // A null room returns 0 and writes nothing.
        if (roomInfoTable == null) {
            return 0L;
        }
        ContentValues contentValues = getContentValues(roomInfoTable);
        long insert = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        // The cache is updated whatever value the insert returns.
        insertCache(roomInfoTable.getHomeId(), roomInfoTable);
        return insert;
    }

    /**
     * 插入内存成员变量
     *
     * @param homeId 家庭id
     * @param roomInfoTable 需要插入的房间数据
     */
    private static synchronized void insertCache(String homeId, RoomInfoTable roomInfoTable) {
        // Takes the same class lock as deleteCache and updateCache.
        if (roomInfoTable == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, "insertCache param is invalid");
            return;
        }
        // There is no duplicate check. Inserting the same room twice leaves two list entries,
        // while its id appears once in the floor set, because a set ignores duplicates.
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.computeIfAbsent(homeId, key -> new CopyOnWriteArrayList<>());
        roomInfoTables.add(roomInfoTable);
        // The floor map is extended, not rebuilt, so the other rooms' floor entries are kept.
        List<RoomInfoTable> roomInfoTablesList = Collections.singletonList(roomInfoTable);
        updateHomeFloorRoomMap(homeId, new CopyOnWriteArrayList<>(roomInfoTablesList));
    }

    /**
     * 指定查询条件的用户数据是否存在
     *
     * @param roomInfoTable 表格数据
     * @return 存在返回true<br>不存在返回 false
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(RoomInfoTable roomInfoTable) {
        if (roomInfoTable == null) {
            return false;
        }
        // Matches on user, home and room id, and is true when at least one row comes back. For an
        // initial room it is true if any initial room of that home exists, since they all share id
        // -1.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ? ";
        String[] selectionArgs = {roomInfoTable.getUserId(), roomInfoTable.getHomeId(), String.valueOf(roomInfoTable.getRoomId())};
        List<Map<String, Object>> query = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        return !CommonUtils2.isEmpty(query);
    }

    /**
     * 设置本地内存的映射
     *
     * @param homeId 家庭Id
     * @param floorRoomMap 需要插入的房间信息
     */
    public static void setHomeFloorRoomMap(String homeId, Map<String, CopyOnWriteArraySet<String>> floorRoomMap) {
        // Replaces the home's floor map wholesale with the caller's map, stored as it is. The
        // room-list cache is not checked against it.
        if (TextUtils.isEmpty(homeId) || floorRoomMap == null) {
            LogUtil4.warn(true, TAG, "setHomeFloorRoomMap param is invalid");
            return;
        }
        mHomeFloorRoomMap.put(homeId, floorRoomMap);
    }

    /**
     * 设置本地内存的映射
     *
     * @param homeId 家庭Id
     * @param roomInfoTables 需要插入的房间信息
     */
    public static void setHomeToRoomInfoMap(String homeId, CopyOnWriteArrayList<RoomInfoTable> roomInfoTables) {
        // An empty list is ignored rather than stored, so this cannot clear a home; the floor map
        // is left untouched.
        if (TextUtils.isEmpty(homeId) || CommonUtils2.isEmpty(roomInfoTables)) {
            LogUtil4.warn(true, TAG, "setHomeToRoomInfoMap param is invalid");
            return;
        }
        mHomeToRoomInfoMap.put(homeId, roomInfoTables);
    }

    /**
     * 执行指定条件的用户数据更新
     *
     * @param roomInfoTable 表格数据
     * @return 更新条数
     */
    public static long update(RoomInfoTable roomInfoTable) {
        if (roomInfoTable == null) {
            return 0L;
        }
        ContentValues contentValues = getContentValues(roomInfoTable);
        // Every row with the same user, home and room id is overwritten, which for id -1 means all
        // initial rooms of the home.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ? ";
        String[] selectionArgs = {roomInfoTable.getUserId(), roomInfoTable.getHomeId(), String.valueOf(roomInfoTable.getRoomId())};
        long update = AppGlobals.getDatabase()
            .update(DATABASE_TABLE, contentValues, selection, selectionArgs);
        // The cache is refreshed regardless of how many rows changed.
        updateCache(roomInfoTable.getHomeId(), roomInfoTable);
        return update;
    }

    /**
     * 更新内存成员变量
     *
     * @param homeId 家庭id
     * @param roomInfoTable 需要更新的房间数据
     */
    private static synchronized void updateCache(String homeId, RoomInfoTable roomInfoTable) {
        if (roomInfoTable == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, "updateCache param is invalid");
            return;
        }
        // A home with nothing cached is skipped, so updating an uncached room does not add it.
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTables = mHomeToRoomInfoMap.get(homeId);
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return;
        }
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTablesNew = new CopyOnWriteArrayList<>();
        // Every cached entry with the same room id is replaced by the new object. Other entries,
        // including nulls, keep their place and order. If none matches, the new list holds the
        // same entries as before.
        for (RoomInfoTable roomInfoTable1 : roomInfoTables) {
            if (roomInfoTable1 != null && roomInfoTable1.getRoomId() == roomInfoTable.getRoomId()) {
                roomInfoTablesNew.add(roomInfoTable);
                continue;
            }
            roomInfoTablesNew.add(roomInfoTable1);
        }
        mHomeToRoomInfoMap.put(homeId, roomInfoTablesNew);
        // The floor map is rebuilt and swapped in so a changed floor does not leave the id under the
        // old one.
        replaceHomeFloorRoomMap(homeId, roomInfoTablesNew);
    }

    /**
     * 更新楼层与房间信息
     *
     * @param homeId 家庭Id
     * @param roomInfoTablesNew 需要插入的房间信息
     */
    private static void updateHomeFloorRoomMap(String homeId, CopyOnWriteArrayList<RoomInfoTable> roomInfoTablesNew) {
        if (CommonUtils2.isEmpty(roomInfoTablesNew) || TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, TAG, "updateHomeFloorRoomMap param is invalid");
            return;
        }
        // Adds to the existing floor map or creates one; it never removes ids. This is why
        // batchInsertCache and get(userId, homeId) remove the home's entry before calling it, so
        // they start from a fresh map.
        Map<String, CopyOnWriteArraySet<String>> floorRoomMap = mHomeFloorRoomMap.computeIfAbsent(homeId,
            key -> new ConcurrentHashMap<>());
        for (RoomInfoTable roomInfoTableNew : roomInfoTablesNew) {
            if (roomInfoTableNew == null) {
                continue;
            }
            String floor = roomInfoTableNew.getFloor();
            // A room with a null floor is left out of the floor map, though an empty-string floor
            // gets its own entry.
            if (floor == null) {
                continue;
            }
            CopyOnWriteArraySet<String> roomIds = floorRoomMap.computeIfAbsent(floor, key -> new CopyOnWriteArraySet<>());
            // For room 12 on floor "2F", the string "12" joins the set under "2F".
            String roomId = String.valueOf(roomInfoTableNew.getRoomId());
            roomIds.add(roomId);
        }
    }

    /**
     * Builds a complete floor map for the home from the given list and swaps it in with one put,
     * so readers see either the old map or the new one, never a half-built one. An empty or null
     * list removes the home's entry instead, and null rooms and rooms without a floor are skipped.
     */
    private static void replaceHomeFloorRoomMap(String homeId, CopyOnWriteArrayList<RoomInfoTable> roomInfoTables) {
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            mHomeFloorRoomMap.remove(homeId);
            return;
        }
        Map<String, CopyOnWriteArraySet<String>> floorRoomMap = new ConcurrentHashMap<>();
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null || roomInfoTable.getFloor() == null) {
                continue;
            }
            floorRoomMap.computeIfAbsent(roomInfoTable.getFloor(), key -> new CopyOnWriteArraySet<>())
                .add(String.valueOf(roomInfoTable.getRoomId()));
        }
        mHomeFloorRoomMap.put(homeId, floorRoomMap);
    }

    /**
     * 批量插入数据
     *
     * @param roomInfoTables 房间信息数据列表
     * @return 插入条数
     */
    public static long insert(List<RoomInfoTable> roomInfoTables) {
        if (CommonUtils2.isEmpty(roomInfoTables)) {
            return 0L;
        }
        List<ContentValues> contentValuesList = new ArrayList<>(roomInfoTables.size());
        // Null elements are skipped, so the list passed to batchInsert can be shorter than the
        // input.
        for (int num = 0, size = roomInfoTables.size(); num < size; num++) {
            RoomInfoTable roomInfoTable = roomInfoTables.get(num);
            if (roomInfoTable == null) {
                continue;
            }
            ContentValues contentValues = getContentValues(roomInfoTable);
            contentValuesList.add(contentValues);
        }
        // Neither cache is touched here, so these rooms appear in memory only after a reload such
        // as get or batchInsertCache.
        return AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, contentValuesList);
    }

    /**
     * 根据表格数据删除数据
     *
     * @param roomInfoTable 表格数据
     * @return 删除数据的条数，大于等于0，删除成功<br>
     */
    public static int delete(RoomInfoTable roomInfoTable) {
        if (roomInfoTable == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO - 1;
        }
        // Deletes all rows sharing the user, home and room id, then drops every cached entry of
        // that home with the same id.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ?";
        String[] whereArgs = {roomInfoTable.getUserId(), roomInfoTable.getHomeId(), String.valueOf(roomInfoTable.getRoomId())};
        int delete = AppGlobals.getDatabase()
            .delete(DATABASE_TABLE, whereClause, whereArgs);
        // The cache removal runs even when the database deleted nothing.
        deleteCache(roomInfoTable.getHomeId(), String.valueOf(roomInfoTable.getRoomId()));
        return delete;
    }

    /**
     * 根据户主帐号删除所有房间表数据
     *
     * @param userId 户主帐号
     * @return 删除数据的条数，大于等于0，删除成功<br>
     */
    public static int delete(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO - 1;
        }
        String whereClause = COLUMN_USER_ID + " = ? ";
        String[] whereArgs = {userId};
        int delete = AppGlobals.getDatabase()
            .delete(DATABASE_TABLE, whereClause, whereArgs);
        // Both caches are cleared entirely, for every home, not only this user's homes.
        mHomeToRoomInfoMap.clear();
        mHomeFloorRoomMap.clear();
        return delete;
    }

    /**
     * 得到所有房间表数据方法
     *
     * @return List<RoomInfoTable> 房间表集合
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<RoomInfoTable> get() {
        // Reads every row of every user; with no selection there are no arguments.
        List<Map<String, Object>> mapList = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, null, null);
        ArrayList<RoomInfoTable> roomInfoTableList = convertToRoomInfoTable(mapList);
        // An empty table leaves the caches as they were. Otherwise both are cleared and rebuilt
        // from all rows, grouped by home id.
        if (!CommonUtils2.isEmpty(roomInfoTableList)) {
            mHomeToRoomInfoMap.clear();
            mHomeFloorRoomMap.clear();
            initCache(roomInfoTableList);
        }
        return roomInfoTableList;
    }

    /**
     * 删除方法
     *
     * @return 删除数据的条数，大于等于0，删除成功<br>
     */
    public static int delete() {
        // A null where clause deletes every row, and the caches are then emptied to match.
        int delete = AppGlobals.getDatabase()
            .delete(DATABASE_TABLE, null, null);
        mHomeToRoomInfoMap.clear();
        mHomeFloorRoomMap.clear();
        return delete;
    }

}
