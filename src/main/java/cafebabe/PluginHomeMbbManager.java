/*
 * Keeps one process-wide connection to the router plugin's remote service and retries binding when
 * it fails. bindPluginService moves binding off the main thread. A failed attempt posts a delayed
 * reconnect message to a main-looper handler, which retries once and, on an MBB device that is
 * still unbound, kills the app's processes. On connect the remote proxy is handed to
 * PluginHomeMbbHelper and the plugin is started; on disconnect the state is cleared and a rebind
 * is posted later. The static retry counter and mRouterPluginService are shared by the handler,
 * the connection callbacks and the pool thread.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

import java.util.List;

/**
 * 路由插件 监听类
 *
 */
public class PluginHomeMbbManager {
    private static final String TAG = "f89";

    private static final int BIND_SERVICE_FIRST_DELAY_TIME = 3000;
    private static final int BIND_SERVICE_SECOND_DELAY_TIME = 1000;
    /**
     * The retry delay is indexed by 1 - sRebindServiceCount: the first retry, with the count still
     * 1, waits 3000 ms, and the second, after the count drops to 0, waits 1000 ms.
     */
    private static final int[] BIND_DELAYS_MS = {BIND_SERVICE_FIRST_DELAY_TIME, BIND_SERVICE_SECOND_DELAY_TIME};
    private static final Object LOCK = new Object();
    private static volatile PluginHomeMbbManager sInstance = null;

    /**
     * Retries left: 1 after start or clearRouterState, and 0 once the single retry is used. It is
     * only lowered while positive, so it stays within 0..1 and keeps the delay index valid.
     */
    private static int sRebindServiceCount = 1;

    /**
     * Stays -1 until setServiceFlag is called, and is then passed to PluginHomeMbbHelper.initPlugin
     * on each connect.
     */
    private volatile int mServiceFlag = -1;
    /**
     * True when the service was bound directly through Context.bindService because no plugin info
     * was available; it selects how unbindPluginService and the next plugin bind detach the
     * connection.
     */
    private boolean mAarBind = false;
    /**
     * Set on connect and cleared by clearRouterState; a non-null value is what the handler and
     * isReadyForCall treat as bound.
     */
    private PluginRemoteControl mRouterPluginService;
    private Context mContext = AppContextHolder4.getAppContext();
    private ManagerHandler mMainHandler = new ManagerHandler(this, Looper.getMainLooper());
    private HistoricalDeviceDetector mDeviceDetectCallback;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.info(true, TAG, "onServiceConnected");
            if (componentName != null) {
                LogUtil.info(true, TAG, "bind service success componentName=", componentName.getClassName());
            }
            // The proxy is stored and passed to the helper before initPlugin runs and the waiting
            // events are replayed. The one-off historical device detection is consumed only here,
            // and then the bind-success event is published.
            mRouterPluginService = PluginRemoteControl.Stub.asInterface(iBinder);
            applyPluginBinder();
            PluginHomeMbbHelper.initPlugin(getServiceFlag());
            PluginHomeMbbHelper.executeWaitingEvents();
            if (PluginHomeMbbHelper.isNeedDetectAgain()) {
                PluginHomeMbbHelper.setIsNeedDetectAgain(false);
                if (mDeviceDetectCallback != null) {
                    mDeviceDetectCallback.detectMbbHistoricalDevice();
                }
            }
            EventBus.publishEvent(new EventBus.Event("router_plugin_bind_success"));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil.info(true, TAG, "onServiceDisconnected");
            if (componentName != null) {
                LogUtil.info(true, TAG, "unbind service componentName=", componentName.getClassName());
            }
            // Clearing resets the retry budget to 1 and marks both login states false, so the
            // rebind posted next starts a fresh retry sequence.
            clearRouterState();
            scheduleKillProcess();
        }

        @Override
        public void onBindingDied(ComponentName componentName) {
            LogUtil.info(true, TAG, "onBindingDied");
            // Unlike a disconnect, a dead binding only clears state and posts no delayed rebind.
            clearRouterState();
        }
    };

    /**
     * Runs the reconnect and delayed-rebind messages on the main looper; the manager may arrive
     * null, in which case the message is dropped.
     */
    private static class ManagerHandler extends WeakReferenceHandler<PluginHomeMbbManager> {
        /**
         * 重连
         */
        private static final int MSG_RECONNECT = 1000;
        private static final int MSG_KILL_APP = 1001;

        ManagerHandler(PluginHomeMbbManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public void handleMessage(PluginHomeMbbManager manager, Message msg) {
            if (manager == null || msg == null) {
                LogUtil.warn(true, TAG, "manager or msg is null");
                return;
            }
            LogUtil.info(true, TAG, "message id=", msg.what);
            int what = msg.what;
            if (what == MSG_RECONNECT) {
                LogUtil.info(true, TAG, "sRebindServiceCount = ", Integer.valueOf(getRebindCount()));
                // Trace from a first failure: the count is 1 and the service unbound, so the count
                // drops to 0 and binding runs again on a pool thread. If that also fails, the next
                // message sees 0 and, on an MBB device, ends the app processes, while other
                // devices simply stop retrying.
                if (getRebindCount() > 0 && (!isBoundOf(manager))) {
                    decrementRebindCount();
                    bindOnThreadOf(manager);
                } else if (getRebindCount() == 0 && (!isBoundOf(manager)) && DeviceTypeUtils.isMbbDevice()) {
                    // 重绑定次数用尽且仍未绑定时结束应用进程
                    killAppProcessesOf(manager);
                }
            } else if (what == MSG_KILL_APP) {
                // The bind goes through bindPluginService, so a failure here enters the same
                // reconnect sequence.
                manager.bindPluginService();
            } else {
                LogUtil.info(true, TAG, "other msg");
            }
        }

        private static void setRebindCount(int count) {
            sRebindServiceCount = count;
        }

        private static int getRebindCount() {
            return sRebindServiceCount;
        }

        private static int decrementRebindCount() {
            // Returns the value before the decrement.
            return sRebindServiceCount--;
        }

        private static boolean isBoundOf(PluginHomeMbbManager manager) {
            return manager.isRouterPluginBound();
        }

        private static void bindOnThreadOf(PluginHomeMbbManager manager) {
            manager.bindServiceOnThread();
        }

        private static void killAppProcessesOf(PluginHomeMbbManager manager) {
            manager.killAllAppProcesses();
        }
    }

    private PluginHomeMbbManager() {
        LogUtil.info(true, TAG, "PluginHomeMbbManager constructor");
    }

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static PluginHomeMbbManager getInstance() {
        // Double-checked locking; sInstance is volatile, so a thread that skips the lock still
        // sees a fully constructed manager.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginHomeMbbManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 将路由器插件代理服务设置给插件代理
     */
    private void applyPluginBinder() {
        PluginHomeMbbHelper.setPluginHomeMbbBinder(PluginHomeMbbManager.this.mRouterPluginService);
    }

    private int getServiceFlag() {
        LogUtil.info(true, TAG, "getServiceFlag=", mServiceFlag);
        return mServiceFlag;
    }

    private void bindServiceOnThread() {
        // Binding runs on the thread pool, and only a failed attempt posts a reconnect message,
        // with its delay chosen from the current retry count.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                boolean isBind = PluginHomeMbbManager.this.bindPluginServiceInternal();
                LogUtil.info(true, TAG, "threadBindService isBind=", isBind);
                if (isBind) {
                    return;
                }
                PluginHomeMbbManager.this.scheduleBindRetry();
            }
        });
    }

    private void clearRouterState() {
        mRouterPluginService = null;
        ManagerHandler.setRebindCount(1);
        DataBaseApi.setHilinkLoginState(false);
        DataBaseApi.setWebsocketLoginState(false);
    }

    private void unbindPluginService() {
        if (mAarBind) {
            if (mContext != null) {
                mContext.unbindService(mServiceConnection);
                LogUtil.info(true, TAG, "unbind service for aar");
            }
            mAarBind = false;
        } else {
            boolean result = PluginServiceProxy.unbindService(AppContextHolder4.getAppContext(), mServiceConnection);
            LogUtil.info(true, TAG, "unbind service=", result);
        }
    }

    /**
     * 获取路由器插件代理服务
     *
     * @return 路由器插件代理服务
     */
    public PluginRemoteControl getRouterPluginService() {
        return mRouterPluginService;
    }

    /**
     * 重连服务
     */
    public void reconnect() {
        clearRouterState();
        bindPluginService();
    }

    /**
     * 是否已绑定路由器插件或已不再重新绑定
     *
     * @return true 已绑定或不再重新绑定
     */
    public boolean isReadyForCall() {
        // True once a proxy is connected or once the retry budget is spent, for example after both
        // bind attempts failed.
        return ManagerHandler.getRebindCount() == 0 || mRouterPluginService != null;
    }

    /**
     * 绑定路由器插件服务
     */
    public void bindPluginService() {
        // On the main thread the bind is handed to the pool; on any other thread it is tried in
        // place, and only a failure posts the reconnect message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bindServiceOnThread();
        } else if (!isBindingPluginService()) {
            scheduleBindRetry();
        }
    }

    private boolean isRouterPluginBound() {
        return mRouterPluginService != null;
    }

    private boolean bindPluginServiceInternal() {
        if (mContext == null) {
            return false;
        }
        boolean isBind;
        // With no plugin info, the service is bound by class name inside this app and flagged as a
        // direct bind. Otherwise any earlier direct binding is released before the same connection
        // is bound through the plugin proxy.
        if (IntentFactory.getPluginInfo() == null) {
            Intent aarIntent = new Intent();
            aarIntent.setClassName(mContext,
                "com.huawei.hilinkcomp.common.router.plugin.service.EmuiRouterPluginService");
            isBind = mContext.bindService(aarIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            mAarBind = isBind;
            LogUtil.warn(true, TAG, "aar isBind = ", isBind);
            return isBind;
        }
        if (mAarBind) {
            mContext.unbindService(mServiceConnection);
            mAarBind = false;
        }
        Intent intent = RePluginDelegate.createIntent("com.huawei.router",
            "com.huawei.hilinkcomp.common.router.plugin.service.EmuiRouterPluginService");
        isBind = PluginServiceProxy.bindService(AppContextHolder4.getAppContext(), intent, mServiceConnection,
            Context.BIND_AUTO_CREATE);
        LogUtil.warn(true, TAG, ", plugin isBind = ", isBind);
        return isBind;
    }

    /**
     * Performs a bind attempt and returns whether the system accepted it.
     */
    private boolean isBindingPluginService() {
        boolean isBind = bindPluginServiceInternal();
        LogUtil.info(true, TAG, "bindPluginService isBind = ", isBind);
        return isBind;
    }

    private void scheduleBindRetry() {
        // Any pending reconnect is removed first, so at most one reconnect message is queued.
        mMainHandler.removeMessages(ManagerHandler.MSG_RECONNECT);
        Message reconnectMsg = Message.obtain();
        reconnectMsg.what = ManagerHandler.MSG_RECONNECT;
        int delayTime = BIND_DELAYS_MS[1 - sRebindServiceCount];
        LogUtil.info(true, TAG, "bind service delayTime = ", delayTime);
        mMainHandler.sendMessageDelayed(reconnectMsg, delayTime);
    }

    /**
     * 终止
     */
    public void release() {
        // Pending reconnect and rebind messages are dropped before the plugin is stopped and the
        // connection unbound, so no queued retry rebinds after release.
        mMainHandler.removeCallbacksAndMessages(null);
        PluginHomeMbbHelper.quitPlugin();
        unbindPluginService();
    }

    private void killAllAppProcesses() {
        LogUtil.info(true, TAG, "killAllAppProcess");
        ActivityManager am = AppGlobals.getActivityManager();
        if (am == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return;
        }
        String currentPackageName = AppContextHolder4.getAppContext().getPackageName();
        // Other processes whose names contain the package name are ended. The main process is
        // skipped in the loop and killed last, because killing it ends this code.
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess == null) {
                continue;
            }
            String processName = runningAppProcess.processName;
            if (TextUtils.equals(processName, currentPackageName)) {
                continue;
            }
            if (processName.contains(currentPackageName)) {
                android.os.Process.killProcess(runningAppProcess.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 设置应用设备检查回调
     *
     * @param callback 回调
     */
    public void setDeviceDetectCallback(HistoricalDeviceDetector callback) {
        mDeviceDetectCallback = callback;
    }

    /**
     * 服务断开后延时5秒重新绑定路由器插件服务
     */
    private void scheduleKillProcess() {
        // Replaces any pending rebind, so repeated disconnects queue only one.
        mMainHandler.removeMessages(ManagerHandler.MSG_KILL_APP);
        Message killMsg = Message.obtain();
        killMsg.what = ManagerHandler.MSG_KILL_APP;
        mMainHandler.sendMessageDelayed(killMsg, 5000);
    }

    /**
     * 保存服务提供类型
     *
     * @param serviceFlag 提供类型
     */
    public void setServiceFlag(int serviceFlag) {
        mServiceFlag = serviceFlag;
    }
}
