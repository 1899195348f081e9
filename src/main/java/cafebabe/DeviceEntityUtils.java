/*
 * Static helpers that connect device-control callers to the cloud API, the AiLife proxy and the
 * local device database. Most request methods follow one pattern. A null callback is only logged.
 * Missing input gets -1. The channel is read from CloudDataManager, and only 0 or 1 is forwarded;
 * anything else gets -3. The paired send method then maps a failed request through
 * ErrorCodeUtils.normalizeCode and HTTP 200 to code 0 with the response. Proxy-backed calls fetch
 * AppGlobals.getAiLifeProxy() on each call. Local reads turn DeviceInfoTable rows into
 * AiLifeDeviceEntity objects for the stored "last_id" user and the current home, and the static
 * needDownloadH5Data flag is shared process-wide.
 */
package cafebabe;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.RefuseShareEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.hilink.framework.kit.entity.update.WholeHouseUpgradeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 设备数据工具类
 *
 */
public class DeviceEntityUtils extends DeviceExtendDataUtil {
    /**
     * Log tag used by the Logger4 and DeviceLog calls in this class; anonymous callbacks reach it
     * through getTag().
     */
    public static final String TAG = "mg2";

    /**
     * Fallback product IDs that isPersonalDevice consults only when the proxy query does not give
     * code 0 with a String body; a product ID match alone is enough for true. Arrays.asList gives
     * a fixed-size list, so add or remove on it throws UnsupportedOperationException.
     */
    public static final List<String> PERSONAL_PRODUCT_IDS = Arrays.asList("21Z6", "2AKC", "2CVV",
            "2ABB", "2BB4", "007F", "K1D5", "001Q", "001S", "K007", "004H", "A0KC");

    /**
     * Fallback device type IDs, matched against the type read from the local product table in
     * isPersonalDevice; a type match alone is enough for true, whatever the product ID. Fixed-size
     * like the product ID list.
     */
    public static final List<String> PERSONAL_DEVICE_TYPE_IDS = Arrays.asList("06E", "06D", "0A1",
            "095", "02B", "088", "086", "0B3", "0B4", "0AE", "084", "082", "228", "00B", "00C",
            "00E", "011", "083", "085", "0AF", "0A5", "A06", "A05");

    /**
     * Process-wide flag that every caller shares; it starts true and is changed through
     * setIsNeedDownloadH5Data and read through isNeedDownloadH5Data.
     */
    public static boolean needDownloadH5Data = true;

    /**
     * 在当前家庭的设备中按产品ID和mac查找设备；mac比较时忽略":"或"-"分隔符与大小写
     *
     * @param mac 设备mac
     * @param prodId 设备的productId
     * @return 找到的设备，找不到时为null
     */
    public static AiLifeDeviceEntity getDeviceByMac(String mac, String prodId) {
        // With either key missing no device can match, so the list is not scanned and null is
        // returned at once.
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(prodId)) {
            return null;
        }
        // The target mac is normalized once before the loop, and each candidate's mac is
        // normalized the same way inside it.
        String targetMac = SecurityUtils2.normalizeMac(mac);
        // Scans CoapChecker.getDeviceList() in order and returns the first device that matches
        // both keys, so later entries with the same product ID and mac are never returned.
        for (AiLifeDeviceEntity device : CoapChecker.getDeviceList()) {
            // Entries without device info cannot supply a product ID or mac, so they are skipped
            // rather than dereferenced.
            if (device == null || device.getDeviceInfo() == null) {
                continue;
            }
            // The product ID must match exactly, including case, while the normalized macs are
            // compared ignoring case; the cheaper product test runs first and short-circuits the
            // mac work.
            if (TextUtils.equals(prodId, device.getDeviceInfo().getProductId())
                    && targetMac.equalsIgnoreCase(SecurityUtils2.normalizeMac(device.getDeviceInfo().getMac()))) {
                return device;
            }
        }
        return null;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the shared fixed-size list itself, so every caller sees the same instance.
     */
    public static List<String> getPersonalProductIds() {
        return PERSONAL_PRODUCT_IDS;
    }

    /**
     * Returns the shared fixed-size list itself, the same instance isPersonalDevice checks
     * against.
     */
    public static List<String> getPersonalDeviceTypeIds() {
        return PERSONAL_DEVICE_TYPE_IDS;
    }

    /**
     * Entry point for object uploads. A null callback is only logged because there is no one to
     * report to, a null entity gives -1, and any channel other than 0 or 1 gives -3 before any
     * network work starts.
     */
    public static void uploadObject(UploadObjectReqEntity uploadObjectReqEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "uploadObjectReq callback is null");
            return;
        }
        if (uploadObjectReqEntity == null) {
            callback.onResult(-1, "Error", "uploadObjectReq");
            return;
        }
        // The channel is read at call time, so the same request can be accepted or refused with -3
        // depending on the connection state at that moment.
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            sendUploadObject(uploadObjectReqEntity, callback);
        } else {
            callback.onResult(-3, "Error", "uploadObjectReq");
        }
    }

    /**
     * Sends without validation, so a direct caller must supply a non-null entity and callback. A
     * failed request reports the normalized code; a completed one succeeds only on exactly HTTP
     * 200 and otherwise reports -1 with the status code as data.
     */
    public static void sendUploadObject(final UploadObjectReqEntity entity, final ResultCallback14 callback) {
        CloudApi2.getInstance().uploadObjectRequest(entity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "deleteObjectReq statusCode = ", error);
                // Reassigning the parameter logs the raw code above and hands the normalized one
                // to the caller.
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "uploadObjectReq");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, getTag(), "deleteObjectReq statusCode = ", statusCode);
                // Example: a 204 here yields onResult(-1, "Error", 204), whereas
                // sendBaseInfoUpdate treats 204 as success.
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    callback.onResult(0, "OK", response);
                }
            }
        });
    }

    /**
     * Same gating as uploadObject: silent return on a null callback, -1 for a null request entity,
     * -3 when the channel is neither 0 nor 1.
     */
    public static void downloadObject(DownloadObjectReqEntity downLoadObjectReqEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "downloadObjectReq callback is null");
            return;
        }
        if (downLoadObjectReqEntity == null) {
            callback.onResult(-1, "Error", "downloadObjectReq");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            sendDownloadObject(downLoadObjectReqEntity, callback);
        } else {
            callback.onResult(-3, "Error", "downloadObjectReq");
        }
    }

    /**
     * Same result mapping as the upload send: normalized code on failure, 0 with the response on
     * HTTP 200, -1 with the status code otherwise.
     */
    public static void sendDownloadObject(DownloadObjectReqEntity entity, ResultCallback14 callback) {
        CloudApi2.getInstance().downloadObjectRequest(entity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "uploadObjectReq statusCode is ", error);
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "downloadObjectReq");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.warnWithFile(true, getTag(), "uploadObjectReq statusCode is ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    callback.onResult(0, "OK", response);
                }
            }
        });
    }

    /**
     * Same gating as the upload and download entry points; an accepted request goes to getObject,
     * which issues the cloud delete.
     */
    public static void deleteObject(DownloadObjectReqEntity objectReqEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteObjectReq callback is null");
            return;
        }
        if (objectReqEntity == null) {
            callback.onResult(-1, "Error", "deleteObjectReq");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            getObject(objectReqEntity, callback);
        } else {
            callback.onResult(-3, "Error", "deleteObjectReq");
        }
    }

    /**
     * Issues CloudApi2.deleteObjectRequest with the given entity and maps the outcome exactly like
     * the other object calls: 200 gives 0 with the response, another status gives -1 with that
     * status.
     */
    public static void getObject(DownloadObjectReqEntity entity, ResultCallback14 callback) {
        CloudApi2.getInstance().deleteObjectRequest(entity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "uploadObjectReq statusCode = ", error);
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "deleteObjectReq");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.warnWithFile(true, getTag(), "uploadObjectReq statusCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    callback.onResult(0, "OK", response);
                }
            }
        });
    }

    /**
     * Checks the callback first, then home ID, entity and proxy together; any of the three missing
     * gives a single -1 result with null data. No channel check applies here, unlike the
     * cloud-request methods.
     */
    public static void wholeHouseUpgrade(String homeId, WholeHouseUpgradeEntity wholeHouseUpgradeEntity,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "wholeHouseUpgrade callback is null");
            return;
        }
        // The proxy is fetched on each call, so one that becomes available later is used on the
        // next attempt.
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (TextUtils.isEmpty(homeId) || wholeHouseUpgradeEntity == null || proxy == null) {
            Logger4.warnWithFile(true, TAG, "wholeHouseUpgrade param error or ProxyError");
            callback.onResult(-1, "wholeHouseUpgrade param error", null);
            return;
        }
        // The proxy's two-argument answer is widened to the three-argument callback through
        // onWholeHouseUpgradeResult, which adds null data.
        proxy.wholeHouseUpgrade(homeId, wholeHouseUpgradeEntity, (errorCode, msg) -> onWholeHouseUpgradeResult(callback, errorCode, msg));
    }

    /**
     * Logs the code, then forwards code and message with null data; the callback must be non-null,
     * which wholeHouseUpgrade checks before getting here.
     */
    public static void onWholeHouseUpgradeResult(ResultCallback14 callback, int errorCode, String msg) {
        Logger4.infoWithFile(true, TAG, "wholeHouseUpgrade errorCode: ", errorCode);
        callback.onResult(errorCode, msg, null);
    }

    /**
     * Only reports the user's auto-upgrade choice through EventReporter and stores nothing; the
     * entity must be non-null because its getter is called directly.
     */
    public static void saveAutoUpgradeConfig(AutoUpgradeEntity autoUpgradeEntity) {
        EventReporter.reportAutoUpdateSwitch(autoUpgradeEntity.getUserAutoUpgrade());
    }

    /**
     * Relays the proxy's result unchanged; with no proxy the caller gets -1 and null data at once.
     * The callback is used without a null check, so it must be non-null.
     */
    public static void getAutoUpgradeConfig(BaseCallback<AutoUpgradeEntity> callback) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Logger4.warnWithFile(true, TAG, "getAutoUpgradeConfig ", "AiLifeProxyError");
            callback.onResult(-1, "AiLifeProxyError", null);
            return;
        }

        proxy.getAutoUpgradeConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int errorCode, String msg, AutoUpgradeEntity autoUpgradeEntity) {
                callback.onResult(errorCode, msg, autoUpgradeEntity);
            }
        });
    }

    /**
     * With no proxy nothing runs at all: neither the switch report nor the proxy call.
     */
    public static void setAutoUpgradeConfig(AutoUpgradeEntity autoUpgradeEntity) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Logger4.warnWithFile(true, TAG, "setAutoUpgradeConfig ", "AiLifeProxyError");
            return;
        }
        // The report runs on the thread pool, so it may finish before or after the proxy call
        // below; the two are not ordered.
        ThreadPoolUtils2.execute(() -> saveAutoUpgradeConfig(autoUpgradeEntity));
        proxy.setAutoUpgradeConfig(autoUpgradeEntity, new RequestCallback() {
            @Override
            public void onResult(int errorCode, String msg) {
                Logger4.infoWithFile(true, getTag(), "setAutoUpgradeConfig errorCode: ", errorCode);
                // Whatever error code the proxy returns, the stored
                // "privacy_firmware_upgrade_switch" entry is overwritten with an empty string once
                // the answer arrives.
                DataBaseApi.setInternalStorage("privacy_firmware_upgrade_switch", "");
            }
        });
    }

    /**
     * Requires a non-empty device ID and a base-info entity, then applies the same channel 0 or 1
     * gate as the object calls before sending.
     */
    public static void updateDeviceBaseInfo(String deviceId,
        DeviceBaseInfoEntity baseInfoEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "updateDeviceBaseInfo callback is null");
            return;
        }
        if (baseInfoEntity == null || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "updateDeviceBaseInfo");
            return;
        }
        int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            sendBaseInfoUpdate(deviceId, baseInfoEntity, callback);
        } else {
            callback.onResult(-3, "Error", "updateDeviceBaseInfo");
        }
    }

    /**
     * Unlike the object calls, both HTTP 200 and 204 count as success. On success the device is
     * also re-queried so the local cache picks up the change.
     */
    public static void sendBaseInfoUpdate(final String deviceId,
        DeviceBaseInfoEntity baseInfoEntity, final ResultCallback14 callback) {
        CloudApi2.getInstance().updateDeviceBaseInfo(deviceId, baseInfoEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "updateDeviceBaseInfo statusCode = ", error);
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "updateDeviceBaseInfo");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, getTag(), "updateDeviceBaseInfo statusCode = ", statusCode);
                if (statusCode != 200 && statusCode != 204) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    // The caller is answered before refreshDevices is called, and the refresh
                    // outcome is never reported back to it.
                    callback.onResult(0, "OK", response);
                    refreshDevices(deviceId);
                }
            }
        });
    }

    /**
     * Checks run in order: callback, home and device IDs, presence in the local database, channel,
     * then proxy. Each failing step reports once and stops. The actual removal is done by the
     * proxy, with the result handled by DeleteDeviceCallback5.
     */
    public static void deleteDevice(String homeId, String deviceId, String cafeDevId,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "deleteDevice");
            return;
        }
        // A device absent from the local database is refused with data "deviceNotFound" before any
        // logging or network work.
        if (DataBaseApiBase.getSingleDevice(deviceId) == null) {
            callback.onResult(-1, "Error", "deviceNotFound");
            return;
        }
        // Only the masked device ID goes into the log line.
        DeviceLog.logInfo(TAG, "msg=", 5017L,
                "| deleteDevice m2 devId=", CrashReportUtil.maskText(deviceId));
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType != 0 && connectType != 1) {
            callback.onResult(-3, "Error", "deleteDevice");
        } else {
            // The stored "last_id" user is read here and passed with the home and device IDs to
            // DeleteDeviceCallback5, which receives the proxy's answer.
            String userId = DataBaseApi.getInternalStorage("last_id");
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            if (proxy == null) {
                callback.onResult(-1, "AiLifeProxyError", "deleteDevice");
                return;
            }
            proxy.deleteDevice(deviceId, new DeleteDeviceCallback5(homeId, userId, deviceId, callback));
        }
    }

    /**
     * Re-queries one device of the current home through CloudDataManager and lets
     * updateLocalDevice store any returned entity in LocalDeviceCache. The caller gets no outcome;
     * the trailing 1 is passed through as given.
     */
    public static void refreshHomeDevices(String deviceId) {
        CloudDataManager.getInstance().queryDevice(true, DataBaseApi.getCurrentHomeId(), deviceId,
                (errorCode, msg, result) -> updateLocalDevice(errorCode, msg, result), 1);
    }

    /**
     * Only an AiLifeDeviceEntity result updates the cache. Error code and message are ignored, so
     * a failed query leaves the cache as it was.
     */
    public static void updateLocalDevice(int errorCode, String msg, Object result) {
        if (result instanceof AiLifeDeviceEntity) {
            LocalDeviceCache.getInstance().updateDevice((AiLifeDeviceEntity) result);
        }
    }

    /**
     * Home and device IDs are required; productId is passed on without a check, so it may be null
     * or empty.
     */
    public static void deleteDeviceHistory(String homeId, String deviceId, String productId,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteDeviceHistory callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "deleteDeviceHistory");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            sendDeleteDeviceHistory(homeId, deviceId, productId, callback);
        } else {
            callback.onResult(-3, "Error", "deleteDeviceHistory");
        }
    }

    /**
     * Sends the shadow-history delete; a failed request reports the normalized code with data
     * "deleteDeviceHistory".
     */
    public static void sendDeleteDeviceHistory(String homeId, String deviceId, String productId,
        final ResultCallback14 callback) {
        CloudApi2.getInstance().deleteDeviceShadowHistory(homeId, deviceId, productId, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "deleteDeviceHistory");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                if (!(response instanceof String)) {
                    Logger4.warnWithFile(true, getTag(), "response is not instance String");
                    return;
                }
                // A String response with status 200 is reported as code 0 with that text; any
                // other status gives -1 with the status code.
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    callback.onResult(0, "OK", response);
                }
            }
        });
    }

    /**
     * Builds one RefuseShareEntity holding a "DEVICE" resource for each usable device and sends it
     * to the cloud as a single-entry unshare list. memberId and homeId go into the entity as
     * given, possibly null.
     */
    public static void memberUnshareDevices(String userId, @Nullable String memberId, @Nullable String homeId,
        List<AiLifeDeviceEntity> deviceList, ResultCallback14 callback) {
        Logger4.warnWithFile(true, TAG, "memberUnshareDevices");
        // The current home, not the homeId argument, selects the home used for the cloud call at
        // the end.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger4.warnWithFile(true, TAG, " homeId is null");
            return;
        }
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "memberUnshareDevices callback is null");
            return;
        }
        if (deviceList == null) {
            Logger4.warnWithFile(true, TAG, "memberUnshareDevices devList is null");
            callback.onResult(-1, "Error", "memberUnshareDevices");
            return;
        }
        // An empty list and an empty user ID share one -1 result whose data is
        // "memberUnshareDevices userId".
        if (deviceList.isEmpty() || TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "memberUnshareDevices devList is empty or userId is empty");
            callback.onResult(-1, "Error", "memberUnshareDevices userId");
            return;
        }
        MemberUnshareInfoListEntity unshareInfoListEntity = new MemberUnshareInfoListEntity();
        // The initial capacity of 6 only sizes the backing array; exactly one entity is added
        // below.
        unshareInfoListEntity.setMemberUnshareInfoList(new ArrayList<>(6));
        RefuseShareEntity refuseShareEntity = new RefuseShareEntity();
        refuseShareEntity.setUserId(userId);
        refuseShareEntity.setMemberId(memberId);
        refuseShareEntity.setHomeId(homeId);
        // Sized to the input list, but null devices and devices without an ID are skipped below,
        // so the resource list can end up shorter than the input or even empty, and it is still
        // sent.
        refuseShareEntity.setResources(new ArrayList<>(deviceList.size()));
        List<Resource> resources = refuseShareEntity.getResources();
        for (AiLifeDeviceEntity device : deviceList) {
            // Guards against getResources returning null; in that case the loop stops and the
            // entity is sent without resources.
            if (resources == null) {
                break;
            }
            if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                Resource resource = new Resource();
                resource.setResourceType("DEVICE");
                resource.setResourceId(device.getDeviceId());
                resources.add(resource);
            }
        }
        unshareInfoListEntity.getMemberUnshareInfoList().add(refuseShareEntity);
        // The caller's callback goes straight to CloudDataManager.memberUnshare and receives its
        // result; the trailing 3 is passed through as given.
        CloudDataManager.getInstance().memberUnshare(currentHomeId, unshareInfoListEntity, callback, 3);
    }

    /**
     * Same input and proxy checks as deleteDevice, but the network gate here reads getCommNetType
     * rather than getChannel; values 0 and 1 pass and anything else gives -3.
     */
    public static void modifyDeviceName(String homeId,
        String deviceId, ModifyDeviceNameEntity nameEntity, ResultCallback14 callback) {
        Logger4.errorWithFile(true, TAG, "modifyDeviceName enter");
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "modifyDeviceName callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || (nameEntity == null)) {
            callback.onResult(-1, "Error", "modifyDeviceName");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 5015L,
                "| modify DeviceName devId=", CrashReportUtil.maskText(deviceId));
        int cloudChannel = CloudDataManager.getInstance().getCommNetType();
        if (cloudChannel != 0 && cloudChannel != 1) {
            callback.onResult(-3, "Error", "modifyDeviceName");
            return;
        }

        String userId = DataBaseApi.getInternalStorage("last_id");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onResult(-1, "AiLifeProxyError", "modifyDeviceName");
            return;
        }

        // Only the name text goes to the proxy; ModifyDeviceNameTask keeps home, user, device ID
        // and the whole entity for handling the answer.
        proxy.modifyDeviceName(deviceId, nameEntity.getName(), new ModifyDeviceNameTask(homeId, callback, userId, deviceId, nameEntity));
    }

    /**
     * deviceId is only checked for null, so an empty string passes through to the cloud call.
     */
    public static void deleteDeviceExtendData(String homeId, String deviceId,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteDeviceExtendData callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || deviceId == null) {
            callback.onResult(-1, "Error", "deleteDeviceExtendData");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            sendDeleteDeviceExtendData(homeId, deviceId, callback);
        } else {
            callback.onResult(-3, "Error", "deleteDeviceExtendData");
        }
    }

    public static void sendDeleteDeviceExtendData(String homeId, String deviceId,
        final ResultCallback14 callback) {
        CloudApi2.getInstance().deleteDeviceExtendData(homeId, deviceId, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "deleteDeviceExtendData statusCode = ", error);
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "deleteDeviceExtendData");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.warnWithFile(true, getTag(), "deleteDeviceExtendData statusCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", statusCode);
                } else {
                    // Success hands back the status code itself as data, not the response body.
                    callback.onResult(0, "OK", statusCode);
                }
            }
        });
    }

    /**
     * productId is not checked here. The version-info request for it is answered through
     * DownloadConfigVersionCallback, which wraps the caller's callback.
     */
    public static void queryHomeDevices(String productId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        DownloadConfigVersionCallback versionCallback = new DownloadConfigVersionCallback(callback);
        CloudApi2.getInstance().getVersionInfo(productId, versionCallback);
    }

    /**
     * Fetches the app version file; DeviceListCallback, defined at the end of this class, turns
     * the HTTP outcome into a callback result.
     */
    public static void queryDeviceList(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        DeviceListCallback deviceListCallback = new DeviceListCallback(callback);
        CloudApi2.getInstance().getAppVersion(deviceListCallback);
    }

    /**
     * Downloads the main help list for the category code; MainHelpCallback converts the answer
     * into MainHelpEntity objects for the caller.
     */
    public static void queryMainHelpList(String categoryCode, BaseCallback<List<MainHelpEntity>> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        MainHelpCallback helpCallback = new MainHelpCallback(callback);
        CloudApi2.getInstance().downloadMainHelp(categoryCode, helpCallback);
    }

    /**
     * A null callback or empty product ID returns with no report. When DeviceConfigUpdater finds
     * no download needed for "version", the caller gets -1 with an empty string as data and no
     * request is made.
     */
    public static void queryProductConfig(String productId, ResultCallback14 callback) {
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "param exception!");
            return;
        }

        if (!DeviceConfigUpdater.isDownloadConfigNeeded(productId, "version")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig version");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 5015L, "productId=", productId);

        DeviceVersionCallback3 versionCallback =
            new DeviceVersionCallback3(callback);
        CloudApi2.getInstance().getVersionInfo(productId, versionCallback);
    }

    /**
     * Same pattern as queryProductConfig, keyed on the version with "ifttt"; cate and the language
     * flag go to the download unchanged.
     */
    public static void queryIftttConfig(String version, String cate, boolean isLauguageCn,
        ResultCallback14 callback) {
        if (TextUtils.isEmpty(version) || callback == null) {
            Logger4.warnWithFile(true, TAG, "callback or productId is null!");
            return;
        }
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(version, "ifttt")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig ifttt");
            callback.onResult(-1, "Error", "");
            return;
        }

        IftttDownloadCallback iftttCallback = new IftttDownloadCallback(callback);
        CloudApi2.getInstance().downloadDeviceIftttFile(version, cate, isLauguageCn, iftttCallback);
    }

    /**
     * Returns without reporting when the callback or product ID is missing; otherwise
     * VirtualSubDeviceFileCallback relays the download result.
     */
    public static void downloadVirtualSubDeviceFile(String productId, ResultCallback14 callback) {
        if (callback == null || TextUtils.isEmpty(productId)) {
            Logger4.errorWithFile(true, TAG, "downloadVirtualSubDeviceFile callback or productId is null");
            return;
        }
        CloudApi2.getInstance().downloadVirtualSubDeviceFile(productId, new VirtualSubDeviceFileCallback(callback));
    }

    /**
     * productId is only checked for null, so an empty string is still sent to the cloud.
     */
    public static void downloadVoiceControlFile(String productId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "callback is null!");
            return;
        }
        if (productId == null) {
            Logger4.errorWithFile(true, TAG, "productId is null!");
            return;
        }
        VoiceControlFileCallback voiceControlFileCallback =
            new VoiceControlFileCallback(callback);
        CloudApi2.getInstance().downloadVoiceControlFile(productId,
            voiceControlFileCallback);
    }

    /**
     * devId carries a JSON string, not a plain ID; it is parsed into BleDeviceRegister before the
     * channel check, so the parse runs even when the request is then refused with -3.
     */
    public static void registerInfraredHub(String homeId, String devId,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "registerInfraredHubDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || devId == null) {
            callback.onResult(-1, "Error", "registerInfraredHubDevice");
            return;
        }
        int connectType = CloudDataManager.getInstance().getChannel();
        BleDeviceRegister bleDeviceRegister = JsonUtils3.parseObjectOfClass(devId, BleDeviceRegister.class);
        if (connectType == 0 || connectType == 1) {
            registerBleDevice(homeId, callback, bleDeviceRegister);
        } else {
            callback.onResult(-3, "Error", "registerInfraredHubDevice");
        }
    }

    /**
     * Registers the parsed device under the home; unlike the object calls, a non-200 status passes
     * the response body, not the status code, as data with -1.
     */
    public static void registerBleDevice(String homeId, final ResultCallback14 callback,
        BleDeviceRegister bleDeviceRegister) {
        CloudApi2.getInstance().registerBleDevice(homeId, bleDeviceRegister, new RequestCallback2() {
            @Override
            public void onRequestFailure(int error, Object response) {
                Logger4.warnWithFile(true, getTag(), "downloadObjectReq statusCode = ", error);
                error = ErrorCodeUtils.normalizeCode(error);
                callback.onResult(error, "Error", "registerInfraredHubDevice");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, getTag(), "downloadObjectReq statusCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", response);
                } else {
                    callback.onResult(0, "OK", response);
                }
            }
        });
    }

    /**
     * Looks up the product's device type in the local product table and asks the proxy for the
     * personal-info JSON for that type and product. The fallback lists answer whenever the proxy
     * does not return code 0 with a String.
     */
    public static void isPersonalDevice(String productId, final BaseCallback<Boolean> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Without a product table entry or device type the proxy is not asked, and the caller gets
        // -1 with null.
        final MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            Logger4.warnWithFile(true, TAG, "get personal info failed, get main help entity null.");
            callback.onResult(-1, "main help entity null", null);
            return;
        }
        final String devType = mainHelpEntity.getDeviceTypeId();
        if (TextUtils.isEmpty(devType)) {
            Logger4.warnWithFile(true, TAG, "get personal info failed, devType is null.");
            callback.onResult(-1, "devType is null", null);
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "queryDevicePersonalInfo proxy is null");
            callback.onResult(-1, "proxy is null", null);
            return;
        }
        aiLifeProxy.queryDevicePersonalInfo(devType, productId, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object result) {
                Logger4.infoWithFile(true, getTag(), "queryDevicePersonalInfo errCode = ", errorCode, " message = ", msg);
                // Success needs both code 0 and a String body; the body is parsed as
                // PersonalInfoEntity.
                if (errorCode == 0 && (result instanceof String)) {
                    PersonalInfoEntity personalInfoEntity =
                            JsonUtils3.parseObjectOfClass((String) result, PersonalInfoEntity.class);
                    if (personalInfoEntity == null) {
                        Logger4.warnWithFile(true, getTag(), "personalInfoEntity is null");
                        // An unparsable body reports false with the proxy's code, without
                        // consulting the fallback lists.
                        callback.onResult(errorCode, msg, false);
                        return;
                    }
                    // The Boolean from getPersonal is passed on unchanged, so a null value there
                    // reaches the callback as is.
                    Boolean isPersonal = personalInfoEntity.getPersonal();
                    callback.onResult(errorCode, msg, isPersonal);
                } else {
                    Logger4.warnWithFile(true, getTag(), "queryIsPersonalDevice failed");
                    // 查询失败时按内置的产品ID和设备类型列表判断
                    Boolean isPersonal;
                    // Example: product "21Z6" with any type, or any product with type "06E", gives
                    // true. The proxy's code and message are passed on unchanged alongside the
                    // fallback answer.
                    if (getPersonalProductIds().contains(productId) || getPersonalDeviceTypeIds().contains(devType)) {
                        isPersonal = true;
                    } else {
                        isPersonal = false;
                    }
                    callback.onResult(errorCode, msg, isPersonal);
                }
            }
        });
    }

    /**
     * Wraps the BaseCallback in RequestCallbackAdapter and asks HealthKitManager for its config; a
     * null callback is only logged.
     */
    public static void queryUserInfo(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
        } else {
            RequestCallbackAdapter adapter = new RequestCallbackAdapter(callback);
            HealthKitManager.getInstance().getHealthKitConfig(adapter);
        }
    }

    /**
     * Requests the NPS config through NpsConfigCallback; the callback gets whatever string that
     * wrapper produces.
     */
    public static void queryRegionInfo(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
        } else {
            NpsConfigCallback npsConfigCallback = new NpsConfigCallback(callback);
            CloudApi2.getInstance().getNpsConfig(npsConfigCallback);
        }
    }

    /**
     * Same request and wrapper as queryRegionInfo, written with an early return instead of an else
     * branch.
     */
    public static void queryCountryInfo(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        NpsConfigCallback npsConfigCallback = new NpsConfigCallback(callback);
        CloudApi2.getInstance().getNpsConfig(npsConfigCallback);
    }

    /**
     * Besides channel 0 or 1, channel -1 is accepted when the "is_fast_app_come" preference is
     * true. The int named startTime is forwarded as retryPostExtendData's retry count.
     */
    public static void postDeviceExtendData(String deviceId, int startTime,
        Object sdkExtendData, ResultCallback14 callback3) {
        if (callback3 == null) {
            Logger4.errorWithFile(true, TAG, "postDeviceExtendData callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || sdkExtendData == null) {
            callback3.onResult(-1, "Error", "postDeviceExtendData");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        final boolean isFastAppCome = PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(),
                "is_fast_app_come", false);
        // Every retry passes through this gate again, so a channel change between attempts can end
        // the retries with -3.
        if (connectType == 0 || connectType == 1
                || (connectType == -1 && isFastAppCome)) {
            retryPostExtendData(deviceId, startTime, sdkExtendData, callback3);
        } else {
            callback3.onResult(-3, "Error", "postDeviceExtendData");
        }
    }

    /**
     * Each time PostExtendDataCallback calls releaseCallback, the post is repeated with one retry
     * fewer. Example: starting at 2 gives attempts with counts 2, 1 and 0, so up to three posts;
     * the attempt with 0 does not post again.
     */
    public static void retryPostExtendData(String deviceId, int retryCount,
        Object extendData, ResultCallback14 callback3) {
        PostExtendDataCallback postExtendDataCallback =
            new PostExtendDataCallback(deviceId, extendData, callback3) {
                @Override
                public void releaseCallback() {
                    // 剩余重试次数大于0时重新提交
                    if (retryCount > 0) {
                        // Re-enters through postDeviceExtendData rather than this method, so the
                        // input checks and channel gate run for every attempt.
                        postDeviceExtendData(deviceId,
                            retryCount - 1,
                            extendData,
                            callback3);
                    }
                }
            };
        CloudApi2.getInstance().postDeviceExtendData(deviceId, extendData, postExtendDataCallback);
    }

    /**
     * Requires a home ID and request entity, then the usual channel 0 or 1 gate before
     * requestDeviceScalarData.
     */
    public static void queryDeviceScalarData(String homeId, GetDeviceScalarDataEntity scalarDataEntity,
                                             ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceScalarData callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || scalarDataEntity == null) {
            callback.onResult(-1, "Error", "getDeviceScalarData");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        StringUtils3.maskText(homeId);
        if (connectType == 0 || connectType == 1) {
            requestDeviceScalarData(homeId, scalarDataEntity, callback);
        } else {
            callback.onResult(-3, "Error", "getDeviceScalarData");
        }
    }

    /**
     * On success the status code is not examined; a String response is reported as code 0 with the
     * text. A failed request reports the normalized code.
     */
    public static void requestDeviceScalarData(final String homeId,
        GetDeviceScalarDataEntity scalarDataEntity, final ResultCallback14 callback) {
        CloudApi2.getInstance().getDeviceScalarData(homeId, scalarDataEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                errorCode = ErrorCodeUtils.normalizeCode(errorCode);
                getTag();
                callback.onResult(errorCode, "Error", "getDeviceScalarData");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                getTag();
                if (!(response instanceof String)) {
                    return;
                }
                callback.onResult(0, "OK", response);
            }
        });
    }

    /**
     * Same checks and gate as queryDeviceScalarData, sending the statistics request instead.
     */
    public static void queryDeviceStatistics(String homeId, GetDeviceStatisticsDataEntity statisticsDataEntity,
                                             ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceStatisticsData callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || statisticsDataEntity == null) {
            callback.onResult(-1, "Error", "getDeviceStatisticsData");
            return;
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        StringUtils3.maskText(homeId);
        if (connectType == 0 || connectType == 1) {
            fetchDeviceStatistics(homeId, statisticsDataEntity, callback);
        } else {
            callback.onResult(-3, "Error", "getDeviceStatisticsData");
        }
    }

    /**
     * Same mapping as the scalar request: normalized code on failure, and code 0 with the text for
     * a String response whatever the status code.
     */
    public static void fetchDeviceStatistics(String homeId,
        GetDeviceStatisticsDataEntity statisticsDataEntity, final ResultCallback14 callback) {
        CloudApi2.getInstance().getDeviceStatistics(homeId, statisticsDataEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                errorCode = ErrorCodeUtils.normalizeCode(errorCode);
                getTag();
                callback.onResult(errorCode, "Error", "getDeviceStatisticsData");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                getTag();
                if (!(response instanceof String)) {
                    return;
                }
                callback.onResult(0, "OK", response);
            }
        });
    }

    /**
     * Uses the extended gate of postDeviceExtendData: channel 0, 1, or -1 with the fast-app
     * preference set. DeviceHistoryDataRequest holds every input plus the callback and handles the
     * cloud answer.
     */
    public static void getDeviceHistory(String homeId, String deviceId, GetDeviceHistoryDataEntity dataEntity,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceHistory callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || dataEntity == null) {
            callback.onResult(-1, "Error", "getDeviceHistory");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 5021L,
                "| get DeviceHistory devId=", CrashReportUtil.maskText(deviceId));
        final int connectType = CloudDataManager.getInstance().getChannel();
        final boolean isFastAppCome = PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(),
                "is_fast_app_come", false);
        if (connectType == 0 || connectType == 1
            || (connectType == -1 && isFastAppCome)) {
            DeviceHistoryDataRequest deviceHistoryDataRequest
                = new DeviceHistoryDataRequest(homeId, deviceId, dataEntity, callback);
            CloudApi2.getInstance().getDeviceHistoryData(homeId, deviceId, dataEntity, deviceHistoryDataRequest);
        } else {
            callback.onResult(-3, "Error", "getDeviceHistory");
        }
    }

    /**
     * Posts a building-scheme request for the home; the answer goes through dispatchDeviceResult,
     * so only HTTP 200 gives code 0.
     */
    public static void getSchemeStructure(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getSchemeStructure callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getSchemeStructure");
            return;
        }
        int connectType = CloudDataManager.getInstance().getChannel();
        StringUtils3.maskText(homeId);
        if (connectType == 0 || connectType == 1) {
            CloudApi2.getInstance().postBuildingScheme(homeId, new RequestCallback2() {
                @Override
                public void onRequestFailure(int error, Object response) {
                    int errorCode = ErrorCodeUtils.normalizeCode(error);
                    Logger4.errorWithFile(true, getTag(), "getSchemeStructure onRequestFailure statusCode = ",
                            errorCode);
                    callback.onResult(errorCode, "Error", "getSchemeStructure");
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    dispatchDeviceResult(statusCode, callback, response);
                }
            });
        } else {
            callback.onResult(-3, "Error", "getSchemeStructure");
        }
    }

    /**
     * Thin wrapper kept so the anonymous callback above reaches dispatchResult by name.
     */
    public static void dispatchDeviceResult(int statusCode, ResultCallback14 callback,
                                             Object result) {
        dispatchResult(statusCode, callback, result);
    }

    /**
     * No input checks besides the callback; scheme ID and device JSON go straight to
     * downloadDomainConfig, with DeviceIftttHelper2 adapting the answer.
     */
    public static void queryShareInfo(String schemeId, String jsonDevice,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
        } else {
            CloudApi2.getInstance().downloadDomainConfig(schemeId, jsonDevice, new DeviceIftttHelper2(callback));
        }
    }

    /**
     * No result reaches any caller: empty user or home returns silently, and the joined-member
     * sync result is only logged. The trailing 0 is passed to OwnerMemberSyncTask as given.
     */
    public static void refreshOwnerInfo(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "refreshJoinedInfo ", StringUtils3.maskText(homeId));
        CloudApi2.getInstance().getJoinedMembers(homeId,
                new OwnerMemberSyncTask(homeId, userId, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String desc, @Nullable Object data) {
                        Logger4.infoWithFile(true, getTag(), "getOwnerInfo ", errorCode);
                    }
                }, 0));
    }

    /**
     * The argument named deviceId is the key for both the "version" download check and
     * getCloudVersion, and the log labels it productId. When no download is needed the caller gets
     * -1 with empty data.
     */
    public static void downloadDeviceConfigVersion(String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        if (!DeviceConfigUpdater.isDownloadConfigNeeded(deviceId, "version")) {
            Logger4.warnWithFile(true, TAG, "!isDownloadConfig version");
            callback.onResult(-1, "Error", "");
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 6004L,
                "|  download DeviceConfigVersion productId=", deviceId);

        DeviceConfigVersionCallback deviceConfigVersionCallback =
            new DeviceConfigVersionCallback(callback);
        CloudApi2.getInstance().getCloudVersion(deviceId, deviceConfigVersionCallback);
    }

    /**
     * Prefers the current home's card node, whose stored JSON list of device IDs selects the rows.
     * Without a card node it loads the rows of the merged member homes, or every stored row when
     * there are none. It answers on the calling thread, then refreshes the speaker stereo list on
     * the thread pool.
     */
    public static void loadLocalDevices(BaseCallback<List<AiLifeDeviceEntity>> baseCallback) {
        if (baseCallback == null) {
            Logger4.warnWithFile(true, TAG, "getAllReceiveDevicesFromLocal callback is null ");
            return;
        }
        Logger4.infoWithFile(true, TAG, "firstLoadLocalDevice");
        CardNodeTable control = CardNodeManager.get(DataBaseApi.getCurrentHomeId());
        if (control != null) {
            List<String> deviceIds = JsonUtils3.parseList(control.getDeviceIds(), String.class);
            List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getDevices(deviceIds);
            ArrayList<AiLifeDeviceEntity> civicDevices = toDeviceEntities(deviceInfoTables);
            Logger4.infoWithFile(true, TAG, "firstLoadLocalDevice end");
            baseCallback.onResult(0, "OK", civicDevices);
        } else {
            List<String> homes = HomeDataBaseApi.getMergedMemberHomeId(DataBaseApi.getCurrentHomeId());
            ArrayList<AiLifeDeviceEntity> allDevices;
            // A null or empty merged-home list falls back to all device tables in the database,
            // across homes.
            if (homes != null && !homes.isEmpty()) {
                List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get(homes);
                allDevices = toDeviceEntities(deviceInfoTables);
            } else {
                List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
                allDevices = toDeviceEntities(deviceInfoTables);
            }
            Logger4.infoWithFile(true, TAG, "firstLoadLocalDevice home end");
            baseCallback.onResult(0, "OK", allDevices);
        }
        // Queued only after the callback has returned, so callers get their devices without
        // waiting for the stereo refresh.
        ThreadPoolUtils2.execute(() -> refreshSpeakerStereo());
    }

    public static void refreshSpeakerStereo() {
        SpeakerStereoManager.refreshStereoList();
    }

    /**
     * Reads every stored row through DataBaseApiBase.getDeviceInfo with no home filter, logs a
     * masked summary and answers at once with code 0.
     */
    public static void loadAllLocalDevices(BaseCallback<List<AiLifeDeviceEntity>> baseCallback) {
        if (baseCallback == null) {
            Logger4.warnWithFile(true, TAG, "getAllReceiveDevicesFromLocal callback is null ");
            return;
        }
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        ArrayList<AiLifeDeviceEntity> hilinkDeviceEntities = toDeviceEntities(deviceInfoTables);
        logDeviceList("getAllReceiveDevices local", hilinkDeviceEntities);
        baseCallback.onResult(0, "OK", hilinkDeviceEntities);
    }

    /**
     * A null or empty list logs " list is Empty" after the tag instead of building a summary.
     */
    public static void logDeviceList(String tag, List<AiLifeDeviceEntity> aiLifeDevices) {
        if (aiLifeDevices == null || aiLifeDevices.isEmpty()) {
            DeviceLog.printInfo(true, TAG, tag, " list is Empty");
            return;
        }
        DeviceLog.printInfo(true, TAG, tag, buildDeviceSummary(aiLifeDevices).toString());
    }

    /**
     * Example: one device with product "A0KC", masked ID M and status "online" gives
     * "--prodId=A0KC,devId=M,status=online". Entries are joined only by their leading "--". Null
     * entries are skipped, and a device without info prints an empty product ID.
     */
    public static StringBuilder buildDeviceSummary(List<AiLifeDeviceEntity> aiLifeDevices) {
        StringBuilder sb = new StringBuilder(10);
        if (aiLifeDevices == null) {
            return sb;
        }
        for (AiLifeDeviceEntity device : aiLifeDevices) {
            if (device == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            String productId = (deviceInfo != null) ? deviceInfo.getProductId() : "";
            sb.append("--prodId=")
              .append(productId)
              .append(",devId=")
              .append(StringUtils3.maskValue(device.getDeviceId()))
              .append(",status=")
              .append(device.getStatus());
        }
        return sb;
    }

    /**
     * Delegates to refreshHomeDevices; used after a successful base-info update.
     */
    public static void refreshDevices(String deviceId) {
        refreshHomeDevices(deviceId);
    }

    /**
     * Two callbacks with separate roles: baseCallback receives the property result, while callback
     * is used only to report a missing proxy, so it must be non-null whenever the proxy may be
     * absent.
     */
    public static void queryDeviceProperty(String devId, BaseCallback baseCallback,
        ResultCallback14 callback) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceProperty aiLifeProxy is null");
            callback.onResult(-1, "AiLifeProxyError", "getDeviceProperty");
            return;
        }
        // The proxy's answer goes to onDevicePropertyResult, which moves delivery onto the thread
        // pool.
        aiLifeProxy.getDeviceProperty(devId,
                (errorCode, msg, hiLinkDeviceEntity) -> onDevicePropertyResult(baseCallback, errorCode,
            msg, hiLinkDeviceEntity));
    }

    public static void onDevicePropertyResult(BaseCallback baseCallback, int errCode, String msg,
        HiLinkDeviceEntity hiLinkEntity) {
        notifyDevicePropertyResult(errCode, msg, hiLinkEntity, baseCallback);
    }

    public static void notifyDevicePropertyResult(int errCode, String msg,
        HiLinkDeviceEntity hiLinkEntity, BaseCallback baseCallback) {
        ThreadPoolUtils2.execute(
            () -> deliverDeviceProperty(errCode, hiLinkEntity, baseCallback, msg));
    }

    /**
     * Always delivers a new AiLifeDeviceEntity. Fields are copied from the HiLink entity only for
     * code 0 with a non-null entity, so on failure the caller receives an empty entity, not null.
     */
    public static void deliverDeviceProperty(int errCode, HiLinkDeviceEntity hiLinkEntity,
        BaseCallback baseCallback, String msg) {
        AiLifeDeviceEntity aiLifeDevice = new AiLifeDeviceEntity();
        if (errCode == 0 && hiLinkEntity != null) {
            CommonLibUtil.copyObjectToTarget(hiLinkEntity, aiLifeDevice);
        }
        Logger4.infoWithFile(true, TAG, "getDevicePropertyCallback result: ", errCode);
        baseCallback.onResult(errCode, msg, aiLifeDevice);
    }

    /**
     * Asks the AiLife core through directGetDevices with an empty room list. Code 0 becomes
     * onRequestSuccess(200, list), and any other code becomes onRequestFailure with the message as
     * the response.
     */
    public static void getDeviceFromAiLifeCore(String xid, RequestCallback2 baseCallback,
        ApiConstants.Source source) {
        Logger4.infoWithFile(true, TAG, "getDeviceFromAiLifeCoreService new branch");
        ArrayList<String> roomIds = new ArrayList<>(1);
        directGetDevices(source, roomIds, new BaseCallback<List<AiLifeDeviceEntity>>() {
            @Override
            public void onResult(int errorCode, String msg, List<AiLifeDeviceEntity> aiLifeEntities) {
                if (errorCode == 0) {
                    baseCallback.onRequestSuccess(200, aiLifeEntities);
                } else {
                    baseCallback.onRequestFailure(errorCode, msg);
                }
            }
        });
    }

    public static void directGetDevices(ApiConstants.Source source, List<String> roomIds,
        BaseCallback<List<AiLifeDeviceEntity>> callback) {
        // A null source, room list or callback returns without any report, as does a missing proxy
        // below.
        if (source == null || roomIds == null || callback == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        aiLifeProxy.directGetDevices(source, roomIds, (errorCode, msg, response) -> deliverDirectDevices(callback, errorCode, msg, response));
    }

    /**
     * Delivery is queued on the thread pool, so the JSON parse does not run on the proxy's
     * callback thread.
     */
    public static void deliverDirectDevices(BaseCallback callback, int error,
        String message, String response) {
        ThreadPoolUtils2.execute(() -> parseDeviceEntityResult(callback, error, message, response));
    }

    /**
     * The device JSON is parsed into a list and delivered with the proxy's code and message, even
     * when the code is non-zero.
     */
    public static void parseDeviceEntityResult(BaseCallback callback, int error,
        String message, String response) {
        callback.onResult(error, message, JsonUtils3.parseList(response,
                AiLifeDeviceEntity.class));
    }

    /**
     * 获取设备属性
     */
    public static void getDeviceProperty(boolean fromCache, Map<String, String> mapdata,
        ResultCallback14 callback, int retryCount) {
        // Requires a callback and a map carrying "deviceId" and "serviceId". It answers from the
        // stored row when fromCache allows and the service is found, and otherwise asks the proxy
        // through DevicePropertyCallback.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceProperty callback is null");
            return;
        }
        if (mapdata == null) {
            callback.onResult(-1, "Error", "getDeviceProperty");
            return;
        }
        // Only these two keys are read here; the whole map still goes to DevicePropertyCallback
        // below.
        String devId = mapdata.get("deviceId");
        String serviceId = mapdata.get("serviceId");
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "Error", "getDeviceProperty");
            return;
        }
        DeviceInfoTable keyDevice = DataBaseApiBase.getSingleDevice(devId);
        // A cache hit has already answered the callback, so the method must stop here to avoid a
        // second answer.
        boolean isGetDataFromCache = getDesignDeviceAttrFromCache(fromCache, callback, devId, serviceId, keyDevice);
        if (isGetDataFromCache) {
            return;
        }
        DeviceLog.logInfo(TAG, "msg=", 5020L, " get DeviceProperty devId=",
                StringUtils3.maskText(devId), "serviceId=", StringUtils3.maskText(serviceId));
        // DevicePropertyCallback gets the retry count, cache flag and request map along with the
        // caller's callback.
        DevicePropertyCallback devicePropertyCallback =
            new DevicePropertyCallback(callback, retryCount, fromCache, mapdata);
        // callback doubles as the missing-proxy error channel in queryDeviceProperty.
        queryDeviceProperty(devId, devicePropertyCallback, callback);
    }

    /**
     * 从缓存中获取设备属性
     */
    public static boolean getDesignDeviceAttrFromCache(boolean fromCache, ResultCallback14 callback, String devId,
                                                       String serviceId, DeviceInfoTable keyDevice) {
        // Returns true only after it has answered the callback with the matching service's data.
        // Every other path, including fromCache false, a missing row, an unparsable row or no
        // matching service, returns false without answering, so the caller goes on to the proxy.
        if (fromCache) {
            Logger4.warnWithFile(true, TAG, "get data from cache");
            if (keyDevice == null) {
                Logger4.errorWithFile(true, TAG, "getDesignDeviceAttrFromCache deviceInfoTable is null");
                return false;
            }
            String hilinkDeviceEntityInfo = keyDevice.getDeviceInfo();
            // The stored row JSON is parsed as AiLifeDeviceEntity and held in a HiLinkDeviceEntity
            // variable, which is enough for getServices.
            HiLinkDeviceEntity hilinkDeviceEntity = JsonUtils3.parseObjectOfClass(hilinkDeviceEntityInfo, AiLifeDeviceEntity.class);
            if (hilinkDeviceEntity == null) {
                Logger4.errorWithFile(true, TAG, "getDesignDeviceAttrFromCache hilinkDeviceEntity is null");
                return false;
            }
            List<ServiceEntity> list = hilinkDeviceEntity.getServices();
            if (list == null) {
                Logger4.errorWithFile(true, TAG, "getDesignDeviceAttrFromCache list is null");
                return false;
            }
            for (ServiceEntity serviceEntity : list) {
                if (serviceEntity == null) {
                    continue;
                }
                // The first service with a matching ID wins; its data string is reported with code
                // 0 even if it is null.
                if (TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    String data = serviceEntity.getData();
                    Logger4.warnWithFile(true, TAG, "get data from cache then refresh");
                    callback.onResult(0, "OK", data);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取设备快照
     *
     * @param homeId 家庭ID
     * @param deviceId 设备ID
     * @param callback 网络请求回调方法
     */
    public static void getSingleDevice(final int fromWhere, final String homeId, final String deviceId,
                                final ResultCallback14 callback, final int retryCount) {
        // With fromWhere 0 the stored row for the "last_id" user, home and device is tried first,
        // and a row that parses answers at once. Any other fromWhere, or a local miss, goes to the
        // proxy through DeviceSnapshotCallback.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getSingleDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
            return;
        }
        final String xid = DataBaseApi.getInternalStorage("last_id");
        if (fromWhere == 0) {
            DeviceInfoTable keyDevice = DataBaseApi.getSingleDevice(xid, homeId, deviceId);
            if (keyDevice != null) {
                String hilinkDeviceEntityInfo = keyDevice.getDeviceInfo();
                AiLifeDeviceEntity hilinkDeviceEntity =
                    JsonUtils3.parseObjectOfClass(hilinkDeviceEntityInfo, AiLifeDeviceEntity.class);
                if (hilinkDeviceEntity != null) {
                    callback.onResult(0, "OK", hilinkDeviceEntity);
                    return;
                }
            }
        }
        DeviceLog.logInfo(TAG, "msg=", 5020L,
                "| get SingleDevice devId=", CrashReportUtil.maskText(deviceId));
        DeviceSnapshotCallback deviceSnapshotCallback = new DeviceSnapshotCallback(homeId, deviceId, callback, retryCount);
        // Both callbacks are handed over: DeviceSnapshotCallback for the property answer and the
        // caller's callback for a missing proxy.
        queryDeviceProperty(deviceId, deviceSnapshotCallback, callback);
    }

    /**
     * 根据房屋id获取房屋下的设备列表
     *
     * @param fromWhere 本地或者云端
     * @param roomId 房屋id
     * @param callback 回调
     */
    public static void getRoomDevices(final int fromWhere, String homeId, final String roomId,
        final ResultCallback14 callback, final int retryCount) {
        // With fromWhere 0, any non-null database result answers at once, even an empty list; only
        // null falls through. Channel 0 or 1 then asks the cloud, channel 2 sends a command
        // through DeviceApiFacade, and both are answered by a RoomDeviceListCallback.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getRoomDevices callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            callback.onResult(-1, "Error", "getRoomDevices");
            return;
        }
        final String userId = DataBaseApi.getInternalStorage("last_id");
        if (fromWhere == 0) {
            // The room ID string is converted with CommonUtils2.parseLong for the database query.
            ArrayList<DeviceInfoTable> devices = DataBaseApi.getDeviceInfo(userId, homeId, CommonUtils2.parseLong(roomId));
            if (devices != null) {
                Logger4.warnWithFile(true, TAG, "getRoomDevices from database");
                ArrayList<AiLifeDeviceEntity> rooms = toDeviceEntities(devices);
                // The converted entities pass through DeviceUtil2.fillDeviceNames before they are
                // returned.
                callback.onResult(0, "OK", DeviceUtil2.fillDeviceNames(rooms));
                return;
            }
        }
        final int connectType = CloudDataManager.getInstance().getChannel();
        if (connectType == 0 || connectType == 1) {
            RoomDeviceListCallback roomDeviceListCallback =
                new RoomDeviceListCallback(homeId, userId, roomId, callback, retryCount);
            CloudApi2.getInstance().getRoomDevices(homeId, roomId, roomDeviceListCallback);
        } else if (connectType == 2) {
            RoomDeviceListCallback roomDeviceListCallback =
                new RoomDeviceListCallback(homeId, userId, roomId, callback, retryCount);
            DeviceApiFacade.sendCommand(roomDeviceListCallback, roomId);
        } else {
            callback.onResult(-3, "Error", "getRoomDevices");
        }
    }

    /**
     * 根据家庭ID获取该家庭ID下的设备列表，并将查询结果从此方法中返回
     *
     * @param fromWhere 代表识别本地或者云端的字段
     * @param homeId homeId
     * @param callback 回调
     * @param interConnectFlag 为true时按云端通道获取数据，false时按当前连接类型获取
     */
    public static void getHomeHilinkDevices(int fromWhere, String homeId, ResultCallback14 callback, int retryCount,
                                      boolean interConnectFlag) {
        // fromWhere 0 returns every locally stored device, regardless of homeId. Otherwise the
        // channel decides the route, and interConnectFlag forces the cloud route.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getHomeHilinkDevices callback is null");
            return;
        }
        int connectType = CloudDataManager.getInstance().getChannel();
        if (fromWhere == 0) {
            Logger4.infoWithFile(true, TAG, "getHomeHilinkDevices from local ");
            loadAllLocalDevices((errorCode, msg, deviceEntities) -> deliverDeviceList(callback, errorCode, msg, deviceEntities));
        } else {
            if (interConnectFlag) {
                Logger4.infoWithFile(true, TAG, "interconnect query, connectType ", connectType);
                // Forcing 0 sends the request down the cloud branch even when the real channel
                // would refuse it; the real value is only logged.
                connectType = 0;
            }
            Logger4.infoWithFile(true, TAG, "getHomeHilinkDevices from ", connectType);
            if (connectType == 0 || connectType == 1) {
                Logger4.warnWithFile(true, TAG, "getHomeHilinkDevices from cloud");
                CloudDeviceSync responseCallback = new CloudDeviceSync(homeId, callback, retryCount, interConnectFlag);
                // fromWhere is passed on so getDevicesBySource can choose between the cloud and
                // local AiLife sources; CloudDeviceSync receives the answer.
                getDevicesBySource(fromWhere, homeId, responseCallback);
            } else if (connectType == 2) {
                // Channel 2 needs a home ID before the single-device lookup below.
                if (TextUtils.isEmpty(homeId)) {
                    callback.onResult(-1, "Error", "getHomeHilinkDevices");
                    return;
                }
                final String xid = DataBaseApi.getInternalStorage("last_id");
                getHomeHilinkDevice(homeId, callback, retryCount, xid);
            } else {
                callback.onResult(-3, "Error", "getHomeHilinkDevices");
            }
        }
    }

    /**
     * When isSupportSmartHome holds, the answer is the one stored row for the current smart
     * device, marked online and written back. Otherwise the HiLink device list is requested with a
     * CloudDeviceSync that has interconnect off.
     */
    public static void getHomeHilinkDevice(String homeId, final ResultCallback14 callback, final int retryCount,
        String xid) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getHiLinkDeviceData callback is null");
            return;
        }
        // The device model is rebuilt from stored JSON on each call, so it reflects the latest
        // "cur_hilink_info2" value.
        DeviceInfoResponseEntityModel responseEntityModel = getDeviceResponseModel();
        if (isSupportSmartHome(responseEntityModel)) {
            String devId = responseEntityModel.getSmartDevInfo().getDevId();
            // An ID without a "-" is replaced by DataBaseApiBase.getRealDevId on the encoded ID,
            // the same rule isSupportSmartHome applies.
            if (TextUtils.isEmpty(devId) || !devId.contains("-")) {
                devId = DataBaseApiBase.getRealDevId(responseEntityModel.getSmartDevInfo().getEnDevId());
            }
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(xid, homeId, devId);
            if (deviceInfoTable != null) {
                Logger4.warnWithFile(true, TAG, "Original device information");
                String deviceInfo = deviceInfoTable.getDeviceInfo();
                AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity != null) {
                    List<AiLifeDeviceEntity> aiLifeDeviceList = new ArrayList<>(10);
                    // The status is set before both the database write and the callback, so the
                    // stored row and the reported entity agree.
                    aiLifeDeviceEntity.setStatus("online");
                    DeviceInfoTable deviceInfoTable1 =
                            toDeviceInfoTable(xid, homeId, aiLifeDeviceEntity);
                    DataBaseApi.updateDeviceInfo(deviceInfoTable1);
                    aiLifeDeviceList.add(aiLifeDeviceEntity);
                    callback.onResult(0, "OK", aiLifeDeviceList);
                } else {
                    callback.onResult(-1, "Error", "getHomeHilinkDevices");
                }
            } else {
                callback.onResult(-1, "Error", "getHomeHilinkDevices");
            }
        } else {
            CloudDeviceSync responseCallback = new CloudDeviceSync(homeId, callback, retryCount, false);
            DeviceRequests.getHilinkDeviceList(responseCallback);
        }
    }

    /**
     * True only when every step holds: smart device info exists, a device ID resolves, the product
     * is in the product table, its type is "061", and a home capability object exists and reports
     * E5 support false. Example: type "061" with no capability object gives false.
     */
    public static boolean isSupportSmartHome(DeviceInfoResponseEntityModel responseEntityModel) {
        boolean isCastCloud = responseEntityModel != null && responseEntityModel.getSmartDevInfo() != null;
        if (!isCastCloud) {
            return false;
        }
        String devId = responseEntityModel.getSmartDevInfo().getDevId();
        if (TextUtils.isEmpty(devId) || !devId.contains("-")) {
            devId = DataBaseApiBase.getRealDevId(responseEntityModel.getSmartDevInfo().getEnDevId());
        }
        if (TextUtils.isEmpty(devId)) {
            return false;
        }
        Logger4.warnWithFile(true, TAG, "isSupportSmartHome ");
        MainHelpEntity mainHelpEntity = DeviceUtils.getDeviceListTable(responseEntityModel.getSmartDevInfo().getProdId());
        if (mainHelpEntity == null) {
            return false;
        }
        GlobalModuleSwitchEntityModel switchEntityModel = responseEntityModel.getHomeCap();
        // A null capability model is treated like one reporting E5 support, which makes the result
        // false.
        boolean isSmartHomeForE5 = (switchEntityModel == null || switchEntityModel.getSupportSmartHomeForE5());
        if (!"061".equals(mainHelpEntity.getDeviceTypeId()) || isSmartHomeForE5) {
            return false;
        }
        Logger4.warnWithFile(true, TAG, "isSupportSmartHome is true");
        return true;
    }

    /**
     * Only HTTP 200 is success; any other status is sent as data with code -1. The callback is not
     * checked, so it must be non-null.
     */
    public static void dispatchResult(int statusCode, ResultCallback14 callback, Object result) {
        if (statusCode != 200) {
            callback.onResult(-1, "Error", statusCode);
        } else {
            callback.onResult(0, "OK", result);
        }
    }

    /**
     * Narrows the local list loader's result to the ResultCallback14 form without changing code,
     * message or list.
     */
    public static void deliverDeviceList(ResultCallback14 callback, int errorCode, String msg, List<AiLifeDeviceEntity> list) {
        callback.onResult(errorCode, msg, list);
    }

    /**
     * 从数据库表对象解析HiLinkDeviceEntity实体
     */
    public static AiLifeDeviceEntity toAiLifeDevice(DeviceInfoTable object) {
        // A null row gives null after an error log; otherwise the row's JSON is parsed directly,
        // so a parse failure surfaces as whatever JsonUtils3 returns.
        if (object == null) {
            Logger4.errorWithFile(true, TAG, "HiLinkDeviceEntity table is null");
            return null;
        }
        String infoJson = object.getDeviceInfo();
        return JsonUtils3.parseObjectOfClass(infoJson, AiLifeDeviceEntity.class);
    }

    /**
     * Converts through HiLinkDeviceConverter, unlike toAiLifeDevice and toDeviceEntity, which
     * parse the row's JSON directly.
     */
    public static AiLifeDeviceEntity tableToDevice(DeviceInfoTable table) {
        return HiLinkDeviceConverter.toDeviceEntity(table);
    }

    /**
     * 获取当前家庭下指定设备的设备信息
     *
     * @param inDeviceId 设备ID
     * @return 设备信息，不存在时返回null
     */
    public static DeviceInfoEntity getDeviceInfo(String inDeviceId) {
        // The row is looked up under the stored "last_id" user and the current home; null is
        // returned when there is no row or it does not parse.
        String xid = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        DeviceInfoTable device = DataBaseApi.getDeviceInfo(xid, homeId, inDeviceId);
        AiLifeDeviceEntity aiLifeDevice = toAiLifeDevice(device);
        return (aiLifeDevice != null) ? aiLifeDevice.getDeviceInfo() : null;
    }

    /**
     * 从数据库表对象集合获取HiLinkDeviceEntity实体集合
     */
    public static ArrayList<AiLifeDeviceEntity> toDeviceEntities(List<DeviceInfoTable> tableList) {
        return HiLinkDeviceConverter.toDeviceEntities(tableList);
    }

    /**
     * 获取本地的家庭下的所有设备信息
     */
    public static List<AiLifeDeviceEntity> getHomeHilinkDevicesFromDataBase() {
        // Starts from an empty list and keeps it when the query returns null, so no null comes
        // back from this method for that case.
        List<AiLifeDeviceEntity> aiLifeDeviceList = new ArrayList<>(10);
        String xid = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        ArrayList<DeviceInfoTable> deviceList = DataBaseApi.getDeviceInfo(xid, homeId);
        StringUtils3.maskText(xid);
        StringUtils3.maskText(homeId);
        if (deviceList != null) {
            Logger4.warnWithFile(true, TAG, "getHomeHilinkDevicesFromDataBase from database");
            aiLifeDeviceList = toDeviceEntities(deviceList);
            Logger4.warnWithFile(true, TAG, "device list from DB");
        }
        return aiLifeDeviceList;
    }

    /**
     * 获取本地的家庭下的所有设备信息
     */
    public static List<AiLifeDeviceEntity> getTargetHomeDevices(String homeId) {
        // An empty home ID gives an empty list at once; a null query result also leaves the list
        // empty.
        ArrayList<AiLifeDeviceEntity> aiLifeDeviceList = new ArrayList<>();
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "homeId is null");
            return aiLifeDeviceList;
        }
        String xid = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> deviceList = DataBaseApi.getDeviceInfo(xid, homeId);
        if (deviceList != null) {
            aiLifeDeviceList = toDeviceEntities(deviceList);
            Logger4.infoWithFile(true, TAG, "getTargetHomeDevicesFromDataBase from database");
        }
        return aiLifeDeviceList;
    }

    /**
     * Built fresh on each call from the JSON stored under "cur_hilink_info2" through
     * DeviceInfoBuilder, then cast with TypeConverter.castTo; nothing is cached.
     */
    public static DeviceInfoResponseEntityModel getDeviceResponseModel() {
        String hiLinkInfos = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        return TypeConverter.castTo(deviceInfoBuilder.makeResponseEntity(hiLinkInfos),
                DeviceInfoResponseEntityModel.class);
    }

    /**
     * 获取本地的家庭下的过滤好的设备信息
     */
    public static List<AiLifeDeviceEntity> getFilteredLocalDevices(String homeId) {
        // Loads every local row, not just this home's, and keeps only those that
        // DeviceIftttHelper.filterDevicesByHome accepts for the home's stored info; the two flags
        // are passed as given.
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "homeId is null ");
            return new ArrayList<>();
        }
        List<AiLifeDeviceEntity> resultList = toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        Logger4.infoWithFile(true, TAG, "getFilteredHiLinkDevicesFromLocal start resultList.size() ", resultList.size());
        String xid = DataBaseApi.getInternalStorage("last_id");
        List<AiLifeDeviceEntity> filterAiLifeDeviceEntities =
                DeviceIftttHelper.filterDevicesByHome(HomeDataBaseApi.getHomeInfo(xid, homeId), resultList, false, true);
        Logger4.infoWithFile(true, TAG, "getFilteredHiLinkDevicesFromLocal end filterAiLifeDeviceEntities.size() ",
                filterAiLifeDeviceEntities.size());
        return filterAiLifeDeviceEntities;
    }

    /**
     * 将设备实体转换为数据库表对象
     */
    public static DeviceInfoTable toDeviceInfoTable(final String xid, String homeId, AiLifeDeviceEntity aiLifeDevice) {
        // Uses the converter with the flush flag false; toDeviceInfoTableWithFlag lets callers set
        // it.
        return toDeviceInfoTableWithFlag(xid, homeId, aiLifeDevice, false);
    }

    public static DeviceInfoTable toDeviceInfoTableWithFlag(final String xid, String homeId, AiLifeDeviceEntity aiLifeDevice, boolean flushHilinkDeviceEntity) {
        return HiLinkDeviceConverter.toDeviceInfoTableWithHome(xid, homeId, aiLifeDevice, flushHilinkDeviceEntity);
    }

    public static void setIsNeedDownloadH5Data(boolean needDownloadH5Data) {
        DeviceEntityUtils.needDownloadH5Data = needDownloadH5Data;
    }

    public static boolean isNeedDownloadH5Data() {
        return needDownloadH5Data;
    }

    /**
     * Maps fromWhere onto ApiConstants.Source by comparing it with each source's getSource value;
     * inHomeId is passed on as the xid argument. Any other value is only logged.
     */
    public static void getDevicesBySource(int fromWhere, String inHomeId, RequestCallback2 baseCallback) {
        if (fromWhere == ApiConstants.Source.FROM_CLOUD.getSource()) {
            getDeviceFromAiLifeCore(inHomeId, baseCallback, ApiConstants.Source.FROM_CLOUD);
        } else if (fromWhere == ApiConstants.Source.FROM_LOCAL.getSource()) {
            getDeviceFromAiLifeCore(inHomeId, baseCallback, ApiConstants.Source.FROM_LOCAL);
        } else {
            Logger4.warnWithFile(true, TAG, "flag is invalid");
        }
    }

    /**
     * Alias of toAiLifeDevice: a null row gives null, otherwise the row's JSON is parsed.
     */
    public static AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable table) {
        return toAiLifeDevice(table);
    }

    /**
     * Alias of toDeviceEntities, returning the converter's list.
     */
    public static List<AiLifeDeviceEntity> convertToEntities(List<DeviceInfoTable> tables) {
        return toDeviceEntities(tables);
    }

    /**
     * Another alias of toDeviceEntities with the same result.
     */
    public static List<AiLifeDeviceEntity> toAiLifeDeviceList(List<DeviceInfoTable> tables) {
        return toDeviceEntities(tables);
    }

    /**
     * Forwards homeIds as the ID list for directGetDevices, with the same silent returns on null
     * input or a missing proxy.
     */
    public static void getDeviceList(ApiConstants.Source source, List<String> homeIds,
        BaseCallback<List<AiLifeDeviceEntity>> callback) {
        directGetDevices(source, homeIds, callback);
    }

    /**
     * Alias of downloadVoiceControlFile, with the same null checks.
     */
    public static void getVoiceControlConfig(String productId, ResultCallback14 callback) {
        downloadVoiceControlFile(productId, callback);
    }

    /**
     * Alias of isPersonalDevice, including its fallback to the built-in ID lists.
     */
    public static void queryPersonalDevice(String productId, BaseCallback<Boolean> callback) {
        isPersonalDevice(productId, callback);
    }

    /**
     * A device reached over Bluetooth: protocol type "4" (BLE) or "16".
     */
    public static boolean isBluetoothDevice(AiLifeDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return false;
        }
        String protType = entity.getDeviceInfo().getProtType();
        // Exact string comparison; a null protocol type gives false.
        return TextUtils.equals(protType, "4") || TextUtils.equals(protType, "16");
    }

    /** The surround-sound service data parsed into its entity; null when the text is not such JSON. */
    public static com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity parseSurroundSoundEntity(String data) {
        return JsonUtils3.parseObject(data, com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity.class);
    }

    /**
     * Device commands go out only with a network; without one the user is told so and nothing is
     * sent.
     */
    public static boolean isControlAvailable() {
        // Each failed check shows the no-network toast as a side effect, so the check is not
        // silent.
        if (!WifiUtils2.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            return false;
        }
        return true;
    }

    /** Same check as isControlAvailable, for settings switches. */
    public static boolean isOperationAllowed() {
        return isControlAvailable();
    }

    /** The speaker's "play popular music" request, as the speakerIfttt content command. */
    public static String getRandomMusicString() {
        // Wraps SpeakerPlayHelper's random-music content as the "content" field of a
        // "speakerIfttt" direction string.
        return DirectionCommandUtil.getDirectionString("speakerIfttt", "content",
            SpeakerPlayHelper.buildRandomMusicContent());
    }

    /** Speakers that do not take the popular-music request get a plain "play music" voice text. */
    public static boolean useCustomRandomMusic(String productId) {
        // Returns the negation of SpeakerPlayHelper.isSupportRandomMusic for the product.
        return !SpeakerPlayHelper.isSupportRandomMusic(productId);
    }

    /**
     * Same wrapper as getRandomMusicString, with SpeakerCommonUtils.playRandomMusic() as the
     * content; this is the text used when useCustomRandomMusic is true.
     */
    public static String getCustomRandomMusicString() {
        return DirectionCommandUtil.getDirectionString("speakerIfttt", "content", SpeakerCommonUtils.playRandomMusic());
    }

    /** The tips-site manual (hwtips/device/prodId) is kept for the Huawei Bluetooth speakers. */
    public static boolean isHelpManualSupported(AiLifeDeviceEntity deviceEntity) {
        // A null entity gives false without a product check.
        return deviceEntity != null && ProductUtils.isHwBleSpeaker(deviceEntity.getProdId());
    }

    /**
     * Loads one speaker of a stereo pair: cloud root + "prodId/stereo/icon/role_state.png"; with no
     * icon folder the product image is shown.
     */
    public static void loadSpeakerImage(ImageView imageView, String productId, String icon, String role,
        String state) {
        // Without an image view or product ID nothing is loaded.
        if (imageView == null || TextUtils.isEmpty(productId)) {
            return;
        }
        if (TextUtils.isEmpty(icon) || TextUtils.isEmpty(role)) {
            DeviceHistoryUtils.loadDeviceImage(imageView, productId);
            return;
        }
        // Example: product P, icon "a", role "left" and state "on" give root +
        // "P/stereo/a/left_on.png" where File.separator is "/", as on Android.
        String url = IotHostManager.getInstance().getCloudUrlRootPath() + productId + File.separator + "stereo"
            + File.separator + icon + File.separator + role + "_" + state + ".png";
        DeviceImageHelper.setImageOnUiByUrl(imageView, url);
    }

    /** True when the speaker service reported no data. */
    public static boolean isSpeakerDataEmpty(String speakerData) {
        return TextUtils.isEmpty(speakerData);
    }

    /**
     * Hands the app version file (appversion.json) to the callback: HTTP 200 gives code 0 with the
     * response, any other status -1, a failed request its normalized code.
     */
    public static class DeviceListCallback extends DeviceInfoHelper2 {
        /**
         * Receives every outcome; it is not null-checked, so the constructor argument must be
         * non-null.
         */
        public final ResultCallback14 callback;

        public DeviceListCallback(ResultCallback14 callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestFailure(int code, Object errorObject) {
            // A failed request passes null data with the normalized code.
            callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", null);
        }

        @Override
        public void onRequestSuccess(int statusCode, Object response) {
            // Uses the shared mapping: 200 gives 0 with the response, any other status -1 with
            // that status.
            dispatchResult(statusCode, callback, response);
        }
    }
}
