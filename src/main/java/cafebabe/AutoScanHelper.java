/*
 * Binds the activity to AutoScanDeviceService and installs an AutoScanCallback that passes the
 * service's scan events back to this helper. Device and router results of type AddDeviceInfo
 * become messages on the handler given to setHandler, but only when the dialog controller's
 * checkInterceptDialog agrees. A finished scan sets scanFinished, unbinds and drops the callback;
 * handleDeviceNew forwards new-device reports only after that point. setHandler must run before
 * results arrive, or every result is dropped. startScanByWifiStatus rebinds when Wi-Fi is on and
 * asks the service to finish its scan as soon as it connects.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;

import java.io.Serializable;

/**
 * 设备扫描帮助类
 *
 */
public class AutoScanHelper {
    public static final String TAG = "h50";

    /**
     * Set to true right after the bind request, before the connection arrives, so
     * unbindAutoScanService can release a pending bind; only unbindAutoScanService clears it.
     */
    public volatile boolean bound = false;
    public MainActivity activity;
    public AutoScanCallback scanCallback;
    public MainDialogController deviceHelper;
    public Handler handler;
    /**
     * Copied from the bindAutoScanService argument before binding, so onServiceConnected reads the
     * value of the latest bind request.
     */
    public boolean autoScanOnBind = false;
    /**
     * Set to true by the finish callback and never reset in this class, so once one scan ends
     * handleDeviceNew keeps forwarding reports.
     */
    public boolean scanFinished = false;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Logger4.infoWithFile(true, TAG, "on ScanServiceConnected");
            // Only the service's LocalBinder exposes the controller; with any other binder no
            // callback is installed and nothing else happens.
            if (service instanceof AutoScanDeviceService.LocalBinder) {
                AutoScanController autoScanController =
                    ((AutoScanDeviceService.LocalBinder) service).getService();
                // Hands over the callback created in bindAutoScanService, so scan events reach
                // this helper through AutoScanCallback.
                autoScanController.setAutoScanCallback(scanCallback);
                if (autoScanOnBind) {
                    postScanFinish(autoScanController);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Logger4.infoWithFile(true, TAG, "on ScanServiceConnected");
        }

        // Passes onScanFinish to TaskExecutor2 instead of calling it inside the connection
        // callback.
        public final void postScanFinish(final AutoScanController autoScanController) {
            TaskExecutor2.execute(new Runnable() {
                @Override
                public void run() {
                    autoScanController.onScanFinish();
                }
            });
        }
    };

    public AutoScanHelper(MainActivity main, MainDialogController helper) {
        activity = main;
        deviceHelper = helper;
    }

    /**
     * Each event handler gets the helper from WeakHelperCallback and checks it for null before it
     * touches any state.
     */
    public static class AutoScanCallback extends WeakHelperCallback<AutoScanHelper> {
        public AutoScanCallback(AutoScanHelper scan) {
            super(scan);
        }

        @Override
        public void onScanFinish(AutoScanHelper scanHelper) {
            if (scanHelper == null) {
                Logger4.warnWithFile(true, TAG, "mAutoScanServiceCallback: autoScanHelper is null");
                return;
            }
            AppGlobals.getInstance().setEmuiStartApp(false);
            scanHelper.scanFinished = true;
            scanHelper.unbindAutoScanService();
            scanHelper.scanCallback = null;
        }

        @Override
        public void onResult(AutoScanHelper scanHelper, Object result) {
            if (scanHelper == null || result == null) {
                Logger4.warnWithFile(true, TAG, "mAutoScanServiceCallback: scanHelper or deviceInfo is null");
                return;
            }
            if (!(result instanceof AddDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "deviceInfo is not AddDeviceInfo");
                return;
            }
            AppGlobals.getInstance().setEmuiStartApp(false);
            AddDeviceInfo deviceInfo = (AddDeviceInfo) result;
            boolean isNeedTryIntercept = LoginInterceptHelper.needTryIntercept(deviceInfo);
            Logger4.warnWithFile(true, TAG, "mAutoScanServiceCallback: onResult, isNeedTryIntercept ",
                    isNeedTryIntercept);
            // Three conditions must all hold before anything is sent: a dialog controller exists,
            // its checkInterceptDialog returns true for the intercept decision, and a handler has
            // been set.
            if (scanHelper.deviceHelper != null && scanHelper.deviceHelper
                    .checkInterceptDialog(isNeedTryIntercept) && scanHelper.handler != null) {
                Message message = scanHelper.handler.obtainMessage(8, deviceInfo);

                // The new message is not queued yet, so removing pending message 8 first leaves
                // only the newest result. For example, if two results arrive before the handler
                // runs, the first is removed and only the second is delivered.
                scanHelper.handler.removeMessages(8);
                scanHelper.handler.sendMessage(message);
            }
            Logger4.logPerformance(TAG, "Device AutoBind the end time");
        }

        @Override
        public void onDiscoverRouter(AutoScanHelper scanHelper, Object result) {
            if (scanHelper == null) {
                Logger4.warnWithFile(true, TAG, "mAutoScanServiceCallback: autoScanHelper is null");
                return;
            }

            if (!(result instanceof AddDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "deviceInfo instanceof AddDeviceInfo is false");
                return;
            }

            AddDeviceInfo deviceInfo = (AddDeviceInfo) result;
            boolean isNeedTryIntercept = LoginInterceptHelper.needTryIntercept(deviceInfo);
            AppGlobals.getInstance().setEmuiStartApp(false);
            Logger4.warnWithFile(
                    true, TAG, "mAutoScanServiceCallback: onDiscoverRouter, isNeedTryIntercept ", isNeedTryIntercept);

            if (scanHelper.deviceHelper != null && scanHelper.deviceHelper
                    .checkInterceptDialog(isNeedTryIntercept) && scanHelper.handler != null) {
                Logger4.infoWithFile(true, TAG, "onDiscoverRouter productId:",
                        deviceInfo.getProductId(),
                        " deviceId:",
                        StringUtils3.maskText(deviceInfo.getDeviceId()));
                Message message = scanHelper.handler.obtainMessage(9, deviceInfo);
                scanHelper.handler.sendMessage(message);
            }
        }
    }

    /**
     * Bind auto scan service
     * 绑定自动扫描服务
     *
     * @param isAutoScanOnBind whether to finish the scan once the service is connected
     */
    public void bindAutoScanService(boolean isAutoScanOnBind) {
        // When CustCommUtil.E() is true, binding also needs the stored "nearby_find_device" value
        // to parse as true. Boolean.parseBoolean ignores case and returns false for null, so
        // "TRUE" goes on to bind while a missing value returns here.
        if (CustCommUtil.E()
            && !Boolean.parseBoolean(DataBaseApi.getInternalStorage("nearby_find_device"))) {
            Logger4.infoWithFile(true, TAG, "bind Auto Scan Service : auto scan is closed");
            return;
        }

        Logger4.infoWithFile(true, TAG, "bindAutoScanService: Bind auto scan service");
        Logger4.logPerformance(TAG, "Device AutoBind the start time");
        // A new callback is made on every bind, replacing the one given to any earlier connection.
        scanCallback = new AutoScanCallback(this);

        Intent intent = new Intent(activity.getApplicationContext(), AutoScanDeviceService.class);
        autoScanOnBind = isAutoScanOnBind;
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    /**
     * 处理新设备上报事件
     *
     * @param extra reported device entity
     */
    public void handleDeviceNew(Serializable extra) {
        // Null input and any type other than HiLinkNewDeviceEntity are ignored without logging.
        HiLinkNewDeviceEntity deviceEntity = null;
        if (extra != null) {
            if (extra instanceof HiLinkNewDeviceEntity) {
                deviceEntity = (HiLinkNewDeviceEntity) extra;
            }
            if (deviceEntity == null) {
                return;
            }
            int status = deviceEntity.getStatus();
            Logger4.warnWithFile(true, TAG, "Received the device hilink to report, "
                    + "DEVICE_NEW_EVENTTYPE registerable status = ", status,
                ", whether the automatic scan ends = ", scanFinished);
            Logger4.warnWithFile(true, TAG, "handleEventDeviceNew ssid= ", StringUtils3.maskText(deviceEntity.getSsid()));
            // Forwarded as message 3 only when the status is 1, a handler is set and a scan has
            // finished; in any other case the report is only logged.
            if (status == 1 && handler != null && scanFinished) {
                handler.obtainMessage(3, deviceEntity).sendToTarget();
            }
        }
    }

    /**
     * 根据wifi开关状态开启自动扫描
     *
     */
    public void startScanByWifiStatus() {
        // Runs only while a dialog controller exists and the activity is on top; when Wi-Fi is off
        // nothing is bound.
        if (deviceHelper == null || !AddDeviceHelper3.isActivityTop(activity)) {
            Logger4.warnWithFile(true, TAG, "startAutoScanbyWifiStatus isTopDialog false");
            return;
        }
        if (activity == null) {
            return;
        }
        Object wifiService = activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager systemService = null;
        if (wifiService instanceof WifiManager) {
            systemService = (WifiManager) wifiService;
        }
        if (systemService == null) {
            return;
        }
        boolean isWifiEnabled = systemService.isWifiEnabled();
        Logger4.warn(TAG, "startAutoScanbyWifiStatus isWifiEnabled ", isWifiEnabled);
        if (isWifiEnabled) {
            // Any existing binding is released before the same connection object is bound again
            // with autoScanOnBind set.
            unbindAutoScanService();
            bindAutoScanService(true);
        }
    }

    /**
     * Does nothing unless bound is set. If unbindService throws IllegalArgumentException because
     * the connection is not registered, the exception is logged and bound is still cleared.
     */
    public void unbindAutoScanService() {
        if (activity == null) {
            return;
        }
        if (bound) {
            if (connection != null) {
                try {
                    activity.unbindService(connection);
                } catch (IllegalArgumentException e) {
                    Logger4.error(TAG, "java.lang.IllegalArgumentException: Service not registered !");
                }
                bound = false;
            }
        }
    }

    /**
     * Results that arrive before this is called are dropped, because every send checks handler for
     * null.
     */
    public void setHandler(HomeDeviceController.ActivityMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
