/*
 * Process-wide cache of subsystem records, stored in `subsystems` under a "homeId:instanceId" key,
 * with `typeIndex` and `homeIndex` mapping a type or home id to lists of those keys.
 * `addSubsystem` validates a record, stores it and, for home or room scope, calls `indexSubsystem`
 * to add its key to both indexes. The home, room and floor lookups read an index first and then
 * resolve each key in `subsystems`. `removeSubsystem` deletes a key from the map and from both
 * indexes. `updateServices` merges incoming service JSON into a cached record's services. The maps
 * are concurrent and the index lists copy-on-write, so the shared state can be read and changed
 * from several threads.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 子系统的缓存管理类
 *
 */
public class SubsystemCache {
    public static final String TAG = "cafebabe.b2c";

    /**
     * Read at 125 without the lock; volatile makes the instance created at 128 fully visible to
     * threads that see it non-null.
     */
    public static volatile SubsystemCache instance;

    public static final Object LOCK = new Object();

    private static final String HOME = "home";
    private static final String ROOM = "room";

    /**
     * 存储全部的子系统，key为：homeId:instanceId
     */
    public Map<String, SubsystemData> subsystems = new ConcurrentHashMap<>();

    /**
     * 以子系统类型为索引，存储全部的子系统key，例如：
     * {
     *     'type1': {'homeId1:instId1', 'homeId2:instId2'},
     *     'type2': {'homeId1:instId3', 'homeId3:instId4'}
     * }
     */
    public Map<String, List<String>> typeIndex = new ConcurrentHashMap<>();

    /**
     * 以homeId为索引，存储全部的子系统key，例如：
     * {
     *     'homeId1': {'homeId1:instId1', 'homeId1:instId3'},
     *     'homeId2': {'homeId2:instId2', 'homeId2:instId4'}
     * }
     */
    public Map<String, List<String>> homeIndex = new ConcurrentHashMap<>();

    /**
     * 获取SubsystemCache实例
     *
     * @return  SubsystemCache实例
     */
    public static SubsystemCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SubsystemCache();
                }
            }
        }
        return instance;
    }

    /**
     * 判断子系统的scope是否为ROOM
     *
     * @param subsystemData 子系统信息
     * @return 该子系统的scope是否为ROOM
     */
    public static boolean isRoomScope(SubsystemData subsystemData) {
        // Reads the record's own scope; a null scope gives false.
        return ROOM.equals(subsystemData.getScope());
    }

    /**
     * 将source中key对应的值复制到target中
     *
     * @param source 源数据
     * @param target 目标数据
     * @param key    字段名
     */
    public static void copyField(JSONObject source, JSONObject target, String key) {
        // Copies the value even when it is null, so the key is always set in target.
        target.put(key, source.get(key));
    }

    /**
     * 根据首页Id获取首页子系统数据。
     *
     * @param homeId  首页Id
     * @return 首页子系统数据。
     */
    public List<SubsystemEntity> getHomeSubsystems(String homeId) {
        // A fresh mutable list is returned on every path, empty when `homeId` is empty or has no
        // keys.
        final List<SubsystemEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(homeId)) {
            return list;
        }
        List<String> subsystemIds = homeIndex.getOrDefault(homeId, new ArrayList<>());
        if (CommonUtils2.isListEmpty(subsystemIds)) {
            return list;
        }
        for (String subsystemId : subsystemIds) {
            SubsystemData subSystemData = subsystems.getOrDefault(subsystemId, null);
            // `homeIndex` lists keys of both room and home scope, so only home scope records are
            // kept here; keys whose record is gone are skipped.
            if (subSystemData != null && HOME.equals(subSystemData.getScope())) {
                list.add(subSystemData);
            }
        }
        return list;
    }

    /**
     * Builds the key used by `subsystems` and both indexes, for example ("h1", "i7") gives
     * "h1:i7"; an empty part gives "".
     */
    public String buildKey(String homeId, String instanceId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(instanceId)) {
            return "";
        }
        return homeId + ":" + instanceId;
    }

    /**
     * 根据子系统类型获取房间下的子系统。
     *
     * @param homeId     首页id。
     * @param roomId     房间id。
     * @param systemType 子系统类型
     * @return 房间子系统。
     */
    public SubsystemData getRoomSubsystem(String homeId, String roomId, String systemType) {
        if (TextUtils.isEmpty(systemType)) {
            LogUtil4.warnWithFile(true, TAG, "getRoomSubSystemData systemType is empty");
            return null;
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "getRoomSubSystemData homeId empty, systemType:", systemType);
            return null;
        }
        if (TextUtils.isEmpty(roomId)) {
            LogUtil4.warnWithFile(true, TAG, "getRoomSubSystemData roomId empty, systemType:", systemType);
            return null;
        }
        // typeIndex spans all homes, so the match below is decided by homeId and roomId; the first
        // entry with both is returned.
        List<String> instanceIds = typeIndex.getOrDefault(systemType, new ArrayList<>());
        if (CommonUtils2.isListEmpty(instanceIds)) {
            return null;
        }
        SubsystemData subsystemData;
        for (String instanceId : instanceIds) {
            subsystemData = subsystems.getOrDefault(instanceId, null);
            // Example: homes h1 and h2 both have a "light" record in room r1; asking for h2 and r1
            // skips the h1 entry even if it comes first.
            if (subsystemData != null && subsystemData.getBaseInfo() != null
                    && TextUtils.equals(subsystemData.getBaseInfo().getHomdId(), homeId)
                    && TextUtils.equals(subsystemData.getBaseInfo().getRoomId(), roomId)) {
                return subsystemData;
            }
        }
        return null;
    }

    /**
     * 根据首页id来获取房间子系统列表
     *
     * @param homeId 首页id
     * @return 房间子系统。
     */
    public List<SubsystemEntity> getRoomSubsystems(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "getRoomSubSystemDatas homeId is empty");
            return Collections.emptyList();
        }
        // Keys without a record in `subsystems` become null from `get` and are dropped before the
        // scope filter.
        return homeIndex.getOrDefault(homeId, Collections.emptyList())
            .stream()
            .map(subsystems::get)
            .filter(Objects::nonNull)
            .filter(SubsystemCache::isRoomScope)
            .collect(Collectors.toList());
    }

    /**
     * 根据首页id、楼层来获取房间子系统列表
     *
     * @param homeId 首页id
     * @param floorId 楼层ID
     * @return 房间子系统。
     */
    public List<SubsystemEntity> getRoomSubsystemsByFloor(String homeId, String floorId) {
        List<SubsystemEntity> list = new ArrayList<>();
        List<SubsystemEntity> subsystemDataList = getRoomSubsystems(homeId);

        if (subsystemDataList.isEmpty()){
            LogUtil4.warnWithFile(true, TAG, "No room subsystem in cache, reload from hub.");
            return list;
        }

        for (SubsystemEntity subsystemData: subsystemDataList){
            if (subsystemData == null){
                continue;
            }
            // The floor is looked up per record from its home and room id; two null floor ids
            // count as equal under `TextUtils.equals`.
            String mFloorId = RoomInfoManager.getFloorIdByHomeAndRoomId(
                subsystemData.getBaseInfo().getHomdId(),
                subsystemData.getBaseInfo().getRoomId()
            );
            if (TextUtils.equals(mFloorId, floorId)){
                list.add(subsystemData);
            }
        }

        return list;
    }

    /**
     * 根据子系统InstanceId获取子系统。
     *
     * @param instanceId 子系统InstanceId
     * @return 子系统数据。
     */
    public SubsystemData getSubsystem(String instanceId) {
        // The argument is used directly as the map key, so it must be the "homeId:instanceId" form
        // from `buildKey`, not a bare instance id.
        if (TextUtils.isEmpty(instanceId)) {
            return null;
        }
        return subsystems.getOrDefault(instanceId, null);
    }

    /**
     * 判断是否存在子系统缓存。
     *
     * @return 是否存在。
     */
    public boolean hasSubsystems() {
        if (subsystems == null || subsystems.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "has no subsystem cache");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断指定首页下是否存在子系统缓存。
     *
     * @param homeId  首页ID
     * @return 是否存在。
     */
    public boolean hasHomeSubsystems(String homeId) {
        // False when no home has a list or the list for this home is missing or empty.
        if (homeIndex == null || homeIndex.isEmpty() || CompatUtil.isEmpty(homeIndex.get(homeId))) {
            LogUtil4.infoWithFile(true, TAG, "has no subsystem cache");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断Service的属性是否正确。
     *
     * @param serviceData 待判断的Service数据。
     * @return 判断结果boolean类型。
     */
    public final boolean isValidService(SubsystemEntity.ServiceEntity serviceData) {
        // A service counts as valid only with a non-empty id and a non-empty data map.
        return serviceData != null && !TextUtils.isEmpty(serviceData.getServiceId())
            && serviceData.getDataMap() != null && !serviceData.getDataMap().isEmpty();
    }

    /**
     * 合并已有的SubSystemData。
     *
     * @param services    本地已有的SubsystemData。
     * @param serviceData 新添加Service数据。
     * @return 是否有变更。
     */
    public final boolean mergeService(List<SubsystemEntity.ServiceEntity> services, SubsystemEntity.ServiceEntity serviceData) {
        // An invalid service gives false; any valid one gives true, whether it was merged,
        // appended or its merge failed to parse.
        if (!isValidService(serviceData)) {
            return false;
        }
        boolean isExist = false;
        // Every entry with the same service id is merged, not only the first one.
        for (SubsystemEntity.ServiceEntity item : services) {
            if (item == null || !TextUtils.equals(item.getServiceId(), serviceData.getServiceId())) {
                continue;
            }
            try {
                JSONObject newValue = FastJsonUtils2.parseJsonObject(serviceData.getData());
                JSONObject oriValue = FastJsonUtils2.parseJsonObject(item.getData());
                // New fields overwrite same-named old fields and old-only fields remain: old
                // {"on":1,"lvl":5} plus new {"lvl":8} gives {"on":1,"lvl":8}.
                newValue.keySet().forEach(key -> copyField(newValue, oriValue, key));
                item.setData(String.valueOf(oriValue));
                // The timestamp is taken from the incoming service.
                item.setTimeStamp(serviceData.getTimeStamp());
                isExist = true;
            } catch (JSONException exception) {
                LogUtil4.errorWithFile(true, TAG, "parseObject exception");
            }
        }
        // Appended when no match merged, including when every matching entry failed to parse.
        if (!isExist) {
            services.add(serviceData);
        }
        return true;
    }

    /**
     * 合并已有的SubsystemData。
     *
     * @param instanceId  子系统InstanceId。
     * @param services    新添加Service列表。
     * @return 子系统修改数据。
     */
    public SubsystemData updateServices(String instanceId, List<SubsystemEntity.ServiceEntity> services) {
        // Like `getSubsystem`, `instanceId` must be the composite key.
        if (TextUtils.isEmpty(instanceId) || services == null) {
            LogUtil4.infoWithFile(true, TAG, "instanceId is empty or services is null");
            return null;
        }
        SubsystemData subsystemData = subsystems.getOrDefault(instanceId, null);
        if (subsystemData == null) {
            LogUtil4.infoWithFile(true, TAG, "subsystemData is null");
            return null;
        }
        boolean isChange = false;
        // Items merge one after another into the same live list, so an item appended earlier can
        // be merged into by a later item with the same id.
        for (SubsystemEntity.ServiceEntity item : services) {
            if (mergeService(subsystemData.getServices(), item)) {
                isChange = true;
            }
        }
        // Null covers bad arguments, a missing record and a list with no valid service, so callers
        // cannot tell these apart.
        if (!isChange) {
            LogUtil4.infoWithFile(true, TAG, "isChange is false");
            return null;
        }
        return subsystemData;
    }

    /**
     * 删除子系统
     *
     * @param instanceId 子系统instanceId
     * @return 被删除的子系统数据对象
     */
    public SubsystemData removeSubsystem(String instanceId) {
        if (TextUtils.isEmpty(instanceId)) {
            return null;
        }
        SubsystemData removedSubsystem = null;

        // 从子系统全量表中删除
        if (subsystems.containsKey(instanceId)) {
            removedSubsystem = subsystems.get(instanceId);
            subsystems.remove(instanceId);
        }

        // 从以typeIndex为索引的结构中删除
        for (List<String> value : typeIndex.values()) {
            if (value != null && value.contains(instanceId)) {
                // Removes the element at the position of the key's first occurrence.
                value.remove(value.indexOf(instanceId));
                break;
            }
        }

        // 从以homeIndex为索引的结构中删除
        for (List<String> value : homeIndex.values()) {
            if (value != null && value.contains(instanceId)) {
                value.remove(value.indexOf(instanceId));
                break;
            }
        }
        // Null when the key had no record, even if index entries were removed.
        return removedSubsystem;
    }

    /**
     * Called by `addSubsystem` only after it has checked the base info, instance id, home id and
     * type, so the key built here matches the one in `subsystems`.
     */
    public final void indexSubsystem(SubsystemData subsystem) {
        List<String> typeList = typeIndex.get(subsystem.getBaseInfo().getType());
        String subSystemId = buildKey(subsystem.getBaseInfo().getHomdId(), subsystem.getBaseInfo().getInstanceId());
        if (typeList == null) {
            // CopyOnWriteArrayList lets readers iterate while removeSubsystem changes the list. If
            // two threads both see null, putIfAbsent keeps the first list, and the loser's key is
            // added to that list.
            List<String> list = new CopyOnWriteArrayList<>();
            list.add(subSystemId);
            // `putIfAbsent` returns the list another thread stored first; this key is then added
            // to that list instead.
            List<String> existingType = typeIndex.putIfAbsent(subsystem.getBaseInfo().getType(), list);
            if (existingType != null && !existingType.contains(subSystemId)) {
                existingType.add(subSystemId);
            }
        } else {
            // The contains check keeps re-adding the same record from duplicating its key.
            if (!typeList.contains(subSystemId)) {
                typeList.add(subSystemId);
            }
        }

        // The home index is filled the same way as the type index above.
        List<String> homeList = homeIndex.get(subsystem.getBaseInfo().getHomdId());
        if (homeList == null) {
            List<String> list = new CopyOnWriteArrayList<>();
            list.add(subSystemId);
            List<String> existingHome = homeIndex.putIfAbsent(subsystem.getBaseInfo().getHomdId(), list);
            if (existingHome != null && !existingHome.contains(subSystemId)) {
                existingHome.add(subSystemId);
            }
        } else {
            if (!homeList.contains(subSystemId)) {
                homeList.add(subSystemId);
            }
        }
    }

    /**
     * 将待缓存的subsystem数据添加到instance缓存中
     *
     * @param subsystemData 被添加的缓存数据
     */
    public void addSubsystem(SubsystemData subsystemData) {
        if (subsystemData == null) {
            return;
        }
        // A missing base info or empty instance id stops before anything is stored.
        if (subsystemData.getBaseInfo() == null || TextUtils.isEmpty(subsystemData.getBaseInfo().getInstanceId())) {
            LogUtil4.warnWithFile(true, TAG, "subSystemId is empty");
            return;
        }
        String scope = subsystemData.getBaseInfo().getScope();
        if (TextUtils.isEmpty(scope)) {
            LogUtil4.warnWithFile(true, TAG, "subSystem no scope");
            return;
        }
        String homeId = subsystemData.getBaseInfo().getHomdId();
        // An entry with a home id is stored before the scope checks below, so an entry that fails
        // them stays in subsystems but is missing from both indexes and from the lookups built on them.
        if (!TextUtils.isEmpty(homeId)) {
            // A record without a home id is never stored; a record with the same key replaces the
            // earlier one.
            subsystems.put(buildKey(homeId, subsystemData.getBaseInfo().getInstanceId()), subsystemData);
        }
        String systemType = subsystemData.getBaseInfo().getType();
        String roomId = subsystemData.getBaseInfo().getRoomId();
        // Room scope also needs a room id, which `getRoomSubsystem` and the floor lookup match on.
        if (ROOM.equals(scope)) {
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(systemType)) {
                LogUtil4.warnWithFile(true, TAG, "room subSystem base data error");
                return;
            }
            indexSubsystem(subsystemData);
        } else if (HOME.equals(scope)) {
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(systemType)) {
                LogUtil4.warnWithFile(true, TAG, "home subSystem base data error");
                return;
            }
            // Home scope records are indexed only for types listed in
            // `CategoryLists.smartHomeCategories`.
            if (!CategoryLists.smartHomeCategories.contains(systemType)) {
                LogUtil4.warnWithFile(true, TAG, systemType, " is not supported in home subsystem");
                return;
            }
            indexSubsystem(subsystemData);
        } else {
            // Records of any other scope are stored when they have a home id but are never
            // indexed.
            LogUtil4.warnWithFile(true, TAG, "other type");
        }
    }
}
