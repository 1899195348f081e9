/*
 * Builds the request body for the router's WLAN basic-settings endpoint and turns its responses
 * into a WifiBasicSettingsIoEntityModel. makeRequestStream works from the model passed to the
 * constructor. It first adds top-level flags, then gives each item on the 2.4GHz, 5GHz or 5GHz_2
 * band its own sub-map, whose fields are chosen by the model's update type, and finally serialises
 * and encrypts the result. makeResponseEntity picks a parse path by whether a model was supplied.
 * It can also rewrite that model's update type, so the model is state shared between the request
 * and later calls.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel.WifiBasicItem;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WLAN基础配置的请求构建与响应解析
 *
 */
public class WiFiBasicConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5735089472173200703L;

    private static final String TAG = WiFiBasicConfigBuilder.class.getSimpleName();

    private static final int MAP_SIZE = 10;

    private static final String ID = "ID";

    private static final String CHANNEL = "channel";

    private static final String SSID = "ssid";

    private static final String ENABLE = "enable";

    private static final String MODE = "mode";

    private static final String COUNTRY = "country";

    private static final String POWER = "power";

    private static final String VMM = "wmm";

    private static final String WLAN_BANDWIDTH = "nbw";

    private static final String HIDE_WIFI_WITHOUT_KICK = "hideWithoutKick";

    private static final String GUIDE_WIFI_COMPAT = "wifiCompat";

    private static final String GUIDE_WIFI_COMPAT_ENABLE = "wifiCompatEnable";

    private static final String CONFIG_DBHO_ENABLE = "DbhoEnable";

    private static final String CONFIG_5G2 = "config5g_2";

    private static final String CONFIG_ID = "ID";

    private static final String WLAN_STANDARD = "WlanStandard";

    private static final String SYNCHRONISE_WIFI_CIPHER = "SyncWifiPwd";

    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final int CUSTOM_VALUE = 1;

    private static final int DEFAULT_VALUE = 0;

    /**
     * Both constructors pass this to setTimeout.
     */
    private static final int DEFAULT_TIME = 15000;

    /**
     * Value stored on the result model when the response's SyncWifiPwd is missing or is not an
     * Integer.
     */
    private static final int SYNCHRONISE_CIPHER_NOT_SELECTED = 0;

    /**
     * Null when the no-argument constructor is used. In that case makeRequestStream returns an
     * empty body and makeResponseEntity takes the capability-based parse path instead of
     * parseEntityOne.
     */
    private WifiBasicSettingsIoEntityModel entityModel;

    /**
     * 构造器
     */
    public WiFiBasicConfigBuilder() {
        super();
        // Both constructors set the same URI and timeout; the only difference is whether
        // entityModel is kept.
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/WlanBasic", 2);
        setTimeout(DEFAULT_TIME);
    }

    /**
     * 构造器
     *
     * @param model 继承于BaseEntityModel, 用户构建请求体
     */
    public WiFiBasicConfigBuilder(WifiBasicSettingsIoEntityModel model) {
        super(model);
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/WlanBasic", 2);
        setTimeout(DEFAULT_TIME);
        this.entityModel = model;
    }

    /**
     * Fills one band's sub-map for the "SsidSettings" update type. A null item or map leaves the
     * map unchanged.
     */
    private void createSsidSettingsData(WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if (item == null || sendWifiInfo == null) {
            return;
        }
        sendWifiInfo.put(ID, item.getId());
        sendWifiInfo.put(SSID, item.getWifiSsid());
        sendWifiInfo.put("ssidenable", item.isWifiSsidEnable());
        sendWifiInfo.put(ENABLE, item.isWifiEnable());
        sendWifiInfo.put("isolate", item.isXwlanIsolateControl());
        sendWifiInfo.put(WLAN_STANDARD, item.getWlanStandard());
        // The flag is inverted: a hidden SSID sends advertisement 0 (DEFAULT_VALUE), and a
        // broadcast SSID sends 1 (CUSTOM_VALUE).
        if (item.isWifiHideBroadcast()) {
            sendWifiInfo.put("advertisement", DEFAULT_VALUE);
        } else {
            sendWifiInfo.put("advertisement", CUSTOM_VALUE);
        }
        // For "None" or "Basic" beacon types, only basicencmode "None" is sent. Any other beacon
        // type sends the WPA encryption mode and pre-shared key instead.
        if ("None".equals(item.getBeaconType()) || "Basic".equals(item.getBeaconType())) {
            sendWifiInfo.put("beacontype", item.getBeaconType());
            sendWifiInfo.put("basicencmode", "None");
        } else {
            sendWifiInfo.put("beacontype", item.getBeaconType());
            sendWifiInfo.put("wpaencmode", item.getMixedEncryptionModes());
            sendWifiInfo.put("wpakey", item.getWpaPreSharedKey());
        }
    }

    /**
     * Used for "SendSettings". The WLAN standard is sent under the "mode" key, and WMM goes with
     * channel, country and power.
     */
    private void createTransmitPowerData(WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if (item == null || sendWifiInfo == null) {
            return;
        }
        sendWifiInfo.put(ID, item.getId());
        sendWifiInfo.put(CHANNEL, item.getChannel());
        sendWifiInfo.put(COUNTRY, item.getRegulatoryDomain());
        sendWifiInfo.put(MODE, item.getWlanStandard());
        sendWifiInfo.put(VMM, item.isWmmEnable());
        sendWifiInfo.put(POWER, item.getTransmitPower());
    }

    /**
     * Used for "WmmSettings". The request is later serialised under "SendSettings", because
     * makeRequestStream rewrites that update type.
     */
    private void createWmmData(WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if (item == null || sendWifiInfo == null) {
            return;
        }
        sendWifiInfo.put(ID, item.getId());
        sendWifiInfo.put(SSID, item.getWifiSsid());
        sendWifiInfo.put(CHANNEL, item.getChannel());
        sendWifiInfo.put(VMM, item.isWmmEnable());
    }

    /**
     * Used for "BandwidthSettings". The 11n bandwidth control value is sent under "nbw", together
     * with the channel, SSID and standard.
     */
    private void createBandwidthData(WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if (item == null || sendWifiInfo == null) {
            return;
        }
        sendWifiInfo.put(ID, item.getId());
        sendWifiInfo.put(CHANNEL, item.getChannel());
        sendWifiInfo.put(SSID, item.getWifiSsid());
        sendWifiInfo.put(WLAN_BANDWIDTH, item.getXwlan11NbwControl());
        sendWifiInfo.put(WLAN_STANDARD, item.getWlanStandard());
    }

    private void createWifiEnableData(WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if (item == null || sendWifiInfo == null) {
            return;
        }
        sendWifiInfo.put(ID, item.getId());
        sendWifiInfo.put(ENABLE, item.isWifiEnable());
    }

    /**
     * Dispatches on the update type string. An unknown or null type matches no branch, so the
     * band's sub-map stays empty but is still added to the request.
     */
    private void createSendData(String updateType, WifiBasicItem item, Map<String, Object> sendWifiInfo) {
        if ("SsidSettings".equals(updateType)) {
            createSsidSettingsData(item, sendWifiInfo);
        } else if ("SendSettings".equals(updateType)) {
            createTransmitPowerData(item, sendWifiInfo);
        } else if ("WmmSettings".equals(updateType)) {
            createWmmData(item, sendWifiInfo);
        } else if ("BandwidthSettings".equals(updateType)) {
            createBandwidthData(item, sendWifiInfo);
        } else if ("BasicSettings".equals(updateType)) {
            createWifiEnableData(item, sendWifiInfo);
        }
    }

    @Override
    public String makeRequestStream() {
        String jsonString;
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> sendWifiInfos = new HashMap<>(MAP_SIZE);
        List<WifiBasicItem> items = entityModel.getWifiBasicConfigList();
        // DbhoEnable is sent only when the model reports Wi-Fi combine support; SyncWifiPwd below
        // is sent on every call.
        if (entityModel.isSupportWifiCombine()) {
            sendWifiInfos.put(CONFIG_DBHO_ENABLE, entityModel.isDbhoEnable());
        }
        // The compatibility flag depends on the cached device info, not on the model. See
        // isSupportWifi5Compat.
        if (isSupportWifi5Compat()) {
            sendWifiInfos.put(GUIDE_WIFI_COMPAT_ENABLE, entityModel.getCanWifiCompat());
        }
        sendWifiInfos.put(SYNCHRONISE_WIFI_CIPHER, entityModel.getSyncWifiPwd());
        if (items != null) {
            for (WifiBasicItem item : items) {
                if (item == null) {
                    continue;
                }
                // Bands map to keys config2g, config5g and config5g_2. Items on any other band are
                // skipped. If two items share a band, the later item's sub-map replaces the
                // earlier one.
                if (WIFI_FREQUENCY_2G.equals(item.getFrequencyBand())) {
                    Map<String, Object> sendWifiInfo = new HashMap<>(MAP_SIZE);
                    createSendData(entityModel.getUpdateType(), item, sendWifiInfo);
                    sendWifiInfos.put("config2g", sendWifiInfo);
                } else if (WIFI_FREQUENCY_5G.equals(item.getFrequencyBand())) {
                    Map<String, Object> sendWifiInfo = new HashMap<>(MAP_SIZE);
                    createSendData(entityModel.getUpdateType(), item, sendWifiInfo);
                    sendWifiInfos.put("config5g", sendWifiInfo);
                } else if ("5GHz_2".equals(item.getFrequencyBand())) {
                    Map<String, Object> sendWifiInfo = new HashMap<>(MAP_SIZE);
                    createSendData(entityModel.getUpdateType(), item, sendWifiInfo);
                    sendWifiInfos.put(CONFIG_5G2, sendWifiInfo);
                }
            }
        }

        // This runs after the sub-maps are built, so their fields still follow the original type.
        // The rename is stored on the shared model, though, so a second call would build
        // transmit-power sub-maps.
        if ("WmmSettings".equals(entityModel.getUpdateType())
            || "BandwidthSettings".equals(entityModel.getUpdateType())) {
            entityModel.setUpdateType("SendSettings");
        }
        // The update type is passed to toJson together with the map.
        jsonString = JsonParser.toJson(sendWifiInfos, entityModel.getUpdateType()).toString();
        CommonUtil.getIsSupportEncrypt();
        // ECC encryption is checked first and returns its output directly. Otherwise the restful
        // cipher is used when supported, with post encrypt type 1. If neither applies, the plain
        // JSON is returned.
        if (CommonUtil.isNeedEccEncrypt()) {
            return MbbEccPublicKeyUtil.getEccEncryptData(jsonString);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            setPostEncryptType(1);
            jsonString = CommonUtil.encryptRestful(jsonString);
        }
        return jsonString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        WifiBasicSettingsIoEntityModel ssidEntityModel = new WifiBasicSettingsIoEntityModel();
        if (!TextUtils.isEmpty(result)) {
            if (entityModel != null) {
                parseEntityOne(result, ssidEntityModel);
            } else {
                parseEntityTwo(result, ssidEntityModel);
            }
        }
        return ssidEntityModel;
    }

    /**
     * Used after a settings request: it reads only the error code, the sync flag, and the SSID and
     * key when they are present.
     */
    private void parseEntityOne(String result, WifiBasicSettingsIoEntityModel ssidEntityModel) {
        LogUtil.i(TAG, "parseEntityOne");
        Map<String, Object> map = JsonParser.loadJsonToMap(result, "NFD");

        if (map == null || ssidEntityModel == null) {
            return;
        }

        Object syncWifiPwd = map.get(SYNCHRONISE_WIFI_CIPHER);
        // Only an Integer value is accepted. A missing value or one of another type, such as a
        // string, becomes SYNCHRONISE_CIPHER_NOT_SELECTED (0).
        if (syncWifiPwd instanceof Integer) {
            ssidEntityModel.setSyncWifiPwd((Integer) syncWifiPwd);
        } else {
            ssidEntityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }

        ssidEntityModel.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        if (map.get("WifiSsid") != null) {
            ssidEntityModel.setWifiSsid(map.get("WifiSsid").toString());
        }
        if (map.get("WpaPreSharedKey") != null) {
            ssidEntityModel.setWpaPreSharedKey(map.get("WpaPreSharedKey").toString());
        }
    }

    /**
     * 根据能力集判断是否支持双Wifi合一，选择对应的解析方式
     *
     * @param result 响应字符串
     * @param ssidEntityModel 解析结果
     */
    private void parseEntityTwo(String result, WifiBasicSettingsIoEntityModel ssidEntityModel) {
        LogUtil.i(TAG, "parseEntityTwo");
        /**
         * 获取能力集
         */
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        GlobalModuleSwitchIoEntityModel capability = null;
        // 首先判断是否存在设备结构体，然后判断能力集
        if (device != null) {
            capability = device.getDeviceCapability();
        } else {
            LogUtil.i(TAG, "HomeDeviceManager capability is null");
        }
        // 然后是直接从MCCache里取capability
        BaseEntityModel capabilityEntity = MCCache.getInspectionModelData("capability-info");
        if (capabilityEntity instanceof GlobalModuleSwitchIoEntityModel) {
            capability = (GlobalModuleSwitchIoEntityModel) capabilityEntity;
        }
        // With no capability from either place, the layout is detected from the response itself.
        if (capability == null) {
            LogUtil.i(TAG, "capability final is null");
            selectParseWifiFuc(result, ssidEntityModel);
            return;
        }
        LogUtil.i(TAG, "capability.isSupportWiFiCombine:", capability.isSupportWiFiCombine());
        if (capability.isSupportWiFiCombine()) {
            parseSupportWifiCombine(result, ssidEntityModel);
        } else {
            parseNoSupportWiFiCombine(result, ssidEntityModel);
        }
    }

    /**
     * Reads the per-band layout, where the result is parsed three ways. As a list, its last
     * element is the error code; for example, with three entries the value at index 2 is used. As
     * a map, it supplies the top-level flags. As an array, it supplies the WifiBasicItem entries.
     */
    private void parseNoSupportWiFiCombine(String result, WifiBasicSettingsIoEntityModel ssidEntityModel) {
        LogUtil.i(TAG, "parseNoSupportWiFiCombine");
        if (ssidEntityModel == null || result == null) {
            return;
        }
        List<Object> ssids2 = JsonParser.loadJsonToList(result, "NFD");
        ssidEntityModel.errorCode = NumberParser.parseObjectNum(ssids2.get(ssids2.size() - 1));

        Map<String, Object> ssid = JsonParser.loadJsonToMap(result, "NFD");
        ssidEntityModel.setWifiCompat(ObjectConvertUtils.convertToString(ssid.get(GUIDE_WIFI_COMPAT)));
        ssidEntityModel.setCanWifiCompat(ObjectConvertUtils.convertToBoolean(ssid.get(GUIDE_WIFI_COMPAT_ENABLE)));
        ssidEntityModel.setHideWithoutKick(ObjectConvertUtils.convertToInteger(ssid.get(HIDE_WIFI_WITHOUT_KICK)));

        Object syncWifiPwd = ssid.get(SYNCHRONISE_WIFI_CIPHER);
        if (syncWifiPwd instanceof Integer) {
            ssidEntityModel.setSyncWifiPwd((Integer) syncWifiPwd);
        } else {
            ssidEntityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }

        List<WifiBasicItem> ssids = FastJsonUtils.parseArray(result, WifiBasicItem.class);
        // Parsed items are appended to the model's existing list, and only when that list is
        // non-null. Nothing is cleared first.
        if (ssidEntityModel.getWifiBasicConfigList() != null && ssids != null) {
            ssidEntityModel.getWifiBasicConfigList().addAll(ssids);
        }

    }

    /**
     * Reads the combined layout, where top-level flags sit beside a "WifiConfig" array of band
     * items.
     */
    private void parseSupportWifiCombine(String result, WifiBasicSettingsIoEntityModel ssidEntityModel) {
        LogUtil.i(TAG, "parseSupportWifiCombine");

        Map<String, Object> ssid = JsonParser.loadJsonToMap(result, "NFD");
        if (ssid == null || ssidEntityModel == null) {
            return;
        }
        ssidEntityModel.errorCode = NumberParser.parseObjectNum(ssid.get("errorCode"));

        ssidEntityModel.setWifiCompat(ObjectConvertUtils.convertToString(ssid.get(GUIDE_WIFI_COMPAT)));
        ssidEntityModel.setCanWifiCompat(ObjectConvertUtils.convertToBoolean(ssid.get(GUIDE_WIFI_COMPAT_ENABLE)));
        ssidEntityModel.setHideWithoutKick(ObjectConvertUtils.convertToInteger(ssid.get(HIDE_WIFI_WITHOUT_KICK)));

        // DbhoEnable is true only when the value's string form is exactly "true". A missing key
        // becomes " ", so it ends up false.
        String DbhoEnable = ssid.get(CONFIG_DBHO_ENABLE) != null ? ssid.get(CONFIG_DBHO_ENABLE).toString() : " ";
        if ("true".equals(DbhoEnable)) {
            ssidEntityModel.setDbhoEnable(true);
        } else {
            ssidEntityModel.setDbhoEnable(false);
        }

        Object syncWifiPwd = ssid.get(SYNCHRONISE_WIFI_CIPHER);
        if (syncWifiPwd instanceof Integer) {
            ssidEntityModel.setSyncWifiPwd((Integer) syncWifiPwd);
        } else {
            ssidEntityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }

        // Without WifiConfig, the flags and error code are still set, but the item list is left
        // untouched.
        Object wifiConfig = ssid.get("WifiConfig");
        if (wifiConfig == null) {
            return;
        }

        // The WifiConfig value is re-serialised to a JSON string so it can be parsed as a typed
        // WifiBasicItem array.
        String wifiConfigString = FastJsonUtils.toJsonString(wifiConfig);
        List<WifiBasicItem> ssids = FastJsonUtils.parseArray(wifiConfigString, WifiBasicItem.class);
        if (ssidEntityModel.getWifiBasicConfigList() == null || ssids == null) {
            return;
        }
        ssidEntityModel.getWifiBasicConfigList().addAll(ssids);
    }

    private void selectParseWifiFuc(String result, WifiBasicSettingsIoEntityModel ssidEntityModel) {
        LogUtil.i(TAG, "selectParseWifiFuc");
        Map<String, Object> ssid = JsonParser.loadJsonToMap(result, "NFD");
        // The mere presence of a WifiConfig key selects the combined layout; its value is not
        // checked here.
        Object object = ssid.get("WifiConfig");
        if (object != null) {
            LogUtil.i(TAG, "selectParseWifiFuc is parseSupportWifiCombine");
            parseSupportWifiCombine(result, ssidEntityModel);
        } else {
            LogUtil.i(TAG, "selectParseWifiFuc is parseNoSupportWiFiCombine");
            parseNoSupportWiFiCombine(result, ssidEntityModel);
        }
    }

    /**
     * Requires cached WLAN info with a non-zero Wi-Fi 6 flag and a Wi-Fi 5 compat value of exactly
     * 1. For example, (1, 1) gives true, while (1, 2) or (0, 1) give false.
     */
    private boolean isSupportWifi5Compat() {
        DeviceInfoEntityModel cacheDeviceInfo = CommonUtil.getCacheDeviceInfoModel();
        return cacheDeviceInfo != null
                && cacheDeviceInfo.getWlanModelFromDevice() != null
                && DEFAULT_VALUE != cacheDeviceInfo.getWlanModelFromDevice().getCanSupportWifi6()
                && CUSTOM_VALUE == cacheDeviceInfo.getWlanModelFromDevice().getCanWifi5Compat();
    }
}
