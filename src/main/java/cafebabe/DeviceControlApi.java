/*
 * Matches cached home devices against skill configurations and turns skill executions into device
 * control commands. For a query, getDeviceServiceAsync moves the work onto a thread pool.
 * queryDeviceServices reads rooms, skills and the query type from the bundle, and loads devices
 * from the cloud first when the local cache is empty. sendDeviceServiceResult then answers with
 * per-skill or per-room results as JSON. Matching checks device type, service ids and trusted
 * product ids, and fills a device-to-intents map and an intent-to-devices map, keyed by the group
 * id when the device belongs to a group. For execution, executeSkill loads the intent action
 * config and executeControl builds commands and dispatches them according to the topology type.
 * The class keeps no state of its own and reads everything from the DeviceManager and database
 * manager singletons.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.ailife.service.entity.deviceservice.DeviceService;
import com.huawei.ailife.service.entity.deviceservice.DevicesWithIntent;
import com.huawei.ailife.service.entity.deviceservice.RoomDeviceService;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.IntentActionDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkillHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkillHelpEntity.SupportDevice;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity.Command;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity.ControlParam;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity.CustomDeviceCommand;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity.ProfileParam;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity.ChildrenDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 设备技能服务查询与控制
 */
public class DeviceControlApi {
    /**
     * Log tag shared by every Log.info call in this class.
     */
    public static final String TAG = "qbf";

    /**
     * Private so that the only instance is the one created by SingletonHolder.
     */
    private DeviceControlApi() {
    }

    /**
     * 获取单例，Holder单例模式
     *
     * @return DeviceControlApi
     */
    public static DeviceControlApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 静态内部类
     */
    public static class SingletonHolder {
        /**
         * The JVM initializes this field when SingletonHolder is first loaded, which happens on
         * the first getInstance call, and class initialization makes that creation thread-safe
         * without locking.
         */
        public static final DeviceControlApi INSTANCE = new DeviceControlApi();

        public static DeviceControlApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * An empty prodId never matches. A null or empty trust list accepts any non-empty prodId.
     * Otherwise the match must be exact, so "P1" fails against ["p1"].
     */
    public final boolean matchesProdId(String prodId, List<String> trustProdIds) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        if (trustProdIds == null || trustProdIds.isEmpty()) {
            return true;
        }
        return trustProdIds.contains(prodId);
    }

    /**
     * A config that contains '&' requires every listed service id, while any other config is split
     * on '|' and needs only one. For example, "a&b" needs both a and b, "a|b" needs either one,
     * and "a" needs a. A device with no services never matches, and an empty config matches any
     * device that has services.
     */
    public final boolean matchesServices(List<ServiceEntity> services, String serviceConfig) {
        if (services == null || services.isEmpty()) {
            return false;
        }
        if (TextUtils.isEmpty(serviceConfig)) {
            return true;
        }
        boolean matchesAll = serviceConfig.contains("&");
        // '|' is a regex metacharacter, so it is escaped for split; '&' needs no escaping.
        String delimiter = matchesAll ? "&" : "\\|";
        String[] serviceIds = serviceConfig.split(delimiter);
        // A config made only of delimiters, such as "&&", splits to an empty array and is treated
        // as no restriction.
        if (serviceIds == null || serviceIds.length == 0) {
            return true;
        }
        List<String> tempServiceIds = Arrays.asList(serviceIds);
        return matchesAll ? allServicesPresent(tempServiceIds, services) : anyServicePresent(tempServiceIds, services);
    }

    /**
     * Each non-empty id must equal the service id of at least one non-null entity, and the method
     * returns false at the first id that has no match. Blank entries, such as the middle one from
     * "a&&b", are skipped. An empty id list passes.
     */
    public final boolean allServicesPresent(List<String> serviceIds, List<ServiceEntity> services) {
        if (serviceIds == null || serviceIds.isEmpty()) {
            return true;
        }
        for (String serviceId : serviceIds) {
            boolean present = false;
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }
            for (ServiceEntity entity : services) {
                if (entity != null && TextUtils.equals(entity.getServiceId(), serviceId)) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                return false;
            }
        }
        return true;
    }

    /**
     * The check runs from the entity side and returns true at the first entity whose service id is
     * in the list. An empty id list passes, and a non-empty list with no hit fails.
     */
    public final boolean anyServicePresent(List<String> serviceIds, List<ServiceEntity> services) {
        if (serviceIds == null || serviceIds.isEmpty()) {
            return true;
        }
        for (ServiceEntity entity : services) {
            if (entity != null && serviceIds.contains(entity.getServiceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device list is a fresh copy of the device-map keys, which are device or group ids. Both
     * maps are passed on as they are. devicesWithIntent must not be null.
     */
    public final DeviceService buildDeviceService(final String homeId, final String skill,
        final DevicesWithIntent devicesWithIntent) {
        DeviceService deviceService = new DeviceService();
        deviceService.setType(skill);
        deviceService.setHomeId(homeId);
        deviceService.setDevices(new ArrayList<>(devicesWithIntent.getDeviceWithIntent().keySet()));
        deviceService.setDeviceWithIntent(devicesWithIntent.getDeviceWithIntent());
        deviceService.setIntentInfos(devicesWithIntent.getIntentWithDevice());
        return deviceService;
    }

    /**
     * 构建技能和设备的两个数据
     * DeviceMap:key 匹配到的设备ID，value是意图ID list
     * IntentMap:key 匹配到的意图ID，value是设备ID list，增加设备后对所有的意图ID做设备ID增加
     *
     * @param devices 设备列表
     * @param skill 改技能匹配到的设备智能
     * @return DevicesWithIntent 设备列表，IntentMap，DevicesMap
     */
    public DevicesWithIntent buildDevicesWithIntent(final List<HiLinkDeviceEntity> devices,
        final HomeSkillHelpEntity skill) {
        // Callers treat a null or empty device map as "no device for this skill" and skip the
        // skill.
        if (skill == null || devices == null || devices.isEmpty()) {
            return new DevicesWithIntent();
        }
        DevicesWithIntent devicesWithIntent = new DevicesWithIntent();
        // bindSupportDevices writes into these two maps, and the holder they came from is
        // returned.
        Map<String, List<String>> deviceMap = devicesWithIntent.getDeviceWithIntent();
        Map<String, List<String>> intentWithDevice = devicesWithIntent.getIntentWithDevice();
        for (HiLinkDeviceEntity entity : devices) {
            // Each device is checked against both the supportDevices list and the
            // supportDeviceType list using the same rules. A second match under the same key can
            // extend that key's intent list.
            bindSupportDevices(entity, skill.getSupportDevices(), deviceMap, intentWithDevice);
            bindSupportDevices(entity, skill.getSupportDeviceType(), deviceMap, intentWithDevice);
        }
        return devicesWithIntent;
    }

    /**
     * Builds one command for one device and one profile action. The action's service id becomes
     * the sid, the data holds a single entry mapping the characteristic name to its resolved
     * value, and each command gets a new random UUID as its request id and is sent as POST.
     */
    public final DeviceControlCommand buildControlCommand(final HiLinkDeviceEntity entity,
        final ProfileParam action, final String customData) {
        final DeviceControlCommand command = new DeviceControlCommand();
        command.setDeviceId(entity.getDeviceId());
        command.setSid(action.getServiceId());
        Map<String, Object> deviceCharacteristic = new HashMap<>();
        Object value = resolveCharacteristicValue(action, customData);
        deviceCharacteristic.put(action.getCharacteristicName(), value);
        command.setData(deviceCharacteristic);
        command.setRequestId(UUID.randomUUID().toString());
        command.setOperation(Method.POST);
        return command;
    }

    /**
     * A String value of the form "{key}<op><n>" is replaced by the value stored under key in the
     * customData JSON, combined with n. For example, with "{brightness}+10" the '}' is at index
     * 11, the key is "brightness", the operator is '+' and the operand string is "10", so a stored
     * value of 50 gives 60. Other values are returned unchanged.
     */
    public final Object resolveCharacteristicValue(final ProfileParam action, final String customData) {
        Object value = action.getCharacteristicValue();
        // 处理动态参数：取customData中{key}对应的属性值，再按运算符和数值计算
        // 规则：目前只支持{1}+2,{1}-2,{1}*2,{1}/2 的方式
        if (value instanceof String) {
            String stringValue = (String) value;
            if (stringValue.contains("{") && stringValue.contains("}")) {
                int closeIndex = stringValue.indexOf("}");
                if (closeIndex < 0) {
                    return value;
                }
                // The key is taken from index 1, so the pattern expects '{' to be the first
                // character.
                String formula = stringValue.substring(1, closeIndex);
                value = JsonUtil.getObject(customData, formula);
                // When nothing follows '}', as in "{level}", the looked-up value is returned
                // unchanged.
                if (stringValue.length() <= closeIndex + 1) {
                    return value;
                }
                char tail = stringValue.charAt(closeIndex + 1);
                int operand = CompatUtil.getInteger(stringValue.substring(closeIndex + 2));
                // Arithmetic is applied only when the looked-up value is an Integer; any other
                // type is returned as read. An unknown operator leaves the number unchanged.
                if (value instanceof Integer) {
                    int baseValue = (int) value;
                    switch (tail) {
                        case '+':
                            baseValue += operand;
                            break;
                        case '-':
                            baseValue -= operand;
                            break;
                        case '/':
                            if (operand != 0) {
                                // Division rounds to the nearest integer and returns early, so 7/2
                                // gives 4 (3.5 rounded up). A zero divisor falls through and keeps
                                // the base value.
                                return Math.round((float) baseValue / operand);
                            }
                            break;
                        case '*':
                            baseValue *= operand;
                            break;
                        default:
                            break;
                    }
                    value = baseValue;
                }
            }
        }
        return value;
    }

    /**
     * 根据设备获取可支持到技能列表
     *
     * @param device 设备
     * @return List<String>
     */
    public List<String> getMatchedSkillTypes(final HiLinkDeviceEntity device) {
        // Returns the type of each stored skill that has at least one entry in supportDevices
        // matching this device on type, services and trusted product id. Only supportDevices is
        // consulted here, not supportDeviceType.
        if (device == null) {
            return CompatUtil.emptyList();
        }
        final List<HomeSkillHelpEntity> skillHelpEntities = HomeSkillHelpDbManager.getInstance().get();
        if (skillHelpEntities == null || skillHelpEntities.isEmpty()) {
            return CompatUtil.emptyList();
        }
        List<String> skillMatched = new ArrayList<>();
        for (HomeSkillHelpEntity skill : skillHelpEntities) {
            if (skill == null) {
                continue;
            }
            List<SupportDevice> supportDevices = skill.getSupportDevices();
            if (supportDevices == null || supportDevices.isEmpty()) {
                continue;
            }
            for (SupportDevice supportDevice : supportDevices) {
                // 服务列表是包含关系，存在全部匹配和部分匹配
                // 需要对配置中的serviceId进行解析判断
                if (supportDevice == null) {
                    continue;
                }
                String deviceTypeId = supportDevice.getDeviceTypeId();
                if (!isDeviceTypeMatch(device, deviceTypeId)) {
                    continue;
                }
                String servicesConfig = supportDevice.getServiceId();
                if (!matchesServices(device.getServices(), servicesConfig)) {
                    continue;
                }
                String prodId = device.getProdId();
                List<String> trustProdIds = supportDevice.getTrustProdIds();
                if (!matchesProdId(prodId, trustProdIds)) {
                    continue;
                }
                skillMatched.add(skill.getType());
                // Stop at the first matching entry so the skill type is added once per skill.
                break;
            }
        }
        return skillMatched;
    }

    /**
     * Builds one DeviceService per configured skill over all cached devices, in the order of the
     * skills. A null skill, a skill without a stored config, or a skill that matched no device is
     * left out. skills must not be null.
     */
    public final List<DeviceService> getDeviceServices(String homeId, List<String> skills) {
        List<HiLinkDeviceEntity> deviceEntities = DeviceManager.getInstance().get();
        List<DeviceService> deviceServices = new ArrayList<>();
        for (String skill : skills) {
            if (skill == null) {
                continue;
            }
            final HomeSkillHelpEntity skillHelpEntity = HomeSkillHelpDbManager.getInstance().get(skill);
            if (skillHelpEntity == null) {
                continue;
            }
            DevicesWithIntent devicesWithIntent = buildDevicesWithIntent(deviceEntities, skillHelpEntity);
            if (devicesWithIntent == null
                    || devicesWithIntent.getDeviceWithIntent() == null
                    || devicesWithIntent.getDeviceWithIntent().isEmpty()) {
                continue;
            }
            DeviceService deviceService = buildDeviceService(homeId, skill, devicesWithIntent);
            deviceServices.add(deviceService);
        }
        return deviceServices;
    }

    /**
     * Returns one entry per room key, even when no skill matches any device in that room, in which
     * case its skill list is empty. Each room's values are room ids. roomInfoMap and skills must
     * not be null.
     */
    public final List<RoomDeviceService> getRoomDeviceServices(String homeId, List<String> skills,
        final Map<String, List<String>> roomInfoMap) {
        List<HiLinkDeviceEntity> deviceEntities = DeviceManager.getInstance().get();
        List<RoomDeviceService> roomDeviceServices = new ArrayList<>();
        for (String roomName : roomInfoMap.keySet()) {
            RoomDeviceService roomDeviceService = new RoomDeviceService();
            roomDeviceService.setRoomName(roomName);
            roomDeviceService.setHomeId(homeId);
            List<DeviceService> skillServices = new ArrayList<>();
            // Narrowing to the room first means each skill is matched only against that room's
            // devices.
            List<HiLinkDeviceEntity> roomDeviceEntities =
                filterDevicesByRoom(deviceEntities, roomInfoMap.get(roomName));
            for (String skill : skills) {
                if (skill == null) {
                    continue;
                }
                final HomeSkillHelpEntity skillHelpEntity = HomeSkillHelpDbManager.getInstance().get(skill);
                if (skillHelpEntity == null) {
                    continue;
                }
                final DevicesWithIntent devicesWithIntent =
                    buildDevicesWithIntent(roomDeviceEntities, skillHelpEntity);
                if (devicesWithIntent == null
                        || devicesWithIntent.getDeviceWithIntent() == null
                        || devicesWithIntent.getDeviceWithIntent().isEmpty()) {
                    continue;
                }
                DeviceService deviceService = buildDeviceService(homeId, skill, devicesWithIntent);
                skillServices.add(deviceService);
            }
            roomDeviceService.setSkillServices(skillServices);
            roomDeviceServices.add(roomDeviceService);
        }
        return roomDeviceServices;
    }

    /**
     * 调用方会把手机端平铺的设备用deviceId列表的方式传递过来，根据分组id和分组吓得子设备列表，做合并和截断操作
     *
     * @param ids: 传递过来的deviceId列表
     * @return: 返回合并后的device数组
     */
    public List<String> mergeDeviceGroups(final List<String> ids) {
        // Replaces selected child ids with their group id. For example, with ids [a, b, c] and
        // group G whose children are [a, b], the result starts as [a, b, c], becomes [a, b, c, G]
        // and then [c, G]. One selected child is enough: [a] becomes [G]. Children are checked
        // against the original ids, so a child listed in two groups brings in both group ids. A
        // null or empty input is returned as is.
        if (ids == null || ids.isEmpty()) {
            return ids;
        }
        final List<HiLinkDeviceEntity> deviceEntities = DeviceManager.getInstance().get();
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            return ids;
        }
        List<String> resultIds = new ArrayList<>();
        resultIds.addAll(ids);
        for (HiLinkDeviceEntity entity : deviceEntities) {
            if (entity == null) {
                continue;
            }
            final String deviceId = entity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            final String nodeType = entity.getNodeType();
            // The node type comparison here ignores case, while getGroupIdForDevice requires an
            // exact "GROUP".
            if (TextUtils.isEmpty(nodeType) || !"GROUP".equalsIgnoreCase(nodeType)) {
                continue;
            }
            final List<ChildrenDeviceEntity> childrenDeviceIds = entity.getChildrenDeviceIds();
            if (childrenDeviceIds == null || childrenDeviceIds.isEmpty()) {
                continue;
            }
            boolean shouldMerge = false;
            List<String> removingIds = new ArrayList<>();
            for (ChildrenDeviceEntity children : childrenDeviceIds) {
                if (children == null
                    || TextUtils.isEmpty(children.getDeviceId())
                    || !ids.contains(children.getDeviceId())) {
                    continue;
                }
                shouldMerge = true;
                removingIds.add(children.getDeviceId());
            }
            if (shouldMerge) {
                resultIds.add(deviceId);
                // removeAll drops every occurrence of each child id, including duplicates in the
                // input.
                resultIds.removeAll(removingIds);
            }
        }
        Log.info(true, TAG, "mergeDeviceGroup:", ids.size(), ",", resultIds.size());
        return resultIds;
    }

    /**
     * For each device id, commands configured per product take precedence. Commands configured per
     * device type are used only when the product rules produced nothing for that device.
     * controlParam must not be null.
     */
    public final List<DeviceControlCommand> buildControlCommands(final List<String> ids, final String customData,
            final ControlParam controlParam) {
        final List<DeviceControlCommand> controlCommands = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return controlCommands;
        }
        final List<CustomDeviceCommand> commandProducts = controlParam.getCustomDeviceCommand();
        final List<CustomDeviceCommand> commandDeviceTypes = controlParam.getCustomDeviceTypeCommand();
        for (String deviceId : ids) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            List<DeviceControlCommand> deviceCommands = buildCommandsForDevice(commandProducts, deviceId, customData);
            if (deviceCommands != null && !deviceCommands.isEmpty()) {
                Log.info(true, TAG, "control command productid matched");
                controlCommands.addAll(deviceCommands);
                continue;
            }
            deviceCommands = buildCommandsForDevice(commandDeviceTypes, deviceId, customData);
            if (deviceCommands != null && !deviceCommands.isEmpty()) {
                Log.info(true, TAG, "control command deviceType matched");
                controlCommands.addAll(deviceCommands);
            }
        }
        return controlCommands;
    }

    /**
     * Each config entry is tested against the device looked up from DeviceManager. A non-empty
     * deviceTypes list must contain the device type. A non-null productIds list must contain the
     * prodId, so an empty non-null list excludes every device, while a null list accepts all. Each
     * non-null profile action of a matching entry yields one command, so a device can collect
     * commands from several entries.
     */
    public final List<DeviceControlCommand> buildCommandsForDevice(final List<CustomDeviceCommand> customCommands,
        final String deviceId, final String customData) {
        final List<DeviceControlCommand> deviceCommands = new ArrayList<>();
        if (customCommands == null || customCommands.isEmpty()) {
            return deviceCommands;
        }
        for (CustomDeviceCommand commands : customCommands) {
            if (commands == null) {
                continue;
            }
            final List<String> productIds = commands.getProductIds();
            final List<String> deviceTypes = commands.getDeviceTypes();
            HiLinkDeviceEntity entity = DeviceManager.getInstance().get(deviceId);
            if (entity == null) {
                continue;
            }
            if (deviceTypes != null && !deviceTypes.isEmpty() && !deviceTypes.contains(entity.getDeviceType())) {
                continue;
            }
            if (productIds != null && !productIds.contains(entity.getProdId())) {
                continue;
            }
            final List<ProfileParam> profileParams = commands.getProfileParam();
            for (ProfileParam action : profileParams) {
                if (action == null) {
                    continue;
                }
                DeviceControlCommand command = buildControlCommand(entity, action, customData);
                deviceCommands.add(command);
            }
        }
        return deviceCommands;
    }

    /**
     * Room ids are compared with String.valueOf(roomId), so the id list must hold the textual
     * form. An empty or null id list yields no devices rather than all of them.
     */
    public final List<HiLinkDeviceEntity> filterDevicesByRoom(List<HiLinkDeviceEntity> devices,
        List<String> roomIds) {
        if (roomIds == null || roomIds.isEmpty()) {
            return CompatUtil.emptyList();
        }
        if (devices == null || devices.isEmpty()) {
            return CompatUtil.emptyList();
        }
        List<HiLinkDeviceEntity> roomDevices = new ArrayList<>();
        for (HiLinkDeviceEntity entity : devices) {
            if (entity == null) {
                continue;
            }
            if (!roomIds.contains(String.valueOf(entity.getRoomId()))) {
                continue;
            }
            roomDevices.add(entity);
        }
        return roomDevices;
    }

    /**
     * The returned list holds intent ids for the device's key, which is the group id or the device
     * id. When the key already exists, this entry's intents are appended in place to the stored
     * list, duplicates included, and that same list is returned. For example, with {G: [open]} and
     * intents [close], G becomes [open, close]. Otherwise the intents are copied into a new list,
     * or an empty list is returned when there are none.
     */
    public final List<String> getDeviceIntentList(
        final Map<String, List<String>> deviceMap,
        final HiLinkDeviceEntity entity,
        final SupportDevice supportDevice) {
        List<String> deviceIds = new ArrayList<>();
        // 设备属于分组时返回分组ID，否则返回设备ID
        String deviceIdOrGroupId = getGroupIdForDevice(entity);
        if (deviceMap.containsKey(deviceIdOrGroupId)) {
            deviceIds = deviceMap.get(deviceIdOrGroupId);
            if (deviceIds == null) {
                return CompatUtil.emptyList();
            }
            if (supportDevice.getDeviceIntents() != null) {
                deviceIds.addAll(supportDevice.getDeviceIntents());
            }
        } else if (supportDevice.getDeviceIntents() != null && !supportDevice.getDeviceIntents().isEmpty()) {
            deviceIds = new ArrayList<>(supportDevice.getDeviceIntents());
        } else {
            return CompatUtil.emptyList();
        }
        return deviceIds;
    }

    /**
     * The bundle carries "roomInfo" (room name to room ids), "serviceTypeList" (skill types) and
     * "type", which defaults to 0. When the device cache is empty, the answer is sent from the
     * cloud refresh callback whatever its error code, using whatever DeviceManager holds at that
     * point.
     */
    public final void queryDeviceServices(Bundle bundle, String homeId, BaseCallback<String> callback) {
        String roomInfoJson = bundle.getString("roomInfo");
        Map<String, List<String>> roomInfo = JsonUtil.parseMapList(roomInfoJson, String.class);
        String skillsJson = bundle.getString("serviceTypeList");
        List<String> skills = JsonUtil.parseArray(skillsJson, String.class);
        int serviceType = bundle.getInt("type", 0);
        List<HiLinkDeviceEntity> cacheDevices = DeviceManager.getInstance().get();
        if (cacheDevices == null || cacheDevices.isEmpty()) {
            DeviceMgrOpenApi.getDevices(CompatUtil.emptyList(),
                (errorCode, errorMessage, info) -> {
                    Log.info(true, TAG, "refresh device from cloud");
                    sendDeviceServiceResult(homeId, skills, roomInfo, serviceType, callback);
                });
        } else {
            sendDeviceServiceResult(homeId, skills, roomInfo, serviceType, callback);
        }
    }

    /**
     * 批量查询设备和关联的服务
     * 根据支持设备的配置，查询和匹配设备是否属于技能
     *
     * @param homeId 家庭ID
     * @param bundle 房间信息、技能列表和查询类型
     * @param callback 执行结果通过回调
     */
    public void getDeviceServiceAsync(String homeId, Bundle bundle, BaseCallback<String> callback) {
        // Without a callback there is nowhere to report, so the call does nothing. A null bundle
        // is rejected on the caller's thread, and a valid request runs on a pool thread.
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            callback.onResult(-1, "invalid param", "");
            return;
        }
        ThreadPoolUtil.execute(() -> queryDeviceServices(bundle, homeId, callback));
    }

    /**
     * 执行一个技能，本质是符合条件的需求种多个设备一起执行一个相同的动作
     *
     * @param homeId 家庭ID
     * @param skillType 技能类型
     * @param bundle 设备列表和自定义参数
     * @param from 发起方
     * @param callback 回调
     */
    public void executeSkill(String homeId, String skillType, Bundle bundle, String from,
            BaseCallback<String> callback) {
        if (callback == null) {
            Log.info(true, TAG, "execute skill callback is null");
            return;
        }
        Log.info(true, TAG, "execute skill start");
        // Skill configs are looked up by skill type. Each config Command that carries a
        // ControlParam triggers a control run.
        IntentActionHelpEntity action = IntentActionDbManager.getInstance().get(skillType);
        if (action == null) {
            callback.onResult(-1, "skill not found", "");
            return;
        }
        List<Command> commands = action.getCommand();
        if (commands == null || commands.isEmpty()) {
            callback.onResult(-1, "skill config error1", "");
            return;
        }
        // "devices" is a JSON array of device ids. An absent key becomes "".
        String ids = bundle.getString("devices", "");
        List<String> completedDevices = JsonUtil.parseArray(ids, String.class);
        // Only these two light skills merge child devices into their group before control.
        if (TextUtils.equals(skillType,"light_intent_open_reverse") ||
                TextUtils.equals(skillType,"light_intent_open")) {
            // 将分组下的子设备合并为分组设备
            completedDevices = mergeDeviceGroups(completedDevices);
        }
        boolean executed = false;
        for (Command command : commands) {
            if (command == null) {
                continue;
            }
            final ControlParam controlParam = command.getControlParam();
            if (controlParam == null) {
                continue;
            }
            executed = true;
            // Each command with a control param runs its own executeControl, so the callback can
            // be invoked once per such command.
            executeControl(completedDevices, bundle, controlParam, "device", callback);
        }
        // An error is reported only when no command carried a control param; otherwise results
        // come from executeControl.
        if (!executed) {
            callback.onResult(-1, "skill config error1", "");
        }
    }

    /**
     * 按技能操控配置控制设备
     *
     * @param completedDevices 要控制的设备Id列表
     * @param bundle  执行情景和附加数据
     * @param controlParam  技能操控的配置表
     * @param from  发起方
     * @param callback 回调
     */
    public void executeControl(final List<String> completedDevices, Bundle bundle,
                               final ControlParam controlParam, String from,
                               BaseCallback<String> callback) {
        // An empty device list is reported as success without sending anything.
        if (completedDevices == null || completedDevices.isEmpty()) {
            callback.onResult(0, "success", "");
            return;
        }
        // 提取自定义动态参数数据JSON
        String customData = bundle.getString("customData", "");
        // 转换为命令列表
        List<DeviceControlCommand> commands =
            buildControlCommands(completedDevices, customData, controlParam);
        // Topology type 2 routes the commands through the hub channel policy. Any other value
        // sends them as a parallel batch task. The command list can be empty and is still
        // dispatched.
        int topoType = TopoManager.getInstance().updateTopoType();
        int size = commands == null ? 0 : commands.size();
        Log.info(true, TAG, "getTopoType:", topoType, ";command:", size);
        if (topoType == 2) {
            DeviceChannelPolicy.getInstance().batchControlHubDevices(commands, bundle, callback);
        } else {
            BatchControlTask task = new BatchControlTask(commands, from, bundle, callback);
            task.executeParallel();
        }
    }

    /**
     * Does nothing for a null list, a null item or an item already present, so the list stays free
     * of duplicates.
     */
    public final void addIfAbsent(List<String> newItems, String item) {
        if (newItems == null || item == null) {
            return;
        }
        if (newItems.contains(item)) {
            return;
        }
        newItems.add(item);
    }

    /**
     * For each non-empty intent id, adds deviceId to that intent's device list without duplicates,
     * creating the list when the key is missing or maps to null. For example, {open: [d1]} with
     * deviceId G and capabilities [open, close] gives {open: [d1, G], close: [G]}. capabilities
     * must not be null.
     */
    public final void addDeviceIntents(
        final Map<String, List<String>> intentWithDevice, final String deviceId,
        final List<String> capabilities) {
        List<String> temp = new ArrayList<>();
        for (String capability : capabilities) {
            if (TextUtils.isEmpty(capability)) {
                continue;
            }
            if (intentWithDevice.containsKey(capability)) {
                temp = intentWithDevice.get(capability);
                if (temp != null) {
                    addIfAbsent(temp, deviceId);
                } else {
                    temp = new ArrayList<>();
                    temp.add(deviceId);
                }
            } else {
                temp = new ArrayList<>();
                temp.add(deviceId);
            }
            intentWithDevice.put(capability, temp);
        }
    }

    /**
     * The comparison is exact and case-sensitive. A missing configured type never matches.
     */
    public final boolean isDeviceTypeMatch(final HiLinkDeviceEntity device, final String deviceType) {
        if (device == null || TextUtils.isEmpty(deviceType)) {
            return false;
        }
        return TextUtils.equals(deviceType, device.getDeviceType());
    }

    /**
     * Scans all cached devices for the first node whose type is exactly "GROUP" and that lists
     * this device as a child, and returns that group's id. Otherwise it returns the device's own
     * id, or "" for a null device. The scan repeats on every call.
     */
    public final String getGroupIdForDevice(final HiLinkDeviceEntity device) {
        if (device == null) {
            return "";
        }
        final List<HiLinkDeviceEntity> devices = DeviceManager.getInstance().get();
        if (devices == null || devices.isEmpty()) {
            return device.getDeviceId();
        }
        for (HiLinkDeviceEntity entity : devices) {
            if (entity == null) {
                continue;
            }
            if (!TextUtils.equals(entity.getNodeType(), "GROUP")) {
                continue;
            }
            final List<ChildrenDeviceEntity> childrenIds = entity.getChildrenDeviceIds();
            if (childrenIds == null || childrenIds.isEmpty()) {
                continue;
            }
            for (ChildrenDeviceEntity children : childrenIds) {
                if (children == null) {
                    continue;
                }
                if (TextUtils.equals(children.getDeviceId(), device.getDeviceId())) {
                    return entity.getDeviceId();
                }
            }
        }
        return device.getDeviceId();
    }

    /**
     * Type 1 gives a flat per-skill list; any other value, including the default 0, gives per-room
     * lists. Either way the callback receives code 0 and the list as JSON.
     */
    public final void sendDeviceServiceResult(final String homeId, final List<String> skillType,
        final Map<String, List<String>> roomInfoMap, final int type,
        final BaseCallback<String> callback) {
        Log.info(true, TAG, "getDeviceService type:", type);
        List<?> skillDeviceList;
        if (type == 1) {
            skillDeviceList = getDeviceServices(homeId, skillType);
            Log.info(true, TAG, "get device service size:", skillDeviceList.size());
        } else {
            skillDeviceList = getRoomDeviceServices(homeId, skillType, roomInfoMap);
            Log.info(true, TAG, "get room device service size:", skillDeviceList.size());
        }
        String content = JsonUtil.toJsonString(skillDeviceList);
        callback.onResult(0, "success", content);
    }

    /**
     * For each support entry that passes the type, service and product checks, records the intents
     * under the device's key and adds that key to each intent's device list. Children of one group
     * share the group key, so they collapse into a single entry.
     */
    public final void bindSupportDevices(
        final HiLinkDeviceEntity deviceEntity,
        final List<SupportDevice> supportDevices,
        final Map<String, List<String>> deviceMap,
        final Map<String, List<String>> intentWithDevice) {
        if (supportDevices == null || supportDevices.isEmpty()) {
            return;
        } else if (deviceEntity == null || intentWithDevice == null || deviceMap == null) {
            return;
        }
        for (SupportDevice supportDevice : supportDevices) {
            if (supportDevice == null) {
                continue;
            }
            // 首先判断设备型号是否一致，不一致，则忽略
            if (!isDeviceTypeMatch(deviceEntity, supportDevice.getDeviceTypeId())) {
                continue;
            }
            // 服务列表是包含关系，存在全部匹配和部分匹配
            // 需要对配置中的serviceId进行解析判断
            String serviceConfig = supportDevice.getServiceId();
            List<ServiceEntity> devServices = deviceEntity.getServices();
            if (!matchesServices(devServices, serviceConfig)) {
                continue;
            }
            String prodId = deviceEntity.getProdId();
            List<String> trustProdIds = supportDevice.getTrustProdIds();
            if (!matchesProdId(prodId, trustProdIds)) {
                continue;
            }
            // 获取设备对应的意图列表
            List<String> deviceIds = getDeviceIntentList(deviceMap, deviceEntity, supportDevice);
            // 设备属于分组时返回分组ID，否则返回设备ID
            String deviceIdOrGroupId = getGroupIdForDevice(deviceEntity);
            if (deviceMap.containsKey(deviceIdOrGroupId)) {
                List<String> prevDeviceIds = deviceMap.get(deviceIdOrGroupId);
                // A stored list is replaced only by a longer one. When getDeviceIntentList
                // appended in place, both references point to the same list, the sizes are equal
                // and the stored entry already holds the new intents.
                if (prevDeviceIds != null && prevDeviceIds.size() < deviceIds.size()) {
                    deviceMap.put(deviceIdOrGroupId, deviceIds);
                }
            } else {
                deviceMap.put(deviceIdOrGroupId, deviceIds);
            }
            List<String> capabilities = supportDevice.getDeviceIntents();
            if (null == capabilities) {
                continue;
            }
            addDeviceIntents(intentWithDevice, deviceIdOrGroupId, capabilities);
        }
    }
}
