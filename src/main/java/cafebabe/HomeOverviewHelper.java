/*
 * Turns cached per-floor subsystem, energy and filter-element data into the room and floor status
 * JSON of a home overview page, and routes that page's control requests back to subsystems. Reads
 * start at getAllFloorStatus or getFloorCategoryData and go through buildRoomCategoryData, which
 * groups subsystems by room, copies the services listed in CATEGORY_SERVICE_IDS for each category
 * whose TYPE_TO_CATEGORY type matches, and adds filter and battery categories; buildFloorStatus
 * then folds a floor's rooms with the aggregators in CATEGORY_BUILDERS. Control runs from
 * controlFloorList to controlSystem and then to controlFloorCategory for a whole floor or
 * controlSingleRoomCategory for one room, each fanning out asynchronous commands and counting
 * replies with shared AtomicIntegers so its callback reports once. The three static maps, filled
 * once in the static block, are the state both paths share. The remaining methods build icon and
 * resource-path descriptors and open device or health-air pages.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirAllDevices;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirConfig;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirRoomInfo;
import com.huawei.smarthome.house.overview.R;
import com.huawei.smarthome.house.overview.data.entity.EnergyInfo;
import com.huawei.smarthome.house.overview.data.entity.FilterElementInfo;
import com.huawei.smarthome.house.overview.ui.bean.CategoryData;
import com.huawei.smarthome.house.overview.ui.bean.ControlData;
import com.huawei.smarthome.house.overview.ui.bean.FloorCategoryStatus;
import com.huawei.smarthome.house.overview.ui.bean.FloorStatus;
import com.huawei.smarthome.house.overview.ui.bean.LightControlData;
import com.huawei.smarthome.house.overview.ui.bean.OverviewLayoutInfo;
import com.huawei.smarthome.house.overview.ui.bean.OverviewService;
import com.huawei.smarthome.house.overview.ui.bean.RoomCategoryData;
import com.huawei.smarthome.house.overview.ui.bean.RoomCfgList;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class HomeOverviewHelper {
    public static final String TAG = HomeOverviewHelper.class.getSimpleName();

    /**
     * Maps each overview category name to the subsystem type its data comes from;
     * addServiceCategories, getSubsystemTypeList and controlSystem compare these values with a
     * subsystem's baseInfo type. Three categories share "environment", so one environment
     * subsystem can feed a room's airConditioning, purge and airQuality entries.
     */
    public static final Map<String, String> TYPE_TO_CATEGORY = new HashMap<>();

    /**
     * Lists, per overview category, the service IDs that getServicesByIds copies out of a
     * subsystem; a category missing here yields no services and therefore no CategoryData. The
     * airQuality entry pulls the summary service together with the individual sensor readings.
     */
    public static final Map<String, List<String>> CATEGORY_SERVICE_IDS = new HashMap<>();

    /**
     * Per category, the aggregator that buildFloorStatus runs over the CategoryData of that
     * category gathered from every room of a floor; a category with no builder here never appears
     * in a floor's status. Since this is a HashMap, the order of a floor's category list follows
     * hash order, not insertion order.
     */
    public static final Map<String, FloorStatusBuilder> CATEGORY_BUILDERS = new HashMap<>();

    /**
     * Product IDs accepted by getRoomAirDevices, compared with a device's product ID after it is
     * upper-cased.
     */
    public static final List<String> AIR_DEVICE_PROD_IDS = Arrays.asList("2JN5", "2K88", "2K8A", "2M8K", "2MA6");

    /**
     * Folds the CategoryData of one category from all rooms of a floor into one floor-level entry;
     * a null return drops the category from that floor.
     */
    public interface FloorStatusBuilder {
        FloorCategoryStatus build(List<CategoryData> rooms);
    }

    static {
        // The values are compared whole with TextUtils.equals wherever this map is read, so the
        // comma-joined value for filterElement is not split into two types.
        TYPE_TO_CATEGORY.put("lighting", "lighting");
        TYPE_TO_CATEGORY.put("airConditioning", "environment");
        TYPE_TO_CATEGORY.put("purge", "environment");
        TYPE_TO_CATEGORY.put("music", "entertainment");
        TYPE_TO_CATEGORY.put("airQuality", "environment");
        TYPE_TO_CATEGORY.put("battery", "energy");
        TYPE_TO_CATEGORY.put("filterElement", "environment,water");

        // Lighting reads the room switch together with the light group service, because
        // addServiceCategories derives the room switch status from both.
        CATEGORY_SERVICE_IDS.put("lighting", Arrays.asList("roomSwitch", "lightGroup"));
        CATEGORY_SERVICE_IDS.put("airConditioning", Arrays.asList("airConditioning"));
        CATEGORY_SERVICE_IDS.put("purge", Arrays.asList("purge"));
        CATEGORY_SERVICE_IDS.put("music", Arrays.asList("audioPlayer"));
        CATEGORY_SERVICE_IDS.put("airQuality",
                Arrays.asList("airQuality", "pm25", "hcho", "humidity", "tvoc", "co2", "temperature"));
        CATEGORY_SERVICE_IDS.put("battery", Arrays.asList("battery"));
        CATEGORY_SERVICE_IDS.put("filterElement", Arrays.asList("filterElement"));

        // Lighting is bound to its public builder directly; the other entries go through private
        // forwarders that return the public builder's result unchanged.
        CATEGORY_BUILDERS.put("lighting", HomeOverviewHelper::buildLightingStatus);
        CATEGORY_BUILDERS.put("airConditioning", HomeOverviewHelper::buildAirConditioningStatusAlt);
        CATEGORY_BUILDERS.put("purge", HomeOverviewHelper::buildPurgeStatusAlt);
        CATEGORY_BUILDERS.put("music", HomeOverviewHelper::buildMusicStatus);
        CATEGORY_BUILDERS.put("airQuality", HomeOverviewHelper::buildAirQualityStatusAlt);
        CATEGORY_BUILDERS.put("battery", HomeOverviewHelper::buildBatteryStatusAlt);
        CATEGORY_BUILDERS.put("filterElement", HomeOverviewHelper::buildFilterStatusAlt);
    }

    /**
     * 获取所有楼层状态
     *
     * @return jsonString
     */
    public static String getAllFloorStatus() {
        // Cache keys are floor keys; a null cache returns an empty string rather than a JSON
        // object with an error code.
        Map<String, List<SubsystemEntity>> floorMaps = FloorCacheManager.getSubsystemFloorMap();
        if (floorMaps == null) {
            Log.warn(true, TAG, "floorMaps is null");
            return "";
        }
        List<RoomCategoryData> allRoomlist = new ArrayList<>();
        for (Map.Entry<String, List<SubsystemEntity>> entry : floorMaps.entrySet()) {
            if (entry == null) {
                continue;
            }
            String floorId = entry.getKey();
            // Rooms built from the "noFloor" bucket carry an empty floor ID, which
            // groupRoomsByFloor later maps back to the "noFloor" key.
            if (TextUtils.equals(floorId, "noFloor")) {
                floorId = "";
            }
            List<SubsystemEntity> subsystemList = entry.getValue();
            // Only the primary sub-categories are read here, and passing true also appends battery
            // categories and rooms that only have energy data.
            List<RoomCategoryData> singleStatus = buildRoomCategoryData(floorId, subsystemList,
                    DeviceCapabilityConfig.PRIMARY_SUB_CATEGORIES, true);
            if (singleStatus == null) {
                continue;
            }
            allRoomlist.addAll(singleStatus);
        }
        // Regroups rooms by their own floor ID. Example: cache key "noFloor" gives rooms with
        // floorId "", grouped under "noFloor" again, which passes the non-empty key check below
        // and is built as floor "" so getFloorName returns an empty name.
        Map<String, List<RoomCategoryData>> allFloorStatus = groupRoomsByFloor(allRoomlist);

        List<FloorStatus> floorArr = new ArrayList<>();
        for (Map.Entry<String, List<RoomCategoryData>> entry : allFloorStatus.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || CollectionUtil.isListEmpty(entry.getValue())) {
                Log.warn(true, TAG, "empty data");
                continue;
            }
            String floor = entry.getKey();
            if (TextUtils.equals(floor, "noFloor")) {
                floor = "";
            }
            floorArr.add(buildFloorStatus(floor, entry.getValue()));
        }
        // Response shape is {"errorCode":0,"result":[FloorStatus,...]}; errorCode is 0 whenever
        // the cache exists, even when no floor produced an entry.
        JSONObject resultJson = new JSONObject();
        resultJson.put("errorCode", 0);
        resultJson.put("result", floorArr);
        return JsonUtil.toJsonString(resultJson);
    }

    /**
     * 获取指定楼层的房间品类数据
     *
     * @param floorIds     楼层列表，为空时取所有楼层
     * @param categoryList 品类列表
     * @return jsonString
     */
    public static String getFloorCategoryData(List<String> floorIds, List<String> categoryList) {
        // Unlike getAllFloorStatus, a missing cache still returns errorCode 0 with an empty
        // result, and rooms come back as one flat list with no floor grouping.
        JSONObject resultJson = new JSONObject();
        List<RoomCategoryData> roomList = new ArrayList<>();
        resultJson.put("errorCode", 0);
        Map<String, List<SubsystemEntity>> floorMaps = FloorCacheManager.getSubsystemFloorMap();
        if (floorMaps != null) {
            Log.info(true, TAG, "floorMaps.size " + floorMaps.size());
            for (Map.Entry<String, List<SubsystemEntity>> entry : floorMaps.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String floorId = entry.getKey();
                if (TextUtils.equals(floorId, "noFloor")) {
                    floorId = "";
                }
                // The filter is applied after "noFloor" has become "", so a caller asks for
                // floorless rooms by putting an empty string in floorIds; a null or empty floorIds
                // keeps every floor.
                if (!CollectionUtil.isListEmpty(floorIds) && !floorIds.contains(floorId)) {
                    continue;
                }
                // The caller's categoryList decides which service categories are read, but
                // filter-element and battery categories are added to rooms regardless of it.
                roomList.addAll(buildRoomCategoryData(floorId, entry.getValue(), categoryList, true));
            }
        } else {
            Log.info(true, TAG, "current floor has no subsystem");
        }
        Log.info(true, TAG, "floor category data size", roomList.size());
        resultJson.put("result", roomList);
        return JsonUtil.toJsonString(resultJson);
    }

    /**
     * Builds one RoomCategoryData per room ID found among the floor's subsystems, each holding the
     * requested service categories plus a filter category when the room has filter data. An empty
     * subsystem or category list returns an empty list before energy rooms are considered, so a
     * floor with only battery data yields nothing here. With isGetRoom true, battery categories
     * are merged in afterwards and energy-only rooms are appended.
     */
    public static List<RoomCategoryData> buildRoomCategoryData(String floor,
        List<SubsystemEntity> subsystemList, List<String> categoryList, boolean isGetRoom) {
        List<RoomCategoryData> subFloorList = new ArrayList<>();
        // Filter elements are fetched once for the whole floor and looked up per room in the loop;
        // filter data for a room with no subsystem on this floor is not turned into a room entry.
        ConcurrentHashMap<String, List<FilterElementInfo>> allFilter = groupFilterByRoom(floor);
        if (CollectionUtil.isListEmpty(subsystemList) || CollectionUtil.isListEmpty(categoryList)) {
            return subFloorList;
        }
        Map<String, List<SubsystemEntity>> subsystemRoomMap = buildRoomSubsystemMap(subsystemList);
        if (subsystemRoomMap != null) {
            Log.info(true, TAG, "subsystemRoomMap.size " + subsystemRoomMap.size());
            for (Map.Entry<String, List<SubsystemEntity>> roomEntry : subsystemRoomMap.entrySet()) {
                if (roomEntry == null) {
                    continue;
                }
                String roomId = roomEntry.getKey();
                // An empty cfg ID, meaning the room is absent from the current home's layout,
                // keeps the room in this list but makes filterCategoriesByName skip it, so such a
                // room is left out of floor aggregates.
                String roomCfgId = getRoomCfgId(roomId);
                RoomCategoryData roomData = new RoomCategoryData();
                roomData.setRoomId(roomId);
                roomData.setRoomCfgId(roomCfgId);
                roomData.setFloor(floor);
                roomData.setFloorId(floor);
                // The name comes from the first non-null subsystem of the room.
                roomData.setRoomName(getFirstRoomName(roomEntry.getValue()));

                List<CategoryData> categoryData = new ArrayList<>();
                // A fresh set is made per room; it removes duplicate category names, and its hash
                // order decides the order of the room's categories.
                HashSet<String> categoryFilter = new HashSet<>(categoryList);
                addServiceCategories(roomEntry.getValue(), categoryFilter, categoryData);
                if (allFilter != null) {
                    List<FilterElementInfo> roomFilter = allFilter.get(roomId);
                    // Added whenever the room has filter data, even when "filterElement" is not in
                    // categoryList.
                    addFilterElementCategory(roomFilter, categoryData);
                }

                // Reports every category collected so far, including filter elements; battery
                // categories added later by addEnergyRooms are not reported.
                categoryData.forEach(item -> reportCategoryStatus(item));
                roomData.setCategoryStatus(categoryData);
                subFloorList.add(roomData);
            }
        }
        if (isGetRoom) {
            // Must follow the room loop, because it merges battery data into the rooms already
            // built and only creates new entries for rooms not yet in the list.
            addEnergyRooms(floor, subFloorList);
        }
        return subFloorList;
    }

    /**
     * 按房间对子系统分组
     *
     * @param subsystemList 子系统列表
     * @return 房间ID到子系统列表的映射
     */
    public static ConcurrentHashMap<String, List<SubsystemEntity>> buildRoomSubsystemMap(
        List<SubsystemEntity> subsystemList) {
        // Subsystems that are null, lack base info or have an empty room ID are dropped; within a
        // room, subsystems keep the input order.
        ConcurrentHashMap<String, List<SubsystemEntity>> roomMap = new ConcurrentHashMap<>();
        if (CompatUtil.isEmpty(subsystemList)) {
            Log.warn(true, TAG, "subsystemList is null");
            return roomMap;
        }
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                Log.warn(true, TAG, "subsystem is null");
                continue;
            }
            String roomId = subsystem.getBaseInfo().getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                Log.warn(true, TAG, "subsystem no roomId");
                continue;
            }
            roomMap.computeIfAbsent(roomId, item -> new ArrayList<>()).add(subsystem);
        }
        return roomMap;
    }

    /**
     * 按子系统类型对楼层缓存中的子系统分组
     *
     * @param typeSet 支持的子系统类型
     * @param floor   楼层key
     * @return 子系统类型到子系统列表的映射
     */
    public static Map<String, List<SubsystemEntity>> groupSubsystemsByType(HashSet<String> typeSet, String floor) {
        // Reads the given floor's room subsystems from SubsystemCache instead of taking a list;
        // types that are empty or not in typeSet are ignored, and an empty typeSet returns before
        // the cache is touched.
        Map<String, List<SubsystemEntity>> typeMap = new HashMap<>();
        if (typeSet.isEmpty()) {
            Log.warn(true, TAG, "no support category");
            return typeMap;
        }
        List<SubsystemEntity> subsystemList = SubsystemCache.getInstance().getRoomSubsystems(floor);
        if (CompatUtil.isEmpty(subsystemList)) {
            Log.warn(true, TAG, "No room subsystem in cache");
            return typeMap;
        }
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                Log.warn(true, TAG, "getSubsystemTypeMap subsystem is null");
                continue;
            }
            String type = subsystem.getBaseInfo().getType();
            if (!TextUtils.isEmpty(type) && typeSet.contains(type)) {
                typeMap.computeIfAbsent(type, item -> new ArrayList<>()).add(subsystem);
            }
        }
        return typeMap;
    }

    /**
     * 按楼层对房间品类数据分组，无楼层的房间归入"noFloor"
     *
     * @param roomList 房间品类数据列表
     * @return 楼层ID到房间品类数据列表的映射
     */
    public static Map<String, List<RoomCategoryData>> groupRoomsByFloor(List<RoomCategoryData> roomList) {
        // Reverses the callers' mapping of "noFloor" to an empty ID: a null or empty floor ID is
        // keyed "noFloor", so no key in the result is empty.
        Map<String, List<RoomCategoryData>> floorMap = new HashMap<>();
        if (CollectionUtil.isListEmpty(roomList)) {
            return floorMap;
        }
        for (RoomCategoryData room : roomList) {
            if (room == null) {
                continue;
            }
            String floorId = room.getFloorId();
            if (TextUtils.isEmpty(floorId)) {
                floorId = "noFloor";
            }
            floorMap.computeIfAbsent(floorId, item -> new ArrayList<>()).add(room);
        }
        return floorMap;
    }

    /**
     * For each requested category whose mapped type matches a subsystem, that subsystem
     * contributes its own CategoryData, so two lighting subsystems in one room give two "lighting"
     * entries and buildSwitchStatus counts both. Categories without a type, subsystems of other
     * types and subsystems lacking the category's services add nothing. An environment subsystem
     * is checked once for each of airConditioning, purge and airQuality.
     */
    public static void addServiceCategories(List<SubsystemEntity> subsystemList, HashSet<String> categoryFilter,
        List<CategoryData> dataList) {
        if (CollectionUtil.isListEmpty(subsystemList)) {
            return;
        }
        for (String category : categoryFilter) {
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            String systemType = TYPE_TO_CATEGORY.get(category);
            if (TextUtils.isEmpty(systemType)) {
                continue;
            }
            for (SubsystemEntity subsystem : subsystemList) {
                if (subsystem == null || subsystem.getBaseInfo() == null) {
                    continue;
                }
                if (!TextUtils.equals(subsystem.getBaseInfo().getType(), systemType)) {
                    continue;
                }
                List<String> serviceIds = CATEGORY_SERVICE_IDS.get(category);
                if (serviceIds == null) {
                    continue;
                }
                List<OverviewService> services = getServicesByIds(subsystem.getServices(), serviceIds);
                if (services.isEmpty()) {
                    continue;
                }
                // Runs after getServicesByIds so the derived status sees the enriched light group
                // data and any on=0 already written for an inactive switch.
                if (TextUtils.equals(subsystem.getBaseInfo().getType(), "lighting")) {
                    adjustRoomSwitchStatus(services);
                }
                CategoryData roomData = new CategoryData();
                roomData.setCategory(category);
                roomData.setServices(services);
                dataList.add(roomData);
            }
        }
    }

    /**
     * 记录体检点位信息
     *
     * @param categories 品类数据
     */
    private static void reportCategoryStatus(CategoryData categories) {
        // Only the category name is passed on; the services and their state are not.
        HomeDashboardBi.addPendingItem(categories.getCategory());
    }

    /**
     * Reads an int field from the first service whose ID matches; later services with the same ID
     * are ignored. Invalid arguments, no matching service, null data and a missing key all give 0,
     * which callers cannot tell apart from a stored 0. Example: services [roomSwitch {"on":1}]
     * read with ("roomSwitch","on") gives 1, with ("lightGroup","on") gives 0.
     */
    public static int getIntData(List<OverviewService> serviceList, String serviceId, String dataName) {
        if (CollectionUtil.isListEmpty(serviceList) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(dataName)) {
            Log.info(true, TAG, "getIntData params error");
            return 0;
        }
        JSONObject dataObj = null;
        for (OverviewService service : serviceList) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(serviceId, service.getServiceId())) {
                dataObj = service.getData();
                break;
            }
        }
        if (dataObj == null) {
            return 0;
        }
        // fastjson's getIntValue returns 0 for an absent or null key.
        return dataObj.getIntValue(dataName);
    }

    /**
     * Same first-match lookup as getIntData but returns the field as text. Invalid arguments or no
     * matching service give "", while a matching service without the key gives null from fastjson,
     * so callers test the result with TextUtils.isEmpty. Example: data {"switch":1} read as
     * "switch" gives "1".
     */
    public static String getServiceStringData(List<OverviewService> serviceList, String serviceId, String dataName) {
        if (CollectionUtil.isListEmpty(serviceList) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(dataName)) {
            return "";
        }
        JSONObject dataObj = null;
        for (OverviewService service : serviceList) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(serviceId, service.getServiceId())) {
                dataObj = service.getData();
                break;
            }
        }
        if (dataObj == null) {
            return "";
        }
        return dataObj.getString(dataName);
    }

    /**
     * Same first-match lookup, returning null on invalid arguments or when no service matches;
     * otherwise JsonUtils3.getJsonArrayNonNull reads the named field.
     */
    public static JSONArray getArrayData(List<OverviewService> serviceList, String serviceId, String dataName) {
        if (CollectionUtil.isListEmpty(serviceList) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(dataName)) {
            return null;
        }
        JSONObject dataObj = null;
        for (OverviewService service : serviceList) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(serviceId, service.getServiceId())) {
                dataObj = service.getData();
                break;
            }
        }
        if (dataObj == null) {
            return null;
        }
        return JsonUtils3.getJsonArrayNonNull(dataObj, dataName);
    }

    // 根据roomSwitch的on和灯组状态设置roomSwitch的status
    public static void adjustRoomSwitchStatus(List<OverviewService> services) {
        if (CollectionUtil.isListEmpty(services)) {
            return;
        }
        // Because "on" is read here, a switch whose service was inactive, and so already reset to
        // 0 by resetInactiveServiceState, ends with status 0 whatever its groups report.
        int status = getIntData(services, "roomSwitch", "on");
        if (status != 0) {
            JSONArray supportGroupList = getArrayData(services, "lightGroup", "supportGroups");
            if (!CollectionUtil.isListEmpty(supportGroupList)) {
                status = getStatusFromSupportGroups(supportGroupList);
            } else {
                status = 1;
            }
        }
        for (OverviewService item : services) {
            if (item == null) {
                continue;
            }
            if (!TextUtils.equals("roomSwitch", item.getServiceId())) {
                continue;
            }
            JSONObject data = item.getData();
            if (data == null) {
                continue;
            }
            // Changes the JSONObject held by the service in place.
            data.put("status", status);
            item.setData(data);
            break;
        }
    }

    // 存在关闭的灯组时返回2，否则返回1
    public static int getStatusFromSupportGroups(JSONArray supportGroups) {
        int result = 1;
        for (int i = 0; i < supportGroups.size(); i++) {
            LightControlData item = supportGroups.getObject(i, LightControlData.class);
            if (item == null) {
                continue;
            }
            int currentSwitchStatus = item.getCurrentSwitchStatus();
            if (currentSwitchStatus != 0) {
                continue;
            }
            result = 2;
            Log.info(true, TAG, "getStatusFormSupportGroups currentSwitchStatus is 2");
            break;
        }
        return result;
    }

    /**
     * Converts the raw services whose IDs appear in serviceIds into OverviewService objects in
     * input order; other IDs are dropped and repeated IDs are kept. lightGroup data is enriched by
     * buildLightGroupData, other data is parsed unchanged, and each result is then reset if its
     * raw service is inactive.
     */
    public static List<OverviewService> getServicesByIds(List<SubsystemEntity.ServiceEntity> serviceList,
        List<String> serviceIds) {
        List<OverviewService> services = new ArrayList<>();
        if (CollectionUtil.isListEmpty(serviceList) || CollectionUtil.isListEmpty(serviceIds)) {
            return services;
        }
        for (SubsystemEntity.ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }
            if (!serviceIds.contains(service.getServiceId())) {
                continue;
            }
            OverviewService item = new OverviewService();
            item.setServiceId(service.getServiceId());
            if (TextUtils.equals(service.getServiceId(), "lightGroup")) {
                JSONObject data = buildLightGroupData(service.getData());
                item.setData(data);
            } else {
                JSONObject data = JsonUtil.parseObject(service.getData());
                item.setData(data);
            }
            resetInactiveServiceState(service, item);
            services.add(item);
        }
        return services;
    }

    /**
     * 服务未激活时将其播放或开关状态置为0
     *
     * @param service 子系统服务
     * @param item    总览服务
     */
    public static void resetInactiveServiceState(SubsystemEntity.ServiceEntity service, OverviewService item) {
        // Any activeStatus other than 1 counts as inactive. Only fields already present are
        // overwritten, so an inactive audio player reads as not playing and inactive air
        // conditioning, purge or room switch services read as off; other services keep their data.
        if (service == null || item == null || service.getActiveStatus() == 1) {
            return;
        }
        JSONObject data = item.getData();
        if (data == null) {
            return;
        }
        if (TextUtils.equals(item.getServiceId(), "audioPlayer") && data.containsKey("playState")) {
            data.put("playState", 0);
            item.setData(data);
        }
        if ((TextUtils.equals(item.getServiceId(), "airConditioning")
                || TextUtils.equals(item.getServiceId(), "purge")) && data.containsKey("switch")) {
            data.put("switch", 0);
            item.setData(data);
        }
        if (TextUtils.equals(item.getServiceId(), "roomSwitch") && data.containsKey("on")) {
            data.put("on", 0);
            item.setData(data);
        }
    }

    /**
     * Folds the raw supportGroups array into one on/off flag per light type from
     * DeviceCapabilityConfig.TYPE_GROUP_MAP, where a type is 1 when any of its member groups has
     * current switch status 1. Example: groups {id 3, status 0} and {id 5, status 1} with a type
     * "2" listing 3 and 5 give overviewGroups [{"lightGroupId":2,"on":1}]. Types with no member
     * group present are left out. No groups, or data that does not parse, give an empty object
     * with the original fields dropped.
     */
    public static JSONObject buildLightGroupData(String dataString) {
        String supportGroup = JsonUtil.getString(dataString, "supportGroups");
        List<LightControlData> supportGroupList = JsonUtil.parseArray(supportGroup, LightControlData.class);
        if (CollectionUtil.isListEmpty(supportGroupList)) {
            return new JSONObject();
        }
        Map<String, Integer> lightGroupsMap = new HashMap<>();
        for (LightControlData groupData : supportGroupList) {
            if (groupData == null) {
                continue;
            }
            int groupId = groupData.getGroupId();
            for (Map.Entry<String, Integer[]> entry : DeviceCapabilityConfig.TYPE_GROUP_MAP.entrySet()) {
                String typeName = entry.getKey();
                Integer[] group = entry.getValue();
                if (TextUtils.isEmpty(typeName) || group == null) {
                    continue;
                }
                // 灯组不属于该类型
                if (Arrays.stream(group).noneMatch(code -> code.equals(groupId))) {
                    continue;
                }
                int currentSwitchStatus = groupData.getCurrentSwitchStatus();
                Integer status = lightGroupsMap.get(typeName);
                // An OR across the groups of one type: once a type is 1 it stays 1, otherwise it
                // takes this group's state, where only status exactly 1 counts as on.
                int isAnyOn = (status != null && status == 1) || currentSwitchStatus == 1 ? 1 : 0;
                // 设定某个类型灯是否开启
                lightGroupsMap.put(typeName, isAnyOn);
            }
        }

        JSONArray groupsOnArr = new JSONArray();
        for (Map.Entry<String, Integer> entry : lightGroupsMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            JSONObject groupsData = new JSONObject();
            // The type key is converted to the numeric lightGroupId; entry order follows the
            // HashMap, not the config.
            groupsData.put("lightGroupId", CompatUtil.parseInt(entry.getKey()));
            groupsData.put("on", entry.getValue());
            groupsOnArr.add(groupsData);
        }
        JSONObject dataObject = JsonUtil.parseObject(dataString);
        if (dataObject == null) {
            return new JSONObject();
        }
        // The original data is kept and overviewGroups is added beside it.
        dataObject.put("overviewGroups", groupsOnArr);
        return dataObject;
    }

    public static String getRoomName(SubsystemEntity subsystem) {
        if (subsystem == null) {
            return null;
        }
        if (FloorCacheManager.hasFloorCache()) {
            return getFloorNameByRoom(subsystem);
        } else {
            // Without a floor cache, the subsystem's own room name is used, and the home's room
            // table is consulted only when that name is empty.
            String roomName = subsystem.getBaseInfo().getRoomName();
            if (TextUtils.isEmpty(roomName)) {
                roomName = getRoomNameByHome(subsystem);
            }
            return roomName;
        }
    }

    /**
     * Finds the subsystem's room in its home's room table by comparing the numeric room ID as
     * text, then resolves that room's floor key to a display name; the first match wins and "" is
     * returned when nothing matches.
     */
    public static String getFloorNameByRoom(SubsystemEntity subsystem) {
        String floorName = "";
        if (subsystem == null || subsystem.getBaseInfo() == null) {
            return floorName;
        }
        List<RoomInfoTable> roomList = RoomInfoManager.getRoomInfoByHome(subsystem.getBaseInfo().getHomdId());
        for (RoomInfoTable room : roomList) {
            if (TextUtils.equals(String.valueOf(room.getRoomId()), subsystem.getBaseInfo().getRoomId())) {
                String floor = room.getFloor();
                floorName = getFloorName(floor);
                break;
            }
        }
        return floorName;
    }

    /**
     * Same room lookup as getFloorNameByRoom but without stopping, so with duplicate room IDs the
     * last match supplies the name; "" when none matches.
     */
    public static String getRoomNameByHome(SubsystemEntity subsystem) {
        String roomName = "";
        if (subsystem == null || subsystem.getBaseInfo() == null) {
            return roomName;
        }
        List<RoomInfoTable> roomList = RoomInfoManager.getRoomInfoByHome(subsystem.getBaseInfo().getHomdId());
        for (RoomInfoTable room : roomList) {
            if (TextUtils.equals(String.valueOf(room.getRoomId()), subsystem.getBaseInfo().getRoomId())) {
                roomName = room.getRoomName();
            }
        }
        return roomName;
    }

    /**
     * 根据楼层ID获取楼层名称
     *
     * @param floorId 楼层ID
     * @return 楼层名称，找不到时返回空字符串
     */
    public static String getFloorName(String floorId) {
        // Both "" and "noFloor" resolve to an empty name, as does a key missing from
        // FloorManager's list; the first entry with an equal key wins.
        if (TextUtils.isEmpty(floorId) || TextUtils.equals(floorId, "noFloor")) {
            Log.info(true, TAG, "floorId is empty or no floor");
            return "";
        }
        List<FloorEntity> floorList = FloorManager.getInstance().getFloorList();
        if (CollectionUtil.isListEmpty(floorList)) {
            return "";
        }
        String floorName = "";
        for (FloorEntity floor : floorList) {
            if (floor != null && TextUtils.equals(floor.getKey(), floorId)) {
                floorName = floor.getFloorName();
                break;
            }
        }
        return floorName;
    }

    /**
     * For each room with energy data, either appends a battery category to the room already in
     * roomList with the same ID, or appends a new room on this floor holding only that battery
     * category. Example: energy for rooms A and B with roomList holding only A gives A an extra
     * battery category and adds B. The new room's cfg ID is looked up like any other, so it joins
     * floor aggregates only when it is in the layout.
     */
    public static void addEnergyRooms(String floor, List<RoomCategoryData> roomList) {
        Map<String, List<EnergyInfo>> allBattery = groupEnergyByRoom(floor);
        for (Map.Entry<String, List<EnergyInfo>> singleBattery : allBattery.entrySet()) {
            if (singleBattery == null) {
                continue;
            }
            String roomId = singleBattery.getKey();
            List<EnergyInfo> energyList = singleBattery.getValue();
            boolean isRoomHad = false;
            for (RoomCategoryData room : roomList) {
                if (TextUtils.equals(roomId, room.getRoomId())) {
                    isRoomHad = true;
                    addBatteryCategory(energyList, room.getCategoryStatus());
                    break;
                }
            }
            if (isRoomHad) {
                continue;
            }
            RoomCategoryData roomStatus = new RoomCategoryData();
            roomStatus.setFloor(floor);
            roomStatus.setFloorId(floor);
            roomStatus.setRoomId(roomId);
            roomStatus.setRoomCfgId(getRoomCfgId(roomId));
            roomStatus.setRoomName(getEnergyRoomName(energyList));
            List<CategoryData> deviceStatus = new ArrayList<>();
            addBatteryCategory(energyList, deviceStatus);
            roomStatus.setCategoryStatus(deviceStatus);
            roomList.add(roomStatus);
        }
    }

    /**
     * Groups the floor's energy entries by room ID, dropping null entries and those without a room
     * ID; an empty or missing list gives an empty map, never null.
     */
    public static ConcurrentHashMap<String, List<EnergyInfo>> groupEnergyByRoom(String floorId) {
        List<EnergyInfo> energyInfoList = FloorCacheManager.getEnergyInfoByFloorId(floorId);
        ConcurrentHashMap<String, List<EnergyInfo>> energyRoomMap = new ConcurrentHashMap<>();
        if (CompatUtil.isEmpty(energyInfoList)) {
            Log.warn(true, TAG, "energyInfoList is null");
            return energyRoomMap;
        }
        for (EnergyInfo energyInfo : energyInfoList) {
            if (energyInfo == null) {
                Log.warn(true, TAG, "energyInfo is null");
                continue;
            }
            String roomId = energyInfo.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                Log.warn(true, TAG, "energyInfo no roomId");
                continue;
            }
            energyRoomMap.computeIfAbsent(roomId, item -> new ArrayList<>()).add(energyInfo);
        }
        return energyRoomMap;
    }

    /**
     * Uses the room name of the first non-null entry; all entries share the room ID they were
     * grouped by.
     */
    public static String getEnergyRoomName(List<EnergyInfo> energyInfoList) {
        if (CollectionUtil.isListEmpty(energyInfoList)) {
            return "";
        }
        EnergyInfo energyInfo = energyInfoList.stream()
            .filter(Objects::nonNull)
            .findFirst()
            .orElse(null);
        if (energyInfo != null) {
            return energyInfo.getRoomName();
        }
        return "";
    }

    /**
     * Wraps all of a room's energy entries into one "battery" category holding a single "battery"
     * service, whose data carries the full list and a level that buildBatteryStatus reads.
     * Example: alarm values [0, 1] give level 1, [0, 0] give level 0. An empty list adds nothing.
     */
    public static void addBatteryCategory(List<EnergyInfo> energyInfoList, List<CategoryData> deviceStatus) {
        if (CollectionUtil.isListEmpty(energyInfoList)) {
            return;
        }
        CategoryData battery = new CategoryData();
        battery.setCategory("battery");
        OverviewService batteryService = new OverviewService();
        batteryService.setServiceId("battery");
        JSONObject value = new JSONObject();
        value.put("batteryInfo", energyInfoList);
        // Only an alarm value of exactly 1 raises the level.
        value.put("level", energyInfoList.stream().anyMatch(item -> isEnergyAlarm(item)) ? 1 : 0);
        batteryService.setData(value);
        List<OverviewService> services = new ArrayList<>();
        services.add(batteryService);
        battery.setServices(services);
        deviceStatus.add(battery);
    }

    private static boolean isEnergyAlarm(EnergyInfo energyInfo) {
        return energyInfo != null && energyInfo.getAlarm() == 1;
    }

    /**
     * Same shape as addBatteryCategory for filter elements: one "filterElement" category with one
     * service holding the list and level 1 when any entry's alarm is 1, the field
     * buildFilterElementStatus reads. An empty list adds nothing.
     */
    public static void addFilterElementCategory(List<FilterElementInfo> roomFilter, List<CategoryData> categoryData) {
        if (CollectionUtil.isListEmpty(roomFilter)) {
            return;
        }
        CategoryData filterStatus = new CategoryData();
        filterStatus.setCategory("filterElement");
        OverviewService filterService = new OverviewService();
        filterService.setServiceId("filterElement");
        JSONObject value = new JSONObject();
        value.put("filterElementList", roomFilter);
        value.put("level", roomFilter.stream().anyMatch(item -> isFilterAlarm(item)) ? 1 : 0);
        filterService.setData(value);
        List<OverviewService> services = new ArrayList<>();
        services.add(filterService);
        filterStatus.setServices(services);
        categoryData.add(filterStatus);
    }

    /**
     * Groups the floor's filter entries by room ID, dropping null entries and those without a room
     * ID; the result is empty, not null, when the floor has no filter data.
     */
    public static ConcurrentHashMap<String, List<FilterElementInfo>> groupFilterByRoom(String floor) {
        List<FilterElementInfo> filterElementList = FloorCacheManager.getFilterInfoByFloorId(floor);
        ConcurrentHashMap<String, List<FilterElementInfo>> filterMap = new ConcurrentHashMap<>();
        if (CompatUtil.isEmpty(filterElementList)) {
            Log.warn(true, TAG, "filterElementList is null");
            return filterMap;
        }
        for (FilterElementInfo filterElementInfo : filterElementList) {
            if (filterElementInfo == null) {
                Log.warn(true, TAG, "filterElement is null");
                continue;
            }
            String roomId = filterElementInfo.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                Log.warn(true, TAG, "filterElementInfo no roomId");
                continue;
            }
            filterMap.computeIfAbsent(roomId, item -> new ArrayList<>()).add(filterElementInfo);
        }
        return filterMap;
    }

    private static boolean isFilterAlarm(FilterElementInfo filterElementInfo) {
        return filterElementInfo != null && filterElementInfo.getAlarm() == 1;
    }

    /**
     * 获取房间布局配置ID
     *
     * @param roomId 房间ID
     * @return roomCfgId
     */
    public static String getRoomCfgId(String roomId) {
        // Looks the room up in the overview layout of the current full-house home and returns the
        // first entry with a non-empty cfg ID whose room ID equals the argument; a missing layout,
        // an empty room list or no match gives "".
        String homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        OverviewLayoutInfo overviewLayoutInfo = HouseOverviewPluginManager.getOverviewLayoutInfo(homeId);
        if (overviewLayoutInfo == null || CollectionUtil.isListEmpty(overviewLayoutInfo.getRoomList())) {
            Log.error(true, TAG, "getRoomList is empty");
            return "";
        }
        List<RoomCfgList> cfgIds = overviewLayoutInfo.getRoomList();
        String verRoomCfgId = "";
        for (RoomCfgList cfg : cfgIds) {
            if (cfg == null) {
                continue;
            }
            String curRoomCfgId = cfg.getRoomCfgId();
            if (TextUtils.isEmpty(curRoomCfgId)) {
                Log.info(true, TAG, "roomCfgId is empty");
                continue;
            }
            String rid = cfg.getRoomId();
            if (rid.equals(roomId)) {
                verRoomCfgId = curRoomCfgId;
                break;
            }
        }
        return verRoomCfgId;
    }

    /**
     * 根据指定的品类名称过滤出对应的品类数据列表
     *
     * @param roomlist     房间品类状态数据列表
     * @param categoryName 需要过滤的品类名称
     * @return 符合条件的品类数据列表，如果所有参数都无效或没有匹配项，则返回空列表
     */
    public static List<CategoryData> filterCategoriesByName(
        List<RoomCategoryData> roomlist, String categoryName) {
        // Flattens every room's CategoryData whose category equals categoryName into one list,
        // skipping rooms with an empty cfg ID. Example: room A (cfg "x", with lighting and purge)
        // and room B (cfg "", with lighting) filtered by "lighting" give only A's lighting entry.
        List<CategoryData> result = new ArrayList<>();
        if (CollectionUtil.isListEmpty(roomlist) || TextUtils.isEmpty(categoryName)) {
            return result;
        }
        for (RoomCategoryData roomStatus : roomlist) {
            if (roomStatus == null || TextUtils.isEmpty(roomStatus.getRoomCfgId())) {
                continue;
            }
            List<CategoryData> categoryStatus = roomStatus.getCategoryStatus();
            if (CollectionUtil.isListEmpty(categoryStatus)) {
                continue;
            }
            categoryStatus.forEach(item -> collectCategoryByName(categoryName, result, item));
        }

        return result;
    }

    private static void collectCategoryByName(String categoryName, List<CategoryData> result, CategoryData horseItem) {
        // Exact, case-sensitive match on the category name.
        if (!TextUtils.equals(horseItem.getCategory(), categoryName)) {
            return;
        }
        result.add(horseItem);
    }

    /**
     * 构建楼层状态对象，包含楼层基本信息及其品类状态
     *
     * 该方法根据提供的楼层ID和房间品类状态列表构建一个FloorStatus对象。
     * 它将每个房间的品类状态按品类聚合，并构建相应的楼层品类状态信息。
     *
     * @param floor      楼层ID，表示所属楼层的唯一标识
     * @param roomlist   房间品类状态数据列表，包含该楼层所有房间的品类状态
     * @return 楼层状态对象
     */
    public static FloorStatus buildFloorStatus(String floor, List<RoomCategoryData> roomlist) {
        // floorId and floor hold the same key, and the name comes from getFloorName. Each builder
        // receives only its own category's entries; categories with no entries, and builders
        // returning null, leave no trace. An empty room list returns the status without any
        // category list set.
        FloorStatus status = new FloorStatus();
        status.setFloorId(floor);
        status.setFloor(floor);
        status.setFloorName(getFloorName(floor));
        if (CollectionUtil.isListEmpty(roomlist)) {
            Log.warn(true, TAG, "getSingleFloorStatus is empty");
            return status;
        }

        List<FloorCategoryStatus> categoryStatusList = new ArrayList<>();
        Map<String, FloorStatusBuilder> builders = CATEGORY_BUILDERS;
        if (builders != null && builders.entrySet() != null) {
            for (Map.Entry<String, FloorStatusBuilder> entry : builders.entrySet()) {
                List<CategoryData> categories = filterCategoriesByName(roomlist, entry.getKey());
                if (CollectionUtil.isListEmpty(categories)) {
                    continue;
                }
                FloorCategoryStatus single = entry.getValue().build(categories);
                if (single != null) {
                    categoryStatusList.add(single);
                }
            }
        }
        status.setCategoryStatus(categoryStatusList);
        return status;
    }

    /**
     * 从房间品类状态列表中构建灯光品类的状态信息
     * 统计灯光的开启数量和总数量，并生成成侧边栏状态使用的数据结构。
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含灯光状态信息的FloorCategoryStatus对象，如果不存在有效灯光数据则返回null
     */
    public static FloorCategoryStatus buildLightingStatus(List<CategoryData> roomlist) {
        // Counts by the raw roomSwitch "on" field, not by the status adjustRoomSwitchStatus
        // derives. Example: three lighting entries with on 1, 0 and 1 give openNumber 2, total 3,
        // switch "1".
        return buildSwitchStatus(roomlist, "lighting", "roomSwitch/on");
    }

    /**
     * Forwarder bound in CATEGORY_BUILDERS; the other private forwarders below work the same way.
     */
    private static FloorCategoryStatus buildAirConditioningStatusAlt(List<CategoryData> roomlist) {
        return buildAirConditioningStatus(roomlist);
    }

    /**
     * 从房间品类状态列表中构建空调品类的状态信息
     *
     * 统计空调的开启数量和总数量，并生成成侧边栏状态使用的数据结构。
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含空调状态信息的FloorCategoryStatus对象，如果不存在有效空调数据则返回null
     */
    public static FloorCategoryStatus buildAirConditioningStatus(List<CategoryData> roomlist) {
        return buildSwitchStatus(roomlist, "airConditioning", "airConditioning/switch");
    }

    private static FloorCategoryStatus buildPurgeStatusAlt(List<CategoryData> roomlist) {
        return buildPurgeStatus(roomlist);
    }

    /**
     * 从房间品类状态列表中构建空气净化品类的状态信息
     *
     * 统计空气净化的开启数量和总数量，并生成成侧边栏状态使用的数据结构
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含空气净化状态信息的FloorCategoryStatus对象，如果不存在有效数据则返回null
     */
    public static FloorCategoryStatus buildPurgeStatus(List<CategoryData> roomlist) {
        return buildSwitchStatus(roomlist, "purge", "purge/switch");
    }

    private static FloorCategoryStatus buildMusicStatus(List<CategoryData> roomlist) {
        return buildMusicPlayStatus(roomlist);
    }

    /**
     * Gives playState 1 when any entry's audioPlayer playState is exactly 1, otherwise 0; other
     * values count as not playing. Unlike buildSwitchStatus, it returns an entry even when no
     * entry carries audio data, so music shows on any floor that has music categories.
     */
    public static FloorCategoryStatus buildMusicPlayStatus(List<CategoryData> roomlist) {
        if (CollectionUtil.isListEmpty(roomlist)) {
            return null;
        }
        // Splitting the constant gives the service ID and field name in the same
        // "serviceId/dataKey" form the other builders take.
        String[] segments = "audioPlayer/playState".split("/");
        if (segments.length < 2) {
            return null;
        }
        int result = 0;
        String serviceId = segments[0];
        String dataName = segments[1];
        for (CategoryData room : roomlist) {
            if (room == null) {
                continue;
            }
            int playState = getIntData(room.getServices(), serviceId, dataName);
            if (playState != 1) {
                continue;
            }
            // There is no break, but once set the result stays 1, so later entries do not change
            // it.
            result = 1;
        }
        FloorCategoryStatus status = new FloorCategoryStatus();
        status.setCategory("music");
        JSONObject data = new JSONObject();
        data.put("playState", result);
        status.setData(data);
        return status;
    }

    private static FloorCategoryStatus buildAirQualityStatusAlt(List<CategoryData> roomlist) {
        return buildAirQualityStatus(roomlist);
    }

    /**
     * 从房间品类状态列表中构建空气质量品类的状态信息
     * 统计空气质量的模式，并生成成侧边栏状态使用的数据结构
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含空气质量状态信息的FloorCategoryStatus对象，如果不存在有效空气质量数据则返回null
     */
    public static FloorCategoryStatus buildAirQualityStatus(List<CategoryData> roomlist) {
        // Reduces the rooms' airQuality "mode" values to one floor mode by priority: "1" wins and
        // ends the scan, "2" beats "3", and "3" is used only when nothing else was seen. Values
        // other than these three are ignored. With no recognized value the category is dropped by
        // returning null.
        if (CollectionUtil.isListEmpty(roomlist)) {
            return null;
        }
        String[] labelInfo = "airQuality/mode".split("/");
        if (labelInfo.length < 2) {
            return null;
        }
        String serviceId = labelInfo[0];
        String mode = labelInfo[1];
        // -99 marks that no recognized mode has been seen yet.
        int result = -99;
        for (CategoryData room : roomlist) {
            if (room == null) {
                continue;
            }
            String airQualityMode = getServiceStringData(room.getServices(), serviceId, mode);
            if (TextUtils.isEmpty(airQualityMode)) {
                continue;
            }
            switch (airQualityMode) {
                case "1":
                    result = 1;
                    break;
                case "2":
                    result = 2;
                    break;
                case "3":
                    // A "3" fills only an empty result, while a later "2" replaces an earlier "3".
                    // Examples: ["3","2"] gives 2, ["2","3"] gives 2, ["3","1","2"] stops at 1.
                    result = (result == -99) ? 3 : result;
                    break;
                default:
                    break;
            }

            if (result == 1) {
                // 模式为1时不再继续查找
                break;
            }
        }
        if (result == -99) {
            return null;
        }
        JSONObject data = new JSONObject();
        data.put("mode", result);
        FloorCategoryStatus status = new FloorCategoryStatus();
        status.setCategory("airQuality");
        status.setData(data);
        return status;
    }

    private static FloorCategoryStatus buildBatteryStatusAlt(List<CategoryData> roomlist) {
        return buildBatteryStatus(roomlist);
    }

    /**
     * 从房间品类状态列表中构建电池品类的状态信息
     * 电池状态主要看是否有告警信息，并生成成侧边栏状态使用的数据结构。
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含电池状态信息的FloorCategoryStatus对象，如果列表为空则返回null
     */
    public static FloorCategoryStatus buildBatteryStatus(List<CategoryData> roomlist) {
        return buildLevelStatus(roomlist, "battery", "battery/level");
    }

    private static FloorCategoryStatus buildFilterStatusAlt(List<CategoryData> roomlist) {
        return buildFilterElementStatus(roomlist);
    }

    /**
     * 从房间品类状态列表中构建滤芯品类的状态信息
     * 滤芯状态主要看是否有告警信息，并生成成侧边栏状态使用的数据结构。
     *
     * @param roomlist 房间品类状态数据列表
     * @return 返回包含滤芯状态信息的FloorCategoryStatus对象，如果列表为空则返回null
     */
    public static FloorCategoryStatus buildFilterElementStatus(List<CategoryData> roomlist) {
        return buildLevelStatus(roomlist, "filterElement", "filterElement/level");
    }

    /**
     * 从房间品类状态列表中构建指定品类的状态信息
     * 通过serviceAndField判断是否有房间的指定字段值为1，并生成成侧边栏状态使用的数据结构
     *
     * @param roomlist        房间品类状态数据列表
     * @param category        品类名称
     * @param serviceAndField 需要统计的字段信息，格式为"serviceId/dataKey"
     * @return 返回包含指定品类状态信息的FloorCategoryStatus对象，如果参数无效则返回null
     */
    public static FloorCategoryStatus buildLevelStatus(List<CategoryData> roomlist, String category,
        String serviceAndField) {
        // Sets level 1 when any entry's field is exactly 1, else 0. For a non-empty list it
        // returns an entry even when no entry carries the service, in which case the level is 0.
        // Example: levels [0, 1, 0] give {"level":1}.
        if (CollectionUtil.isListEmpty(roomlist) || TextUtils.isEmpty(serviceAndField)) {
            return null;
        }
        String[] splitStr = serviceAndField.split("/");
        if (splitStr.length < 2) {
            return null;
        }
        // Counts nothing; it only flags whether some entry is at level 1.
        int has = 0;
        String serviceId = splitStr[0];
        String dataKey = splitStr[1];
        for (CategoryData room : roomlist) {
            if (room == null) {
                continue;
            }
            int level = getIntData(room.getServices(), serviceId, dataKey);
            if (level == 1) {
                has = 1;
            }
        }
        FloorCategoryStatus status = new FloorCategoryStatus();
        status.setCategory(category);
        JSONObject data = new JSONObject();
        data.put("level", has);
        status.setData(data);
        return status;
    }

    /**
     * 从房间品类状态列表中构建指定品类的状态信息
     * 通过serviceAndField统计指定字段统计打开关闭状态，并生成成侧边栏状态使用的数据结构
     *
     * @param roomlist 房间品类状态数据列表
     * @param category 品类名称
     * @param serviceAndField 需要统计的字段信息，格式为"serviceId/dataKey"
     * @return 返回包含指定品类状态信息的FloorCategoryStatus对象，如果不存在有效数据则返回null
     */
    public static FloorCategoryStatus buildSwitchStatus(List<CategoryData> roomlist, String category,
        String serviceAndField) {
        // total counts entries whose field is present and non-empty, on counts entries whose text
        // is exactly "1". Example: values "1", "0" and a missing field give openNumber 1, total 2,
        // switch "1". With no entry carrying the field it returns null and the category is
        // dropped. The switch value is stored as a string, unlike the counts.
        if (CollectionUtil.isListEmpty(roomlist) || TextUtils.isEmpty(serviceAndField)) {
            return null;
        }
        String[] splitStr = serviceAndField.split("/");
        if (splitStr.length < 2) {
            return null;
        }
        String serviceId = splitStr[0];
        String dataKey = splitStr[1];
        int total = 0;
        int on = 0;
        for (CategoryData room : roomlist) {
            if (room == null) {
                continue;
            }
            String isOn = getServiceStringData(room.getServices(), serviceId, dataKey);
            if (TextUtils.isEmpty(isOn)) {
                continue;
            }
            total++;
            if (TextUtils.equals(isOn, "1")) {
                on++;
            }
        }
        if (total == 0) {
            return null;
        }
        FloorCategoryStatus status = new FloorCategoryStatus();
        status.setCategory(category);
        JSONObject data = new JSONObject();
        data.put("openNumber", on);
        data.put("total", total);
        data.put("switch", on < 1 ? "0" : "1");
        status.setData(data);
        return status;
    }

    /**
     * 获取房间品类状态Map，用于构建楼层或房间级别的品类状态信息
     *
     * @param floor 楼层key
     * @return 返回房间品类状态映射表，包含按品类分类的状态信息
     */
    public static Map<String, List<String>> getFloorRoomStatusCategoryMap(String floor) {
        // Pipeline: the supported categories become subsystem types, the floor's cached subsystems
        // are grouped by those types, and fillCategoryMap turns each group into a category mapped
        // to the sorted names of rooms whose status field is 1. Any empty stage returns an empty
        // map.
        Map<String, List<String>> categoryMap = new HashMap<>();
        HashSet<String> subsystemTypeList = getSubsystemTypeList();

        if (subsystemTypeList.isEmpty()) {
            Log.warn(true, TAG, "getFloorOrRoomStatusCategoryMap subsystemTypeList is empty");
            return categoryMap;
        }
        Map<String, List<SubsystemEntity>> subsystemTypeMap = groupSubsystemsByType(subsystemTypeList, floor);
        if (subsystemTypeMap.isEmpty()) {
            Log.warn(true, TAG, "getFloorOrRoomStatusCategoryMap subsystemTypeMap is empty");
            return categoryMap;
        }
        fillCategoryMap(subsystemTypeMap, categoryMap);
        if (categoryMap.isEmpty()) {
            // The grouped subsystems are dumped only when grouping succeeded but no room matched.
            Log.debug(true, TAG, "getFloorOrRoomStatusCategoryMap subsystemTypeMap:", JSON.toJSONString(subsystemTypeMap));
        }
        return categoryMap;
    }

    /**
     * 获取支持状态展示的品类对应的子系统类型
     *
     * @return 子系统类型集合
     */
    @NonNull
    public static HashSet<String> getSubsystemTypeList() {
        // Translates DeviceCapabilityConfig.SUB_CATEGORIES into subsystem types; duplicates
        // collapse, so airConditioning, purge and airQuality together add only "environment".
        // Categories with no mapping are ignored.
        HashSet<String> typeSet = new HashSet<>();
        for (String category : DeviceCapabilityConfig.SUB_CATEGORIES) {
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            String type = TYPE_TO_CATEGORY.get(category);
            if (!TextUtils.isEmpty(type)) {
                typeSet.add(type);
            }
        }
        return typeSet;
    }

    /**
     * Only the lighting, environment and entertainment types produce entries; an environment group
     * produces both an airConditioning and a purge list. Each type appears once as a key of the
     * grouped map, so each category is filled by one call at most.
     */
    public static void fillCategoryMap(Map<String, List<SubsystemEntity>> subsystemTypeMap,
        Map<String, List<String>> categoryMap) {
        for (Map.Entry<String, List<SubsystemEntity>> entry : subsystemTypeMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String type = entry.getKey();
            List<SubsystemEntity> subsystemList = entry.getValue();
            if (TextUtils.isEmpty(type) || CollectionUtil.isListEmpty(subsystemList)) {
                // 查询不到任何品类，不处理
                continue;
            }
            List<String> roomNameList = null;
            String category = null;
            if (TextUtils.equals(type, "lighting")) {
                category = "lighting";
                roomNameList = collectMatchingRoomNames(category, subsystemList, "roomSwitch/on");
            } else if (TextUtils.equals(type, "environment")) {
                category = "airConditioning";
                roomNameList = collectMatchingRoomNames(category, subsystemList, "airConditioning/switch");
                // Runs before the emptiness check below, so purge rooms are collected even when no
                // air conditioning is on.
                addPurgeCategories(subsystemList, categoryMap);
            } else if (TextUtils.equals(type, "entertainment")) {
                category = "music";
                roomNameList = collectMatchingRoomNames(category, subsystemList, "audioPlayer/playState");
            }
            if (roomNameList == null || roomNameList.isEmpty() || TextUtils.isEmpty(category)) {
                continue;
            }
            categoryMap.computeIfAbsent(category, list -> new ArrayList<>()).addAll(roomNameList);
        }
    }

    public static void addPurgeCategories(List<SubsystemEntity> subsystemList,
                                           Map<String, List<String>> categoryMap) {
        String category = "purge";
        // Same as the airConditioning branch of fillCategoryMap but reads the purge service's
        // "switch" field; nothing is added when no purge is on.
        List<String> roomNameList = collectMatchingRoomNames(category, subsystemList, "purge/switch");

        if (roomNameList == null || roomNameList.isEmpty() || TextUtils.isEmpty(category)) {
            return;
        }
        categoryMap.computeIfAbsent(category, list -> new ArrayList<>()).addAll(roomNameList);
    }

    /* 根据品类和状态字段，聚合状态为1的房间显示名列表  */
    public static List<String> collectMatchingRoomNames(
            String categoryName,
            List<SubsystemEntity> subsystemList,
            String serviceAndField) {

        // 使用 HashSet 自动去重
        HashSet<String> matchedRoomNamesSet = new HashSet<>();
        // Keeps subsystems that carry the category's services and whose serviceId/dataName field
        // is exactly 1, collecting their names through getRoomName and skipping empty names. The
        // result holds distinct names in String order. Example: matching names "Study", "Bed",
        // "Study" give ["Bed", "Study"]. Invalid arguments or a field spec without a "/" give an
        // empty list.
        if (CollectionUtil.isListEmpty(subsystemList) || TextUtils.isEmpty(serviceAndField)
                || TextUtils.isEmpty(categoryName)) {
            return new ArrayList<>();
        }
        String[] serviceAndFieldSplit = serviceAndField.split("/");
        if (serviceAndFieldSplit.length < 2) {
            return new ArrayList<>();
        }

        String serviceId = serviceAndFieldSplit[0];
        String dataName = serviceAndFieldSplit[1];
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                continue;
            }

            // The lookup depends only on categoryName, though it runs for each subsystem.
            List<String> serviceIds = CATEGORY_SERVICE_IDS.get(categoryName);
            if (CollectionUtil.isListEmpty(serviceIds)) {
                continue;
            }
            List<OverviewService> services = getServicesByIds(subsystem.getServices(), serviceIds);
            if (services.isEmpty()) {
                // 品类对应的服务不存在，跳过此子系统
                continue;
            }
            // The field is read after resetInactiveServiceState, so an inactive service does not
            // count; for lighting this is "on", as adjustRoomSwitchStatus is not called on this
            // path.
            int statusCode = getIntData(services, serviceId, dataName);
            if (statusCode == 1) {
                String roomNames = getRoomName(subsystem);
                if (!TextUtils.isEmpty(roomNames)) {
                    matchedRoomNamesSet.add(roomNames);
                }
            }
        }
        return matchedRoomNamesSet.stream().sorted().collect(Collectors.toList());
    }

    /**
     * 控制楼层内所有房间的某类品类
     *
     * @param category 子系统类型
     * @param data     控制数据
     * @param callback 返回结果回调
     */
    public static void controlFloorCategory(String category, ControlData data, EnvironmentViewCallback callback) {
        // Here category is a subsystem type, as controlSystem passes it. A null callback returns
        // silently, invalid arguments report -2 and a floor without rooms reports -1. Otherwise
        // every room is controlled and the callback reports once, when all rooms have been
        // counted: 0 only if every room succeeded, else -3. A null room is counted without
        // success.
        if (callback == null) {
            Log.warn(true, TAG, "controlFloorCategory callback is null");
            return;
        }
        if (TextUtils.isEmpty(category) || data == null) {
            Log.warn(true, TAG, "controlFloorCategory param is invalid");
            callback.onResult(-2, "", null);
            return;
        }
        List<RoomInfoTable> floorRooms = getFloorRoomInfos(data.getFloorId());
        if (CollectionUtil.isListEmpty(floorRooms)) {
            Log.warn(true, TAG, "controlFloorCategory rooms is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        int size = floorRooms.size();
        // Shared by all room callbacks; atomic increments keep each reply counted exactly once
        // wherever the callback runs.
        AtomicInteger totalCount = new AtomicInteger(0);
        AtomicInteger successCount = new AtomicInteger(0);
        for (RoomInfoTable room : floorRooms) {
            if (room == null) {
                totalCount.addAndGet(1);
                continue;
            }
            controlSingleRoomCategory(category, room, data, (errorCode, errorMsg, payLoad) -> {
                if (errorCode == 0) {
                    successCount.addAndGet(1);
                }
                // Only the reply that brings the count to the number of rooms reports to the
                // caller.
                if (totalCount.incrementAndGet() != size) {
                    return;
                }
                Log.info(true, TAG, "controlFloorCategory callback, totalCount ", totalCount.get(),
                        ", successCount ", successCount.get(), ", floor ", data.getFloorId());
                callback.onResult(successCount.get() == size ? 0 : -3, "ok", null);
            });
        }
    }

    /**
     * 获取某个楼层的房间列表
     *
     * @param floor 楼层标识
     * @return 房间列表，家庭内房间都没有楼层属性时返回所有房间
     */
    public static List<RoomInfoTable> getFloorRoomInfos(String floor) {
        // A null floor gives an empty list, but an empty string is a valid floor value. When no
        // room of the current home has a floor attribute, every room is returned whatever floor
        // was asked for; otherwise only rooms whose floor attribute equals the argument.
        if (floor == null) {
            Log.warn(true, TAG, "getFloorRoomInfos param is invalid");
            return new ArrayList<>();
        }
        String homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        CopyOnWriteArrayList<RoomInfoTable> roomInfoByHome = RoomInfoManager.getRoomInfoByHome(homeId);
        if (CollectionUtil.isListEmpty(roomInfoByHome)) {
            return new ArrayList<>();
        }

        // 没有楼层属性标签就取所有房间
        if (!roomInfoByHome.stream().anyMatch(item -> hasFloor(item))) {
            return roomInfoByHome;
        }

        List<RoomInfoTable> floorRoomInfos = new ArrayList<>();
        for (RoomInfoTable room : roomInfoByHome) {
            if (room == null) {
                continue;
            }
            String floorAttr = room.getFloor();
            // Once some room has a floor, rooms whose floor attribute is null never match, not
            // even for an empty floor argument.
            if (!TextUtils.equals(floorAttr, floor)) {
                continue;
            }
            floorRoomInfos.add(room);
        }
        return floorRoomInfos;
    }

    private static boolean hasFloor(RoomInfoTable item) {
        return item.getFloor() != null;
    }

    /**
     * Sends each service of the control data as a separate command to the room's subsystem of the
     * given type. A null callback returns silently, and invalid arguments or an empty service list
     * report -2. When the room has no such subsystem, or the subsystem lacks a home or instance
     * ID, it reports 0 with a message instead of failing, which lets a floor-wide call still
     * succeed.
     */
    public static void controlSingleRoomCategory(String category, RoomInfoTable roomInfo, ControlData data,
        EnvironmentViewCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "controlSingleRoomCategory callback is null");
            return;
        }
        if (TextUtils.isEmpty(category) || roomInfo == null || data == null || CompatUtil.isEmpty(data.getService())) {
            Log.warn(true, TAG, "controlSingleRoomCategory param is invalid");
            callback.onResult(-2, "", null);
            return;
        }
        // The numeric room ID is passed as text together with the subsystem type.
        SubsystemEntity system = FloorCacheManager.getSubsystemByRoom(category, String.valueOf(roomInfo.getRoomId()));
        if (system == null || system.getBaseInfo() == null ||
            TextUtils.isEmpty(system.getBaseInfo().getHomdId()) ||
            TextUtils.isEmpty(system.getBaseInfo().getInstanceId())) {
            callback.onResult(0, "No need for control", null);
            return;
        }

        // Each service sends its own command; entries with no params count as done and notify
        // when they are the last to be counted.
        int size = data.getService().size();
        String homeId = system.getBaseInfo().getHomdId();
        String instanceId = system.getBaseInfo().getInstanceId();
        AtomicInteger totalCount = new AtomicInteger(0);
        AtomicInteger successCount = new AtomicInteger(0);
        for (SubsystemEntity.ServiceEntity serviceData : data.getService()) {
            // getControlParams returns null for a null entry or one without a service ID or data
            // map, so such entries take the path below.
            String params = getControlParams(serviceData);
            if (TextUtils.isEmpty(params)) {
                if (totalCount.incrementAndGet() == size) {
                    notifySingleRoomControlResult(size, totalCount, successCount, roomInfo, callback);
                }
                continue;
            }
            // Every command targets the same home and subsystem instance; only error code 0 counts
            // as success.
            HomeManager2.controlHomeSubSystem(homeId, instanceId, params, (errorCode, msg, payLoad) -> {
                if (errorCode == 0) {
                    successCount.addAndGet(1);
                }
                if (totalCount.incrementAndGet() == size) {
                    notifySingleRoomControlResult(size, totalCount, successCount, roomInfo, callback);
                }
            });
        }
    }

    /**
     * Builds the JSON for one service command. Example: serviceId "airConditioning" with data
     * {"switch":1} gives {"sid":"airConditioning","data":{"switch":1}}; serviceId "music" with an
     * empty map gives {"sid":"audioPlayer","data":{"playState":2}}. A null entry, an empty ID or a
     * null data map give null.
     */
    public static String getControlParams(SubsystemEntity.ServiceEntity serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getControlParams service is null");
            return null;
        }
        String serviceId = serviceData.getServiceId();
        Map<String, Object> data = serviceData.getDataMap();
        if (TextUtils.isEmpty(serviceId) || data == null) {
            Log.warn(true, TAG, "getControlParams sid or dataMap is invalid");
            return null;
        }
        // 音乐品类转换为audioPlayer服务控制
        if (serviceId.equals("music")) {
            // The playState is written into the data map taken from the service entry before it is
            // serialized.
            data.put("playState", 2);
            serviceId = "audioPlayer";
        }
        Map<String, Object> serviceMap = new HashMap<>();
        serviceMap.put("sid", serviceId);
        serviceMap.put("data", data);
        return JsonUtils3.toJsonStringAny(serviceMap);
    }

    public static void notifySingleRoomControlResult(int needCall, AtomicInteger totalCount,
        AtomicInteger successCount, RoomInfoTable room, EnvironmentViewCallback callback) {
        // The completion check runs on the pool; callers invoke this only from the thread that
        // reached the final count, so the callback fires once.
        ThreadPoolUtil.execute(() -> {
            // The count is checked again on the pool thread before the callback runs.
            if (totalCount.get() != needCall) {
                return;
            }
            Log.info(true, TAG, "controlSingleRoomCategory callback, totalCount ", totalCount.get(),
                ", successCount ", successCount.get(), ", roomName ", StringUtils2.maskText(room.getRoomName()));
            // Entries skipped for empty params are counted but never add to successCount, so any
            // such entry makes the result -3.
            callback.onResult(successCount.get() == needCall ? 0 : -3, "ok", null);
        });
    }

    /**
     * 楼层品类控制
     *
     * @param dataList 品类数据列表
     * @param callback 获取结果回调
     */
    public static void controlFloorList(String dataList, EnvironmentViewCallback callback) {
        // Parses the request into ControlData entries and runs each through controlSystem;
        // unparsable or empty input reports -1, and a null callback returns silently. The callback
        // reports once after every entry has been counted: 0 when all succeeded, else -3, with
        // null entries counted without success.
        Log.info(true, TAG, "floorControl start");

        if (callback == null) {
            Log.warn(true, TAG, "floorControl callback is null");
            return;
        }

        List<ControlData> data = JsonUtil.parseArray(dataList, ControlData.class);
        if (CollectionUtil.isListEmpty(data)) {
            Log.warn(true, TAG, "floorControl dataList is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        int size = data.size();
        AtomicInteger totalCount = new AtomicInteger(0);
        AtomicInteger successCount = new AtomicInteger(0);
        for (ControlData floor : data) {
            if (floor == null) {
                totalCount.addAndGet(1);
                continue;
            }
            controlSystem(floor, (errorCode, msg, payLoad) -> {
                if (errorCode == 0) {
                    successCount.addAndGet(1);
                }
                if (totalCount.incrementAndGet() != size) {
                    return;
                }
                Log.info(true, TAG, "floorControl callback, totalCount ", totalCount.get(), ", successCount ",
                    successCount.get(), ", category ", floor.getCategory());
                callback.onResult(successCount.get() == size ? 0 : -3, "ok", null);
            });
        }
        // Reporting happens right after dispatch, without waiting for the control results.
        HomeDashboardBi.reportDeviceControl(data);
    }

    /**
     * Translates the control category to a subsystem type through TYPE_TO_CATEGORY, for example
     * "purge" to "environment", and that type is what the floor and room paths receive; an unknown
     * category reports -1. Without a room ID the whole floor is controlled. With one, the room
     * must exist in the current home, and if it has a floor attribute it must equal the request's
     * floor ID: room floor "2" against request floor "1" reports -1, while a room with no floor is
     * accepted.
     */
    public static void controlSystem(ControlData data, EnvironmentViewCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "controlSystem callback is null");
            return;
        }
        if (data == null) {
            Log.warn(true, TAG, "controlSystem param is invalid");
            callback.onResult(-2, "", null);
            return;
        }
        String category = TYPE_TO_CATEGORY.get(data.getCategory());
        if (TextUtils.isEmpty(category)) {
            Log.warn(true, TAG, "controlSystem data is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        String roomId = data.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            controlFloorCategory(category, data, callback);
            return;
        }
        String homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        RoomInfoTable room = RoomInfoManager.getRoomInfoByHomeAndRoomId(homeId, roomId);
        if (room == null || (room.getFloor() != null && !TextUtils.equals(room.getFloor(), data.getFloorId()))) {
            Log.warn(true, TAG, "controlSystem room is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        controlSingleRoomCategory(category, room, data, callback);
    }

    /**
     * Returns the room name of the first non-null subsystem, or "" when the list is empty or that
     * subsystem has no base info.
     */
    public static String getFirstRoomName(List<SubsystemEntity> subsystems) {
        if (CollectionUtil.isListEmpty(subsystems)) {
            return "";
        }
        SubsystemEntity subsystem = subsystems.stream().filter(Objects::nonNull).findFirst().orElse(null);
        if (subsystem != null && subsystem.getBaseInfo() != null) {
            return subsystem.getBaseInfo().getRoomName();
        }
        return "";
    }

    /**
     * 打开房间内指定产品设备的控制页，优先选择状态为"1"的设备
     *
     * @param activity 当前页面
     * @param roomId   房间ID
     */
    public static void openRoomAirDevice(Activity activity, String roomId) {
        // Repeated taps caught by FastClickUtil are ignored. A toast is shown when the room has no
        // matching device; otherwise the first device with status "1" is opened, or the first
        // device in the list when none has that status. The chosen device travels to
        // DeviceH5CommonActivity as JSON in an intent extra, and a missing activity is only
        // logged.
        if (FastClickUtil.isFastClick()) {
            Log.warn(true, TAG, "click fast");
            return;
        }
        List<AiLifeDeviceEntity> devices = getRoomAirDevices(roomId);
        if (CollectionUtil.isListEmpty(devices)) {
            ToastUtil.showToast(R.string.scenemgr_ui_sdk_intelligent_no_advice);
            return;
        }
        AiLifeDeviceEntity device = devices.stream().filter(item -> isDeviceOnline(item)).findFirst()
            .orElse(devices.get(0));
        try {
            Intent intent = new Intent(activity, DeviceH5CommonActivity.class);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(device));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(true, TAG, "startStoreActivity: not found activity");
        }
    }

    private static boolean isDeviceOnline(AiLifeDeviceEntity device) {
        // Only the exact string "1" counts as online.
        return device != null && "1".equals(device.getStatus());
    }

    /**
     * 获取房间内产品ID在AIR_DEVICE_PROD_IDS中的设备
     *
     * @param roomId 房间ID
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getRoomAirDevices(String roomId) {
        // Filters the device list in two passes: first devices whose room ID, as text, equals
        // roomId, then those whose product ID is in AIR_DEVICE_PROD_IDS. An empty roomId, no
        // devices or no devices in the room give an immutable empty list.
        if (TextUtils.isEmpty(roomId)) {
            return Collections.emptyList();
        }
        List<AiLifeDeviceEntity> deviceList = CoapChecker.getDeviceList();
        if (CollectionUtil.isListEmpty(deviceList)) {
            return Collections.emptyList();
        }
        List<AiLifeDeviceEntity> roomDevices = new ArrayList<>();
        for (AiLifeDeviceEntity device : deviceList) {
            if (device == null || !String.valueOf(device.getRoomId()).equals(roomId)) {
                continue;
            }
            roomDevices.add(device);
        }
        if (CollectionUtil.isListEmpty(roomDevices)) {
            return Collections.emptyList();
        }
        List<AiLifeDeviceEntity> result = new ArrayList<>();
        for (AiLifeDeviceEntity device : roomDevices) {
            if (device != null && !TextUtils.isEmpty(device.getProdId())
                    && AIR_DEVICE_PROD_IDS.contains(device.getProdId().toUpperCase(Locale.ENGLISH))) {
                result.add(device);
            }
        }
        return result;
    }

    // 获取显示图标信息
    public static String getDisplayIconInfo() {
        // Sorts the configured categories into two lists: airConditioning, music and purge go to
        // statusIconList, while battery, airQuality and filterElement go to abnormalIconList; any
        // other value is ignored. Each list follows the config's order. Response shape is
        // {"errorCode":0,"result":{"statusIconList":[...],"abnormalIconList":[...]}}.
        JSONObject displayIconInfo = new JSONObject();
        displayIconInfo.put("errorCode", 0);
        JSONObject resultInfo = new JSONObject();
        List<JSONObject> statusIconList = new ArrayList<>();
        List<JSONObject> abnormalIconList = new ArrayList<>();
        for (String service : DeviceCapabilityConfig.SUB_CATEGORIES_WITHOUT_LIGHTING) {
            switch (service) {
                case "airConditioning":
                    statusIconList.add(buildAirConditioningIcons());
                    break;
                case "battery":
                    abnormalIconList.add(buildBatteryIcons());
                    break;
                case "music":
                    statusIconList.add(buildMusicIcons());
                    break;
                case "purge":
                    statusIconList.add(buildPurgeIcons());
                    break;
                case "airQuality":
                    abnormalIconList.add(buildAirQualityIcons());
                    break;
                case "filterElement":
                    abnormalIconList.add(buildFilterElementIcons());
                    break;
                default:
                    break;
            }
        }
        resultInfo.put("statusIconList", statusIconList);
        resultInfo.put("abnormalIconList", abnormalIconList);
        displayIconInfo.put("result", resultInfo);
        return JsonUtil.toJsonString(displayIconInfo);
    }

    /**
     * Produces twelve entries, currentMode 1 to 12, each pointing at "airConditioning-<mode>.svg",
     * with a condition requiring the airConditioning switch to be 1.
     */
    public static JSONObject buildAirConditioningIcons() {
        JSONObject result = new JSONObject();
        result.put("category", "airConditioning");
        result.put("condition", buildControlCondition("airConditioning"));
        List<JSONObject> iconList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            JSONObject data = new JSONObject();
            data.put("currentMode", i);
            data.put("icon", "airConditioning-" + i + ".svg");
            iconList.add(data);
        }
        result.put("iconList", iconList);
        return result;
    }

    /**
     * Describes a check that the service named by sid has its "switch" field equal to 1. Example:
     * "purge" gives {"sid":"purge","cid":"switch","value":1,"operator":"="}.
     */
    public static JSONObject buildControlCondition(String category) {
        JSONObject condition = new JSONObject();
        condition.put("sid", category);
        condition.put("cid", "switch");
        condition.put("value", 1);
        condition.put("operator", "=");
        return condition;
    }

    /**
     * The condition key is set to null here, while buildSimpleIcons leaves it out entirely; the
     * single icon is for playState 1.
     */
    public static JSONObject buildMusicIcons() {
        JSONObject item = new JSONObject();
        item.put("category", "music");
        item.put("condition", null);
        List<JSONObject> iconList = new ArrayList<>();
        JSONObject data = new JSONObject();
        data.put("playState", 1);
        data.put("icon", "music.svg");
        iconList.add(data);
        item.put("iconList", iconList);
        return item;
    }

    /**
     * Same shape as the air conditioning icons, with five modes mapped to "purge-1.svg" through
     * "purge-5.svg".
     */
    public static JSONObject buildPurgeIcons() {
        JSONObject item = new JSONObject();
        item.put("category", "purge");
        item.put("condition", buildControlCondition("purge"));
        List<JSONObject> iconList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            JSONObject data = new JSONObject();
            data.put("currentMode", i);
            data.put("icon", "purge-" + i + ".svg");
            iconList.add(data);
        }
        item.put("iconList", iconList);
        return item;
    }

    public static JSONObject buildBatteryIcons() {
        return buildSimpleIcons("battery");
    }

    /**
     * Only mode 1 gets an icon, and there is no condition.
     */
    public static JSONObject buildAirQualityIcons() {
        JSONObject item = new JSONObject();
        item.put("category", "airQuality");
        item.put("condition", null);
        List<JSONObject> iconList = new ArrayList<>();
        int mode = 1;
        JSONObject data = new JSONObject();
        data.put("mode", mode);
        data.put("icon", "airQuality-" + mode + ".svg");
        iconList.add(data);
        item.put("iconList", iconList);
        return item;
    }

    public static JSONObject buildFilterElementIcons() {
        return buildSimpleIcons("filterElement");
    }

    /**
     * Shared by battery and filter element: one icon for level 1, the alarm level that
     * addBatteryCategory and addFilterElementCategory set and buildLevelStatus aggregates.
     */
    public static JSONObject buildSimpleIcons(String category) {
        JSONObject item = new JSONObject();
        item.put("category", category);
        JSONObject data = new JSONObject();
        data.put("level", 1);
        data.put("icon", category + ".svg");
        List<JSONObject> iconList = new ArrayList<>();
        iconList.add(data);
        item.put("iconList", iconList);
        return item;
    }

    // 获取资源相对路径
    public static String getResPath() {
        // The base path is "/data/<SHA-256 hex of the home ID>/res/<layout file name without
        // .zip>", built with Paths and returned in URI path form. The other three fields are fixed
        // resource strings. Response shape is {"errorCode":0,"result":{...}}.
        JSONObject result = new JSONObject();
        String basePath;
        String homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        basePath = Paths.get("/",
            "data",
            StringUtils2.sha256HexString(homeId),
            "res",
            HouseOverviewPluginManager.getLayoutFileNameWithoutZip(homeId)).toUri().getPath();
        result.put("basePath", basePath);
        result.put("background", ResourceStrings.getStringById(R.string.background));
        result.put("iconPath", ResourceStrings.getStringById(R.string.iconPath));
        result.put("threeDimPath", ResourceStrings.getStringById(R.string.threeDimPath));
        JSONObject resPath = new JSONObject();
        resPath.put("errorCode", 0);
        resPath.put("result", result);
        return JsonUtil.toJsonString(resPath);
    }

    /**
     * Collects the room's dashboard data, the health-air device map, the devices added by
     * addPlcHostDevices, a matching health-air config and the room info into one params object,
     * then opens the ArkUI subsystem page. The config page is opened when checkHealthAirConfig
     * succeeds, otherwise the no-device page. A null activity or an empty category or roomId
     * returns without opening anything.
     */
    public static void openHealthAirPage(Activity activity, String category, String roomId) {
        if (activity == null || TextUtils.isEmpty(category) || TextUtils.isEmpty(roomId)) {
            Log.warn(true, TAG, "activity is null, or eventType, roomId is empty");
            return;
        }
        // 添加健康风地图及dashboard数据
        JSONObject params = new JSONObject();
        Map<String, JSONObject> allDashboardData = HealthAirManager.getInstance().getAirDashboardData();
        if (allDashboardData != null) {
            JSONObject dashBoardData = allDashboardData.get(roomId);
            // When the room has no dashboard entry, the serialized value of null is stored.
            params.put("airDashboard", JsonUtils3.serializeToJson(dashBoardData));
        }
        // 加入 HealthAirAllDevices
        Map<String, HealthAirAllDevices> healthAirAllDevicesMap = HealthAirManager.getInstance().getHealthAirAllDevices();
        if (healthAirAllDevicesMap != null) {
            params.put("healthAirAllDevices", healthAirAllDevicesMap);
        }
        HealthAirManager.getInstance().addPlcHostDevices(params);

        List<HealthAirRoomInfo> roomInfoList;
        HealthAirRoomInfo roomInfo = null;
        // Must run before params is serialized, because on a type match it adds healthAirConfig to
        // params.
        boolean check = checkHealthAirConfig(category, roomId, params,
            HealthAirManager.getInstance().getHealthAirConfigData());
        roomInfoList = HealthAirManager.getInstance().getEnvironmentRoomList();
        if (roomInfoList != null) {
            for (HealthAirRoomInfo part : roomInfoList) {
                if (part != null && TextUtils.equals(roomId, part.getRoomId())) {
                    roomInfo = part;
                    break;
                }
            }
        }
        // Falls back to a room info built from the room table when the environment room list lacks
        // this room, so roomInfo is present in params in every case.
        if (roomInfo == null) {
            Log.info(true, TAG, "roomInfo is null, new one");
            String roomHomeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
            String roomName = RoomInfoManager.getRoomNameByRoomId(roomHomeId, roomId);
            String roomType = RoomInfoManager.getRoomTypeByRoomId(roomHomeId, roomId);
            roomInfo = new HealthAirRoomInfo(roomId, roomName, roomType);
        }

        params.put("roomInfo", JsonUtils3.serializeToJson(roomInfo));
        params.put("openType", "push");

        // Both branches open the same entry page with the same params; only the target page name
        // differs.
        if (check) {
            ArkUiJumper.jumpToArkUi(activity,
                "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                "HealthAirConfigPage", JsonUtils3.serializeToJson(params));
        } else {
            ArkUiJumper.jumpToArkUi(activity,
                "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                "HealthAirNoDevicePage", JsonUtils3.serializeToJson(params));
        }
    }

    /**
     * Only the first config whose type, as text, equals eventType is examined; it passes only when
     * its condition is non-null, its required-device list is non-empty and every required device
     * has ownedStatus 1. Example: required devices with ownedStatus [1, 1] give true, [1, 0] give
     * false. The matching config is written into params as soon as its condition is non-null, so
     * the page receives it even when the result is false.
     */
    public static boolean checkHealthAirConfig(String eventType, String roomId, JSONObject params,
        Map<String, List<HealthAirConfig>> healthAirConfigMap) {
        if (healthAirConfigMap == null) {
            return false;
        }
        List<HealthAirConfig> healthAirConfigList = healthAirConfigMap.get(roomId);
        if (CompatUtil.isEmpty(healthAirConfigList)) {
            return false;
        }
        for (HealthAirConfig config : healthAirConfigList) {
            if (config == null) {
                continue;
            }
            if (!TextUtils.equals(String.valueOf(config.getType()), eventType)) {
                continue;
            }

            HealthAirConfig.DevCondition condition = config.getDevCondition();
            if (condition == null) {
                return false;
            }
            // 将匹配的 healthAirConfig 加入 params
            if (params != null) {
                params.put("healthAirConfig", JsonUtils3.serializeToJson(config));
            }

            List<HealthAirConfig.RequireDevice> deviceList = condition.getRequired();
            if (CompatUtil.isEmpty(deviceList)) {
                return false;
            }
            boolean isAllDevicesMatch = deviceList.stream().allMatch(device -> isDeviceOwned(device));
            if (!isAllDevicesMatch) {
                return false;
            }
            return true;
        }
        return false;
    }

    // 检查设备是否已拥有
    private static boolean isDeviceOwned(HealthAirConfig.RequireDevice info) {
        return info != null && info.getOwnedStatus() == 1;
    }
}
