/*
 * Builds per-floor lists of filter-element, environment and energy records from a home's subsystem
 * data, and answers lookups against them. loadAllSubsystems requests the subsystems.
 * onHomeSystemLoaded parses the JSON reply. initCache stores each entity in SubsystemCache, and
 * reloadCache rebuilds the three static lists from that cache. While the lists are rebuilt, each
 * filter and energy record gets its device name, room, online state, floor and instance id from
 * the device-card cache, or else from the device table. The floor count is kept apart from these
 * lists, in the "floor_cache" shared preferences under "floor_size". getSubsystemFloorMap groups
 * the current home's room subsystems by floor.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;
import com.huawei.smarthome.house.overview.R;
import com.huawei.smarthome.house.overview.data.entity.EnergyInfo;
import com.huawei.smarthome.house.overview.data.entity.EnvironmentInfo;
import com.huawei.smarthome.house.overview.data.entity.FilterElementInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds per-floor filter, environment and energy lists built from the subsystem cache. The lists
 * are shared static state: reloadCache clears and refills them under the class lock, and the
 * getFloorId lookups read them under it too.
 */
public class FloorCacheManager {
    public static final String LOG_TAG = "l2c";

    /**
     * Filled by cacheFilterElements during reloadCache, and matched by device id or floor id in
     * the filter lookups.
     */
    public static List<FilterElementInfo> filterElementInfos = new ArrayList<>();

    /**
     * Filled by fillEnvironmentInfo, one record for each environment subsystem that has at least
     * one recognised reading.
     */
    public static List<EnvironmentInfo> environmentInfos = new ArrayList<>();

    /**
     * Filled by cacheEnergyInfos from the "batteryInfo" arrays of energy subsystems.
     */
    public static List<EnergyInfo> energyInfos = new ArrayList<>();

    /**
     * 根据设备ID获取电量设备所在楼层id
     *
     * @param devId 有效设备ID
     * @return 所位于的楼层id
     */
    public static synchronized String getEnergyFloorId(String devId) {
        // A null or empty device id returns null at once, without scanning the list.
        if (TextUtils.isEmpty(devId)) {
            Log.warn(true, LOG_TAG, "getEnergyFloorIdByDevId devId is empty");
            return null;
        }
        // Linear scan where the first match wins: if a device appears in several records, the
        // floor of the earliest added record is returned.
        for (EnergyInfo energyInfo : energyInfos) {
            if (energyInfo != null && TextUtils.equals(energyInfo.getDeviceId(), devId)) {
                return energyInfo.getFloorId();
            }
        }
        // Also null when nothing matches, for example before any reloadCache has run.
        return null;
    }

    /**
     * 获取当前楼层下所有电量相关设备电量信息
     *
     * @param floorId 楼层id
     * @return 电量信息集合
     */
    public static synchronized List<EnergyInfo> getEnergyInfoByFloorId(String floorId) {
        // A new list is built on each call, so callers can change it without touching the cache;
        // the EnergyInfo objects in it are still the cached ones.
        List<EnergyInfo> needEnergyInfoList = new ArrayList<>();
        // Only null is rejected; an empty floorId is compared literally, so it matches only
        // records whose floor id is also empty.
        if (floorId == null) {
            Log.info(true, LOG_TAG, "getEnergyInfoByFloorId floorId is null");
            return needEnergyInfoList;
        }
        for (EnergyInfo energyInfo : energyInfos) {
            if (energyInfo != null && TextUtils.equals(energyInfo.getFloorId(), floorId)) {
                needEnergyInfoList.add(energyInfo);
            }
        }
        return needEnergyInfoList;
    }

    /**
     * 根据设备ID获取滤芯设备所在楼层id
     *
     * @param devId 有效设备ID
     * @return 所位于的楼层id
     */
    public static synchronized String getFilterFloorId(String devId) {
        // A null or empty device id returns null without scanning.
        if (TextUtils.isEmpty(devId)) {
            Log.warn(true, LOG_TAG, "getFilterFloorIdByDevId devId is empty");
            return null;
        }
        // The first matching record decides the floor; later duplicates for the same device are
        // ignored.
        for (FilterElementInfo filterElementInfo : filterElementInfos) {
            if (filterElementInfo != null && TextUtils.equals(filterElementInfo.getDeviceId(), devId)) {
                return filterElementInfo.getFloorId();
            }
        }
        return null;
    }

    /**
     * 获取当前楼层下滤芯设备滤芯信息
     *
     * @param floorId 楼层id
     * @return 滤芯信息集合
     */
    public static synchronized List<FilterElementInfo> getFilterInfoByFloorId(String floorId) {
        // A fresh list on each call; its elements are the shared cached records.
        List<FilterElementInfo> needFilterinfos = new ArrayList<>();
        if (floorId == null) {
            Log.info(true, LOG_TAG, "getFloorFilterInfo floorId is null");
            return needFilterinfos;
        }
        // TextUtils.equals is null-safe, so records with a null floor id never match a non-null
        // floorId.
        for (FilterElementInfo filterElementInfo : filterElementInfos) {
            if (filterElementInfo != null && TextUtils.equals(filterElementInfo.getFloorId(), floorId)) {
                needFilterinfos.add(filterElementInfo);
            }
        }
        return needFilterinfos;
    }

    /**
     * 获取当前楼层数量
     *
     * @return 楼层数量
     */
    public static int getFloorCacheSize() {
        // Reads the stored count without recomputing it; this gives 0 until refreshFloorSize has
        // written a value.
        Context context = AppGlobals.getAppContext();
        return context.getSharedPreferences("floor_cache", Context.MODE_PRIVATE).getInt("floor_size", 0);
    }

    /**
     * 刷新当前楼层数量
     *
     * @param homeId 不为空
     * @return 楼层数量
     */
    public static int refreshFloorSize(String homeId) {
        Context context = AppGlobals.getAppContext();
        SharedPreferences spForFloor = context.getSharedPreferences("floor_cache", Context.MODE_PRIVATE);
        List<RoomInfoTable> roomInfoTables = RoomInfoManager.getRoomInfoByHome(homeId);
        // When the home has no rooms, the stored count is returned unchanged rather than reset to
        // 0.
        if (CollectionUtil.isListEmpty(roomInfoTables)) {
            return spForFloor.getInt("floor_size", 0);
        }
        // A set, so a floor shared by several rooms counts once: rooms on floors "1", "1" and "2",
        // plus one with an empty floor, give 2.
        Set<String> floorSet = new HashSet<>();
        for (RoomInfoTable info : roomInfoTables) {
            if (info != null && !TextUtils.isEmpty(info.getFloor())) {
                floorSet.add(info.getFloor());
            }
        }
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // following getFloorCacheSize sees the new value.
        SharedPreferences.Editor editorForFloor = spForFloor.edit();
        editorForFloor.putInt("floor_size", floorSet.size());
        editorForFloor.apply();
        return floorSet.size();
    }

    /**
     * 当前是否有楼层缓存
     *
     * @return 结果
     */
    public static boolean hasFloorCache() {
        Context context = AppGlobals.getAppContext();
        // Reads the same key as getFloorCacheSize and is true only for a positive count.
        return context.getSharedPreferences("floor_cache", Context.MODE_PRIVATE).getInt("floor_size", 0) > 0;
    }

    /**
     * 执行缓存工作并通知外部缓存完成
     *
     * @param homeId 不为空
     */
    public static void onHomeSystemLoaded(String homeId, ResultCallback14 callback, int code, String msg, Object obj) {
        Log.info(true, LOG_TAG, "get HomeSystem result:", code, " homeId : ", StringUtils3.maskText(homeId));

        // With no callback the method returns before parsing, so the subsystem cache is not
        // refreshed either.
        if (callback == null) {
            Log.warn(true, LOG_TAG, "loadAllSubsystemData callback is null");
            return;
        }
        // Success needs both code 0 and a String payload; any other combination reports -1 with an
        // empty message.
        if (code == 0 && obj instanceof String) {
            List<SubsystemEntity> subsystemList = JsonUtil.parseArray((String) obj, SubsystemEntity.class);
            // Runs synchronously, so the floor lists are already rebuilt when the callback reports
            // 0. An empty parsed array still reports success, but it leaves the lists as they
            // were.
            initCache(subsystemList, homeId);
            callback.onResult(0, "ok", null);
            return;
        }
        callback.onResult(-1, "", null);
    }

    /**
     * 初始化缓存，将subsystem List写入子系统缓存后刷新楼层缓存
     *
     * @param subsystemList 不为空
     * @param homeId 不为空
     */
    public static void initCache(List<SubsystemEntity> subsystemList, String homeId) {
        // A null or empty list returns before reloadCache, so the static lists keep their previous
        // contents.
        if (CompatUtil.isEmpty(subsystemList)) {
            Log.warn(true, LOG_TAG, "subsystemData is null");
            return;
        }
        Log.info(true, LOG_TAG, "initCache size:", subsystemList.size());
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null) {
                continue;
            }
            // Each non-null entity is wrapped in SubsystemData and added to the SubsystemCache
            // singleton.
            SubsystemData subsystemData = new SubsystemData(subsystem);
            SubsystemCache.getInstance().addSubsystem(subsystemData);
        }
        // Rebuilds from everything SubsystemCache holds for this home, not only from the entities
        // just added.
        reloadCache(homeId);
    }

    /**
     * 刷新缓存
     *
     * @param homeId 不为空
     */
    public static synchronized void reloadCache(String homeId) {
        // An empty homeId leaves all three lists untouched.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // Cleared before the cache is read, so when the cache holds nothing for the home the lists
        // stay empty.
        filterElementInfos.clear();
        environmentInfos.clear();
        energyInfos.clear();
        // Room subsystems go in first, then home-level ones; this order sets which record the
        // getFloorId lookups find first.
        List<SubsystemEntity> subsystemList = new ArrayList<>();
        subsystemList.addAll(SubsystemCache.getInstance().getRoomSubsystems(homeId));
        subsystemList.addAll(SubsystemCache.getInstance().getHomeSubsystems(homeId));
        Log.info(true, LOG_TAG, "subsystem size:" + subsystemList.size());
        if (CompatUtil.isEmpty(subsystemList)) {
            return;
        }
        // 缓存楼层设备的滤芯信息
        cacheFilterElements(subsystemList);
        // 缓存楼层环境信息
        cacheEnvironmentInfos(subsystemList);
        // 缓存楼层电量信息
        cacheEnergyInfos(subsystemList);
        Log.info(true, LOG_TAG,
            "environmentInfos.size = " + environmentInfos.size()
                + "mFilterElementInfoList.size = " + filterElementInfos.size()
                + "energyInfos.size = " + energyInfos.size());
    }

    /**
     * 加载指定家庭下的子系统数据
     *
     * @param homeId 不为空
     * @param callback 外部回调
     */
    public static void loadAllSubsystems(String homeId, ResultCallback14 callback) {
        Log.info(true, LOG_TAG, "loadAllSubsystemData");
        // The requested service ids are SYSTEM_CATEGORIES followed by MAIN_CATEGORIES; the reply
        // goes to onHomeSystemLoaded with homeId and callback captured by the lambda.
        List<String> serviceIds = new ArrayList<>();
        serviceIds.addAll(DeviceCapabilityConfig.SYSTEM_CATEGORIES);
        serviceIds.addAll(DeviceCapabilityConfig.MAIN_CATEGORIES);
        HomeManager2.getHomeSystem(homeId, serviceIds, true,
            (code, msg, obj) -> onHomeSystemLoaded(homeId, callback, code, msg, obj));
    }

    /**
     * 从subsystem中解析电量信息并缓存
     *
     * @param energySubsystemList 不为空
     */
    public static void cacheEnergyInfos(List<SubsystemEntity> energySubsystemList) {
        // Appends to energyInfos without clearing it; reloadCache clears the list first.
        if (CompatUtil.isEmpty(energySubsystemList)) {
            return;
        }
        for (SubsystemEntity subsystem : energySubsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                continue;
            }
            // Only subsystems whose type is "energy" are read, and within them only services whose
            // id is "battery".
            if (!TextUtils.equals(subsystem.getBaseInfo().getType(), "energy")) {
                continue;
            }
            List<SubsystemEntity.ServiceEntity> serviceEntities = subsystem.getServices();
            for (SubsystemEntity.ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "battery")) {
                    // The "batteryInfo" value in the service data is a JSON array of EnergyInfo
                    // records; an empty value or array skips the service.
                    String batteryInfo = JsonUtil.getString(serviceEntity.getData(), "batteryInfo");
                    if (TextUtils.isEmpty(batteryInfo)) {
                        continue;
                    }
                    List<EnergyInfo> energyInfoList = JsonUtil.parseArray(batteryInfo, EnergyInfo.class);
                    if (CompatUtil.isEmpty(energyInfoList)) {
                        continue;
                    }
                    // 解析该组设备的room,device信息 并加一个instanceId
                    fillEnergyInfoList(energyInfoList, subsystem);
                    energyInfos.addAll(energyInfoList);
                }
            }
        }
    }

    /**
     * 从subsystem中解析滤芯信息并缓存
     *
     * @param filterSubsystemList 不为空
     */
    public static void cacheFilterElements(List<SubsystemEntity> filterSubsystemList) {
        // Appends to filterElementInfos; reloadCache clears the list beforehand.
        if (CompatUtil.isEmpty(filterSubsystemList)) {
            return;
        }
        for (SubsystemEntity subsystem : filterSubsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                continue;
            }
            // Only subsystem types listed in SHARED_CATEGORIES are read, and within them only
            // "filterElement" services.
            if (!DeviceCapabilityConfig.SHARED_CATEGORIES.contains(subsystem.getBaseInfo().getType())) {
                continue;
            }
            List<SubsystemEntity.ServiceEntity> serviceEntities = subsystem.getServices();
            for (SubsystemEntity.ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "filterElement")) {
                    // The "filterElementList" value is a JSON array of FilterElementInfo; an empty
                    // string or array skips the service.
                    String filterElements = JsonUtil.getString(serviceEntity.getData(), "filterElementList");
                    if (TextUtils.isEmpty(filterElements)) {
                        continue;
                    }
                    List<FilterElementInfo> filterElementInfoList = JsonUtil
                        .parseArray(filterElements, FilterElementInfo.class);
                    if (CompatUtil.isEmpty(filterElementInfoList)) {
                        continue;
                    }
                    // 构建该设备的房间信息和设备信息
                    fillFilterElementList(filterElementInfoList, subsystem);
                    filterElementInfos.addAll(filterElementInfoList);
                }
            }
        }
    }

    /**
     * 解析环境subsystem的各项环境数据，有可识别的数据时加入缓存
     *
     * @param envSubsystem 不为空
     * @param environmentInfo 不为空
     */
    public static void fillEnvironmentInfo(
        SubsystemEntity envSubsystem, EnvironmentInfo environmentInfo) {
        // Any null argument or missing base info returns without caching anything.
        if (envSubsystem == null || envSubsystem.getBaseInfo() == null || environmentInfo == null) {
            return;
        }
        // Set by any recognised service with non-empty data. A subsystem whose services are all
        // unrecognised, say only "noise", is not cached.
        boolean hasShow = false;
        List<SubsystemEntity.ServiceEntity> serviceList = envSubsystem.getServices();
        for (SubsystemEntity.ServiceEntity serviceItem : serviceList) {
            if (serviceItem == null || TextUtils.isEmpty(serviceItem.getServiceId())) {
                continue;
            }
            String data = serviceItem.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            // When a service id repeats, the later service overwrites the earlier value.
            switch (serviceItem.getServiceId()) {
                case "temperature":
                    // Temperature and humidity are read as ints from "current"; the other readings
                    // are kept as strings.
                    environmentInfo.setTemperature(JsonUtil.getInt(data, "current"));
                    hasShow = true;
                    break;
                case "humidity":
                    environmentInfo.setHumidity(JsonUtil.getInt(data, "current"));
                    hasShow = true;
                    break;
                case "co2":
                    environmentInfo.setCo2(JsonUtil.getString(data, "current"));
                    hasShow = true;
                    break;
                case "pm25":
                    environmentInfo.setPm25(JsonUtil.getString(data, "current"));
                    hasShow = true;
                    break;
                case "hcho":
                    environmentInfo.setHcho(JsonUtil.getString(data, "current"));
                    hasShow = true;
                    break;
                case "tvoc":
                    environmentInfo.setTvoc(JsonUtil.getString(data, "current"));
                    hasShow = true;
                    break;
                case "pm10":
                    environmentInfo.setPm10(JsonUtil.getString(data, "current"));
                    hasShow = true;
                    break;
                default:
                    break;
            }
        }
        if (hasShow) {
            // 记录实例id并加入环境信息缓存
            environmentInfo.setInstanceId(envSubsystem.getBaseInfo().getInstanceId());
            environmentInfos.add(environmentInfo);
        }
    }

    /**
     * 从环境subsystem构建环境信息并缓存
     *
     * @param envSubsystemList 不为空
     */
    public static void cacheEnvironmentInfos(
        List<SubsystemEntity> envSubsystemList) {
        // Builds one EnvironmentInfo for each subsystem of type "environment"; fillEnvironmentInfo
        // decides whether it is cached.
        if (CompatUtil.isEmpty(envSubsystemList)) {
            return;
        }
        for (SubsystemEntity subsystem : envSubsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                continue;
            }
            if (!TextUtils.equals(subsystem.getBaseInfo().getType(), "environment")) {
                continue;
            }
            // The floor is looked up by the subsystem's home id and by its room id turned into a
            // string with String.valueOf.
            String floorId = RoomInfoManager.getFloorIdByHomeAndRoomId(
                subsystem.getBaseInfo().getHomdId(), String.valueOf(subsystem.getBaseInfo().getRoomId()));
            EnvironmentInfo environmentInfo = new EnvironmentInfo();
            environmentInfo.setFloorId(floorId);
            environmentInfo.setRoomId(subsystem.getBaseInfo().getRoomId());
            environmentInfo.setRoomName(subsystem.getBaseInfo().getRoomName());
            fillEnvironmentInfo(subsystem, environmentInfo);
        }
    }

    /**
     * For each non-null record the device card is tried first; the device table is used only when
     * the card path returns false.
     */
    public static void fillEnergyInfoList(List<EnergyInfo> energyInfoList, SubsystemEntity subsystem) {
        if (CompatUtil.isEmpty(energyInfoList)) {
            return;
        }
        for (EnergyInfo energyInfo : energyInfoList) {
            if (energyInfo == null) {
                continue;
            }
            // 优先从设备卡片缓存进行获取
            if (fillEnergyFromDeviceCard(energyInfo, subsystem)) {
                continue;
            }
            fillEnergyFromDeviceTable(energyInfo, subsystem);
        }
    }

    /**
     * The same card-then-table order as fillEnergyInfoList, applied to filter records.
     */
    public static void fillFilterElementList(
        List<FilterElementInfo> filterElementInfoList, SubsystemEntity subsystem) {
        if (CompatUtil.isEmpty(filterElementInfoList)) {
            return;
        }
        for (FilterElementInfo filterElementInfo : filterElementInfoList) {
            if (filterElementInfo == null) {
                continue;
            }
            // 优先从设备卡片缓存进行获取
            if (fillFilterFromDeviceCard(filterElementInfo, subsystem)) {
                continue;
            }
            fillFilterFromDeviceTable(filterElementInfo, subsystem);
        }
    }

    /**
     * The table fallback for filter records: no row for the device leaves the record as parsed,
     * and unlike the energy path there is no check for an empty name or room.
     */
    public static void fillFilterFromDeviceTable(FilterElementInfo filterElementInfo, SubsystemEntity subsystem) {
        String devId = filterElementInfo.getDeviceId();
        DeviceInfoTable device = DeviceInfoManager.getDevice(devId);
        if (device == null) {
            return;
        }
        fillFilterInfo(filterElementInfo, device.getDeviceName(), device.isOnline(),
            device.getRoomName(), device.getRoomId());
        // The floor comes from the device row's home id and room id, as in the card path.
        String floorId = RoomInfoManager.getFloorIdByHomeAndRoomId(device.getHomeId(), String.valueOf(device.getRoomId()));
        filterElementInfo.setFloorId(floorId);
        filterElementInfo.setInstanceId(subsystem.getBaseInfo().getInstanceId());
    }

    /**
     * Returns true when the record needs no table fallback: either it was filled from the card, or
     * it is a "09C" device whose battery level is negative.
     */
    public static boolean fillEnergyFromDeviceCard(EnergyInfo energyInfo, SubsystemEntity subsystem) {
        String devId = energyInfo.getDeviceId();
        DeviceCardItemEntity deviceCard = DeviceDataLoader.getInstance().findDeviceCard(devId);
        if (deviceCard == null) {
            return false;
        }

        HiLinkDeviceEntity deviceInfo = deviceCard.getDeviceEntity();
        // No device entity returns false so the table fallback can try.
        if (deviceInfo == null) {
            return false;
        }
        // For device type "09C", a negative battery level leaves the record unfilled. Otherwise
        // the shown name is the device name set into the home_vision_battery_name_format string in
        // the default locale.
        if (TextUtils.equals(deviceInfo.getDeviceType(), "09C")) {
            if (energyInfo.getBatteryLevel() < 0) {
                return true;
            }
            String addBatteryName = String.format(LocaleUtils.getDefaultLocale(),
                ResourceStrings.getStringById(R.string.home_vision_battery_name_format), deviceInfo.getDeviceName());
            energyInfo.setDeviceName(addBatteryName);
        } else {
            energyInfo.setDeviceName(deviceInfo.getDeviceName());
        }
        // Online state is taken from the card itself; name, room and home come from its device
        // entity.
        fillEnergyRoomInfo(energyInfo, deviceCard.isOnline(), deviceInfo.getRoomName(), deviceInfo.getRoomId());
        energyInfo.setFloorId(RoomInfoManager.getFloorIdByHomeAndRoomId(deviceInfo.getHomeId(), String.valueOf(deviceInfo.getRoomId())));
        // Instance id is copied from the subsystem the record was parsed from.
        energyInfo.setInstanceId(subsystem.getBaseInfo().getInstanceId());
        return true;
    }

    /**
     * Returns false when there is no card or no device entity, so fillFilterElementList falls back
     * to the device table.
     */
    public static boolean fillFilterFromDeviceCard(FilterElementInfo filterElementInfo, SubsystemEntity subsystem) {
        String devId = filterElementInfo.getDeviceId();
        DeviceCardItemEntity deviceCard = DeviceDataLoader.getInstance().findDeviceCard(devId);
        if (deviceCard == null) {
            return false;
        }

        HiLinkDeviceEntity deviceInfo = deviceCard.getDeviceEntity();
        if (deviceInfo == null) {
            return false;
        }
        // Online state is taken from the card; name and room come from the device entity, with no
        // "09C" special case.
        fillFilterInfo(filterElementInfo, deviceInfo.getDeviceName(), deviceCard.isOnline(),
            deviceInfo.getRoomName(), deviceInfo.getRoomId());
        String floorId = RoomInfoManager.getFloorIdByHomeAndRoomId(
            deviceInfo.getHomeId(), String.valueOf(deviceInfo.getRoomId()));
        filterElementInfo.setFloorId(floorId);
        filterElementInfo.setInstanceId(subsystem.getBaseInfo().getInstanceId());
        return true;
    }

    /**
     * The table fallback for energy records: a missing row, or an empty device or room name,
     * leaves the record unfilled.
     */
    public static void fillEnergyFromDeviceTable(EnergyInfo energyInfo, SubsystemEntity subsystem) {
        DeviceInfoTable device = DeviceInfoManager.getDevice(energyInfo.getDeviceId());
        if (device == null) {
            return;
        }
        if (TextUtils.isEmpty(device.getDeviceName()) || TextUtils.isEmpty(device.getRoomName())) {
            return;
        }
        // The same "09C" rule as the card path: a negative battery level skips the record, and
        // otherwise the formatted battery name is used.
        if (TextUtils.equals(device.getDeviceType(), "09C")) {
            if (energyInfo.getBatteryLevel() < 0) {
                return;
            }
            String addBatteryName = String.format(LocaleUtils.getDefaultLocale(),
                ResourceStrings.getStringById(R.string.home_vision_battery_name_format), device.getDeviceName());
            energyInfo.setDeviceName(addBatteryName);
        } else {
            energyInfo.setDeviceName(device.getDeviceName());
        }
        // Here online state comes from the table row.
        fillEnergyRoomInfo(energyInfo, device.isOnline(), device.getRoomName(), device.getRoomId());
        energyInfo.setFloorId(RoomInfoManager.getFloorIdByHomeAndRoomId(
            device.getHomeId(), String.valueOf(device.getRoomId())));
        energyInfo.setInstanceId(subsystem.getBaseInfo().getInstanceId());
    }

    /**
     * The long room id is stored as its decimal string, so 12 becomes "12", matching the string
     * ids used elsewhere.
     */
    public static void fillEnergyRoomInfo(
        EnergyInfo energyInfo, boolean isOnLine, String roomName, long roomId) {
        energyInfo.setIsOnline(isOnLine);
        energyInfo.setRoomName(roomName);
        energyInfo.setRoomId(String.valueOf(roomId));
    }

    /**
     * Sets device name, online flag, room name and string room id on the filter record in one
     * place for both lookup paths.
     */
    public static void fillFilterInfo(
        FilterElementInfo filterElementInfo, String devName, boolean isOnLine, String roomName, long roomId) {
        filterElementInfo.setDeviceName(devName);
        filterElementInfo.setIsOnline(isOnLine);
        filterElementInfo.setRoomName(roomName);
        filterElementInfo.setRoomId(String.valueOf(roomId));
    }

    /**
     * 基于当前家庭房间信息获取楼层和子设备的映射
     *
     * @return map
     */
    public static Map<String, List<SubsystemEntity>> getSubsystemFloorMap() {
        // Keyed by floor value; the map is empty when the current home has no cached room
        // subsystems or no rooms.
        String currentHomeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        Map<String, List<SubsystemEntity>> floorIdTopoMap = new HashMap<>();
        List<SubsystemEntity> listSubsystem = SubsystemCache.getInstance().getRoomSubsystems(currentHomeId);
        if (CompatUtil.isEmpty(listSubsystem)) {
            Log.warn(true, LOG_TAG, "No room subsystem in cache");
            return floorIdTopoMap;
        }
        List<RoomInfoTable> roomInfoByHomeId = RoomInfoManager.getRoomInfoByHome(currentHomeId);
        if (CompatUtil.isEmpty(roomInfoByHomeId)) {
            Log.warn(true, LOG_TAG, "no rooms");
            return floorIdTopoMap;
        }
        for (SubsystemEntity entity : listSubsystem) {
            if (entity == null || entity.getBaseInfo() == null) {
                Log.warn(true, LOG_TAG, "subsystem is null");
                continue;
            }
            String floor = null;
            // Every room is scanned, so when several rooms share an id the last one sets the
            // floor. The matched room's name is also written into the cached entity's base info.
            for (RoomInfoTable roomInfo : roomInfoByHomeId) {
                // Room ids are compared as strings, using String.valueOf on the room table's id.
                if (!TextUtils.equals(String.valueOf(roomInfo.getRoomId()), entity.getBaseInfo().getRoomId())) {
                    continue;
                }
                String roomName = roomInfo.getRoomName();
                entity.getBaseInfo().setRoomName(roomName);
                floor = roomInfo.getFloor();
            }
            // Subsystems whose room was not found, or whose room has no floor, go into the
            // "noFloor" bucket.
            if (TextUtils.isEmpty(floor)) {
                floor = "noFloor";
            }
            // computeIfAbsent creates a list once per floor key; later subsystems on the same
            // floor are added to that list.
            List<SubsystemEntity> subsystemTopoObjList = floorIdTopoMap.computeIfAbsent(floor,
                key -> createSubsystemList(key));
            subsystemTopoObjList.add(entity);
        }
        return floorIdTopoMap;
    }

    /**
     * 设备所属的子系统
     *
     * @param deviceName 有效设备名称
     * @param roomName 有效房间
     * @return 子系统
     */
    public static SubsystemEntity getSubsystemByRoom(String deviceName, String roomName) {
        // Both names must be non-empty; otherwise null is returned without querying the cache.
        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(roomName)) {
            Log.warn(true, LOG_TAG, "Invalid param type, roomId or roomName.");
            return null;
        }
        // The lookup uses the current full-house home id together with the room and device names.
        return SubsystemCache.getInstance().getRoomSubsystem(
            HomeTabPositionChecker.getCurrentFullHouseHomeId(), roomName, deviceName);
    }

    /**
     * Returns a new empty raw ArrayList whatever the argument is; it serves as the computeIfAbsent
     * factory for each floor bucket.
     */
    public static List createSubsystemList(String flo) {
        return new ArrayList<>();
    }
}
