/*
 * Runs firmware upgrade steps for HiLink devices: a version check, the firmware download command,
 * and a check after download. checkNewVersion2 reads device properties through CommControl, and
 * CheckVersionCallback sends the outcome to a VersionCheckHandler. startCheckVersion and the
 * download methods build a ModifyDevicePropertyEntity and send it through DeviceControlManager.
 * Their UpgradeResultCallback sends failures as local broadcasts. For gateway items, the targets
 * are packed as a BleSubDeviceInfo list under "subDev", and "plc" gateways also add "passthrough".
 * downloadedCheckNewVersion2 fetches the device again and compares its firmware version, reporting
 * to a DownloadMessageHandler through DownloadedCheckCallback.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.VersionCheckHandler;
import cafebabe.DownloadMessageHandler;
import cafebabe.ResultCallback14;
import cafebabe.BroadcastUtils;
import cafebabe.LogUtil;
import cafebabe.CommControl;
import cafebabe.DeviceAttrUtils;
import cafebabe.AppContextHolder;
import cafebabe.DeviceLog;
import cafebabe.StringUtil;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.BleSubDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * getCheckNewVersionUrl returns an empty string; version checks in this class go through
 * CommControl property reads instead.
 */
public class HilinkUpgrade extends DeviceUpgradeBase {
    public static final String TAG = HilinkUpgrade.class.getSimpleName();

    public HilinkUpgrade(Context context) {
        super(context);
    }

    /**
     * Sends the "no new version / failed" message: what 1, arg1 2, arg2 -1, with the info as obj.
     * On every path that calls it, the info carries only deviceId, since verName and hasNewVersion
     * are set only on success. A null handler means nothing is sent.
     */
    public final void sendCheckResult(DevNewVersionInfo checkResultInfo, VersionCheckHandler<?> versionCheckHandler) {
        if (versionCheckHandler != null) {
            Message checkMsg = versionCheckHandler.obtainMessage(1);
            checkMsg.arg1 = 2;
            checkMsg.arg2 = -1;
            checkMsg.obj = checkResultInfo;
            checkMsg.sendToTarget();
        }
    }

    @Override
    public String getCheckNewVersionUrl() {
        return "";
    }

    /**
     * Checks the inputs, then starts an asynchronous property read. The result arrives in
     * CheckVersionCallback, which owns the same DevNewVersionInfo and handler.
     */
    public void checkNewVersion2(DeviceUpgradeItem item, VersionCheckHandler<?> versionCheckHandler) {
        if (item == null) {
            LogUtil.error(true, TAG, "checkNewVersion error item is null ");
            return;
        }
        String deviceId = item.getDeviceId();
        String gatewayId = item.getGatewayId();
        String serviceId = item.getServiceId();
        String homeId = DataBaseApi.getCurrentHomeId();
        boolean isOnLine = item.isOnline();
        LogUtil.info(true, TAG, "deviceType=", item.getDeviceType(), " serviceId = ", StringUtil.maskValue(serviceId),
                "isOnline=", isOnLine);
        LogUtil.warn(true, TAG, "deviceId=", StringUtil.maskText(deviceId), " homeId=", StringUtil.maskText(homeId),
                "gatewayId = ", StringUtil.maskText(gatewayId));
        DevNewVersionInfo checkResultInfo = new DevNewVersionInfo();
        checkResultInfo.deviceId = item.getDeviceId();
        // An offline device or a missing id still gets an answer through the failure message, so
        // the handler is never left waiting. A null gatewayId or homeId does not stop the request
        // and is put into the map as is.
        if (deviceId == null || serviceId == null || !isOnLine) {
            LogUtil.error(true, TAG, "checkNewVersion() -- offline || null = deviceId || null = serviceId ");
            sendCheckResult(checkResultInfo, versionCheckHandler);
            return;
        }
        // The map comes from DeviceAttrUtils.getNewDeviceAttrMap, and the four ids are added on
        // top of whatever it already holds.
        Map<String, String> map = DeviceAttrUtils.getNewDeviceAttrMap();
        map.put("gatewayId", gatewayId);
        map.put("homeId", homeId);
        map.put("deviceId", deviceId);
        map.put("serviceId", serviceId);
        CheckVersionCallback callback = new CheckVersionCallback(checkResultInfo, versionCheckHandler);
        CommControl.getInstance().getDeviceProperty(true, map, callback, 3);
    }

    /**
     * Inner, not static, so notifyFailure can reach the outer sendCheckResult. The fields are the
     * info and handler handed over by checkNewVersion2.
     */
    public class CheckVersionCallback implements ResultCallback14 {
        public DevNewVersionInfo info;

        public VersionCheckHandler<?> handler;

        public CheckVersionCallback(DevNewVersionInfo analyticsInfo, VersionCheckHandler<?> checkHandler) {
            this.info = analyticsInfo;
            this.handler = checkHandler;
        }

        @Override
        public void onResult(int errCode, String msg, Object data) {
            LogUtil.warn(true, TAG, "checkNewVersion callback errCode:", errCode);
            // Only errCode 0 is parsed; any other code, positive or negative, goes straight to the
            // failure message.
            if (errCode == 0) {
                handleCheckResponse(data);
            } else {
                notifyFailure(); // 失败回调
            }
        }

        private void handleCheckResponse(Object response) {
            LogUtil.warn(true, TAG, "checkNewVersion success");
            // Any response that is not a CharacteristicsEntity, including null, is reported as a
            // failure.
            if (!(response instanceof CharacteristicsEntity)) {
                notifyFailure();
                LogUtil.error(true, TAG, "checkNewVersion callback obj error");
                return;
            }
            CharacteristicsEntity versionEntity = (CharacteristicsEntity) response;
            String changeLog = versionEntity.getIntroduction();
            String verName = versionEntity.getVersion();
            LogUtil.warn(true, TAG, "checkNewVersion callback version = ", verName, ", changeLog = ", changeLog);
            // If isNullOrEmptyObject flags verName or info, the result is a failure, so a success
            // message always carries a version name.
            if (CommonUtils.isNullOrEmptyObject(TAG, verName, info)) {
                LogUtil.error(true, TAG, "checkNewVersion data error");
                notifyFailure();
                return;
            }
            // Any version the device returns counts as a new version; no comparison with the
            // installed version happens here. changeLog may be null. The success message uses what
            // 0, arg1 0, arg2 -1.
            info.verName = verName;
            info.changeLog = changeLog;
            info.hasNewVersion = true;
            if (handler != null) {
                Message checkMsg = handler.obtainMessage(0);
                checkMsg.arg1 = 0;
                checkMsg.arg2 = -1;
                checkMsg.obj = info;
                checkMsg.sendToTarget();
            }
        }

        /**
         * Routes every failure in this callback through the same message shape as the offline
         * case.
         */
        public final void notifyFailure() {
            HilinkUpgrade.this.sendCheckResult(info, handler);
        }
    }

    /**
     * 该接口属于setprop直发升级
     *
     * @param item item
     */
    public void startCheckVersion(DeviceUpgradeItem item) {
        // A null item only logs; no request is sent.
        if (item == null) {
            LogUtil.error(true, TAG, "startCheckVersion params error");
            return;
        }

        // A gateway item that carries a sub product id returns without sending anything.
        if (item.isGatewayDevice() && !TextUtils.isEmpty(item.getSubProductId())) {
            LogUtil.info(true, TAG, "startCheckVersion gateway with subproduct do nothing");
            return;
        }

        String deviceId = item.getDeviceId();
        String serviceId = item.getServiceId();
        StringUtil.maskText(item.getDeviceName());
        StringUtil.maskText(deviceId);
        // Missing ids return without any log or callback.
        if ((deviceId == null || serviceId == null)) {
            return;
        }

        // Builds the request with action 0, plus "subDev" when the item has BLE sub device infos,
        // cookie 1, and a fresh random UUID for each call.
        ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();
        Map<String, Object> map1 = new HashMap<>(1);
        map1.put("action", 0);
        if (item.getBleSubDeviceInfos() != null) {
            map1.put("subDev", item.getBleSubDeviceInfos());
        }
        entity.setGatewayId(item.getGatewayId());
        entity.setCookie(1);
        entity.setUuid(UUID.randomUUID().toString());
        entity.setDeviceId(item.getDeviceId());
        entity.setServiceId(item.getServiceId());
        entity.setMap(map1);
        List<DeviceUpgradeItem> list = new ArrayList<>();
        list.add(item);
        // The callback gets a one-item list, so its gateway error handling looks only at this
        // item.
        DeviceControlManager.getInstance()
                .sendUpgradeAction(entity, "HILINK_UPGRADE_CHECK_VERSION",
                        new UpgradeResultCallback(list));
        // For a "plc" gateway, a second check request follows the first. It uses the same entity,
        // so the same UUID, with a new map that copies action and subDev and adds passthrough 1.
        if (TextUtils.equals(item.getGatewayType(), "plc")) {
            // PLC单播需要传入"passthrough"
            Map<String, Object> map = new HashMap<>();
            map.putAll(map1);
            map.put("passthrough", 1);
            entity.setMap(map);
            DeviceControlManager.getInstance()
                    .sendUpgradeAction(entity, "HILINK_UPGRADE_CHECK_VERSION",
                            new UpgradeResultCallback(list));
        }
    }

    /**
     * Static, and shared by every send action in this class. items are the upgrade items the
     * request covered, and their gateway errors are checked one by one.
     */
    public static class UpgradeResultCallback implements ResultCallback14 {
        public List<DeviceUpgradeItem> items;

        public UpgradeResultCallback(List<DeviceUpgradeItem> upgradeItems) {
            this.items = upgradeItems;
        }

        @Override
        public void onResult(int errCode, String msg, Object data) {
            LogUtil.info(true, TAG, "handleIntent errCode = ", errCode);
            // Only positive codes send the generic failure broadcast: result 5, state 5, the code,
            // and data as uuid when it is a String, otherwise "". Zero and negative codes skip it.
            if (errCode > 0) {
                Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                intent.putExtra("result", 5);
                intent.putExtra("state", 5);
                intent.putExtra("errorCode", errCode);
                intent.putExtra("uuid", data instanceof String ? (String) data : "");
                BroadcastUtils.sendLocalBroadcast(AppContextHolder.getAppContext(), intent);
            }

            // A null or empty list ends here, after any broadcast above.
            if (CommonUtils.isListEmpty(items)) {
                return;
            }
            for (DeviceUpgradeItem item : items) {
                if (item == null) {
                    continue;
                }
                // Only items that have a sub product id, sit on a "bleOrMesh" gateway and still
                // show progress -1 get gateway error handling. All other items are skipped.
                if (!TextUtils.isEmpty(item.getSubProductId())
                        && TextUtils.equals(item.getGatewayType(), "bleOrMesh")) {
                    if (item.getUpgradeProgress() == -1) {
                        handleGatewayError(errCode, item);
                    }
                }
            }
        }

        /**
         * 406 and 408 show the gateway status toast, -2 shows the timeout tip, and -901 shows the
         * upgrading toast. Each of these then sends a status broadcast; any other code only logs.
         * For example, 408 produces both the generic broadcast and this one.
         */
        public void handleGatewayError(int errCode, DeviceUpgradeItem item) {
            switch (errCode) {
                case 406:
                case 408:
                    ToastUtil.showToastById(AppContextHolder.getAppContext(), R.string.gateway_device_status_toast);
                    sendUpgradeStatus(item);
                    break;
                case -2:
                    ToastUtil.showToastById(AppContextHolder.getAppContext(),
                            R.string.hw_common_device_modify_location_time_out_tip);
                    sendUpgradeStatus(item);
                    break;
                case -901:
                    ToastUtil.showToastById(AppContextHolder.getAppContext(), R.string.gateway_device_upgrading_toast);
                    sendUpgradeStatus(item);
                    break;
                default:
                    LogUtil.info(true, TAG, "handleFail, other error.");
                    break;
            }
        }

        /**
         * Broadcasts state 1 and result 4 with the sub product id. gatewayId is the device id cut
         * before its first "_": "gw01_3" becomes "gw01". An id without "_" is sent unchanged, and
         * a null id is sent as null.
         */
        public final void sendUpgradeStatus(DeviceUpgradeItem item) {
            Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
            intent.putExtra("state", 1);
            intent.putExtra("result", 4);
            intent.putExtra("productId", item.getSubProductId());

            String gatewayId = item.getDeviceId();
            intent.putExtra("gatewayId", !TextUtils.isEmpty(gatewayId)
                    && gatewayId.contains("_") ? gatewayId.substring(0, gatewayId.indexOf("_")) : gatewayId);
            BroadcastUtils.sendLocalBroadcast(AppContextHolder.getAppContext(), intent);
        }
    }

    /**
     * Expects a non-null item, since it reads it directly. Sends action 1 with no "subDev" and the
     * full device id.
     */
    public final void downloadFileByDevice(DeviceUpgradeItem item) {
        List<DeviceUpgradeItem> list = new ArrayList<>();
        list.add(item);
        ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();
        Map<String, Object> map1 = new HashMap<>(1);
        map1.put("action", 1);
        entity.setGatewayId(item.getGatewayId());
        entity.setCookie(1);
        entity.setUuid(UUID.randomUUID().toString());
        entity.setDeviceId(item.getDeviceId());
        entity.setServiceId(item.getServiceId());
        entity.setMap(map1);
        DeviceControlManager.getInstance()
                .sendUpgradeAction(entity, "HILINK_UPGRADE_DOWNLOAD_FILE",
                        new UpgradeResultCallback(list));
    }

    /**
     * 专门service下发升级，可能时子产品，可能是网关
     *
     * @param mUpgradeItem item
     */
    public void downloadFile2(DeviceUpgradeItem mUpgradeItem, DownloadMessageHandler<?> mMainHandler) {
        // Routing: a non-gateway item goes to downloadFileByDevice. A gateway item with a sub
        // product id goes through the gateway with that id in subDev. A gateway item without one
        // uses its own productId on "plc", takes the device path on "bleOrMesh", and for any other
        // type gets a subDev entry with no productId.
        if (mUpgradeItem == null) {
            return;
        }
        LogUtil.info(true, TAG, "downloadFile() --");
        if (mUpgradeItem.isGatewayDevice()) {
            // 子设备下发升级就用子产品productId
            LogUtil.info(true, TAG, "downloadFile() gateway sub productId:", mUpgradeItem.getSubProductId(),
                    " productId: ", mUpgradeItem.getProductId());

            // 封装子设备SubDevList
            BleSubDeviceInfo subDeviceInfo = new BleSubDeviceInfo();

            if (!TextUtils.isEmpty(mUpgradeItem.getSubProductId())) {
                // 发送下载指令携带的是子产品productId
                subDeviceInfo.setProductId(mUpgradeItem.getSubProductId());
            } else {
                // 网关自身升级，使用网关的产品 id
                if (TextUtils.equals(mUpgradeItem.getGatewayType(), "plc")) {
                    subDeviceInfo.setProductId(mUpgradeItem.getProductId());
                } else if (TextUtils.equals(mUpgradeItem.getGatewayType(), "bleOrMesh")) {
                    downloadFileByDevice(mUpgradeItem);
                    return;
                }
            }
            // setBleSubDeviceInfos must run before downloadFileByGateway, which reads the list
            // back from the item. It replaces whatever list the item held before.
            subDeviceInfo.setAction(1);
            List<BleSubDeviceInfo> mSubDevList = new ArrayList<>(1);
            mSubDevList.add(subDeviceInfo);
            mUpgradeItem.setBleSubDeviceInfos(mSubDevList);
            List<DeviceUpgradeItem> itemList = new ArrayList<>();
            itemList.add(mUpgradeItem);
            // Only "plc" gateways ask downloadFileByGateway to add passthrough.
            if (TextUtils.equals(mUpgradeItem.getGatewayType(), "plc")) {
                downloadFileByGateway(mUpgradeItem, itemList, true);
            } else {
                downloadFileByGateway(mUpgradeItem, itemList, false);
            }
        } else {
            downloadFileByDevice(mUpgradeItem);
        }
    }

    /**
     * Returns on a null item. The subDev list is taken from the item as is, so callers must set it
     * first.
     */
    public void downloadFileByGateway(DeviceUpgradeItem mUpgradeItem, List<DeviceUpgradeItem> list, boolean isPlc) {
        if (mUpgradeItem == null) {
            return;
        }
        LogUtil.info(true, TAG, "downloadFileByGateway");
        ModifyDevicePropertyEntity upgradeEntity = new ModifyDevicePropertyEntity();
        Map<String, Object> subDevMap = new HashMap<>(1);
        subDevMap.put("subDev", mUpgradeItem.getBleSubDeviceInfos());
        if (isPlc) {
            subDevMap.put("passthrough", 1);
        }
        upgradeEntity.setGatewayId(mUpgradeItem.getGatewayId());
        upgradeEntity.setCookie(1);
        upgradeEntity.setUuid(UUID.randomUUID().toString());
        String deviceId = mUpgradeItem.getDeviceId();
        // Gateway requests use the device id before the first "_": "gw01_2" becomes "gw01". An id
        // without "_" is sent whole.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("_")) {
            deviceId = deviceId.substring(0, deviceId.indexOf("_"));
        }
        upgradeEntity.setDeviceId(deviceId);
        upgradeEntity.setServiceId(mUpgradeItem.getServiceId());
        upgradeEntity.setMap(subDevMap);
        // The callback receives the whole list, not just this item, so a gateway error is reported
        // for every matching item in it.
        DeviceControlManager.getInstance()
                .sendUpgradeAction(upgradeEntity, "HILINK_UPGRADE_DOWNLOAD_FILE",
                        new UpgradeResultCallback(list));
    }

    /**
     * Collects one action-1 BleSubDeviceInfo for each gateway item that has a sub product id. The
     * last such item becomes the gateway that carries the request. If none qualifies, nothing is
     * sent.
     */
    public void downloadGatewayAllSubFile(List<DeviceUpgradeItem> upgradeItemList, String subProductId) {
        if (CommonUtils.isListEmpty(upgradeItemList)) {
            LogUtil.warn(true, TAG, "downloadGatewayAllSubFile items is empty");
            return;
        }
        List<BleSubDeviceInfo> bleSubDevList = new ArrayList<>();
        DeviceUpgradeItem gatewayItem = null;
        for (DeviceUpgradeItem item : upgradeItemList) {
            if (item != null && item.isGatewayDevice() && !TextUtils.isEmpty(item.getSubProductId())) {
                BleSubDeviceInfo subDeviceInfo = new BleSubDeviceInfo();
                subDeviceInfo.setProductId(item.getSubProductId());
                subDeviceInfo.setAction(1);
                bleSubDevList.add(subDeviceInfo);
                gatewayItem = item;
            }
        }
        if (gatewayItem == null) {
            return;
        }
        // The extra subProductId is appended even when one of the items already has it. For
        // example, items with sub ids "X" and "Y" plus "Z" give subDev [X, Y, Z], sent through the
        // "Y" item.
        if (!TextUtils.isEmpty(subProductId)) {
            BleSubDeviceInfo subDeviceInfo = new BleSubDeviceInfo();
            subDeviceInfo.setProductId(subProductId);
            subDeviceInfo.setAction(1);
            bleSubDevList.add(subDeviceInfo);
        }
        gatewayItem.setBleSubDeviceInfos(bleSubDevList);
        if (TextUtils.equals(gatewayItem.getGatewayType(), "plc")) {
            // The full input list, including non-gateway items, goes to the callback.
            downloadFileByGateway(gatewayItem, upgradeItemList, true);
        } else {
            downloadFileByGateway(gatewayItem, upgradeItemList, false);
        }
    }

    /**
     * verify version
     *
     * @param item item
     * @param mBleMainHandler mBleMainHandler
     */
    public void downloadedCheckNewVersion2(DeviceUpgradeItem item, DownloadMessageHandler<?> mBleMainHandler) {
        // A null item only logs. Otherwise the device is fetched again for the current home, and
        // DownloadedCheckCallback compares its firmware version with the expected version name.
        if (item == null) {
            LogUtil.error(true, TAG, "downloadedCheckNewVersion devUpgradeItem is null");
            return;
        }
        LogUtil.warn(true, TAG, "downloadedCheckNewVersion() --");
        String mCurrentHomeId = DataBaseApi.getCurrentHomeId();
        CommControl.getInstance().getSingleDevice(true, mCurrentHomeId, item.getDeviceId(),
                new DownloadedCheckCallback(item, mBleMainHandler), 3);
    }

    /**
     * Inner, so a mismatch on one product can call the outer startCheckVersion.
     */
    public class DownloadedCheckCallback implements ResultCallback14 {
        public DeviceUpgradeItem item;

        public DownloadMessageHandler<?> handler;

        public DownloadedCheckCallback(DeviceUpgradeItem upgradeItem, DownloadMessageHandler<?> messageHandler) {
            this.item = upgradeItem;
            this.handler = messageHandler;
        }

        @Override
        public void onResult(int errCode, String errMsg, Object data) {
            // Only errCode 0 is compared; any other code sends the what 2 failure message through
            // handleDownloadCheckError.
            if (errCode == 0) {
                handleDownloadCheckResponse(data);
            } else {
                handleDownloadCheckError(errCode);
            }
        }

        private void handleDownloadCheckResponse(Object response) {
            LogUtil.warn(true, TAG, "downloadedCheck Callback");
            // Any response that is not an AiLifeDeviceEntity only logs, and the handler gets no
            // message.
            if (response instanceof AiLifeDeviceEntity) {
                AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) response;
                // 再次查询设备版本号和云端升级固件版本号对比
                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                if (CommonUtils.isNullOrEmptyObject(TAG, handler, item)) {
                    LogUtil.error(true, TAG, "handler or item is null ");
                    return;
                }
                boolean isSameVersion = false;
                if (deviceInfo != null) {
                    // TextUtils.equals treats two nulls as equal, so a null firmware version
                    // matches a null version name. A match sends what 0 with the device id.
                    isSameVersion = TextUtils.equals(deviceInfo.getFirmwareVersion(), item.getVersionName());
                    LogUtil.warn(true, TAG, "isSameVersion = ", isSameVersion);
                    if (isSameVersion) {
                        // 验证成功
                        handler.obtainMessage(0, item.getDeviceId())
                                .sendToTarget();
                        return;
                    }
                }
                LogUtil.info(true, TAG, "DownloadedCheckCallback upgrade fail, device version not match cloud version");
                // On a mismatch or missing device info, stores control status 0 for the id read
                // from internal storage under "last_id", the current home and this device.
                DataBaseApi.setDeviceControlStatus(DataBaseApi.getInternalStorage("last_id"),
                        DataBaseApi.getCurrentHomeId(), item.getDeviceId(), 0);

                // For product "113J", a new version check is started and the handler gets no
                // message. Every other product gets the failure message.
                if (TextUtils.equals(item.getProductId(), "113J")) {
                    // 查询版本
                    startCheckVersion(item);
                } else {
                    // Failure shape: what 2, arg1 2, arg2 -1, with the device id as obj.
                    // handleDownloadCheckError uses the same shape.
                    Message message = handler.obtainMessage(2);
                    message.arg1 = 2;
                    message.arg2 = -1;
                    message.obj = item.getDeviceId();
                    message.sendToTarget();
                }
                return;
            }
            LogUtil.error(true, TAG, "downloadedCheck obj type error");
        }

        public final void handleDownloadCheckError(int errCode) {
            // The code is logged twice, once in the general log and once through DeviceLog.
            LogUtil.error(true, TAG, "DownloadedCheckCallback Failed errCode = ", errCode);
            DeviceLog.logErrorCode(TAG, errCode, " getSingleDevice fail");
            // If the handler or item is missing, the error ends at the logs.
            if (CommonUtils.isNullOrEmptyObject(TAG, handler, item)) {
                LogUtil.error(true, TAG, "handler or item is null ");
                return;
            }
            Message message = handler.obtainMessage(2);
            message.arg1 = 2;
            message.arg2 = -1;
            message.obj = item.getDeviceId();
            message.sendToTarget();
        }
    }
}
