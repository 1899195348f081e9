/*
 * Sends a device property change through the local HiLink gateway and tracks the result.
 * deviceControlByHilink marks the device as under control, caches the current router's model and
 * version, and registers the request in SessionCache under the entity uuid before sending the
 * property map. The NetworkHilinkDeviceControl callback then records success, timeout or failure
 * against that uuid, answers the caller and posts a hilink_devices_changed event.
 * getDeviceControlCheckNetworkType is a separate pre-check that picks a network type and rejects
 * or downgrades request bodies that are too large for the current gateway.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.Intent;
import android.text.TextUtils;

import cafebabe.DeviceControlInfo;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceAddCallback;
import cafebabe.DeviceLocalUtils;
import cafebabe.DeviceLog;
import cafebabe.DeviceApiFacade;
import cafebabe.CloudDataManager;
import cafebabe.CrashReportUtil;
import cafebabe.DeviceUtil2;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.StatsReporter;
import cafebabe.ResultCallback14;
import cafebabe.SessionCache;
import cafebabe.StringUtil3;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.ModifyDevicePropertyBuilder;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;

import java.util.Arrays;

/**
 * HiLink设备控制管理类
 *
 */
public class HiLinkDeviceControlManager {
    private static final String TAG = "HiLinkDeviceControlManager";

    private static final String ERROR = "Error";
    /**
     * Returned by the network check when a request is rejected; by then the caller has already
     * been given an error code through its callback.
     */
    private static final int RETURN_CODE = -10;
    private static final int CONTROL_TYPE_BY_HILINK = 0;
    /**
     * Request results stored in SessionCache: 1 for success, 2 for failure, 0 for timeout. The
     * value 1 is also written as the response-received flag.
     */
    private static final int REQUEST_SUCCESS_FLAG = 1;
    private static final int REQUEST_FAIL_FLAG = 2;
    private static final int REQUEST_TIMEOUT_FLAG = 0;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Means HiLink local control in two places: as an input network type in the pre-check, and as
     * the connect type stored for each request.
     */
    private static final int CONNECT_TYPE_HILINK = 1;
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HiLinkDeviceControlManager sManager;

    private static final Object LOCK = new Object();

    private HiLinkDeviceControlManager() {
    }

    /**
     * 获取HiLinkDeviceControlManager单例
     *
     * @return HiLinkDeviceControlManager单例
     */
    public static HiLinkDeviceControlManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating an instance.
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new HiLinkDeviceControlManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 设备控制
     *
     * @param entity         modifyDeviceProperty entity
     * @param resultCallback resultCallback
     * @param serviceId      服务ID
     */
    public void deviceControlByHilink(ModifyDevicePropertyEntity entity, ResultCallback14 resultCallback,
        String serviceId) {
        // A null entity is dropped without invoking the callback, so the caller gets no result at
        // all.
        if (entity == null) {
            return;
        }
        // The resolved id is used for logging, the start status and the send call.
        // DeviceControlInfo and the callback get the raw entity service id, and the callback
        // resolves it again.
        String trueServiceId = DeviceControlManager.getInstance().getTrueServiceId(serviceId);
        String uuid = entity.getUuid();
        String deviceId = entity.getDeviceId();
        DeviceLog.logInfo(TAG, "msgno=", 3005L,
            "from HiLink-local begin control prodId = ", entity.getProductId(),
            " uuid = ", StringUtils3.maskText(uuid),
            " deviceId = ", StringUtils3.maskText(deviceId),
            " serviceId = ", trueServiceId);
        StatsReporter.reportAsyncWithDevice(3005L, entity.getProductId(), 0L);
        // Sets control status 1 before sending. The non-null response path resets it to 0 under
        // the same devOta exclusion.
        requestStartSetStatus(entity.getUserId(), entity.getHomeId(), deviceId, trueServiceId);

        // 开始局域网控制，赋值控制时的路由器产品型号
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // The router values are cached only when a current gateway id is stored and its device
        // record parses. Otherwise this call leaves the previously cached values as they are.
        if (!TextUtils.isEmpty(gatewayId)) {
            DeviceInfoEntity deviceInfoEntity = getDeviceInfoEntityByDeviceId(gatewayId);
            if (deviceInfoEntity != null) {
                String deviceModel = deviceInfoEntity.getModel();
                String routerVersion = deviceInfoEntity.getSoftwareVersion();
                // 缓存当前局域网下的路由器型号
                SessionCache.setRouterTypeId(deviceModel);
                // 缓存当前路由器版本号
                SessionCache.setRouterSoftwareVersion(routerVersion);
            }
        }
        StringUtils3.maskText(uuid);

        // Opens the session entry keyed by the entity uuid. The callback later records the end,
        // the response flag and the result against this same uuid.
        SessionCache.recordRequestStart(uuid);
        SessionCache.setConnectType(uuid, CONNECT_TYPE_HILINK);
        DeviceControlInfo deviceControlInfo = new DeviceControlInfo();
        deviceControlInfo.setRequestId(uuid);
        deviceControlInfo.setDeviceTypeId(DeviceEntityManager.getDeviceTypeById(deviceId));
        deviceControlInfo.setDeviceId(deviceId);
        // Control type 0 marks the request as sent through HiLink.
        deviceControlInfo.setControlType(CONTROL_TYPE_BY_HILINK);
        deviceControlInfo.setServiceId(entity.getServiceId());
        deviceControlInfo.setControlServiceMap(entity.getMap());
        // 产品类型
        deviceControlInfo.setDeviceType(entity.getDeviceType());
        SessionCache.addDeviceControlInfo(deviceControlInfo);
        // The callback copies the uuid, user, home, device, service and retry count from this same
        // entity when it is constructed.
        DeviceApiFacade.sendMapRequest(entity.getMap(),
            new NetworkHilinkDeviceControl(entity, resultCallback), deviceId, trueServiceId);
    }

    /**
     * 控制前进行网络类型校验
     *
     * @param entity      控制请求实体
     * @param result      结果回调
     * @param networkType 校验前的网络类型
     * @return 校验后的网络类型，校验失败时返回-10
     */
    public int getDeviceControlCheckNetworkType(ModifyDevicePropertyEntity entity, ResultCallback14 result,
        int networkType) {
        // 不允许脸部识别设备走hilink局域网控制
        if (entity != null && DeviceListManager.isSensitiveDevice(entity.getProductId())) {
            // Sensitive products return 0 before any other check, whatever networkType was passed
            // in.
            Logger4.infoWithFile(true, TAG, "sensitive device");
            return 0;
        }
        DeviceLog.logInfo(TAG, "check device networkType before", networkType);

        // 局域网控制
        if (networkType == CONNECT_TYPE_HILINK) {
            // When the registration type is supported, local control falls back to 0 without any
            // size check.
            if (DeviceLocalUtils.isRegTypeSupported()) {
                DeviceLog.logInfo(TAG, "isSupportedRegisterType networkType = 0");
                return 0;
            }
            // The size check runs only for devices behind the current gateway that lack offline
            // control. It is called with isPersistHilink false and type 2, so an oversized body
            // becomes 0 instead of an error. Example: a 5 KB body on a gateway reporting HiLink
            // 1.1 gives 0, while a body under 1 KB keeps 2.
            if ((entity != null && isCurrentGateway(entity.getGatewayId()))
                && !DeviceUtil2.isSupportOfflineControl(entity.getProductId())) {
                networkType = checkRequestStream(entity, result, false, 2);
                DeviceLog.logInfo(TAG, "Hybrid networking hilink networkType:", networkType);
            } else {
                // Devices on another gateway, or devices that support offline control, get 0.
                networkType = 0;
                DeviceLog.logInfo(TAG, "Hybrid networking networkType:", networkType);
            }
        } else if (networkType == REQUEST_FAIL_FLAG) {
            // Type 2 insists on HiLink, so an oversized body is reported through the callback and
            // -10 is returned instead of downgrading.
            networkType = checkRequestStream(entity, result, true, networkType);
        } else {
            // Any other type passes through unchanged.
            DeviceLog.logInfo(TAG, "setDeviceControlCheckNetworkType networkType=", networkType);
        }
        DeviceLog.logInfo(TAG, "check device networkType after", networkType);
        return networkType;
    }

    /**
     * Measures the serialized request body against the current gateway's limits. It returns
     * networkType unchanged when entity or callback is null, and RETURN_CODE after calling back
     * with -1, -47 or -46. It returns 0 when a non-persistent check finds a body too big for the
     * gateway, and otherwise returns networkType.
     */
    private int checkRequestStream(ModifyDevicePropertyEntity entity, ResultCallback14 result, boolean isPersistHilink,
        int networkType) {
        if (entity == null || result == null) {
            DeviceLog.logInfo(TAG, "checkRequestStream entity or callback is null, networkType:", networkType);
            return networkType;
        }
        DeviceInfoTable currentGatewayDevice = DataBaseApiBase
            .getSingleDevice(DataBaseApi.getInternalStorage("current_gateway_id"));
        // With no current gateway record the request fails with -1 in either mode.
        if (currentGatewayDevice == null) {
            Logger4.warnWithFile(true, TAG, " checkRequestStream() currentGatewayDevice == null!");
            result.onResult(-1, ERROR, entity.getUuid());
            return RETURN_CODE;
        }
        // Builds the same body that would be sent, so that its size can be measured.
        String requestStream = new ModifyDevicePropertyBuilder(entity.getDeviceId(), entity.getServiceId(),
            entity.getMap()).makeRequestStream();
        // A body over 64 KB is refused for every gateway with -47.
        if (StringUtil3.isStringOver64Kb(requestStream)) {
            Logger4.warnWithFile(true, TAG, " checkRequestStream() isTooManyCharOver64kb");
            result.onResult(-47, ERROR, entity.getUuid());
            return RETURN_CODE;
        }
        // A body over 1 KB passes only when the gateway reports HiLink 1.2 or later. If not,
        // persistent mode fails with -46 and non-persistent mode switches to type 0.
        if (StringUtil3.isStringOver1Kb(requestStream) && !isCurrentHilinkSupport64Kb(currentGatewayDevice)) {
            Logger4.warnWithFile(true, TAG, " checkRequestStream() isTooManyCharOver1Kb ,"
                + " isPersistHilink = ", isPersistHilink);
            if (isPersistHilink) {
                DeviceLog.logInfo(TAG, "checkRequestStream isPersistHilink");
                result.onResult(-46, ERROR, entity.getUuid());
                return RETURN_CODE;
            } else {
                DeviceLog.logInfo(TAG, "checkRequestStream networkType:", networkType);
                networkType = CONTROL_TYPE_BY_HILINK;
            }
        } else {
            DeviceLog.logInfo(TAG, "checkRequestStream other, networkType:", networkType);
        }
        return networkType;
    }

    /**
     * 检查当前网关是否支持64KB码流（HiLink版本不低于1.2）
     *
     * @param currentGatewayDevice 当前网关设备的表
     * @return 是否支持64kb
     */
    private boolean isCurrentHilinkSupport64Kb(DeviceInfoTable currentGatewayDevice) {
        if (currentGatewayDevice == null) {
            return false;
        }
        AiLifeDeviceEntity gatewayDeviceEntity = JsonUtils3.parseObjectOfClass(currentGatewayDevice.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        if (gatewayDeviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfo = gatewayDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        // Hiv is parsed as a float, so "1.2" or "2.0" qualify and "1.1" does not. An empty,
        // missing or non-numeric value counts as unsupported.
        String hiLinkVersion = deviceInfo.getHiv();
        if (!TextUtils.isEmpty(hiLinkVersion)) {
            try {
                Float version = Float.valueOf(hiLinkVersion);
                if (version >= 1.2f) {
                    return true;
                }
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        return false;
    }

    /**
     * hilink remote rest interface response processor
     */
    public static class NetworkHilinkDeviceControl implements DeviceAddCallback {
        /**
         * These fields are filled once from the entity. With a null entity they stay null and the
         * retry count stays 0, but the callback is still kept.
         */
        private ModifyDevicePropertyEntity mEntity;
        private String mUuid;
        private String mUserId;
        private String mHomeId;
        private String mDeviceId;
        private String mServiceId;
        private ResultCallback14 mCallback;

        // 当前执行控制的重试次数
        private int mRetryCount;

        public NetworkHilinkDeviceControl(ModifyDevicePropertyEntity entity, ResultCallback14 resultCallback) {
            mEntity = entity;
            mCallback = resultCallback;
            if (entity != null) {
                mUserId = entity.getUserId();
                mHomeId = entity.getHomeId();
                mUuid = entity.getUuid();
                mDeviceId = entity.getDeviceId();
                mServiceId = entity.getServiceId();
                mRetryCount = entity.getRetryCount();
            }
        }

        @Override
        public void onResponse(BaseEntityModel deviceResult) {
            if (deviceResult != null) {
                // -2 错误码表示设置状态的时候超时，还有重试次数时重新控制
                if (deviceResult.errorCode == -2 && (--mRetryCount > 0)) {
                    Logger4.warnWithFile(true, TAG, " hilink end control | uuid = ", StringUtils3.maskText(mUuid),
                        " deviceId = ", StringUtils3.maskText(mDeviceId), " retryCount = ", mRetryCount);
                    SessionCache.recordRetry(mUuid);
                    DeviceControlManager.getInstance().modifyDeviceProperty(mEntity.getDeviceId(),
                        mEntity.getServiceId(), null, mEntity.getMap(), mCallback);
                    return;
                }
                // Here REQUEST_SUCCESS_FLAG means only that a response arrived. Whether control
                // succeeded is written below with setRequestResult.
                SessionCache.recordRequestEnd(mUuid);
                SessionCache.setResponseFlag(mUuid, REQUEST_SUCCESS_FLAG);
                // devOta服务特殊处理，不需要设置控制状态
                if (!TextUtils.equals("devOta",
                    DeviceControlManager.getInstance().getTrueServiceId(mServiceId))) {
                    // Clears the status set by requestStartSetStatus, using the same devOta
                    // exclusion.
                    DataBaseApi.setDeviceControlStatus(mUserId, mHomeId, mDeviceId, 0);
                }
                Logger4.warnWithFile(true, TAG, " hilink end control | uuid = ", StringUtils3.maskText(mUuid),
                    " deviceId = ", StringUtils3.maskText(mDeviceId));
                // The caller receives the raw error code (0 on success) and the literal message
                // "restful".
                mCallback.onResult(deviceResult.errorCode, "restful", mUuid);
                StatsReporter.reportAsync(2019L, deviceResult.errorCode);
                if (deviceResult.errorCode == 0) {
                    DeviceLog.logInfo(TAG, "msgno=", 2019L,
                        "| NetworkHilinkDeviceControl success ");
                    // 控制成功
                    SessionCache.setRequestResult(mUuid, REQUEST_SUCCESS_FLAG);
                } else {
                    DeviceLog.logErrorCode(TAG, deviceResult.errorCode, "msgno=", 2019L,
                        "| NetworkHilinkDeviceControl failed. ", " deviceId = ", CrashReportUtil.maskText(mDeviceId));
                    outputHiViewRunLog(mUuid, CONNECT_TYPE_HILINK, Integer.toString(deviceResult.errorCode));
                    // A -2 that reaches this point had no retry left. It is stored as a timeout,
                    // and no error code is saved for it.
                    if (deviceResult.errorCode == -2) {
                        // 控制超时 错误码是 -2
                        SessionCache.setRequestResult(mUuid, REQUEST_TIMEOUT_FLAG);
                    } else {
                        SessionCache.setRequestResult(mUuid, REQUEST_FAIL_FLAG);
                        // 控制失败
                        SessionCache.setErrorCode(mUuid, Integer.toString(deviceResult.errorCode));
                    }
                }
            } else {
                dealResponseFail();
            }
            // The change event carries the request uuid. It is posted after both null and non-null
            // responses, but not when a resend was issued.
            Intent intent = new Intent();
            intent.putExtra("hilink_request_id", mUuid);
            EventBus3.post(new EventBus3.EventMessage("hilink_devices_changed", intent));
        }

        /**
         * Treats a null response as error -1. It resets control status without the devOta check
         * and sets no end record or response flag.
         */
        private void dealResponseFail() {
            Logger4.warnWithFile(true, TAG, " hilink end control | uuid = ", StringUtils3.maskText(mUuid),
                " deviceId = ", StringUtils3.maskText(mDeviceId));
            outputHiViewRunLog(mUuid, CONNECT_TYPE_HILINK, Integer.toString(-1));
            // 响应为空，按错误码 -1 处理
            DataBaseApi.setDeviceControlStatus(mUserId, mHomeId, mDeviceId, 0);
            mCallback.onResult(-1, "restful", mUuid);
            DeviceLog.logErrorCode(TAG, -99, "msgno=", 2019L,
                "| NetworkHilinkDeviceControl failed. response is null",
                " deviceId = ", CrashReportUtil.maskText(mDeviceId));
            StatsReporter.reportAsync(2019L, -1L);
            SessionCache.setRequestResult(mUuid, REQUEST_FAIL_FLAG);
        }
    }

    /**
     * 是否当前登录网关
     *
     * @param gatewayId 设备所属网关ID
     * @return 是否与当前网关ID一致
     */
    public boolean isCurrentGateway(String gatewayId) {
        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        DeviceLog.logInfo(TAG, "device gatewayId:", StringUtils3.maskText(gatewayId),
            " -- currentGatewayId:", StringUtils3.maskText(currentGatewayId));
        // TextUtils.equals treats two nulls as equal, so a device with no gateway id matches when
        // no current gateway is stored.
        return TextUtils.equals(gatewayId, (currentGatewayId));
    }

    /**
     * Returns null for a null row; otherwise it returns whatever the JSON parse of the stored
     * device info yields.
     */
    private static AiLifeDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String json = deviceInfoTable.getDeviceInfo();
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(json, AiLifeDeviceEntity.class);
        return aiLifeDeviceEntity;
    }

    /**
     * Looks up the device under the last logged-in user id with an empty home id. It returns the
     * nested DeviceInfoEntity, or null when the row is absent or the parsed entity is null.
     */
    private static DeviceInfoEntity getDeviceInfoEntityByDeviceId(String deviceId) {
        String currentUserId = DataBaseApi.getInternalStorage("last_id");

        final DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(currentUserId, "", deviceId);
        HiLinkDeviceEntity aiLifeDeviceEntity = deviceTableToEntity(deviceInfo);
        if (aiLifeDeviceEntity != null) {
            return aiLifeDeviceEntity.getDeviceInfo();
        } else {
            return null;
        }
    }

    private void requestStartSetStatus(String userId, String familyId, String deviceId, String serviceId) {
        // devOta服务特殊处理，不需要设置控制状态
        if (!TextUtils.equals("devOta", serviceId)) {
            DataBaseApi.setDeviceControlStatus(userId, familyId, deviceId, 1);
        }
    }

    /**
     * output control fail run log
     *
     * @param uuid        request uuid
     * @param connectType content type
     * @param errorCode   fail errorCode
     */
    public static void outputHiViewRunLog(String uuid, int connectType, String errorCode) {
        // The product and device ids come from the session entry registered under this uuid.
        String productId = SessionCache.getProductIdByRequestId(uuid);
        String deviceId = SessionCache.getDeviceIdByRequestId(uuid);
        DeviceLog.logInfo(TAG, "DeviceControl Fail, errorCode= ", errorCode,
            " connectType = ", connectType, " productId = ", productId,
            ", uuid = ", StringUtils3.maskValue(uuid),
            ", deviceId = ", StringUtils3.maskValue(deviceId));
        // Only the four listed codes lead to the extra token and account logging and the cloud
        // lookup; any other code ends after the first log line.
        if (isReportPlatformErrorCode(errorCode)) {
            DeviceLog.logInfo(TAG, "DeviceControl At Fail, errorCode= ", errorCode,
                ", At = ", StringUtils3.maskValue(DataBaseApi.getAccessToken()),
                " userId = ", StringUtils3.maskValue(DataBaseApi.getInternalStorage("last_id")),
                " homeId = ", StringUtils3.maskValue(DataBaseApi.getCurrentHomeId()));
            String currentUserId = DataBaseApi.getInternalStorage("last_id");
            // 查询本地设备实体
            DeviceInfoTable localDevice = DataBaseApi
                .getSingleDevice(currentUserId, "", deviceId);
            // Without a local row there is no home id to query with, so the cloud lookup is
            // skipped.
            if (localDevice == null) {
                return;
            }
            // The cloud result is only logged, to compare it with the local state, and results
            // that are not a device entity are ignored. MAX_RETRY_COUNT is passed as the last
            // argument.
            CloudDataManager.getInstance().queryCloudDevice(true,
                localDevice.getHomeId(), deviceId,
                (resultCode, message, data) -> {
                    if (data instanceof AiLifeDeviceEntity) {
                        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) data;
                        String saveProductId = entity.getDeviceInfo() == null
                            ? "" : entity.getDeviceInfo().getProductId();
                        DeviceLog.logInfo(TAG,
                            "DeviceControl Fail getCloudSingleDevice, productID = ",
                            StringUtils3.maskValue(saveProductId),
                            ", deviceID = ", StringUtils3.maskValue(entity.getDeviceId()),
                            ", deviceStatus = ", entity.getStatus());
                    }
                }, MAX_RETRY_COUNT);
        }
    }

    private static boolean isReportPlatformErrorCode(String errorCode) {
        // Exact string match: "9999" matches, but " 9999" or null does not.
        return Arrays.asList("9999", "200201", "500000401", "500000500").contains(errorCode);
    }
}
