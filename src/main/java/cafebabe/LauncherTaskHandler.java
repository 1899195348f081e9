/*
 * Turns launcher, push and deep-link messages carried by a LauncherDataEntity into page
 * navigation: device detail and device cards, router management or the add-device scan, the
 * message center data assistant, the health service and scene condition pages. Each handler checks
 * the entity fields and the current home ID from DataBaseApi, looks the device up in the local
 * database or through the cloud services, and rebuilds router devices with handleRouterDevice
 * before handing them on. Asynchronous lookups resume in methods such as onRouterDevicesResult and
 * onWechatDeviceResult. Results go out through invokeCallback, 0 for success and negative codes
 * for failure, though several early exits return without calling back. The class keeps no state of
 * its own.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.WlanDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MessageCenterQueryEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;

import java.util.List;
import java.util.Map;

public class LauncherTaskHandler {
    public static final String TAG = "t17";

    /**
     * Needs a device ID and type on the entity, a current home ID and a stored last_id; if any is
     * empty it logs and returns without calling back. A device missing from the local database
     * yields -4 with the localized shortcut message. Otherwise activities above MainActivity are
     * finished, the card click is simulated for the device and 0 is reported.
     */
    public final void skipToDeviceDetailPage(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        Logger4.warnWithFile(true, TAG, "skipToDeviceDetailPage : equipment-related data acquisition");
        String deviceId = launcherDataEntity.getDeviceId();
        String deviceType = launcherDataEntity.getDeviceType();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceType)) {
            Logger4.warnWithFile(true, TAG, "skipToDeviceDetailPage : deviceId or deviceType parameter exception");
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(currentHomeId) || TextUtils.isEmpty(internalStorage)) {
            Logger4.warnWithFile(true, TAG, "skipToDeviceDetailPage : homeId or userId is empty");
            return;
        }
        AiLifeDeviceEntity queryEntityByDeviceId = queryEntityByDeviceId(deviceId);
        if (queryEntityByDeviceId == null) {
            Logger4.warnWithFile(true, TAG, "skipToDeviceDetailPage : the device does not exist in the database");
            invokeCallback(-4, AppGlobals.getString3(R.string.shortcut_no_device_or_app_need_update), callback);
            return;
        }
        Logger4.warnWithFile(true, TAG, "skipToDeviceDetailPage : jump page");
        // Router devices get their Device wrapper filled before the card click, so the card
        // controller receives the rebuilt entity.
        if (isRouterDevice(queryEntityByDeviceId)) {
            queryEntityByDeviceId = handleRouterDevice(queryEntityByDeviceId);
        }
        ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
        DeviceCardController.getInstance().onItemClickNoView(queryEntityByDeviceId);
        invokeCallback(0, "", callback);
    }

    /**
     * An empty current home ID only logs, and the callback is never invoked; otherwise the device
     * list is fetched and handling continues in onRouterDevicesResult.
     */
    public final void skipToRouterManagerPage(final ResultCallback14 callback) {
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            Logger4.warnWithFile(true, TAG, "skipToRouterManagerPage : parameter exception");
        } else {
            CloudDeviceService.getInstance().getDevices(false,
                    (errorCode, errorMessage, responseObject) -> onRouterDevicesResult(callback, errorCode, errorMessage, responseObject));
        }
    }

    public final void onRouterDevicesResult(ResultCallback14 callback, int errorCode, String errorMessage, Object responseObject) {
        Logger4.infoWithFile(true, TAG, "skipToRouterManagerPage : errorCode = ", errorCode);
        // Every branch reports 0 with an empty message, so the callback marks completion rather
        // than whether a router page opened; only a List result goes on to
        // disposeRouterManagerResult.
        if (errorCode != 0 || responseObject == null) {
            Logger4.warnWithFile(true, TAG, "skipToRouterManagerPage : parameter exception");
            invokeCallback(0, "", callback);
        } else if (!(responseObject instanceof List)) {
            Logger4.warnWithFile(true, TAG, "skipToRouterManagerPage : object is not List type");
            invokeCallback(0, "", callback);
        } else {
            DeviceLog.logInfo(TAG, "skipToRouterManagerPage start");
            disposeRouterManagerResult(JsonUtil2.convertToList(responseObject, AiLifeDeviceEntity.class));
            invokeCallback(0, "", callback);
        }
    }

    /**
     * Data that MessageCenterFacade cannot parse gives -1. The target activity comes from the
     * parsed class name; type and subId go into the bundle only for data assistant entries, so
     * other entries open with an empty bundle.
     */
    public final void openDataAssistantPage(Object data, ResultCallback14 callback) {
        Bundle bundle = new Bundle();
        MessageCenterQueryEntity parseQueryEntity = MessageCenterFacade.parseQueryEntity(data);
        if (parseQueryEntity == null) {
            invokeCallback(-1, "", callback);
            return;
        }
        String className = parseQueryEntity.getClassName();
        if (parseQueryEntity.isDataAssistant()) {
            bundle.putString("type", parseQueryEntity.getType());
            bundle.putString("subId", parseQueryEntity.getSubId());
        }
        ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), className, bundle);
        invokeCallback(0, "", callback);
    }

    /**
     * Null callbacks are skipped; this method passes null as the data argument.
     */
    public final void invokeCallback(int errorCode, String message, ResultCallback14 callback) {
        if (callback != null) {
            callback.onResult(errorCode, message, null);
        }
    }

    /**
     * An empty list, or a deviceId that CloudDeviceInfoMatchUtil cannot find (index -1), reports
     * -2 with the load-error text; a match goes to the scene condition page with that entry. A
     * ClassCastException while reading the list is only logged, and the callback is not invoked
     * then.
     */
    public final void disposeCloudResult(List<AiLifeDeviceEntity> list, String deviceId, String conditionId, ResultCallback14 callback) {
        try {
            Logger4.warnWithFile(true, TAG, "disposeResultFromCloud : deviceList size : ", list.size());
            if (list.isEmpty()) {
                Logger4.warnWithFile(true, TAG, "disposeResultFromCloud : there is no data in the cloud");
                invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                return;
            }
            int deviceIndex = CloudDeviceInfoMatchUtil.indexOfDevice(deviceId, list);
            if (deviceIndex == -1) {
                Logger4.warnWithFile(true, TAG, "disposeResultFromCloud : the device data does not exist in the cloud");
                invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                return;
            }
            Logger4.warnWithFile(true, TAG, "disposeResultFromCloud : jump page");
            SceneDeepLinkHelper.navigateToIfttt(conditionId, CommonUtils2.getOrNull(list, deviceIndex), callback);
        } catch (ClassCastException unused) {
            Logger4.error(TAG, "disposeResultFromCloud : cast exception");
        }
    }

    /**
     * Counts non-null entries with device info that pass isRouterDevice and remembers the last
     * one. The router page opens only when exactly one router is found: for [phone, router A] it
     * opens A; for [router A, router B] or no router it does nothing.
     */
    public final void disposeRouterManagerResult(List<AiLifeDeviceEntity> list) {
        Logger4.warnWithFile(true, TAG, "disposeRouterManagerResult:deviceList.size() = ", list.size());
        AiLifeDeviceEntity aiLifeDeviceEntity = null;
        int routerDeviceCount = 0;
        for (AiLifeDeviceEntity aiLifeDeviceEntity2 : list) {
            if (aiLifeDeviceEntity2 != null && aiLifeDeviceEntity2.getDeviceInfo() != null && isRouterDevice(aiLifeDeviceEntity2)) {
                routerDeviceCount++;
                aiLifeDeviceEntity = aiLifeDeviceEntity2;
            }
        }
        Logger4.warnWithFile(true, TAG, "routerDeviceCount = ", routerDeviceCount);
        if (routerDeviceCount == 1) {
            Logger4.warnWithFile(true, TAG, "disposeRouterManagerResult : jump to satisfy a routing condition");
            DeviceProfileManager2.getInstance().jumpToRouter(handleRouterDevice(aiLifeDeviceEntity), null, null);
        }
    }

    /**
     * Opens the device card only when the lookup returns code 0 with an AiLifeDeviceEntity; any
     * other result is dropped silently, as there is no caller callback.
     */
    public final void openDeviceDetail(String deviceId) {
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(false, deviceId, new ResultCallback14() {
            @Override // cafebabe.ResultCallback14
            public void onResult(int errorCode, String message, @Nullable Object data) {
                if (errorCode == 0 && (data instanceof AiLifeDeviceEntity)) {
                    DeviceCardController.getInstance().onShortCutIconClick((AiLifeDeviceEntity) data);
                }
            }
        });
    }

    /**
     * Refreshes the card state of the given home and expects a List of devices; a failed call,
     * null data or a non-List reports -2 with the load-error text, and a List goes to
     * disposeCloudResult.
     */
    public final void pullDeviceFromCloud(final String deviceId, String homeId, final String conditionId, final ResultCallback14 callback) {
        DeviceDataLoader.getInstance().updateCardState(homeId, new ResultCallback14() {
            @Override // cafebabe.ResultCallback14
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                if (data != null && errorCode == 0) {
                    if (!(data instanceof List)) {
                        invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                        return;
                    }
                    disposeCloudResult(JsonUtil2.convertToList(data, AiLifeDeviceEntity.class), deviceId, conditionId, callback);
                    return;
                }
                invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
            }
        }, false);
    }

    /**
     * Returns null when the local table has no row for deviceId; otherwise converts the row into
     * an AiLifeDeviceEntity.
     */
    public final AiLifeDeviceEntity queryEntityByDeviceId(String deviceId) {
        Logger4.warnWithFile(true, TAG, "getEntityByDeviceIdFromDatabase");
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice != null) {
            AiLifeDeviceEntity deviceEntity = DeviceEntityUtils.toDeviceEntity(singleDevice);
            Logger4.warnWithFile(true, TAG, "getEntityByDeviceIdFromDatabase : the device already exists in the database");
            return deviceEntity;
        }
        return null;
    }

    /**
     * Handles only the types add and manager; a null entity, an empty type or any other type
     * returns without calling back.
     */
    public void handleRouterMsg(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        if (launcherDataEntity != null && !TextUtils.isEmpty(launcherDataEntity.getType())) {
            if (launcherDataEntity.getType().equals("add")) {
                Logger4.warnWithFile(true, TAG, "addRouter : jumps to add page");
                int scanType = DataBaseApi.getScanType();
                // Scan type -2 reports 0 first and then posts a dialog event; -6 does nothing and
                // never calls back; any other value opens the scan page and then reports 0.
                if (scanType == -2) {
                    invokeCallback(0, "", callback);
                    EventBus3.post(new EventBus3.EventMessage("show_other_hilink_dialog"));
                } else if (scanType != -6) {
                    jumpToAddDeviceScanActivity();
                    invokeCallback(0, "", callback);
                }
            } else if (launcherDataEntity.getType().equals("manager")) {
                Logger4.warnWithFile(true, TAG, "managerRouter : jumps to routing page");
                skipToRouterManagerPage(callback);
            } else {
                launcherDataEntity.getType();
            }
        }
    }

    /**
     * A null entity is only logged and never calls back; otherwise the message center is queried
     * with an empty argument and the result goes to onDataAssistantResult.
     */
    public void handleDataAssistantMessage(LauncherDataEntity launcherDataEntity, final ResultCallback14 callback) {
        if (launcherDataEntity == null) {
            Logger4.infoWithFile(true, TAG, "handleDataAssistantMessage : abnormal parameter");
        } else {
            MessageCenterFacade.queryMessageCenter("",
                    (errorCode, message, data) -> onDataAssistantResult(callback, errorCode, message, data));
        }
    }

    /**
     * On an error code or non-List data, null is passed to openDataAssistantPage in place of the
     * result.
     */
    public final void onDataAssistantResult(ResultCallback14 callback, int errorCode, String message, Object data) {
        if (errorCode == 0 && data instanceof List) {
            openDataAssistantPage(data, callback);
            return;
        }
        openDataAssistantPage(null, callback);
    }

    /**
     * Null entities are ignored without a callback, since handleMsg reads the entity without a
     * null check.
     */
    public void dispatchMsg(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        if (launcherDataEntity != null) {
            handleMsg(launcherDataEntity, callback);
        }
    }

    /**
     * Acts only on the single rule type tested here; other types return silently. A missing device
     * or condition ID, or an empty current home ID, reports -2. The local database is tried first
     * and the cloud is asked only when the device is not stored there.
     */
    public void handleHilinkSportsMsg(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        if (launcherDataEntity != null && !TextUtils.isEmpty(launcherDataEntity.getType()) && launcherDataEntity.getType().equals("iftttrule")) {
            String deviceId = launcherDataEntity.getDeviceId();
            String conditionId = launcherDataEntity.getConditionId();
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(conditionId)) {
                invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                return;
            }
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(currentHomeId)) {
                Logger4.warnWithFile(true, TAG, "handleHilinkSportsMsg : parameter exception");
                invokeCallback(-2, AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                return;
            }
            Logger4.warnWithFile(true, TAG, "handleHilinkSportsMsg");
            AiLifeDeviceEntity queryEntityByDeviceId = queryEntityByDeviceId(deviceId);
            if (queryEntityByDeviceId != null) {
                Logger4.warnWithFile(true, TAG, "handleHilinkSportsMsg : device exists in the database then jump");
                SceneDeepLinkHelper.navigateToIfttt(conditionId, queryEntityByDeviceId, callback);
                return;
            }
            Logger4.warnWithFile(true, TAG, "handleHilinkSportsMsg : cloud pull device information then jump");
            pullDeviceFromCloud(deviceId, currentHomeId, conditionId, callback);
        }
    }

    /**
     * Bundle map entries are copied into a Bundle for the activity named by the action. With a
     * null or empty map the activity opens with an empty bundle.
     */
    public final void handleMsg(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        Logger4.warnWithFile(true, TAG, "function ：handleMsg");
        String action = launcherDataEntity.getAction();
        Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
        Bundle bundle = new Bundle();
        if (bundleMap == null || bundleMap.isEmpty()) {
            ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), action, bundle);
            invokeCallback(0, "", callback);
            return;
        }
        for (Map.Entry<String, String> entry : bundleMap.entrySet()) {
            // Skips null entries and the transfer_device_info_flag key itself, so the flag never
            // reaches the target activity.
            if (!(entry == null || TextUtils.equals(entry.getKey(), "transfer_device_info_flag"))) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        // Only the presence of the flag matters, not its value: {a=1, transfer_device_info_flag=x}
        // takes the device detail path instead of the action jump.
        if (bundleMap.containsKey("transfer_device_info_flag")) {
            skipToDeviceDetailPage(launcherDataEntity, callback);
        } else {
            ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), action, bundle);
            invokeCallback(0, "", callback);
        }
    }

    /**
     * A null entity returns at once without a callback.
     */
    public void handlePushMsg(LauncherDataEntity launcherDataEntity, ResultCallback14 callback) {
        if (launcherDataEntity == null) {
            return;
        }
        // Actions containing the message center detail activity name are intercepted: logged only,
        // with no jump and no callback. A null action takes the jump path.
        if (launcherDataEntity.getAction() == null || !launcherDataEntity.getAction().contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity")) {
            Logger4.warnWithFile(true, TAG, "function ：handlePushMsg");
            PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "is_fast_app_come", true);
            Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
            Bundle bundle = new Bundle();
            // Copies every non-null entry, flag keys included, unlike handleMsg; isFromPush is
            // then added on top.
            if (bundleMap != null && bundleMap.size() > 0) {
                for (Map.Entry<String, String> entry : bundleMap.entrySet()) {
                    if (entry != null) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
            bundle.putBoolean("isFromPush", true);
            dispatchJump(launcherDataEntity.getAction(), bundleMap, bundle, launcherDataEntity);
            // Reports 0 as soon as dispatchJump returns, even when that jump still waits on an
            // asynchronous device lookup.
            invokeCallback(0, "", callback);
            return;
        }
        Logger4.infoWithFile(true, TAG, "handlePushMsg : intercept message center");
    }

    /**
     * Picks the route by target: jumpToDeviceActivity opens a device by the map's deviceId, the
     * remote control service target starts that service with the entity, healthService starts the
     * health plugin page, and any other target is opened as an activity name. All routes except
     * the device lookup mark the app as opened.
     */
    public final void dispatchJump(String target, Map<String, String> map, Bundle bundle, LauncherDataEntity launcherDataEntity) {
        // When map is null, the first two targets fall through to the generic activity jump at the
        // end.
        if ("jumpToDeviceActivity".equals(target) && map != null) {
            String deviceId = map.get("deviceId");
            if (deviceId != null) {
                openDeviceDetail(deviceId);
            }
        } else if (TextUtils.equals(target, "com.huawei.smarthome.plugin.communicate.HostRemoteControlService") && map != null) {
            Logger4.warnWithFile(true, TAG, "jumpTo HostRemoteControlService");
            CloudDataManager.getInstance().startRemoteControlService(launcherDataEntity);
            ActivityStackManager.getInstance().setAppOpened(true);
        } else if (TextUtils.equals(target, "healthService")) {
            Logger4.infoWithFile(true, TAG, "jumpTo DeviceCommonArkActivity");
            HealthServiceLauncher.initPlugin(null);
            HealthServiceManager.getInstance().startHealthServiceMainActivityForPush(launcherDataEntity, bundle);
            ActivityStackManager.getInstance().setAppOpened(true);
        } else {
            // Only this generic route adds the false flag to the bundle before opening the target.
            bundle.putBoolean("vmallNativeFlag", false);
            ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), target, bundle);
            ActivityStackManager.getInstance().setAppOpened(true);
        }
    }

    /**
     * A null entity, an empty bundle map or an empty deviceId reports -1. Otherwise the device is
     * fetched by ID and the remaining map entries are handed to onWechatDeviceResult.
     */
    public void handleWechatMsg(LauncherDataEntity launcherDataEntity, final ResultCallback14 callback) {
        if (launcherDataEntity == null) {
            Logger4.warnWithFile(true, TAG, "launcherDataEntity is null");
            invokeCallback(-1, "", callback);
            return;
        }
        final Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
        if (bundleMap == null || bundleMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "wechat bundle is empty");
            invokeCallback(-1, "", callback);
            return;
        }
        String deviceId = bundleMap.get("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "wechat msg devid is empty");
            invokeCallback(-1, "", callback);
            return;
        }
        // deviceId is removed before the map travels on, so the router jump only sees the other
        // entries.
        bundleMap.remove("deviceId");
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(false, deviceId,
                (code, msg, data) -> onWechatDeviceResult(callback, bundleMap, code, msg, data));
    }

    /**
     * Any error code, or data that is not an AiLifeDeviceEntity, is passed through as the callback
     * code, so code 0 with the wrong data type still reports 0.
     */
    public final void onWechatDeviceResult(ResultCallback14 callback, Map map, int errorCode, String message, Object data) {
        if (errorCode != 0 || !(data instanceof AiLifeDeviceEntity)) {
            invokeCallback(errorCode, "", callback);
            return;
        }
        AiLifeDeviceEntity handleRouterDevice = handleRouterDevice((AiLifeDeviceEntity) data);
        // An offline device reports -1 with message offline and the entity as data; with a null
        // callback this check is skipped and the router jump runs anyway.
        if (TextUtils.equals("offline", handleRouterDevice.getStatus()) && callback != null) {
            callback.onResult(-1, "offline", handleRouterDevice);
            return;
        }
        connectRouterDevice(handleRouterDevice, map, callback);
    }

    /**
     * Null device info means not a router. Types 001 and 061 match directly; otherwise DeviceUtils
     * decides from the type and the manu value.
     */
    public final boolean isRouterDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceInfo().getDeviceType();
        if ("001".equals(deviceType) || "061".equals(deviceType) || DeviceUtils.isHuaweiRepeter(deviceType, aiLifeDeviceEntity.getDeviceInfo().getManu())) {
            return true;
        }
        return false;
    }

    /**
     * Fills the entity's Device wrapper in place and returns the same object; null is returned
     * unchanged. The getSn value becomes the WLAN device ID, the device name fills both name
     * fields and the status flag is set true.
     */
    public final AiLifeDeviceEntity handleRouterDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.warnWithFile(true, TAG, "handleRouterDevice : router device");
        if (aiLifeDeviceEntity == null) {
            return aiLifeDeviceEntity;
        }
        WlanDeviceInfo wlanDeviceInfo = new WlanDeviceInfo();
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            wlanDeviceInfo.setDeviceId(aiLifeDeviceEntity.getDeviceInfo().getSn());
        }
        wlanDeviceInfo.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        wlanDeviceInfo.setFriendlyName(aiLifeDeviceEntity.getDeviceName());
        wlanDeviceInfo.setStatus(true);
        Device device = new Device();
        String internalStorage = DataBaseApi.getInternalStorage("current_hilink_device_id");
        // Local only when the stored current device ID equals this entity's device ID: stored abc
        // with entity abc gives true; a null or different stored value gives false.
        if (internalStorage == null || !internalStorage.equals(aiLifeDeviceEntity.getDeviceId())) {
            device.setIsLocal(false);
        } else {
            device.setIsLocal(true);
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        deviceInfoResponseEntityModel.setDeviceInfo(wlanDeviceInfo);
        device.setDeviceInfo(deviceInfoResponseEntityModel);
        device.setDeviceState(aiLifeDeviceEntity.getStatus());
        aiLifeDeviceEntity.setDevice(device);
        return aiLifeDeviceEntity;
    }

    /**
     * Collapses the router jump result to 0 on success and -1 on any other code; the message and
     * data are dropped.
     */
    public final void connectRouterDevice(AiLifeDeviceEntity aiLifeDeviceEntity, Map<String, String> map, final ResultCallback14 callback) {
        DeviceProfileManager2.getInstance().jumpToRouter(aiLifeDeviceEntity, map, new ResultCallback14() {
            @Override // cafebabe.ResultCallback14
            public void onResult(int errorCode, String message, @Nullable Object data) {
                if (errorCode == 0) {
                    LauncherTaskHandler.this.invokeCallback(0, "", callback);
                } else {
                    LauncherTaskHandler.this.invokeCallback(-1, "", callback);
                }
            }
        });
    }

    /**
     * Needs a current activity as the intent's context; without one it logs and returns, and
     * handleRouterMsg still reports 0 afterwards.
     */
    public final void jumpToAddDeviceScanActivity() {
        if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
            Logger4.warnWithFile(true, TAG, "jumpToAddDeviceScanActivity : activity is null");
            return;
        }
        Intent intent = new Intent(ActivityStackManager.getInstance().getCurrentActivity(), AddDeviceScanActivity.class);
        intent.putExtra("from", "FROM_CHINATELCOM");
        intent.addFlags(603979776);
        ActivityLauncher.startActivity(ActivityStackManager.getInstance().getCurrentActivity(), intent);
    }
}
