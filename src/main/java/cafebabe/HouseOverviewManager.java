/*
 * Keeps the house-overview screen's room and floor category data in step with subsystem changes
 * and pushes the results to one registered RoomOverviewCallback. onSubsystemDataChanged groups a
 * subsystem's service ids by category, builds one room entry per category and then rebuilds the
 * floor status. onSubsystemChanged does the same for one room from the floor cache. For lighting,
 * a static roomSwitch service holds the last computed switch state. addRoomSwitchService writes it
 * from a light group's status and handleRoomSwitch reads and replaces it. Both are static
 * synchronized and so lock the same class monitor. The instance is a lazily created singleton.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.homeservice.entity.SubsystemData;
import com.huawei.smarthome.house.overview.ui.bean.CategoryData;
import com.huawei.smarthome.house.overview.ui.bean.FloorStatus;
import com.huawei.smarthome.house.overview.ui.bean.LightControlData;
import com.huawei.smarthome.house.overview.ui.bean.OverviewService;
import com.huawei.smarthome.house.overview.ui.bean.RoomCategoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HouseOverviewManager {
    /**
     * Shared across all callers and rooms: it holds the most recent room-switch data, and
     * handleRoomSwitch reads its status as the stored state.
     */
    public static final OverviewService roomSwitchService;
    public static final Object lock = new Object();
    public static final String TAG = "cafebabe.es8";
    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    public static volatile HouseOverviewManager instance;
    /**
     * Only one listener is held; every notify method does nothing while it is null.
     */
    public RoomOverviewCallback listener = null;
    public boolean houseOverviewLaunch = false;

    static {
        // The shared service starts with id "roomSwitch" and an empty, non-null data object.
        OverviewService overviewService = new OverviewService();
        roomSwitchService = overviewService;
        overviewService.setServiceId("roomSwitch");
        overviewService.setData(new JSONObject());
    }

    /**
     * Returns -1 for missing data, 0 when all lights are off, 1 when all are on and 2 when only some are on.
     */
    public static int calcSwitchStatus(OverviewService overviewService) {
        if (overviewService == null) {
            return -1;
        }
        JSONObject data = overviewService.getData();
        if (data == null) {
            return -1;
        }
        // A missing or empty supportGroups array gives -1.
        JSONArray cardsArray = JsonUtils3.getJsonArrayNonNull(data, "supportGroups");
        if (CollectionUtil.isListEmpty(cardsArray)) {
            return -1;
        }
        int onSum = 0;
        for (int j = 0; j < cardsArray.size(); j++) {
            LightControlData lightControlData = cardsArray.getObject(j, LightControlData.class);
            // An entry counts as on only when it parses and its switch status is exactly 1. Null
            // entries still count toward the total, so with statuses 1, 0, 1 onSum is 2 of 3 and
            // the result is 2.
            if (!(lightControlData == null || lightControlData.getCurrentSwitchStatus() != 1)) {
                onSum++;
            }
        }
        if (onSum == 0) {
            return 0;
        }
        return onSum == cardsArray.size() ? 1 : 2;
    }

    /**
     * Only a room list that is not empty and a light group whose status can be computed add the
     * entry. A copy of the shared roomSwitchService is appended to roomServices, so every caller
     * gets its own instance.
     */
    public static synchronized void addRoomSwitchService(List<OverviewService> roomServices, OverviewService lightGroupService) {
        if (!CollectionUtil.isListEmpty(roomServices) && lightGroupService != null) {
            int switchStatus = calcSwitchStatus(lightGroupService);
            if (switchStatus != -1) {
                // The shared data is changed in place first, so a later handleRoomSwitch sees this
                // status as the stored one.
                OverviewService overviewService = roomSwitchService;
                JSONObject roomSwitchJsonObject = overviewService.getData();
                if (roomSwitchJsonObject == null) {
                    roomSwitchJsonObject = new JSONObject();
                }
                roomSwitchJsonObject.put("status", Integer.valueOf(switchStatus));
                // Off also zeroes brightness; on only sets "on" to 1 and leaves any brightness
                // already in the shared data.
                if (switchStatus == 0) {
                    roomSwitchJsonObject.put("on", 0);
                    roomSwitchJsonObject.put("brightness", 0);
                } else {
                    roomSwitchJsonObject.put("on", 1);
                }
                overviewService.setData(roomSwitchJsonObject);
                OverviewService roomSwitchEntry = new OverviewService();
                roomSwitchEntry.setServiceId(overviewService.getServiceId());
                roomSwitchEntry.setData(new JSONObject(new HashMap<>(roomSwitchJsonObject)));
                roomServices.add(roomSwitchEntry);
            }
        }
    }

    public static HouseOverviewManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new HouseOverviewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets a room-switch entry's status from its "on" value. 0 gives status 0. 1 gives status 2
     * only when the stored status is 2 (some lights on), and otherwise leaves the status as it
     * was. Any other value is only logged. After that, the entry's id and data replace the shared
     * state.
     */
    public static synchronized void handleRoomSwitch(OverviewService roomSwitch) {
        if (roomSwitch == null) {
            return;
        }
        JSONObject roomSwitchJsonObject = roomSwitch.getData();
        if (roomSwitchJsonObject == null) {
            return;
        }
        // fastjson's getIntValue returns 0 for a missing key, so an entry without "on" is treated
        // as off.
        int status = roomSwitchJsonObject.getIntValue("on");
        if (status == 0) {
            roomSwitchJsonObject.put("status", 0);
            roomSwitch.setData(roomSwitchJsonObject);
        } else if (status == 1) {
            JSONObject storedRoomSwitchData = roomSwitchService.getData();
            if (storedRoomSwitchData == null) {
                // With no stored data the method returns here, so neither the entry nor the shared
                // state changes.
                return;
            }
            if (storedRoomSwitchData.getIntValue("status") == 2) {
                roomSwitchJsonObject.put("status", 2);
                Log.info(true, TAG, "handleRoomSwitchStatus statusStore is 2");
                roomSwitch.setData(roomSwitchJsonObject);
            }
        } else {
            Log.warn(true, TAG, "light status error");
        }
        // The shared service takes the incoming id and a copy of the data object, so later changes
        // to either one are not seen by the other.
        OverviewService cloneRoomSwitchService = roomSwitchService;
        cloneRoomSwitchService.setServiceId(roomSwitch.getServiceId());
        cloneRoomSwitchService.setData(new JSONObject(new HashMap<>(roomSwitch.getData())));
    }

    /**
     * The loop iterates over a copy of serviceList, so adding to serviceList (through
     * addRoomSwitchService) does not change the list being iterated.
     */
    public final void onRoomCategoriesLoaded(List<OverviewService> serviceList) {
        if (!CollectionUtil.isListEmpty(serviceList)) {
            for (OverviewService overviewService : new ArrayList<>(serviceList)) {
                if (overviewService != null) {
                    // roomSwitch entries are reconciled with the shared state. A lightGroup entry
                    // may add a derived roomSwitch entry to serviceList. Other services are left
                    // alone.
                    if (TextUtils.equals("roomSwitch", overviewService.getServiceId())) {
                        handleRoomSwitch(overviewService);
                    } else if (TextUtils.equals("lightGroup", overviewService.getServiceId())) {
                        addRoomSwitchService(serviceList, overviewService);
                    }
                }
            }
        }
    }

    /**
     * Maps each category to the service ids of this subsystem that the subsystem type's config
     * sends to it. Services with no category are skipped, and a duplicate id is listed twice. If
     * the type's map sent both "lightGroup" and "roomSwitch" to "lighting", the result would be
     * lighting -> [lightGroup, roomSwitch]. Missing data, an empty list, an empty type or an
     * unknown type give an empty map.
     */
    public final Map<String, List<String>> buildServiceCategoryMap(List<SubsystemEntity.ServiceEntity> serviceEntityList, SubsystemData subsystemData) {
        Map<String, List<String>> serviceCategoryMap = new HashMap<>();
        Map<String, String> subsystemCategoryServiceMap;
        if (!(subsystemData == null || CompatUtil.isEmpty(serviceEntityList) || TextUtils.isEmpty(subsystemData.getSubSystemType())) && (subsystemCategoryServiceMap = DeviceCapabilityConfig.CATEGORY_SUB_TYPE_MAP.get(subsystemData.getSubSystemType())) != null) {
            for (SubsystemEntity.ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity != null) {
                    String category = subsystemCategoryServiceMap.get(serviceEntity.getServiceId());
                    if (!TextUtils.isEmpty(category)) {
                        List<String> serviceIdList = serviceCategoryMap.get(category);
                        if (serviceIdList == null) {
                            serviceIdList = new ArrayList<>();
                        }
                        serviceIdList.add(serviceEntity.getServiceId());
                        serviceCategoryMap.put(category, serviceIdList);
                    }
                }
            }
        }
        return serviceCategoryMap;
    }

    public boolean isHouseOverviewLaunch() {
        Log.info(true, TAG, "getHouseOverviewLaunch: " + this.houseOverviewLaunch);
        return this.houseOverviewLaunch;
    }

    /**
     * Returns a list with at most one room entry, holding one CategoryData for the given category.
     * floorId is used for both the floor id and the floor field.
     */
    public final List<RoomCategoryData> buildRoomCategoryData(String floorId, String category, SubsystemEntity subsystemEntity, List<String> serviceList) {
        List<RoomCategoryData> roomCategoryDataList = new ArrayList<>();
        // Without base info there is no room to describe, and the empty list makes
        // notifyCategoryDataChanged skip this category.
        if (subsystemEntity.getBaseInfo() == null) {
            return roomCategoryDataList;
        }
        RoomCategoryData roomCategoryData = new RoomCategoryData();
        roomCategoryData.setRoomId(subsystemEntity.getBaseInfo().getRoomId());
        roomCategoryData.setRoomCfgId(HomeOverviewHelper.getRoomCfgId(subsystemEntity.getBaseInfo().getRoomId()));
        roomCategoryData.setRoomName(subsystemEntity.getBaseInfo().getRoomName());
        roomCategoryData.setFloorId(floorId);
        roomCategoryData.setFloor(floorId);
        List<OverviewService> overviewServiceList = HomeOverviewHelper.getServicesByIds(subsystemEntity.getServices(), serviceList);
        if (TextUtils.equals(category, "lighting")) {
            // onRoomCategoriesLoaded can append to overviewServiceList itself. A lone lightGroup
            // whose status can be computed gains a roomSwitch entry, so the category ends up
            // carrying two services.
            if (overviewServiceList.size() == 1) {
                onRoomCategoriesLoaded(overviewServiceList);
            } else if (overviewServiceList.size() == 2 && serviceList.contains("roomSwitch") && serviceList.contains("lightGroup")) {
                HomeOverviewHelper.adjustRoomSwitchStatus(overviewServiceList);
            }
        }
        List<CategoryData> categoryDataList = new ArrayList<>();
        CategoryData categoryData = new CategoryData();
        categoryData.setCategory(category);
        categoryData.setServices(overviewServiceList);
        categoryDataList.add(categoryData);
        roomCategoryData.setCategoryStatus(categoryDataList);
        roomCategoryDataList.add(roomCategoryData);
        return roomCategoryDataList;
    }

    /**
     * Returns whether a listener was there to receive onDataReset.
     */
    public boolean refreshListener() {
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return false;
        }
        roomOverviewCallback.onDataReset();
        return true;
    }

    /**
     * Refreshes one room. It finds the cached subsystems whose key equals floorId, builds category
     * data limited to roomId, sends it, and then sends the rebuilt floor status.
     */
    public void onSubsystemChanged(String floorId, String roomId) {
        List<String> roomIds = new ArrayList<>();
        roomIds.add(roomId);
        Map<String, List<SubsystemEntity>> subsystemFloorMap = FloorCacheManager.getSubsystemFloorMap();
        if (subsystemFloorMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, List<SubsystemEntity>>> it = subsystemFloorMap.entrySet().iterator();
        List<SubsystemEntity> subsystemEntities = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, List<SubsystemEntity>> entry = it.next();
            if (entry != null && TextUtils.equals(floorId, entry.getKey())) {
                subsystemEntities = entry.getValue();
                break;
            }
        }
        // An empty cache or a floor that is not found ends the call without any notification.
        if (subsystemEntities == null) {
            return;
        }
        List<RoomCategoryData> roomCategoryDataList = HomeOverviewHelper.buildRoomCategoryData(floorId, subsystemEntities, roomIds, true);
        notifyRoomCategoryData(roomCategoryDataList);
        FloorStatus floorStatus = HomeOverviewHelper.buildFloorStatus(floorId, roomCategoryDataList);
        // A floor status is sent only when it carries at least one category status.
        if (!(floorStatus == null || CompatUtil.isEmpty(floorStatus.getCategoryStatus()))) {
            notifyFloorStatus(Arrays.asList(floorStatus));
        }
    }

    public final void notifyRoomCategoryData(List<RoomCategoryData> roomCategories) {
        // Reading the field once keeps the null check and the call on the same listener if
        // setListener runs meanwhile.
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return;
        }
        roomOverviewCallback.onRoomCategoriesLoaded(roomCategories);
    }

    public final void notifyFloorStatus(List<FloorStatus> floorStatusList) {
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return;
        }
        roomOverviewCallback.onFloorStatusLoaded(floorStatusList);
    }

    public void notifyCategoryRefresh() {
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return;
        }
        roomOverviewCallback.onLoadFinished();
    }

    public void notifyRoomChange() {
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return;
        }
        roomOverviewCallback.HDB_onRoomChangeEvent();
    }

    public void notifyRoomChangeForH5() {
        RoomOverviewCallback roomOverviewCallback = this.listener;
        if (roomOverviewCallback == null) {
            return;
        }
        roomOverviewCallback.HDB_onRoomChangeEventForH5();
    }

    /**
     * Sends one notification per category, each with the single room built for that category.
     * Categories whose room has no base info are skipped.
     */
    public final void notifyCategoryDataChanged(String floorId, SubsystemData subsystemData, Map<String, List<String>> serviceCategoryMap) {
        if (serviceCategoryMap == null) {
            return;
        }
        for (Map.Entry<String, List<String>> entry : serviceCategoryMap.entrySet()) {
            if (entry != null) {
                List<RoomCategoryData> roomCategoryDataList = buildRoomCategoryData(floorId, entry.getKey(), subsystemData, entry.getValue());
                if (roomCategoryDataList != null && roomCategoryDataList.size() > 0) {
                    String str = TAG;
                    Object[] objArr = new Object[2];
                    objArr[0] = "onCategoryDataChangeEvent RoomName:";
                    // The room name is passed through FuzzyData.fuzzy before logging, with "null"
                    // used when there is no base info.
                    objArr[1] = FuzzyData.fuzzy(subsystemData.getBaseInfo() == null ? "null" : subsystemData.getBaseInfo().getRoomName());
                    Log.info(str, objArr);
                    notifyRoomCategoryData(roomCategoryDataList);
                }
            }
        }
    }

    public final void notifyFloorStatusChanged(String floorId, List<String> supportedCategorys, String homeId) {
        if (supportedCategorys == null) {
            return;
        }
        Log.info(true, TAG, floorId, "changed ", supportedCategorys.toString());
        // The whole floor is rebuilt from SubsystemCache for this home, limited to the categories
        // that changed.
        FloorStatus floorStatus = HomeOverviewHelper.buildFloorStatus(floorId, HomeOverviewHelper.buildRoomCategoryData(floorId, SubsystemCache.getInstance().getRoomSubsystemsByFloor(homeId, floorId), supportedCategorys, false));
        if (floorStatus != null) {
            if (!CompatUtil.isEmpty(floorStatus.getCategoryStatus())) {
                Log.info(TAG, "onFloorStatusChangeEvent floorName:", floorId);
                notifyFloorStatus(Arrays.asList(floorStatus));
            }
        }
    }

    /**
     * Entry point for a subsystem change. It returns early when no service maps to a category.
     * Otherwise it reloads the floor cache for preferred subsystem types before resolving the
     * floor and notifying, so the notifications run after the reload.
     */
    public void onSubsystemDataChanged(String subsystemType, List<SubsystemEntity.ServiceEntity> list, SubsystemData subsystemData, String homeId) {
        if (subsystemData == null) {
            return;
        }
        Map<String, List<String>> serviceCategoryMap = buildServiceCategoryMap(list, subsystemData);
        if (!serviceCategoryMap.isEmpty()) {
            if (CategoryLists.preferredCategories.contains(subsystemData.getSubSystemType())) {
                FloorCacheManager.reloadCache(homeId);
            }
            // The numeric room id is turned into a string to look up its floor.
            String floorId = RoomInfoManager.getFloorIdByHomeAndRoomId(subsystemData.getHomeId(), String.valueOf(subsystemData.getRoomId()));
            notifyCategoryDataChanged(floorId, subsystemData, serviceCategoryMap);
            notifyFloorStatusChanged(floorId, new ArrayList<>(serviceCategoryMap.keySet()), homeId);
        }
    }

    public void setHouseOverviewLaunch(boolean launch) {
        Log.info(true, TAG, "setHouseOverviewLaunch: " + launch);
        this.houseOverviewLaunch = launch;
    }

    public void setListener(RoomOverviewCallback listener) {
        this.listener = listener;
    }
}
