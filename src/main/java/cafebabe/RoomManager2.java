/*
 * Builds a home's room list by merging room rows from the local database with one entry per
 * device, then groups the devices under room names. loadRoomData, or loadGatewayRooms for a
 * gateway's devices, fills mEntityAllRoomList. getRoomsWithoutDuplicates, or
 * getDuplicateRemovalDataForGateway, then clears and rebuilds roomEntityMap from that list, keeps
 * one representative entity per room, orders the rooms and drops an empty not-selected room.
 * roomEntityMap, mEntityAllRoomList and mRoomDeviceIdMap are instance state shared by these calls,
 * so a list must be loaded before it is grouped. The plain singleton and the gateway instance each
 * keep their own copy of that state. Static helpers reduce PC entries to one per MAC and load a
 * home's visible devices, while getRoomType and hasMusicZoneWithName classify a single room.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.CategoryManageActivity;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.activity.roomdata.RoomType;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.GroupDatabaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.GroupDeviceTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 房间room数据管理类
 */
public class RoomManager2 {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "j3a";

    /**
     * Instance returned by getInstance. It is a different object from GatewayHolder.INSTANCE, so
     * room data loaded through one instance is never seen through the other.
     */
    public static final RoomManager2 INSTANCE = new RoomManager2();

    /**
     * 存放房间数据,key为字符串roomName，value为list<deviceRoomEntity>.
     */
    public Map<String, List<RoomManageEntity>> roomEntityMap = new ConcurrentHashMap<>(10);
    /**
     * Maps a room id string (the String.valueOf form of a device's room id) to the ids of devices
     * that SpeakerStereoManager.isNeedFilter marks. It is filled only by cacheRoomDevice during
     * loadRoomData and read by getDeviceIdsByRoom. Unlike roomEntityMap, it is a plain HashMap.
     */
    public Map<String, ArrayList<String>> mRoomDeviceIdMap = new HashMap<>(10);

    /**
     * 全部房间实体列表
     */
    public List<RoomManageEntity> mEntityAllRoomList = new CopyOnWriteArrayList<>();

    /**
     * The constructor is public, so callers can create instances beyond the two shared ones; each
     * new instance starts with empty maps and an empty list.
     */
    public RoomManager2() {
    }

    /**
     * Holds the gateway instance. The JVM initialises this nested class, and so creates that
     * instance, only when code first touches it, for example through getGatewayInstance.
     */
    public static class GatewayHolder {
        public static final RoomManager2 INSTANCE = new RoomManager2();

        public static RoomManager2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获得网关设备的RoomManager2
     *
     * @return 返回网关设备的RoomManager2
     */
    public static RoomManager2 getGatewayInstance() {
        return GatewayHolder.getInstance();
    }

    /**
     * 获取房间单例，获取本地设备的roomName数据
     *
     * @return 返回RoomManager2
     */
    public static RoomManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 过滤远程PC及PC助手设备，同一MAC只保留一个
     *
     * @param deviceInfoTables 待过滤的设备列表
     * @return ArrayList<AiLifeDeviceEntity> 过滤后的设备列表
     */
    public static ArrayList<AiLifeDeviceEntity> filterSportWearDeviceAndCard(
            ArrayList<AiLifeDeviceEntity> deviceInfoTables) {
        // A null list comes back as null and an empty list comes back unchanged. In every case the
        // same list object is returned, modified in place.
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            Logger.warnWithFile(true, TAG, "filterSportWearDeviceAndCard list is null or empty");
            return deviceInfoTables;
        }
        Logger.infoWithFile(true, TAG,
            "filterSportWearDeviceAndCard : before filter : size = ", deviceInfoTables.size());
        ListIterator<AiLifeDeviceEntity> listIterator = deviceInfoTables.listIterator();
        if (listIterator == null) {
            return deviceInfoTables;
        }
        // Keys are MAC strings. A remote-PC entry is keyed by its BR MAC and a PC-assistant entry
        // by its MAC, so the two collapse into one only when the strings are equal.
        Map<String, AiLifeDeviceEntity> showPcMap = new HashMap<>();
        // As the loop walks, it removes every null entry and every PC-type entry; only non-PC
        // devices stay in place. Example: [lamp, assistant(mac A), remote(brMac A)] leaves [lamp]
        // in the list and A -> remote in the map.
        while (listIterator.hasNext()) {
            AiLifeDeviceEntity aiLifeDeviceEntity = listIterator.next();
            if (aiLifeDeviceEntity == null) {
                listIterator.remove();
                continue;
            }
            filterPcDevice(listIterator, showPcMap, aiLifeDeviceEntity);
        }
        Logger.infoWithFile(true, TAG, "filterPcDeviceTable into showPcMap = ", showPcMap.size());
        // The map's entries are appended at the end. The example above therefore returns [lamp,
        // remote]: non-PC devices keep their relative order, and PC entries follow, one per key,
        // in HashMap iteration order.
        deviceInfoTables.addAll(showPcMap.values());
        Logger.infoWithFile(true, TAG, "filterSportWearDeviceAndCard : after filter : size = ",
            deviceInfoTables.size());
        return deviceInfoTables;
    }

    /**
     * Decides what happens to the entity that the iterator has just returned, which
     * listIterator.remove() relies on. The remote-PC setup type is tested first, so an entity of
     * that type is keyed by its BR MAC even if it would also count as a PC device. An entity
     * without device info, or a PC entity without the needed MAC, is removed and kept nowhere.
     * Non-PC entities stay in the list untouched.
     */
    public static void filterPcDevice(ListIterator<AiLifeDeviceEntity> listIterator,
        Map<String, AiLifeDeviceEntity> showPcMap, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            Logger.warnWithFile(true, TAG, "filterPcDeviceTable aiLifeDeviceEntity or deviceInfoEntity "
                + "is null");
            listIterator.remove();
            return;
        }
        if (RemotePcDeviceManager.isRemotePcSetupType(aiLifeDeviceEntity.getDeviceInfo().getSetupType())) {
            String deviceBrMac = aiLifeDeviceEntity.getDeviceInfo().getBrMac();
            if (TextUtils.isEmpty(deviceBrMac)) {
                Logger.infoWithFile(true, TAG, "filterPcDeviceTable deviceBrMac is empty");
                listIterator.remove();
                return;
            }
            Logger.infoWithFile(true, TAG, "filterPcDeviceTable isRemotePcPlugin = ",
                StringUtils.maskText(deviceBrMac));
            // 默认将pcManager放入map中
            insertShowPcMap(showPcMap, aiLifeDeviceEntity, deviceBrMac, true);
            // The entity is removed from the list after it goes into the map, so from here on it
            // survives only through showPcMap.
            listIterator.remove();
        } else {
            if (DeviceManagerHelper.isPcDevice(aiLifeDeviceEntity.getDeviceInfo().getDeviceType(),
                aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
                String deviceMac = aiLifeDeviceEntity.getDeviceInfo().getMac();
                if (TextUtils.isEmpty(deviceMac)) {
                    Logger.infoWithFile(true, TAG, "filterPcDeviceTable deviceMac is empty");
                    listIterator.remove();
                    return;
                }
                Logger.infoWithFile(true, TAG, "filterPcDeviceTable isPcAssistantDevice = ",
                    StringUtils.maskText(deviceMac));
                // 如果map里面不包含pcManager，就放入map中
                insertShowPcMap(showPcMap, aiLifeDeviceEntity, deviceMac, false);
                listIterator.remove();
            }
        }
    }

    /**
     * 获取家庭下设备列表
     *
     * @param homeId homeId
     * @param isFromCache isFromCache
     * @return List<AiLifeDeviceEntity>
     */
    public static ArrayList<AiLifeDeviceEntity> loadDevicesForHome(String homeId, boolean isFromCache) {
        // Starts from every device row in the database, converts the rows to entities and narrows
        // them to the home found under the user id stored as last_id and the given homeId.
        // isFromCache is only forwarded to filterDevicesByHome.
        ArrayList<AiLifeDeviceEntity> result = new ArrayList<>(10);
        ArrayList<DeviceInfoTable> deviceTables = DataBaseApiBase.getDeviceInfo();
        ArrayList<AiLifeDeviceEntity> deviceInfos = DeviceEntityUtils.toDeviceEntities(deviceTables);
        HomeInfoTable homeTable = HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), homeId);
        List<AiLifeDeviceEntity> filtered =
            DeviceIftttHelper.filterDevicesByHome(homeTable, deviceInfos, isFromCache, true);
        // 过滤掉隐藏设备及数据库中不存在的设备
        List<AiLifeDeviceEntity> subDeviceList = new ArrayList<>(10);
        // The loop reads a copy of the filtered result. It drops null entries, hidden devices,
        // devices without an id and devices that getSingleDevice no longer finds; the remaining
        // devices keep their order.
        subDeviceList.addAll(filtered);
        for (AiLifeDeviceEntity deviceInfo : subDeviceList) {
            if (deviceInfo == null) {
                continue;
            }
            if (DeviceVisibility.isHideDevice(deviceInfo, true)) {
                continue;
            }
            String deviceId = deviceInfo.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            if (DataBaseApiBase.getSingleDevice(deviceId) == null) {
                continue;
            }
            result.add(deviceInfo);
        }
        return result;
    }

    /**
     * Keeps at most one entity per key. The first entity for a key is stored, and a later one
     * replaces it only when isRemotePc is true. Example: assistant(A) then remote(A) ends with
     * remote, and remote(A) then assistant(A) also ends with remote.
     */
    @SuppressLint("NewApi")
    public static void insertShowPcMap(Map<String, AiLifeDeviceEntity> showPcMap, AiLifeDeviceEntity aiLifeDeviceEntity,
        String deviceBrMac, boolean isRemotePc) {
        Logger.infoWithFile(true, TAG, "insertShowPcMap isRemotePc = ", isRemotePc);
        if (!showPcMap.containsKey(deviceBrMac)) {
            showPcMap.put(deviceBrMac, aiLifeDeviceEntity);
            return;
        }
        // 设备已存在时，远程PC设备替换原有设备
        if (isRemotePc) {
            AiLifeDeviceEntity oldDevice = showPcMap.get(deviceBrMac);
            // The three-argument replace swaps the value only if the key still maps to oldDevice,
            // which was read just above.
            showPcMap.replace(deviceBrMac, oldDevice, aiLifeDeviceEntity);
            Logger.infoWithFile(true, TAG, "insertShowPcMap replace ", StringUtils.maskText(deviceBrMac));
        }
        Logger.infoWithFile(true, TAG, "insertShowPcMap after insert pcAssistant",
            StringUtils.maskText(deviceBrMac));
    }

    /**
     * 获取roomName字典，key为字符串roomName，value为list<deviceRoomEntity>.
     *
     * @return 返回roomName字典
     */
    public Map<String, List<RoomManageEntity>> getEntityMap() {
        // Returns the live map, not a copy. Each getRoomsWithoutDuplicates or
        // getDuplicateRemovalDataForGateway call clears and rebuilds it, and handleNoSelectedRoom
        // may remove an entry.
        return roomEntityMap;
    }

    /**
     * 获取过滤后的房间列表
     *
     * @param roomArrayList   roomArrayList
     * @param sequenceRoomIds sequenceRoomIds
     * @return List<RoomManageEntity></>
     */
    public List<RoomManageEntity> getDuplicateRemovalData(String roomArrayList, String sequenceRoomIds) {
        // Passes isOnlyFromCache as false, so the data is reloaded unless loadRoomData returns
        // early because an argument is empty.
        return getRoomsWithoutDuplicates(roomArrayList, sequenceRoomIds, false);
    }

    /**
     * 获取去除重复房间的房间列表
     *
     * @param roomArrayList roomArrayList
     * @param sequenceRoomIds sequenceRoomIds
     * @param isOnlyFromCache 是否只从缓存里获取
     * @return List<RoomManageEntity></>
     */
    public List<RoomManageEntity> getRoomsWithoutDuplicates(String roomArrayList, String sequenceRoomIds,
        boolean isOnlyFromCache) {
        // The step order matters. loadRoomData refills mEntityAllRoomList; if it returns early,
        // whatever an earlier load left is regrouped. roomEntityMap must be emptied before
        // buildRoomEntities, because its keys decide which entity comes first for each room.
        // sortRooms reads the rebuilt map to separate rooms with devices from rooms without.
        // handleNoSelectedRoom runs last because it checks that map for the not-selected room.
        loadRoomData(roomArrayList, sequenceRoomIds, isOnlyFromCache);
        List<RoomManageEntity> duplicateRemovalData = new ArrayList<>(10);
        List<String> countRoomName = new ArrayList<>(10);
        roomEntityMap.clear();
        buildRoomEntities(countRoomName, duplicateRemovalData);
        sortRooms(duplicateRemovalData, roomEntityMap);
        Logger.warnWithFile(true, TAG, " getDuplicateRemovalData size = ", duplicateRemovalData.size());
        // applySequence gets sequenceRoomIds, the same value that loadRoomData passes on as the
        // home id, and receives the list in sortRooms' bucket order.
        CategorySortManager.getInstance().applySequence(sequenceRoomIds, duplicateRemovalData);
        handleNoSelectedRoom(duplicateRemovalData);
        return duplicateRemovalData;
    }

    /**
     * 构建房间实体集合
     *
     * @param countRoomName 已统计的房间ID列表，用于去重
     * @param duplicateRemovalData 去重后的房间实体列表，用于存储最终结果
     */

    public final void buildRoomEntities(List<String> countRoomName, List<RoomManageEntity> duplicateRemovalData) {
        // 遍历所有房间实体
        for (RoomManageEntity roomManageEntity : mEntityAllRoomList) {
            if (roomManageEntity == null) {
                Logger.warnWithFile(true, TAG, "roomManageEntity is null");
                continue;
            }
            // A new synchronized list is made for every entity, but it is stored only when
            // addUniqueRoom registers a new room.
            List<RoomManageEntity> roomManageEntities = Collections.synchronizedList(new ArrayList<>(10));
            // Null names are skipped because roomEntityMap is a ConcurrentHashMap, which rejects
            // null keys in both containsKey and put.
            if (roomManageEntity.getRoomName() == null) {
                Logger.warnWithFile(true, TAG, "roomManageEntity.getRoomName() is null");
                continue;
            }
            // 检查房间名称是否已存在于roomEntityMap中
            if (roomEntityMap.containsKey(roomManageEntity.getRoomName())) {
                // 如果存在，则 将设备添加到对应房间的设备列表中，更新楼层信息
                appendDeviceToRoom(roomManageEntity);
                // In loadRoomData's order, device entries come before database room rows, so a
                // room's representative is often a device entry, and buildRoomEntity sets no floor
                // on it. When a later database row with the same name arrives, its floor is copied
                // onto every listed entity with the same room id. Example: device (id 12, Kitchen)
                // first, then row (12, Kitchen, floor 2), puts floor 2 on the device entry.
                updateFloorOfRooms(roomManageEntity, duplicateRemovalData);
            } else {
                addUniqueRoom(countRoomName, duplicateRemovalData, roomManageEntity, roomManageEntities);
            }
        }
    }

    /**
     * 添加新的房间
     *
     * @param countRoomName 房间ID列表
     * @param duplicateRemovalData 房间实体列表
     * @param roomManageEntity 待添加的房间实体
     * @param roomManageEntities 该房间的设备实体列表
     */
    public final void addUniqueRoom(List<String> countRoomName, List<RoomManageEntity> duplicateRemovalData,
        RoomManageEntity roomManageEntity, List<RoomManageEntity> roomManageEntities) {
        // 特殊处理：共享设备、家庭组设备和私人设备分别设置特定的房间ID
        if (roomManageEntity.isShared()) {
            // The special id overwrites the room id on the same object that sits in
            // mEntityAllRoomList. isShared is checked before isPersonDevice, so an entity with
            // both flags gets a shared id.
            if (roomManageEntity.isFamilyGroup()) {
                roomManageEntity.setRoomId("family_group_room_id");
            } else {
                roomManageEntity.setRoomId("share_device_room_id");
            }
        } else if (roomManageEntity.isPersonDevice()) {
            roomManageEntity.setRoomId("person_device_room_id");
        }
        String roomId = roomManageEntity.getRoomId();
        // Deduplication here is by room id, while roomEntityMap is keyed by name. An entity whose
        // name is new but whose id was already counted is neither listed nor mapped. Example: (id
        // 12, Kitchen) then (id 12, Cooking) keeps only Kitchen.
        if (!countRoomName.contains(roomId)) {
            countRoomName.add(roomId);
            duplicateRemovalData.add(roomManageEntity);
            // getRoomsFromDatabase never sets a product id, so a room that starts from a database
            // row gets an empty device list. sortRooms later files such a room under rooms with no
            // devices.
            if (roomManageEntity.getDeviceProdId() != null) {
                roomManageEntities.add(roomManageEntity);
            }
            // 更新roomEntityMap映射
            roomEntityMap.put(roomManageEntity.getRoomName(), roomManageEntities);
        }
    }

    /**
     * 向已存在的房间添加设备
     *
     * @param roomManageEntity 设备实体
     */
    public final void appendDeviceToRoom(RoomManageEntity roomManageEntity) {
        // Only entities with a product id count as devices, so a room row with a repeated name
        // adds nothing. The device list is taken from the map and changed in place, which grows
        // the representative room's device count. If no list is found, the method returns without
        // change.
        if (roomManageEntity.getDeviceProdId() != null) {
            List<RoomManageEntity> roomManageEntities
                = roomEntityMap.get(roomManageEntity.getRoomName());
            if (roomManageEntities == null) {
                return;
            }
            roomManageEntities.add(roomManageEntity);
            roomEntityMap.put(roomManageEntity.getRoomName(), roomManageEntities);
        }
    }

    /**
     * 更新房间楼层信息
     *
     * @param roomManageEntity 包含楼层信息的房间实体
     * @param duplicateRemovalData 需要更新楼层信息的房间列表
     */
    public final void updateFloorOfRooms(RoomManageEntity roomManageEntity,
        List<RoomManageEntity> duplicateRemovalData) {
        // Matching is by room id, not by name. Null entries and empty floors are ignored, and
        // every matching entry gets the floor, not just the first.
        if (roomManageEntity != null && !StringUtil.isEmpty(roomManageEntity.getFloor())) {
            for (RoomManageEntity troom : duplicateRemovalData) {
                if (troom == null) {
                    continue;
                }
                String orgId = roomManageEntity.getRoomId();
                if (StringUtil.equalsNullSafe(orgId, troom.getRoomId())) {
                    troom.setFloor(roomManageEntity.getFloor());
                }
            }
        }
    }

    /**
     * 对房间进行排序，并将排序结果更新到传入列表中
     *
     * @param entityList 待排序的房间实体列表
     * @param entityMap 房间名称与设备实体列表的映射关系
     */
    public final void sortRooms(List<RoomManageEntity> entityList, Map<String, List<RoomManageEntity>> entityMap) {
        // A null or empty list, or a null map, leaves the list as it is.
        if (entityList == null || entityList.isEmpty() || entityMap == null) {
            Logger.warnWithFile(true, TAG, "sortRooms::roomEntities or entityMap is null");
            return;
        }
        // Rebuilds entityList in place. Example: [Kitchen with 2 devices, Personal, Bedroom with
        // none, Shared] becomes [Kitchen, Personal, Shared, Bedroom]. An entity with an empty room
        // id, or a regular room with an empty name, falls into no bucket and is therefore dropped
        // from the list.
        RoomCategories roomCategories = new RoomCategories();
        classifyRooms(entityList, entityMap, roomCategories);
        // 清空原列表
        entityList.clear();
        // 按照 至少有一个设备的房间、个人房间、共享房间、无设备房间 顺序 添加到entityList
        entityList.addAll(roomCategories.getAtLeastOneDeviceRooms());
        entityList.addAll(roomCategories.getPersonalRoom());
        entityList.addAll(roomCategories.getSharedRoom());
        entityList.addAll(roomCategories.getNoDeviceRooms());
    }

    /**
     * Holds the four buckets that classifyRooms fills. sortRooms joins them in the order the
     * fields are declared, and each bucket keeps its entries in input order.
     */
    public static class RoomCategories {
        public List<RoomManageEntity> atLeastOneDeviceRooms = new ArrayList<>(10);
        public List<RoomManageEntity> personalRoom = new ArrayList<>(10);
        public List<RoomManageEntity> sharedRoom = new ArrayList<>(10);
        public List<RoomManageEntity> noDeviceRooms = new ArrayList<>(10);

        public RoomCategories() {
        }

        public List<RoomManageEntity> getAtLeastOneDeviceRooms() {
            return atLeastOneDeviceRooms;
        }

        public List<RoomManageEntity> getPersonalRoom() {
            return personalRoom;
        }

        public List<RoomManageEntity> getSharedRoom() {
            return sharedRoom;
        }

        public List<RoomManageEntity> getNoDeviceRooms() {
            return noDeviceRooms;
        }
    }

    /**
     * 对房间进行分类
     *
     * @param entityList 房间实体列表
     * @param entityMap 房间名称与设备实体列表的映射关系
     * @param roomCategories 用于存储分类结果的房间分类对象
     */
    public final void classifyRooms(List<RoomManageEntity> entityList, Map<String, List<RoomManageEntity>> entityMap,
                               RoomCategories roomCategories) {
        // Special ids are tested before names, so personal and shared rooms get a bucket without
        // any device list. share_device_room_id and family_group_room_id both go to the shared
        // bucket. A regular room is bucketed by whether entityMap holds a non-empty list under its
        // name.
        for (RoomManageEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            String roomId = entity.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            // 处理个人房间
            if (TextUtils.equals(roomId, "person_device_room_id")) {
                roomCategories.getPersonalRoom().add(entity);
                continue;
            }
            // 处理共享房间和家庭组房间
            if (TextUtils.equals(roomId, "share_device_room_id")
                || TextUtils.equals(roomId, "family_group_room_id")) {
                roomCategories.getSharedRoom().add(entity);
                continue;
            }
            // 根据房间名称处理普通房间
            String roomName = entity.getRoomName();
            if (TextUtils.isEmpty(roomName)) {
                continue;
            }
            // 获取该房间下的设备列表
            List<RoomManageEntity> devices = entityMap.get(roomName);
            if (devices == null || devices.isEmpty()) {
                roomCategories.getNoDeviceRooms().add(entity);
            } else {
                roomCategories.getAtLeastOneDeviceRooms().add(entity);
            }
        }
    }

    /**
     * 从网关设备数据获取过滤后的房间列表
     *
     * @param roomArrayList   roomArrayList
     * @param sequenceRoomIds sequenceRoomIds
     * @param deviceGwId      deviceGwId
     * @return List<RoomManageEntity></>
     */
    public List<RoomManageEntity> getDuplicateRemovalDataForGateway(String roomArrayList,
        String sequenceRoomIds, String deviceGwId) {
        // Unlike getRoomsWithoutDuplicates, this path deduplicates by room name alone, assigns no
        // special room ids and does not call sortRooms. Rooms therefore keep the order
        // loadGatewayRooms gave them, with database rows first, when they reach applySequence.
        loadGatewayRooms(roomArrayList, sequenceRoomIds, deviceGwId);
        List<RoomManageEntity> duplicateRemovalData = new ArrayList<>(10);
        // Clearing the map before the loop makes the first entity seen for each name that room's
        // representative.
        roomEntityMap.clear();
        for (RoomManageEntity roomManageEntity : mEntityAllRoomList) {
            if (roomManageEntity == null) {
                continue;
            }
            addRoomForGateway(duplicateRemovalData, roomManageEntity);
        }
        Logger.infoWithFile(true, TAG, " getDuplicateRemovalDataForGateway size = ", duplicateRemovalData.size());
        CategorySortManager.getInstance().applySequence(sequenceRoomIds, duplicateRemovalData);
        handleNoSelectedRoom(duplicateRemovalData);
        return duplicateRemovalData;
    }

    public final void loadGatewayRooms(String roomArrayList, String sequenceRoomIds, String deviceGwId) {
        // Database room rows go in first. In this path each room's representative is therefore its
        // database row, with its floor, and gateway devices with the same name join that row's
        // device list. With an empty gateway id, the list holds only those rows.
        mEntityAllRoomList.clear();
        mEntityAllRoomList.addAll(getRoomsFromDatabase(roomArrayList, sequenceRoomIds));
        if (TextUtils.isEmpty(deviceGwId)) {
            Logger.warnWithFile(true, TAG, "invalid gateway device ID");
            return;
        }
        List<DeviceInfoTable> hiLinkDevices = DeviceInfoManager.getHiLinkDevicesByGatewayId(deviceGwId, false);
        for (DeviceInfoTable deviceTable : hiLinkDevices) {
            if (deviceTable == null) {
                continue;
            }
            // Devices for which isFilteredDevice returns true are left out of the list entirely.
            if (DeviceUpgradeManager.isFilteredDevice(DeviceEntityManager.toDeviceEntity(deviceTable))) {
                continue;
            }
            mEntityAllRoomList.add(toRoomEntity(deviceTable));
        }
        Logger.infoWithFile(true, TAG, mEntityAllRoomList.size(), " devices in the gateway");
    }

    public final void handleNoSelectedRoom(List<RoomManageEntity> duplicateRemovalData) {
        // noSelected is the not-selected room's name. When roomEntityMap has no devices under that
        // name, the room is removed from both the result list and the map, so it shows only while
        // it holds devices.
        String noSelected = RoomInfoHelper.getNoSelectedRoomName();
        if (roomEntityMap != null && CollectionUtil.isListEmpty(roomEntityMap.get(noSelected))) {
            CategoryManageActivity.removeRoomsByName(duplicateRemovalData, noSelected);
            CategoryManageActivity.removeMapEntryByName(roomEntityMap, noSelected);
        }
    }

    /**
     * Groups like buildRoomEntities but without the id check. An unseen name starts a new room
     * whose device list holds the entity only if it has a product id. A repeated name appends the
     * entity only if it has a product id. Example: row (Kitchen), then device d1 (Kitchen), yields
     * one Kitchen entry with devices [d1].
     */
    public final void addRoomForGateway(List<RoomManageEntity> duplicateRemovalData,
        RoomManageEntity roomManageEntity) {
        List<RoomManageEntity> roomManageEntities = new ArrayList<>(10);
        if (roomEntityMap.containsKey(roomManageEntity.getRoomName())) {
            if (roomManageEntity.getDeviceProdId() == null) {
                return;
            }
            List<RoomManageEntity> tmpEntities = roomEntityMap.get(roomManageEntity.getRoomName());
            if (tmpEntities == null) {
                return;
            }
            tmpEntities.add(roomManageEntity);
            roomEntityMap.put(roomManageEntity.getRoomName(), tmpEntities);
        } else {
            duplicateRemovalData.add(roomManageEntity);
            if (roomManageEntity.getDeviceProdId() != null) {
                roomManageEntities.add(roomManageEntity);
            }
            roomEntityMap.put(roomManageEntity.getRoomName(), roomManageEntities);
        }
    }

    /**
     * Returns true for an empty room id and for the ids person_device_room_id,
     * share_device_room_id and "0"; getSupportFloorRooms drops these rooms. The entity must be
     * non-null.
     */
    public static boolean isSystemRoom(RoomManageEntity entity) {
        return StringUtil.isEmpty(entity.getRoomId())
            || StringUtil.equalsNullSafe("person_device_room_id", entity.getRoomId())
            || StringUtil.equalsNullSafe("share_device_room_id", entity.getRoomId())
            || StringUtil.equalsNullSafe("0", entity.getRoomId());
    }

    /**
     * Converts a gateway device row into a room entry. The room id goes through String.valueOf and
     * the name is taken from the row. The shared, personal and floor fields are not set here.
     */
    public final RoomManageEntity toRoomEntity(DeviceInfoTable deviceTable) {
        RoomManageEntity roomManageEntity = new RoomManageEntity();
        roomManageEntity.setDeviceId(deviceTable.getDeviceId());
        roomManageEntity.setDeviceType(deviceTable.getDeviceType());
        roomManageEntity.setDeviceProdId(deviceTable.getProductId());
        roomManageEntity.setDeviceName(deviceTable.getDeviceName());
        roomManageEntity.setRoomId(String.valueOf(deviceTable.getRoomId()));
        roomManageEntity.setIsDeviceGroup(DeviceRepository2.isDeviceGroup(DeviceEntityManager.toDeviceEntity(deviceTable)));
        roomManageEntity.setRoomName(deviceTable.getRoomName());
        return roomManageEntity;
    }

    /**
     * Looks up the device in the group rows for the user stored as last_id and the group stored as
     * currentGroupId; the first row with an equal device id wins. A missing device id, no match or
     * a null nickname all give an empty string, which buildRoomEntity concatenates directly.
     */
    public final String getGroupMemberNickname(AiLifeDeviceEntity device) {
        String currentDeviceId = device.getDeviceId();
        if (TextUtils.isEmpty(currentDeviceId)) {
            return "";
        }
        List<GroupDeviceTable> groupDevices =
            GroupDatabaseApi.getGroupDevice(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getInternalStorage(
                "currentGroupId"));
        for (GroupDeviceTable tb : groupDevices) {
            if (tb == null) {
                continue;
            }
            String deviceId = tb.getDeviceId();
            if (TextUtils.equals(currentDeviceId, deviceId)) {
                String memberNickname = tb.getMemberNickname();
                return memberNickname == null ? "" : memberNickname;
            }
        }
        return "";
    }

    /**
     * 获取该房间Id下设备id
     *
     * @param roomId roomId
     * @return ArrayList<String>
     */
    public ArrayList<String> getDeviceIdsByRoom(String roomId) {
        // Returns the live list that cacheRoomDevice built, or null when the room had no such
        // devices in the last loadRoomData. The key must be in the String.valueOf form used there.
        return mRoomDeviceIdMap.get(roomId);
    }

    public final String getFamilyHomeName(String homeId) {
        // Searches only homes with the role family. Returns the first matching home's name, or an
        // empty string when none matches.
        List<HomeInfoTable> homeInfoTables = HomeInfoManager.getHomeInfoByRole("family");
        for (HomeInfoTable homeInfoTable : homeInfoTables) {
            if (homeInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(homeId, homeInfoTable.getHomeId())) {
                return homeInfoTable.getName();
            }
        }
        return "";
    }

    /**
     * 获取房间数据
     *
     * @param roomArrayList   roomArrayList
     * @param sequenceRoomIds sequenceRoomIds
     * @param isOnlyFromCache 是否只从缓存里获取
     */
    public void loadRoomData(String roomArrayList, String sequenceRoomIds, boolean isOnlyFromCache) {
        // Both arguments must be non-empty; otherwise nothing is reloaded and mEntityAllRoomList
        // keeps whatever an earlier load left. sequenceRoomIds is passed to loadDevicesForHome as
        // the home id, and both values go to getRoomsFromDatabase.
        if (TextUtils.isEmpty(sequenceRoomIds) || TextUtils.isEmpty(roomArrayList)) {
            Logger.warnWithFile(true, TAG, "homeId is empty");
            return;
        }
        // With isOnlyFromCache set, a list that is already filled is reused as it is; an empty
        // list still triggers a full load.
        if (isOnlyFromCache && !mEntityAllRoomList.isEmpty()) {
            return;
        }
        ArrayList<AiLifeDeviceEntity> deviceInfoTables = loadDevicesForHome(sequenceRoomIds, false);
        Logger.infoWithFile(true, TAG, "getRoomData::deviceInfoTables.size() before=",
            deviceInfoTables.size());
        deviceInfoTables = filterSportWearDeviceAndCard(deviceInfoTables);
        Logger.infoWithFile(true, TAG, "getRoomData::deviceInfoTables.size() after=",
            deviceInfoTables.size());
        ArrayList<RoomManageEntity> deviceRoomList = new ArrayList<>(10);
        List<RoomManageEntity> sharedDevices = new ArrayList<>(10);
        List<RoomManageEntity> familyGroupRoomDevices = new ArrayList<>(10);
        // Clearing happens after the device queries but before classifyDevices, because
        // classifyDevices and sortPersonRoomsFirst write straight into mRoomDeviceIdMap and
        // mEntityAllRoomList.
        mEntityAllRoomList.clear();
        mRoomDeviceIdMap.clear();
        // 将设备进行分类：指定房间、共享房间、家庭组房间
        classifyDevices(deviceInfoTables, deviceRoomList, sharedDevices, familyGroupRoomDevices);
        Logger.infoWithFile(true, TAG, "getRoomData::groupRoomDevices");
        // 个人设备放到最前边展示
        sortPersonRoomsFirst(deviceRoomList);
        // The final order of mEntityAllRoomList is: device entries in the personal category, other
        // device entries, database room rows, shared devices, then family group devices.
        // buildRoomEntities depends on this order, because the first entity of a name becomes that
        // room's representative.
        mEntityAllRoomList.addAll(getRoomsFromDatabase(roomArrayList, sequenceRoomIds));
        // 把共享设备加入到全部房间
        if (sharedDevices.size() > 0) {
            mEntityAllRoomList.addAll(sharedDevices);
        }
        // 把家庭组分享设备放到全部房间列表里
        if (familyGroupRoomDevices.size() > 0) {
            mEntityAllRoomList.addAll(familyGroupRoomDevices);
        }
        Logger.infoWithFile(true, TAG, "getRoomData::mEntityAllRoomList.size()", mEntityAllRoomList.size());
    }

    /**
     * 将设备进行分类：指定房间、共享房间、家庭组房间
     *
     * @param deviceInfoTables 未分类的设备列表
     * @param deviceRoomList 指定房间列表
     * @param sharedDevices 共享设备列表
     * @param familyGroupRoomDevices 家庭组设备列表
     */
    public final void classifyDevices(ArrayList<AiLifeDeviceEntity> deviceInfoTables,
        List<RoomManageEntity> deviceRoomList, List<RoomManageEntity> sharedDevices,
        List<RoomManageEntity> familyGroupRoomDevices) {
        // Each device goes to at most one place: mRoomDeviceIdMap when isNeedFilter is true,
        // otherwise whichever list buildRoomEntity picks, or none.
        for (AiLifeDeviceEntity deviceInfo : deviceInfoTables) {
            if (deviceInfo == null) {
                continue;
            }
            // 需过滤的设备仅按房间缓存设备id
            if (SpeakerStereoManager.isNeedFilter(deviceInfo)) {
                cacheRoomDevice(deviceInfo);
                continue;
            }
            // 构建房间设备实体
            buildRoomEntity(deviceRoomList, sharedDevices, familyGroupRoomDevices, deviceInfo);
        }
    }

    public final void cacheRoomDevice(AiLifeDeviceEntity deviceInfo) {
        // The numeric room ID becomes the string key. loadRoomData clears mRoomDeviceIdMap before
        // each load, so the IDs come from the current load only.
        String roomId = String.valueOf(deviceInfo.getRoomId());
        String deviceId = deviceInfo.getDeviceId();
        // Appends to the room's existing list or starts a new one; a repeated device id is added
        // again.
        if (mRoomDeviceIdMap.containsKey(roomId)) {
            ArrayList<String> devices = mRoomDeviceIdMap.get(roomId);
            if (devices == null) {
                return;
            }
            devices.add(deviceId);
        } else {
            ArrayList<String> devices = new ArrayList<>(10);
            devices.add(deviceId);
            mRoomDeviceIdMap.put(roomId, devices);
        }
    }

    /**
     * Does not reorder deviceRoomList. It appends that list's entries to mEntityAllRoomList: first
     * those whose room name equals the localized personal category string, then the rest, each
     * group in input order. An empty list adds nothing. This must run before loadRoomData appends
     * the database rooms.
     */
    public final void sortPersonRoomsFirst(List<RoomManageEntity> deviceRoomList) {
        if (deviceRoomList.size() > 0) {
            List<RoomManageEntity> personalOrFrequently = new ArrayList<>(10);
            List<RoomManageEntity> allOtherDevice = new ArrayList<>(10);
            for (RoomManageEntity roomDevice : deviceRoomList) {
                if (roomDevice == null) {
                    continue;
                }
                if (TextUtils.equals(roomDevice.getRoomName(),
                    AppContextHolder4.getString(R.string.category_person))) {
                    personalOrFrequently.add(roomDevice);
                } else {
                    allOtherDevice.add(roomDevice);
                }
            }
            mEntityAllRoomList.addAll(personalOrFrequently);
            mEntityAllRoomList.addAll(allOtherDevice);
        }
    }

    /**
     * An owner role, an own device or a recall-capable device goes to deviceRoomList under its own
     * room name, or under the localized personal name when isPersonDevice is set. Otherwise a
     * family-role device goes to sharedDevices with the share category name. If its home type is
     * SNSGroup, it goes to familyGroupRoomDevices with the family group name instead. Any other
     * device is added to no list.
     */
    public final void buildRoomEntity(List<RoomManageEntity> deviceRoomList,
        List<RoomManageEntity> sharedDevices, List<RoomManageEntity> familyGroupRoomDevices,
        AiLifeDeviceEntity deviceInfo) {
        RoomManageEntity roomManageEntity = new RoomManageEntity();
        roomManageEntity.setDeviceId(deviceInfo.getDeviceId());
        roomManageEntity.setDeviceType(deviceInfo.getDeviceType());
        roomManageEntity.setDeviceProdId(deviceInfo.getProdId());
        roomManageEntity.setDeviceName(deviceInfo.getDeviceName());
        // Stores the same String.valueOf form of the room id that cacheRoomDevice uses as a key.
        roomManageEntity.setRoomId(String.valueOf(deviceInfo.getRoomId()));
        roomManageEntity.setTitled(false);
        // 判断共享设备情况
        roomManageEntity.setShared(DeviceIftttHelper.isPersonalDevice(deviceInfo));
        roomManageEntity.setPersonDevice(DeviceUtil.isPersonalDevice(deviceInfo));
        roomManageEntity.setIsDeviceGroup(DeviceRepository2.isDeviceGroup(deviceInfo));
        if (TextUtils.equals(deviceInfo.getRole(), "owner") ||
                DeviceEntityManager.isOwnDevice(deviceInfo) ||
                DeviceIftttHelper.isSupportRecall(deviceInfo)) {
            // 设备主人角色的直接放到房间列表
            if (roomManageEntity.isPersonDevice()) {
                roomManageEntity.setRoomName(AppContextHolder4.getString(R.string.category_person));
            } else {
                roomManageEntity.setRoomName(deviceInfo.getRoomName());
            }
            roomManageEntity.setFamilyGroupShared(false);
            deviceRoomList.add(roomManageEntity);
        } else {
            // 共享非家庭组设备房间号，统一修改为“共享”，放到共享设备集合里
            if (TextUtils.equals(deviceInfo.getRole(), "family") &&
                    !TextUtils.equals(deviceInfo.getHomeType(), "SNSGroup")) {
                // from records the source as "room:home", for example "Study:Home A". An unknown
                // home gives "Study:".
                String homeName = getFamilyHomeName(deviceInfo.getHomeId());
                String shareFrom = homeName == null ? "" : homeName;
                roomManageEntity.setFrom(deviceInfo.getRoomName() + ":" + shareFrom);
                roomManageEntity.setRoomName(AppContextHolder4.getString(R.string.category_share));
                roomManageEntity.setFamilyGroupShared(false);
                sharedDevices.add(roomManageEntity);
            } else if (TextUtils.equals(deviceInfo.getRole(), "family")
                && TextUtils.equals(deviceInfo.getHomeType(), "SNSGroup")) {
                // 家庭组设备
                String nickname = getGroupMemberNickname(deviceInfo);
                // For family group devices the source is "room:nickname", with an empty nickname
                // when none is found.
                roomManageEntity.setFrom(deviceInfo.getRoomName() + ":" + nickname);
                roomManageEntity.setRoomName(AppContextHolder4.getString(R.string.category_family_group));
                familyGroupRoomDevices.add(roomManageEntity);
            } else {
                deviceInfo.getRole();
            }
        }
    }

    /**
     * 获取房间实体列表中指定房间id对应的房间名称
     *
     * @param roomEntities 包含多个房间实体的列表
     * @param roomId 房间ID，用于匹配目标房间
     * @return 匹配到的房间名称，如果未找到对应房间则返回空字符串
     */
    public String getRoomNameById(List<RoomManageEntity> roomEntities, String roomId) {
        // 参数校验：检查房间列表和房间ID是否有效
        if (roomEntities == null || roomEntities.isEmpty() || TextUtils.isEmpty(roomId)) {
            Logger.warnWithFile(true, TAG, "getRoomName::invalid params");
            return "";
        }
        // Scans the list in order; the first entity with an equal room id wins, and its name is
        // returned even if it is null.
        for (RoomManageEntity roomManageEntity : roomEntities) {
            if (roomManageEntity == null) {
                continue;
            }
            if (TextUtils.equals(roomManageEntity.getRoomId(), roomId)) {
                return roomManageEntity.getRoomName();
            }
        }
        return "";
    }

    /**
     * 音乐区域中是否存在roomName的音乐分区
     *
     * @param roomName roomName
     * @return 存在roomName的音乐分区
     */
    public boolean hasMusicZoneWithName(@Nullable String roomName) {
        if (roomName == null) {
            return false;
        }
        // Scans the current home's device rows of type A15 only. Each row's device info is read
        // for a $.services array of JSON strings.
        ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (!"A15".equals(deviceInfoTable.getDeviceType())) {
                continue;
            }
            String jsonPath = "$.services";
            List<String> services = JsonUtil.extractArray(deviceInfoTable.getDeviceInfo(), jsonPath, String.class);
            if (services.isEmpty()) {
                continue;
            }
            // A service counts when its st is zone, the name in its data equals roomName exactly
            // and data.enable is the string "1"; the first such service returns true. data is
            // itself read as a string and then parsed again for name and enable.
            for (String service : services) {
                if ("zone".equals(JsonUtil.extract(service, "$.st"))) {
                    String data = JsonUtil.extract(service, "$.data");
                    boolean isNameMatch = Objects.equals(JsonUtil.extract(data, "$.name"), roomName);
                    boolean isEnable = "1".equals(JsonUtil.extract(data, "$.enable"));
                    if (isNameMatch && isEnable) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取房间Id对应的房间类型
     *
     * @param roomId roomId
     * @param roomsMap roomsMap
     * @param rooms rooms
     * @return String
     */
    public String getRoomType(String roomId, Map<String, List<RoomManageEntity>> roomsMap,
        List<RoomManageEntity> rooms) {
        // roomId为空直接退出
        if (TextUtils.isEmpty(roomId)) {
            Logger.warnWithFile(true, TAG, "getRoomType::roomId is empty");
            return "";
        }
        // Checks run in a fixed order and the first hit decides: special ids, then numeric ids at
        // or below zero, then the music-zone check by name, then the device list. Example: "-1"
        // gives NOT_SELECTED_ROOM, while "abc" fails parsing and gives an empty string.
        if (TextUtils.equals(roomId, "person_device_room_id")) {
            return RoomType.PERSONAL_ROOM.getRoomType();
        }
        if (TextUtils.equals(roomId, "share_device_room_id")
            || TextUtils.equals(roomId, "family_group_room_id")) {
            return RoomType.SHARED_ROOM.getRoomType();
        }
        // roomId <= 0 的房间为未选定的房间
        try {
            if (Long.parseLong(roomId) <= 0) {
                return RoomType.NOT_SELECTED_ROOM.getRoomType();
            }
        } catch (NumberFormatException exception) {
            Logger.errorWithFile(true, TAG, "getRoomType::roomId is invalid");
            return "";
        }
        // The name comes from rooms, so an id that is not in that list yields an empty type before
        // any music-zone or device check.
        String roomName = getRoomNameById(rooms, roomId);
        if (TextUtils.isEmpty(roomName)) {
            Logger.warnWithFile(true, TAG, "getRoomType::roomName is empty");
            return "";
        }
        // 判断是否为音乐区域关联
        if (hasMusicZoneWithName(roomName)) {
            return RoomType.MUSIC_ZONE_RELATED.getRoomType();
        }
        if (roomsMap == null || roomsMap.isEmpty() || rooms == null || rooms.isEmpty()) {
            Logger.warnWithFile(true, TAG, "getRoomType::roomsMap or rooms is empty");
            return "";
        }
        // Like roomEntityMap, roomsMap is keyed by room name. An empty device list yields an empty
        // type, not ONLY_NORMAL_DEVICE_IN_ROOM.
        List<RoomManageEntity> devices = roomsMap.get(roomName);
        if (devices == null || devices.isEmpty()) {
            Logger.warnWithFile(true, TAG, "getRoomType::devices is empty");
            return "";
        }
        // 查看该列表中是否存在PLC网关的子设备
        for (RoomManageEntity room : devices) {
            if (room == null) {
                continue;
            }
            // 检查deviceId是否为空，如果为空则跳过该房间，继续检查下一个
            String deviceId = room.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // 如果是PLC网关的子设备，说明该房间是一个特殊房间，返回对应的RoomType值
            if (DeviceIftttHelper.isSubDeviceOfPlcGatewayById(deviceId)) {
                return RoomType.HAS_SUB_DEVICE_OF_PLC_GATEWAY.getRoomType();
            }
        }
        // Reached when the room has devices but none with a non-empty id is a PLC gateway
        // sub-device.
        return RoomType.ONLY_NORMAL_DEVICE_IN_ROOM.getRoomType();
    }

    /**
     * Converts each room row into an entity with the shared, personal and titled flags false and
     * the row's floor, and sets no device fields. Later steps treat only entities with a product
     * id as devices. The first argument goes to getRooms as it is.
     */
    public final List<RoomManageEntity> getRoomsFromDatabase(String roleArrayList, String sequenceRoomIds) {
        List<RoomManageEntity> roomsInfo = new ArrayList<>();
        List<RoomInfoTable> roomInfoTables = DataBaseApiBase.getRooms(roleArrayList, sequenceRoomIds);
        Logger.infoWithFile(true, TAG, "getRoomsFromDataBase size: ", roomInfoTables.size());
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }
            RoomManageEntity roomManageEntity = new RoomManageEntity();
            roomManageEntity.setRoomId(String.valueOf(roomInfoTable.getRoomId()));
            roomManageEntity.setRoomName(roomInfoTable.getRoomName());
            roomManageEntity.setTitled(false);
            roomManageEntity.setShared(false);
            roomManageEntity.setPersonDevice(false);
            roomManageEntity.setFloor(roomInfoTable.getFloor());
            roomsInfo.add(roomManageEntity);
        }
        return roomsInfo;
    }

    /**
     * 获取用于楼层支持的房间列表
     *
     * @param roomArrayList roomArrayList
     * @param sequenceRoomIds sequenceRoomIds
     * @return 经过过滤后的房间List<RoomManageEntity>
     */
    public List<RoomManageEntity> getSupportFloorRooms(String roomArrayList, String sequenceRoomIds) {
        // Both arguments must be non-empty; otherwise a new empty list is returned and the shared
        // state is not touched.
        if (StringUtil.isEmpty(roomArrayList) || StringUtil.isEmpty(sequenceRoomIds)) {
            Logger.warnWithFile(true, TAG, "getSupportFloorRooms userId or homeId empty");
            return CollectionUtil.newEmptyArrayList();
        }
        // This call reloads and regroups, so as a side effect it replaces the contents of
        // roomEntityMap and mEntityAllRoomList.
        List<RoomManageEntity> duplicateRemovalData =
            getRoomsWithoutDuplicates(roomArrayList, sequenceRoomIds, false);
        if (CollectionUtil2.isEmpty(duplicateRemovalData)) {
            Logger.warnWithFile(true, TAG, "getSupportFloorRooms duplicateRemovalData empty");
            return CollectionUtil.newEmptyArrayList();
        }
        // System rooms are removed from the returned list only; roomEntityMap still holds their
        // entries.
        duplicateRemovalData.removeIf(entity -> isSystemRoom(entity));
        return duplicateRemovalData;
    }

    /**
     * 获取房间id下设备id
     *
     * @param roomId 房间id
     * @return 获取的设备集合
     */
    public List<String> getDeviceIds(String roomId) {
        // Queries the database directly instead of the cached maps, using the user stored as
        // last_id, the current home id and the room id converted by CollectionUtil.parseLong.
        ArrayList<DeviceInfoTable> deviceChildList = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
            DataBaseApi.getCurrentHomeId(), CollectionUtil.parseLong(roomId));
        if (deviceChildList != null && !deviceChildList.isEmpty()) {
            List<String> deviceIdList = new ArrayList<>();
            for (DeviceInfoTable deviceInfo : deviceChildList) {
                // Skips null rows, empty ids and ids for which isLocalDeviceId returns true.
                if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getDeviceId())
                    && !DeviceIftttHelper.isLocalDeviceId(deviceInfo.getDeviceId())) {
                    deviceIdList.add(deviceInfo.getDeviceId());
                }
            }
            return deviceIdList;
        }
        // A null or empty query result gives a new empty list.
        return CollectionUtil.newEmptyArrayList();
    }
}
