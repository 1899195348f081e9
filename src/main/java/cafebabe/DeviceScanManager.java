/*
 * Drives the add-device scan screen: startScan starts a Wi-Fi scan and posts message 21 to
 * ScanHandler, which starts the SDK device scan with ScanCallback2 as its callback. The callback
 * stores the scan session, prefetches profiles for BLE finds, and reports discovered devices, the
 * finish and failures back to AddDeviceScanActivity. The scanning flag records whether
 * stopScanDevice still has a scan to cancel. A tapped device, whether passed in directly or
 * through an event-bus click event, goes first through the product checks in routeDeviceAdd and
 * then through dispatchBySourceType. Each branch ends in a navigator call or an activity start,
 * often after stopping the scan. release unregisters the event listener and drops pending handler
 * messages.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.NfcDeviceRegisterActivity;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerWifiSettingActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备扫描逻辑处理类
 *
 */
public class DeviceScanManager {
    /**
     * Shared tag for every log line here, including those from the nested handler and callback.
     */
    private static final String LOG_TAG = DeviceScanManager.class.getSimpleName() + "-da-scan";

    // 连接参数
    private static final int DEVICE_SDK_SCAN_TIME = 5; // SDK搜索时间
    private static final int TP_CONTROL_TIME = 2000; // Tp发现间隔
    /**
     * Passed to the SDK scan as its overall discovery time limit, together with the two values
     * above.
     */
    private static final int ALL_TIME_OUT = 8000; // 发现超时
    /**
     * Used as the SDK scan type when the system supports SLE and SLE is available; otherwise
     * SCAN_TYPE_REGION is used.
     */
    private static final int SCAN_TYPE_ALL = 0xFF;
    private static final int SCAN_TYPE_REGION = 0xDF;
    /**
     * Screen that owns this manager; it receives discovery results and is finished after most
     * navigations.
     */
    private AddDeviceScanActivity activity;
    /**
     * Used to start the Wi-Fi scan and to look up an SSID by BSSID for MBB devices.
     */
    private WifiManager wifiManager;
    /**
     * Scan session id set by ScanCallback2.notifySessionCreated; stopScanDevice passes it back so
     * the SDK can stop that scan.
     */
    private String session;

    // 是否正在扫描状态
    private boolean scanning = false;

    // 设备扫描回调
    private DeviceDiscoveryListener scanCallback;

    /**
     * Runs message 21, which starts the SDK scan, and lets stopScanDevice and release cancel a
     * start that has not run yet.
     */
    private ScanHandler handler;
    /**
     * Never assigned in this class, so the Wi-Fi setting navigations that pass it may receive
     * null.
     */
    private ArrayList<WifiInfoEntityModel> wifiInfoList;

    /**
     * Device from the last non-home-vision tap, cleared by startScan; connectPendingDevice resumes
     * adding it after the third-account binding event.
     */
    private AddDeviceInfo pendingDeviceInfo;

    /**
     * Device held for the health privacy dialog; the agree callback reads this field when the user
     * taps, so a reshown dialog acts on the latest device.
     */
    private AddDeviceInfo healthPrivacyDeviceInfo;

    /**
     * With a null activity the constructor returns at once: no Wi-Fi manager, callback or handler
     * is created and no event is registered.
     */
    public DeviceScanManager(AddDeviceScanActivity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;
        // The application context is used so the system service is not tied to the activity.
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Built here and rebuilt by startScan if it is ever null, because the SDK scan reads it
        // from the handler.
        scanCallback = new ScanCallback2(this);
        // Field initializers run before the constructor body, so eventListener is already set when
        // it is registered on the next line.
        handler = new ScanHandler(this);
        // 注册目标事件
        EventBus4.register(eventListener, 2, "scantype_changed", "action_click_discovered_device");
    }

    /**
     * 处理扫描类型变更、点击发现的设备和三方账号绑定完成事件
     */
    private final EventBus4.Listener eventListener = event -> {
        // Events with no action are logged and ignored, so the switch below never sees null.
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "eventBus catch null action");
            return;
        }
        // The listener is registered for two actions here; "bind_third_account_finished" is added
        // only when moveToThirdCloudBleDevice starts an account binding.
        switch (event.getAction()) {
            // Sent once third-account binding finishes; the add flow continues with the device
            // stored when it was tapped.
            case "bind_third_account_finished":
                connectPendingDevice();
                break;
            // The tapped device arrives as a serializable extra in the event's intent.
            case "action_click_discovered_device":
                handleClickDiscoveredDevice(event);
                break;
            // The activity runs its normal scan process again when the scan type changes.
            case "scantype_changed":
                activity.normalScanProcess();
                break;
            default:
        }
    };

    /**
     * 开始扫描
     */
    public void startScan() {
        if (scanCallback == null) {
            scanCallback = new ScanCallback2(this);
        }
        // Clears any device left over from an earlier scan so a later binding event does not act
        // on it.
        pendingDeviceInfo = null;

        // The flag is set before posting the start message, so a stopScanDevice call made in
        // between still cancels the scan.
        scanning = true;
        // 开始扫描WIFI
        startWifiScan();
        // Only message 21 is handled; ScanHandler starts the SDK scan and the network-type check
        // when this message runs.
        handler.sendEmptyMessage(21);
        LogUtil4.infoWithFile(true, LOG_TAG, "prepare to scan");
    }

    /**
     * doStopScanDevice method
     * 停止扫描
     */
    public void stopScanDevice() {
        // The session is masked before it is written to the log.
        LogUtil4.infoWithFile(true, LOG_TAG, "doStopScanDevice() session ", StringUtils3.maskText(session));

        // The call does nothing once discovery has finished or the scan was never started, because
        // both paths clear scanning; the radar and the SDK are left alone then.
        if (!scanning) {
            LogUtil4.infoWithFile(true, LOG_TAG, "doStopScanDevice(): is not in scanning state.");
            return;
        }

        scanning = false;
        // Removes a queued start message so the SDK scan cannot begin after this stop.
        handler.removeCallbacksAndMessages(null);
        // 停止雷达动画
        activity.stopRadar();
        // Uses the session from notifySessionCreated; if that callback has not run yet, the stored
        // session is whatever was set before.
        DeviceAddManager3.getInstance().stopDeviceScan(session);
    }

    /**
     * 注销事件监听并清除待处理消息
     */
    public void release() {
        // Pair this with the constructor's registration; without it the bus keeps calling this
        // listener and, through it, the activity.
        EventBus4.unregister(eventListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 扫描状态
     *
     * @return true：正在扫描  false：未扫描
     */
    public boolean isScanning() {
        // True from startScan until stopScanDevice or notifyDiscoveryFinished.
        return scanning;
    }

    /**
     * 只保留产品id在对应地区产品列表中的设备，空设备也会被移除
     */
    public void filterDeviceList(List<AddDeviceInfo> results, List<String> productIds, List<String> europeProductIds) {
        // Filters in place. A null or empty list is left unchanged.
        if (results == null || results.isEmpty()) {
            return;
        }
        // An explicit iterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        final Iterator<AddDeviceInfo> iterator = results.iterator();
        while (iterator.hasNext()) {
            AddDeviceInfo next = iterator.next();
            // A device is kept only when it is non-null and its product id is found in the
            // regional list. For example, with the list ["A","B"], a device with "B" stays and one
            // with "C" is removed.
            if (next != null && !isNotInProductList(next.getProductId(), productIds, europeProductIds)) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Returns true when the product id does not match any entry in the list chosen for the current
     * region.
     */
    private boolean isNotInProductList(final String productId, List<String> productIds,
        List<String> europeProductIds) {
        // Global-region and overseas builds check productIds; all other builds check
        // europeProductIds.
        List<String> list = CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaEdition()
                ? productIds : europeProductIds;
        // A missing or empty list counts every product as absent, so filterDeviceList then removes
        // all devices.
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (String item : list) {
            // TextUtils.equals also treats two nulls as equal, so a null product id matches a null
            // entry.
            if (TextUtils.equals(productId, item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 跳转到设备页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToDeviceDetail(final Context context, final AddDeviceInfo deviceInfo) {
        // Every navigation helper below first reports an auto-add action for the device and then
        // navigates.
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        DeviceAddNavigator.moveToHandDeviceAdd(context, deviceInfo);
    }

    /**
     * 跳转到云配置设备引导页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToDeviceGuide(final Context context, final AddDeviceInfo deviceInfo) {
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // Sends the device to the Wi-Fi setting flow for its product id. deviceInfo must be
        // non-null here.
        DeviceAddNavigator.moveToWifiSettingForProduct(context, deviceInfo, deviceInfo.getProductId());
    }

    /**
     * 跳转到音响设备页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToSpeakerDevice(final AddDeviceInfo deviceInfo) {
        // Overseas speaker product ids get the overseas Wi-Fi page; all other speakers use the
        // common Wi-Fi setting flow.
        if (AddDeviceHelper2.isOverseaSpeakerId(deviceInfo.getProductId())) {
            moveToOverseaSpeakerWifi(activity, deviceInfo, wifiInfoList);
        } else {
            moveToWifiSettings(activity, deviceInfo);
        }
    }

    /**
     * 海外的音响
     * 跳转到设置Wi-Fi网络页面
     */
    private void moveToOverseaSpeakerWifi(Context context, AddDeviceInfo deviceInfo,
        Serializable destination) {
        // Builds an explicit intent in this app's package that carries the device and, when it is
        // present, the Wi-Fi list.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
        if (destination != null) {
            bundle.putSerializable("wifiInfoKey", destination);
        }
        intent.putExtras(bundle);
        // NEW_TASK is set because the context passed in may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), AddOverseaSpeakerWifiSettingActivity.class.getName());
        // A missing activity is caught and logged, and the tap then has no effect.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException notFoundException) {
            LogUtil4.errorWithFile(true, LOG_TAG, "oversea speaker activity not found exception");
        }
    }

    /**
     * 未注册的路由器
     * 室外CPE重新注册，其余跳转路由器登录页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToUnregisterRouter(final AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "doUnregisterRouter deviceInfo is null.");
            return;
        }
        // On an emulator an upgrade dialog is shown instead, and the scan keeps running.
        if (AppEnvironment2.isEmulator()) {
            DialogHelper.showUpgradeDialogAsync(activity);
            return;
        }
        // The scan is stopped before leaving, because the router login pages take over the screen.
        stopScanDevice();
        // Outdoor CPEs are recognised by device id and go through re-registration; all other
        // unregistered routers go to router login.
        if (LocalRouterHelper.isOutdoorCpe(deviceInfo.getDeviceId())) {
            connectOutdoorCpe(activity, deviceInfo);
        } else {
            moveToRouterLogin(activity, deviceInfo);
        }
    }

    /**
     * 跳转到路由器登录页面
     *
     * @param context    上下文
     * @param deviceInfo 设备信息
     */
    private void moveToRouterLogin(Context context, AddDeviceInfo deviceInfo) {
        // Guards the direct caller moveToCoapDevice as well as moveToUnregisterRouter.
        if (deviceInfo == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "moveToAddRouterLoginActivity2Bi deviceInfo is null.");
            return;
        }
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // For HomeMbb products the device id is replaced with "local_router" before navigating,
        // and a flag asks for the main activity to open after login.
        if (StringUtils3.isHomeMbbProduct(deviceInfo.getProductId())) {
            deviceInfo.setDeviceId("local_router");
            HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
        }
        DeviceAddNavigator.moveToAddRouterLoginActivity(context, deviceInfo);
        // Both booleans are evaluated after the navigation starts; they only decide whether this
        // scan screen is finished.
        boolean isHomeMbbDevice = CustCommUtil.isOverseaEdition()
                && HomeMbbDeviceControlManager.isHomeMbbDeviceByType(deviceInfo.getDeviceTypeId());
        // The non-empty check is redundant with equals, but the result is the same: true only for
        // the exact id "local_router", as set above for HomeMbb products.
        boolean isLocalRouter = !TextUtils.isEmpty(deviceInfo.getDeviceId())
                && "local_router".equals(deviceInfo.getDeviceId());
        // The scan screen closes when no MainActivity is on the stack, or for overseas HomeMbb
        // types, or for local routers. For example, a HomeMbb product rewritten above always
        // closes it.
        if (!ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.activity.MainActivity") || isHomeMbbDevice || isLocalRouter) {
            activity.finish();
        }
    }

    /**
     * 跳转到路由器引导页
     *
     * @param deviceInfo 设备信息
     */
    private void moveToRouterGuide(final AddDeviceInfo deviceInfo) {
        // The auto-add action is reported here; the older-plugin branch reports it again inside
        // moveToLoadingOrGuide.
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        PluginInfoTable pluginInfo = IntentFactory.getPluginInfo();
        // An installed plugin with a version code below 201310103 takes the loading or guide path.
        // A missing plugin record takes the new guide intent.
        if (pluginInfo != null && pluginInfo.getVersionCode() < 201310103) {
            moveToLoadingOrGuide(deviceInfo);
        } else {
            // Opens the plugin's router guide in register mode; the whole device is passed along
            // as JSON as well as its product id.
            Intent intent = IntentFactory.createPluginIntent(activity, "router_guide");
            if (deviceInfo != null) {
                intent.putExtra("key_device_product_id", deviceInfo.getProductId());
                intent.putExtra("jump_new_guide_device_info", FastJsonUtils2.serializeToJson(deviceInfo));
            }
            intent.putExtra("jump_new_guide_to_register", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivitySafe(activity, intent);
            // The scan screen is finished once the guide has been started.
            activity.finish();
        }
    }

    /**
     * mbb
     * 跳转到设备配置页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToDeviceSetup(final AddDeviceInfo deviceInfo) {
        // Hands the device to the router scan setup flow and closes the scan screen.
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        DeviceAddNavigator.moveToRouterHilinkScan(activity, deviceInfo);
        activity.finish();
    }

    /**
     * 华为中继器
     * 跳转到选择路由器加载页面/router guide页
     */
    private void moveToLoadingOrGuide(final AddDeviceInfo deviceInfo) {
        LogUtil4.infoWithFile(true, LOG_TAG, "moveToLoadingOrGuideActivity method");
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // If a connected router is already configured for this device, the plugin router guide
        // opens in register mode; otherwise the loading screen opens.
        if (AddDeviceHelper2.isConnectRouterConfigured(activity, deviceInfo)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "AddDeviceHelpUtils isConnectRouterConfigured");
            Intent intent = IntentFactory.createPluginIntent(activity, "router_guide");
            if (deviceInfo != null) {
                intent.putExtra("key_device_product_id", deviceInfo.getProductId());
            }
            intent.putExtra("jump_new_guide_to_register", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivitySafe(activity, intent);
        } else {
            AddDeviceHelper2.moveToLoadingActivity(activity, deviceInfo);
        }
        // Both branches finish the scan screen.
        activity.finish();
    }

    /**
     * 跳转到设置Wi-Fi网络页面
     *
     * @param deviceInfo 设备信息
     */
    private void moveToWifiSettings(final Context context, final AddDeviceInfo deviceInfo) {
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // Passes wifiInfoList along with the device to the Wi-Fi setting page.
        DeviceAddNavigator.moveToWifiSettingActivity(context, deviceInfo, wifiInfoList);
    }

    /**
     * 跳转到设备添加页
     *
     * @param deviceInfo 设备信息
     */
    private void moveToDeviceAdd(final Context context, final AddDeviceInfo deviceInfo) {
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // Used for SoftAP, BLE and third-cloud devices and after third-account binding.
        DeviceAddNavigator.moveToWifiSetting(context, deviceInfo);
    }

    /**
     * 跳转设备注册页
     *
     * @param deviceInfo 设备信息
     */
    private void moveToDeviceRegister(final Context context, final AddDeviceInfo deviceInfo) {
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // Third-party devices go through the navigator's third-device OAuth registration.
        DeviceAddNavigator.moveToThirdDeviceOauth(context, deviceInfo);
    }

    /**
     * 连接室外CPE
     *
     * @param context    mActivity
     * @param deviceInfo AddDeviceInfo
     */
    private void connectOutdoorCpe(Context context, AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "deviceInfo is null.");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "connectOutdoorCpe, productId:", deviceInfo.getProductId());
        DeviceAddNavigator.reportAutoAddAction(deviceInfo);
        // Marks that the CPE must register again before the router login page opens, so the login
        // flow can see it.
        OutdoorCpeControlManager.setIsNeedRegisterFlag(true);
        DeviceAddNavigator.moveToAddRouterLoginActivity(context, deviceInfo);
    }

    // ====================用户行为回调Start======================= //

    /**
     * deviceInfo 用户选中的设备
     */
    public void onDeviceClick(AddDeviceInfo deviceInfo) {
        // Entry point for taps on the list and for click events from the event bus.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceInfo is invalid");
            return;
        }

        // Home vision devices skip the add routing: a connection request is sent, QR-code scanning
        // opens, and "scan" is stored as the bind type.
        if (ProductUtils.isHomeVisionDevice(deviceInfo.getDeviceTypeId(), deviceInfo.getProductId())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "The current device is home vision");
            HomeVisionHelper.sendConnectionRequest(deviceInfo);
            HomeVisionHelper.startQrCodeScan(activity, null, deviceInfo);
            DataBaseApi.setInternalStorage("homevision_bind_type", "scan");
        } else {
            // Stored before routing so the third-cloud BLE path can resume the add after account
            // binding.
            pendingDeviceInfo = deviceInfo;
            LogUtil4.infoWithFile(true, LOG_TAG,
                    "on click sourceType:", deviceInfo.getSourceType(),
                    " productId:", deviceInfo.getProductId());
            // The product-based routes win; the source-type dispatch runs only when routeDeviceAdd
            // returns false.
            if (!routeDeviceAdd(deviceInfo)) { // 通用逻辑覆盖不了的，才走旧逻辑
                dispatchBySourceType(deviceInfo);
            }
        }
    }

    /**
     * 按产品类型处理设备添加
     *
     * @param deviceInfo 设备信息
     * @return 是否已处理
     */
    private boolean routeDeviceAdd(AddDeviceInfo deviceInfo) {
        // The checks run in a fixed order and the first match handles the device. For example, a
        // product that is both dual-net and no-router takes the dual-net branch.
        if (DeviceAddNavigator.isFullHouseOrHomeCenter(deviceInfo)) {
            jumpToNfcRegister(deviceInfo.getProductId(), deviceInfo.getDeviceSn());
            return true;
        }
        // Dual-net and Wi-Fi-required products are routed by how they were discovered. An
        // unmatched source type is only logged, yet still counts as handled.
        if (DeviceUtils.isDualNetConfigDevice(deviceInfo.getProductId())
                || DeviceUtils.isDeviceNeedWifi(deviceInfo.getProductId())) {
            moveToJudgeDeviceBySourceType(deviceInfo.getSourceType(), deviceInfo);
            return true;
        }
        // No-router and agent-active products go to the cloud setup guide.
        if (DeviceUtils.isDeviceNoRouter(deviceInfo.getProductId())
                || ProductUtils.isAgentActiveDevice(deviceInfo.getProductId())) {
            moveToDeviceGuide(activity, deviceInfo);
            return true;
        }
        // BLE speakers that are not HiLink BLE products use the speaker flow.
        if (DeviceUtils.isBleSpeakerDevice(deviceInfo.getProductId())
                && !ProductUtils.isHiLinkBleDevice(deviceInfo.getProductId())) {
            moveToSpeakerDevice(deviceInfo);
            return true;
        }
        // USB devices, as judged by CoapChecker, open the device detail flow.
        if (CoapChecker.isUsbDevice(deviceInfo)) {
            moveToUsbDevice(deviceInfo);
            return true;
        }
        if (ProductUtils.isThirdCloudBleConfig(deviceInfo.getProductId())) {
            moveToThirdCloudBleDevice(deviceInfo);
            return true;
        }
        // No product rule matched, so onDeviceClick falls back to dispatchBySourceType.
        return false;
    }

    /**
     * 双网配置设备按发现方式跳转
     *
     * @param sourceType 发现方式
     * @param deviceInfo 设备信息
     */
    private void moveToJudgeDeviceBySourceType(String sourceType, AddDeviceInfo deviceInfo) {
        // Covers four source types: coap, softap, ble_device and sle_device.
        LogUtil4.infoWithFile(true, LOG_TAG, "moveToJudgeDeviceBySourceType isDualNetDevice");
        if (isCoapSourceType(sourceType)) {
            moveToCoapDevice(deviceInfo);
        } else if (isSoftApSourceType(sourceType)) {
            moveToSoftApDevice(deviceInfo);
        } else if (isBleSourceType(sourceType)) {
            moveToBleDevice(deviceInfo);
        } else if (isSleSourceType(sourceType)) {
            moveToHiLinkBleDevice(deviceInfo);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "moveToJudgeDeviceBySourceType NotDualNetDevice,sourceType = ",
                    sourceType);
        }
    }

    /**
     * 连接待连设备
     */
    private void connectPendingDevice() {
        // Nothing to do if no device was tapped since the last startScan.
        if (pendingDeviceInfo == null) {
            return;
        }
        moveToDeviceAdd(activity, pendingDeviceInfo);
    }

    /**
     * 处理用户点击事件
     *
     * @param event 事件对象
     */
    private void handleClickDiscoveredDevice(EventBus4.Event2 event) {
        // The event's intent is wrapped in SafeIntent before the router extra is read.
        LogUtil4.infoWithFile(true, LOG_TAG, "handle ACTION_CLICK_DISCOVERED_DEVICE");
        Intent intent = event.getIntent();
        Serializable routerExtra = new SafeIntent(intent).getSerializableExtra("mps_router_obj");
        // Any extra that is not an AddDeviceInfo, including null, is ignored.
        if (routerExtra instanceof AddDeviceInfo) {
            onDeviceClick((AddDeviceInfo) routerExtra);
        }
    }

    /**
     * 跳转蓝牙互联设备界面
     */
    private void moveToInterconnectDevice(AddBleDeviceInfo deviceInfo) {
        // Guards the activity only; deviceInfo is dereferenced below without a check.
        if (activity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "moveToInterconnectDeviceActivity mActivity is null");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "moveToInterconnectDeviceActivity mac ",
                StringUtils3.maskText(deviceInfo.getMac()));

        // Registration state is looked up by MAC and decides, together with the device, whether
        // interconnect applies.
        boolean isDeviceRegistered = AddBleDeviceManager.getInstance().isRegistered(deviceInfo.getMac());

        // Interconnect devices open their detail page and close this screen; otherwise the device
        // goes to the manual add page tagged "scanAdd".
        if (BluetoothInterconnectManager.getInstance().shouldMoveToInterconnect(deviceInfo, isDeviceRegistered)) {
            BluetoothInterconnectManager.getInstance().moveToInterconnectDetailActivity(deviceInfo);
            activity.finish();
        } else { // 不满足互联条件时，走原流程
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
            bundle.putSerializable("addType", "scanAdd");
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(activity.getPackageName(), HandDeviceAddActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        }
    }

    /**
     * Source types are compared in order, and a source type that matches none of them does
     * nothing. "unknown" lets the activity handle the device.
     */
    private void dispatchBySourceType(AddDeviceInfo deviceInfo) {
        String sourceType = deviceInfo.getSourceType();
        if (isInboxRouterSourceType(sourceType)) {
            moveToRouterDevice(deviceInfo);
        } else if (isWifiApOrCascadeSourceType(sourceType)) {
            // wifiap 或 cascade
            moveToRouterAddFlow(deviceInfo);
        } else if (isCoapSourceType(sourceType)) {
            moveToCoapDevice(deviceInfo);
        } else if (DeviceUtils.isUnregisterRouter(sourceType)) {
            // 未注册的路由器
            moveToUnregisterRouter(deviceInfo);
        } else if (isSoftApSourceType(sourceType)) { // softapdevice
            moveToSoftApDevice(deviceInfo);
        } else if (isThirdDeviceSourceType(sourceType)) {
            moveToThirdDevice(deviceInfo);
        } else if (isUnknownSourceType(sourceType)) {
            activity.doUnknownDevice();
        } else if (isBleSourceType(sourceType)) {
            moveToBleDevice(deviceInfo);
        } else if (isSleSourceType(sourceType)) {
            moveToHiLinkBleDevice(deviceInfo);
        }
    }

    /**
     * Each helper below compares sourceType with one fixed string through TextUtils.equals, so a
     * null type matches none of them.
     */
    private boolean isInboxRouterSourceType(String sourceType) {
        return TextUtils.equals("inbox_router", (sourceType));
    }

    private boolean isWifiApOrCascadeSourceType(String sourceType) {
        // Both "wifiap" and "hilink_cascade" take the router add flow.
        return (TextUtils.equals("wifiap",
                (sourceType))) || TextUtils.equals("hilink_cascade",
                (sourceType));
    }

    private boolean isCoapSourceType(String sourceType) {
        return TextUtils.equals("coap",
                (sourceType));
    }

    private boolean isSoftApSourceType(String sourceType) {
        return TextUtils.equals("softap", (sourceType));
    }

    private boolean isThirdDeviceSourceType(String sourceType) {
        return TextUtils.equals("third_device",
                (sourceType));
    }

    private boolean isUnknownSourceType(String sourceType) {
        return TextUtils.equals("unknown", (sourceType));
    }

    private boolean isBleSourceType(String sourceType) {
        return TextUtils.equals("ble_device",
                (sourceType));
    }

    private boolean isSleSourceType(String sourceType) {
        return TextUtils.equals("sle_device",
                (sourceType));
    }

    // ====================用户行为回调End======================= //

    /**
     * 跳转到NFC标签注册页
     *
     * @param productId 产品id
     * @param lastSn    设备SN
     */
    private void jumpToNfcRegister(String productId, String lastSn) {
        // The intent marks its start type as "jumpFromNfc" and carries the product id and device
        // SN for the NFC register page.
        Intent intent = new Intent();
        intent.putExtra("proId", productId);
        intent.putExtra("startType", "jumpFromNfc");
        intent.putExtra("deviceLastSn", lastSn);
        intent.setClassName(activity.getPackageName(), NfcDeviceRegisterActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转到第三方账号绑定界面
     *
     * @param platform 第三方平台
     */
    private void moveToThirdAccountBind(String platform) {
        // The bind page is addressed by class name and told the platform and a "networkConfig"
        // start type.
        Intent intent = new Intent();
        intent.setClassName(activity,
                "com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity");
        intent.putExtra("third_platform", platform);
        intent.putExtra("startType", "networkConfig");
        NormalStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * 判断HiLink蓝牙
     *
     * @param deviceInfo 设备信息类
     */
    private void moveToHiLinkBleDevice(AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "deviceInfo is null");
            return;
        }
        // Only HiLink BLE products are handled; any other product reaching this method is left as
        // it is, with the scan still running.
        if (ProductUtils.isHiLinkBleDevice(deviceInfo.getProductId())) {
            stopScanDevice();
            moveToDeviceAdd(activity, deviceInfo);
        }
    }

    /**
     * 判断CoAP设备,路由器类型的跳转路由器登录页面，其他类型设备按策略跳转
     *
     * @param deviceInfo 设备信息类
     */
    private void moveToCoapDevice(AddDeviceInfo deviceInfo) {
        // The scan is stopped first on every CoAP path.
        stopScanDevice();
        // For type id "001", repeater information is handled first and the router login page
        // follows.
        if ("001".equals(deviceInfo.getDeviceTypeId())) {
            // router携带ip时处理中继信息
            handleCoapRouterIp(deviceInfo);
            moveToRouterLogin(activity, deviceInfo);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "device strategy: ", deviceInfo.getStrategy());
            // Strategy 1 opens the cloud setup guide; any other value opens device detail.
            if (deviceInfo.getStrategy() == 1) {
                moveToDeviceGuide(activity, deviceInfo);
            } else {
                moveToDeviceDetail(activity, deviceInfo);
            }
        }
    }

    /**
     * 处理SoftAP设备
     *
     * @param deviceInfo 设备信息类
     */
    private void moveToSoftApDevice(AddDeviceInfo deviceInfo) {
        // When Wi-Fi must be set up first, the system Wi-Fi settings open and this screen closes
        // without stopping the scan.
        if (isWifiSettingNeeded(deviceInfo)) {
            NetworkUtil.openWifiSetting(activity);
            activity.finish();
        } else {
            stopScanDevice();
            moveToDeviceAdd(activity, deviceInfo);
        }
    }

    /**
     * wifiap/cascade设备的添加流程：路由器、华为中继器、mbb设备分别跳转，其余设备按需设置wifi
     *
     * @param deviceInfo 设备信息类
     */
    private void moveToRouterAddFlow(AddDeviceInfo deviceInfo) {
        // On an emulator, router and MBB devices show an upgrade dialog here and go no further.
        if (tryHandleSpecialDevice(deviceInfo)) {
            return;
        }
        // Every remaining path stops the scan before navigating.
        stopScanDevice();
        // Branches run in order: router type, then the repeater check, then MBB, then the Wi-Fi
        // precondition, and last the health or plain Wi-Fi setup.
        if (isRouterTypeDevice(deviceInfo)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "moveToGuideActivity");
            moveToRouterGuide(deviceInfo);
        } else if (isHuaweiRepeater(deviceInfo)) {
            // 华为中继器
            LogUtil4.infoWithFile(true, LOG_TAG, "moveToLoadingOrGuideActivity");
            moveToLoadingOrGuide(deviceInfo);
        } else if (isMbbDeviceType(deviceInfo)) {
            // HomeMbb设备
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
            // MBB devices need the SSID they broadcast; see getDeviceSsid for how it is picked.
            String ssid = getDeviceSsid(deviceInfo);
            AddDeviceHelper.handleAddMbbDevice(activity, deviceInfo, ssid);
        } else if (isWifiSettingNeeded(deviceInfo)) {
            NetworkUtil.openWifiSetting(activity);
            activity.finish();
        } else {
            // 健康类设备需要先同意隐私声明
            if (AddDeviceUtil.isHealthDevice(deviceInfo.getProductId())) {
                // Health devices wait for privacy consent before the Wi-Fi setting page opens.
                showHealthPrivacyStatement(deviceInfo);
            } else {
                moveToWifiSettings(activity, deviceInfo);
            }
        }
    }

    /**
     * Applies only when the device reports a CoAP IP and has no device id yet.
     */
    private void handleCoapRouterIp(AddDeviceInfo deviceInfo) {
        if (TextUtils.isEmpty(deviceInfo.getCoapIp()) || !TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            return;
        }
        // An empty or missing WAN IP list means no known router IP exists, so repeater handling
        // runs.
        HashMap<String, String> hashMap = DeviceRepository2.getInstance().getWanIpList();
        if (hashMap == null || hashMap.isEmpty()) {
            SmartConnectionManager.getInstance().handleRouterRepeaterInfo(deviceInfo);
            return;
        }
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            if (entry != null && entry.getValue() != null && TextUtils.equals(entry.getValue(),
                    deviceInfo.getCoapIp())) {
                return;
            }
        }
        // Reached when no WAN IP matches the CoAP IP.
        SmartConnectionManager.getInstance().handleRouterRepeaterInfo(deviceInfo);
    }

    /**
     * Returns true only on an emulator for router or MBB types, after showing the upgrade dialog.
     */
    private boolean tryHandleSpecialDevice(AddDeviceInfo deviceInfo) {
        if (!AppEnvironment2.isEmulator()) {
            return false;
        }
        if (!isRouterTypeDevice(deviceInfo) && !isMbbDeviceType(deviceInfo)) {
            return false;
        }
        DialogHelper.showUpgradeDialogAsync(activity);
        return true;
    }

    private void showHealthPrivacyStatement(AddDeviceInfo deviceInfo) {
        // Saved before any dialog shows, so whichever dialog instance is confirmed reads this
        // device.
        healthPrivacyDeviceInfo = deviceInfo;
        CustomDialog customDialog = this.activity.getHealthDevicePrivacyStatement();
        // A dialog the activity already holds but is not showing is shown again instead of
        // building a new one.
        if (customDialog != null && !customDialog.isShowing()) { // do not create dialog twice
            customDialog.show();
            return;
        }

        // Builds the statement dialog from string resources. Agree continues to Wi-Fi setup and
        // cancel restarts the scan.
        CustomDialog dialog = PrivacyDialogHelper.showPrivacyStatementDialog(
                this.activity.getString(R.string.deviceadd_ui_sdk_service_statement),
                this.activity.getString(R.string.deviceadd_ui_sdk_show_privace_statement),
                this.activity.getString(com.huawei.smarthome.deviceadd.R.string.user_permission_ok),
                this.activity,
                new PrivacyDialogHelper.PrivacyDialogCallback() {
                    @Override
                    public void onAgree() {
                        LogUtil4.infoWithFile(true, LOG_TAG,
                                "showHealthDevicePrivacyStatement agree");
                        moveToWifiSettings(activity, healthPrivacyDeviceInfo);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil4.infoWithFile(true, LOG_TAG,
                                "showHealthDevicePrivacyStatement reject");
                        activity.restartScan();
                    }
                });
        // The new dialog is stored on the activity so the next call can reuse it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            this.activity.setHealthDevicePrivacyStatement(dialog);
        }
    }

    /**
     * Null-safe check that passes device type id and factory id to DeviceUtils.
     */
    private boolean isHuaweiRepeater(AddDeviceInfo deviceInfo) {
        return deviceInfo != null && DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(),
                deviceInfo.getFactoryId());
    }

    /**
     * 自动扫描服务运行中或wifi未开启，且设备需要wifi时，需要先去设置wifi
     *
     * @param deviceInfo 扫描信息
     * @return boolean 是否需要去设置wifi
     */
    private boolean isWifiSettingNeeded(AddDeviceInfo deviceInfo) {
        // True when the auto-scan service runs or Wi-Fi is off, unless the product works without
        // Wi-Fi. For example, Wi-Fi off and a Wi-Fi product gives true; a Wi-Fi-free product
        // always gives false.
        return (AutoScanDeviceService.isServiceRunning(activity.getApplicationContext())
                || !DeviceIdUtil.isWifiOn(activity.getApplicationContext()))
                && !DeviceUtils.isDeviceWithoutWifi(deviceInfo.getProductId());
    }

    /**
     * 处理蓝牙设备
     *
     * @param deviceInfo 设备信息类
     */
    private void moveToBleDevice(AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "deviceInfo is null");
            return;
        }

        // Only AddBleDeviceInfo instances continue, because both the interconnect path and the BLE
        // guide need that type.
        if (!(deviceInfo instanceof AddBleDeviceInfo)) {
            LogUtil4.errorWithFile(true, LOG_TAG, "deviceInfo instanceof AddBleDeviceInfo is false");
            return;
        }
        deviceInfo.toString();
        // Order matters: interconnect products go first, then HiLink BLE products are added
        // directly with the scan stopped, and all others go to the BLE guide.
        if (BluetoothInterconnectManager.getInstance().isInterconnectDevice(deviceInfo.getProductId())) {
            moveToInterconnectDevice((AddBleDeviceInfo) deviceInfo);
        } else if (ProductUtils.isHiLinkBleDevice(deviceInfo.getProductId())) {
            stopScanDevice();
            moveToDeviceAdd(activity, deviceInfo);
        } else {
            DeviceAddNavigator.moveToBleGuide(activity, (AddBleDeviceInfo) deviceInfo);
        }
    }

    /**
     * 三方设备跳转设备注册页
     *
     * @param deviceInfo 设备信息
     */
    private void moveToThirdDevice(AddDeviceInfo deviceInfo) {
        // The scan is stopped before the third-party device registration opens.
        stopScanDevice();
        moveToDeviceRegister(activity, deviceInfo);
    }

    /**
     * 三方云蓝牙设备：已绑定三方账号时跳转设备添加页，否则先绑定三方账号
     *
     * @param deviceInfo 设备信息
     */
    private void moveToThirdCloudBleDevice(AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "doThirdCloudBleDevice: device info is null");
            return;
        }

        // The product's stored help entity gives the third-party platform. If none exists, the tap
        // is dropped without a log.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(deviceInfo.getProductId());
        if (mainHelpEntity == null) {
            return;
        }

        // A platform with no third-party record is logged and dropped.
        ThirdPartyInfoTable table = ThirdPartyInfoTableManager.getByPlatform(mainHelpEntity.getPlatform());
        if (table == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "doThirdCloudBleDevice: no third party info");
            return;
        }

        // The third-party id is written onto the device before either branch, so the add flow or
        // the later resume can use it.
        deviceInfo.setThirdPartyId(table.getThirdPartyId());
        String accessToken = MineDataBaseApi.getThirdAccessToken(table.getThirdPartyId());
        // A stored access token means the account is already bound, so the add flow starts
        // directly.
        if (!TextUtils.isEmpty(accessToken)) {
            moveToDeviceAdd(activity, deviceInfo);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "doThirdCloudBleDevice: no third at, to bind third account");
            // Registering for the finish event makes connectPendingDevice resume with
            // pendingDeviceInfo once binding completes.
            EventBus4.register(eventListener, 2, "bind_third_account_finished");
            moveToThirdAccountBind(mainHelpEntity.getPlatform());
        }
        // The token is cleared after use on both branches.
        AesCryptUtils.clearSensitiveInformation(accessToken);
    }

    /**
     * USB设备跳转设备详情页
     *
     * @param deviceInfo 扫描信息
     */
    private void moveToUsbDevice(AddDeviceInfo deviceInfo) {
        // A null device is logged and ignored.
        if (deviceInfo == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "doUsbDevice deviceInfo is null");
            return;
        }
        moveToDeviceDetail(activity, deviceInfo);
    }

    /**
     * inbox路由器：路由器、mbb、华为中继器跳转设备配置页，其他设备跳转设备详情页
     */
    private void moveToRouterDevice(final AddDeviceInfo deviceInfo) {
        // On an emulator, inbox routers only show the upgrade dialog and scanning continues.
        if (AppEnvironment2.isEmulator()) {
            DialogHelper.showUpgradeDialogAsync(activity);
            return;
        }
        stopScanDevice();
        // Child-router types and router, MBB or repeater devices all go to device setup; every
        // other device opens device detail.
        if (ChildRouterChecker.getInstance().isRouterType(deviceInfo.getDeviceTypeId())) {
            moveToDeviceSetup(deviceInfo);
        } else if (isRouterTypeDevice(deviceInfo)
                || isMbbDeviceType(deviceInfo)
                || isHuaweiRepeater(deviceInfo)) {
            moveToDeviceSetup(deviceInfo);
        } else {
            moveToDeviceDetail(activity, deviceInfo);
        }
    }

    /**
     * 列表项是否显示SN后缀
     *
     * @param deviceInfo 设备信息
     * @return boolean flag
     */
    private boolean hasSnSuffix(AddDeviceInfo deviceInfo) {
        // Decides whether the list item shows the device SN. The rules are tried in order and any
        // match returns true.
        if (DeviceUtils.isBleSpeakerDevice(deviceInfo.getProductId())) {
            return true;
        }
        // BLE devices whose BLE type is 3 also show the SN.
        if (deviceInfo instanceof AddBleDeviceInfo
                && ((AddBleDeviceInfo) deviceInfo).getBleType() == 3) {
            return true;
        }
        // CoAP devices need an SN of at least 4 characters. For example, "A1B2" qualifies and "A1"
        // does not.
        if (TextUtils.equals(deviceInfo.getSourceType(), "coap")
                && deviceInfo.getDeviceSn() != null
                && deviceInfo.getDeviceSn().length() >= 4) {
            return true;
        }
        // Short-SN products qualify only with an SN of exactly 3 characters.
        return DeviceCategoryHelper.isShortSnDevice(deviceInfo.getProductId())
                && deviceInfo.getDeviceSn() != null
                && deviceInfo.getDeviceSn().length() == 3;
    }

    /**
     * 获取wifi名称
     *
     * @param deviceInfo 设备信息
     * @return WifiInfo
     */
    private String getDeviceSsid(AddDeviceInfo deviceInfo) {
        // Router device info always uses its router SSID.
        if (deviceInfo instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo routerInfo = (AddRouterDeviceInfo) deviceInfo;
            return routerInfo.getRouterSsid();
        }
        String deviceSourceType = deviceInfo.getSourceType();
        String deviceTypeId = deviceInfo.getDeviceTypeId();
        String ssid = "";
        // Only the "unconfig_router" source type takes the device's own SSID; other types start
        // from an empty string.
        if (TextUtils.equals(deviceSourceType, "unconfig_router")) {
            ssid = deviceInfo.getSsid();
        }
        // mbb设备通过bssid获取ssid
        if (isMbbDeviceType(deviceInfo) && deviceInfo.getMac() != null) {
            // For MBB devices with a MAC, the SSID looked up by BSSID replaces any value chosen
            // above.
            return DeviceIdUtil.getCurrentSsidByBssid(wifiManager, deviceInfo.getMac());
        }
        return ssid;
    }

    /**
     * 开始WIFI扫描
     */
    private void startWifiScan() {
        // Skipped when the constructor got no activity and so never created the manager.
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    /**
     * 设备类型是否为路由器
     *
     * @param deviceInfo 设备信息
     */
    private boolean isRouterTypeDevice(AddDeviceInfo deviceInfo) {
        // Compares the device type id with "001", the same value moveToCoapDevice checks.
        return TextUtils.equals(deviceInfo.getDeviceTypeId(), "001");
    }

    private boolean isMbbDeviceType(AddDeviceInfo deviceInfo) {
        // Compares the device type id with "061".
        return TextUtils.equals(deviceInfo.getDeviceTypeId(), "061");
    }

    /**
     * 扫描消息处理
     */
    private static class ScanHandler extends WeakHandler2<DeviceScanManager> {
        /**
         * The handler is static and reaches the manager only through the owner passed to
         * handleMessage.
         */
        ScanHandler(DeviceScanManager deviceScanManager) {
            super(deviceScanManager);
        }

        /**
         * Only arg1 is logged; the other callback values are not used.
         */
        private static void logNetworkType(int arg1, String ssidOrBssid, Object isEffectNetwork) {
            LogUtil4.infoWithFile(true, LOG_TAG, "startCheckNetworkType is ", arg1);
        }

        @Override
        public void handleMessage(DeviceScanManager owner, Message msg) {
            // The owner may be gone by the time the message runs, and then nothing happens.
            if (owner == null) {
                return;
            }

            if (msg == null) {
                return;
            }

            switch (msg.what) {
                // Sent by startScan; runs the SDK scan and then the network-type check.
                case 21:
                    // 系统支持且开启星闪时扫描全部类型
                    int scanType = RefSystemProperties.isSystemSupportSle() && CpuArchUtil.isSleAvailable()
                            ? SCAN_TYPE_ALL
                            : SCAN_TYPE_REGION;

                    LogUtil4.infoWithFile(true, LOG_TAG, "Start scan isSystemSupportSle=",
                            RefSystemProperties.isSystemSupportSle(),
                            " isSleEnable=", CpuArchUtil.isSleAvailable(),
                            " scanType=", scanType);

                    // Starts the SDK scan with the owner's callback. The scan type is chosen
                    // above, and the three timing values are fixed constants.
                    DeviceAddManager3.getInstance().startDeviceScan(DEVICE_SDK_SCAN_TIME, TP_CONTROL_TIME, ALL_TIME_OUT,
                            scanType, owner.scanCallback);
                    // 开始网络连接类型探测
                    SmartConnectionManager.getInstance().startCheckNetworkType(
                            (arg1, ssidOrBssid, isEffectNetwork) -> logNetworkType(arg1, ssidOrBssid, isEffectNetwork));
                    // Any other message is ignored.
                    break;
                default:
                    break;
            }
        }
    }

    // 设备扫描callback
    private final class ScanCallback2 extends DiscoveryCallbackAdapter<DeviceScanManager> {
        /**
         * As an inner class, the callback reads the enclosing manager's activity directly, while
         * the adapter supplies the presenter.
         */
        private ScanCallback2(DeviceScanManager deviceScanManager) {
            super(deviceScanManager);
        }

        @Override
        public void notifyFailure(DeviceScanManager presenter, Object error) {
            // Reports the failure to the activity only while a presenter is still present.
            if (presenter == null) {
                return;
            }

            activity.onDeviceDiscoveryFailure();
        }

        @Override
        public void notifySessionCreated(DeviceScanManager presenter, String session) {
            if (presenter == null) {
                return;
            }

            // Kept so stopScanDevice can stop this exact session.
            presenter.session = session;
        }

        @Override
        public void notifyDevicesDiscovered(DeviceScanManager presenter, List<AddDeviceInfo> deviceInfoList) {
            LogUtil4.logPerformance(LOG_TAG, "Device Scan the end time");
            LogUtil4.infoWithFile(true, LOG_TAG, "mDeviceScanCallback: onDeviceDiscovered");
            // A null list or a missing presenter skips both the profile prefetch and the list
            // update.
            if (presenter == null || deviceInfoList == null) {
                return;
            }
            // Profile downloads are started before the activity shows the list.
            prefetchDeviceProfile(presenter, deviceInfoList);
            activity.updateDeviceList(deviceInfoList);
        }

        @Override
        public void notifyDiscoveryFinished(DeviceScanManager presenter) {
            LogUtil4.infoWithFile(true, LOG_TAG, "mDeviceScanCallback: onDeviceDiscoveryFinished"
            );

            if (presenter == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "presenter is null");
                return;
            }

            // Cleared here so a later stopScanDevice does not try to stop a scan that has already
            // finished.
            presenter.scanning = false;

            // A finishing activity is not told that discovery ended.
            if (activity.isFinishing()) {
                return;
            }

            activity.deviceDiscoveryFinished();
        }

    }

    /**
     * For each BLE-source device that has no stored profile yet, the config download is started.
     * Null entries and other source types are skipped.
     */
    private void prefetchDeviceProfile(DeviceScanManager ins, List<AddDeviceInfo> data) {
        for (AddDeviceInfo it : data) {
            if (it == null || !ins.isBleSourceType(it.getSourceType())
                    || DeviceProfileManager.hasDeviceProfile(it.getProductId())) {
                continue;
            }
            DeviceConfigUpdater.downloadDeviceConfig(it.getProductId());
        }
    }

    /**
     * 生成扫描结果列表项
     *
     * @param deviceInfo 扫描设备对象
     * @param exsitInfos 已有的列表项
     * @return 列表项，已存在相同ssid时返回null
     */
    public NormalListItem getNormalListItem(AddDeviceInfo deviceInfo, List<NormalListItem> exsitInfos) {
        // Returns null when the device or the existing list is null.
        if (deviceInfo == null || exsitInfos == null) {
            LogUtil4.warnWithFile(true, LOG_TAG,
                    "getNormalListItem addDeviceInfo or scanResultListItems is null");
            return null;
        }
        // wifiSsid为唯一标识，进行过滤
        String wifiSsid = deviceInfo.getSsid();
        // The SSID is the identity: an existing item with a non-empty SSID and summary that
        // matches this SSID means this device is not listed twice.
        for (NormalListItem item : exsitInfos) {
            if (item != null && !TextUtils.isEmpty(item.getWifiSsid())
                    && !TextUtils.isEmpty(item.getSummary())
                    && TextUtils.equals(item.getWifiSsid(), wifiSsid)) {
                return null;
            }
        }

        // The summary starts as the SSID without quotes; router device info replaces it with the
        // router SSID.
        String summary = DeviceListFilter.unquoteSsid(wifiSsid, "");
        if (deviceInfo instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo routerDeviceInfo = (AddRouterDeviceInfo) deviceInfo;
            summary = routerDeviceInfo.getRouterSsid();
            StringUtils3.maskText(summary);
        }
        String productId = deviceInfo.getProductId();
        // An empty product id is looked up from the SSID.
        if (TextUtils.isEmpty(productId)) {
            productId = ChildRouterChecker.getInstance().getProductIdBySsid(wifiSsid);
        }

        NormalListItem normalListItem = new NormalListItem();
        // The SN suffix is set only when hasSnSuffix allows it.
        if (hasSnSuffix(deviceInfo)) {
            normalListItem.setDeviceSnSuffix(deviceInfo.getDeviceSn());
        }
        // View type 2 is used for every scan result item built here.
        normalListItem.setViewType(2);
        // The left icon is the regional "iconB.png" for the product and sub-product; the right
        // icon is a fixed back arrow.
        normalListItem.setResourceIdLeft(DeviceImageHelper.getDeviceIconUrlByRegion(productId,
                deviceInfo.getSubProductId(), "iconB.png"));
        normalListItem.setSummary(summary);
        normalListItem.setContent(DeviceInfoUtils.getDeviceNameSpreading(productId,
                deviceInfo.getDeviceNameSpreading()));
        normalListItem.setResourceIdRight(R.drawable.icon_back_big);
        normalListItem.setWifiSsid(wifiSsid);
        normalListItem.setDeviceTypeId(deviceInfo.getDeviceTypeId());
        normalListItem.setManufacturerId(deviceInfo.getFactoryId());
        normalListItem.setDevName(deviceInfo.getDevName());
        return normalListItem;
    }
}
