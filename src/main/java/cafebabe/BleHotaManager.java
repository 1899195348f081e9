/*
 * Runs a BLE firmware update for a device whose firmware comes as a module image and an MCU image.
 * It checks a cloud service for new versions and downloads components, then drives the update over
 * one GATT service by writing hex commands to one characteristic and reading the notified replies.
 * A check starts in startCheckAll with the first device entity; a second entity, if any, goes as a
 * message to the private handler thread and is checked the same way, and checkTrustList reports
 * only once both components are collected. An update goes through installUpdate or prepareUpdate
 * to sendUpdateMessage, which waits for an 8002 reply before sendFirmwareFile hands the images to
 * BlePackageSender. All flows share mutable fields (device id, MAC, phase, versions, component
 * list, callback, segment count), so overlapping calls on one instance overwrite each other's
 * state.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.ble.jsentity.HotaVersionCheckEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Ble hota upgrade
 */
public class BleHotaManager {
    /**
     * Static, so shared by every instance; it only guards the first handleCheckMessage call made
     * from startCheckAll.
     */
    private static final Object LOCK = new Object();
    /**
     * One component per checked device entity, in check order: index 0 from the first entity,
     * index 1 from the second. startCheckAll clears it and checkTrustList reads both indexes.
     */
    private List<CheckResultBeans.Component> mComponentList = new ArrayList<>();

    private static final String TAG = "v31";
    private static final int SUCCESS = 0;
    private static final int FAILED = -1;
    private static final int STATUS_OK = 200;
    /**
     * What codes handled by HotaHandler: 1 carries the second device entity to check, 4 is the
     * update-request timeout.
     */
    private static final int MSG_SEARCH_DEVICE_FROM_CLOUD_RESULT = 1;
    private static final int MSG_WHAT_UPDATE_SINGLE_TIMEOUT = 4;
    /**
     * Delay before message 4 fails mCallback, unless a notification for the update request removes
     * it first.
     */
    private static final long MSG_WHAT_UPDATE_REQUEST_TIMEOUT_DELAY = 30000L;
    /**
     * Wait after a max-cache or query command before the same command is written once more.
     */
    private static final long TIME_OUT_DURATION = 2000L;
    /**
     * Every write in this class goes to this service, and both the 0001 and 0004 commands and the
     * update request use the query characteristic below.
     */
    private static final String CONFIG_SERVICE_ID = "15f1e610-a277-43fc-a484-dd39ef8a9100";
    private static final String CHARACTERISTIC_QUERY_ID = "15f1e611-a277-43fc-a484-dd39ef8a9100";
    /**
     * 0 while the first device entity is checked; handleCheckMessage moves it to 1 when the
     * handler delivers the second entity. onSingleCheckResult uses it to pick which version field
     * to fill and whether to queue the second entity.
     */
    private int mPhase;
    private List<BleDeviceEntity> mBleDeviceEntityList;
    private BleHotaManager.HotaHandler mHandler;
    private Context mContext = null;
    private CheckResultBeans.Component mComponent;
    /**
     * Holds the string "true" or "false" from compareComponent, not a boolean; reset to "false" at
     * the start of each check and on request failure.
     */
    private String mUpdateFlag = "false";
    private String mDeviceId;
    private String mProdId;
    private String mBleMac;
    /**
     * Last callback passed to handleCheckMessage or sendUpdateMessage; HotaHandler reports to it
     * and drops every message while it is null.
     */
    private BaseCallback<Object> mCallback;
    /**
     * Either parsed from an 8001 reply as hex or set to 162 or 497 by setMaxSegNum;
     * sendFirmwareFile refuses to start while it is 0.
     */
    private int mMaxSegCacheNum;
    /**
     * Current and target versions written into the update request by buildUpdateMessage;
     * prepareUpdate sets them from components 0 and 1, and a check sets them per phase in
     * onSingleCheckResult.
     */
    private String mCurrentVersion;
    private String mTargetVersion;
    private CheckResultBeans mCheckResult;
    private AiLifeDeviceEntity mDeviceEntity;
    /**
     * Both stay -1 until installUpdate copies them from its BleUpdateParam; sendFirmwareFile
     * passes them on unchanged.
     */
    private int mIntervalTime = -1;
    private int mMtuLength = -1;

    /**
     * constructor
     */
    public BleHotaManager() {
        // Each instance starts its own looper thread, so timeout messages and the second device
        // check run there rather than on the caller's thread.
        HandlerThread handlerThread = new HandlerThread("NpsCheckManagerHandler");
        handlerThread.start();
        mHandler = new HotaHandler(this, handlerThread.getLooper());
    }

    /**
     * Maps a download result for the caller: 0 stays SUCCESS, 10000 is passed through unchanged,
     * and any other code becomes FAILED (-1) with the original desc and data, so a code of 3
     * reaches the caller as -1.
     */
    private static void notifyDownloadResult(final BaseCallback callback, int errorCode, String desc,
        Object data) {
        if (errorCode == SUCCESS) {
            callback.onResult(SUCCESS, desc, data);
            LogUtil4.infoWithFile(true, TAG, "DownloadHotaFile errorCode: ", errorCode);
        } else if (errorCode == 10000) {
            callback.onResult(errorCode, desc, data);
        } else {
            callback.onResult(FAILED, desc, data);
            LogUtil4.infoWithFile(true, TAG, "DownloadHotaFile errorCode: ", errorCode);
        }
    }

    /**
     * start upgrade service by gateway
     *
     * @param activity activity
     * @param item item
     */
    public static void startDownloadService(Activity activity, DeviceUpgradeItem item) {
        // The caller gets no result here; null input returns silently, and an exception from
        // startService is only logged.
        if (activity == null || item == null) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToDownloadVersion activity || item is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startServiceToDownloadVersion: enter");
        Intent intent = new Intent();
        // Targets the upgrade service in the same package by class name; the action string selects
        // the gateway download path and the item travels as an extra.
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        intent.setAction("action_download_device_new_version_by_gateway");
        intent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", item);
        try {
            activity.startService(intent);
        } catch (IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "start UpgradeDeviceService : state exception");
        } catch (SecurityException securityException) {
            LogUtil4.errorWithFile(true, TAG, "start UpgradeDeviceService : security exception");
        }
    }

    /**
     * String to hexadecimal string
     *
     * @param string original string
     * @return the string's hexadecimal string
     */
    public static String stringToHex(String string) {
        // Each char is turned into its code as hex digits with no padding, so "AB" gives "4142"; a
        // char below 0x10 yields one digit and one above 0xff yields more than two.
        if (TextUtils.isEmpty(string)) {
            LogUtil4.warnWithFile(true, TAG, "string is empty");
            return "";
        }
        StringBuilder hexString = new StringBuilder("");
        for (int i = 0; i < string.length(); i++) {
            int char2 = string.charAt(i);
            hexString.append(Integer.toHexString(char2));
        }
        return hexString.toString();
    }

    private void deleteTempFiles() {
        // Removes the file list, its .asc companion and the image for both the module and the MCU;
        // a missing storage path is skipped and a failed delete is logged without stopping the
        // loop.
        final String[] storageTypes = new String[]{
            "ModuleFilefilelist.json", "ModuleFilefilelist.json.asc",
            "ModuleFileimage2_all_ota1.bin", "McuFilefilelist.json",
            "McuFilefilelist.json.asc", "McuFileimage2_all_ota1.bin"
        };
        // Only onSendFileResult calls this, after the device reports a successful send, so the
        // files stay in place for a retry after any failure.
        for (String storageType : storageTypes) {
            String filePath = DataBaseApi.getInternalStorage(storageType);
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            File file = new File(filePath);
            try {
                if (!file.delete()) {
                    LogUtil4.warnWithFile(true, TAG, "deleteFile failure");
                }
            } catch (SecurityException exception) {
                LogUtil4.errorWithFile(true, TAG, "delete file exception");
            }
        }
    }

    /**
     * downloadComponent
     *
     * @param component component
     * @param context context
     * @param characterId characterId
     * @param baseCallback baseCallback
     */
    public void downloadComponent(CheckResultBeans.Component component, Context context, String characterId,
        BaseCallback<Object> baseCallback) {
        // A null callback ends the call silently; other missing input reports FAILED. Otherwise
        // the component URL is downloaded by HotaUpdateManager under characterId, and the result
        // is remapped by notifyDownloadResult.
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "baseCallback is null");
            return;
        }
        if (component == null || context == null || TextUtils.isEmpty(characterId)) {
            LogUtil4.warnWithFile(true, TAG, "not get parameter");
            baseCallback.onResult(FAILED, "not get parameter", null);
            return;
        }
        String firmwareUrl = component.getUrl();
        HotaUpdateManager.getInstance().startDownload(firmwareUrl, characterId, context,
            (errorCode, desc, resultObj) -> notifyDownloadResult(baseCallback, errorCode, desc, resultObj));
    }

    private int[] getFirmwareSizes() {
        String[] firmFileNames = new String[]{
            "ModuleFile",
            "McuFile"
        };
        // Index 0 is the module image size and index 1 the MCU image size; a missing storage path
        // or missing file leaves 0, which buildUpdateMessage writes as four zero bytes.
        int[] firmwareSizes = new int[]{0, 0};
        for (int i = 0; i < firmwareSizes.length; i++) {
            String firmwareName = firmFileNames[i] + "image2_all_ota1.bin";
            String filePath = DataBaseApi.getInternalStorage(firmwareName);
            long length = 0L;
            if (!TextUtils.isEmpty(filePath)) {
                length = new File(filePath).length();
            }
            // The long file length is narrowed to int before it goes into the 4-byte size field.
            firmwareSizes[i] += (int) length;
        }
        return firmwareSizes;
    }

    /**
     * Removes the colons from a serial number.
     *
     * @param originalSn the originalSn you want to replace
     * @return String value replaced sn
     */
    private String formatSn(String originalSn) {
        // Example: "AA:BB:CC" becomes "AABBCC"; both values are logged only as hashes.
        if (TextUtils.isEmpty(originalSn)) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceSn originalSn isEmpty");
            return "";
        }
        LogUtil4.infoWithFile(true, TAG, "getReplaceSn originalSn = ", CommonLibUtil.toHashString(originalSn));
        String resultSn = originalSn.replace(":", "");
        LogUtil4.infoWithFile(true, TAG, "getReplaceSn resultSn = ", CommonLibUtil.toHashString(resultSn));
        return resultSn;
    }

    /**
     * 解析二进制数据
     *
     * @param value 特征回调数据
     * @return 二进制数据
     */
    private String parseValue(String value) {
        // Returns "" for empty input, unparsable JSON or an empty value field, so every caller's
        // length check below 4 rejects such notifications.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        ValueEntity valueEntity = JsonUtil.parseObjectOfClass(value, ValueEntity.class);
        if (valueEntity == null || TextUtils.isEmpty(valueEntity.getValue())) {
            return "";
        }
        return valueEntity.getValue();
    }

    /**
     * deviceType, deviceId, subDeviceName and deviceName must all be non-empty, but the firmware
     * version may be empty; on failure "" is returned and checkSingleByHota still sends it.
     */
    private String buildCheckParams(BleDeviceEntity entity) {
        String deviceType = entity.getDeviceType();
        String deviceId = entity.getDeviceId();
        String productId = entity.getSubDeviceName();
        String firmWareVersion = entity.getFirmWare();
        String deviceName = entity.getDeviceName();
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)
            || TextUtils.isEmpty(deviceName)) {
            LogUtil4.errorWithFile(true, TAG, "checkBleHota JSONException");
            return "";
        }
        HotaVersionCheckEntity hotaVersionCheckEntity = new HotaVersionCheckEntity();
        hotaVersionCheckEntity.setFirmware(firmWareVersion);
        hotaVersionCheckEntity.setDeviceName(deviceName);
        hotaVersionCheckEntity.setSubDeviceName(productId);
        hotaVersionCheckEntity.setDeviceType(deviceType);
        // The device id is sent with its colons removed by formatSn.
        hotaVersionCheckEntity.setDeviceId(formatSn(deviceId));
        JSONObject jsonObject = hotaVersionCheckEntity.toJson();
        JSONObject requestJSONObject = new JSONObject();
        try {
            // The request body is the entity's JSON nested under "rules"; if the put throws, the
            // empty object's text is returned instead.
            requestJSONObject.put("rules", jsonObject);
        } catch (JSONException exception) {
            LogUtil4.errorWithFile(true, TAG, "checkBleHota JSONException");
        }
        LogUtil4.infoWithFile(true, TAG, "getRequestParameter request parameter");
        return requestJSONObject.toString();
    }

    /**
     * Builds the update request as one hex string; the product name is required and an empty one
     * gives "", which writeCharacteristic then drops without a write.
     */
    private String buildUpdateMessage(int[] firmSize, String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceName is null");
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Layout so far: command 0002, update type 00, one byte holding the name length plus one
        // for its terminator, the name as hex, terminator 00, then 01 ahead of the current
        // version; for "AB" this is 0002 00 03 4142 00 01.
        stringBuilder.append("0002")//  命令头
            .append("00")//  updateType
            .append(HexUtil.bytesToHexString(HexUtil.longToBytes(prodId.length() + 1, 1)))//  产品型号字符串长度
            .append(stringToHex(prodId))//  产品型号字符串
            .append("00")//  产品型号字符串
            .append("01");//  产品版本
        // The length byte counts the version's UTF-8 bytes plus the 00 terminator added below, so
        // "1.0" gives length 4 followed by 312e30; an empty version writes length 01 and only the
        // terminator.
        if (!TextUtils.isEmpty(mCurrentVersion)) {
            stringBuilder.append(HexUtil.bytesToHexString(HexUtil.longToBytes(mCurrentVersion.length() + 1, 1)))
                .append(HexUtil.bytesToHexString(mCurrentVersion.getBytes(StandardCharsets.UTF_8)));//  产品版本字符串
        } else {
            stringBuilder.append("01");
        }
        stringBuilder.append("00")// 产品版本字符串
            .append("02")//  tlv t
            .append("04");//  tlv l
        // Tag 02 with length 04 precedes the module image size as four bytes; a zero size is
        // written as eight zero digits.
        if (firmSize[0] == 0) {
            stringBuilder.append("00000000");
        } else {
            stringBuilder.append(HexUtil.bytesToHexString(HexUtil.longToBytes(firmSize[0], 4)));//  wifi固件大小
        }
        stringBuilder.append("03");
        // Tag 03 carries the target version, encoded like the current version above: length plus
        // one, the UTF-8 hex, then the 00 terminator.
        if (!TextUtils.isEmpty(mTargetVersion)) {
            stringBuilder.append(HexUtil.bytesToHexString(HexUtil.longToBytes(mTargetVersion.length() + 1, 1)))
                    .append(HexUtil.bytesToHexString(mTargetVersion.getBytes(StandardCharsets.UTF_8)));//  产品版本字符串
        } else {
            stringBuilder.append("01");
        }
        stringBuilder.append("00")// 目标产品版本字符串
                .append("04")//  tlv t
                .append("04");//  tlv l
        // Tag 04 with length 04 closes the request with the MCU image size as four bytes.
        if (firmSize[1] == 0) {
            stringBuilder.append("00000000");
        } else {
            stringBuilder.append(HexUtil.bytesToHexString(HexUtil.longToBytes(firmSize[1], 4)));//  MCU固件大小
        }
        return stringBuilder.toString();
    }

    /**
     * installUpdate
     *
     * @param bleUpdateParam bleUpdateParam
     * @param componentList componentList
     * @param baseCallback baseCallback
     */
    public void installUpdate(BleUpdateParam bleUpdateParam, List<CheckResultBeans.Component> componentList,
        BaseCallback baseCallback) {
        // A null param or callback returns without a result. Interval time and MTU are kept in
        // fields because sendFirmwareFile builds its own BleUpdateParam later.
        if (bleUpdateParam == null || baseCallback == null) {
            return;
        }
        String productType = bleUpdateParam.getProId();
        String deviceId = bleUpdateParam.getDeviceId();
        String bleMac = bleUpdateParam.getMacId();
        mIntervalTime = bleUpdateParam.getIntervalTime();
        mMtuLength = bleUpdateParam.getMtuPackageLength();
        LogUtil4.infoWithFile(true, TAG, "ble installUpdateMessage param=", bleUpdateParam);
        prepareUpdate(productType, deviceId, bleMac, componentList, baseCallback);
    }

    /**
     * check update
     *
     * @param productType productType
     * @param deviceId deviceId
     * @param bleMac bleMac
     * @param componentList componentList
     * @param baseCallback baseCallback
     */
    public void prepareUpdate(String productType, String deviceId, String bleMac,
        List<CheckResultBeans.Component> componentList, BaseCallback baseCallback) {
        // Only a null product type fails here; an empty one is allowed and sendUpdateMessage then
        // puts "2EKT" in the request.
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "baseCallback is null");
            return;
        }
        if (productType == null) {
            baseCallback.onResult(FAILED, "prodId is null", null);
            return;
        }
        // componentList must hold at least two entries: index 0 supplies the current version and
        // index 1 the target version.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)
            || CollectionUtil.isListEmpty(componentList)) {
            LogUtil4.warnWithFile(true, TAG, "not get parameter");
            baseCallback.onResult(FAILED, "not get parameter", null);
            return;
        }
        mDeviceId = deviceId;
        mBleMac = bleMac;
        // mProdId and mDeviceEntity change only when the repository knows the device; otherwise
        // the values from an earlier call remain.
        AiLifeDeviceEntity deviceInfo = DeviceRepository2.getDeviceEntity(deviceId);
        if (deviceInfo != null) {
            mProdId = deviceInfo.getProdId();
            mDeviceEntity = deviceInfo;
        }
        mCurrentVersion = componentList.get(0).getVersion();
        mTargetVersion = componentList.get(1).getVersion();
        sendUpdateMessage(baseCallback, productType);
    }

    /**
     * queryMaxCacheMessage
     *
     * @param deviceId   deviceId
     * @param bleMac     bleMac
     * @param isPark     if true, the query is sent without enabling the notification first
     * @param baseCallback baseCallback
     */
    public void queryMaxCacheMessage(String deviceId, String bleMac, boolean isPark,
        BaseCallback<Object> baseCallback) {
        // Missing device id, MAC or callback returns without calling back.
        LogUtil4.infoWithFile(true, TAG, "queryMaxCacheMessage start");
        mContext = ActivityStackManager.getInstance().getCurrentActivity();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac) || baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or bleMac is null");
            return;
        }
        mDeviceId = deviceId;
        mBleMac = bleMac;
        mContext = ActivityStackManager.getInstance().getCurrentActivity();
        // Resets the same phase field the check flow uses, so starting this during a two-device
        // check changes how that check continues.
        mPhase = 0;
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            baseCallback.onResult(FAILED, "proxy is null", null);
            return;
        }
        int CMD_INFO = 2;
        // With isPark the query is written at once; otherwise notification is enabled first, and
        // only a SUCCESS result leads to the query.
        if (isPark) {
            waitMaxCacheResponse(deviceId, bleMac, baseCallback, "0001", aiLifeProxy);
            return;
        }
        aiLifeProxy.setCharacteristicNotificationEx(bleMac, CONFIG_SERVICE_ID, CHARACTERISTIC_QUERY_ID,
            CMD_INFO, new BaseCallback() {
                @Override
                public void onResult(int errorCode, String desc, Object result) {
                    LogUtil4.infoWithFile(true, TAG, "get setCharacteristicNotificationEx errorCode:",
                        errorCode);
                    if (errorCode != SUCCESS) {
                        baseCallback.onResult(FAILED, "get setCharacteristicNotificationEx failed",
                            null);
                        return;
                    }
                    waitMaxCacheResponse(deviceId, bleMac, baseCallback, "0001", aiLifeProxy);
                }
            });
    }

    /**
     * Subscribes before writing 0001 so that a fast reply is not missed; the subscription uses the
     * id and MAC fields, which the caller has just set from the same arguments.
     */
    private void waitMaxCacheResponse(final String deviceId, final String bleMac,
        final BaseCallback<Object> baseCallback, final String value, final AiLifeProxy aiLifeProxy) {
        final String tagName = "sendMaxCacheMessage";
        // The timeout rewrites 0001 once; it is cancelled when the write reports back or a
        // notification arrives, whichever comes first.
        final Runnable timeoutTask = () -> onSendMaxControlTimeout(value);
        aiLifeProxy.subscribeBleEventEx(tagName, mDeviceId, mBleMac, new EmptyBleCallback() {
            @Override
            public void onCharacteristicChanged(String value) {
                mHandler.removeCallbacks(timeoutTask);
                onMaxCacheValue(value, aiLifeProxy, deviceId, bleMac, baseCallback);
            }
        });
        mHandler.postDelayed(timeoutTask, TIME_OUT_DURATION);
        writeCharacteristic(mDeviceId, mBleMac, value, CHARACTERISTIC_QUERY_ID, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String desc, Object result) {
                mHandler.removeCallbacks(timeoutTask);
            }
        });
    }

    /**
     * Reply format is a 4-digit status code followed by data. Values shorter than 4 are ignored
     * and the subscription stays open.
     */
    private void onMaxCacheValue(String valueStr, AiLifeProxy aiLifeProxy, String deviceId, String bleMac,
        BaseCallback<Object> baseCallback) {
        LogUtil4.infoWithFile(true, TAG, "REPORT queryMaxCacheMessage value");

        String value = parseValue(valueStr);
        if (value.length() < 4) {
            LogUtil4.warnWithFile(true, TAG, "value length less four");
            return;
        }
        String statueCode = value.substring(0, 4);
        String errorData = value.substring(4);
        LogUtil4.infoWithFile(true, TAG, "REPORT queryMaxCacheMessage statueCode", statueCode);
        // Status 8001 carries the segment count in hex, so "80010040" gives 64; data that is not
        // hex leaves 0 and the chain still goes on to the device query.
        if (TextUtils.equals(statueCode, "8001")) {
            mMaxSegCacheNum = 0;
            try {
                mMaxSegCacheNum = Integer.parseInt(errorData, 16);
            } catch (NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "get NumberFormatException");
            }
            LogUtil4.infoWithFile(true, TAG, "REPORT queryMaxCacheMessage maxValue: ", mMaxSegCacheNum);
            // The subscription is dropped before chaining to sendQueryDeviceMessage, which
            // subscribes under its own tag.
            aiLifeProxy.unSubscribeBleEventEx("sendMaxCacheMessage", deviceId, bleMac);
            sendQueryDeviceMessage(mDeviceId, mBleMac, baseCallback);
        } else {
            LogUtil4.infoWithFile(true, TAG, "REPORT queryMaxCacheMessage errorData:", errorData);
            aiLifeProxy.unSubscribeBleEventEx("sendMaxCacheMessage", deviceId, bleMac);
            // Any other status fails the callback with the remaining digits as the description.
            baseCallback.onResult(FAILED, errorData, null);
        }
    }

    /**
     * 启动服务检查全部设备版本
     *
     * @param activity activity
     * @param deviceUpgradeItems deviceUpgradeItems
     */
    public void startCheckVersionAll(Activity activity, List<DeviceUpgradeItem> deviceUpgradeItems) {
        // Null input returns silently and startService failures are only logged, as in
        // startDownloadService.
        if (activity == null || deviceUpgradeItems == null) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckVersionAll activity || deviceData is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startServiceToCheckVersionAll: enter");
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        intent.setAction("action_check_new_version_device_all");
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList for the Bundle, and the extra marks the check as
        // started by hand.
        bundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST",
            new ArrayList<>(deviceUpgradeItems));
        intent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", bundle);
        intent.putExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", true);
        try {
            activity.startService(intent);
        } catch (IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "start UpgradeDeviceService : state exception");
        } catch (SecurityException securityException) {
            LogUtil4.errorWithFile(true, TAG, "start UpgradeDeviceService : security exception");
        }
    }

    /**
     * start check
     *
     * @param deviceId deviceId
     * @param bleMac bleMac
     * @param deviceList deviceList
     * @param callback callback
     * @param context context
     */
    public void startCheckAll(String deviceId, String bleMac, List<BleDeviceEntity> deviceList,
        BaseCallback<Object> callback, Context context) {
        // Null context or callback returns silently; missing id, MAC or device list reports
        // FAILED.
        LogUtil4.infoWithFile(true, TAG, "queryMaxCacheMessage start");
        mContext = ActivityStackManager.getInstance().getCurrentActivity();
        if (context == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "context or callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac) || deviceList == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or bleMac is null");
            callback.onResult(FAILED, "deviceId or bleMac is null", null);
            return;
        }
        mDeviceId = deviceId;
        mBleMac = bleMac;
        // Overwrites the current-activity context taken just above with the caller's context.
        mContext = context;
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntity(deviceId);
        if (deviceEntity != null) {
            mProdId = deviceEntity.getProdId();
            LogUtil4.infoWithFile(true, TAG, "mProductId: ", mProdId);
            mDeviceEntity = deviceEntity;
        }
        // Only indexes 0 and 1 of this list are ever checked; entities after the second are
        // ignored.
        mBleDeviceEntityList = deviceList;
        mPhase = 0;
        // Clearing the components and resetting the phase makes checkTrustList count only this
        // run's results.
        mComponentList.clear();
        // The lock covers only starting the first check; the second check later runs on the
        // handler thread outside it.
        synchronized (LOCK) {
            handleCheckMessage(null, callback);
        }
    }

    /**
     * handleCheckMessage
     *
     * @param message message
     * @param callback callback.
     */
    public void handleCheckMessage(@Nullable Message message, BaseCallback<Object> callback) {
        // Two entries are accepted: no message at phase 0 picks the first list entity, and a
        // message at phase 0 switches to phase 1 and reads the second entity from the bundle.
        // Every other combination, such as a message at phase 1 or an empty list, ends in FAILED
        // "bleDeviceEntity is null".
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "baseCallback is null");
            return;
        }
        // Stored so that HotaHandler can hand the second device's message back with the same
        // callback.
        mCallback = callback;
        BleDeviceEntity bleDeviceEntity = null;
        if (message == null && mPhase == 0 && !CollectionUtil.isListEmpty(mBleDeviceEntityList)) {
            bleDeviceEntity = mBleDeviceEntityList.get(mPhase);
        }
        if (message != null && mPhase == 0) {
            mPhase = 1;
            Bundle dataBundle = message.getData();
            if (dataBundle == null) {
                LogUtil4.warnWithFile(true, TAG,
                    "MSG_SEARCH_SURVEY_FROM_NETWORK dataBundle is null");
                callback.onResult(FAILED,
                    "MSG_SEARCH_SURVEY_FROM_NETWORK dataBundle is null", null);
                return;
            }
            try {
                // The entity arrives as JSON under "deviceEntity", written by
                // sendDeviceEntityMessage; a parse error is logged and leads to the FAILED result
                // below.
                bleDeviceEntity = JSON.parseObject(new BundleReader(dataBundle).getString("deviceEntity"),
                    BleDeviceEntity.class);
            } catch (JSONException | NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "get times failed");
            }
        }
        if (bleDeviceEntity == null) {
            callback.onResult(FAILED, "bleDeviceEntity is null", null);
            LogUtil4.infoWithFile(true, TAG, "bleDeviceEntity is null");
            return;
        }
        checkSingleDevice(bleDeviceEntity, callback);
    }

    /**
     * checkUpdateByHota
     *
     * @param bleDeviceEntity bleDeviceEntity
     * @param resultCallback resultCallback
     */
    public void checkSingleByHota(final BleDeviceEntity bleDeviceEntity, final ResultCallback14 resultCallback) {
        // resultCallback must be non-null, since it is called without a check. The result desc is
        // "true" or "false" and the result object is the first cloud component.
        LogUtil4.infoWithFile(true, TAG, "checkUpdateByHota start");
        mUpdateFlag = "false";
        if (bleDeviceEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "bleDeviceEntity is null");
            resultCallback.onResult(FAILED, "bleDeviceEntity is null", null);
            return;
        }
        String deviceInTable = bleDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceInTable)) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota device InfoTable is null");
            resultCallback.onResult(FAILED, "bleDeviceEntity is null", null);
            return;
        }
        String requestParams = buildCheckParams(bleDeviceEntity);
        CloudApi2.getInstance().checkAppUpgrade(requestParams, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                onCheckRequestSuccess(statusCode, result, bleDeviceEntity, resultCallback);
            }

            @Override
            public void onRequestFailure(int childStatusCode, Object obj) {
                LogUtil4.infoWithFile(true, TAG, "checkBleHota onRequestFailure statusCode = ",
                    childStatusCode);
                // Clears the cached result so a failed request leaves no component from an earlier
                // check.
                mCheckResult = null;
                mUpdateFlag = "false";
                resultCallback.onResult(FAILED, "checkBleHota onRequestFailure", null);
            }
        });
    }

    private void onCheckRequestSuccess(int statusCode, Object result,
        BleDeviceEntity bleDeviceEntity, ResultCallback14 resultCallback) {
        LogUtil4.infoWithFile(true, TAG, "checkBleHota onRequestSuccess statusCode = ", statusCode);
        // Success requires a non-empty String body and HTTP status 200; anything else reports
        // FAILED.
        if (!(result instanceof String) || TextUtils.isEmpty(result.toString())
            || statusCode != STATUS_OK) {
            LogUtil4.infoWithFile(true, TAG, "response failure");
            resultCallback.onResult(FAILED, "response is null", null);
            return;
        }
        mCheckResult = JsonUtil.parseObjectOfClass((String) result, CheckResultBeans.class);
        if (mCheckResult == null || mCheckResult.getComponents() == null
            || mCheckResult.getComponents().isEmpty()) {
            resultCallback.onResult(FAILED, "checkBleHota onRequestFailure", null);
            return;
        }
        // Only the first cloud component is used, even when the reply lists several.
        mComponent = mCheckResult.getComponents().get(0);
        mUpdateFlag = compareComponent(mComponent, bleDeviceEntity);
        resultCallback.onResult(SUCCESS, mUpdateFlag, mComponent);
        LogUtil4.infoWithFile(true, TAG, "mCheckResult:", mUpdateFlag);
    }

    /**
     * Returns "true" whenever compareVersion finds any difference, including a lower cloud version
     * or a part that is not numeric (compareVersion returns -1); a missing version on either side
     * gives "false".
     */
    private String compareComponent(CheckResultBeans.Component component, BleDeviceEntity bleDeviceEntity) {
        if (component == null) {
            LogUtil4.warnWithFile(true, TAG, "checkResult is null");
            return "false";
        }
        String cloudVersion = component.getVersion();
        LogUtil4.infoWithFile(true, TAG, "cloudVersion: ", cloudVersion);
        String firmVersion = bleDeviceEntity.getFirmWare();
        LogUtil4.infoWithFile(true, TAG, "firmVersion: ", firmVersion);
        if (TextUtils.isEmpty(cloudVersion) || TextUtils.isEmpty(firmVersion)) {
            LogUtil4.warnWithFile(true, TAG, "getVersion or getFirmWare");
            return "false";
        }
        int compareResult = compareVersion(cloudVersion, firmVersion);
        if (compareResult != 0) {
            return "true";
        } else {
            LogUtil4.infoWithFile(true, TAG, "checkUpdateDetail: ", false);
            return "false";
        }
    }

    /**
     * Adapts the single-device result to onSingleCheckResult, which collects it and decides
     * whether to check the second entity.
     */
    private void checkSingleDevice(BleDeviceEntity bleDeviceEntity, BaseCallback<Object> callback) {
        checkSingleByHota(bleDeviceEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String desc, @Nullable Object result) {
                onSingleCheckResult(errorCode, desc, result, callback);
            }
        });
    }

    /**
     * An empty version returns "" without calling the checker; checkTrustList treats only the
     * exact string "false" as untrusted, so "" passes.
     */
    private String getTrustVersion(String version) {
        String language = "";
        if (!TextUtils.isEmpty(version)) {
            language = WhiteListChecker.getsInstance().checkFirmware(version, mProdId);
        }
        return language;
    }

    /**
     * Reports once both components are present; while the second device is still being checked the
     * caller hears nothing yet, and with one device or no device entity FAILED is reported.
     */
    private void checkTrustList(BaseCallback<Object> callback) {
        if (mComponentList.size() <= 1 && mBleDeviceEntityList != null && mBleDeviceEntityList.size() > 1) {
            return;
        }
        if (mComponentList.size() <= 1 || mDeviceEntity == null) {
            callback.onResult(FAILED, "component or device entity is missing", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "check trust list start");
        String str = mComponentList.get(0).getVersion();
        String wifiVersion = mComponentList.get(1).getVersion();
        String mcuTrustVersion = getTrustVersion(str);
        // Both versions must be accepted: the index-1 version is checked first, and the index-0
        // result counts only if that one passes.
        boolean isWifiLegal = !TextUtils.equals(getTrustVersion(wifiVersion), "false");
        boolean isLegal = false;
        if (isWifiLegal) {
            isLegal = !TextUtils.equals(mcuTrustVersion, "false");
        }
        // For any product not classed as a smart speaker, a stored flag of "false" accepts the
        // list whatever the versions are; for example, index 1 accepted, index 0 "false" and flag
        // "false" still reports success.
        String flag = DataBaseApi.getInternalStorage("device_white_list_flag");
        if (!DeviceUtils.isHwSmartSpeaker(mProdId)) {
            isLegal = isLegal || TextUtils.equals(flag, "false");
        }
        // The component list is reported only when the trust check passes
        if (isLegal) {
            callback.onResult(0, "get component by cloud", mComponentList);
        } else {
            callback.onResult(-1, "version is illegal", null);
        }
    }

    /**
     * Returns 1, 0 or -1 by comparing numeric parts split on '.' or '_'. Examples: "1.2.10"
     * against "1.2.9" gives 1; "1.2.0" against "1.2" gives 0 because trailing zero parts are
     * ignored; any part that is not numeric gives -1.
     */
    private int compareVersion(String newVersion, String oldVersion) {
        if (newVersion.equals(oldVersion)) {
            return 0;
        }
        String[] version1Array = newVersion.split("[._]");
        String[] version2Array = oldVersion.split("[._]");
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;
        int index;
        try {
            // Compare in minLen cycles
            for (index = 0; index < minLen; ++index) {
                // Converts each portion of the string to a long type and computes
                diff = Long.parseLong(version1Array[index]) - Long.parseLong(version2Array[index]);
                if (diff != 0) {
                    break;
                }
            }
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
            // A remaining non-zero part makes its version the greater one
            for (int rest = index; rest < version1Array.length; rest++) {
                if (Long.parseLong(version1Array[rest]) > 0) {
                    return 1;
                }
            }
            for (; index < version2Array.length; index++) {
                if (Long.parseLong(version2Array[index]) > 0) {
                    return -1;
                }
            }
            return 0;
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseLong get NumberFormatException");
            return -1;
        }
    }

    /**
     * Turns a single check into a component: a needed update marks versionCode "true" and records
     * its version; no update or a failed check adds a placeholder with versionCode "false" and no
     * version.
     */
    private void onSingleCheckResult(int errorCode, String desc, @Nullable Object result,
        BaseCallback<Object> callback) {
        if (errorCode == SUCCESS) {
            // If the result is not a component, the component from an earlier check is reused.
            if (result instanceof CheckResultBeans.Component) {
                mComponent = (CheckResultBeans.Component) result;
            }
            if (TextUtils.equals(desc, "true") && mComponent != null) {
                LogUtil4.infoWithFile(true, TAG, "this device need update");
                mComponent.setVersionCode("true");
                // Phase 0 fills the current version and phase 1 the target version, the same
                // fields buildUpdateMessage writes later.
                if (mPhase == 0) {
                    mCurrentVersion = mComponent.getVersion();
                } else {
                    mTargetVersion = mComponent.getVersion();
                }
                String originalAddress = "";
                if (!TextUtils.isEmpty(mComponent.getUrl())) {
                    originalAddress = mComponent.getUrl();
                }
                String targetAddress = originalAddress;
                if (!TextUtils.isEmpty(targetAddress)) {
                    targetAddress = targetAddress.replace("http://", "https://");
                }
                mComponent.setUrl(targetAddress);
            } else {
                mComponent = new CheckResultBeans.Component();
                mComponent.setVersionCode("false");
            }
        } else {
            mComponent = new CheckResultBeans.Component();
            mComponent.setVersionCode("false");
        }
        // After the first check, a second entity, if one exists, is queued on the handler thread;
        // the component is added right after, and checkTrustList then waits silently until the
        // second one arrives.
        if (mPhase == 0 && mBleDeviceEntityList != null && mBleDeviceEntityList.size() > 1) {
            sendDeviceEntityMessage();
        }
        mComponentList.add(mComponent);
        checkTrustList(callback);
    }

    /**
     * Serialises the entity at index 1 to JSON under "deviceEntity"; the message targets mHandler,
     * so handleCheckMessage runs on the handler thread.
     */
    private void sendDeviceEntityMessage() {
        Message message = mHandler.obtainMessage(MSG_SEARCH_DEVICE_FROM_CLOUD_RESULT);
        Bundle bundle = new Bundle();
        bundle.putString("deviceEntity", JSON.toJSONString(mBleDeviceEntityList.get(1)));
        message.setData(bundle);
        message.sendToTarget();
    }

    /**
     * writeCharacteristic
     *
     * @param deviceId   deviceId
     * @param bleMac   bleMac
     * @param data data
     * @param characterId characterId
     * @param baseCallback baseCallback
     */
    public void writeCharacteristic(String deviceId, String bleMac, String data, String characterId,
        BaseCallback baseCallback) {
        // Invalid input or a missing proxy returns without calling baseCallback, so a timeout task
        // armed by the caller is not cancelled and still fires.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac) || TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId, bleMac or data is null");
            return;
        }
        if (TextUtils.isEmpty(characterId) || baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "characterId or baseCallback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "BleModifyPropertyHandler begin", LogMaskUtil.maskText(deviceId));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        aiLifeProxy.writeCharacteristic(bleMac, deviceId, CONFIG_SERVICE_ID, characterId, data,
            baseCallback);
    }

    /**
     * sendQueryDeviceMessage
     *
     * @param deviceId deviceId
     * @param bleMac bleMac
     * @param callback callback
     */
    public void sendQueryDeviceMessage(String deviceId, String bleMac, BaseCallback<Object> callback) {
        // Failures here report FAILED with an empty description.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            LogUtil4.warnWithFile(true, TAG, "sendQueryDeviceMessage's parameter is null");
            callback.onResult(FAILED, "", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "sendQueryDeviceMessage start");
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            callback.onResult(FAILED, "", null);
            return;
        }
        waitQueryDeviceResponse(deviceId, bleMac, callback, aiLifeProxy);
    }

    /**
     * Writes 0004 and waits for a reply with status 8004, whose remaining digits are the device
     * information.
     */
    private void waitQueryDeviceResponse(final String deviceId, final String bleMac,
        final BaseCallback<Object> callback, final AiLifeProxy aiLifeProxy) {
        final String tagName = "sendQueryDeviceMessage";
        // Rewrites 0004 once after 2000 ms, unless the write reports back or a notification
        // arrives first.
        final Runnable timeoutTask = () -> onQueryTimeout(deviceId, bleMac);
        aiLifeProxy.subscribeBleEventEx(tagName, deviceId, bleMac, new EmptyBleCallback() {
            @Override
            public void onCharacteristicChanged(String valueStr) {
                LogUtil4.infoWithFile(true, TAG, "REPORT sendQueryDeviceMessage value");
                mHandler.removeCallbacks(timeoutTask);
                String value = parseValue(valueStr);
                if (value.length() < 4) {
                    LogUtil4.warnWithFile(true, TAG, "value length less four");
                    return;
                }
                String statueCode = value.substring(0, 4);
                String errorData = value.substring(4);
                // Only 8004 ends the wait: non-empty data becomes the SUCCESS description, empty
                // data fails, and both drop the subscription. Other codes and short values are
                // ignored and the subscription stays open.
                switch (statueCode) {
                    case "8004":
                        LogUtil4.infoWithFile(true, TAG, "mBleDeviceEntityList");
                        if (!TextUtils.isEmpty(errorData)) {
                            callback.onResult(SUCCESS, errorData, null);
                        } else {
                            callback.onResult(FAILED, errorData, null);
                        }
                        aiLifeProxy.unSubscribeBleEventEx(tagName, deviceId, bleMac);
                        break;
                    default:
                        break;
                }
            }
        });
        mHandler.postDelayed(timeoutTask, TIME_OUT_DURATION);
        writeCharacteristic(deviceId, bleMac, "0004", CHARACTERISTIC_QUERY_ID, new BaseCallback() {
            @Override
            public void onResult(int errorCode, String desc, Object result) {
                mHandler.removeCallbacks(timeoutTask);
                LogUtil4.infoWithFile(true, TAG, "sendQueryDeviceMessage result code:", errorCode);
            }
        });
    }

    /**
     * Sends the query once more and only logs the write result; no new timeout is armed and the
     * caller's callback is not called from here.
     */
    private void onQueryTimeout(String deviceId, String bleMac) {
        LogUtil4.infoWithFile(true, TAG, "time out");
        writeCharacteristic(deviceId, bleMac, "0004", CHARACTERISTIC_QUERY_ID, new BaseCallback() {
            @Override
            public void onResult(int errorCode, String desc, Object result) {
                LogUtil4.infoWithFile(true, TAG, "sendQueryDeviceMessage result code:", errorCode);
            }
        });
    }

    /**
     * Sends the update request and starts the file transfer once the device accepts it; failures
     * before the write are reported at once, later ones through the reply or the 30 s timeout.
     */
    private void sendUpdateMessage(BaseCallback<Object> baseCallback, String prodId) {
        LogUtil4.infoWithFile(true, TAG, "sendUpdateMessage start");
        int[] firmSize = getFirmwareSizes();
        if (firmSize == null || firmSize.length == 0) {
            baseCallback.onResult(FAILED, "firmSize is null", null);
            return;
        }
        // "2EKT" is used only inside the request; setMaxSegNum and sendFirmwareFile still receive
        // the original prodId.
        String deviceName = TextUtils.isEmpty(prodId) ? "2EKT" : prodId;
        String sendStr = buildUpdateMessage(firmSize, deviceName);
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            baseCallback.onResult(FAILED, "proxy is null", null);
            return;
        }
        // Setting mCallback before the timeout is armed lets HotaHandler report a missing reply to
        // this caller.
        mCallback = baseCallback;
        setMaxSegNum(prodId);
        final String tagName = "sendUpdateMessage";
        aiLifeProxy.subscribeBleEventEx(tagName, mDeviceId, mBleMac, new EmptyBleCallback() {
            @Override
            public void onCharacteristicChanged(String stringValue) {
                LogUtil4.infoWithFile(true, TAG, "REPORT sendQueryDeviceMessage value");
                // Any notification on this subscription cancels the 30 s timeout, including ones
                // that do not finish the exchange.
                mHandler.removeMessages(MSG_WHAT_UPDATE_SINGLE_TIMEOUT);
                String value = parseValue(stringValue);
                // Unlike the other reply handlers, a short value here fails the callback but keeps
                // the subscription open.
                if (value.length() < 4) {
                    LogUtil4.warnWithFile(true, TAG, "value length less four");
                    baseCallback.onResult(FAILED, "value.length() is short", null);
                    return;
                }
                String statueCode = value.substring(0, 4);
                // Status 8002 is followed by one byte: 00 means the device accepts the update and
                // the file send begins; any other byte fails. The subscription is dropped in both
                // cases, but an 8002 shorter than 6 digits is ignored.
                if (TextUtils.equals(statueCode, "8002")) {
                    if (value.length() < 6) {
                        LogUtil4.warnWithFile(true, TAG, "sendUpdateMessage: other value ：", value);
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, "support update：", value.substring(4, 6));
                    if (TextUtils.equals(value.substring(4, 6), "00")) {
                        sendFirmwareFile(prodId, baseCallback);
                    } else {
                        baseCallback.onResult(FAILED, "not support update：", null);
                        LogUtil4.infoWithFile(true, TAG, "not support update：", value.substring(4,
                            6));
                    }
                    aiLifeProxy.unSubscribeBleEventEx(tagName, mDeviceId, mBleMac);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "sendUpdateMessage: other value ：", value);
                }
            }
        });
        // The write result is ignored, so a failed write is reported only by the 30 s timeout.
        writeCharacteristic(mDeviceId, mBleMac, sendStr, CHARACTERISTIC_QUERY_ID,
            new BaseCallback<Object>() {
                @Override
                public void onResult(int errorCode, String desc, Object result) {
                }
            });
    }

    /**
     * Requires device id and MAC from prepareUpdate and a non-zero segment count, which
     * setMaxSegNum has already set on this path.
     */
    private void sendFirmwareFile(String prodId, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "baseCallback is null");
            return;
        }
        if (TextUtils.isEmpty(mDeviceId) || TextUtils.isEmpty(
            mBleMac) || mMaxSegCacheNum == 0) {
            baseCallback.onResult(FAILED, "parameter is empty", null);
            return;
        }
        // Builds a fresh parameter object from fields; interval and MTU stay -1 unless
        // installUpdate supplied them.
        BleUpdateParam bleUpdateParam = new BleUpdateParam();
        bleUpdateParam.setProId(prodId);
        bleUpdateParam.setDeviceId(mDeviceId);
        bleUpdateParam.setMacId(mBleMac);
        bleUpdateParam.setIntervalTime(mIntervalTime);
        bleUpdateParam.setMtuPackageLength(mMtuLength);
        BlePackageSender.getInstance().startBleUpdate(bleUpdateParam,
            mMaxSegCacheNum, (errorCode, desc, resultObj) ->
                onSendFileResult(baseCallback, errorCode, desc, resultObj));
    }

    /**
     * Fixes the segment count by product type, replacing any value read from an 8001 reply, then
     * arms a single 30 s timeout.
     */
    private void setMaxSegNum(String type) {
        mMaxSegCacheNum = 162;
        // BLE speakers use a larger segment cache
        if (ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST.contains(type)) {
            mMaxSegCacheNum = 497;
        }
        LogUtil4.infoWithFile(true, TAG, "sendUpdateMessage: mMaxSegCacheNum = ", mMaxSegCacheNum);
        // Removing a pending timeout first means only one timeout message is queued per request.
        if (mHandler.hasMessages(MSG_WHAT_UPDATE_SINGLE_TIMEOUT)) {
            mHandler.removeMessages(MSG_WHAT_UPDATE_SINGLE_TIMEOUT);
        }
        LogUtil4.infoWithFile(true, TAG, "sendUpdateMessage timeout");
        sendTimeoutMessage();
    }

    private void sendTimeoutMessage() {
        Message message = mHandler.obtainMessage(MSG_WHAT_UPDATE_SINGLE_TIMEOUT);
        mHandler.sendMessageDelayed(message, MSG_WHAT_UPDATE_REQUEST_TIMEOUT_DELAY);
    }

    /**
     * Maps the sender's result: 0 reports SUCCESS and then deletes the temporary files, 2 is
     * passed through, and any other code reports FAILED with the sender's result object.
     */
    private void onSendFileResult(BaseCallback baseCallback, int errorCode, String desc,
        Object resultObj) {
        if (errorCode == SUCCESS) {
            LogUtil4.warnWithFile(true, TAG, "sendFile finish");
            baseCallback.onResult(SUCCESS, desc, null);
            deleteTempFiles();
        } else if (errorCode == 2) {
            baseCallback.onResult(2, desc, null);
        } else {
            baseCallback.onResult(FAILED, desc, resultObj);
            LogUtil4.warnWithFile(true, TAG, "sendFile failed");
        }
    }

    /**
     * Rewrites the same command once and ignores the write result; no further timeout follows.
     */
    private void onSendMaxControlTimeout(String value) {
        LogUtil4.infoWithFile(true, TAG, "sendMaxControl time out");
        writeCharacteristic(mDeviceId, mBleMac, value, CHARACTERISTIC_QUERY_ID, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String desc, Object result) {
            }
        });
    }

    /**
     * Runs on the looper of the thread started in the constructor and receives the manager as
     * given to WeakHandler2; it reads mCallback from the enclosing instance.
     */
    private class HotaHandler extends WeakHandler2<BleHotaManager> {
        HotaHandler(BleHotaManager bleUpgradeManager, Looper looper) {
            super(bleUpgradeManager, looper);
        }

        @Override
        public void handleMessage(BleHotaManager bleHotaManager, Message msg) {
            // A message arriving before any callback is stored is dropped, so neither a
            // second-device check nor a timeout is reported then.
            if (bleHotaManager == null || msg == null || mCallback == null) {
                LogUtil4.warnWithFile(true, TAG, " handleMessage object or message is null!");
                return;
            }
            switch (msg.what) {
                case MSG_SEARCH_DEVICE_FROM_CLOUD_RESULT:
                    // Delivers the second device entity queued by sendDeviceEntityMessage.
                    bleHotaManager.handleCheckMessage(msg, mCallback);
                    break;
                case MSG_WHAT_UPDATE_SINGLE_TIMEOUT:
                    LogUtil4.infoWithFile(true, TAG, "MSG_WHAT_CHECK_SINGLE_TIMEOUT ");
                    // Reports the 30 s update timeout to the stored callback; a later check that
                    // replaced mCallback would receive it instead.
                    mCallback.onResult(FAILED, "MSG_WHAT_CHECK_SINGLE_TIMEOUT", null);
                    break;
                default:
                    LogUtil4.infoWithFile(true, TAG, "not valid message");
                    break;
            }
        }
    }
}
