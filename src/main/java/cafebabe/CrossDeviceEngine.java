/*
 * Keeps one process-wide handle to a bound remote diagnosis service and forwards device queries
 * and cross-device task requests to it. getInstance creates the single engine on first use, or
 * points the existing one at a new context and ready callback. Either path calls onReady at once
 * if the binder is already live, and otherwise binds the service. The anonymous connection stores
 * the binder proxy and the bound flag, and each request method checks them through
 * isServiceConnected before calling across processes. Requests return the remote int result, or -1
 * when the service is down, an argument is missing or the call throws.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

public class CrossDeviceEngine {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * engine to other threads.
     */
    public static volatile CrossDeviceEngine instance;

    public Context context;

    public CrossDeviceService remoteService;

    /**
     * Replaced on each reinitialize, so only the latest callback is told when a later connection
     * completes.
     */
    public ReadyCallback callback;

    /**
     * Set together with remoteService by the connection callbacks; both must hold for the engine
     * to count as connected.
     */
    public boolean isServiceBound = false;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder in the service's interface proxy so the request methods can
            // call it directly.
            remoteService = CrossDeviceService.CrossDeviceStub.asInterface(service);
            isServiceBound = true;
            // A missing callback is only logged; the binding still counts as ready for later
            // requests.
            if (callback != null) {
                callback.onReady();
            } else {
                LogWrapper.error("CrossDeviceEngine", "onServiceConnected: communication callback is null.");
            }
            LogWrapper.info("CrossDeviceEngine", "onServiceConnected: communication service connected.");
        }

        public void onServiceDisconnected(ComponentName name) {
            // Clearing both fields makes each request return -1 until onServiceConnected runs
            // again.
            remoteService = null;
            isServiceBound = false;
            LogWrapper.info("CrossDeviceEngine", "onServiceDisconnected: communication service disconnected.");
        }
    };

    /**
     * When the engine already exists, the passed context and callback replace the old ones through
     * reinitialize instead of a new engine being created.
     */
    public static CrossDeviceEngine getInstance(Context context, ReadyCallback callback) {
        if (instance == null) {
            // The second null check inside the lock stops two racing first callers from building
            // two engines.
            synchronized (CrossDeviceEngine.class) {
                if (instance == null) {
                    instance = new CrossDeviceEngine(context, callback);
                }
            }
        } else {
            instance.reinitialize(context, callback);
        }
        return instance;
    }

    /**
     * Returns early on a null context or callback, which leaves the engine unbound, so later
     * requests see isServiceConnected as false.
     */
    public CrossDeviceEngine(Context context, ReadyCallback callback) {
        if (context == null || callback == null) {
            LogWrapper.error("CrossDeviceEngine", "CrossDeviceEngine: invalid params.");
            return;
        }
        // The application context is kept so that the long-lived singleton does not hold an
        // activity or service context.
        this.context = context.getApplicationContext();
        this.callback = callback;
        if (isServiceConnected()) {
            callback.onReady();
        } else {
            bindCommService();
        }
    }

    public final void bindCommService() {
        if (this.context == null) {
            LogWrapper.error("CrossDeviceEngine", "mContext null");
            return;
        }
        try {
            Intent bindIntent = new Intent();
            bindIntent.setClassName(this.context.getPackageName(),
                "com.huawei.diagnosis.service.CrossDeviceService");
            // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed; success
            // arrives later through serviceConnection, not here.
            this.context.bindService(bindIntent, this.serviceConnection, 1);
            LogWrapper.info("CrossDeviceEngine", "bind service");
        } catch (Resources.NotFoundException e) {
            LogWrapper.error("CrossDeviceEngine", "service not found");
        } catch (IllegalArgumentException e) {
            LogWrapper.error("CrossDeviceEngine", "service unregistered");
        }
    }

    /**
     * 获取已配网设备
     *
     * @param savedInstanceId 历史设备id
     * @param appInfo 应用信息
     * @param callback 请求设备回调
     * @return int
     */
    public int getConnectedDevices(int savedInstanceId, AppInfo2 appInfo, ICommonCallback callback) {
        // Checked before the remote call, so a dead binder or a missing argument gives -1 without
        // any IPC.
        if (!isServiceConnected() || appInfo == null || callback == null) {
            LogWrapper.error("CrossDeviceEngine", "getConnectedDevices: invalid params.");
            return -1;
        }
        int result = -1;
        try {
            // The app info travels as JSON, and the remote int is returned unchanged; -1 is kept
            // if the call throws.
            result = this.remoteService.registerCallback(savedInstanceId, appInfo.toJson(), callback);
        } catch (RemoteException exception) {
            LogWrapper.error("CrossDeviceEngine", "getConnectedDevices: get devices error.");
        }
        LogWrapper.info("CrossDeviceEngine", "getConnectedDevices: result = " + result);
        return result;
    }

    /**
     * 当前服务连接是否就绪
     *
     * @return boolean
     */
    public boolean isServiceReady() {
        return isServiceConnected();
    }

    /**
     * 获取当前远程服务的连接状态
     *
     * @return boolean
     */
    public final boolean isServiceConnected() {
        if (!isServiceBound || this.remoteService == null) {
            LogWrapper.info("CrossDeviceEngine", "service disconnected");
            return false;
        }
        return true;
    }

    /**
     * 开启跨端诊断任务
     *
     * @param deviceInfo 跨端设备信息
     * @param appInfo    应用信息
     * @param taskId     任务id
     * @param commonCallback 请求跨端任务回调
     * @return int
     */
    public int startCrossDeviceTask(WatchDeviceInfo deviceInfo, AppInfo2 appInfo, String taskId, ICommonCallback commonCallback) {
        // The connection is checked apart from the arguments, so the logs tell the two causes of
        // -1 apart.
        if (!isServiceConnected()) {
            LogWrapper.error("CrossDeviceEngine", "startCrossDeviceTask: remote service disconnect.");
            return -1;
        }
        if (deviceInfo == null || appInfo == null || TextUtils.isEmpty(taskId) || commonCallback == null) {
            LogWrapper.error("CrossDeviceEngine", "startCrossDeviceTask: invalid params.");
            return -1;
        }
        int result = -1;
        try {
            // Device and app info are both serialized to strings, and the callback is handed to
            // the remote side to receive task results.
            result = this.remoteService.startCrossDeviceDiagnosis(deviceInfo.toJsonString(), appInfo.toJson(), taskId, commonCallback);
        } catch (RemoteException exception) {
            LogWrapper.error("CrossDeviceEngine", "startCrossDeviceTask: send message error.");
        }
        LogWrapper.info("CrossDeviceEngine", "startCrossDeviceTask: result = " + result);
        return result;
    }

    /**
     * 重新初始化
     *
     * @param context  上下文
     * @param callback 回调
     */
    public final void reinitialize(Context context, ReadyCallback callback) {
        // Works on the static instance rather than this, so it does nothing before the first
        // engine exists.
        if (instance == null || context == null || callback == null) {
            LogWrapper.error("CrossDeviceEngine", "parameters is null");
            return;
        }
        instance.context = context.getApplicationContext();
        instance.callback = callback;
        // Repeats the constructor's choice: notify the new callback now, or bind and let
        // onServiceConnected notify it.
        if (instance.isServiceConnected()) {
            instance.callback.onReady();
            LogWrapper.info("CrossDeviceEngine", "service is connected");
        } else {
            instance.bindCommService();
        }
    }
}
