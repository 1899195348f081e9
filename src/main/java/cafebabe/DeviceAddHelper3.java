/*
 * Routes a request to add a device. showAddDeviceDialog runs its gate checks and starts a Wi-Fi
 * scan. It then reads the stored scan and connect types and hands off to startCheckNetworkType or
 * disposeAddDevice. Every route ends in opening AddDeviceScanActivity, bringing it to the front,
 * or having configureHiLink post a message to the MainActivity handler. recoverAppState on the
 * shared INSTANCE is separate and only touches app-start state.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.smarthome.R;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;

public class DeviceAddHelper3 {
    public static final String TAG = "yc2";
    public static final DeviceAddHelper3 INSTANCE = new DeviceAddHelper3();

    public static DeviceAddHelper3 getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing unless AppGlobals reports the app in background and the App is a SmartHomeApp.
     * It then marks the main activity as entered and replays onActivityStarted2 with a null
     * activity.
     */
    public void recoverAppState() {
        if (AppGlobals.getInstance().isAppInBackground()) {
            Logger4.warn(true, TAG, "current app state background is wrong!!!");
            App instance = App.getInstance();
            if (instance instanceof SmartHomeApp) {
                Logger4.info(true, TAG, "do recovery app state!!!");
                if (!AppGlobals.getInstance().isEnterMainActivity()) {
                    AppGlobals.getInstance().setEnterMainActivity(true);
                }
                ((SmartHomeApp) instance).onActivityStarted2(null);
            }
        }
    }

    /**
     * The first check that applies ends the call. The order is: device limit reached (log only),
     * shared-home restriction on the current family home (toast), missing Wi-Fi manager or
     * activity (log), then no login (toast plus a start_loging event).
     */
    public static void showAddDeviceDialog(Activity activity) {
        if (ScanDialogHelper.checkDeviceLimit(activity)) {
            Logger4.warn(true, TAG, "showAddDeviceDialog:isHomeDevicesFulled");
        } else if (CustCommUtil.isSharedHomeRestricted() && HomeTabPositionChecker.isFamilyHome(DataBaseApi.getCurrentHomeId())) {
            ToastUtil.showToast(activity, R.string.device_add_not_allow_in_shared_home);
        } else {
            WifiManager wifiManager = AppGlobals.getWifiManager();
            if (wifiManager == null || activity == null) {
                Logger4.warn(true, TAG, "showAddDeviceDialog:wifiManager or activity is null");
                return;
            }
            // The scan's boolean result is ignored, so a refused scan does not stop the flow.
            wifiManager.startScan();
            int scanType = DataBaseApi.getScanType();
            int connectType = DataBaseApi.getConnectType();
            boolean isHmsLoggedIn = DeviceControlUtil.isHmsLoggedIn();
            Logger4.info(true, TAG, "click to scan device, scan type: ", Integer.valueOf(scanType), " connect type: ", Integer.valueOf(connectType), " hms login: ", Boolean.valueOf(isHmsLoggedIn));
            if (CustCommUtil.isLoginNotRequired() || isHmsLoggedIn) {
                // A scan type of -2 takes the shorter network-check path. Any other value, for
                // example 2 or 5, goes to disposeAddDevice together with the connect type.
                if (scanType == -2) {
                    startCheckNetworkType(activity);
                } else {
                    disposeAddDevice(scanType, connectType, activity);
                }
            } else {
                Logger4.warn(true, TAG, "disposeAddDevice: no system Hw account!");
                ToastUtil.showToast(activity, R.string.smarthome_not_logged_in);
                EventBus3.post(new EventBus3.Event("start_loging"));
            }
        }
    }

    /**
     * i is the stored scan type and i2 the connect type. Scan types 0 to 3 surface the scan
     * screen. Values outside that range are routed by connect type: e.g. i = -1, i2 = 2 with
     * location off leads to startScanDeviceAct.
     */
    public static void disposeAddDevice(int i, int i2, Activity activity) {
        if (i < 0 || i > 3) {
            if (i2 != 2) {
                // With Wi-Fi on but not connected, the scan screen opens without asking
                // handleScanType. Otherwise it opens only when handleScanType returns true, and
                // nothing happens here when it returns false.
                if (AutoScanDeviceService.isWifiEnabledNotConnected(activity)) {
                    Logger4.warn(true, TAG, " disposeAddDevice isWifiUnconnected");
                    startScanDeviceAct(activity);
                } else if (ScanDialogHelper.handleScanType(activity)) {
                    Logger4.warn(true, TAG, " disposeAddDevice standard goto ScanActivity");
                    startScanDeviceAct(activity);
                }
            } else if (!DeviceListFilter.isLocationAvailable(activity, null) || !LocationSwitch.getInstance().checkLocationPermission()) {
                Logger4.info(true, TAG, "location switch is off");
                startScanDeviceAct(activity);
            } else {
                configureHiLink(activity);
            }
        } else {
            ActivityStackManager stackManager = ActivityStackManager.getInstance();
            // If the scan activity is already on top, it is started again. Otherwise the stack
            // manager is asked to bring it to the front.
            boolean isActivityOnTop = stackManager.isTopActivityContains(AddDeviceScanActivity.class.getName());
            Logger4.warn(true, TAG, " disposeAddDevice act is top : ", Boolean.valueOf(isActivityOnTop));
            if (isActivityOnTop) {
                startScanDeviceAct(activity);
            } else {
                stackManager.bringActivityToFront(activity, AddDeviceScanActivity.class.getName(), null);
            }
        }
    }

    public static void startCheckNetworkType(Activity activity) {
        if (activity == null) {
            Logger4.warn(true, TAG, "startCheckNetworkType activity is null");
            return;
        }
        boolean handleScanType = ScanDialogHelper.handleScanType(activity);
        if (!handleScanType) {
            Logger4.warn(true, TAG, " isScannable : ", Boolean.valueOf(handleScanType));
            return;
        }
        startScanDeviceAct(activity);
    }

    public static void startScanDeviceAct(Activity activity) {
        if (activity == null) {
            Logger4.warn(true, TAG, "startScanDeviceAct activity is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, AddDeviceScanActivity.class);
        ActivityLauncher.startActivity(activity, intent);
    }

    /**
     * Acts only for a MainActivity whose handler is non-null; any other activity returns silently.
     * Message what 84 carries checkInterceptDialog(false) under isEnableCustomDialog, and the
     * handler decides what follows.
     */
    public static void configureHiLink(Activity activity) {
        if (activity == null) {
            Logger4.warn(true, TAG, "configureHiLink activity is null");
            return;
        }
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            Handler handler = mainActivity.getHandler();
            if (handler == null) {
                Logger4.warn(true, TAG, "configureHiLink handler is null");
                return;
            }
            boolean enableCustomDialog = mainActivity.mDialogHelper.checkInterceptDialog(false);
            Message obtain = Message.obtain();
            obtain.what = 84;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEnableCustomDialog", enableCustomDialog);
            obtain.setData(bundle);
            handler.sendMessage(obtain);
        }
    }
}
