/*
 * Static helpers that read DeviceInfoEntity speaker records and derive JSON, icon URLs, drawables,
 * display names and stereo state from them. Many helpers first look up the matching
 * AiLifeDeviceEntity in DeviceListSingleton by device id and ask SpeakerStereoManager about
 * surround-sound mode. Only if that does not apply do they fall back to the entity's own
 * stereoInfo map or its service list. Service payloads are JSON strings keyed by serviceId;
 * getServiceData finds the first service with a given id and parses its data with fastjson, and
 * the stereo, audio-player and name helpers build on it. Serialization back to JSON goes through
 * org.json instead, via deviceListToJsonArray, deviceToJsonObject and servicesToJsonArray.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceServiceEntity;
import com.huawei.smarthome.content.speaker.business.modalcard.manager.SoundEffectManager;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Util
 */
public class DeviceUtil {
    /**
     * Log tag shared by every helper; secureDeviceInfo output is attached to it when device ids
     * are logged.
     */
    private static final String TAG = DeviceUtil.class.getSimpleName();

    private static final String DEVICE_STATUS = "status";

    private static final String DEVICE_SERVICES = "services";

    private static final String DEVICE_SERVICE_DATA = "data";

    private static final String SID_DEVICE_INFO = "deviceInfo";

    private static final String FLAG_DEVICE_MODEL = "deviceModel";

    private static final String DEVICE_SERVICE_ID = "serviceId";

    private static final String DEVICE_SPEAKER_ID = "xinDevid";

    private static final String DEVICE_ID = "deviceId";

    private static final String DEVICE_PROD_ID = "prodId";

    private static final String STEREO_SERVICE_ID = "stereo";

    private static final String SERVICE_ID_AUDIO_PLAYER = "audioplayer";

    private static final String SERVICE_AUDIO_PLAYER_TOKEN = "token";

    private static final String STEREO_DEVICE_TYPE = "deviceType";

    private static final String STEREO_DEVICE_MODE = "stereoMode";

    /**
     * Boxed so isStereoDevice can compare it with equals against the Integer read from fastjson,
     * which may be null.
     */
    private static final Integer STEREO_MODE_NOT_OPENED = 0;

    private static final String DEVICE_STEREO_NAME = "stereoName";

    private static final String DEVICE_STEREO_PRIMARY_ID = "primaryDeviceId";

    private static final String KEY_STEREO_ICON = "icon";

    private static final String URL_SEPARATOR = "/";

    private static final String PATH_STEREO = "/stereo";

    /**
     * Relative fallback path returned by getStereoIconUrl when the stereo service has no parsable
     * data or no icon value.
     */
    private static final String DEFAULT_DEVICE_STEREO = PATH_STEREO + "/11/iconB.png";

    /**
     * File-name suffix appended to every icon path built here, both cloud URLs and relative stereo
     * paths.
     */
    private static final String LOCAL_DEVICE_ICON_B = "/iconB.png";

    /**
     * Only static helpers, so instances are never needed.
     */
    private DeviceUtil() {
    }

    /**
     * 设备列表转换为JSONArray
     *
     * @param list 设备
     * @return JSONArray
     */
    public static JSONArray deviceListToJsonArray(List<DeviceInfoEntity> list) {
        // The array is created first so that null or empty input still yields an empty array and
        // never null.
        JSONArray deviceArray = new JSONArray();
        if ((list == null) || list.isEmpty()) {
            Log.warn(TAG, "device list to json array list null");
            return deviceArray;
        }
        // Null entries are skipped, so the output can be shorter than the input list, and the
        // remaining order is kept.
        for (DeviceInfoEntity deviceInfoEntity : list) {
            if (deviceInfoEntity == null) {
                Log.warn(TAG, "device list to json array entity null");
                continue;
            }
            JSONObject deviceObject = deviceToJsonObject(deviceInfoEntity);
            deviceArray.put(deviceObject);
        }
        return deviceArray;
    }

    /**
     * 查找设备
     *
     * @param list 设备
     * @return List集合
     */
    public static List<String> findSharedDeviceList(List<DeviceInfoEntity> list) {
        // Returns the immutable shared empty list here; only the non-empty path gives a list
        // callers can modify.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> shareDevices = new ArrayList<>();
        for (DeviceInfoEntity entity : list) {
            if (entity == null) {
                continue;
            }
            // Any role other than exactly "owner" counts as shared, including a null role, so
            // entities without a role are reported too.
            if (TextUtils.equals(entity.getRole(), "owner")) {
                continue;
            }
            shareDevices.add(entity.getDeviceId());
        }
        return shareDevices;
    }

    /**
     * Device to jsonObject
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @return JSONObject
     */
    public static JSONObject deviceToJsonObject(DeviceInfoEntity deviceInfoEntity) {
        // A null input gives an empty object rather than null, which keeps deviceListToJsonArray
        // free of null checks.
        JSONObject deviceObject = new JSONObject();
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "device to object device null");
            return deviceObject;
        }
        try {
            // Keys match the DEVICE_* constants. org.json drops a key when put receives a null
            // value, so missing fields are simply absent from the result.
            deviceObject.put("deviceId", deviceInfoEntity.getDeviceId());
            deviceObject.put("xinDevid", deviceInfoEntity.getXinDevId());
            deviceObject.put("status", deviceInfoEntity.getStatus());
            deviceObject.put("prodId", deviceInfoEntity.getProdId());
            deviceObject.put("role", deviceInfoEntity.getRole());
            List<DeviceServiceEntity> serviceList = deviceInfoEntity.getServices();
            // The "services" key is written only for a non-empty list; an empty list produces no
            // key at all, not an empty array.
            if ((serviceList != null) && !serviceList.isEmpty()) {
                JSONArray serviceArray = servicesToJsonArray(serviceList);
                deviceObject.put("services", serviceArray);
            } else {
                Log.warn(TAG, "device to object services null");
            }
        } catch (JSONException error) {
            // On a JSONException the partly filled object is still returned, holding whatever keys
            // were set before the failure.
            Log.error(TAG, "deviceInfoEntityToObject error");
        }
        return deviceObject;
    }

    /**
     * Cloud root path that getDeviceIconUrl concatenates directly with the product id, with no
     * separator added between them.
     */
    private static String getBaseUrl() {
        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    /**
     * 获取当前的ailifedevice
     *
     * @return ailifedevice
     */
    public static AiLifeDeviceEntity getCurrentAiLifeDevice() {
        // Starts as a blank entity so every failure path returns a non-null object; callers cannot
        // tell a miss from a match by null.
        AiLifeDeviceEntity resultDevice = new AiLifeDeviceEntity();
        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "get current aiLifeDevice current device null");
            return resultDevice;
        }
        // Candidates come from the local speaker database and are matched to the current speaker
        // by deviceId only.
        List<HiLinkDeviceEntity> aiLifeList = SpeakerDatabaseApi.getAllSpeakerAndRobotDevices();
        if (aiLifeList.isEmpty()) {
            Log.warn(TAG, "get current aiLifeDevice list null");
            return resultDevice;
        }
        String deviceId = currentDevice.getDeviceId();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : aiLifeList) {
            if (TextUtils.equals(deviceId, hiLinkDeviceEntity.getDeviceId())) {
                Log.info(TAG, "get current aiLifeDevice success");
                // When the id matches but the record is not an AiLifeDeviceEntity, the loop still
                // stops and the blank entity is returned.
                if (hiLinkDeviceEntity instanceof AiLifeDeviceEntity) {
                    resultDevice = (AiLifeDeviceEntity) hiLinkDeviceEntity;
                }
                break;
            }
        }
        return resultDevice;
    }

    /**
     * 设备头像
     *
     * @param deviceInfo deviceInfo
     * @return Url string
     */
    public static String getDeviceIconUrl(DeviceInfoEntity deviceInfo) {
        // The URL is built as base root + prodId + suffix, e.g. prodId "P1" and subProdId "S2"
        // give root + "P1/S2/iconB.png", while no subProdId gives root + "P1/iconB.png".
        if (deviceInfo == null) {
            return "";
        }
        String deviceProdId = deviceInfo.getProdId();
        Log.info(TAG, "getDeviceIconUrl deviceProdId=", deviceProdId);
        final AiLifeDeviceEntity aiDeviceInfo =
                DeviceListSingleton.getInstance().getAiLifeDeviceEntityById(deviceInfo.getDeviceId());
        // Without a matching AiLife record the method returns an empty string, even when prodId is
        // known.
        if (aiDeviceInfo == null) {
            return "";
        }
        // Surround-sound groups take their icon from SpeakerStereoManager and skip the product-id
        // path entirely.
        if (SpeakerStereoManager.isSurroundSoundMode(aiDeviceInfo)) {
            return SpeakerStereoManager.getSoundIcon(aiDeviceInfo);
        }
        String subProdId = deviceInfo.getSubProdId();
        Log.info(TAG, "getDeviceIconUrl subProdId=", subProdId);
        String subProdStr;
        // The sub-product folder is used only when a subProdId exists and the device list is not
        // in robot mode; in robot mode it is always dropped.
        if (!TextUtils.isEmpty(subProdId) && !DeviceListSingleton.getInstance().isRobots()) {
            subProdStr = URL_SEPARATOR + subProdId + LOCAL_DEVICE_ICON_B;
        } else {
            subProdStr = LOCAL_DEVICE_ICON_B;
        }
        return getBaseUrl() + deviceProdId + subProdStr;
    }

    /**
     * 获取当前设备名称
     *
     * @param device       设备
     * @param roomNameEmpy 房间
     * @return deviceName
     */
    public static String getDeviceNameForCurrentDevice(DeviceInfoEntity device, String roomNameEmpy) {
        // The name is built as room + space + stereo-or-speaker name, e.g. room "Kitchen" and
        // speaker "Mini" give "Kitchen Mini".
        if (device == null) {
            Log.warn(TAG, "get stereo name device error");
            return "";
        }
        String deviceName;
        String roomName = device.getRoomName();
        // When the device has no room, the caller's fallback is used, and a null fallback becomes
        // "", so the result then starts with a single space.
        if (TextUtils.isEmpty(roomName)) {
            if (TextUtils.isEmpty(roomNameEmpy)) {
                roomNameEmpy = "";
            }
            deviceName = roomNameEmpy;
        } else {
            deviceName = roomName;
        }
        deviceName = deviceName + " " + getStereoOrSpeakerName(device);
        return deviceName;
    }

    /**
     * 通过设备信息获取icon
     *
     * @param deviceInfo deviceInfo
     * @return icon
     */
    public static int getIconByDeviceInfo(DeviceInfoEntity deviceInfo) {
        // This drawable is the result for a null device and also the default for any product id
        // that is not listed.
        int iconId = R.drawable.ic_myna_black;
        if (deviceInfo == null) {
            Log.warn(TAG, "get icon devcie info is null");
            return iconId;
        }
        String prodId = deviceInfo.getProdId();
        // Stereo state here is only the presence of the stereoInfo map. Among stereo devices,
        // "X007" gets the mini group icon and every other id, "0070" included, gets the standard
        // group icon.
        if (isStereo(deviceInfo)) {
            switch (prodId) {
                case "0070":
                    iconId = R.drawable.ic_phoenix_group;
                    break;
                case "X007":
                    iconId = R.drawable.ic_phoenix_mini_group;
                    break;
                default:
                    iconId = R.drawable.ic_phoenix_group;
                    break;
            }
        } else {
            iconId = getNonStereoIcon(prodId);
        }
        return iconId;
    }

    /**
     * Maps a non-stereo product id to its drawable. Ids that are not listed fall through to the
     * same drawable as the explicit "001T"/"003T"/"004F" group.
     */
    private static int getNonStereoIcon(String prodId) {
        int iconId;
        switch (prodId) {
            case "0071":
            case "X005":
            case "X006":
                iconId = R.drawable.ic_thrush_black;
                break;
            case "0070":
                iconId = R.drawable.ic_phoenix_s_black;
                break;
            case "X007":
                iconId = R.drawable.ic_phoenixmini_black;
                break;
            case "003R":
            case "005E":
            case "0043":
            case "004L":
                iconId = R.drawable.ic_sunbird_black;
                break;
            case "001T":
            case "003T":
            case "004F":
                iconId = R.drawable.ic_myna_black;
                break;
            default:
                iconId = R.drawable.ic_myna_black;
                break;
        }
        return iconId;
    }

    /**
     * 主设备信息
     *
     * @param device 设备
     * @return DeviceInfoEntity
     */
    public static DeviceInfoEntity getPrimaryDevice(DeviceInfoEntity device) {
        // Lookups run in order: the master id from SpeakerStereoManager via fuzzy device-id match,
        // then stereoInfo's primaryDeviceId via xinDevId match, then the device itself. Null comes
        // back only for a null input.
        if (device == null) {
            Log.warn(TAG, "get primary device error");
            return device;
        }
        AiLifeDeviceEntity deviceInfo =
                DeviceListSingleton.getInstance().getAiLifeDeviceEntityById(device.getDeviceId());
        // Without an AiLife record the method returns the input at once and never consults
        // stereoInfo.
        if (deviceInfo == null) {
            return device;
        }
        String primaryId = SpeakerStereoManager.getMasterDeviceId(deviceInfo);
        DeviceInfoEntity primaryDevice =
                DeviceListSingleton.getInstance().getDeviceByFuzzyDeviceId(primaryId);
        if (primaryDevice != null) {
            return primaryDevice;
        }
        Map<String, Object> stereoInfo = device.getStereoInfo();
        if (stereoInfo == null) {
            Log.warn(TAG, "is stereo primary device stereo error");
            return device;
        }
        // The stereoInfo value is used only if it is a String, and it is matched against xinDevId
        // rather than deviceId.
        Object primaryDeviceId = stereoInfo.get(DEVICE_STEREO_PRIMARY_ID);
        if (primaryDeviceId instanceof String) {
            String primaryDeviceIdString = (String) primaryDeviceId;
            primaryDevice = DeviceListSingleton.getInstance().getDeviceByXinDevId(primaryDeviceIdString);
            if (primaryDevice != null) {
                return primaryDevice;
            }
        }
        return device;
    }

    /**
     * 新的role判别
     *
     * @param currentRole role值
     * @return Role
     */
    public static String getRoleType(int currentRole) {
        // Only 1 and 11 have their own codes; every other value, including 0 and negatives, maps
        // to "ROLE_XE".
        if (currentRole == 1) {
            return "ROLE_YO";
        } else if (currentRole == 11) {
            return "ROLE_GJ";
        } else {
            return "ROLE_XE";
        }
    }

    /**
     * 获取服务数据
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @param serviceId        serviceId
     * @return JSONObject
     */
    public static com.alibaba.fastjson.JSONObject getServiceData(DeviceInfoEntity deviceInfoEntity, String serviceId) {
        // Returns null, not an empty object, for a null device, an empty id, no services, no
        // matching service, or empty service data.
        if (deviceInfoEntity == null || TextUtils.isEmpty(serviceId)) {
            Log.warn(TAG, "get service data device null");
            return null;
        }
        List<DeviceServiceEntity> deviceServices = deviceInfoEntity.getServices();
        if (deviceServices == null || deviceServices.isEmpty()) {
            Log.warn(TAG, "get service data deviceServices null");
            return null;
        }
        com.alibaba.fastjson.JSONObject resultObject = null;
        // The first service whose id matches wins. The loop breaks even when that service's data
        // is empty, so a later service with the same id is never read.
        for (DeviceServiceEntity service : deviceServices) {
            String deviceServiceId = service.getServiceId();
            if (TextUtils.isEmpty(deviceServiceId)) {
                continue;
            }
            if (!TextUtils.equals(deviceServiceId, serviceId)) {
                continue;
            }
            String serviceData = service.getData();
            Log.info(TAG, "get service data isEmpty: ", TextUtils.isEmpty(serviceData));
            if (!TextUtils.isEmpty(serviceData)) {
                Log.info(TAG, "get service data success");
                resultObject = FastJsonUtils.parseObject(serviceData);
            }
            break;
        }
        return resultObject;
    }

    /**
     * Builds a relative icon path from the stereo service's "icon" value, e.g. icon "7" gives
     * "/stereo/7/iconB.png"; a missing service or icon gives DEFAULT_DEVICE_STEREO.
     */
    private static String getStereoIconUrl(DeviceInfoEntity device) {
        com.alibaba.fastjson.JSONObject stereoInfo = getServiceData(device, STEREO_SERVICE_ID);
        if (stereoInfo == null) {
            Log.warn(TAG, "getStereoIconUrl data json null");
            return DEFAULT_DEVICE_STEREO;
        }
        String stereoIcon = stereoInfo.getString(KEY_STEREO_ICON);
        Log.info(TAG, "getStereoIconUrl stereoIcon=", stereoIcon);
        if (TextUtils.isEmpty(stereoIcon)) {
            return DEFAULT_DEVICE_STEREO;
        } else {
            return PATH_STEREO + URL_SEPARATOR + stereoIcon + LOCAL_DEVICE_ICON_B;
        }
    }

    /**
     * Stereo device name
     *
     * @param device Stereo device info
     * @return Stereo name or device name if no stereo
     */
    public static String getStereoOrSpeakerName(DeviceInfoEntity device) {
        // Priority order: surround-sound show name, then the plain device name for non-stereo
        // devices, then the stereo service's stereoName, then the localized combination title.
        if (device == null) {
            Log.warn(TAG, "get stereo name device error");
            return "";
        }
        String deviceName = device.getDevName();

        final AiLifeDeviceEntity deviceInfo =
                DeviceListSingleton.getInstance().getAiLifeDeviceEntityById(device.getDeviceId());
        if (SpeakerStereoManager.isSurroundSoundMode(deviceInfo)) {
            return SpeakerStereoManager.getSurroundSoundShowNameById(deviceInfo.getDeviceId());
        }
        // isStereo checks only that stereoInfo exists, so a device counts as stereo here even if
        // its stereo service reports the mode as off.
        if (!isStereo(device)) {
            Log.warn(TAG, "get stereo name device not stereo");
            return deviceName;
        }
        com.alibaba.fastjson.JSONObject data = getServiceData(device, STEREO_SERVICE_ID);
        if (data == null) {
            Log.warn(TAG, "get stereo name: no stereo service");
            return deviceName;
        }
        String stereoName = data.getString(DEVICE_STEREO_NAME);
        if (TextUtils.isEmpty(stereoName)) {
            // Without an application context the localized default title cannot be loaded, so the
            // plain device name is returned instead.
            if (AarApp.getContext() == null) {
                return deviceName;
            }
            stereoName = AarApp.getContext().getString(R.string.stereo_combination_title);
        }
        return stereoName;
    }

    /**
     * Flamingo新音箱判断
     *
     * @param deviceEntity 设备
     * @return boolean
     */
    public static boolean isFlamingoNewSpeaker(DeviceInfoEntity deviceEntity) {
        // The device must have prodId "X0A0" and a deviceInfo service whose deviceModel is exactly
        // the String "Flamg"; a non-String model value gives false.
        if (deviceEntity == null) {
            return false;
        }
        if (!"X0A0".equals(deviceEntity.getProdId())) {
            return false;
        }
        final Object modelData =
                SoundEffectManager.getServiceById(SID_DEVICE_INFO, FLAG_DEVICE_MODEL, deviceEntity);
        if (!(modelData instanceof String)) {
            return false;
        }
        return "Flamg".equals(modelData);
    }

    /**
     * Oriole音箱判断
     *
     * @param deviceEntity deviceEntity
     * @return boolean
     */
    public static boolean isOrioleSpeaker(DeviceInfoEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        // Only the two listed product ids qualify; after that, the subProdId must be a member of
        // Constants.ORIOLE_SUB_IDS.
        if (!"X0A4".equals(deviceEntity.getProdId())
                && !"X0A3".equals(deviceEntity.getProdId())) {
            Log.info(TAG, "device type is not matched");
            return false;
        }
        if (Constants.ORIOLE_SUB_IDS.contains(deviceEntity.getSubProdId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether the device has an audio player token
     *
     * @param deviceInfo deviceInfo
     * @return Boolean
     */
    public static boolean isPlayingDeviceInfo(DeviceInfoEntity deviceInfo) {
        // Returns true only when the audioplayer service data parses and holds a non-empty "token"
        // string; any missing link gives false.
        if (deviceInfo == null) {
            Log.warn(TAG, "is playing device null");
            return false;
        }
        com.alibaba.fastjson.JSONObject data = getServiceData(deviceInfo, SERVICE_ID_AUDIO_PLAYER);
        if (data == null) {
            Log.warn(TAG, "is playing services data json null");
            return false;
        }
        String tokenValue = data.getString(SERVICE_AUDIO_PLAYER_TOKEN);
        if (TextUtils.isEmpty(tokenValue)) {
            Log.warn(TAG, "is playing services tokenValue null");
            return false;
        } else {
            Log.warn(TAG, "is playing services tokenValue ok");
            return true;
        }
    }

    /**
     * Stereo device
     *
     * @param deviceInfo deviceInfo
     * @return current is stereo
     */
    public static boolean isStereo(DeviceInfoEntity deviceInfo) {
        // Stereo means only that getStereoInfo is non-null; even an empty map counts. This differs
        // from isStereoDevice, which reads stereoMode from the service data.
        if (deviceInfo == null) {
            Log.warn(TAG, "is stereo device error");
            return false;
        }
        Map<String, Object> stereoInfo = deviceInfo.getStereoInfo();
        boolean isStereo = stereoInfo != null;
        // Device ids go into the log only in masked form, through secureDeviceInfo.
        Log.info(TAG, "device is stereo = ", isStereo, "; info = ", secureDeviceInfo(deviceInfo));
        return isStereo;
    }

    /**
     * Stereo speaker
     *
     * @param deviceEntity Stereo device info
     * @return whether stereo mode is opened
     */
    public static boolean isStereoDevice(DeviceInfoEntity deviceEntity) {
        // Reads stereoMode from the stereo service's JSON data. A non-zero mode means stereo is
        // on, e.g. {"stereoMode":2} gives true, while 0 or a missing key gives false. stereoType
        // is only logged.
        if (deviceEntity == null) {
            Log.warn(TAG, "deviceInfoEntity is null");
            return false;
        }
        List<DeviceServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (ObjectUtils.isEmptyList(serviceEntityList)) {
            Log.warn(TAG, "serviceEntityList is null");
            return false;
        }
        for (DeviceServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            boolean isStereo = TextUtils.equals(serviceEntity.getServiceId(), STEREO_SERVICE_ID);
            if (isStereo) {
                try {
                    com.alibaba.fastjson.JSONObject dataJson =
                            JSON.parseObject(serviceEntity.getData());
                    // Empty data parses to null and a parse error is caught; in both cases the
                    // loop moves on to any later stereo service.
                    if (dataJson == null) {
                        continue;
                    }
                    Integer stereoType = dataJson.getInteger(STEREO_DEVICE_TYPE);
                    Integer stereoMode = dataJson.getInteger(STEREO_DEVICE_MODE);
                    Log.info(TAG, "stereoType = ", stereoType, ", stereoMode = ", stereoMode);
                    // The answer comes from the first stereo service whose data parses to an
                    // object; later services are not examined.
                    return stereoMode != null && !STEREO_MODE_NOT_OPENED.equals(stereoMode);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException dataError) {
                    Log.error(TAG, "serviceEntity dataJson is exception");
                }
            }
        }
        return false;
    }

    /**
     * Stereo primary device
     *
     * @param deviceInfo deviceInfo
     * @return Boolean
     */
    public static boolean isStereoPrimaryDevice(DeviceInfoEntity deviceInfo) {
        // True only when the device is stereo and stereoInfo's primaryDeviceId is a String equal
        // to this device's xinDevId.
        if (deviceInfo == null) {
            Log.warn(TAG, "is stereo primary device error");
            return false;
        }
        if (!isStereo(deviceInfo)) {
            Log.warn(TAG, "is stereo primary no stereo");
            return false;
        }
        Map<String, Object> stereoInfo = deviceInfo.getStereoInfo();
        if (stereoInfo == null) {
            Log.warn(TAG, "is stereo primary device stereo error");
            return false;
        }
        Object primaryDeviceId = stereoInfo.get(DEVICE_STEREO_PRIMARY_ID);
        return primaryDeviceId instanceof String
                && TextUtils.equals((String) primaryDeviceId, deviceInfo.getXinDevId());
    }

    /**
     * Stereo support
     *
     * @param prodId prodId
     * @return Boolean
     */
    public static boolean isSupportStereo(String prodId) {
        // Stereo support is a substring test on the profile's supportStereo value, e.g. "1,2"
        // gives true and "1" gives false. A missing profile or empty value also gives false.
        DeviceProfileConfig profileConfig = SpeakerProfileManager.getSpeakerProfile(prodId);
        return profileConfig != null && !TextUtils.isEmpty(profileConfig.getSupportStereo()) &&
                profileConfig.getSupportStereo().contains("2");
    }

    /**
     * Swan音箱判断
     *
     * @param deviceEntity 设备
     * @return boolean
     */
    public static boolean isSwanSpeaker(DeviceInfoEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        if (!"X0A0".equals(deviceEntity.getProdId())) {
            return false;
        }
        final Object modelData =
                SoundEffectManager.getServiceById(SID_DEVICE_INFO, FLAG_DEVICE_MODEL, deviceEntity);
        if (!(modelData instanceof String)) {
            return false;
        }
        return "Swan".equals(modelData);
    }

    /**
     * 单设备字符类型转换为星号转换
     *
     * @param deviceInfo 设备
     * @return 星号字符串
     */
    public static String secureDeviceInfo(DeviceInfoEntity deviceInfo) {
        // Builds a one-line log summary. deviceId and xinDevId pass through
        // Util.formatStringByStar, while prodId and status are written unmasked.
        StringBuilder stringBuilder = new StringBuilder();
        if (deviceInfo == null) {
            stringBuilder.append("device info:").append("is null;");
            return stringBuilder.toString();
        }
        // device information
        String prodId = deviceInfo.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            stringBuilder.append("device info:").append("prodId null;");
        } else {
            stringBuilder.append("device info: prodId = ").append(prodId);
        }

        // getDeviceId feeds the "iot device" label; the "xin device" label below comes from
        // getXinDevId.
        String xinDeviceId = deviceInfo.getDeviceId();
        if (TextUtils.isEmpty(xinDeviceId)) {
            stringBuilder.append("iot device null ");
        } else {
            stringBuilder.append(" iot device = ").append(Util.formatStringByStar(xinDeviceId));
        }

        String id = deviceInfo.getXinDevId();
        if (TextUtils.isEmpty(id)) {
            stringBuilder.append("xin device null ");
        } else {
            stringBuilder.append(" xin device = ").append(Util.formatStringByStar(id));
        }

        String status = deviceInfo.getStatus();
        if (TextUtils.isEmpty(status)) {
            stringBuilder.append("device status null ");
        } else {
            stringBuilder.append(" device status = ").append(status);
        }
        return stringBuilder.toString();
    }

    /**
     * Each non-null service becomes {serviceId, data}. data stays the raw string and is not parsed
     * into a nested object; null entries are skipped.
     */
    private static JSONArray servicesToJsonArray(List<DeviceServiceEntity> serviceList) {
        JSONArray serviceArray = new JSONArray();
        for (DeviceServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                Log.warn(TAG, "device to object service entity null");
                continue;
            }
            JSONObject serviceObject = new JSONObject();
            try {
                serviceObject.put(DEVICE_SERVICE_ID, serviceEntity.getServiceId());
                serviceObject.put(DEVICE_SERVICE_DATA, serviceEntity.getData());
            } catch (JSONException error) {
                Log.error(TAG, "services to json array error");
            }
            serviceArray.put(serviceObject);
        }
        return serviceArray;
    }
}
