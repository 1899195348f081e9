/*
 * Static helpers over the room and device tables reached through DataBaseApiBase and DataBaseApi.
 * They look rooms up by name or id, and they classify a name as an initial room ("default") or a
 * user room ("custom"). They also convert between RoomInfoTable rows and RoomCloudEntity objects,
 * whose JSON is stored in each row's roomInfo column. Name lookups return the first match or null,
 * and id lookups return -1 when nothing matches. Batch builders load a home's initial rooms once
 * and pass that list to buildTableWithList, so each row's type is resolved without another
 * database read.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 房间信息查询工具方法。
 */
public class RoomInfoHelper {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "u7a";

    public static RoomInfoTable getRoomInfoTableById(String homeId, String deviceId) {
        return DataBaseApiBase.getRoomInfoTableById(homeId, deviceId);
    }

    public static RoomInfoTable getRoomInfoTableByRoomName(String homeId, String roomName) {
        return DataBaseApiBase.getRoomInfoTableByRoomName(homeId, roomName);
    }

    /**
     * 房间类型：初始房间为 default，否则为 custom
     */
    public static String resolveRoomType(String homeId, String roomName) {
        // Reads the home's initial rooms from the database on every call, so a batch should use
        // resolveRoomTypeFromList with a list it has already loaded.
        return findInitRoomByName(homeId, roomName) == null ? "custom" : "default";
    }

    /**
     * Resolves the type from a list the caller has already loaded. A null or empty list, or a list
     * with no entry of that name, gives "custom". The loop does not stop at the first match, but
     * only whether some match exists decides the result.
     */
    public static String resolveRoomTypeFromList(List<RoomInfoTable> initRooms, String roomName) {
        if (CommonUtils2.isListEmpty(initRooms)) {
            return "custom";
        }
        RoomInfoTable targetRoom = null;
        Iterator<RoomInfoTable> it = initRooms.iterator();
        while (it.hasNext()) {
            RoomInfoTable initRoom = it.next();
            if (initRoom != null && TextUtils.equals(roomName, initRoom.getRoomName())) {
                targetRoom = initRoom;
            }
        }
        if (targetRoom == null) {
            return "custom";
        }
        return "default";
    }

    public static String[] getSelectableRoomNames(String homeId) {
        // Duplicates are dropped through a HashSet, so the returned array has no defined order.
        List<String> roomNames = getUniqueRoomNames(homeId);
        // Removes the localized "no selection" placeholder. When there is no app context the
        // placeholder is "", and removeRoomName then leaves the list untouched.
        removeRoomName(roomNames, getNoSelectedRoomName());
        return roomNames.toArray(new String[0]);
    }

    public static RoomInfo buildRoomInfo(String homeId, String roomName) {
        RoomInfo roomData = new RoomInfo();
        roomData.setName(roomName);
        // The description is always "default". The initialize key is copied only when the name
        // matches one of the home's initial rooms.
        roomData.setDescription("default");
        RoomInfoTable initRoom = findInitRoomByName(homeId, roomName);
        if (initRoom != null) {
            roomData.setInitializeKey(initRoom.getInitializeKey());
        }
        return roomData;
    }

    public static RoomInfoTable findRoomByName(String roomName) {
        // Scans all of the user's rooms and returns the first row whose name equals roomName, or
        // null when none does.
        Iterator<RoomInfoTable> it = DataBaseApiBase.getUserAllRoom().iterator();
        while (it.hasNext()) {
            RoomInfoTable room = it.next();
            if (room != null && TextUtils.equals(roomName, room.getRoomName())) {
                return room;
            }
        }
        return null;
    }

    // 寻找用户下的房间
    public static RoomInfoTable findRoomInUser(String userId, String roomName) {
        // Returns the first of this user's rooms with the given name, or null. TextUtils.equals
        // makes two null names count as equal.
        Iterator<RoomInfoTable> it = DataBaseApiBase.getUserAllRoom(userId).iterator();
        while (it.hasNext()) {
            RoomInfoTable room = it.next();
            if (room != null && TextUtils.equals(roomName, room.getRoomName())) {
                return room;
            }
        }
        return null;
    }

    /**
     * Same lookup as findRoomInUser, with the arguments in the opposite order.
     */
    public static RoomInfoTable findRoomByNameAndUser(String roomName, String userId) {
        Iterator<RoomInfoTable> it = DataBaseApiBase.getUserAllRoom(userId).iterator();
        while (it.hasNext()) {
            RoomInfoTable room = it.next();
            if (room != null && TextUtils.equals(roomName, room.getRoomName())) {
                return room;
            }
        }
        return null;
    }

    public static boolean hasRoom(String userId, String roomName) {
        // True when findInitRoomByName finds a match in the initial-room list looked up by the
        // first argument.
        return findInitRoomByName(userId, roomName) != null;
    }

    public static boolean isValidRoomName(String roomName) {
        // Empty names are rejected first. Without an app context no reserved string can be read,
        // so the name is rejected as well.
        if (TextUtils.isEmpty(roomName)) {
            return false;
        }
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        // Rejects a name equal to any of ten reserved placeholder strings in their current-locale
        // form, such as the "no room" and "default" labels.
        if (TextUtils.equals(roomName, context.getString(R.string.no_select_name)) || TextUtils.equals(roomName, context.getString(R.string.no_space_selected)) || TextUtils.equals(roomName, context.getString(R.string.default_name)) || TextUtils.equals(roomName, context.getString(R.string.default_space)) || TextUtils.equals(roomName, context.getString(R.string.room_no_set)) || TextUtils.equals(roomName, context.getString(R.string.space_no_set)) || TextUtils.equals(roomName, context.getString(R.string.no_room)) || TextUtils.equals(roomName, context.getString(R.string.there_no_room)) || TextUtils.equals(roomName, context.getString(R.string.category_person)) || TextUtils.equals(roomName, context.getString(R.string.smarthome_public_room_name_by_chinese))) {
            return false;
        }
        return true;
    }

    /**
     * Orders two rooms by the numbers the map holds for their names, treating a null entity or an
     * unmapped name as 0. For example, orders 2 and 5 give -3, so the first room sorts ahead. The
     * indices used by getSortedRoomEntities are non-negative, so the subtraction cannot overflow
     * there.
     */
    public static int compareRoomOrder(Map<String, Integer> map, RoomCloudEntity first, RoomCloudEntity second) {
        Integer firstNumber = (first == null || map.get(first.getName()) == null) ? 0 : map.get(first.getName());
        Integer secondNumber = (second == null || map.get(second.getName()) == null) ? 0 : map.get(second.getName());
        return firstNumber.intValue() - secondNumber.intValue();
    }

    public static void removeRoomName(List<String> rooms, String roomName) {
        // Does nothing for a null or empty list or an empty name. Otherwise it removes only the
        // first entry equal to the name, so any later duplicates stay in the list.
        if (rooms != null && !rooms.isEmpty() && !TextUtils.isEmpty(roomName)) {
            Iterator<String> it = rooms.iterator();
            while (true) {
                if (it.hasNext()) {
                    String name = it.next();
                    if (TextUtils.equals(name, roomName)) {
                        it.remove();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    public static void showInvalidRoomNameToast() {
        ToastUtil.showToast(R.string.invalid_room_name);
    }

    public static List<RoomCloudEntity> toRoomEntities(List<RoomInfoTable> roomTables) {
        // Null or empty input gives a fresh empty list from CommonUtils2 rather than null.
        if (roomTables == null || roomTables.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<RoomCloudEntity> results = new ArrayList<>(roomTables.size());
        for (RoomInfoTable roomTable : roomTables) {
            RoomCloudEntity entity = tableToEntity(roomTable);
            // Rows with no roomInfo JSON, or whose JSON fails to parse, are left out, so the
            // result can be shorter than the input.
            if (entity != null) {
                results.add(entity);
            }
        }
        return results;
    }

    public static RoomInfoTable buildTableFromEntityWithInit(String userId, String homeId, RoomCloudEntity entity, boolean isOwnerRole) {
        // Without both ids no row can be keyed, so the method logs a warning and returns null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "aliasEntityToTable userId or homeId is empty");
            return null;
        }
        // isOwnerRole is passed in the isShareDevice position, so true makes the entity's own id,
        // type and name override the resolved ones.
        return buildTableWithList(userId, homeId, entity, isOwnerRole, DataBaseApiBase.getAllInitRoom(homeId));
    }

    public static boolean isRoomNameExists(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            LogUtil4.warnWithFile(true, TAG, " checkRoomNameValid() roomNmae is empty!");
            return false;
        }
        // Compares against every stored room row after a round trip through the row's JSON, not
        // against the roomName column.
        List<RoomInfoTable> tables = DataBaseApiBase.getRoomInfo();
        if (CommonUtils2.isListEmpty(tables)) {
            return false;
        }
        List<RoomCloudEntity> allowRoom = toRoomEntities(tables);
        if (CommonUtils2.isListEmpty(allowRoom)) {
            return false;
        }
        Iterator<RoomCloudEntity> it = allowRoom.iterator();
        while (it.hasNext()) {
            RoomCloudEntity room = it.next();
            if (room != null) {
                String oldRoomName = room.getName();
                // Falls back to the response room name only when the name is null. An empty name
                // is compared as it is. For example, an entity with a null name and response name
                // "Kitchen" matches "Kitchen".
                if (room.getName() == null) {
                    oldRoomName = room.getResponseRoomName();
                }
                if (TextUtils.equals(oldRoomName, roomName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static RoomCloudEntity tableToEntity(RoomInfoTable table) {
        if (table == null) {
            return null;
        }
        String roomInfo = table.getRoomInfo();
        if (roomInfo == null) {
            return null;
        }
        // FastJsonUtils2 parses the stored JSON into a RoomCloudEntity. A null result is passed
        // back to the caller as null.
        RoomCloudEntity roomEntity = FastJsonUtils2.parseObjectOfClass(roomInfo, RoomCloudEntity.class);
        if (roomEntity != null) {
            // The row's homeId column overwrites whatever home id the JSON carried.
            roomEntity.setHomeId(table.getHomeId());
        }
        return roomEntity;
    }

    public static RoomInfoTable buildTable(String userId, String homeId, RoomCloudEntity entity, boolean isShareDevice) {
        // Passing a null list makes buildTableWithList fall back to resolveRoomType, which costs
        // one database read per call.
        return buildTableWithList(userId, homeId, entity, isShareDevice, null);
    }

    public static RoomInfoTable buildTableWithList(String userId, String homeId, RoomCloudEntity entity, boolean isShareDevice, List<RoomInfoTable> initRooms) {
        if (entity == null) {
            return null;
        }
        RoomInfoTable table = new RoomInfoTable();
        table.setUserId(userId);
        table.setHomeId(homeId);

        // The id comes from the entity's id, or from the response room id when the id is null. The
        // row's id is left unset only when both are null.
        Long roomId = getRoomId(entity);
        if (roomId != null) {
            table.setRoomId(roomId);
        }

        // zhValue and the initialize key are copied only when non-empty, so the row keeps its
        // defaults otherwise.
        String zhValue = entity.getZhValue();
        if (!TextUtils.isEmpty(zhValue)) {
            table.setZhValue(zhValue);
        }

        // The name falls back to the response room name when the entity's name is null or empty.
        // The type below is resolved against this fallback name.
        String roomName = getRoomName(entity);
        table.setRoomName(roomName);

        String key = entity.getInitializeKey();
        if (!TextUtils.isEmpty(key)) {
            table.setInitializeKey(key);
        }

        // The entity is serialized before the share-device overrides, so the stored JSON always
        // reflects the entity as it was passed in.
        table.setRoomInfo(JSON.toJSONString(entity));
        if (initRooms == null ) {
            table.setType(resolveRoomType(homeId, roomName));
        } else {
            table.setType(resolveRoomTypeFromList(initRooms, roomName));
        }
        // For shared devices the entity's own type and name replace the resolved ones, with no
        // fallback. For example, a name of "" with response name "Study" gives "Study" normally,
        // but "" here.
        if (isShareDevice) {
            Long newValue = entity.getId();
            if (newValue != null) {
                table.setRoomId(newValue);
            }
            table.setType(entity.getType());
            table.setRoomName(entity.getName());
        }
        // The floor is always copied last, including when it is null.
        table.setFloor(entity.getFloor());
        return table;
    }

    public static List<RoomInfoTable> buildTables(String userId, String homeId, List<RoomCloudEntity> roomEntities, boolean isShareDevice) {
        // A null list or an empty user or home id gives an empty list. Null entities inside the
        // list are skipped below.
        if (roomEntities == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<RoomInfoTable> results = new ArrayList<>(roomEntities.size());
        // The initial rooms are loaded once for the whole batch and shared by every
        // buildTableWithList call.
        List<RoomInfoTable> initRooms = DataBaseApiBase.getAllInitRoom(homeId);
        for (RoomCloudEntity entity : roomEntities) {
            if (entity == null) {
                continue;
            }
            RoomInfoTable table = buildTableWithList(userId, homeId, entity, isShareDevice, initRooms);
            if (table == null) {
                continue;
            }
            results.add(table);
        }
        return results;
    }

    public static String getNoSelectedRoomName() {
        Context context = AppGlobals.getAppContext();
        return context == null ? "" : context.getString(R.string.no_select_name);
    }

    public static HashMap<Long, String> getRoomIdNameMap() {
        // Maps each room id to its name. When two rows share an id, the later row's name wins. The
        // capacity of 1 is only the starting size.
        HashMap<Long, String> map = new HashMap(1);
        List<RoomInfoTable> tables = DataBaseApiBase.getRoomInfo();
        if (CommonUtils2.isListEmpty(tables)) {
            return map;
        }
        for (RoomInfoTable table : tables) {
            if (table == null) {
                continue;
            } else {
                map.put(table.getRoomId(), table.getRoomName());
            }
        }
        return map;
    }

    public static List<RoomInfoTable> getAllInitRooms(String homeId) {
        return DataBaseApiBase.getAllInitRoom(homeId);
    }

    public static List<String> getUniqueRoomNames(String homeId) {
        Set<String> roomNameSet = new HashSet<>(DataBaseApiBase.getAllRoomNames(homeId));
        return new ArrayList<>(roomNameSet);
    }

    public static List<RoomInfoTable> getUserRooms(String userId) {
        return DataBaseApiBase.getUserAllRoom(userId);
    }

    public static long getRoomIdByName(String roomName) {
        RoomInfoTable room = findRoomByName(roomName);
        // -1 signals that no room has that name, so callers must check for it before using the id.
        return room == null ? -1 : room.getRoomId();
    }

    public static long getRoomIdByNameAndUser(String roomName, String userId) {
        RoomInfoTable room = findRoomByNameAndUser(roomName, userId);
        return room == null ? -1 : room.getRoomId();
    }

    public static List<String> getCurrentCloudRoomNames(String homeId) {
        // Collects the initial room names first, then appends any user room names not already
        // present.
        List<RoomInfoTable> initRooms = DataBaseApiBase.getAllInitRoom(homeId);

        List<String> initRoomNames = new ArrayList<>(16);
        for (RoomInfoTable table : initRooms) {
            if (table == null) {
                continue;
            } else {
                String roomName = table.getRoomName();
                initRoomNames.add(roomName);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getCurrentCloudRoomsInfoList::initRoomNames.size()=", initRoomNames.size());

        // The home id is passed to getUserAllRoom, so this reads rooms under that id.
        List<RoomInfoTable> userRooms = DataBaseApiBase.getUserAllRoom(homeId);
        LogUtil4.infoWithFile(true, TAG, "getCurrentCloudRoomsInfoList::userRooms.size()=", userRooms.size());
        for (RoomInfoTable table : userRooms) {
            if (table == null) {
                continue;
            }
            String roomName = table.getRoomName();
            if (!initRoomNames.contains(roomName)) {
                initRoomNames.add(roomName);
            }
        }

        // The HashSet round trip removes duplicate initial names that the first loop added without
        // a check. It also discards the initial-first ordering.
        Set<String> initRoomNameSet = new HashSet<>(initRoomNames);
        initRoomNames.clear();
        initRoomNames.addAll(initRoomNameSet);
        return initRoomNames;
    }

    /**
     * Like getCurrentCloudRoomNames, but it keeps the first row for each name and preserves order,
     * initial rooms first. Entries are null for rows whose JSON is missing or fails to parse.
     */
    public static List<RoomCloudEntity> getCurrentCloudRoomEntities(String homeId) {
        List<RoomInfoTable> initRooms = DataBaseApiBase.getAllInitRoom(homeId);

        List<RoomCloudEntity> initValidRooms = new ArrayList<>(16);
        List<String> initRoomNames = new ArrayList<>(16);
        for (RoomInfoTable table : initRooms) {
            if (table == null) {
                continue;
            } else {
                String roomName = table.getRoomName();
                if (!initRoomNames.contains(roomName)) {
                    initValidRooms.add(tableToEntity(table));
                    initRoomNames.add(table.getRoomName());
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getCurrentCloundRoomEntity::initValidRooms.size()=", initValidRooms.size());

        List<RoomInfoTable> userRooms = DataBaseApiBase.getUserAllRoom(homeId);
        LogUtil4.infoWithFile(true, TAG, "getCurrentCloundRoomEntity::userRooms.size()=", userRooms.size());
        for (RoomInfoTable table : userRooms) {
            if (table == null) {
                continue;
            }
            String roomName = table.getRoomName();
            if (!initRoomNames.contains(roomName)) {
                initValidRooms.add(tableToEntity(table));
                initRoomNames.add(table.getRoomName());
            }
        }
        return initValidRooms;
    }

    public static String[] getSelectableRoomNamesForCurrentHome() {
        return getSelectableRoomNames(DataBaseApi.getCurrentHomeId());
    }

    public static List<RoomCloudEntity> getSortedRoomEntities(Context context) {
        // The context is only checked for null. Room data comes from getOwnedRoomEntities.
        if (context == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<RoomCloudEntity> allOwnedRooms = getOwnedRoomEntities();
        if (allOwnedRooms == null || allOwnedRooms.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        Map<String, RoomCloudEntity> userRoomsMap = new HashMap<>(allOwnedRooms.size());
        Map<String, Integer> roomOrder = new HashMap<>(allOwnedRooms.size());
        for (RoomCloudEntity userRoom : allOwnedRooms) {
            if (userRoom == null) {
                continue;
            }
            // Rooms are keyed by name, so a repeated name keeps only its last entity.
            userRoomsMap.put(userRoom.getName(), userRoom);
            roomOrder.put(userRoom.getName(), Integer.MAX_VALUE);
        }

        for (int index = 0; index < allOwnedRooms.size(); ++index) {
            String roomName = allOwnedRooms.get(index).getName();
            // Each name's sort key becomes its index in the owned list, replacing the
            // Integer.MAX_VALUE placed above. A repeated name takes its last index.
            roomOrder.put(roomName, index);
            if (!userRoomsMap.containsKey(roomName)) {
                RoomCloudEntity defaultRoom = new RoomCloudEntity();
                defaultRoom.setName(allOwnedRooms.get(index).getName());
                defaultRoom.setId(-1L);
                defaultRoom.setDescription("default");
                userRoomsMap.put(roomName, defaultRoom);
            }
        }
        ArrayList<RoomCloudEntity> result = new ArrayList(userRoomsMap.values());
        // Sorting by those indices returns the rooms in the order in which getOwnedRoomEntities
        // listed them.
        Collections.sort(result, (first, second) -> compareRoomOrder(roomOrder, first, second));
        return result;
    }

    public static String getDeviceRoomName(DeviceInfoTable table) {
        // Returns "" rather than null when there is no device or the device has no room name, so
        // callers can compare the result directly.
        if (table != null) {
            String roomName = table.getRoomName();
            if (!StringUtils5.isEmpty(roomName)) {
                return roomName;
            }
        }
        return "";
    }

    public static Long getRoomId(RoomCloudEntity entity) {
        if (entity == null) {
            return null;
        }
        Long roomId = entity.getId();
        // The id falls back only when it is null. The name in getRoomName also falls back when it
        // is empty.
        return roomId == null ? entity.getResponseRoomId() : roomId;
    }

    public static String getRoomName(RoomCloudEntity entity) {
        if (entity == null) {
            return null;
        }
        String roomName = entity.getName();
        return TextUtils.isEmpty(roomName) ? entity.getResponseRoomName() : roomName;
    }

    public static RoomInfoTable findInitRoomByName(String homeId, String roomName) {
        // Returns the first initial room of the home with that name, or null.
        Iterator<RoomInfoTable> it = DataBaseApiBase.getAllInitRoom(homeId).iterator();
        while (it.hasNext()) {
            RoomInfoTable room = it.next();
            if (room != null && TextUtils.equals(roomName, room.getRoomName())) {
                return room;
            }
        }
        return null;
    }

    public static List<RoomMemberInfo.Members> getRoomMembers(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // The stored "last_id" value is passed as the first argument to getDeviceInfo, together
        // with the current home id and the parsed room id.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        List<DeviceInfoTable> roomDevices = DataBaseApi.getDeviceInfo(homeId, DataBaseApi.getCurrentHomeId(), CommonUtils2.parseLong(roomId));
        if (roomDevices == null || roomDevices.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<RoomMemberInfo.Members> roomMembers = new ArrayList<>();
        for (DeviceInfoTable device : roomDevices) {
            if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                String deviceId = device.getDeviceId();
                // Devices that DeviceRules.isLocalDeviceId accepts are excluded, as are null rows
                // and rows with an empty device id.
                if (DeviceRules.isLocalDeviceId(deviceId)) {
                    continue;
                }
                RoomMemberInfo.Members member = new RoomMemberInfo.Members();
                member.setDeviceId(deviceId);
                member.setDeviceName(device.getDeviceName());
                roomMembers.add(member);
            }
        }
        return roomMembers;
    }

    public static HashSet<String> getOwnedRoomNames() {
        List<DeviceInfoTable> deviceTables = DataBaseApiBase.getDeviceInfo();
        if (CommonUtils2.isListEmpty(deviceTables)) {
            return new HashSet(0);
        }
        HashSet<String> roomNameSet = new HashSet(deviceTables.size());
        Iterator<DeviceInfoTable> it = deviceTables.iterator();
        while (it.hasNext()) {
            DeviceInfoTable table = it.next();
            if (table != null) {
                String roomName = getDeviceRoomName(table);
                String role = table.getRole();
                // A room counts only when its name is non-empty and the device's role equals
                // "owner" under a null-safe comparison.
                if (!StringUtils5.isEmpty(roomName) && StringUtils5.equalsNullSafe(role, "owner")) {
                    roomNameSet.add(roomName);
                }
            }
        }
        return roomNameSet;
    }

    public static List<RoomCloudEntity> getOwnedRoomEntities() {
        List<RoomInfoTable> roomTables = DataBaseApiBase.getRoomInfo();
        // Both lists are read before either is checked. An empty list of rows or an empty set of
        // owned names gives an empty result.
        HashSet<String> ownRoomNames = getOwnedRoomNames();
        if (roomTables == null || roomTables.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        if (ownRoomNames == null || ownRoomNames.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        Map<String, RoomInfoTable> userRooms = new HashMap<>(roomTables.size());
        for (RoomInfoTable table : roomTables) {
            String roomName = table.getRoomName();
            // Keeps the first row for each owned room name. The result order then follows HashMap
            // iteration rather than the table order.
            if (!ownRoomNames.contains(roomName) || userRooms.containsKey(table.getRoomName())) {
                continue;
            }
            userRooms.put(table.getRoomName(), table);
        }
        return toRoomEntities(new ArrayList(userRooms.values()));
    }

    public static RoomCloudEntity getRoomEntity(String homeId, String roomId) {
        // Returns null when either id is empty, when no row is found, or when the row's JSON
        // cannot be turned into an entity.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            return null;
        }
        RoomInfoTable table = getRoomInfoTableById(homeId, roomId);
        if (table == null) {
            return null;
        }
        return tableToEntity(table);
    }

    public static RoomInfoEntity buildRoomInfoEntity(String userId, String roomName) {
        return buildRoomInfoEntityWithFloor(userId, roomName, null);
    }

    public static RoomInfoEntity buildRoomInfoEntityWithFloor(String userId, String roomName, String floor) {
        RoomInfo infoRoom = new RoomInfo();
        infoRoom.setName(roomName);
        // The floor is set only when non-empty. The description is always "default".
        if (!StringUtils5.isEmpty(floor)) {
            infoRoom.setFloor(floor);
        }
        infoRoom.setDescription("default");
        // The initialize key is taken from the user's own room with that name first. Only when
        // none exists is the initial-room list looked up by the same userId used.
        RoomInfoTable userRoom = findRoomInUser(userId, roomName);
        if (userRoom == null) {
            userRoom = findInitRoomByName(userId, roomName);
        }
        if (userRoom != null) {
            String initializeKey = userRoom.getInitializeKey();
            if (!TextUtils.isEmpty(initializeKey)) {
                infoRoom.setInitializeKey(initializeKey);
            }
        }
        // Wraps the single RoomInfo in a one-element list, which is the shape
        // RoomInfoEntity.setRooms takes.
        ArrayList<RoomInfo> infoRooms = new ArrayList<>(1);
        infoRooms.add(infoRoom);
        RoomInfoEntity roomInfoEntity = new RoomInfoEntity();
        roomInfoEntity.setRooms(infoRooms);
        return roomInfoEntity;
    }

    /** The room info of buildRoomInfo, on the floor given as the extra when there is one. */
    public static RoomInfo buildRoomInfoWithExtra(String homeId, String roomName, String floor) {
        RoomInfo roomData = buildRoomInfo(homeId, roomName);
        if (!TextUtils.isEmpty(floor)) {
            roomData.setFloor(floor);
        }
        return roomData;
    }

    /**
     * Returns -1 when the home has no room of that name.
     */
    public static long getRoomIdInHome(String roomName, String homeId) {
        RoomInfoTable room = DataBaseApiBase.getRoomInfoTableByRoomName(homeId, roomName);
        return room == null ? -1 : room.getRoomId();
    }
}
