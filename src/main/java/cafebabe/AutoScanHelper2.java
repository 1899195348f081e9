/*
 * Binds the activity to an in-process auto-scan service and routes its scan results to a dialog
 * message handler. bindAutoScanService creates a fresh ScanCallback2 and starts the bind. Once
 * connected, the service's controller receives that callback, and it is told onScanFinish
 * immediately when auto scan was requested. AddDeviceInfo results that pass the dialog helper's
 * check are posted to the handler from setHandler as message 8 (device) or 9 (router). On finish,
 * the callback unbinds and drops itself. isBinding, guarded by lock, keeps each bind paired with
 * one unbind.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;

public class AutoScanHelper2 {
    private static final String TAG = "i50";
    private OverseaMainActivity activity;
    private Handler handler;
    /**
     * Guards the check-and-set of isBinding, so two concurrent binds cannot both pass.
     */
    private final Object lock = new Object();
    private ScanCallback2 scanCallback;
    private volatile boolean isBinding = false;
    /**
     * Stored on each bind and read when the connection arrives.
     */
    private boolean autoScanEnabled = false;
    private boolean finished = false;
    private DialogHelper dialogHelper;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger4.infoWithFile(true, AutoScanHelper2.TAG, "onServiceConnected");

            // Only the service's local binder type is accepted; any other binder is ignored and
            // leaves the controller without a callback.
            if (iBinder != null && iBinder instanceof AutoScanDeviceService.LocalBinder) {
                AutoScanDeviceService.LocalBinder localBinder = (AutoScanDeviceService.LocalBinder)iBinder;
                AutoScanController autoScanDispatcherService = localBinder.getService();
                autoScanDispatcherService.setAutoScanCallback(scanCallback);
                if (autoScanEnabled) {
                    autoScanDispatcherService.onScanFinish();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger4.infoWithFile(true, AutoScanHelper2.TAG, "onServiceDisconnected");
        }
    };

    public AutoScanHelper2(OverseaMainActivity activity, DialogHelper dialogHelper) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
    }

    public void bindAutoScanService(boolean autoScanEnabled) {
        if (this.activity == null) {
            Logger4.warnWithFile(true, TAG, "bindAutoScanService mActivity is null");
            return;
        }

        synchronized (lock) {
            Logger4.infoWithFile(true, TAG, "bindAutoScanService");
            // A second bind while one is held is ignored. Only isBinding is tested here, whatever
            // the log text says.
            if (this.isBinding) {
                Logger4.warnWithFile(true, TAG, "bindAutoScanService context is null or isBindingService: ", this.isBinding);
                return;
            } else {
                this.isBinding = true;
            }
        }

        // A new callback on every bind replaces the one from the previous bind.
        scanCallback = new ScanCallback2(this);
        Intent serviceIntent = new Intent();
        serviceIntent.setClassName(this.activity.getPackageName(), AutoScanDeviceService.class.getName());
        // Set before bindService so the connection callback sees this call's value.
        this.autoScanEnabled = autoScanEnabled;
        // The bind result is ignored, so isBinding stays true even if the platform refused, until
        // unbindAutoScanService runs.
        this.activity.bindService(serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbindAutoScanService() {
        if (this.activity == null) {
            Logger4.warnWithFile(true, TAG, "unbindAutoScanService mActivity is null");
            return;
        }

        if (this.serviceConnection == null) {
            return;
        }

        // This only checks the flag; the lock is released before the platform unbind. Nothing
        // happens if no bind is held.
        synchronized (lock) {
            if (!isBinding) {
                return;
            }
        }

        try {
            this.activity.unbindService(this.serviceConnection);
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.errorWithFile(true, TAG, "unbindAutoScanService failed");
        } finally {
            // Runs in a finally block, so the flag is cleared even when unbindService threw, which
            // lets the next bind proceed.
            synchronized (lock) {
                isBinding = false;
            }
        }
    }

    /**
     * A null handler is rejected and the previous handler is kept.
     */
    public void setHandler(RouterDialogDispatcher.DialogMessageHandler handler) {
        if (handler == null) {
            Logger4.warnWithFile(true, TAG, "setHandler handler is null");
            return;
        }
        this.handler = handler;
    }

    /**
     * Each override first returns when the helper argument is null, then validates the result and
     * the helper's dialog helper and handler before posting anything.
     */
    private static class ScanCallback2 extends WeakHelperCallback<AutoScanHelper2> {

        ScanCallback2(AutoScanHelper2 autoScanHelper) {
            super(autoScanHelper);
        }

        @Override
        public void onResult(AutoScanHelper2 autoScanHelper, Object result) {
            if (autoScanHelper == null) {
                Logger4.warnWithFile(true, TAG, "onResult: scanHelper is null");
                return;
            }

            if (!(result instanceof AddDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "onResult: deviceInfo instanceof AddDeviceInfo is false");
                return;
            }

            DialogHelper dialogHelper = autoScanHelper.dialogHelper;
            Handler handler = autoScanHelper.handler;
            if (dialogHelper == null || handler == null) {
                Logger4.warnWithFile(true, TAG, "onResult: helper is null");
                return;
            }

            // Cleared only after every check has passed, before the dialog decision.
            AppGlobals.getInstance().setEmuiStartApp(false);
            AddDeviceInfo deviceInfo = (AddDeviceInfo)result;
            // The login-intercept check for this device decides whether a custom dialog may be
            // shown.
            boolean isCanShowDialog = dialogHelper.isEnableCustomDialog(LoginInterceptHelper.needTryIntercept(deviceInfo));
            Logger4.infoWithFile(true, TAG, "onResult: isCanShowDialog: ", isCanShowDialog, ", productId ", deviceInfo.getProductId());
            if (isCanShowDialog) {
                // The message is obtained first, then pending message 8 entries are removed, so
                // only the newest device result stays queued.
                Message msg = handler.obtainMessage(8, deviceInfo);
                handler.removeMessages(8);
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onFinish(AutoScanHelper2 autoScanHelper) {
            if (autoScanHelper == null) {
                Logger4.warnWithFile(true, TAG, "onFinish: autoScanHelper is null");
                return;
            }

            AppGlobals.getInstance().setEmuiStartApp(false);
            // After finish, the helper unbinds and drops its callback; a later bind creates a new
            // one.
            autoScanHelper.finished = true;
            autoScanHelper.unbindAutoScanService();
            autoScanHelper.scanCallback = null;
        }

        @Override
        public void onDiscoverRouter(AutoScanHelper2 autoScanHelper, Object result) {
            if (autoScanHelper == null) {
                Logger4.warnWithFile(true, TAG, "onDiscoverRouter: autoScanHelper is null");
                return;
            }

            if (!(result instanceof AddDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "onDiscoverRouter: deviceInfo instanceof AddDeviceInfo is false");
                return;
            }

            DialogHelper dialogHelper = autoScanHelper.dialogHelper;
            Handler handler = autoScanHelper.handler;
            if (dialogHelper == null || handler == null) {
                Logger4.warnWithFile(true, TAG, "onDiscoverRouter: helper or handler is null");
                return;
            }

            AppGlobals.getInstance().setEmuiStartApp(false);
            AddDeviceInfo deviceInfo = (AddDeviceInfo)result;
            boolean isCanShowDialog = dialogHelper.isEnableCustomDialog(LoginInterceptHelper.needTryIntercept(deviceInfo));
            Logger4.infoWithFile(true, TAG, "onDiscoverRouter: isCanShowDialog ", isCanShowDialog, ", productId ", deviceInfo.getProductId());
            // Unlike message 8, router messages are not de-duplicated, so several can be queued.
            if (isCanShowDialog) {
                Message msg = autoScanHelper.handler.obtainMessage(9, deviceInfo);
                autoScanHelper.handler.sendMessage(msg);
            }
        }
    }
}
