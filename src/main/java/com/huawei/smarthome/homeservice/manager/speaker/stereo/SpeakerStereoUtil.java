/*
 * Answers stereo speaker questions for device lists and device change reports, combining the
 * pairing map held by SpeakerStereoManager, DeviceRepository lookups and the device info table.
 * filterSecondarySpeakers removes from a list each device that another listed device has as its
 * secondary, using findSecondaryInList, getSecondaryDevice and containsDevice in turn.
 * needShowStereo and getDeviceName decide when a device is shown under its surround sound name.
 * dealSpeakerStereo parses a device change body and, through handleStereoService, publishes a
 * request_update_devices event when a stereo pair is created or removed. A lazily created single
 * instance serves the non-static checks.
 */
package com.huawei.smarthome.homeservice.manager.speaker.stereo;

import android.text.TextUtils;

import cafebabe.AppEventBus;
import cafebabe.SecurityUtils;
import cafebabe.DeviceRepository;
import cafebabe.DeviceTableHelper;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 和立体声有关的检查修改信息类
 *
 */
public class SpeakerStereoUtil {
    public static final String TAG = "com.huawei.smarthome.homeservice.manager.speaker.stereo.a";
    public static final Object LOCK = new Object();

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile SpeakerStereoUtil instance;

    /**
     * 获取SpeakerStereoUtil实例
     *
     * @return SpeakerStereoUtil实例
     */
    public static SpeakerStereoUtil getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SpeakerStereoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 过滤副音箱
     *
     * @param list 设备列表
     */
    public static void filterSecondarySpeakers(List<AiLifeDeviceEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        LogUtil.info(true, TAG, "fluteSecondSpeaker enter deviceEntities = ", list.size());
        // The first pass collects, for each device, its secondary if that secondary is also in the
        // list.
        List<AiLifeDeviceEntity> filteredDevices = new ArrayList<>(10);
        for (AiLifeDeviceEntity device : list) {
            AiLifeDeviceEntity filteredDevice = findSecondaryInList(device, list);
            if (filteredDevice != null) {
                filteredDevices.add(filteredDevice);
            }
        }
        // The second pass keeps the devices whose id matches none of the collected secondaries.
        // For example, if only A has a secondary B, the list [A, B, C] becomes [A, C].
        List<AiLifeDeviceEntity> endDevices = new ArrayList<>(list.size());
        for (AiLifeDeviceEntity device : list) {
            if (!containsDevice(device, filteredDevices)) {
                endDevices.add(device);
            }
        }
        // The list is replaced only when something remains, so if every device would be filtered
        // out, the input list is left unchanged.
        if (endDevices.size() > 0) {
            list.clear();
            list.addAll(endDevices);
        }
        LogUtil.info(true, TAG, "fluteSecondSpeaker end deviceEntities = ", list.size());
    }

    /**
     * 判断设备列表是否包含单个设备
     *
     * @param entity 需要被判断的单个设备
     * @param devices 已有的设备列表
     * @return 是否包含
     */
    public static boolean containsDevice(AiLifeDeviceEntity entity, List<AiLifeDeviceEntity> devices) {
        // Matches by device id only and skips null entries; two devices with null ids count as
        // equal through TextUtils.equals.
        if (entity == null || devices == null || devices.isEmpty()) {
            LogUtil.warn(true, TAG, "isContainsDevice null");
            return false;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(entity.getDeviceId(), device.getDeviceId())) {
                LogUtil.info(true, TAG, " isContainsDevice = ", entity.getProdId());
                return true;
            }
        }
        return false;
    }

    /**
     * 在设备列表中查找某设备的副设备
     *
     * @param entity 需要被找副设备的设备
     * @param deviceEntities 设备列表
     * @return 查找到的副设备
     */
    public static AiLifeDeviceEntity findSecondaryInList(AiLifeDeviceEntity entity,
        List<AiLifeDeviceEntity> deviceEntities) {
        // The entity must not be null. The repository's copy of the device is preferred, with the
        // passed entity used when none is found.
        AiLifeDeviceEntity deviceEntity = DeviceRepository.getDeviceById(entity.getDeviceId());
        if (deviceEntity == null) {
            deviceEntity = entity;
        }
        // An empty role type accepts a secondary of any role.
        AiLifeDeviceEntity secondaryDevice = getSecondaryDevice(deviceEntity, "");
        if (secondaryDevice == null || deviceEntities == null || deviceEntities.isEmpty()) {
            LogUtil.warn(true, TAG, " getSecondaryDevice == null");
            return null;
        }
        if (containsDevice(secondaryDevice, deviceEntities)) {
            LogUtil.info(true, TAG, " secondaryDevice = ", secondaryDevice.getProdId());
            return secondaryDevice;
        }
        LogUtil.info(true, TAG, " no secondary device");
        return null;
    }

    /**
     * 获取副设备
     *
     * @param deviceEntity 需要获取副设备的设备
     * @param roleType 设备角色类型
     * @return 设备的副设备
     */
    public static AiLifeDeviceEntity getSecondaryDevice(AiLifeDeviceEntity deviceEntity, String roleType) {
        if (deviceEntity == null) {
            return null;
        }
        // The first source is the pairing map, keyed by main device id with the secondary id as
        // value. A missing device or a role mismatch here does not end the search but falls
        // through to the second source.
        Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
        if (stereoMap != null && stereoMap.containsKey(deviceEntity.getDeviceId())) {
            AiLifeDeviceEntity secondaryDevice =
                DeviceRepository.getDeviceById(stereoMap.get(deviceEntity.getDeviceId()));
            if (secondaryDevice != null
                && (TextUtils.isEmpty(roleType) || TextUtils.equals(secondaryDevice.getRole(), roleType))) {
                LogUtil.info(true, TAG, "getSecondaryDevice = ", secondaryDevice.getProdId(), " | ", roleType);
                return secondaryDevice;
            }
        }
        // The second source applies only to sound devices: SpeakerStereoManager gives a secondary
        // id, which is looked up in the device table.
        if (!SpeakerStereoManager.isSoundDevice(deviceEntity)) {
            return null;
        }
        String secondaryDeviceId = SpeakerStereoManager.getSecondaryDeviceId(deviceEntity);
        if (TextUtils.isEmpty(secondaryDeviceId)) {
            return null;
        }
        AiLifeDeviceEntity secondaryDevice = findSpeakerByDeviceId(secondaryDeviceId);
        if (secondaryDevice != null) {
            if (!TextUtils.isEmpty(roleType) && !TextUtils.equals(secondaryDevice.getRole(), roleType)) {
                return null;
            }
            LogUtil.info(true, TAG, "getSecondaryDevice = ", secondaryDevice.getProdId(), " | ", roleType);
            return secondaryDevice;
        }
        return null;
    }

    /**
     * 根据rid(deviceId)查找音响设备
     *
     * @param rid deviceId
     * @return 设备对象
     */
    public static AiLifeDeviceEntity findSpeakerByDeviceId(String rid) {
        // Walks every stored device and takes the first smart speaker whose id equals rid or, when
        // rid has at least 5 characters, ends with it. For example, rid "12345" matches a stored
        // id "abc12345", while a 4-character rid needs an exact match.
        if (TextUtils.isEmpty(rid)) {
            return null;
        }
        DeviceInfoTable device = null;
        List<DeviceInfoTable> devices = DataBaseApiBase.getDeviceInfo();
        for (DeviceInfoTable deviceInfo : devices) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                continue;
            }

            // 完全匹配，或按不少于5位的后缀匹配
            if (ProductUtils.isSmartSpeaker(deviceInfo.getProductId())
                && (TextUtils.equals(deviceInfo.getDeviceId(), rid) || (rid.length() >= 5
                && deviceInfo.getDeviceId().endsWith(rid)))) {
                device = deviceInfo;
                break;
            }
        }
        // When nothing matches, device is still null and is passed to the converter as is.
        return DeviceTableHelper.toAiLifeDeviceEntity(device);
    }

    /**
     * 根据设备id判断是否支持立体声
     *
     * @param deviceId 设备id
     * @return boolean
     */
    public boolean isStereoSupportedById(String deviceId) {
        // Both an unknown id and a row that does not convert give false.
        DeviceInfoTable deviceTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceTable == null) {
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(deviceTable);
        if (deviceEntity == null) {
            return false;
        }
        return isStereoSupported(deviceEntity);
    }

    /**
     * 是否支持立体声
     *
     * @param deviceEntity 设备对象
     * @return 支持为true，否则为false
     */
    public boolean isStereoSupported(AiLifeDeviceEntity deviceEntity) {
        // Only devices reporting profile version surround_sound_ver_1.0 are checked further by
        // SpeakerStereoManager; any other value counts as supported.
        if (TextUtils.equals(SpeakerStereoManager
            .getSurroundSoundProfileVer(deviceEntity), "surround_sound_ver_1.0")) {
            return SpeakerStereoManager.getInstance().isStereoDevice(deviceEntity);
        }
        return true;
    }

    /**
     * 根据deviceId获取要显示的设备名字
     *
     * @param deviceId 设备id
     * @param deviceName 设备名字
     * @return 需要按立体声展示时返回立体声名称，否则返回传入的设备名
     */
    public static String getDeviceName(String deviceId, String deviceName) {
        // An unknown device keeps the given name.
        AiLifeDeviceEntity deviceEntity = DeviceRepository.queryDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "getDeviceName entity is null");
            return deviceName;
        }
        boolean needShowStereo = needShowStereo(deviceEntity);
        return needShowStereo ? SpeakerStereoManager.getSurroundSoundShowName(deviceEntity) : deviceName;
    }

    /**
     * 判断是否要按照立体声音箱的逻辑进行展示
     * 1.是主音箱
     * 2.是副音箱且不需要过滤
     *
     * @param deviceEntity 设备实体
     * @return true 需要
     */
    public static boolean needShowStereo(AiLifeDeviceEntity deviceEntity) {
        if (SpeakerStereoUtil.getInstance().isStereoSupported(deviceEntity)) {
            // Both cases also need surround sound mode, so a supported device outside that mode,
            // or a secondary that must be filtered, is shown normally.
            boolean isSurroundSoundMode = SpeakerStereoManager.isSurroundSoundMode(deviceEntity);
            // 主音箱
            if (isSurroundSoundMode && SpeakerStereoManager.isMainDevice(deviceEntity)) {
                LogUtil.info(true, TAG, "need to be showed isMaster");
                return true;
            }
            // 副音箱且不需要过滤
            if (isSurroundSoundMode && SpeakerStereoManager.isSoundSecondary(deviceEntity) && !SpeakerStereoManager
                .isNeedFilter(deviceEntity)) {
                LogUtil.info(true, TAG, "need to be showed isSecondary");
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 是否是立体声音箱设备（双音箱或TWS）
     *
     * @param deviceEntity 设备实体
     * @return 支持返回true 否则返回false
     */
    public static boolean isStereoDevice(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        boolean isStereo = false;
        // Only surround sound products are checked. Such a device counts as stereo when its id is
        // a key of the pairing map, or when its repository copy is a sound device of TWS type.
        if (SpeakerStereoManager.isSurroundSoundProduct(deviceEntity)) {
            AiLifeDeviceEntity deviceEntityByDeviceId = DeviceRepository.getDeviceById(deviceEntity.getDeviceId());
            if (deviceEntityByDeviceId == null) {
                deviceEntityByDeviceId = deviceEntity;
            }
            Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
            boolean isSurroundSoundDevice = stereoMap != null && stereoMap.containsKey(deviceEntity.getDeviceId());
            boolean isBluetoothStereoSpeaker = SpeakerStereoManager.isSoundDevice(deviceEntityByDeviceId)
                && TextUtils.equals(SpeakerStereoManager.getSurroundSoundType(deviceEntityByDeviceId),
                SpeakerStereoManager.Type.TWS.toString());
            isStereo = isSurroundSoundDevice || isBluetoothStereoSpeaker;
        }
        return isStereo;
    }

    /**
     * 是否是蓝牙组合音箱
     *
     * @param deviceType 设备类型
     * @param productId 产品id
     * @return 是返回true 否则返回false
     */
    public static boolean isBluetoothComboSpeakers(String deviceType, String productId) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "isBluetoothComboSpeakers::deviceType or productId is empty");
            return false;
        }
        // Requires device type 00A and a product id in the TWS product list; empty inputs already
        // returned false above.
        return TextUtils.equals(deviceType, "00A") && ProdIdConstants.SUPPORT_TWS_PRODUCT_LIST.contains(productId);
    }

    /**
     * 处理双音箱的上报
     *
     * @param body deviceChange
     * @return boolean
     */
    public boolean dealSpeakerStereo(String body) {
        if (TextUtils.isEmpty(body)) {
            LogUtil.warn(true, TAG, "dealSpeakerStereo body is empty");
            return false;
        }
        AiLifeDeviceEntity bodyDeviceEntity = JsonUtil.parseObject(body, AiLifeDeviceEntity.class);
        if (bodyDeviceEntity == null) {
            LogUtil.warn(true, TAG, "dealSpeakerStereo entity is null");
            return false;
        }
        String deviceId = bodyDeviceEntity.getDeviceId();
        List<ServiceEntity> serviceEntities = bodyDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.size() == 0) {
            LogUtil.warn(true, TAG, "dealSpeakerStereo serviceEntities is null or size is 0");
            return false;
        }
        // Returns true as soon as one stereo service reports a pair created or removed. Speaker
        // services are only logged with their mode, and null entries are skipped.
        for (ServiceEntity serviceEntity : serviceEntities) {
            String serviceType = "";
            if (serviceEntity == null) {
                continue;
            } else {
                serviceType = serviceEntity.getServiceId();
            }
            if (TextUtils.equals("speaker", serviceType)) {
                JSONObject serviceDataJson = FastJsonUtils.parseJsonObject(serviceEntity.getData());
                if (serviceDataJson == null) {
                    LogUtil.warn(true, TAG, "dealSpeakerStereo serviceDataJson is null");
                } else {
                    String speakerMode = serviceDataJson.getString("mode");
                    LogUtil.info(true, TAG, "dealSpeakerStereo name = ",
                        SecurityUtils.maskText(bodyDeviceEntity.getDeviceName()), "  deviceId = ",
                        SecurityUtils.maskText(deviceId), " serviceType = speaker",
                        " speakerMode = ", speakerMode);
                }
            }
            if (TextUtils.equals("stereo", serviceType) && handleStereoService(deviceId,
                serviceEntity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * getIntValue reads a missing createState as 0. For a device that is neither a key nor a value
     * of the pairing map, state 0 means creation succeeded and state 1 that it failed; other
     * states go on to the later checks. Reports whose deviceType equals SLAVE_ROLE are ignored.
     * For the rest, state 80 or 1 publishes the update event as a removal.
     */
    public final boolean handleStereoService(String deviceId, ServiceEntity serviceEntity) {
        JSONObject jsonObject = FastJsonUtils.parseJsonObject(serviceEntity.getData());
        if (jsonObject == null) {
            LogUtil.warn(true, TAG, "dealSpeakerStereo jsonObject is null");
            return false;
        }
        try {
            int state = jsonObject.getIntValue("createState");
            Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
            if (stereoMap == null) {
                LogUtil.warn(true, TAG, "dealSpeakerStereo map is null");
                return false;
            }
            if (!stereoMap.containsKey(deviceId) && !stereoMap.containsValue(deviceId)) {
                if (state == 0) {
                    LogUtil.info(true, TAG, "dealSpeakerStereo create stereo success");
                    AppEventBus.publish(new AppEventBus.Event("request_update_devices"));
                    return true;
                }
                if (state == 1) {
                    LogUtil.info(true, TAG, "dealSpeakerStereo create stereo failed");
                    return false;
                }
            }
            if (jsonObject.getIntValue("deviceType") == SpeakerStereoManager.SLAVE_ROLE) {
                LogUtil.info(true, TAG, "dealSpeakerStereo is Secondary speaker");
                return false;
            }
            if (state == 80 || state == 1) {
                LogUtil.info(true, TAG, "dealSpeakerStereo delete stereo success");
                AppEventBus.publish(new AppEventBus.Event("request_update_devices"));
                return true;
            }
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException ex) {
            LogUtil.error(true, TAG, "catch json exception");
        }
        return false;
    }
}
