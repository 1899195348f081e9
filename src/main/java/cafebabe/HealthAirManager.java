/*
 * Keeps a process-wide cache of health-air data for environment subsystem cards and answers
 * queries about it as JSON. Cards arrive through initHealthAirData or the listener callbacks, are
 * filtered to type environment and the current home, and parseHealthAirEntity splits their
 * services into room configs, alarm bindings, device groups and dashboard readings held in
 * concurrent maps and lists. Each change queues saveAllToDb, which writes every cache encrypted
 * under a key derived from the current home id; the getters reload a cache from that storage only
 * while it is empty. getAirOverAllData merges all caches with hub and PLC host details into one
 * callback payload.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.HomeWeatherEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeservice.entity.SubsystemData;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirAlarm;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirAllDevices;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirConfig;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirRoomInfo;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 健康空气管理类
 */
public class HealthAirManager extends DeviceEventListenerBase {
    /**
     * tag
     */
    public static final String TAG = "xc5";

    /**
     * plc主机的产品id
     */
    public static final List<String> PLC_HOST_PRODUCT_IDS = Arrays.asList(
            "ZF01",
            "ZF02",
            "ZF0B",
            "ZF0C",
            "ZF0J",
            "ZF0M",
            "ZF0N");

    /**
     * HomeId
     */
    public volatile String homeId;

    /**
     * roomId -> 对应房间的健康空气配置数据
     */
    public Map<String, List<HealthAirConfig>> healthAirConfigs = new ConcurrentHashMap<>();

    /**
     * roomId -> 对应房间内空气调节类设备数据
     */
    public Map<String, HealthAirAllDevices> healthAirAllDevices = new ConcurrentHashMap<>();

    /**
     * roomId -> 对应房间的服务数据
     */
    public Map<String, JSONObject> airDashboardData = new ConcurrentHashMap<>();

    /**
     * 可以获取室内外空气质量的房间信息
     */
    public List<HealthAirRoomInfo> environmentRoomList = new CopyOnWriteArrayList<>();

    /**
     * 全屋卡片的配置数据
     * homeId -> 配置数据
     */
    public Map<String, List<HealthAirConfig>> subsystemConfigs = new ConcurrentHashMap<>();

    /**
     * 健康空气卡片的子系统数据列表
     */
    public List<SubsystemEntity> subsystemEntities = new CopyOnWriteArrayList<>();

    public HealthAirManager() {
        // Registering in the constructor means the single instance starts receiving subsystem
        // change, refresh and delete callbacks as soon as getInstance first runs; no separate
        // registration call is needed.
        HomeSwitchManager.getInstance().registerSkillListener(this);
    }

    /**
     * 获取单例
     *
     * @return {@link HealthAirManager} 单例
     */
    public static HealthAirManager getInstance() {
        // Delegates to InstanceHolder; the JVM initializes that holder class once and under a
        // lock, so concurrent first calls share one instance and one listener registration.
        return InstanceHolder.get();
    }

    /**
     * 处理健康空气服务变化
     *
     * @param changeServices 变化的服务列表
     * @param subsystemData  当前健康空气实体数据
     */
    public final void onServiceChanged(List<SubsystemEntity.ServiceEntity> changeServices,
        SubsystemData subsystemData) {
        // Returns without touching the caches unless the change list is non-empty, the card data
        // is present and at least one changed service is an air-quality service; only then is the
        // whole card re-parsed, not just the changed services.
        if (CompatUtil.isEmpty(changeServices)) {
            Logger3.i(true, TAG, "handleSubsystemChanged: changeServices is empty");
            return;
        }

        // 先判断当前健康空气是否在变化字段中
        if (subsystemData == null) {
            Logger3.i(true, TAG, "handleSubsystemChanged: subsystemData is null");
            return;
        }
        if (!changeServices.stream().anyMatch(serviceEntity -> isHealthAirService(serviceEntity))) {
            Logger3.i(true, TAG, "handleSubsystemChanged: not healthAir");
            return;
        }

        // 存在健康空气效果集合，需重新计算卡片效果
        if (parseHealthAirEntity(subsystemData)) {
            // A save is queued only when parsing found at least one air-quality service; a room
            // card without a room id, or a card with no services, returns false and nothing is
            // saved.
            notifyDataChanged();
            Logger3.g(true, TAG, "handleSubsystemChanged report healthAir changed");
        }
    }

    /**
     * True for a non-null service whose id is in AirQualityKeys.AIR_QUALITY_KEYS; parseHealthAir
     * applies the same membership test inline when it dispatches services.
     */
    public static boolean isHealthAirService(SubsystemEntity.ServiceEntity serviceEntity) {
        return serviceEntity != null && AirQualityKeys.AIR_QUALITY_KEYS.contains(serviceEntity.getServiceId());
    }

    /**
     * Holder for the lazily created singleton; getInstance and the static helpers that call it all
     * reach this one object and its caches.
     */
    public static class InstanceHolder {
        public static final HealthAirManager INSTANCE = new HealthAirManager();

        public static HealthAirManager get() {
            return INSTANCE;
        }
    }

    /**
     * 从数据库初始化gdm配置数据
     */
    public final void initConfigFromDb() {

        // Reads the stored room config map for the current home; an empty home id makes queryDb
        // return null and the method exits. Loaded entries are merged into healthAirConfigs, so
        // rooms already cached are overwritten but none are removed.
        InternalStorageEntry entry = queryDb("healthAirDB",
            HomeIdProvider.getCurrentHomeId());
        if (entry == null) {
            Logger3.i(true, TAG, "initConfigDataFromDb database null");
            return;
        }
        String value = EncryptionHelper.decryptString(entry.getValue());
        if (TextUtils.isEmpty(value)) {
            Logger3.i(true, TAG, "initConfigDataFromDb database value is empty");
            return;
        }
        // A typed parse into roomId to config list is tried first. If that gives null or an empty
        // map, the fallback below parses a plain Map and converts each value separately, skipping
        // entries whose value is not a list or converts to an empty list.
        Map<String, List<HealthAirConfig>> configMap = FastJsonUtils2.parseObjectByType(value,
            new TypeReference<Map<String, List<HealthAirConfig>>>() {
            });

        // 类型转错，map为空，进行转换
        if (configMap == null || configMap.isEmpty()) {
            Map map = FastJsonUtils2.parseObjectOfClass(value, Map.class);
            // The decrypted string is passed to clearSensitiveData once the generic parse no
            // longer needs it.
            AccessTokenHelper.clearSensitiveData(value);
            Map<String, Object> convertMap = ObjectConvertUtil.convertToMapObject(map);
            if (convertMap == null || convertMap.isEmpty()) {
                Logger3.i(true, TAG, "initConfigDataFromDb convert failed");
                return;
            }
            for (Map.Entry<String, Object> entity : convertMap.entrySet()) {
                if (entity == null) {
                    continue;
                }
                if (entity.getValue() instanceof List<?>) {
                    List<HealthAirConfig> configList =
                        ObjectConvertUtil.convertToListT((List<?>) entity.getValue(), HealthAirConfig.class);
                    if (CompatUtil.isEmpty(configList)) {
                        continue;
                    }
                    healthAirConfigs.put(entity.getKey(), configList);
                }
            }
            // Returns here so the fallback result is not followed by the putAll of the empty typed
            // map below.
            return;
        }
        Logger3.i(true, TAG, "initConfigDataFromDb map is not null return");
        healthAirConfigs.putAll(configMap);
    }

    /**
     * 从数据库初始化空气仪表盘数据
     */
    public final void initDashboardFromDb() {
        // Loads per-room dashboard JSON saved under airDashboardDB. The map is parsed untyped and
        // each value converted to a JSONObject; if conversion yields nothing the cache stays as it
        // was, otherwise entries are merged in.
        InternalStorageEntry entry = queryDb("airDashboardDB",
            HomeIdProvider.getCurrentHomeId());
        if (entry == null) {
            Logger3.i(true, TAG, "initDashboardDataFromDb database null");
            return;
        }
        String value = EncryptionHelper.decryptString(entry.getValue());
        if (TextUtils.isEmpty(value)) {
            Logger3.i(true, TAG, "initDashboardDataFromDb database value is empty");
            return;
        }
        Map<String, JSONObject> airDashboardMap = FastJsonUtils2.parseObjectOfClass(value, Map.class);
        AccessTokenHelper.clearSensitiveData(value);
        Map<String, JSONObject> jsonObjectMap = ObjectConvertUtil.convertToMapGenerics(airDashboardMap, JSONObject.class);
        if (jsonObjectMap == null || jsonObjectMap.isEmpty()) {
            Logger3.i(true, TAG, "initDashboardDataFromDb convert failed");
            return;
        }
        airDashboardData.putAll(jsonObjectMap);
    }

    /**
     * 从数据库初始化空气调节类设备数据
     */
    public final void initAllDevicesFromDb() {
        // Loads room key to device groups saved under healthAirAllDevicesDB with a typed parse; an
        // empty or unparsable result leaves healthAirAllDevices unchanged. Device lists come back
        // as saved, without the enrichment pass parseHealthAirAllDevices runs on live data.
        InternalStorageEntry entry = queryDb("healthAirAllDevicesDB",
            HomeIdProvider.getCurrentHomeId());
        if (entry == null) {
            Logger3.i(true, TAG, "initHealthAirAllDevicesFromDb database null");
            return;
        }
        String value = EncryptionHelper.decryptString(entry.getValue());
        if (TextUtils.isEmpty(value)) {
            Logger3.i(true, TAG, "initHealthAirAllDevicesFromDb database value is empty");
            return;
        }
        Map<String, HealthAirAllDevices> healthAirAllDevicesMaps = FastJsonUtils2.parseObjectByType(value,
            new TypeReference<Map<String, HealthAirAllDevices>>() {
            });
        if (healthAirAllDevicesMaps == null || healthAirAllDevicesMaps.isEmpty()) {
            return;
        }
        Logger3.i(true, TAG, "initHealthAirAllDevicesFromDb map is not null");
        healthAirAllDevices.putAll(healthAirAllDevicesMaps);
    }

    /**
     * 初始化服务数据
     *
     * @param subsystemEntityList 子系统实体列表
     */
    public void initHealthAirData(List<SubsystemEntity> subsystemEntityList) {
        // 空数据直接返回
        if (CompatUtil.isEmpty(subsystemEntityList)) {
            // An empty input returns before the caches are cleared, so previously loaded data
            // survives a call with no cards.
            Logger3.i(true, TAG, "initHealthAirData: subsystemEntityList is empty");
            return;
        }
        // 清空已缓存的数据
        healthAirConfigs.clear();
        // All six caches are emptied before parsing so rooms and cards missing from the new list
        // do not linger; the loop below rebuilds them, and room entries come back through
        // addEnvironmentRoom.
        healthAirAllDevices.clear();
        airDashboardData.clear();
        environmentRoomList.clear();
        subsystemConfigs.clear();
        subsystemEntities.clear();

        // Order inside the loop matters: homeId must be set before parseHealthAirEntity, because
        // addEnvironmentRoom looks room names up in that home and non-room configs are stored
        // under it. With several environment cards, the last card's home id stays in the field.
        for (SubsystemEntity subsystemEntity : subsystemEntityList) {
            // 子系统数据不为空，且为环境卡片才处理
            if (subsystemEntity == null || subsystemEntity.getBaseInfo() == null) {
                continue;
            }
            // Only cards of type environment are processed; every other card in the list, and any
            // with null base info, is skipped.
            if (!TextUtils.equals(subsystemEntity.getBaseInfo().getType(), "environment")) {
                continue;
            }
            // 从子系统卡片获取到homeId
            homeId = subsystemEntity.getBaseInfo().getHomdId();
            // 存子系统卡片数据到SubsystemCache中
            SubsystemCache.getInstance().addSubsystem(new SubsystemData(subsystemEntity));
            // 初始化解析
            parseHealthAirEntity(subsystemEntity);

            // 添加子系统数据
            subsystemEntities.add(subsystemEntity);
        }
        // 通知数据改变
        notifyDataChanged();
        // The refreshHealthAir event is posted right after the save is queued; the save runs on
        // the thread pool and may finish after listeners receive the event.
        EventBus4.post(new EventBus4.Event2("refreshHealthAir"));
    }

    /**
     * 从数据库中初始化房间列表
     */
    public final void initRoomInfoFromDb() {
        // Appends each non-null stored room to environmentRoomList without a duplicate check;
        // getEnvironmentRoomList calls it only while the list is empty.
        InternalStorageEntry entry = queryDb("roomInfoDB",
            HomeIdProvider.getCurrentHomeId());
        if (entry == null) {
            Logger3.i(true, TAG, "initRoomInfoFromDb database null");
            return;
        }
        String value = EncryptionHelper.decryptString(entry.getValue());
        if (TextUtils.isEmpty(value)) {
            Logger3.i(true, TAG, "initRoomInfoFromDb database value is empty");
            return;
        }
        List<HealthAirRoomInfo> roomInfoList = FastJsonUtils2.parseList(value, HealthAirRoomInfo.class);
        for (HealthAirRoomInfo healthAirRoomInfo : roomInfoList) {
            if (healthAirRoomInfo != null) {
                environmentRoomList.add(healthAirRoomInfo);
            }
        }
        Logger3.g(true, TAG, "initRoomInfoFromDb ", environmentRoomList.size());
    }

    /**
     * 从数据库中读取子系统卡片数据
     */
    public final void initSubsystemDataFromDb() {
        // Reads non-room configs saved from subsystemConfigs under subsystemDataDB. Every list
        // value found is stored under the current home id rather than its own key, so if several
        // non-empty lists are stored, the one visited last in the converted map's iteration
        // remains.
        InternalStorageEntry entry = queryDb("subsystemDataDB",
            HomeIdProvider.getCurrentHomeId());
        if (entry == null) {
            Logger3.i(true, TAG, "initSubsystemDataFromDb database null");
            return;
        }
        String value = EncryptionHelper.decryptString(entry.getValue());
        if (TextUtils.isEmpty(value)) {
            Logger3.i(true, TAG, "initSubsystemDataFromDb database value is empty");
            return;
        }
        Map map = FastJsonUtils2.parseObjectOfClass(value, Map.class);
        AccessTokenHelper.clearSensitiveData(value);
        Map<String, Object> convertMap = ObjectConvertUtil.convertToMapObject(map);
        if (convertMap == null || convertMap.isEmpty()) {
            Logger3.i(true, TAG, "initSubsystemDataFromDb convert failed");
            return;
        }
        for (Map.Entry<String, Object> entity : convertMap.entrySet()) {
            if (entity == null) {
                continue;
            }
            if (entity.getValue() instanceof List<?>) {
                List<HealthAirConfig> healthAirConfigs =
                    ObjectConvertUtil.convertToListT((List<?>) entity.getValue(), HealthAirConfig.class);
                if (CompatUtil.isEmpty(healthAirConfigs)) {
                    continue;
                }
                subsystemConfigs.put(HomeIdProvider.getCurrentHomeId(), healthAirConfigs);
            }
        }
    }

    /**
     * 解析健康空气数据
     *
     * @param serviceEntityList 服务实体
     * @param roomId            房间id，服务数据
     * @return {@link Boolean}true-已解析到 健康空气
     */
    public final boolean parseHealthAir(SubsystemEntity subsystemEntity,
        List<SubsystemEntity.ServiceEntity> serviceEntityList, String roomId, String scope, JSONObject airData) {
        // Dispatches each air-quality service by id: healthAir carries configs and alarms,
        // healthAirAllDevices carries device groups, and any other air-quality id is a single
        // numeric reading written into airData. The result is true once any such service is seen,
        // even if its payload turns out to be empty.
        boolean isExistHealthAir = false;

        for (SubsystemEntity.ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null || !AirQualityKeys.AIR_QUALITY_KEYS.contains(serviceEntity.getServiceId())) {
                continue;
            }

            if (TextUtils.equals(serviceEntity.getServiceId(), "healthAir")) {
                parseHealthAirService(subsystemEntity, serviceEntity, roomId, scope);
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "healthAirAllDevices")) {
                parseHealthAirAllDevices(serviceEntity, roomId, scope);
            } else {
                parseAirValues(roomId, serviceEntity, airData);
            }
            isExistHealthAir = true;
        }

        // 房间卡片保存仪表盘数据
        if (TextUtils.equals(scope, "room")) {
            // For room cards the working copy built in parseHealthAirEntity replaces the cached
            // dashboard object, which is how new readings become visible; cards of any other scope
            // never write airData to the cache.
            airDashboardData.put(roomId, airData);
        }
        Logger3.g(true, TAG, "parseHealthAir: isExistHealthAir ", isExistHealthAir);
        return isExistHealthAir;
    }

    /**
     * Reads the current field of a service payload into airData under the service id, plus the id
     * with Time appended holding the service timestamp converted from UTC to a millisecond string.
     * A payload without current leaves airData untouched. Example: service id X with current 23.5
     * adds X = 23.5 and XTime.
     */
    public final void parseAirValues(String roomId, SubsystemEntity.ServiceEntity serviceEntity,
        JSONObject airData) {
        JSONObject data = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
        if (!data.containsKey("current")) {
            Logger3.i(true, TAG, "parseAirValues no current");
            return;
        }
        // -1 is what stays in value when getFloatValue throws, and it is still written to airData
        // below together with the timestamp.
        float value = -1;
        try {
            value = data.getFloatValue("current");
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            Logger3.d(true, TAG, "parseAirValues error: ", PrivacyMaskUtil.maskSensitive(roomId), ", ",
                serviceEntity.getServiceId());
        }
        Logger3.g(true, TAG, "parseAirValues: sid ", serviceEntity.getServiceId(), ", value ", value);
        airData.put(serviceEntity.getServiceId(), value);
        // 添加时间戳
        airData.put(serviceEntity.getServiceId() + "Time",
            DateUtils3.utcToMillisString(serviceEntity.getTimeStamp()));
    }

    /**
     * Parses the payload's supportHealthAir list into configs enriched with instance id and device
     * details. For room cards a non-empty list gets alarms bound and replaces the room's cached
     * list, while an empty list only rebinds fresh alarms onto the cached list. For other scopes
     * only a non-empty list is stored, under homeId, and alarms are not parsed.
     */
    public final void parseHealthAirService(SubsystemEntity subsystemEntity,
        SubsystemEntity.ServiceEntity healthAirService, String roomId, String scope) {
        if (TextUtils.isEmpty(healthAirService.getData())) {
            Logger3.i(true, TAG, "parseHealthAirService: data is empty");
            return;
        }
        JSONObject healthAirObj = FastJsonUtils2.parseJsonObject(healthAirService.getData());
        List<HealthAirConfig> healthAirList = parseSupportHealthAir(healthAirObj, subsystemEntity);
        // 判断是房间卡片还是全屋卡片
        if (TextUtils.equals(scope, "room")) {
            if (CompatUtil.isEmpty(healthAirList)) {
                parseHealthAirAlarm(healthAirObj, healthAirConfigs.get(roomId));
            } else {
                // 解析告警信息
                parseHealthAirAlarm(healthAirObj, healthAirList);
                // 更新保存配置信息
                healthAirConfigs.put(roomId, healthAirList);
            }
        } else {
            if (!CompatUtil.isEmpty(healthAirList)) {
                subsystemConfigs.put(homeId, healthAirList);
            }
        }
    }

    /**
     * Groups the healthAirAlarm array by alarm type, then gives each config the group matching its
     * own type. A config whose type has no alarms gets null, clearing earlier alarms. Example:
     * alarms of types 1, 1 and 3 with configs of types 1 and 2 leave config 1 with two alarms and
     * config 2 with null. Configs are changed in place, cached ones included.
     */
    public final void parseHealthAirAlarm(JSONObject healthAirObj, List<HealthAirConfig> healthAirList) {
        if (CompatUtil.isEmpty(healthAirList)) {
            Logger3.i(true, TAG, "parseHealthAirAlarm: healthAirList is empty");
            return;
        }
        String healthAirAlarm = healthAirObj.getString("healthAirAlarm");
        // A missing or empty alarm field returns before binding, so configs keep their previous
        // alarms instead of being cleared.
        if (TextUtils.isEmpty(healthAirAlarm)) {
            Logger3.i(true, TAG, "parseHealthAirAlarm: healthAirAlarm is empty");
            return;
        }
        List<HealthAirAlarm> allAlarmList = FastJsonUtils2.parseList(healthAirAlarm, HealthAirAlarm.class);
        if (CompatUtil.isEmpty(allAlarmList)) {
            Logger3.i(true, TAG, "parseHealthAirAlarm: allAlarmList is empty");
            return;
        }
        // The capacity of 5 only sizes the initial table; any number of alarm types fits.
        Map<Integer, List<HealthAirAlarm>> alarmMap = new HashMap<>(5);
        allAlarmList.stream().filter(Objects::nonNull).forEach(alarm -> putAlarm(alarmMap, alarm));
        healthAirList.stream().filter(Objects::nonNull).forEach(config -> bindAlarms(alarmMap, config));
    }

    /**
     * Factory passed to computeIfAbsent; it returns a new empty mutable list for each type seen
     * for the first time.
     */
    public static List<HealthAirAlarm> createAlarmList(Integer type) {
        return new ArrayList<>();
    }

    /**
     * 按告警类型归类告警
     *
     * @param alarmMap 告警类型 -> 告警列表
     * @param alarm    告警
     */
    public static void putAlarm(Map<Integer, List<HealthAirAlarm>> alarmMap, HealthAirAlarm alarm) {
        // Alarms sharing a type are appended to the same list in input order.
        alarmMap.computeIfAbsent(alarm.getType(), type -> createAlarmList(type)).add(alarm);
    }

    /**
     * 将同类型的告警设置到配置中
     *
     * @param alarmMap 告警类型 -> 告警列表
     * @param config   健康空气配置
     */
    public static void bindAlarms(Map<Integer, List<HealthAirAlarm>> alarmMap, HealthAirConfig config) {
        // The list is taken straight from alarmMap, so configs of equal type end up holding the
        // same list object.
        config.setHealthAirAlarm(alarmMap.get(config.getType()));
    }

    /**
     * Deserializes the twelve device groups, enriches every device in each group from the local
     * device database, then stores the result under the room id for room cards or under the
     * full-house home id otherwise, replacing any earlier entry for that key.
     */
    public final void parseHealthAirAllDevices(SubsystemEntity.ServiceEntity serviceEntity, String roomId,
        String scope) {
        if (TextUtils.isEmpty(serviceEntity.getData())) {
            Logger3.i(true, TAG, "parseHealthAirAllDevices: data is empty");
            return;
        }
        HealthAirAllDevices allDevices = FastJsonUtils2.parseObjectOfClass(serviceEntity.getData(),
            HealthAirAllDevices.class);
        if (allDevices == null) {
            Logger3.i(true, TAG, "parseHealthAirAllDevices: healthAirAllDevices is null");
            return;
        }
        // Each fill call does nothing for a null or empty group, so absent groups stay absent.
        fillDeviceList(allDevices.getOxygenEnrichedExec());
        fillDeviceList(allDevices.getOxygenEnrichedSound());
        fillDeviceList(allDevices.getPurificationExec());
        fillDeviceList(allDevices.getPurificationSound());
        fillDeviceList(allDevices.getDehumidificationExec());
        fillDeviceList(allDevices.getDehumidificationSound());
        fillDeviceList(allDevices.getAldehydeRemovalExec());
        fillDeviceList(allDevices.getAldehydeRemovalSound());
        fillDeviceList(allDevices.getNewHomeAldehydeRemovalExec());
        fillDeviceList(allDevices.getNewHomeAldehydeRemovalSound());
        fillDeviceList(allDevices.getRainCloseWindowExec());
        fillDeviceList(allDevices.getRainCloseWindowSensor());
        if (TextUtils.equals(scope, "room")) {
            healthAirAllDevices.put(roomId, allDevices);
        } else {
            healthAirAllDevices.put(HubDeviceUtils.getCurrentFullHouseHomeId(), allDevices);
        }
    }

    /**
     * Entry point for one card: checks base info, records room cards in the environment room list,
     * builds the airData working object and hands off to parseHealthAir. Returns false without
     * parsing for null input, a room card with no room id, or a card with no services; the room is
     * added to environmentRoomList before the service check runs.
     */
    public final boolean parseHealthAirEntity(SubsystemEntity subsystemEntity) {
        if (subsystemEntity == null || subsystemEntity.getBaseInfo() == null) {
            Logger3.i(true, TAG, "parseHealthAirService: entity or baseInfo is empty");
            return false;
        }
        String scope = subsystemEntity.getBaseInfo().getScope();
        String roomId = subsystemEntity.getBaseInfo().getRoomId();
        if (TextUtils.equals(scope, "room")) {
            if (TextUtils.isEmpty(roomId)) {
                Logger3.i(true, TAG, "parseHealthAir: roomId is empty");
                return false;
            }
            addEnvironmentRoom(roomId);
        }

        List<SubsystemEntity.ServiceEntity> services = subsystemEntity.getServices();
        if (CompatUtil.isEmpty(services)) {
            Logger3.i(true, TAG, "parseHealthAir: serviceList is empty");
            return false;
        }
        // 获取仪表盘中对应房间的服务数据
        JSONObject airData;
        // Without a room id a fresh object is used and is not stored. Otherwise a copy of the
        // cached room object is used so new readings merge with earlier ones.
        if (TextUtils.isEmpty(roomId)) {
            airData = new JSONObject();
        } else {
            JSONObject cached = airDashboardData.get(roomId);
            airData = cached == null ? null : new JSONObject(new HashMap<>(cached));
        }
        // Also covers a room that has no cached dashboard entry yet, so parseHealthAir always
        // receives a non-null object.
        if (airData == null) {
            airData = new JSONObject();
        }
        return parseHealthAir(subsystemEntity, services, roomId, scope, airData);
    }

    /**
     * Returns an immutable empty list when supportHealthAir is missing or parses to nothing;
     * callers only test that case for emptiness. Otherwise each parsed config gets the card's
     * instance id and has its device lists filled.
     */
    public final List<HealthAirConfig> parseSupportHealthAir(JSONObject healthAirObj,
        SubsystemEntity subsystemEntity) {
        String gdl = healthAirObj.getString("supportHealthAir");
        if (TextUtils.isEmpty(gdl)) {
            Logger3.i(true, TAG, "parseSupportHealthAir: supportHealthAir is empty");
            return Collections.emptyList();
        }
        List<HealthAirConfig> healthAirList = FastJsonUtils2.parseList(gdl, HealthAirConfig.class);
        if (CompatUtil.isEmpty(healthAirList)) {
            Logger3.i(true, TAG, "parseSupportHealthAir: HealthAirList is empty");
            return Collections.emptyList();
        }
        // getBaseInfo is non-null here because parseHealthAirEntity rejects cards without base
        // info before this path is reached.
        String instanceId = subsystemEntity.getBaseInfo().getInstanceId();
        healthAirList.forEach(airHealth -> bindInstanceId(instanceId, airHealth));
        return healthAirList;
    }

    /**
     * Null configs are skipped; for the rest, the instance id, the allDevices entries and the
     * owned and missing device beans are all filled in place.
     */
    public final void bindInstanceId(String instanceId, HealthAirConfig airHealth) {
        if (airHealth == null) {
            return;
        }
        airHealth.setInstanceId(instanceId);
        fillDeviceList(airHealth.getAllDevices());
        fillNeedDevices(airHealth);
    }

    /**
     * Removes every environment room entry with the given id, but only when the room name can
     * still be resolved in homeId; if that lookup returns empty, the list is left as it is.
     */
    public final void removeRoom(String roomId) {
        String roomNameByRoomId = RoomInfoManager.getRoomNameByRoomId(homeId, roomId);
        if (TextUtils.isEmpty(roomNameByRoomId)) {
            return;
        }
        environmentRoomList.removeIf(room -> isRoomIdMatch(roomId, room));
    }

    /**
     * 判断房间信息的房间id是否为指定房间id
     *
     * @param roomId 房间id
     * @param room   房间信息
     * @return true：房间id一致
     */
    public static boolean isRoomIdMatch(String roomId, HealthAirRoomInfo room) {
        return room != null && TextUtils.equals(room.getRoomId(), roomId);
    }

    /**
     * Copies the copy-on-write list into a plain ArrayList, giving the JSON writer a fixed
     * snapshot to serialize.
     */
    public final void saveRoomList() {
        List<HealthAirRoomInfo> roomList = new ArrayList<>(environmentRoomList);
        Logger3.g(true, TAG, "saveRoomList size: ", roomList.size());
        saveToDb(roomList, "roomInfoDB");
    }

    /**
     * 获取空气仪表盘数据
     *
     * @return 仪表盘服务数据 key：roomId value: 仪表盘服务数据
     */
    public Map<String, JSONObject> getAirDashboardData() {
        // Lazy load: storage is read only while the cache is empty, and the live map is returned,
        // so callers see and can change the cached objects. With nothing stored, each call queries
        // storage again.
        if (!airDashboardData.isEmpty()) {
            return airDashboardData;
        }
        initDashboardFromDb();
        return airDashboardData;
    }

    /**
     * 获取可以获取室内外空气质量的房间信息
     *
     * @return 房间信息列表
     */
    public List<HealthAirRoomInfo> getEnvironmentRoomList() {
        // Same lazy pattern as getAirDashboardData; because initRoomInfoFromDb appends, this empty
        // check is what keeps stored rooms from being added twice.
        if (!environmentRoomList.isEmpty()) {
            return environmentRoomList;
        }
        initRoomInfoFromDb();
        return environmentRoomList;
    }

    /**
     * 获取空气调节类设备数据
     *
     * @return 设备信息列表
     */
    public Map<String, HealthAirAllDevices> getHealthAirAllDevices() {
        // Returns the live map keyed by room id or full-house home id, loading from storage first
        // only while it is empty.
        if (!healthAirAllDevices.isEmpty()) {
            return healthAirAllDevices;
        }
        initAllDevicesFromDb();
        return healthAirAllDevices;
    }

    /**
     * 获取gdm配置数据
     *
     * @return gdm配置数据
     */
    public Map<String, List<HealthAirConfig>> getHealthAirConfigData() {
        // Returns the live room config map; setData and room-scope parsing write into this same
        // map.
        if (!healthAirConfigs.isEmpty()) {
            return healthAirConfigs;
        }
        initConfigFromDb();
        return healthAirConfigs;
    }

    /**
     * 获取空气健康子系统卡片数据
     *
     * @return 卡片效果配置数据
     */
    public Map<String, List<HealthAirConfig>> getHealthAirSubsystemData() {
        // Returns the map keyed by home id; getAirOverAllData picks only the current home's entry
        // from it.
        if (!subsystemConfigs.isEmpty()) {
            return subsystemConfigs;
        }
        initSubsystemDataFromDb();
        return subsystemConfigs;
    }

    /**
     * Stores the raw card entities collected by initHealthAirData under roomSubsystemDB, a key
     * separate from subsystemDataDB, which holds the parsed non-room configs.
     */
    public final void saveSubsystemData() {
        List<SubsystemEntity> subsystemList = new ArrayList<>(subsystemEntities);
        Logger3.g(true, TAG, "saveSubsystemData size: ", subsystemList.size());
        saveToDb(subsystemList, "roomSubsystemDB");
    }

    /**
     * 异步保存全部数据
     */
    public final void notifyDataChanged() {
        // Runs all saves on the thread pool, so callers return immediately; several quick changes
        // queue several full saves, each serializing whatever the caches hold when it runs.
        ThreadPoolUtils2.execute(this::saveAllToDb);
    }

    /**
     * 日志输出
     *
     * @param healthAirAllDevices 设备数据
     */
    public final void logAllDevices(Map<String, HealthAirAllDevices> healthAirAllDevices) {
        // Builds one log line listing, for each masked room key, the size of each of the twelve
        // device groups or that it is null; the first five groups are written here and the other
        // seven by appendDeviceLog. The capacity of 10 is only a starting size.
        StringBuilder sb = new StringBuilder(10);
        sb.append("showHealthAirAllDevicesLog ");
        for (String roomId : healthAirAllDevices.keySet()) {
            // Empty keys are skipped entirely, with nothing logged for them.
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            sb.append(PrivacyMaskUtil.maskLegacy(roomId)).append(">");
            HealthAirAllDevices allDevices = healthAirAllDevices.get(roomId);
            if (allDevices == null) {
                sb.append("devices is null;");
                continue;
            }
            List<HealthAirConfig.Device> oxygenExec = allDevices.getOxygenEnrichedExec();
            if (oxygenExec == null) {
                sb.append("oxygenExec is null;");
            } else {
                sb.append("oxygenExec ").append(oxygenExec.size()).append(";");
            }
            List<HealthAirConfig.Device> oxygenSound = allDevices.getOxygenEnrichedSound();
            if (oxygenSound == null) {
                sb.append("oxygenSound is null;");
            } else {
                sb.append("oxygenSound ").append(oxygenSound.size()).append(";");
            }
            List<HealthAirConfig.Device> purExec = allDevices.getPurificationExec();
            if (purExec == null) {
                sb.append("purExec is null;");
            } else {
                sb.append("purExec ").append(purExec.size()).append(";");
            }
            List<HealthAirConfig.Device> purSound = allDevices.getPurificationSound();
            if (purSound == null) {
                sb.append("purSound is null;");
            } else {
                sb.append("purSound ").append(purSound.size()).append(";");
            }
            List<HealthAirConfig.Device> humExec = allDevices.getDehumidificationExec();
            if (humExec == null) {
                sb.append("humExec is null;");
            } else {
                sb.append("humExec ").append(humExec.size()).append(";");
            }

            appendDeviceLog(allDevices, sb);
        }
        Logger3.g(true, TAG, sb.toString());
    }

    /**
     * Continues the line started in logAllDevices for the same room, appending a name and size, or
     * a null marker, for each remaining group in fixed order.
     */
    public final void appendDeviceLog(HealthAirAllDevices allDevices, StringBuilder sb) {
        List<HealthAirConfig.Device> humSound = allDevices.getDehumidificationSound();
        if (humSound == null) {
            sb.append("humSound is null;");
        } else {
            sb.append("humSound ").append(humSound.size()).append(";");
        }
        List<HealthAirConfig.Device> aldehydeExec = allDevices.getAldehydeRemovalExec();
        if (aldehydeExec == null) {
            sb.append("aldehydeExec is null;");
        } else {
            sb.append("aldehydeExec ").append(aldehydeExec.size()).append(";");
        }
        List<HealthAirConfig.Device> aldehydeSound = allDevices.getAldehydeRemovalSound();
        if (aldehydeSound == null) {
            sb.append("aldehydeSound is null;");
        } else {
            sb.append("aldehydeSound ").append(aldehydeSound.size()).append(";");
        }
        List<HealthAirConfig.Device> newHomeExec = allDevices.getNewHomeAldehydeRemovalExec();
        if (newHomeExec == null) {
            sb.append("newHomeExec is null;");
        } else {
            sb.append("newHomeExec ").append(newHomeExec.size()).append(";");
        }
        List<HealthAirConfig.Device> newHomeSound = allDevices.getNewHomeAldehydeRemovalSound();
        if (newHomeSound == null) {
            sb.append("newHomeSound is null;");
        } else {
            sb.append("newHomeSound ").append(newHomeSound.size()).append(";");
        }
        List<HealthAirConfig.Device> rainExec = allDevices.getRainCloseWindowExec();
        if (rainExec == null) {
            sb.append("rainExec is null;");
        } else {
            sb.append("rainExec ").append(rainExec.size()).append(";");
        }
        List<HealthAirConfig.Device> rainSensor = allDevices.getRainCloseWindowSensor();
        if (rainSensor == null) {
            sb.append("rainSensor is null;");
        } else {
            sb.append("rainSensor ").append(rainSensor.size()).append(";");
        }
    }

    /**
     * Re-parses a refreshed card and queues a save only when it contained an air-quality service;
     * unlike onServiceChanged, it does not look at which services changed.
     */
    public final void updateHealthAirData(SubsystemData subsystemData) {
        if (subsystemData == null) {
            Logger3.i(true, TAG, "updateHealthAirData: subsystemData is null");
            return;
        }

        if (parseHealthAirEntity(subsystemData)) {
            notifyDataChanged();
            Logger3.g(true, TAG, "updateHealthAirData: report healthAir changed");
        }
    }

    /**
     * Adds a room once: an existing entry with the same id ends the call, and a room whose name
     * cannot be found in homeId is not added. The new entry records id, name and room type from
     * RoomInfoManager, so homeId must already be set, as initHealthAirData does before parsing.
     */
    public final void addEnvironmentRoom(String roomId) {
        boolean isExitEnvironmentRoom = environmentRoomList.stream()
            .anyMatch(healthAirRoomInfo -> isSameRoom(roomId, healthAirRoomInfo));
        if (isExitEnvironmentRoom) {
            Logger3.i(true, TAG, "addEnvironmentRoom: room is exist");
            return;
        }
        String roomName = RoomInfoManager.getRoomNameByRoomId(homeId, roomId);
        if (TextUtils.isEmpty(roomName)) {
            Logger3.i(true, TAG, "addEnvironmentRoom: room name is emtpy");
            return;
        }
        Logger3.g(true, TAG, "addEnvironmentRoom");
        environmentRoomList.add(
            new HealthAirRoomInfo(roomId, roomName, RoomInfoManager.getRoomTypeByRoomId(homeId, roomId)));
    }

    /**
     * Only environment cards whose own home id matches the current full-house home pass to
     * onServiceChanged; this callback compares the card's home id, while the refresh and delete
     * callbacks compare their homeId argument.
     */
    @Override
    public void onSubsystemDataChange(String homeId, List<SubsystemEntity.ServiceEntity> changeServices,
        SubsystemData subsystemData) {
        if (subsystemData == null || subsystemData.getBaseInfo() == null) {
            return;
        }
        if (!TextUtils.equals(subsystemData.getBaseInfo().getType(), "environment")) {
            return;
        }
        // 非当前家庭不处理
        if (!TextUtils.equals(subsystemData.getBaseInfo().getHomdId(), HubDeviceUtils.getCurrentFullHouseHomeId())) {
            Logger3.i(true, TAG, "onSubsystemDataChange not current home");
            return;
        }
        // 数据更新，进行刷新
        onServiceChanged(changeServices, subsystemData);
    }

    /**
     * The homeId argument is checked against the current full-house home first, then the card must
     * be of type environment; the whole card is then re-parsed.
     */
    @Override
    public void onSubsystemDataRefresh(String homeId, String deviceId, SubsystemData subsystemData) {
        if (!TextUtils.equals(homeId, HubDeviceUtils.getCurrentFullHouseHomeId())) {
            Logger3.i(true, TAG, "onSubsystemDataRefresh: homeId not current home");
            return;
        }

        if (subsystemData == null || subsystemData.getBaseInfo() == null) {
            return;
        }
        if (!TextUtils.equals(subsystemData.getBaseInfo().getType(), "environment")) {
            return;
        }
        updateHealthAirData(subsystemData);
    }

    /**
     * Passes only environment cards of the current home to deleteHealthAirData, checking card type
     * before home id.
     */
    @Override
    public void onSubsystemDelete(String homeId, String instanceId, SubsystemData subsystemData) {
        if (subsystemData == null || subsystemData.getBaseInfo() == null) {
            Logger3.i(true, TAG, "onSubsystemDelete: data invalid or type not environment");
            return;
        }
        // 不处理非环境卡片
        if (!TextUtils.equals(subsystemData.getBaseInfo().getType(), "environment")) {
            Logger3.i(true, TAG, "onSubsystemDelete: data invalid or type not environment");
            return;
        }
        // 非当前家庭不处理
        if (!TextUtils.equals(homeId, HubDeviceUtils.getCurrentFullHouseHomeId())) {
            Logger3.i(true, TAG, "onSubsystemDelete: homeId not current home");
            return;
        }

        deleteHealthAirData(subsystemData);
    }

    /**
     * 判断房间信息是否为指定房间
     *
     * @param roomId 房间id
     * @param healthAirRoomInfo 房间信息
     * @return true：房间id一致
     */
    public static boolean isSameRoom(String roomId, HealthAirRoomInfo healthAirRoomInfo) {
        return healthAirRoomInfo != null && TextUtils.equals(roomId, healthAirRoomInfo.getRoomId());
    }

    /**
     * Looks up the current home's hub device id, then its stored device record, and puts that
     * device's prodId and status into result under hubDevice. Any missing step leaves result
     * without a hubDevice key.
     */
    public final void addHubDeviceInfo(JSONObject result) {
        HomeInfoTable homeInfo = HomeInfoManager.get(HomeIdProvider.getCurrentHomeId());
        if (homeInfo == null || TextUtils.isEmpty(homeInfo.getHubDeviceId())) {
            Logger3.i(true, TAG, "addHubDeviceInfo: homeInfo or hubDeviceId is null");
            return;
        }
        DeviceInfoTable hubDevice = DeviceInfoManager.getDevice(homeInfo.getHubDeviceId());
        if (hubDevice == null) {
            Logger3.i(true, TAG, "addHubDeviceInfo: hubDevice is null");
            return;
        }
        Logger3.g(true, TAG, "addHubDeviceInfo: device is not null");
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(hubDevice.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            Logger3.i(true, TAG, "addHubDeviceInfo: aiLifeDeviceEntity is null");
            return;
        }
        JSONObject hubDeviceObject = new JSONObject();
        hubDeviceObject.put("prodId", aiLifeDeviceEntity.getProdId());
        hubDeviceObject.put("status", aiLifeDeviceEntity.getStatus());
        result.put("hubDevice", hubDeviceObject);
    }

    /**
     * 判断家中是否有PLC主机
     *
     * @param result 返回json
     */
    public void addPlcHostDevices(JSONObject result) {
        // Scans devices of the current full-house home and sets isPlcHostDevice to 1 at the first
        // one whose prodId is in PLC_HOST_PRODUCT_IDS, 0 otherwise. A null or empty device list
        // returns without writing the key, so readers may find it absent rather than 0.
        List<DeviceInfoTable> list = DeviceInfoManager.get(HubDeviceUtils.getCurrentFullHouseHomeId());
        if (list == null || list.isEmpty()) {
            Logger3.i(true, TAG, "addPlcHostDevices list is empty.");
            return;
        }
        int isPlcHostDevice = 0;
        for (DeviceInfoTable deviceInfoTable : list) {
            if (deviceInfoTable == null || deviceInfoTable.getDeviceInfo() == null) {
                continue;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(),
                AiLifeDeviceEntity.class);
            // Records that do not parse into an AiLifeDeviceEntity are passed over and the scan
            // continues.
            if (aiLifeDeviceEntity != null && PLC_HOST_PRODUCT_IDS.contains(aiLifeDeviceEntity.getProdId())) {
                isPlcHostDevice = 1;
                Logger3.g(true, TAG, "addPlcHostDevices isPlcHostDevice proId: ", aiLifeDeviceEntity.getProdId());
                break;
            }
        }
        Logger3.g(true, TAG, "addPlcHostDevices isPlcHostDevice is ", isPlcHostDevice);
        result.put("isPlcHostDevice", isPlcHostDevice);
    }

    /**
     * 发送控制请求
     *
     * @param instanceId 服务id
     * @param params     服务参数
     * @param callback   结果回调
     */
    public void controlHomeSystem(String instanceId, String params, ResultCallback14 callback) {
        // Forwards a control request for the given card instance in homeId. A missing callback or
        // an empty instance id or params ends the call without invoking the callback; otherwise
        // onControlResult relays the result.
        if (callback == null) {
            Logger3.i(true, TAG, "controlHomeSystem: callback is null");
            return;
        }
        if (TextUtils.isEmpty(instanceId)) {
            Logger3.i(true, TAG, "controlHomeSystem: instanceId is empty");
            return;
        }
        if (TextUtils.isEmpty(params)) {
            Logger3.i(true, TAG, "controlHomeSystem: params is empty");
            return;
        }
        HomeManager2.controlHomeSubSystem(homeId, instanceId, params,
                (int errCode, String reason, Object data) -> onControlResult(callback, errCode, reason, data));
    }

    /**
     * Logs the code and passes error code, reason and data to the caller unchanged.
     */
    public static void onControlResult(ResultCallback14 callback, int errCode, String reason, Object data) {
        Logger3.g(true, TAG, "controlHomeSystem result: ", errCode);
        callback.onResult(errCode, reason, data);
    }

    /**
     * Drops the card's room from the three room-keyed maps and from environmentRoomList, then
     * queues a save. A card without a room id removes nothing; subsystemConfigs and
     * subsystemEntities are not touched.
     */
    public final void deleteHealthAirData(SubsystemData subsystemData) {
        if (subsystemData == null) {
            Logger3.i(true, TAG, "deleteHealthAirData: data is null");
            return;
        }
        if (TextUtils.isEmpty(subsystemData.getRoomId())) {
            Logger3.i(true, TAG, "deleteHealthAirData: roomId is empty");
            return;
        }
        healthAirConfigs.remove(subsystemData.getRoomId());
        healthAirAllDevices.remove(subsystemData.getRoomId());
        airDashboardData.remove(subsystemData.getRoomId());
        removeRoom(subsystemData.getRoomId());
        notifyDataChanged();
    }

    /**
     * 设置健康空气配置数据
     *
     * @param data gdm配置数据
     */
    public void setData(Map<String, List<HealthAirConfig>> data) {
        // Replaces the room config map with the given one rather than merging, then queues a save;
        // null is ignored, while an empty map clears every room config.
        if (data == null) {
            Logger3.i(true, TAG, "setData null");
            return;
        }
        healthAirConfigs.clear();
        healthAirConfigs.putAll(data);
        notifyDataChanged();
    }

    /**
     * Writes six storage entries, one per cache, each under its own key for the current home. Each
     * cache is serialized when its own saveToDb call runs, so the entries are written one after
     * another rather than as a single snapshot.
     */
    public final void saveAllToDb() {
        saveToDb(healthAirConfigs, "healthAirDB");
        saveToDb(healthAirAllDevices, "healthAirAllDevicesDB");
        saveToDb(airDashboardData, "airDashboardDB");
        saveToDb(subsystemConfigs, "subsystemDataDB");
        saveRoomList();
        saveSubsystemData();
    }

    /**
     * The key is the given prefix followed by the SHA-256 hex of the current home id, the same
     * scheme queryDb uses, so each home keeps its own entries. The value is the JSON form of data,
     * encrypted before insert.
     */
    public final void saveToDb(Object data, String key) {
        String curHomeId = HomeIdProvider.getCurrentHomeId();
        String value = JsonUtil.toJsonString(data);
        InternalStorageEntry entry = new InternalStorageEntry();
        entry.setKey(key + StringSecurityUtil.sha256Hex(curHomeId));
        entry.setValue(EncryptionHelper.encryptString(value));
        HomeSkillStorage.insert(entry);
    }

    /**
     * Fills the config's owned and missing device beans in place: owned beans are resolved by
     * device id from the device table, while missing ones only get a display name from the product
     * help entry.
     */
    public final void fillNeedDevices(HealthAirConfig healthAirConfig) {
        HealthAirConfig.NeedDevices needDevices = healthAirConfig.getNeedDevices();
        if (needDevices == null) {
            return;
        }
        List<HealthAirConfig.NeedDevices.DeviceBean> owned = needDevices.getOwned();
        if (!CompatUtil.isEmpty(owned)) {
            owned.forEach(HealthAirManager::fillOwnedDeviceInfo);
        }
        List<HealthAirConfig.NeedDevices.DeviceBean> missing = needDevices.getMissing();
        if (!CompatUtil.isEmpty(missing)) {
            missing.forEach(HealthAirManager::fillMissingDeviceName);
        }
    }

    /**
     * Looks the bean's device id up in the local device table and copies device name, room name
     * and room id from the parsed record, the room id as its string form. An unknown device or an
     * unparsable record leaves the bean unchanged.
     */
    public static void fillOwnedDeviceInfo(HealthAirConfig.NeedDevices.DeviceBean bean) {
        if (bean == null) {
            return;
        }
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(bean.getDevId());
        if (device == null) {
            Logger3.i(true, TAG, "findNeedDevice: not find, devId: ", PrivacyMaskUtil.maskSensitive(bean.getDevId()));
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(device.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return;
        }
        bean.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        bean.setRoomName(aiLifeDeviceEntity.getRoomName());
        bean.setRoomId(String.valueOf(aiLifeDeviceEntity.getRoomId()));
    }

    /**
     * Sets a display name from the product's help entry; without an entry the bean keeps its
     * current name.
     */
    public static void fillMissingDeviceName(HealthAirConfig.NeedDevices.DeviceBean bean) {
        if (bean == null) {
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(bean.getProdId());
        if (mainHelpEntity != null) {
            bean.setDeviceName(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
        }
    }

    /**
     * Enriches every device of the list in place; a null or empty list is ignored.
     */
    public final void fillDeviceList(List<HealthAirConfig.Device> deviceList) {
        if (CompatUtil.isEmpty(deviceList)) {
            return;
        }
        deviceList.forEach(HealthAirManager::fillDeviceInfo);
    }

    /**
     * Copies name, room, room id and device type id from the local device record, then the floor
     * containing that room, then a type name in Chinese or English depending on the current
     * language. The floor lookup reads the room id just set, so it must follow setRoomId.
     */
    public static void fillDeviceInfo(HealthAirConfig.Device device) {
        if (device == null) {
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(device.getDevId());
        if (deviceInfoTable == null) {
            Logger3.i(true, TAG, "findRelatedDevice: not find, devId: ",
                PrivacyMaskUtil.maskSensitive(device.getDevId()));
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return;
        }
        device.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        device.setRoomName(aiLifeDeviceEntity.getRoomName());
        device.setRoomId(String.valueOf(aiLifeDeviceEntity.getRoomId()));
        device.setDeviceTypeId(aiLifeDeviceEntity.getDeviceType());
        FloorEntity floor = FloorRoomManager.getInstance().findFloorByRoom(device.getRoomId());
        if (floor != null) {
            device.setFloorId(floor.getKey());
            device.setFloorName(floor.getFloorName());
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(aiLifeDeviceEntity.getProdId());
        if (mainHelpEntity != null) {
            device.setDeviceTypeName(LanguageUtil.isChineseLanguage() ? mainHelpEntity.getDeviceTypeName()
                : mainHelpEntity.getDeviceTypeNameEn());
        }
    }

    /**
     * Builds the same key as saveToDb from the prefix and the SHA-256 hex of the home id; an empty
     * home id returns null, which every loader treats as nothing stored.
     */
    public final InternalStorageEntry queryDb(String keyHealthAirData, String currentHomeId) {
        if (TextUtils.isEmpty(currentHomeId)) {
            return null;
        }
        return HomeSkillStorage.queryByKey(keyHealthAirData + StringSecurityUtil.sha256Hex(currentHomeId));
    }

    /**
     * 获取全屋统计数据
     *
     * @param homeId        homeId
     * @param servicesParam servicesParam
     * @param callback      callback
     */
    public void getHealthAirStatistics(String homeId, String servicesParam,
        ResultCallback15<HealthAirStatistics> callback) {
        // Requests statistics with the current full-house home id as the first argument and the
        // homeId argument as the second. Invalid arguments return without calling back.
        if (callback == null) {
            Logger3.i(true, TAG, "getHealthAirStatistics: callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Logger3.i(true, TAG, "getHealthAirStatistics: instanceId is empty");
            return;
        }
        if (TextUtils.isEmpty(servicesParam)) {
            Logger3.i(true, TAG, "getHealthAirStatistics: params is empty");
            return;
        }
        HomeManager2.getSubsystemStatistics(HubDeviceUtils.getCurrentFullHouseHomeId(), homeId, servicesParam,
            (errCode, reason, data) -> onStatisticsResult(callback, errCode, reason, data));
    }

    /**
     * Calls back only on errCode 0 with string data, parsing it into HealthAirStatistics and
     * reporting success; any other outcome is logged and the callback is not called.
     */
    public static void onStatisticsResult(ResultCallback15 callback, int errCode, String reason, Object data) {
        Logger3.g(true, TAG, "getHealthAirStatistics: result code ", errCode);
        if (errCode != 0 || !(data instanceof String)) {
            Logger3.i(true, TAG, "getHealthAirStatistics: request failed");
            return;
        }
        HealthAirStatistics healthAirStatistics = FastJsonUtils2.parseObjectOfClass((String) data,
            HealthAirStatistics.class);
        callback.onResult(errCode, "success", healthAirStatistics);
    }

    /**
     * 获取天气数据
     *
     * @param homeId   家庭id
     * @param callback 回调
     */
    public void getHomeWeather(String homeId, ResultCallback16 callback) {
        // Unlike the other request methods, argument and proxy failures are reported through the
        // callback with code -1 and a JSON body holding that code; only a missing callback returns
        // silently.
        if (callback == null) {
            Logger3.i(true, TAG, "getHomeWeather: callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Logger3.i(true, TAG, "getHomeWeather: homeId is empty");
            callWithError(callback, -1, "homeId is empty");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger3.i(true, TAG, "getHomeWeather: aiLifeProxy is null.");
            callWithError(callback, -1, "aiLifeProxy is null");
            return;
        }
        aiLifeProxy.getWeather(homeId,
                (int errCode, String reason, HomeWeatherEntity homeWeatherEntity) -> onWeatherResult(callback, errCode,
                        reason, homeWeatherEntity));
    }

    /**
     * A non-zero code or a null weather entity counts as failure and the platform's code and
     * reason go to callWithError.
     */
    public final void onWeatherResult(ResultCallback16 callback, int errCode, String reason,
            HomeWeatherEntity homeWeatherEntity) {
        Logger3.g(true, TAG, "getHomeWeather errCode = ", errCode);
        if (errCode != 0 || homeWeatherEntity == null) {
            callWithError(callback, errCode, reason);
            return;
        }
        onWeatherSuccess(callback, homeWeatherEntity);
    }

    /**
     * The error payload is a JSON string holding only errCode, so receivers get the same code as
     * the argument and in the body.
     */
    public final void callWithError(ResultCallback16 callback, int errCode, String reason) {
        JSONObject json = new JSONObject();
        json.put("errCode", errCode);
        callback.onResult(errCode, reason, FastJsonUtils2.serializeToJson(json));
    }

    /**
     * The success payload has errCode 0, temperature and humidity, plus airQuality only when the
     * entity carries an AQI object. Example: temperature 21 and humidity 40 with no AQI give a
     * JSON string with just those three keys.
     */
    public static void onWeatherSuccess(ResultCallback16 callback, HomeWeatherEntity homeWeatherEntity) {
        Logger3.g(true, TAG, "getHomeWeather temperature:", homeWeatherEntity.getTemperature(), ", humidity:",
                homeWeatherEntity.getHumidity());
        JSONObject json = new JSONObject();
        json.put("errCode", 0);
        json.put("temperature", homeWeatherEntity.getTemperature());
        json.put("humidity", homeWeatherEntity.getHumidity());
        // aqi不为空时添加空气质量
        if (homeWeatherEntity.getAqi() != null) {
            json.put("airQuality", homeWeatherEntity.getAqi().getAqiValue());
        }
        callback.onResult(0, "getHomeWeather success", FastJsonUtils2.serializeToJson(json));
    }

    /**
     * 获取健康空气综合信息
     *
     * @param roomId   房间Id
     * @param isReal   是否实时获取
     * @param callback 回调
     */
    public void getAirOverAllData(String roomId, boolean isReal, ResultCallback16 callback) {
        // Assembles one JSON answer from every cache, each read through its lazy getter so empty
        // caches are first loaded from storage. Keys are airConfigs, healthAirAllDevices,
        // roomInfos, subsystemData, hubDevice and isPlcHostDevice when available, roomId, homeId,
        // and finally airDashBoard. The roomId argument is echoed back, not used to filter.
        if (callback == null) {
            Logger3.i(true, TAG, "getAirOverAllData callback is null.");
            return;
        }
        JSONObject result = new JSONObject();
        Map<String, List<HealthAirConfig>> healthAirConfig = HealthAirManager.getInstance().getHealthAirConfigData();
        if (healthAirConfig != null) {
            Logger3.g(true, TAG, "getAirOverAllData: healthAirConfig length: ", healthAirConfig.size());
            result.put("airConfigs", healthAirConfig);
        }

        Map<String, HealthAirAllDevices> healthAirStatusDevices =
            HealthAirManager.getInstance().getHealthAirAllDevices();
        if (healthAirStatusDevices != null) {
            result.put("healthAirAllDevices", healthAirStatusDevices);
            logAllDevices(healthAirStatusDevices);
        }

        List<HealthAirRoomInfo> roomInfos = HealthAirManager.getInstance().getEnvironmentRoomList();
        if (roomInfos != null) {
            Logger3.g(true, TAG, "getAirOverAllData: roomInfos length: ", roomInfos.size());
            result.put("roomInfos", roomInfos);
        }

        Map<String, List<HealthAirConfig>> subsystemData =
            HealthAirManager.getInstance().getHealthAirSubsystemData();
        if (subsystemData != null) {
            Logger3.g(true, TAG, "getAirOverAllData: subsystemData length: ", subsystemData.size());
            // Only the list stored for HomeIdProvider's current home is returned; it is null when
            // that home has no entry.
            result.put("subsystemData", subsystemData.get(HomeIdProvider.getCurrentHomeId()));
        }

        // 添加中枢设备信息
        addHubDeviceInfo(result);

        addPlcHostDevices(result);

        result.put("roomId", roomId);
        result.put("homeId", HubDeviceUtils.getCurrentFullHouseHomeId());

        // errCode 0 goes both into every outDoorInfo object and to the callback.
        fillDashboardAndCallback(callback, result, 0);
    }

    /**
     * Adds outDoorInfo holding errCode to every dashboard object, skipping null entries, then
     * serializes result and calls back. The objects changed are the cached ones, so outDoorInfo
     * stays in airDashboardData and is included the next time it is saved.
     */
    public static void fillDashboardAndCallback(ResultCallback16 callback, JSONObject result, int errCode) {
        HealthAirManager instance = HealthAirManager.getInstance();
        Map<String, JSONObject> airDashboardDataMap = instance.getAirDashboardData();
        if (airDashboardDataMap != null) {
            for (Map.Entry<String, JSONObject> entity : airDashboardDataMap.entrySet()) {
                if (entity == null || entity.getValue() == null) {
                    Logger3.i(true, TAG, "airDashboardData entity is null");
                    continue;
                }
                JSONObject outDoor = new JSONObject();
                outDoor.put("errCode", errCode);
                entity.getValue().put("outDoorInfo", outDoor);
            }
            result.put("airDashBoard", airDashboardDataMap);
        }
        callback.onResult(errCode, "getAirOverAllData success", FastJsonUtils2.serializeToJson(result));
    }
}
