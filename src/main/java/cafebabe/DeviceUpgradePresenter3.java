/*
 * Tracks firmware-upgrade state for the devices on a device-info screen and turns device events
 * into UI updates. The constructor registers a local broadcast receiver for the upgrade-status
 * action and an event-bus listener for the "device_Data_Changed" and "device_Status" events, so
 * each instance must later be paired with release(). Data-changed events parse the JSON payload of
 * "devOta" or "update" services into progress and version, which leads to a progress, completion
 * or new-version notification. Status events switch items online or offline. Most results reach
 * the screen as an Intent sent as message 1 on uiHandler or as a runnable posted there, and the
 * activity supplies item lookup by device id. Other methods apply version-check results to items,
 * build changelog text, map error codes to toasts and build items from device entities.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.app.devicecontrol.view.DeviceSolidVersionItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 设备升级Presenter 类
 */
public class DeviceUpgradePresenter3 {
    public static final String TAG = "qm2";
    /**
     * Drops null events and hands the rest to onEventReceived; registered in the constructor for
     * the two actions that method switches on.
     */
    public EventBus4.Listener dataChangedListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            onEventReceived(event);
        }
    };
    /**
     * Forwards a matching intent unchanged to uiHandler as message 1, so the handler sees the same
     * message shape the notify methods build themselves.
     */
    public BroadcastReceiver upgradeStatusReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // Runs first, before the null checks, so instrumentation sees every delivered intent,
            // including ones dropped here.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null || uiHandler == null) {
                LogUtil4.warnWithFile(true, TAG, "intent mBroadcastReceiver is null");
                return;
            }
            String action = intent.getAction();
            LogUtil4.infoWithFile(true, TAG, "onReceive: action = ", action);
            if ("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER".equals(action)) {
                uiHandler.obtainMessage(1, intent).sendToTarget();
            }
        }
    };
    /**
     * May be null; each method that sends or posts checks it first and silently does nothing when
     * it is missing.
     */
    public DeviceInfoHandler uiHandler;
    /**
     * Serves as the context for receiver registration and as the lookup source for
     * DeviceUpgradeItem by device id; most handlers return early when it is null.
     */
    public DeviceInfoActivity deviceInfoActivity;
    /**
     * 更新Item显示控件
     */
    public DeviceSolidVersionItemView solidVersionView;

    /**
     * Registration happens at construction, so the receiver and listener stay live and hold the
     * activity until release() is called.
     */
    public DeviceUpgradePresenter3(DeviceInfoHandler uiHandler, DeviceInfoActivity deviceInfoActivity,
        DeviceSolidVersionItemView solidVersionView) {
        this.uiHandler = uiHandler;
        this.deviceInfoActivity = deviceInfoActivity;
        this.solidVersionView = solidVersionView;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        BroadcastUtils2.registerLocalReceiver(deviceInfoActivity, upgradeStatusReceiver, intentFilter);
        EventBus4.register(dataChangedListener, 1, "device_Data_Changed",
            "device_Status");
    }

    /**
     * Turns a JSON object of changelog entries into one line of "key.value " pairs, skipping the
     * version, date and size keys. Example: {"1":"Fix A","size":"3M","2":"Faster"} gives "1.Fix A
     * 2.Faster " in the object's key order, with a trailing space. Empty input returns an empty
     * string.
     */
    public String buildSpeakerChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            LogUtil4.warnWithFile(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            return "";
        }
        JSONObject jsonObj = FastJsonUtils2.parseJsonObject(changeLogText);
        // When parsing yields an empty object the raw text is returned unchanged, so plain-text
        // changelogs pass through as they are.
        if (jsonObj.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            return changeLogText;
        }

        StringBuilder upgradeLog = new StringBuilder(16);

        for (String key : jsonObj.keySet()) {
            if ("version".equals(key) || "date".equals(key) || "size".equals(key)) {
                continue;
            }
            upgradeLog.append(key);
            upgradeLog.append(".");
            upgradeLog.append(jsonObj.get(key));
            upgradeLog.append(" ");
        }
        return upgradeLog.toString();
    }

    /**
     * Scans the device's services for "devOta" or "update" entries and reads progress, version and
     * introduction from each JSON data string. A missing progress becomes -1.
     */
    public final void handleDataChangedEvent(AiLifeDeviceEntity entity) {
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty() || deviceInfoActivity == null) {
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null
                && ("devOta".equals(serviceEntity.getServiceId()) || "update".equals(serviceEntity.getServiceId()))) {
                String data = serviceEntity.getData();
                if (data == null) {
                    continue;
                }
                JSONObject jsonObj = FastJsonUtils2.parseJsonObject(data);
                int progress = FastJsonUtils2.getIntOrDefault(jsonObj, "progress", -1);
                String version = jsonObj.getString("version");
                String introduction = jsonObj.getString("introduction");
                DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                String deviceId = entity.getDeviceId();
                // Looked up once per matching service; it may be null, and each branch below copes
                // with that.
                DeviceUpgradeItem deviceUpgradeItem = deviceInfoActivity.findUpgradeItem(deviceId);
                LogUtil4.infoWithFile(true, TAG, " ----handleDataChangedEvent : version = ", version, ", progress = ",
                    progress, " serviceId = ", serviceEntity.getServiceId());

                // This returns from the whole method rather than continuing, so any later upgrade
                // service in the list is not examined.
                if (TextUtils.equals("NoVersion", version)) {
                    // 设备不能升级， 异常，无版本号
                    return;
                }
                // Only positive progress takes the progress path. Zero, and the -1 default for a
                // missing field, both fall into the else branch, but handleZeroProgress reacts
                // only to exactly 0.
                if (progress > 0) {
                    handleProgressWithBootTime(jsonObj, deviceUpgradeItem, progress, deviceInfo, deviceId);
                } else {
                    // 进度为零，表示升级结束，报告升级结束
                    handleZeroProgress(deviceUpgradeItem, progress, deviceInfo);

                    // A new version is announced only for a known item that is not mid-upgrade;
                    // the item's product id feeds the version lookup in notifyDeviceNewVersion.
                    if (version != null && deviceUpgradeItem != null && !deviceUpgradeItem.isUpgrading()) {
                        // 只有找到最新版本， 并且不是升级状态
                        // 设备正常状态，（进度为0， 找到版本）
                        notifyDeviceNewVersion(version, deviceId, introduction, deviceUpgradeItem.getProductId());
                    }
                }
            }
        }
    }

    /**
     * Applies an online or offline report to the matching upgrade item. "online" is matched
     * case-sensitively while "offline" ignores case, and any other status is only logged.
     */
    public final void handleDeviceStatus(AiLifeDeviceEntity entity) {
        String deviceId = entity.getDeviceId();
        String status = entity.getStatus();
        if (status == null || deviceId == null || deviceInfoActivity == null) {
            return;
        }

        DeviceUpgradeItem item = deviceInfoActivity.findUpgradeItem(deviceId);
        LogUtil4.infoWithFile(true, TAG, " ---- deviceStatus(): status = ", status);
        if (TextUtils.equals(status, "online")) {
            // 是否固件升级中，以及是否升级已经完成
            if (item == null) {
                return;
            }
            // An item still flagged as upgrading at 100% that reports online is treated as a
            // finished upgrade. This sends result 6 and state 5 with the reported firmware version
            // and skips the ordinary online handling below.
            if (item.isUpgrading() && item.getUpgradeProgress() == 100 && uiHandler != null) {
                Intent intent = new Intent();
                intent.putExtra("content", deviceId);
                DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    intent.putExtra("version", deviceInfoEntity.getFirmwareVersion());
                }
                intent.putExtra("result", 6);
                intent.putExtra("state", 5);
                uiHandler.obtainMessage(1, intent).sendToTarget();
                return;
            }
            // 表示是设备从离线已经恢复上线了
            LogUtil4.infoWithFile(true, TAG, " ----deviceStatus(online after offline)");
            // Reached for a known item that is not in that finished-upgrade state; it is marked
            // online and a DeviceOnlineRunnable is posted for it.
            item.setIsOnline(true);
            handleDeviceOnline2(item);
        } else if ("offline".equalsIgnoreCase(status)) {
            // An offline report for an item that is upgrading is ignored, so the item keeps its
            // upgrading state and progress.
            if (item == null || item.isUpgrading()) {
                LogUtil4.infoWithFile(true, TAG, " ----deviceStatus(offline during upgrade)");
                return;
            }
            // is not upgrading
            LogUtil4.infoWithFile(true, TAG, " ----deviceStatus(normal offline)");
            item.setIsOnline(false);
            notifyDeviceOffline(item);
        } else {
            LogUtil4.info(TAG, "other status");
        }
    }

    /**
     * Cancels any pending message 3 queued with this device id as its object, then posts a reset
     * task for the item and the version view on uiHandler.
     */
    public final void notifyDeviceOffline(DeviceUpgradeItem item) {
        if (uiHandler == null || item == null) {
            return;
        }

        // removeMessages matches on what and object, so only this device's pending message 3 is
        // dropped; other devices' messages stay queued.
        if (uiHandler.hasMessages(3, item.getDeviceId())) {
            uiHandler.removeMessages(3, item.getDeviceId());
        }

        // 做UI更新时添加 solidVersionView null空保护
        if (solidVersionView == null) {
            return;
        }

        // 通过线程执行
        uiHandler.post(new UpgradeResetTask(item, solidVersionView));
    }

    /**
     * Posts the activity's online runnable for the item on uiHandler. It requires solidVersionView
     * even though the runnable receives the activity, not the view.
     */
    public final void handleDeviceOnline2(DeviceUpgradeItem item) {
        if (item == null || uiHandler == null) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceOnline() ------ return item == null ");
            return;
        }

        // UI操作，在主线程中
        // 添加solidVersionView的null保护
        if (solidVersionView == null) {
            return;
        }

        // 通过线程执行
        uiHandler.post(new DeviceInfoActivity.DeviceOnlineRunnable(item, deviceInfoActivity));
    }

    /**
     * Completion for ordinary devices: progress exactly 0 on an item still upgrading at 100%.
     * Smart speakers are excluded because they finish through progress 1000 in
     * handleProgressWithBootTime.
     */
    public final void handleZeroProgress(DeviceUpgradeItem item, int progress, DeviceInfoEntity deviceInfo) {
        if (progress == 0 && item != null && item.isUpgrading() && item.getUpgradeProgress() == 100
            && !ProductUtils.isSmartSpeaker(item.getProductId())) {
            // 表示升级完成, 设备是上线状态，进度为100，表示升级完成
            notifyDeviceUpdateSuccess(item, deviceInfo);
        }
    }

    /**
     * bootTime defaults to -1 when absent. Only a smart speaker reporting exactly 1000 counts as
     * finished; every other value goes to notifyDeviceUpgradeProgress. For a non-speaker, 1000 is
     * therefore sent on as an error code.
     */
    public final void handleProgressWithBootTime(JSONObject jsonObj, DeviceUpgradeItem entity, int progress,
        DeviceInfoEntity deviceInfo, String deviceId) {
        int bootTime = FastJsonUtils2.getIntOrDefault(jsonObj, "bootTime", -1);
        if (entity != null && ProductUtils.isSmartSpeaker(entity.getProductId()) && progress == 1000) {
            // 音箱设备进度为1000表示升级完成
            notifyDeviceUpdateSuccess(entity, deviceInfo);
        } else {
            notifyDeviceUpgradeProgress(bootTime, deviceId, progress);
        }
    }

    /**
     * A whitespace-only version passes the isEmpty check but fails the trim check below, so
     * nothing is sent for it.
     */
    public final void notifyDeviceNewVersion(String newVersion, String devId, String introduction, String productId) {
        if (TextUtils.isEmpty(newVersion) || uiHandler == null) {
            return;
        }
        DevNewVersionInfo verInfo = new DevNewVersionInfo();
        if (newVersion.trim().length() > 0) {
            LogUtil4.infoWithFile(true, TAG, "----notifyDeviceNewVersion ------ deviceId = ",
                CommonLibUtil.toHashString(devId), " introduction= ", introduction);
            verInfo.setDeviceId(devId);
            verInfo.setVerName(newVersion);
            verInfo.setIsHasNewVersion(true);
            // The map's version and introduction replace the values set just above, and the
            // new-version flag is cleared when the map yields no version. Even then the message is
            // still sent.
            Map<String, Object> paramMap = UpgradeAllowlistManager.buildVersionInfo(productId, newVersion, introduction);
            verInfo.setVerName(TypeConverter.toStringOrEmpty(paramMap.get("version")));
            verInfo.setChangeLog(TypeConverter.toStringOrEmpty(paramMap.get("introduction")));

            if (TextUtils.isEmpty(verInfo.getVerName())) {
                verInfo.setIsHasNewVersion(false);
            }
            // The whole version info travels as JSON in the "content" extra with state 1 and
            // result 2.
            final String content = JSON.toJSONString(verInfo);
            Intent intent = new Intent();
            intent.putExtra("state", 1);
            intent.putExtra("result", 2);
            intent.putExtra("content", content);
            uiHandler.obtainMessage(1, intent).sendToTarget();
        }
    }

    /**
     * Repeats the upgrading-at-100% check, so the speaker path through progress 1000 also needs
     * the item's stored progress to be 100.
     */
    public final void notifyDeviceUpdateSuccess(DeviceUpgradeItem item, DeviceInfoEntity deviceInfo) {
        if (item == null || !item.isUpgrading() || item.getUpgradeProgress() != 100) {
            return;
        }
        String newFirmVersion = null;
        if (deviceInfo != null) {
            newFirmVersion = deviceInfo.getFirmwareVersion();
        }

        LogUtil4.infoWithFile(true, TAG, " ------notifyDeviceUpdateSuccess------deviceId = ",
            CommonLibUtil.toHashString(item.getDeviceId()));
        Intent intent = new Intent();
        intent.putExtra("content", item.getDeviceId());
        intent.putExtra("version", newFirmVersion);
        // Compares the reported firmware with the version recorded before the upgrade. Example:
        // raw "1.0.1" and reported "1.0.2" give result 6; equal strings, including both null, give
        // 5.
        intent.putExtra("result", !TextUtils.equals(item.getRawVersionName(), newFirmVersion) ? 6 : 5);
        intent.putExtra("state", 5);
        if (deviceInfoActivity != null) {
            // Unlike the other notifications, this goes straight to the activity on the caller's
            // thread rather than through uiHandler.
            deviceInfoActivity.handleUpdateStatusIntent(intent);
        }
    }

    /**
     * Non-positive progress sends nothing. Values 1..100 are sent as progress with state 4, and
     * bootTime is added only when positive.
     */
    public final void notifyDeviceUpgradeProgress(int bootTime, String devId, int progress) {
        LogUtil4.infoWithFile(true, TAG, " ----notifyDeviceUpgradeProgress: , devId = ",
            CommonLibUtil.toHashString(devId), " progress", progress);
        if (uiHandler == null) {
            return;
        }
        if (progress > 0) {
            Intent intent = new Intent();
            intent.putExtra("content", devId);
            if (progress <= 100) {
                if (bootTime > 0) {
                    intent.putExtra("bootTime", bootTime);
                }
                intent.putExtra("result", progress);
                intent.putExtra("state", 4);
                uiHandler.obtainMessage(1, intent).sendToTarget();
            } else {
                // 进度超过100时作为错误码上报
                intent.putExtra("result", 5);
                intent.putExtra("state", 5);
                intent.putExtra("errorCode", progress);
                uiHandler.obtainMessage(1, intent).sendToTarget();
            }
        }
    }

    /**
     * Extracts the AiLifeDeviceEntity stored under "entity_key" and routes it by action. A missing
     * or differently typed extra is logged and dropped, and unknown actions are ignored.
     */
    public final void onEventReceived(EventBus4.Event2 event) {
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        Serializable serializableEntity = new SafeIntent(intent).getSerializableExtra("entity_key");
        AiLifeDeviceEntity entity = (serializableEntity instanceof AiLifeDeviceEntity) ?
            (AiLifeDeviceEntity) serializableEntity : null;
        if (entity == null) {
            LogUtil4.warn(TAG, "entity is NULL");
            return;
        }

        switch (action) {
            case "device_Data_Changed":
                handleDataChangedEvent(entity);
                break;
            case "device_Status":
                handleDeviceStatus(entity);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新最后一个
     */
    public final void refreshLastItemProgress(DevNewVersionInfo newVerInfo, DeviceUpgradeItem lastDevItem) {
        // lastDevItem null保护
        if (lastDevItem == null) {
            // Applies the version info's progress to the last list item, but only when both refer
            // to the same device id.
            return;
        }

        // 此处最后一个 是否是传进来的一致
        if (!TextUtils.equals(newVerInfo.getDeviceId(), lastDevItem.getDeviceId())) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVer() ------ handle last item ");
        String strUpgProgress = newVerInfo.getUpgradeProgress();
        if (!TextUtils.isEmpty(strUpgProgress)) {
            try {
                // A non-numeric progress string is logged and leaves the item's previous progress
                // in place.
                lastDevItem.setUpgradeProgress(Integer.parseInt(strUpgProgress));
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "refreshDataItemCheckVer NumberFormatException");
            }
        }
    }

    /**
     * @param newVerInfo    新版本信息
     * @param lastDevItem   最后一个
     * @param mLastDevEntity 与列表最后一个匹配的设备
     * @param deviceItem    新版本信息相同的item
     */
    public void refreshDataItemCheckVer2(DevNewVersionInfo newVerInfo, DeviceUpgradeItem deviceItem,
        DeviceUpgradeItem lastDevItem, AiLifeDeviceEntity mLastDevEntity) {
        // Copies a version-check result onto deviceItem when the activity also knows that device
        // id. refreshLastItemProgress runs at the end either way, after the null check on
        // newVerInfo.
        if (newVerInfo == null || deviceInfoActivity == null) {
            return;
        }
        String devId = newVerInfo.getDeviceId();
        DeviceUpgradeItem findDeviceItem = deviceInfoActivity.findUpgradeItem(devId);
        if (findDeviceItem != null && deviceItem != null) {
            // UI明星数据赋值
            deviceItem.setHasNewVersion(newVerInfo.getIsHasNewVersion());
            deviceItem.setChangeLogText(newVerInfo.getChangeLog());

            // 刷新版本显示
            if (newVerInfo.getIsHasNewVersion()) {// 服务返回有新版本
                // Keeps the pre-upgrade version in rawVersionName the first time a newer one
                // arrives. Example: versionName "1.0" with no raw version and a new "2.0" leaves
                // raw "1.0" and versionName "2.0".
                if (TextUtils.isEmpty(deviceItem.getRawVersionName()) && !TextUtils
                    .isEmpty(deviceItem.getVersionName())) {
                    deviceItem.setRawVersionName(deviceItem.getVersionName());
                }
                deviceItem.setVersionName(newVerInfo.getVerName() != null ? newVerInfo.getVerName() : "");
            } else if (!TextUtils.isEmpty(deviceItem.getRawVersionName())) {
                // 服务返回无新版本，设备当前版本为原始版本
                deviceItem.setVersionName(deviceItem.getRawVersionName());
            }
            // 刷新升级进度
            String strUpgProgress = newVerInfo.getUpgradeProgress();
            // When the service gives no progress or "-1", the progress of the item built from
            // mLastDevEntity is used instead.
            DeviceUpgradeItem deviceUpgradeInfo = DeviceUpgradeManager.obtainUpgradeItem(mLastDevEntity);
            LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVer() upgProgress = ", strUpgProgress,
                ",deviceUpgradeItem.upgProgress:",
                (deviceUpgradeInfo == null ? "null" : Integer.valueOf(deviceUpgradeInfo.getUpgradeProgress())));
            if (deviceUpgradeInfo != null
                && (TextUtils.isEmpty(strUpgProgress) || String.valueOf(-1).equals(strUpgProgress))) {
                strUpgProgress = String.valueOf(deviceUpgradeInfo.getUpgradeProgress());
            }

            LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVer() upgProgress = ", strUpgProgress,
                ", while -1 not available");

            // Any usable progress string marks the item upgrading. The flag is set outside the
            // try, so it is set even when parsing fails.
            if (!TextUtils.isEmpty(strUpgProgress) && !String.valueOf(-1).equals(strUpgProgress)) {
                try {
                    deviceItem.setUpgradeProgress(Integer.parseInt(strUpgProgress));
                } catch (NumberFormatException e) {
                    LogUtil4.errorWithFile(true, TAG, "refreshDataItemCheckVer NumberFormatException");
                }
                deviceItem.setIsUpgrading(true);
            } else { // 没有
                // -1 is the no-progress value; the item is reset to not upgrading.
                deviceItem.setUpgradeProgress(-1);
                deviceItem.setIsUpgrading(false);
            }
        }
        refreshLastItemProgress(newVerInfo, lastDevItem);
    }

    /**
     * 根据错误码提示升级失败原因
     *
     * @param errorCode 错误码
     * @param context   上下文
     */
    public void showUpgradeErrorToast(int errorCode, Context context) {
        // Does nothing without a context. Codes 2001 to 2005 each map to their own message, and
        // any other code shows the generic upgrade-failed text.
        if (context == null) {
            return;
        }

        switch (errorCode) {
            case 2001:
                ToastUtil.showShortToastById(context,R.string.hw_common_device_not_on_charging_stand);
                break;
            case 2002:
                // The low-battery message is formatted with the threshold as text, so it shows
                // "50".
                int threshold = 50;
                ToastUtil.showShortToast(context, context.getString(R.string
                    .sweep_device_low_battery, String.valueOf(threshold)));
                break;
            case 2003:
                ToastUtil.showShortToastById(context,R.string.hw_common_device_network_anomalies);
                break;
            case 2004:
                ToastUtil.showShortToastById(context,R.string.hw_common_device_newest_version);
                break;
            case 2005:
                ToastUtil.showShortToastById(context,R.string.hw_common_device_version_abnormal);
                break;
            default:
                ToastUtil.showShortToastById(context,R.string.hw_common_device_upgrade_failed);
                break;
        }
    }

    /**
     * switch util
     *
     * @param entity optional
     * @return DeviceUpgradeItem
     */
    public DeviceUpgradeItem switchEntityToUpItem(AiLifeDeviceEntity entity) {
        // Returns null when there is no entity, no services, or no upgrade info carrying a device
        // id. Otherwise it builds an item from the device info, using "000" as the type and no
        // version when that info is absent.
        if (entity == null) {
            return null;
        }
        List<ServiceEntity> serviceList = entity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return null;
        }
        DeviceUpgradeInfo entityUpdateInfo = DeviceUpgradeInfo.findUpgradeInfo(entity);
        if (entityUpdateInfo == null || TextUtils.isEmpty(entityUpdateInfo.getDeviceId())) {
            return null;
        }
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        String type = (deviceInfoEntity != null) ? deviceInfoEntity.getDeviceType() : "000";
        String deviceId = entity.getDeviceId();
        String devName = entity.getDeviceName();
        DeviceUpgradeItem upItem = new DeviceUpgradeItem(deviceId, type, devName);
        // 当前版本号
        String version =
            (deviceInfoEntity != null) ? deviceInfoEntity.getFirmwareVersion() : "";
        if (!TextUtils.isEmpty(version)) {
            upItem.setVersionName(version);
            upItem.setRawVersionName(version);
        }

        // The service id is set to "update" even when the entity's upgrade service is "devOta".
        upItem.setServiceId("update");
        upItem.setCode(entityUpdateInfo.getCode());
        String productId = deviceInfoEntity != null ? deviceInfoEntity.getProductId() : "";
        if (!TextUtils.isEmpty(productId)) {
            upItem.setProductId(productId);
        }
        String gatewayId = entity.getGatewayId();
        if (!TextUtils.isEmpty(gatewayId)) {
            upItem.setGatewayId(gatewayId);
        }
        // A missing status leaves the item's default online flag; otherwise only "online", in any
        // case, counts as online.
        if (!TextUtils.isEmpty(entity.getStatus())) {
            upItem.setIsOnline("online".equalsIgnoreCase(entity.getStatus()));
        }

        // 当前进度
        if (entityUpdateInfo.getProgress() > 0 && entityUpdateInfo.getProgress() <= 100) {
            upItem.setUpgradeProgress(entityUpdateInfo.getProgress());
        }
        upItem.setBootTime(entityUpdateInfo.getBootTime());
        LogUtil4.info(TAG, "switchEntityToUpItem upItem=", upItem);
        return upItem;
    }

    /**
     * 销毁操作
     */
    public void release() {
        // Each registration is undone once and its field nulled, so a second call does nothing.
        // The receiver is unregistered only while the activity reference is set.
        if (upgradeStatusReceiver != null && deviceInfoActivity != null) {
            BroadcastUtils2.unregisterLocalReceiver(deviceInfoActivity, upgradeStatusReceiver);
            upgradeStatusReceiver = null;
        }
        if (dataChangedListener != null) {
            EventBus4.unregister(dataChangedListener);
            dataChangedListener = null;
        }
    }
}
