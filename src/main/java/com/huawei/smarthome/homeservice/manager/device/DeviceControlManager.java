/*
 * Routes device property writes and real-time property reads either through the cloud proxy
 * (DeviceControl) or a local HiLink channel, and reports each control outcome to statistics
 * services. modifyDeviceProperty checks the stored device row for existence, offline state and
 * control or upgrade status, then builds a ModifyDevicePropertyEntity with a fresh UUID and three
 * retries. It hands that entity to modifyDevicePropertyRetry, which picks the channel from the
 * current network type and the product. Proxy results come back through DeviceControlCallback.
 * That callback retries on timeout-like codes by calling modifyDevicePropertyRetry again with the
 * same entity, resets the stored control status on a final result, and posts BI and cloud events
 * on a worker thread. The singleton's LOCK is also held while some requests are dispatched.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.TypeConverter;
import cafebabe.CommonUtils2;
import cafebabe.StatisticsEvent;
import cafebabe.DeviceApiFacade;
import cafebabe.DeviceRequests;
import cafebabe.DeviceUpgradeManager;
import cafebabe.CrashReportUtil;
import cafebabe.HubDeviceUtils;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils5;
import cafebabe.DeviceControl;
import cafebabe.SessionCache;
import cafebabe.EventReporter;
import cafebabe.LogFileManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.CommControl;
import cafebabe.ResponseCallback4;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceUtils4;
import cafebabe.StatsReporter;
import cafebabe.AppGlobals;
import cafebabe.CloudReporter;
import cafebabe.JsonUtils3;
import cafebabe.LogUtil9;
import cafebabe.StringUtils3;
import cafebabe.Sha256Utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkDownBandModel;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceCountEntityModel;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 设备控制管理类
 *
 */
public class DeviceControlManager
{
    /**
     * Values compared with DeviceInfoTable.getControlStatus(). 0 is what DeviceControlCallback
     * writes back after a final success or failure, and 1 makes new requests fail with -41.
     */
    public static final int DEVICE_STATUS_FREE = 0;
    public static final int DEVICE_STATUS_CONTROLING = 1;

    private static final String TAG = "DeviceControlManager";
    private static final int INVALID_VALUE = -1;
    /**
     * A row with this status triggers a cloud progress refresh. When the stored OTA progress is in
     * 1..100 it also makes new requests fail with -42.
     */
    private static final int DEVICE_STATUS_UPGRADING = 2;
    /**
     * One of the product IDs matched by isLocalControl; on the HiLink channel these products are
     * still sent through the proxy.
     */
    private static final String DESK_LAMP_PRODUCT_ID = "25WT";
    /**
     * Timeout reason set on the statistics event for result codes -2 and 408.
     */
    private static final int DEVICE_CONTROL_REASON_MQTT_TIMEOUT = 2;
    private static final String ENTERPRISE_LIGHTING_PRODUCT_ID = "2J8Z";
    private static final String ERROR = "Error";
    private static final String KEY_CHANNEL = "channel";
    /**
     * Message returned when the HiLink channel is selected while running in the global region.
     */
    private static final String OVERSEA_NOT_SUPPORT_HILINK = "NETWORK_HILINK not support on OverseaBranch";
    /**
     * Separator between a service ID and an appended product ID, e.g. "switch/productId/P1";
     * getTrueServiceId removes everything from the first slash.
     */
    private static final String PRODUCT_ID = "/productId/";
    private static final String READING_LIGHTS_PRODUCT_ID = "2IK5";
    /**
     * Control type reported when the result message has no parsable "channel" value.
     */
    private static final int REMOTE_CONTROL_DEFAULT_TYPE = 1;
    /**
     * Values for respReceiveFlag: 0 for timeout codes (-2, 408), 1 for success, 2 for any other
     * code.
     */
    private static final int REQUEST_FAIL_FLAG = 2;
    private static final int REQUEST_SUCCESS_FLAG = 1;
    private static final int REQUEST_TIMEOUT_FLAG = 0;
    /**
     * Value from getDeviceControlCheckNetworkType meaning no channel was resolved.
     * modifyDevicePropertyRetry then uses the proxy only when NetworkUtil reports connected type
     * 1.
     */
    private static final int RETURN_CODE = -10;
    private static final String SLASH = "/";
    /**
     * Guards singleton creation and is also held while some property requests are dispatched, so
     * those dispatches serialize against each other and against first-time getInstance calls.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile DeviceControlManager sManager;

    private DeviceControlManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static DeviceControlManager getInstance() {
        if (sManager == null) {
            synchronized(LOCK) {
                if (sManager == null) {
                    sManager = new DeviceControlManager();
                }
            }
        }
        return sManager;
    }

    /**
     * Maps the channel reported by CommControl to the dispatch type used by
     * getDevicePropertyRealTime. Channel 1 becomes 2 (local HiLink) when gatewayId is the current
     * gateway, otherwise 0 (cloud). Any other value is returned unchanged, so 2 stays 2, and 5
     * leads the caller to reply -3.
     */
    private int checkNetworkType(int networkType, String gatewayId) {
        if (networkType == 1) {
            if (HiLinkDeviceControlManager.getInstance().isCurrentGateway(gatewayId)) {
                networkType = 2;
            } else {
                networkType = 0;
            }
        }
        return networkType;
    }

    /**
     * Parses the JSON stored in the row's device-info column; a null row gives null.
     */
    private static AiLifeDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
    }

    /**
     * Looks up the stored device row by the "last_id" internal-storage value and the device ID.
     * Returns its DeviceInfoEntity, or null when there is no row or entity; the BI report uses it
     * to read the product ID.
     */
    private static DeviceInfoEntity getDeviceInfoEntityByDeviceId(String deviceId) {
        HiLinkDeviceEntity deviceEntity = deviceTableToEntity(
                DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "", deviceId));
        if (deviceEntity != null) {
            return deviceEntity.getDeviceInfo();
        }
        return null;
    }

    /**
     * Handles the Integer.MIN_VALUE result, whose body is a raw JSON string. The first marker
     * found picks the model, checked in this order: device count, down bandwidth, software
     * capability. A non-String body returns without calling the callback, and an unknown body is
     * only logged, so in both cases the caller gets no result.
     */
    private void handleDeviceControlResponse(Object response, ResultCallback14 callback) {
        String result = TypeConverter.castTo(response, String.class);
        if (result == null) {
            return;
        }
        if (result.contains("ActiveDeviceNumbers")) {
            callback.onResult(0, "",
                    (HilinkDeviceCountEntityModel) JsonUtils3.parseObjectOfClass(result, HilinkDeviceCountEntityModel.class));
            LogUtil4.infoWithFile(true, TAG, "service_device_control sending activeDeviceNumbers");
        } else if (result.contains("DownBandwidth")) {
            callback.onResult(0, "",
                    (HiLinkDownBandModel) JsonUtils3.parseObjectOfClass(result, HiLinkDownBandModel.class));
            LogUtil4.infoWithFile(true, TAG, "service_device_control sending downBandwidth is");
        } else if (result.contains("SoftwareCapability")) {
            callback.onResult(0, "", (GlobalModuleSwitchEntityModel) JsonUtils3.parseObjectOfClass(result,
                    GlobalModuleSwitchEntityModel.class));
            LogUtil4.infoWithFile(true, TAG, "service_device_control sending WifiTimeSwitch");
        } else {
            LogUtil4.infoWithFile(true, TAG, "service_device_control unknown msg");
        }
    }

    /**
     * Asks the cloud for the upgrade progress of a device whose row is marked upgrading. The
     * answer only goes through isUpgrading for logging and does not change the current request's
     * outcome; an empty device ID stops before any request is made.
     */
    private void refreshDevice(DeviceInfoTable deviceInfoTable) {
        LogUtil4.infoWithFile(true, TAG, "refreshDevice");
        String deviceId = deviceInfoTable.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "refreshDevice deviceId is null");
            return;
        }
        DeviceUpgradeManager.getCloudProgress(deviceId, new ResultCallback14() {
            @Override
            public void onResult(final int errorCode, final String msg, @Nullable Object entity) {
                LogUtil4.infoWithFile(true, TAG, "errorCode ", errorCode);
                // A non-zero code or an entity of any other type ends the refresh.
                if (errorCode != 0 || !(entity instanceof AiLifeDeviceEntity)) {
                    LogUtil4.errorWithFile(true, TAG, "getDeviceProperty error");
                    return;
                }
                AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) entity;

                if (aiLifeDeviceEntity == null) {
                    LogUtil4.errorWithFile(true, TAG, "getDeviceProperty aiLifeDeviceEntity is null");
                    return;
                }
                isUpgrading(aiLifeDeviceEntity);
            }
        });
    }

    /**
     * Takes the first service with ID "devOta" or "update", parses its data as JSON and reads
     * "progress" (default -1). Returns true only for 1..100: progress 50 gives true, while 0, a
     * missing value (-1) or 101 give false. No matching service, or empty data, also gives false.
     */
    private boolean isUpgrading(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "serviceList empty");
            return false;
        }
        String serviceData = "";
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity != null && (TextUtils.equals("devOta", serviceEntity.getServiceId())
                    || TextUtils.equals("update", serviceEntity.getServiceId()))) {
                serviceData = serviceEntity.getData();
                break;
            }
        }

        if (TextUtils.isEmpty(serviceData)) {
            LogUtil4.errorWithFile(true, TAG, "serviceData is empty");
            return false;
        }
        JSONObject serviceJson = JsonUtils3.parseJsonObject(serviceData);
        if (serviceJson == null) {
            return false;
        }
        int progress = JsonUtils3.getIntOrDefault(serviceJson, "progress", -1);
        LogUtil4.infoWithFile(true, TAG, "report data dataChanged(): version = ", JsonUtils3.getStringValue(serviceJson, "version"),
                ", progress = ", progress);
        return progress > 0 && progress <= 100;
    }

    /**
     * True when the product's profile has UI type "Ecological"; a missing profile gives false.
     * Such devices are left out of the control BI report.
     */
    private boolean isEcologicDevice(String proId) {
        DeviceProfileConfig mDevProConf = DeviceProfileManager.getDeviceProfileConfig(proId);
        if (mDevProConf != null) {
            return TextUtils.equals(mDevProConf.getUiType(), "Ecological");
        }
        return false;
    }

    /**
     * True only when the product profile's protocol type is exactly "HiBeacon"; an empty ID or
     * missing profile gives false. HiBeacon devices are sent through the proxy even on the HiLink
     * channel.
     */
    private Boolean isHiBeaconDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is null");
            return Boolean.FALSE;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig != null && deviceProfileConfig.getProtocolType() != null) {
            return TextUtils.equals(deviceProfileConfig.getProtocolType(), "HiBeacon");
        }
        return Boolean.FALSE;
    }

    /**
     * True only for an exact match with one of the three listed product IDs. These products are
     * controlled through the proxy even when the HiLink channel is chosen.
     */
    private Boolean isLocalControl(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isLocalControl : productId is null.");
            return Boolean.FALSE;
        }
        if (Arrays.asList(new String[]{DESK_LAMP_PRODUCT_ID, ENTERPRISE_LIGHTING_PRODUCT_ID, READING_LIGHTS_PRODUCT_ID})
                .contains(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isLocalControl : productId is ", productId);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 校验参数是否无效
     *
     * @param deviceId 设备Id
     * @param serviceId 设备服务id
     * @param callback 结果回调
     * @return 参数无效时返回 true
     */
    private boolean isParameterInvalid(String deviceId, String serviceId, ResultCallback14 callback) {
        // Without a callback the request is dropped silently, because there is nowhere to report
        // the result.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDevicePropertyWithDevId callback is null");
            return true;
        }
        // Only the device ID is checked here; an empty one reports -1 "fail".
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "fail", "");
            LogUtil4.warnWithFile(true, TAG, "modifyDevicePropertyWithDevId, DeviceId or mProdId is null");
            return true;
        }
        return false;
    }

    /**
     * Returns true, after reporting to the callback, when the request must not go ahead. Codes: -1
     * for a missing row, -41 while another control is in progress, -42 while the row is marked
     * upgrading and the stored OTA progress is 1..100. The callback must be non-null;
     * modifyDeviceProperty has already checked it.
     */
    private boolean isDeviceControlingOrUpdating(ResultCallback14 callback,
        DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            callback.onResult(-1, "deviceInfoTable is null", null);
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTable is null");
            return true;
        }
        if (deviceInfoTable.getControlStatus() == DEVICE_STATUS_CONTROLING) {
            callback.onResult(-41, "error", "uuid");
            LogUtil4.infoWithFile(true, TAG, " setDeviceControl() controling return !");
            return true;
        }
        if (deviceInfoTable.getControlStatus() == DEVICE_STATUS_UPGRADING) {
            // The refresh runs separately; the check below uses the progress already stored in the
            // row, not the refreshed value.
            refreshDevice(deviceInfoTable);
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        AiLifeDeviceEntity aiLifeDeviceEntity = null;
        if (deviceInfo != null) {
            aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        }
        if (deviceInfoTable.getControlStatus() == DEVICE_STATUS_UPGRADING && isUpgrading(aiLifeDeviceEntity)) {
            callback.onResult(-42, "error", "uuid");
            LogUtil4.infoWithFile(true, TAG, " setDeviceControl() upgrading return !");
            return true;
        }
        return false;
    }

    /**
     * 是否需要上报控制BI
     */
    private boolean isNeedReportControlBi(String serviceId, String proId) {
        // These are exact comparisons, so a service ID with a product suffix such as
        // "switch/productId/P1" does not match "switch" and is reported.
        return !TextUtils.equals(serviceId, "timer") && !TextUtils.equals(serviceId, "delay")
                && !TextUtils.equals(serviceId, "switch") && !isEcologicDevice(proId);
    }

    /**
     * Sends through the cloud proxy with the wrapping callback, so retries, the status reset and
     * statistics all follow from its result.
     */
    private void modifyDevicePropertyByAiLifeProxy(ModifyDevicePropertyEntity entity, DeviceControlCallback callback) {
        DeviceControl.modifyDeviceProperty(entity.getDeviceId(), entity.getServiceId(), entity.getMap(), callback);
        LogUtil9.logInfo(TAG, "msgno=", 4004L, "modifyDeviceProperty Proxy  ", "deviceId =",
            StringUtils3.maskText(entity.getDeviceId()));
    }

    /**
     * Chooses the channel for one attempt and sends it; DeviceControlCallback also calls this for
     * each retry with the same entity. For example, connect type 2 for a product that is not
     * central, not HiBeacon and not in the local list goes straight to HiLink with the caller's
     * own callback. That path therefore gets no retry, status reset or statistics event from this
     * class.
     */
    private void modifyDevicePropertyRetry(ModifyDevicePropertyEntity entity, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDevicePropertyRetry callback is null");
            return;
        }
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDevicePropertyRetry entity is null");
            callback.onResult(-1, "modifyDevicePropertyRetry entity is null", null);
            return;
        }
        int networkType = CommControl.getInstance().getChannel();
        int connectType = HiLinkDeviceControlManager.getInstance()
                .getDeviceControlCheckNetworkType(entity, callback, networkType);
        // When no channel was resolved, the request still goes through the proxy if NetworkUtil
        // reports connected type 1; otherwise it fails with -1.
        if (connectType == RETURN_CODE) {
            if (NetworkUtil.getConnectedType() != 1) {
                callback.onResult(-1, ERROR, "");
                LogUtil4.warnWithFile(true, TAG, "connectType is RETURN_CODE");
                return;
            }
            connectType = 0;
        }
        // A new wrapper is made for each attempt, so each attempt's cost time is measured from its
        // own send time.
        DeviceControlCallback deviceControlCallback =
                new DeviceControlCallback(entity, System.currentTimeMillis(), callback);
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty start connectType = ", connectType);
        if (connectType == 0) {
            modifyDevicePropertyByAiLifeProxy(entity, deviceControlCallback);
        } else if (connectType == 2) {
            // The HiLink channel is refused in the global region before any product check runs.
            if (CustCommUtil.isGlobalRegion()) {
                callback.onResult(-1, OVERSEA_NOT_SUPPORT_HILINK, entity.getUuid());
                return;
            }
            if (isLocalControl(entity.getProductId())) {
                modifyDevicePropertyByAiLifeProxy(entity, deviceControlCallback);
            } else if (!DeviceUtils4.isCentralControlDevice(entity.getDeviceId())
                    && !DeviceUtils4.isCentralSubDevice(entity.getDeviceId())
                    && !isHiBeaconDevice(entity.getProductId())) {
                HiLinkDeviceControlManager.getInstance().deviceControlByHilink(entity, callback, entity.getServiceId());
            } else {
                LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty center control");
                modifyDevicePropertyByAiLifeProxy(entity, deviceControlCallback);
            }
        } else {
            // Any connect type other than 0 and 2 ends with -3.
            callback.onResult(-3, ERROR, entity.getUuid());
        }
    }

    /**
     * Reads current property values; the service ID may carry a product suffix. The network type
     * decides whether the read goes through modifyDeviceProperty (cloud, with retries) or a direct
     * HiLink request answered through NetworkHilinkDeviceProperty. A null entity or callback
     * returns without any callback.
     */
    public void getDevicePropertyRealTime(ModifyDevicePropertyEntity entity, ResultCallback14 callback) {
        if (entity == null || callback == null) {
            return;
        }
        String uuid = entity.getUuid();
        String deviceId = entity.getDeviceId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(entity.getServiceId())) {
            callback.onResult(-1, ERROR, uuid);
            return;
        }
        // NFKC folds compatibility forms, such as full-width characters, into their standard form,
        // so the "/productId/" search and the split below see a plain slash.
        String serviceId = Normalizer.normalize(entity.getServiceId(), Normalizer.Form.NFKC);
        String trueServiceId = getTrueServiceId(serviceId);
        // Example: "switch/productId/P1" gives trueServiceId "switch" and suffixProductId "P1";
        // without the marker the suffix is null. modifyDeviceProperty later rebuilds
        // "switch/productId/P1" from these parts.
        String suffixProductId = serviceId.contains(PRODUCT_ID)
                ? serviceId.substring(serviceId.indexOf(PRODUCT_ID) + PRODUCT_ID.length()) : null;
        int networkType = checkNetworkType(CommControl.getInstance().getChannel(), entity.getGatewayId());
        if (networkType == 0) {
            // The cloud path is dispatched while holding LOCK.
            synchronized (LOCK) {
                modifyDeviceProperty(deviceId, serviceId, suffixProductId, entity.getMap(), callback);
            }
        } else if (networkType == 2) {
            // Central-control devices and their sub-devices are read through the cloud path even
            // on the local channel.
            if (!DeviceUtils4.isCentralControlDevice(entity.getDeviceId())
                    && !DeviceUtils4.isCentralSubDevice(entity.getDeviceId())) {
                // The HiLink read uses the bare service ID, without the product suffix.
                DeviceRequests.getDeviceProperty(new NetworkHilinkDeviceProperty(callback), deviceId, trueServiceId);
            } else {
                LogUtil4.infoWithFile(true, TAG, "getDevicePropertyRealTime center control");
                modifyDeviceProperty(deviceId, serviceId, suffixProductId, entity.getMap(), callback);
            }
        } else {
            callback.onResult(-3, ERROR, "");
        }
    }

    /**
     * Appends "/productId/<productId>" to the entity's service ID, which changes the caller's
     * entity, then delegates to getDevicePropertyRealTime. An empty device, service or product ID
     * gives -1.
     */
    public void getDevicePropertyRealTimeWithProId(ModifyDevicePropertyEntity entity, ResultCallback14 callback) {
        if (entity == null || callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(entity.getDeviceId()) && !TextUtils.isEmpty(entity.getServiceId())
                && !TextUtils.isEmpty(entity.getProductId())) {
            entity.setServiceId(entity.getServiceId() + PRODUCT_ID + entity.getProductId());
            getDevicePropertyRealTime(entity, callback);
            return;
        }
        callback.onResult(-1, ERROR, entity.getUuid());
    }

    /**
     * Removes an appended product suffix by keeping the text before the first slash, so
     * "switch/productId/P1" becomes "switch". IDs without the marker, including ones with other
     * slashes, are returned unchanged; an empty or null ID gives "".
     */
    public String getTrueServiceId(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return "";
        }
        if (serviceId.contains(PRODUCT_ID)) {
            int index = serviceId.indexOf(SLASH);
            if (index == -1) {
                return "";
            }
            String trueServiceId = StringUtils5.safeSubstring(serviceId, 0, index);
            CrashReportUtil.maskText(trueServiceId);
            CrashReportUtil.maskText(serviceId);
            serviceId = trueServiceId;
        }
        return serviceId;
    }

    /**
     * Only two action strings do anything; any other value returns without calling the callback.
     * Both pass a null product ID, so any product suffix in the entity's service ID is dropped.
     */
    public void handleUpgradeAction(ModifyDevicePropertyEntity entity, String action, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "handleUpgradeAction callback is null");
            return;
        }
        if (entity == null || TextUtils.isEmpty(action)) {
            callback.onResult(-1, "params is empty", null);
            return;
        }
        String deviceId = entity.getDeviceId();
        LogUtil4.infoWithFile(true, TAG, "handleUpgradeAction = ", action);
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "deviceId is null", null);
            return;
        }
        switch (action) {
            case "HILINK_UPGRADE_DOWNLOAD_FILE":
                modifyDeviceProperty(entity.getDeviceId(), entity.getServiceId(), null, entity.getMap(), callback);
                break;
            case "HILINK_UPGRADE_CHECK_VERSION":
                // The check-version wrapper only logs the code before forwarding it.
                modifyDeviceProperty(entity.getDeviceId(), entity.getServiceId(), null, entity.getMap(),
                        new HilinkUpgradeCheckVersionCallback(callback));
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for writes and cloud-path reads: validates the input, checks the stored row,
     * builds a fresh request entity and hands it to modifyDevicePropertyRetry. Codes reported
     * before sending are -1 for an empty device ID, 10 for no stored row, and 11 for an offline
     * device whose product does not support offline control, plus those from
     * isDeviceControlingOrUpdating.
     */
    public void modifyDeviceProperty(String deviceId, String serviceId, String productId,
        Map<String, ? extends Object> map, ResultCallback14 callback) {
        if (isParameterInvalid(deviceId, serviceId, callback)) {
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty deviceInfoTable is null");
            callback.onResult(10, "mqtt", "");
            return;
        }
        if (AiLifeDeviceHelper.isDeviceOffline(deviceId)
                && !AiLifeDeviceHelper.isOfflineControlSupported(deviceInfoTable.getProductId())) {
            LogUtil9.logInfo(TAG, 11, "service_device_control-cloud device offline");
            callback.onResult(11, "mqtt", "");
            return;
        }
        if (isDeviceControlingOrUpdating(callback, deviceInfoTable)) {
            return;
        }
        String trueServiceId = getTrueServiceId(serviceId);
        // The product suffix is added back only when productId is given.
        String finalServiceId = !TextUtils.isEmpty(productId) ? trueServiceId + PRODUCT_ID + productId : trueServiceId;
        ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();
        // Product, gateway, user, home and device type all come from the stored row, not from the
        // caller.
        entity.setProductId(deviceInfoTable.getProductId());
        entity.setGatewayId(deviceInfoTable.getGatewayId());
        entity.setUserId(deviceInfoTable.getUserId());
        entity.setHomeId(deviceInfoTable.getHomeId());
        // This random UUID becomes the statistics request ID when the response header carries
        // none.
        entity.setUuid(UUID.randomUUID().toString());
        // Allows the first send plus up to three resends for timeout-like codes, so at most four
        // sends.
        entity.setRetryCount(3);
        entity.setDeviceId(deviceId);
        entity.setServiceId(finalServiceId);
        entity.setMap(map);
        entity.setDeviceType(deviceInfoTable.getDeviceType());
        modifyDevicePropertyRetry(entity, callback);
    }

    /**
     * Returns true whenever an entity and an action are present, even if handleUpgradeAction then
     * rejects the request or ignores the action. The false cases report -1 unless the callback is
     * null.
     */
    public boolean sendUpgradeAction(ModifyDevicePropertyEntity entity, String action, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "sendUpgradeAction", action);
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "sendUpgradeAction callback is null");
            return false;
        }
        if (entity != null && !TextUtils.isEmpty(action)) {
            handleUpgradeAction(entity, action, callback);
            return true;
        }
        callback.onResult(-1, "params is empty", null);
        return false;
    }

    /**
     * Sends once, straight to the proxy and under LOCK, with a callback that only logs and
     * forwards. Unlike modifyDevicePropertyRetry there is no device-row check, channel choice,
     * retry, status reset or statistics event. A null entity or callback returns silently.
     */
    public void setLampDeviceControlByMqtt(ModifyDevicePropertyEntity entity, ResultCallback14 callback) {
        if (entity == null || callback == null) {
            return;
        }
        LogUtil9.logInfo(TAG, "msgno=", 4004L, "DeviceControlWithoutCallback by mqtt  ", "deviceId =",
            StringUtils3.maskText(entity.getDeviceId()));
        // Counts the control attempt under message 4004 together with the product ID.
        StatsReporter.reportAsyncWithDevice(4004L, entity.getProductId(), 0L);
        BaseCallback<ControlResponse> controlCallback = (errorCode, msg, response) -> {
            LogUtil4.infoWithFile(true, TAG, "setLampDeviceControlByMqtt errorCode = ", errorCode);
            callback.onResult(errorCode, msg, response);
        };
        synchronized (LOCK) {
            DeviceControl.modifyDeviceProperty(entity.getDeviceId(), entity.getServiceId(), entity.getMap(), controlCallback);
        }
    }

    /**
     * control Mqtt result bi report
     */
    public class DeviceControlCallback implements BaseCallback<ControlResponse> {
        /**
         * The same entity is reused for every retry and its retry counter is decremented in place.
         * The class is an inner class so it can call the manager's retry method.
         */
        private ModifyDevicePropertyEntity mDevicePropertyEntity;

        private ResultCallback14 mCallback;
        /**
         * Wall-clock send time of this attempt; reported cost times are the result time minus this
         * value.
         */
        private long mBiOperateStartTime;

        public DeviceControlCallback(ModifyDevicePropertyEntity mDevicePropertyEntity, long biOperateStartTime,
        ResultCallback14 mCallback) {
            this.mCallback = mCallback;
            this.mDevicePropertyEntity = mDevicePropertyEntity;
            this.mBiOperateStartTime = biOperateStartTime;
        }

        /**
         * Handles one attempt's result. With retry count 3, codes -2, 401 or 408 resend with 2,
         * then 1, then 0; a fourth such code falls to the last branch and reaches the caller. Code
         * 0 and other failures reach the caller and reset the stored status to 0 unless the
         * service ID is exactly "devOta". Integer.MIN_VALUE goes to handleDeviceControlResponse
         * and leaves the status unchanged. Statistics are posted for every result that passes the
         * null checks, including retried attempts.
         */
        @Override
        public void onResult(int errorCode, String msg, ControlResponse entity) {
            LogUtil4.infoWithFile(true, TAG, "onResult errorCode = ", errorCode);
            if (isResultParameterInvalid(entity, errorCode)) {
                return;
            }
            String response = entity.getBody();
            LogUtil9.printInfo(true, TAG, "DeviceControl result msg = ", StringUtils3.maskText(msg), ", deviceId = ",
                StringUtils3.maskText(mDevicePropertyEntity.getDeviceId()));
            if ((errorCode == -2 || errorCode == 401 || errorCode == 408) && mDevicePropertyEntity.getRetryCount() > 0) {
                int retryCount = mDevicePropertyEntity.getRetryCount();
                LogUtil4.infoWithFile(true, TAG, "DeviceControlCallback do retry, count = ", retryCount);
                retryCount--;
                mDevicePropertyEntity.setRetryCount(retryCount);

                LogUtil9.printInfo(true, TAG, "DeviceControl Mqtt timeout retryCount = ", retryCount, ", deviceId = ",
                    StringUtils3.maskText(mDevicePropertyEntity.getDeviceId()));
                DeviceControlManager.this.modifyDevicePropertyRetry(mDevicePropertyEntity, mCallback);
            } else if (errorCode == 0) {
                mCallback.onResult(0, "", response);
                String mServerToken = DataBaseApi.getInternalStorage("last_id");
                if (!TextUtils.equals("devOta", mDevicePropertyEntity.getServiceId())) {
                    DataBaseApi.setDeviceControlStatus(mServerToken, "", mDevicePropertyEntity.getDeviceId(), 0);
                }
                LogUtil9.logInfo(TAG, "msgno=", 4004L, "| modifyDeviceProperty success ");
                LogUtil4.infoWithFile(true, TAG, "service_device_control sending success");
            } else if (errorCode == Integer.MIN_VALUE) {
                DeviceControlManager.this.handleDeviceControlResponse(response, mCallback);
            } else {
                mCallback.onResult(errorCode, "", response);
                String mServerToken = DataBaseApi.getInternalStorage("last_id");
                if (!TextUtils.equals("devOta", mDevicePropertyEntity.getServiceId())) {
                    DataBaseApi.setDeviceControlStatus(mServerToken, "", mDevicePropertyEntity.getDeviceId(), 0);
                }
                LogUtil9.logInfo(TAG, "msgno=", 4004L, "| modifyDeviceProperty fail ");
                LogUtil4.infoWithFile(true, TAG, "service_device_control sending fail");
            }
            // Taken here so the reported delay does not include the work queued on the pool.
            long end2EndDelayTime = System.currentTimeMillis();
            ThreadPoolUtils2.execute(() -> {
                modifyDeviceBiReport(errorCode, msg, end2EndDelayTime);
                reportEventLogToCloud(errorCode, msg, end2EndDelayTime, entity);
            });
        }

        /**
         * A null caller callback stops all handling, statistics included. A null entity or
         * response reports the original code with the message "entity is null".
         */
        private boolean isResultParameterInvalid(ControlResponse entity, int errorCode) {
            if (mCallback == null) {
                LogUtil4.infoWithFile(true, TAG, "isResultParameterInvalid mCallback is null");
                return true;
            }
            if (mDevicePropertyEntity == null || entity == null) {
                mCallback.onResult(errorCode, "entity is null", null);
                LogUtil4.infoWithFile(true, TAG, "isResultParameterInvalid mDevicePropertyEntity or entity is null");
                return true;
            }
            return false;
        }

        /**
         * 控制设备结果上报
         *
         * @param errorCode 返回的错误码
         * @param costTime 结束时间
         */
        private void reportEventLogToCloud(int errorCode, String msg, long costTime, ControlResponse entity) {
            if(mDevicePropertyEntity == null) {
                return;
            }
            StatisticsEvent statisticsEvent = new StatisticsEvent();

            String uuid = mDevicePropertyEntity.getUuid();
            // Uses the request ID from the response header when it is present, otherwise this
            // request's UUID.
            statisticsEvent.setRequestId(entity.getHeader() != null
                    && !TextUtils.isEmpty(entity.getHeader().getRequestId()) ? entity.getHeader().getRequestId() : uuid);
            statisticsEvent.setDeviceTypeId(mDevicePropertyEntity.getProductId());
            statisticsEvent.setDeviceId(mDevicePropertyEntity.getDeviceId());
            statisticsEvent.setReqForwardFlag(1);
            // Example: sent at 1000 ms and answered at 1350 ms gives 350.
            int costTimeInt = CommonUtils2.toInt(costTime - mBiOperateStartTime);
            // Only -2 and 408 count as timeouts here; 401 is retried but counts as a failure.
            if (errorCode == -2 || errorCode == 408) {
                statisticsEvent.setRespReceiveFlag(REQUEST_TIMEOUT_FLAG);
                statisticsEvent.setDeviceControlTimeOutReason(DEVICE_CONTROL_REASON_MQTT_TIMEOUT);
                modifyDevicePropertyTimeoutEvent(costTimeInt);
            } else if (errorCode == 0) {
                statisticsEvent.setRespReceiveFlag(REQUEST_SUCCESS_FLAG);
            } else {
                statisticsEvent.setRespReceiveFlag(REQUEST_FAIL_FLAG);
            }

            statisticsEvent.setRespForwardFlag(1);
            statisticsEvent.setErrorCode(String.valueOf(errorCode));
            statisticsEvent.setReqForwardDelay(0);
            statisticsEvent.setRespForwardDelay(0);
            statisticsEvent.setEndToEndDelay(costTimeInt);

            statisticsEvent.setControlType(getControlChannelType(msg));
            statisticsEvent.setDeviceDelay(-1);
            statisticsEvent.setDeviceControlType(-1);

            statisticsEvent.setAppVersion(StringUtils3.getAppVersionCode(AppGlobals.getAppContext()));
            statisticsEvent.setServiceId(mDevicePropertyEntity.getServiceId());
            statisticsEvent.setDeviceType(mDevicePropertyEntity.getDeviceType());
            String userId = DataBaseApi.getInternalStorage("last_id");
            // User and home IDs go through masked hashing before they are reported.
            statisticsEvent.setUserId(Sha256Utils.maskHashedId(userId));
            statisticsEvent.setIsWholeHouseUser(HubDeviceUtils.getAnyHomeHubFlag());
            statisticsEvent.setHomeId(Sha256Utils.maskHashedId(DataBaseApi.getCurrentHomeId()));

            SessionCache.fillSessionInfo(statisticsEvent);
            EventReporter.reportDeviceEvent(true, statisticsEvent);
        }

        /**
         * Reports to the ecological-device BI only when isNeedReportControlBi allows it and a
         * stored DeviceInfoEntity exists. The result label is "SUCCESS" for 0, "TIMEOUT" only for
         * -2 (408 is not), and the fixed other label for everything else.
         */
        private void modifyDeviceBiReport(int errorCode, String msg, long costTime) {
            if (mDevicePropertyEntity == null) {
                return;
            }
            String deviceId = mDevicePropertyEntity.getDeviceId();
            DeviceInfoEntity deviceInfoEntity = DeviceControlManager.getDeviceInfoEntityByDeviceId(deviceId);
            if (deviceInfoEntity == null) {
                return;
            }
            if (DeviceControlManager.this
                .isNeedReportControlBi(mDevicePropertyEntity.getServiceId(), deviceInfoEntity.getProductId())) {
                // 结果分为 超时、成功或者其他
                String controlResStr = "OTHTER";
                if (errorCode == 0) {
                    controlResStr = "SUCCESS";
                } else if (errorCode == -2) {
                    controlResStr = "TIMEOUT";
                }
                int costTimeInt = CommonUtils2.toInt(costTime - mBiOperateStartTime);
                // The payload is sent as a one-element array holding {serviceId: properties}.
                JSONObject servObj = new JSONObject();
                servObj.put(mDevicePropertyEntity.getServiceId(), JSON.toJSON(mDevicePropertyEntity.getMap()));
                JSONArray servArray = new JSONArray();
                servArray.add(servObj);
                BiReportEventUtil.reportEcologicalDeviceResult(deviceInfoEntity, controlResStr, msg, costTimeInt,
                    servArray);
            }
        }

        /**
         * Reads "channel" from the result message as JSON and parses it as an int; {"channel":"2"}
         * gives 2. Empty text, a missing key, invalid JSON or a non-numeric value all give 1.
         */
        private int getControlChannelType(String msg) {
            if (TextUtils.isEmpty(msg)) {
                return REMOTE_CONTROL_DEFAULT_TYPE;
            }
            try {
                com.alibaba.fastjson.JSONObject msgJson = JSON.parseObject(msg);
                if (msgJson != null && msgJson.containsKey(KEY_CHANNEL)) {
                    String typeStr = msgJson.getString(KEY_CHANNEL);
                    return Integer.parseInt(typeStr);
                } else {
                    return REMOTE_CONTROL_DEFAULT_TYPE;
                }
            } catch (JSONException | NumberFormatException exception) {
                return REMOTE_CONTROL_DEFAULT_TYPE;
            }
        }

        /**
         * report control timeout to BI and cloud
         */
        private void modifyDevicePropertyTimeoutEvent(int costTime) {
            LogUtil4.infoWithFile(true, TAG, "modifyDevicePropertyTimeoutEvent ");
            // Keeps insertion order. Product, service and firmware entries are added only when
            // non-empty, while "timecost" is always added. The same map goes to BI and, nested
            // under "param", into the cloud event.
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
            String productId = mDevicePropertyEntity.getProductId();
            if (!TextUtils.isEmpty(productId)) {
                hashMap.put("devtypeid", productId);
            }
            String serviceId = mDevicePropertyEntity.getServiceId();
            if (!TextUtils.isEmpty(serviceId)) {
                hashMap.put("serviceid", serviceId);
            }
            String deviceSwVersion = getDeviceFirmwareVersion(mDevicePropertyEntity.getDeviceId());
            if (!TextUtils.isEmpty(deviceSwVersion)) {
                hashMap.put("currdevfwv", deviceSwVersion);
            }
            hashMap.put("timecost", String.valueOf(costTime));
            reportControlTimeoutToBi(hashMap);
            // Serialized to JSON before reporting; requestid and happentime are left out when
            // empty.
            Map<String, Object> eventParamsMap = new HashMap<String, Object>();
            eventParamsMap.put("eventid", "980000008");
            eventParamsMap.put("etype", "statics");
            String uuid = mDevicePropertyEntity.getUuid();
            if (!TextUtils.isEmpty(uuid)) {
                eventParamsMap.put("requestid", uuid);
            }
            String happentTime = CrashReportUtil.getCurrentTime();
            if (!TextUtils.isEmpty(happentTime)) {
                eventParamsMap.put("happentime", happentTime);
            }
            eventParamsMap.put("param", hashMap);
            String eventStr = JsonUtil.toJsonString(eventParamsMap);
            EventReporter.reportEvent(eventStr);
        }

        /**
         * Reads the firmware version from the stored row's device-info JSON. If any step fails
         * (empty ID, no row, empty JSON, failed parse, no device info, empty version), the result
         * is "".
         */
        private String getDeviceFirmwareVersion(String deviceId) {
            if (TextUtils.isEmpty(deviceId)) {
                return "";
            }
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                return "";
            }
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) {
                return "";
            }
            AiLifeDeviceEntity aiLifeDeviceEntity =
                    JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null) {
                return "";
            }
            DeviceInfoEntity devInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
            if (devInfoEntity == null) {
                return "";
            }
            String swVersion = devInfoEntity.getFirmwareVersion();
            return !TextUtils.isEmpty(swVersion) ? swVersion : "";
        }

        private void reportControlTimeoutToBi(LinkedHashMap<String, String> hashMap) {
            // Sends only when BI reporting is supported or the reporter is already initialized;
            // the install UUID is set on the reporter before each report.
            if (CustCommUtil.isBiReportSupported() || CloudReporter.isInitialized()) {
                CloudReporter collectorManager = CloudReporter.getInstance(AppGlobals.getAppContext());
                collectorManager.setAppInstallUuid(LogFileManager.getAppInstallUuid());
                collectorManager.reportStatInfo(hashMap);
            }
        }
    }

    /**
     * Wraps a callback so the check-version result is logged first; with a null inner callback the
     * result is dropped.
     */
    public static class HilinkUpgradeCheckVersionCallback implements ResultCallback14 {
        private ResultCallback14 mCallback;

        public HilinkUpgradeCheckVersionCallback(ResultCallback14 callback) {
            mCallback = callback;
        }

        @Override
        public void onResult(int errCode, String result, Object object) {
            LogUtil4.infoWithFile(true, TAG, "handleIntent errCode = ", errCode);
            if (mCallback != null) {
                mCallback.onResult(errCode, result, object);
            }
        }
    }

    /**
     * Adapts the HiLink property read to ResultCallback14. It returns 0 with the model's data when
     * the model is a DevicePropertyModel with non-empty data, and -1 with an empty string
     * otherwise; the message is always "restful".
     */
    public static class NetworkHilinkDeviceProperty implements ResponseCallback4 {
        private static final String MESSAGE = "restful";

        private ResultCallback14 mCallback;

        public NetworkHilinkDeviceProperty(ResultCallback14 callback) {
            mCallback = callback;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            // Without a callback the response is ignored.
            if (mCallback == null) {
                return;
            }
            if (model instanceof DevicePropertyModel) {
                DevicePropertyModel propertyModel = (DevicePropertyModel) model;
                if (!TextUtils.isEmpty(propertyModel.getData())) {
                    mCallback.onResult(0, MESSAGE, propertyModel.getData());
                    return;
                }
            }
            mCallback.onResult(-1, MESSAGE, "");
        }
    }
}
