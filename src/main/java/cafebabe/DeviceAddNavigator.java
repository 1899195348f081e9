/*
 * Static entry points that route the device-adding flow to its next screen. Each move method
 * builds an Intent with extras under fixed string keys and launches an in-package activity or a
 * page named through IntentFactory. Many of them pass the scanned AddDeviceInfo under
 * "addScanDeviceInfoKey". dispatchAddStrategy chooses between the Wi-Fi-setting path and manual
 * adding; the Wi-Fi path runs moveToWifiSettingForProduct, then dispatchPinPage, then
 * applyDevicePin, which decides between the QR-code scan guide and the manual add page. Router
 * devices go through moveToAddRouterLoginActivity. Other helpers switch on or query Wi-Fi and
 * Bluetooth and build a permission dialog; the class holds no state beyond TAG.
 */
package cafebabe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceOpenWifiActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddThirdDeviceOauthActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceBleGuideActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceListActivity;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.io.Serializable;
import java.util.List;

/**
 * 添加设备导航，用于跳转界面。
 *
 */
public class DeviceAddNavigator
{
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = AddDeviceHelper2.class.getSimpleName();

    /**
     * Builds a report from the scanned info with a null second argument, sets the add mode to
     * "scan" and clears the discover mode before sending it. A null info only logs an error, and
     * no report is sent.
     */
    public static void reportAutoAddAction(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo != null) {
            String productId = addDeviceInfo.getProductId();
            DeviceAddInfo deviceAddInfo = DeviceAddReporter.createReportFromAddInfo(addDeviceInfo, null);
            deviceAddInfo.setAddMode("scan");
            deviceAddInfo.setDiscoverMode("");
            DeviceAddReporter.reportAddDeviceRequest(deviceAddInfo);
        } else {
            Logger4.errorWithFile(true, TAG, " reportAddDevActionAuto info is null!");
        }
    }

    public static void startBluetoothForAdd(Context activity) {
        if (activity == null) {
            Logger4.warn(TAG, "startBtForAddDevice context is null");
            return;
        }

        // 低于 Android 9 时直接开启蓝牙，否则请求用户开启
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The system service is type-checked before the cast, so a missing or unexpected
            // service becomes null instead of throwing ClassCastException.
            Object bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothManager manager = bluetoothManager instanceof BluetoothManager ? (BluetoothManager) bluetoothManager
                    : null;
            // False when the manager or its adapter is null, otherwise the value enable() returns;
            // this result is only logged, never returned to the caller.
            boolean bluetoothRet = manager == null ? false
                    : !(manager.getAdapter() == null) && manager.getAdapter().enable();
            Logger4.infoWithFile(true, TAG, "startBtForAddDevice enabled Bluetooth ret is ", bluetoothRet);
        } else {
            Intent intent = new Intent();
            // Standard platform action that asks the user to turn Bluetooth on; the current
            // activity receives request code 1234 back in onActivityResult.
            intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
            // The request starts from the top activity tracked by ActivityStackManager, not from
            // the passed context. When that stack has no current activity nothing is shown, but
            // the info line below is still logged.
            if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
                try {
                    ActivityStackManager.getInstance().getCurrentActivity().startActivityForResult(intent, 1234);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Logger4.errorWithFile(true, TAG, "activity not found error");
                }
            }
            Logger4.infoWithFile(true, TAG, "startBtForAddDevice at API 28");
        }
    }

    /**
     * Returns true at once if Wi-Fi is already on, otherwise the boolean from
     * setWifiEnabled(true). A null manager or a SecurityException gives false, and
     * enableWifiOrOpenSettings relies on that false to fall back to the settings page.
     */
    public static boolean enableWifi() {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            Logger4.warnWithFile(true, TAG, "wifiManager is null");
            return false;
        }
        if (wifiManager.isWifiEnabled()) {
            Logger4.infoWithFile(true, TAG, "wifi is enabled");
            return true;
        }

        // setWifiEnabled can throw SecurityException when the app lacks permission; catching it
        // turns that case into a false result instead of a crash.
        try {
            boolean wifiState = wifiManager.setWifiEnabled(true);
            Logger4.infoWithFile(true, TAG, "the wifi state is ", wifiState);
            return wifiState;
        } catch (SecurityException securityException) {
            Logger4.errorWithFile(true, TAG, "enable wifi exception, maybe not enough permission.");
            return false;
        }
    }

    /**
     * False both when Wi-Fi is off and when no WifiManager is available, so callers cannot tell
     * those two cases apart.
     */
    public static boolean isWifiEnabled() {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            Logger4.warn(TAG, "checkWifiStatus activity is null");
            return false;
        }

        return wifiManager.isWifiEnabled();
    }

    /**
     * Same contract as isWifiEnabled: a missing adapter reads as Bluetooth being off.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            Logger4.warnWithFile(true, TAG, "checkBluetoothStatus bluetoothAdapter is null");
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Returns null unless the activity and both listeners are given. Otherwise it builds a dialog
     * with an empty title, the Wi-Fi-and-Bluetooth permission reason as message, and open and
     * cancel buttons wired to the listeners. Nothing here shows the returned fragment.
     */
    public static BaseDialogFragment createPermissionDialog(FragmentActivity activity,
        DialogInfo2.OkButtonListener okButtonListener, DialogInfo2.CancelButtonListener cancelButtonListener) {
        if (activity == null || okButtonListener == null || cancelButtonListener == null) {
            return null;
        }
        DialogInfo2 dialogInfo = new DialogInfo2("", activity.getString(R.string.app_permission_wifi_and_bt_reason));
        dialogInfo.setOkText(activity.getString(R.string.IDS_device_common_open));
        dialogInfo.setCancelText(activity.getString(R.string.IDS_device_common_cancel));
        dialogInfo.setButtonListeners(okButtonListener, cancelButtonListener);
        return DialogHelper.createDialog(dialogInfo);
    }

    /**
     * Tries to switch Wi-Fi on directly and opens the system Wi-Fi settings for the activity only
     * when enableWifi returns false.
     */
    public static void enableWifiOrOpenSettings(Activity activity) {
        if (enableWifi()) {
            Logger4.infoWithFile(true, TAG, "enableWifi success");
            return;
        }
        NetworkUtil.openWifiSetting(activity);
    }

    /**
     * Passes the connected SSID through unquoteSsid, or returns an empty string when none is
     * reported; moveToWifiSettingForProduct sends this value as "wifiname".
     */
    public static String getWifiSsid(Context context) {
        String connectedSsid = IpAddressUtil.getConnectedSsid(context);
        return TextUtils.isEmpty(connectedSsid) ? "" : DeviceListFilter.unquoteSsid(connectedSsid, "");
    }

    /**
     * 跳转到本地登录界面
     *
     * @param context activity
     * @param addDeviceInfo 设备信息
     */
    public static void moveToLocalLoginActivity(Context context, AddDeviceInfo addDeviceInfo) {
        // Targets the "public_login" page. addDeviceInfo is used without a null check, so callers
        // must pass a non-null value; moveToAddRouterLoginActivity checks it before calling.
        Intent intent = IntentFactory.createIntent("public_login");
        intent.putExtra("isNeedRegister", OutdoorCpeControlManager.isNeedRegister());
        intent.putExtra("isEnableLocalManager", HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager());
        DeviceInfoTable deviceInfo = null;
        // A device ID that is set and is not already "local_router" takes the first branch. There
        // the ID is rewritten to "local_router", and a device record is built from the locally
        // fetched entity model, marked local and passed "online". Otherwise the record comes from
        // HomeMbbDeviceControlManager together with its own move-to-main setting.
        if (!TextUtils.isEmpty(addDeviceInfo.getDeviceId()) && !"local_router".equals(addDeviceInfo.getDeviceId())) {
            DeviceInfoResponseEntityModel entityModel = DeviceLocalUtils.getDeviceInfo();
            // The rewrite changes the caller's object before it is serialized below, so both the
            // extra and the caller see "local_router".
            addDeviceInfo.setDeviceId("local_router");
            deviceInfo = new DeviceInfoTable();
            AiLifeDeviceEntity aiLifeDeviceEntity = HomeMbbDeviceControlManager.getHiLinkDeviceEntity(entityModel,
                    true, "online", false);
            Device device = new Device();
            device.setIsLocal(true);
            device.setDeviceInfo(entityModel);
            aiLifeDeviceEntity.setDevice(device);
            // The entity is stored as a fastjson string, and that string is what is later sent
            // under "transfer_device_info_flag".
            deviceInfo.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));

            // 跳转到public_login界面，并将isMoveToMain设置为true
            intent.putExtra("isMoveToMain", true);
        } else {
            deviceInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
            intent.putExtra("isMoveToMain", HomeMbbDeviceControlManager.isMoveToHilinkMainActivityAfterHomeMbbLogin());
        }
        // Serialized after the possible ID rewrite, so the extra carries the updated device ID.
        intent.putExtra("addScanDeviceInfoKey", JSON.toJSONString(addDeviceInfo));

        // Falls back to the local device-info table when the chosen source gave null. If that is
        // also null, nothing is launched and only an error is logged.
        if (deviceInfo == null) {
            deviceInfo = DeviceLocalUtils.getLocalDeviceInfoTable();
        }
        if (deviceInfo == null) {
            Logger4.errorWithFile(true, TAG, "deviceinfo null");
            return;
        }
        intent.putExtra("transfer_device_info_flag", deviceInfo.getDeviceInfo());
        // NEW_TASK lets this start from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentFactory.startActivity(context, intent);
    }

    /**
     * Opens the same "public_login" page for repeater or bridge setup, with local management on
     * and a return to the main page. When isCoapCustomDevice is true and a device ID is set, the
     * ID becomes "local_router"; any other device instead gets "router_need_judge_register". The
     * source type is overwritten to "unregister_router" before the info is serialized, and
     * addDeviceInfo must be non-null.
     */
    public static void moveToRouterRepeaterBridge(Context context, AddDeviceInfo addDeviceInfo) {
        Intent intent = IntentFactory.createIntent("public_login");
        intent.putExtra("isEnableLocalManager", true);
        if (DeviceListFilter.isCoapCustomDevice(addDeviceInfo) && !TextUtils.isEmpty(addDeviceInfo.getDeviceId())) {
            addDeviceInfo.setDeviceId("local_router");
        } else {
            intent.putExtra("router_need_judge_register", true);
        }
        addDeviceInfo.setSourceType("unregister_router");
        // 跳转到public_login界面，并将isMoveToMain设置为true
        intent.putExtra("isMoveToMain", true);
        intent.putExtra("addScanDeviceInfoKey", JSON.toJSONString(addDeviceInfo));
        intent.putExtra("add_device_router_repeater_bridge", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentFactory.startActivity(context, intent);
    }

    /**
     * 是否需要输入设备的PINCode
     *
     * @param intent    参数
     * @param productId 产品ID
     * @return true 需要输入PIN码
     */
    public static boolean applyDevicePin(Intent intent, String productId) {
        boolean needDevicePin = false;
        String pinCode = new SafeIntent(intent).getStringExtra("pinCode");
        // PIN type 1 needs user input unless the intent already holds a pinCode, type 2 swaps in
        // the preset default PIN, and any other type keeps whatever pinCode the intent had. For
        // example, type 1 with no "pinCode" extra returns true and leaves the intent unchanged,
        // while type 2 writes the default PIN and returns false.
        int devicePinType = DeviceUtils.getDevicePinType(productId);
        Logger4.infoWithFile(true, TAG, "device PIN type: ", devicePinType);
        if (devicePinType == 1) {
            if (TextUtils.isEmpty(pinCode)) {
                needDevicePin = true;
                Logger4.infoWithFile(true, TAG, "input devicePin");
            }
        } else if (devicePinType == 2) {
            pinCode = StringUtils3.getDefaultDevicePin();
            // Only a masked form of the PIN reaches the log.
            Logger4.infoWithFile(true, TAG, "preset devicePin: ", StringUtils3.maskText(pinCode));
        }
        // The PIN is written back only when non-empty, so an empty value never adds or clears the
        // extra.
        if (!TextUtils.isEmpty(pinCode)) {
            intent.putExtra("pinCode", pinCode);
        }
        return needDevicePin;
    }

    /**
     * 是否全宅设备和全宅中心
     *
     * @param addDeviceInfo 扫描设备的信息
     * @return true:全宅设备或全宅中心
     */
    public static boolean isFullHouseOrHomeCenter(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        // A full-house device matches isZf01Product with device type ID "A0A". A home center comes
        // from the "coap" source with central capability 1. Either one gives true, and a null info
        // gives false.
        boolean isFullHouseDevice = ProductIdUtils.isZf01Product(addDeviceInfo.getProductId())
            && TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "A0A");
        boolean isHomeCenter = TextUtils.equals(addDeviceInfo.getSourceType(), "coap")
            && addDeviceInfo.getCentralCapability() == 1;
        Logger4.infoWithFile(true, TAG, "isFullHouseDevice:", isFullHouseDevice,
                " isHomeCenter:", isHomeCenter);
        return isFullHouseDevice || isHomeCenter;
    }

    public static void moveToAddRouterLoginActivity(Context context, AddDeviceInfo addDeviceInfo) {
        // Checks context, info and product ID, then requires plugin info before navigating.
        if (context == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "context or addDeviceInfo is null");
            return;
        }
        String productId = addDeviceInfo.getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "productId is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "moveToAddRouterLoginActivity productId: ", productId);
        Intent intent = new Intent();
        intent.putExtra("prodId", productId);
        // 插件信息为空时发送事件并提示插件正在下载
        if (IntentFactory.getPluginInfo() == null) {
            // Without plugin info no page opens; an event carrying the product ID under "prodId"
            // is published and a plugin-downloading toast is shown.
            EventBus.publish(new EventBus.Event("router_plugin_is_not_downing", intent));
            ToastUtil.showToast(R.string.plugin_downloading_hint);
            return;
        }
        // A "coap" source with device type ID "001" goes to the repeater-bridge flow; every other
        // router goes to local login.
        if (TextUtils.equals("coap", addDeviceInfo.getSourceType()) && "001".equals(addDeviceInfo.getDeviceTypeId())) {
            moveToRouterRepeaterBridge(context, addDeviceInfo);
            return;
        }
        moveToLocalLoginActivity(context, addDeviceInfo);
    }

    /**
     * 标准设备添加
     *
     * @param context       context
     * @param addDeviceInfo 扫描设备的信息
     */
    public static void dispatchAddStrategy(Context context, AddDeviceInfo addDeviceInfo) {
        // Strategy 1 takes the Wi-Fi-setting path for the info's product; any other strategy value
        // goes to manual device adding. Null arguments do nothing.
        if (context != null && addDeviceInfo != null) {
            Logger4.infoWithFile(true, TAG, "device strategy: ", addDeviceInfo.getStrategy());
            if (addDeviceInfo.getStrategy() == 1) {
                String productId = addDeviceInfo.getProductId();
                moveToWifiSettingForProduct(context, addDeviceInfo, productId);
            } else {
                moveToHandDeviceAdd(context, addDeviceInfo);
            }
        }
    }

    /**
     * Shorthand for moveToWifiSettingActivity with no Wi-Fi info; null arguments are skipped
     * silently.
     */
    public static void moveToWifiSetting(Context context, AddDeviceInfo addDeviceInfo) {
        if (context != null && addDeviceInfo != null) {
            moveToWifiSettingActivity(context, addDeviceInfo, null);
        }
    }

    /**
     * 跳转到输入wifi信息界面
     *
     * @param context        Activity
     * @param addDeviceInfo  设备信息
     * @param hiLinkWifiInfo Wifi信息
     */
    public static void moveToWifiSettingActivity(Context context, AddDeviceInfo addDeviceInfo,
        Serializable hiLinkWifiInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger4.errorWithFile(true, TAG, "move to device outh activity fail, input param is null.");
            return;
        }
        // When isCrossingWifiSetting holds for the product, this page is skipped for the product
        // Wi-Fi and PIN path, and the hiLinkWifiInfo argument is not used.
        if (DeviceUtils.isCrossingWifiSetting(addDeviceInfo.getProductId())) {
            Logger4.infoWithFile(true, TAG, "moveToNextActivityCrossWifiSetting in prodid is ",
                addDeviceInfo.getProductId());
            moveToWifiSettingForProduct(context, addDeviceInfo, addDeviceInfo.getProductId());
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        // Wi-Fi info is optional; without it the page receives only the device info.
        if (hiLinkWifiInfo != null) {
            bundle.putSerializable("wifiInfoKey", hiLinkWifiInfo);
        }
        intent.putExtras(bundle);
        // SINGLE_TOP reuses the page if it is already on top instead of stacking a second copy,
        // and NEW_TASK allows a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(context.getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * 跳转蓝牙引导界面
     *
     * @param context       Context
     * @param addDeviceInfo AddBleDeviceInfo
     */
    public static void moveToBleGuide(Context context, AddBleDeviceInfo addDeviceInfo) {
        // Sends the BLE info under the shared "addScanDeviceInfoKey"; null arguments only log a
        // warning.
        if (context != null && addDeviceInfo != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(context.getPackageName(), DeviceBleGuideActivity.class.getName());
            ActivityLauncher.startActivity(context, intent);
        } else {
            Logger4.warnWithFile(true, TAG, "context or addDeviceInfo is null.");
        }
    }

    /**
     * The caller's intent is reused as is, so its extras, such as pinCode, reach the scan guide;
     * both arguments must be non-null.
     */
    public static void moveToQrCodeScanGuide(Context context, Intent intent) {
        intent.setClassName(context, AddDeviceQrCodeScanGuide.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    public static void moveToThirdDeviceOauth(Context context, AddDeviceInfo addDeviceInfo) {
        if (context != null && addDeviceInfo != null) {
            // Only product ID, identifier and package name are copied into the model sent under
            // "sendThirdDeviceInfoKey".
            DevicePluginAddEntityModel model = new DevicePluginAddEntityModel();
            model.setProductId(addDeviceInfo.getProductId());
            model.setIdentifier(addDeviceInfo.getIdentifier());
            model.setPkgName(addDeviceInfo.getPkgname());
            Bundle bundle = new Bundle();
            bundle.putSerializable("sendThirdDeviceInfoKey", model);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(context.getPackageName(), AddThirdDeviceOauthActivity.class.getName());
            // Unlike most launches here, this calls context.startActivity directly and catches
            // ActivityNotFoundException itself.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger4.errorWithFile(true, TAG, "third device add activity not foundException");
            }
        } else {
            Logger4.warnWithFile(true, TAG, "context or addDeviceInfo is invalid.");
        }
    }

    public static void moveToRouterHilinkScan(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "context or addDeviceInfo is null.");
            return;
        }
        // Returns without navigating when IntentFactory reports the plugin unavailable.
        if (!IntentFactory.isPluginAvailable()) {
            return;
        }

        // A new info object is sent instead of the caller's, carrying only type code, type ID,
        // factory ID, MAC, product ID and name spreading.
        AddDeviceInfo info = new AddDeviceInfo();
        info.setDeviceTypeCode(addDeviceInfo.getDeviceTypeCode());
        info.setDeviceTypeId(addDeviceInfo.getDeviceTypeId());
        info.setFactoryId(addDeviceInfo.getFactoryId());
        info.setMac(addDeviceInfo.getMac());
        info.setProductId(addDeviceInfo.getProductId());
        String productId = addDeviceInfo.getProductId();
        info.setDeviceNameSpreading(addDeviceInfo.getDeviceNameSpreading());
        if (addDeviceInfo instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) addDeviceInfo;
            List<String> macs = addRouterDeviceInfo.getMacs();
            if (macs != null) {
                addRouterDeviceInfo.setMacs(macs);
                macs.size();
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", info);

        // The scan page is looked up by the "router_hilink_device_scan" name and launched through
        // the ActivityLauncher2 singleton.
        Intent intent = IntentFactory.createIntent("router_hilink_device_scan");
        intent.putExtras(bundle);
        ActivityLauncher2.getInstance().startActivitySafe(context, intent);
    }

    /**
     * Sends the whole info with "isOuth" set to true; null arguments return without logging.
     */
    public static void moveToHandDeviceAdd(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        intent.putExtras(bundle);
        intent.putExtra("isOuth", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(context.getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    public static void moveToOpenWifi(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null.");
            return;
        }
        // No extras or flags are set on this launch.
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), AddDeviceOpenWifiActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Reuses the caller's intent with its flags and extras; this is how dispatchPinPage hands over
     * the Wi-Fi and PIN extras.
     */
    public static void moveToHandDeviceAddDirectly(Context context, Intent intent) {
        Logger4.infoWithFile(true, TAG, "moveToHandDeviceAddActivityDirectly.");
        intent.setClassName(context.getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    public static void moveToHandDeviceList(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "moveToHandDeviceListActivity context is null.");
            return;
        }

        // With no stored manual devices the list page is not opened, and a toast is shown instead.
        if (HandDevicesManager.isDeviceListEmpty()) {
            Logger4.warnWithFile(true, TAG, "device list in database is empty");
            ToastUtil.showToastById(context, R.string.msg_cloud_login_fail);
            return;
        }
        Intent getDeviceListIntent = new Intent();
        getDeviceListIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getDeviceListIntent.setClassName(context.getPackageName(), HandDeviceListActivity.class.getName());
        ActivityLauncher.startActivity(context, getDeviceListIntent);
    }

    public static void moveToFaq(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null.");
            return;
        }
        // Throttle drops a fast repeated click so the FAQ page is not opened twice.
        if (Throttle.isThrottled()) {
            Logger4.warnWithFile(true, TAG, "fast double click.");
            return;
        }
        Intent intent = new Intent();
        // When CustCommUtil.isGlobalRegion() is true, the general FAQ page opens at the
        // no-device-found help. Otherwise the FAQ detail page opens with a fixed error code and
        // issue types; the second type is a fixed prefix plus the localized scan label.
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "no_device_found_helper");
        } else {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "scanDevice");
            intent.putExtra("faqErrorCode", "s0001000001");
            intent.putExtra("1stIssueType", "app");
            intent.putExtra("2stIssueType", "HL-20000021_" + context.getResources().getString(R.string.add_device_scan));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Logger4.errorWithFile(true, TAG, "startActivity error");
        }
    }

    /**
     * Builds the hand-off intent with the current SSID, a string from randomBase64String(6) as
     * "wifipwd", the product ID and the isCrossingWifiSetting result. The scanned info is
     * optional. dispatchPinPage then picks the next page, and a null context or product ID does
     * nothing.
     */
    public static void moveToWifiSettingForProduct(Context context, AddDeviceInfo addDeviceInfo, String productId) {
        if (context == null || productId == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("wifiname", getWifiSsid(context));
        intent.putExtra("wifipwd", StringUtils3.randomBase64String(6));
        intent.putExtra("proId", productId);
        intent.putExtra("isDeviceNoWifiConfig", DeviceUtils.isCrossingWifiSetting(productId));
        if (addDeviceInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
        }
        dispatchPinPage(context, productId, intent);
    }

    public static void dispatchPinPage(Context context, String productId, Intent intent) {
        if (context == null || productId == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        // Example: a PIN type 1 product whose intent has no pinCode makes applyDevicePin return
        // true, so the QR-code scan guide opens. In every other case the manual add page opens
        // with the same intent.
        if (applyDevicePin(intent, productId)) {
            moveToQrCodeScanGuide(context, intent);
        } else {
            moveToHandDeviceAddDirectly(context, intent);
        }
    }
}
