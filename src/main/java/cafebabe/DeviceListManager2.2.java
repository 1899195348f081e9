package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备管理
 *
 */
public class DeviceListManager2 extends ServiceSkillCache<RoomEntity2> {
    public static final String TAG = "s7a";

    public static List<String> SUPPORTED_SKILL_TYPES = new ArrayList<>();

    // 房间名对应的设备列表
    public Map<String, List<AiLifeDeviceEntity>> roomDevices = new ConcurrentHashMap<>();

    // 房间名对应的roomId集合
    public Map<String, Set<String>> roomDeviceIds = new ConcurrentHashMap<>();

    public static DeviceListManager2 getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String getStorageKeyPrefix() {
        return "roomSkillDb";
    }

    static {
        // 支持按房间拆分的技能类型
        SUPPORTED_SKILL_TYPES.add("Environment");
        SUPPORTED_SKILL_TYPES.add("Light");
        SUPPORTED_SKILL_TYPES.add("Sunshade");
        SUPPORTED_SKILL_TYPES.add("KitchenProtect");
    }

    public static final class Holder {
        public static final DeviceListManager2 INSTANCE = new DeviceListManager2();
    }

    /**
     * 获取房间下的设备列表
     *
     * @param roomId 房间名称
     * @return 房间下设备列表
     */
    public List<AiLifeDeviceEntity> getRoomDevices(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return CompatUtil.emptyList();
        }
        // This returns null for a non-empty name that has no devices, but an empty list for an
        // empty name.
        return roomDevices.get(roomId);
    }

    /**
     * 初始化场景列表
     *
     * @param skillData 原始数据
     */
    public void initRoomSkills(List<HomeSkill> skillData) {
        getInstance().loadRoomSpaces(skillData, new DataCallback<List<RoomEntity2>>() {
            @Override
            public void onSuccess(List<RoomEntity2> roomEntityList) {
                logRoomList(roomEntityList);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger3.writeInfoLog(true, TAG, "init room skill failed");
            }
        });
    }

    /**
     * 加载场景空间列表
     *
     * @param skillData 原始数据
     * @param callback  结果回调
     */
    public void loadRoomSpaces(List<HomeSkill> skillData, DataCallback<List<RoomEntity2>> callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor2.execute(() -> buildRoomSpaceList(skillData, callback));
    }

    /**
     * 加载场景列表
     *
     * @param callback 结果回调
     */
    public void loadRoomSkillAsync(BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor2.execute(() -> loadRoomSkill(callback));
    }

    /**
     * 加载曾经已经构建好的空间信息
     *
     * @param callback 结果回调
     */
    public void loadSpacesFromDbAsync(BaseCallback<Map<String, RoomEntity2>> callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor2.execute(() -> loadSpacesFromDb(callback));
    }

    public RoomEntity2 getRoomSpace(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            return null;
        }
        // Spaces are indexed as room name plus "space", so the room "Kitchen" is stored under
        // "Kitchenspace".
        return getByIndex(roomName + "space");
    }

    /**
     * 设备空间数据，供首页使用
     *
     * @param skillData skillData
     * @param callback  callback
     */
    private void buildRoomSpaceList(List<HomeSkill> skillData, DataCallback<List<RoomEntity2>> callback) {
        HashMap<String, Map<String, HomeSkill>> skillMap = new HashMap<String, Map<String, HomeSkill>>();
        collectRoomSkills(skillData, skillMap);
        Map<String, RoomCurtainInfo> sunshade = SunshadeManager.getInstance().getRoomSunshadeData();
        List<RoomEntity2> spaces = new ArrayList<RoomEntity2>();
        // Rooms come from the roomDevices keys, so a room with no devices never gets a space even
        // if skills name it. If loadRoomSkill has not run yet, the result is empty.
        for (String roomId : roomDevices.keySet()) {
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            RoomEntity2 roomSpace = new RoomEntity2();
            Set<String> roomIds = roomDeviceIds.get(roomId);
            if (roomIds != null) {
                roomSpace.setRoomIds(new ArrayList<>(roomIds));
            }
            // A room with no collected skill keeps a null skill list, not an empty one.
            if (skillMap.containsKey(roomId)) {
                List<HomeSkill2> roomSkills = buildRoomSkillList(skillMap.get(roomId), roomId);
                addSunshadeSkill(sunshade, roomSpace, roomSkills);
                roomSpace.setRoomSkillList(roomSkills);
            }
            roomSpace.setHomeId(HomeManager.getCurrentHomeId());
            roomSpace.setName(roomId);
            roomSpace.setId(roomId);
            roomSpace.setDataType("space");
            spaces.add(roomSpace);
        }
        // The cache is replaced with the rebuilt spaces before the page is refreshed. The callback
        // therefore fires only once the cache and the page agree.
        replaceAll(spaces, true);
        refreshPage();
        callback.onSuccess(spaces);
    }

    /**
     * 按房间名收集支持的房间类技能
     *
     * @param skillData 原始数据
     * @param skillMap  以房间名为key、技能类型为子key的技能集合
     */
    public final void collectRoomSkills(List<HomeSkill> skillData, HashMap<String, Map<String, HomeSkill>> skillMap) {
        if (skillData == null) {
            return;
        }
        for (HomeSkill skill : skillData) {
            if (skill == null) {
                continue;
            }
            String type = skill.getType();
            if (!TextUtils.isEmpty(type) && SUPPORTED_SKILL_TYPES.contains(type)) {
                for (HomeSkill.SkillProfile profile : skill.getSkillProfile()) {
                    if (profile == null || !TextUtils.equals(profile.getCategory(), "room")) {
                        continue;
                    }
                    putRoomSkill(profile, skill, skillMap);
                }
            }
        }
    }

    /**
     * 将技能放入对应房间下，忽略无房间名或roomId为0的配置
     *
     * @param profile  技能配置
     * @param skill    技能
     * @param skillMap 以房间名为key的技能集合
     */
    public final void putRoomSkill(HomeSkill.SkillProfile profile, HomeSkill skill,
        HashMap<String, Map<String, HomeSkill>> skillMap) {
        String roomName = profile.getRoomName();
        String roomId = profile.getRoomId();
        // A roomId of "0" means no room, so such a profile adds nothing. For each room name, a
        // later skill of the same type overwrites an earlier one.
        if (!TextUtils.isEmpty(roomName) && !TextUtils.equals(roomId, "0")) {
            Map<String, HomeSkill> roomSkills = skillMap.get(roomName);
            if (roomSkills == null) {
                roomSkills = new HashMap<>();
                skillMap.put(roomName, roomSkills);
            }
            roomSkills.put(skill.getType(), skill);
        }
    }

    public final void addSunshadeSkill(Map<String, RoomCurtainInfo> sunshadeSkills, RoomEntity2 roomSpace,
        List<HomeSkill2> skillList) {
        if (sunshadeSkills == null || sunshadeSkills.isEmpty()) {
            return;
        }
        // The curtain data is matched on the first room id only, so a space that merges several
        // room ids picks up curtains from just one of them.
        if (!sunshadeSkills.containsKey(roomSpace.getFirstRoomId())) {
            return;
        }
        RoomCurtainInfo curtainInfos = sunshadeSkills.get(roomSpace.getFirstRoomId());
        if (curtainInfos == null) {
            return;
        }
        HomeSkill2 skill2 = new HomeSkill2();
        skill2.setInstanceId(curtainInfos.getInstanceId());
        skill2.setType("SunshadeSubsystem");
        Map<String, List<String>> skillIntent = new HashMap<>();
        putCurtainGroups(curtainInfos.getCurtainList(), skillIntent);
        skill2.setSkillIntents(skillIntent);
        skill2.setCurtainList(curtainInfos.getCurtainList());
        skillList.add(skill2);
    }

    public final void putCurtainGroups(List<DeviceGroup2> curtainList, Map<String, List<String>> skillIntent) {
        if (curtainList == null || curtainList.isEmpty()) {
            return;
        }
        for (DeviceGroup2 deviceGroup : curtainList) {
            if (deviceGroup == null) {
                continue;
            }
            // Groups with the same name overwrite one another, and the last group in the list
            // wins.
            skillIntent.put(deviceGroup.getGroupName(), deviceGroup.getDeviceList());
        }
    }

    public final void logRoomList(List<RoomEntity2> roomEntityList) {
        Logger3.writeInfoLog(true, TAG, "init room skill success");
        if (roomEntityList == null || roomEntityList.isEmpty()) {
            Logger3.writeWarnLog(true, TAG, "rooms is null or empty");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (RoomEntity2 room : roomEntityList) {
            if (room == null) {
                continue;
            }
            String realName = room.getName();
            builder.append(StringUtils3.maskText(realName)).append(";");
        }
        Logger3.writeInfoLog(true, TAG, "space room list : ", builder.toString());
    }

    private void loadSpacesFromDb(BaseCallback<Map<String, RoomEntity2>> callback) {
        InternalStorageEntry stored = loadFromStorage(HomeManager.getCurrentHomeId());
        if (stored == null) {
            callback.onResult(-1, "can't get skill data from db", new HashMap<>());
            return;
        }
        String jsonResult = EncryptionHelper.decryptString(stored.getValue());
        if (TextUtils.isEmpty(jsonResult)) {
            callback.onResult(-1, "get skill json is empty", new HashMap<>());
            return;
        }
        Map<String, JSONObject> jsonMap = JsonUtil.parseObject(jsonResult, Map.class);
        // The decrypted JSON is cleared as soon as it has been parsed, before any of the checks
        // that follow.
        DeviceEntityCrypto.clearSensitive(jsonResult);
        if (jsonMap == null) {
            callback.onResult(-1, "json parse failed", new HashMap<>());
            return;
        }
        Map<String, RoomEntity2> spaceMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, JSONObject> entry : jsonMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            JSONObject jsonObj = entry.getValue();
            if (jsonObj == null) {
                continue;
            }
            RoomEntity2 room2 = JsonUtil.parseObject(jsonObj.toJSONString(), RoomEntity2.class);
            if (room2 != null) {
                spaceMap.put(entry.getKey(), room2);
            }
        }
        Logger3.writeInfoLog(true, TAG, "get space data from db size : ", spaceMap.size());
        // Spaces read from storage replace the cache with false as the second argument, whereas a
        // rebuild passes true.
        replaceAll(new ArrayList<>(spaceMap.values()), false);
        callback.onResult(0, "get space size", spaceMap);
    }

    public final void filterSwitchIntent(Map<String, List<String>> skillIntents) {
        if (skillIntents == null || skillIntents.isEmpty()) {
            Logger3.writeWarnLog(true, TAG, "skillIntents is null or empty");
            return;
        }
        if (!skillIntents.containsKey("switch")) {
            return;
        }
        List<String> switchIntents = skillIntents.get("switch");
        List<String> deviceIdList = CollectionUtil.newEmptyArrayList(String.class);
        // There is no null check here. A "switch" key that maps to null would throw on this loop.
        for (String deviceId : switchIntents) {
            if (TextUtils.isEmpty(deviceId)) {
                Logger3.writeWarnLog(true, TAG, "deviceId is empty");
                continue;
            }
            DeviceInfoTable device = DataBaseApiBase.getSingleDevice(deviceId);
            if (device == null) {
                Logger3.writeWarnLog(true, TAG, "deviceInfoTable is null");
                continue;
            }
            String singleGroupId = device.getGroupId();
            // Only devices with no group, or whose group id equals their own device id, are kept
            // under "switch". Members of a larger group are dropped.
            if (StringUtil3.isEmpty(singleGroupId) || StringUtil3.equalsNullSafe(singleGroupId, device.getDeviceId())) {
                deviceIdList.add(deviceId);
            }
        }
        skillIntents.put("switch", deviceIdList);
    }

    public final List<HomeSkill2> buildRoomSkillList(Map<String, HomeSkill> map, String roomId) {
        List<HomeSkill2> roomSkills = new ArrayList<>();
        if (map == null) {
            return roomSkills;
        }
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            HomeSkill skill = map.get(key);
            if (skill == null) {
                continue;
            }
            // The skill is copied through a JSON round trip, so the filters below change the copy
            // and never the original HomeSkill.
            HomeSkill2 skill2 = JsonUtil.parseObject(JsonUtil.toJsonString(skill), HomeSkill2.class);
            if (skill2 == null) {
                continue;
            }
            Map<String, List<String>> skillIntent = skill2.getSkillIntents();
            // The switch filter must run before the room filter: it replaces the "switch" list in
            // place, and the room filter then builds a new map from the result.
            filterSwitchIntent(skillIntent);
            skillIntent = filterRoomIntents(skillIntent, roomId);
            skill2.setSkillIntents(skillIntent);
            Map<String, List<String>> deviceWithIntent = skill2.getDeviceWithIntent();
            deviceWithIntent = filterDevicesByRoom(deviceWithIntent, roomId);
            skill2.setDeviceWithIntent(deviceWithIntent);
            if (deviceWithIntent != null) {
                // The device list is taken from the filtered keys, so it holds only devices in
                // this room that have at least one intent.
                skill2.setDevices(new ArrayList<>(deviceWithIntent.keySet()));
            }
            skill2.setSkillProfile(filterRoomProfiles(skill2.getSkillProfile(), roomId));
            roomSkills.add(skill2);
        }
        return roomSkills;
    }

    /**
     * 加载场景列表
     *
     * @param callback 结果回调
     */
    public final void loadRoomSkill(BaseCallback callback) {
        Logger3.writeInfoLog(true, TAG, "loadRoomSkill begin");
        String homeId = DataBaseApi.getCurrentHomeId();
        List<String> curHomeIds = HomeDataBaseApi.getMergedMemberHomeId(homeId);
        // The current home is appended to its merged member homes, so classifyDevice accepts
        // devices from any of them.
        curHomeIds.add(homeId);

        ArrayList<DeviceInfoTable> devices = DataBaseApiBase.getDeviceInfo();
        if (devices == null) {
            Logger3.writeWarnLog(true, TAG, "device list is empty");
            callback.onResult(-1, "device list is empty", "");
            return;
        }
        Logger3.writeInfoLog(true, TAG, "loadRoomSkill deviceSize:", devices.size());
        HashMap<String, List<AiLifeDeviceEntity>> roomDeviceMap = new HashMap<>(16);
        HashMap<String, Set<String>> roomSetMap = new HashMap<>(16);
        Map<String, AiLifeDeviceEntity> pcDevices = new HashMap<>(2);
        boolean isOwnerHome = HomeDataBaseApi.isOwnerHome(homeId);
        for (DeviceInfoTable deviceInfoTable : devices) {
            // The value 2 from classifyDevice marks a personal device and 1 a device of the
            // current or merged home. Any negative value drops the device before it is converted.
            int deviceType = classifyDevice(deviceInfoTable, isOwnerHome, curHomeIds);
            if (deviceType < 0) {
                continue;
            }
            AiLifeDeviceEntity entity = DeviceEntityManager.toDeviceEntity(deviceInfoTable);
            // A device is skipped when isSupportedDevice returns true or when filterPcDevice takes
            // it. PC devices reach a room only later, through the pcDevices map.
            if (UnsupportedDeviceFilter.isSupportedDevice(entity) || filterPcDevice(pcDevices, entity)) {
                continue;
            }
            addDeviceToRoom(deviceType == 2, roomDeviceMap, roomSetMap, entity);
        }
        // PC devices are added after the main loop, once per MAC. They always go under the
        // personal room key, whatever their own room.
        if (!pcDevices.isEmpty()) {
            for (AiLifeDeviceEntity device : pcDevices.values()) {
                addDeviceToRoom(true, roomDeviceMap, roomSetMap, device);
            }
        }
        // Both maps are cleared and then refilled, so a reader running at the same moment can
        // briefly see them empty, or see one map refilled before the other.
        roomDevices.clear();
        roomDevices.putAll(roomDeviceMap);
        roomDeviceIds.clear();
        roomDeviceIds.putAll(roomSetMap);
        Logger3.writeInfoLog(true, TAG, "loadRoomSkill end ", roomDevices.size());
        EventBus.publish(new EventBus.Event("skill_device_init_finish"));
        callback.onResult(0, "get device list success", "");
    }

    /**
     * 将devices添加到iftttRoomDevices中
     *
     * @param isPersonal         是否为个人设备
     * @param iftttRoomDevices   以房间名为key的设备列表
     * @param iftttRoomDeviceIds 以房间名为key的roomId集合
     * @param aiLifeDeviceEntity 需要添加的设备
     */
    public final void addDeviceToRoom(boolean isPersonal, Map<String, List<AiLifeDeviceEntity>> iftttRoomDevices,
        Map<String, Set<String>> iftttRoomDeviceIds, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String key = aiLifeDeviceEntity.getRoomName();
        // 个人设备
        if (isPersonal) {
            key = ResourceStrings.getStringById(R.string.personal_room_name);
        } else {
            Long roomId = aiLifeDeviceEntity.getRoomId();
            // A missing or non-positive room id sends the device to the unselected bucket. A
            // positive id with an empty name falls back to the default name.
            if (roomId == null || roomId <= 0) {
                key = ResourceStrings.getStringById(R.string.no_select_name);
            } else {
                if (TextUtils.isEmpty(key)) {
                    key = ResourceStrings.getStringById(R.string.default_name);
                }
            }
        }
        List<AiLifeDeviceEntity> deviceEntityList = iftttRoomDevices.get(key);
        if (deviceEntityList == null) {
            deviceEntityList = new ArrayList<>();
            iftttRoomDevices.put(key, deviceEntityList);
        }
        deviceEntityList.add(aiLifeDeviceEntity);
        Set<String> deviceIds = iftttRoomDeviceIds.get(key);
        if (deviceIds == null) {
            deviceIds = new HashSet<>();
            iftttRoomDeviceIds.put(key, deviceIds);
        }
        // This stores the string form of the room id. A null id becomes "null", and a personal
        // device still adds its own room id.
        deviceIds.add(String.valueOf(aiLifeDeviceEntity.getRoomId()));
    }

    public final int classifyDevice(DeviceInfoTable deviceInfoTable, boolean isOwnerHome,
        List<String> curHomeIds) {
        if (deviceInfoTable == null) {
            return -1;
        }
        if (DeviceUtil2.isPersonalTable(deviceInfoTable)) {
            // Personal devices count only in a home the user owns, and never when the table
            // belongs to a shared family.
            if (!isOwnerHome || DeviceIftttHelper.isSharedFamilyTable(deviceInfoTable)) {
                return -1;
            }
            return 2;
        }
        if (curHomeIds.contains(deviceInfoTable.getHomeId())) {
            return 1;
        }
        return -1;
    }

    public void updateRoomSkill(HomeSkill.SkillProfile skillProfile) {
        if (skillProfile == null) {
            return;
        }
        if (!TextUtils.equals(skillProfile.getCategory(), "room")) {
            return;
        }
        RoomEntity2 roomSpace = getRoomSpace(skillProfile.getRoomName());
        if (roomSpace == null) {
            return;
        }
        List<HomeSkill2> roomSkillList = roomSpace.getRoomSkillList();
        if (roomSkillList == null || roomSkillList.isEmpty()) {
            return;
        }
        for (HomeSkill2 skill : roomSkillList) {
            if (skill == null) {
                continue;
            }
            // Only the first skill with a matching service id is updated.
            if (TextUtils.equals(skill.getHomeSkillId(), skillProfile.getSkillServiceId())) {
                updateProfile(skill, skillProfile);
                return;
            }
        }
    }

    /**
     * 过滤PC设备
     *
     * @param pcDevices PC设备集合
     * @param aiLifeDeviceEntity  对应需要过滤的设备
     */
    public final boolean filterPcDevice(Map<String, AiLifeDeviceEntity> pcDevices,
        AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        // 远程PC设备
        if (RemotePcDeviceManager.isRemotePcSetupType(aiLifeDeviceEntity.getDeviceInfo().getSetupType())) {
            String deviceBrMac = aiLifeDeviceEntity.getDeviceInfo().getBrMac();
            if (TextUtils.isEmpty(deviceBrMac)) {
                Logger3.writeInfoLog(true, TAG, "filterPcDeviceTable deviceBrMac is empty");
                // A remote PC without a BR MAC is still reported as handled, so it is dropped and
                // never added to a room.
                return true;
            }
            pcDevices.put(deviceBrMac, aiLifeDeviceEntity);
            return true;
        }

        // 普通PC设备
        if (ProductUtils2.isPcDevice(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId())) {
            String deviceMac = aiLifeDeviceEntity.getDeviceInfo().getMac();
            if (TextUtils.isEmpty(deviceMac)) {
                Logger3.writeInfoLog(true, TAG, "filterPcDevice deviceMac is empty");
                return true;
            }
            // For ordinary PCs the first device seen for a MAC is kept. A remote PC with the same
            // key replaces it, because remote PCs are stored without that check.
            if (!pcDevices.containsKey(deviceMac)) {
                pcDevices.put(deviceMac, aiLifeDeviceEntity);
            }
            Logger3.writeInfoLog(true, TAG, "filterPcDevice isPcAssistantDevice = ", StringUtils3.maskText(deviceMac));
            return true;
        }
        return false;
    }

    /**
     * 获取全部设备的列表
     *
     * @return 设备列表
     */
    public List<String> getAllDeviceIds() {
        List<String> deviceIdList = new ArrayList<>();
        List<DeviceInfoTable> allDeviceInfo = DataBaseApiBase.getDeviceInfo();
        if (allDeviceInfo == null || allDeviceInfo.isEmpty()) {
            return deviceIdList;
        }
        for (DeviceInfoTable deviceInfoTable : allDeviceInfo) {
            if (deviceInfoTable == null) {
                continue;
            }
            deviceIdList.add(deviceInfoTable.getDeviceId());
        }
        return deviceIdList;
    }

    public final Map<String, List<String>> filterDevicesByRoom(Map<String, List<String>> deviceWithIntent,
        String roomId) {
        Map<String, List<String>> result = new HashMap<>();
        if (deviceWithIntent == null) {
            return result;
        }
        for (String deviceId : deviceWithIntent.keySet()) {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                continue;
            }
            // Devices are matched by their stored room name, even though the parameter is called
            // roomId.
            if (!TextUtils.equals(deviceInfoTable.getRoomName(), roomId)) {
                continue;
            }
            List<String> devices = deviceWithIntent.get(deviceId);
            if (devices == null || devices.isEmpty()) {
                continue;
            }
            result.put(deviceId, devices);
        }
        return result;
    }

    public final List<HomeSkill.SkillProfile> filterRoomProfiles(List<HomeSkill.SkillProfile> profiles,
        String roomId) {
        List<HomeSkill.SkillProfile> result = new ArrayList<>();
        if (profiles == null) {
            return result;
        }
        for (HomeSkill.SkillProfile profile : profiles) {
            if (profile == null) {
                continue;
            }
            String category = profile.getCategory();
            if (!TextUtils.equals(category, "room")) {
                continue;
            }
            String profileRoomId = profile.getRoomName();
            if (TextUtils.equals(profileRoomId, roomId)) {
                result.add(profile);
            }
        }
        return result;
    }

    public final Map<String, List<String>> filterRoomIntents(Map<String, List<String>> skillIntents,
        String roomName) {
        Map<String, List<String>> result = new HashMap<>();
        if (skillIntents == null) {
            return result;
        }
        for (String intentName : skillIntents.keySet()) {
            if (TextUtils.isEmpty(intentName)) {
                continue;
            }
            List<String> subIntents = skillIntents.get(intentName);
            if (subIntents == null || subIntents.isEmpty()) {
                continue;
            }
            List<String> filtered = new ArrayList<>();
            for (String deviceId : subIntents) {
                DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
                if (deviceInfoTable == null) {
                    continue;
                }
                if (!TextUtils.equals(deviceInfoTable.getRoomName(), roomName)) {
                    continue;
                }
                filtered.add(deviceId);
            }
            if (!filtered.isEmpty()) {
                result.put(intentName, filtered);
            }
        }
        return result;
    }
}
