/*
 * Binds to a plugin's remote service using an intent from RePluginDelegate and PluginServiceProxy,
 * then exposes it as PluginRemoteControl once mServiceConnection reports a connection. On the main
 * thread, binding moves to ThreadPoolUtils2; on other threads it runs directly. Failed
 * non-preloaded binds are retried through RebindHandler on the main looper. After the retry budget
 * is spent, the callback gets -1 and processes may be killed. mCallback is one-shot and is cleared
 * after its first report. mPreloadMap keeps the last preloaded plugin so that some disconnects can
 * trigger a delayed rebind.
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
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插件服务绑定管理
 *
 */

public class PluginBindManager {
    public static final String TAG = "wa9";

    private static final int REBIND_SERVICE = 11;

    private static final int REBIND_PRELOADED_SERVICE = 12;

    private static final String PLUGIN_NAME = "pluginName";

    private static final String BINDER_ACTION = "binderAction";

    /**
     * This budget belongs to one RebindHandler, which is created once per manager, so it is never
     * refilled.
     */
    private static final int MAX_COUNT = 20;

    /**
     * 5秒
     */
    private static final int FIVE_SECOND = 5000;

    /**
     * 绑定时通过intent传递的duration_time
     */
    public long mDurationTime = 0;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. isServiceBound and
     * callService read it.
     */
    public PluginRemoteControl mService;

    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil4.infoWithFile(true, TAG, "onServiceConnected");
            mService = PluginRemoteControl.PluginRemoteControlStub.asInterface(iBinder);

            if (componentName != null) {
                LogUtil9.printInfo(true, TAG, "onServiceConnected", componentName.getClassName());
                LogUtil4.infoWithFile(true, TAG, "bind service success componentName=",
                        componentName.getClassName());
            }
            // The callback is reported once and then cleared, so a later disconnect does not
            // report -1 to the same caller.
            if (mCallback != null) {
                mCallback.onResult(0, "service connected", null);
                mCallback = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil4.infoWithFile(true, TAG, "onServiceDisconnected");
            mService = null;

            if (componentName != null) {
                LogUtil9.logInfo(TAG, "unbind service componentName=", componentName
                        .getClassName());
                LogUtil4.infoWithFile(true, TAG, "unbind service componentName=", componentName
                        .getClassName());
            }
            if (mCallback != null) {
                mCallback.onResult(-1, "service disConnected", null);
                mCallback = null;
            }

            // Only binds made with isPreloaded true fill mPreloadMap, so a disconnect after a
            // plain bindService stops here.
            String pluginName = mPreloadMap.get(PLUGIN_NAME);
            if (TextUtils.isEmpty(pluginName)) {
                return;
            }

            // Only plugin names containing one of these two substrings schedule the 5 s rebind,
            // which goes through bindPreloadedPlugin.
            if (pluginName.contains("c314") || pluginName.contains("xiaotun")) {
                LogUtil4.infoWithFile(true, TAG, "rebind service mPluginName=", pluginName);
                scheduleRebindDelayed();
            }
        }
    };

    /**
     * Created lazily on the main looper by the first scheduled rebind, and kept for the manager's
     * lifetime.
     */
    public RebindHandler mHandler;

    public ResultCallback14 mCallback;

    /**
     * Holds at most the two keys PLUGIN_NAME and BINDER_ACTION. Each preloaded bind overwrites
     * them.
     */
    public Map<String, String> mPreloadMap = new HashMap<>(2);

    public PluginBindManager()
    {
    }

    /**
     * 带参的构造函数
     *
     * @param durationTime 绑定时传递的时长
     */
    public PluginBindManager(long durationTime) {
        mDurationTime = durationTime;
    }

    /**
     * 绑定插件服务，结果通过回调返回
     *
     * @param pluginName 插件名称
     * @param binderAction aidl的binderAction
     * @param baseCallback 绑定机制提供的callback
     */
    public void bindService(String pluginName, String binderAction,
        ResultCallback14 baseCallback) {
        // Invalid input returns before mCallback is stored, so the given callback is never
        // invoked.
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction) || baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "pluginName or binderAction or baseCallback is invalid");
            return;
        }

        // NFKC folds compatibility forms, for example full-width letters into ASCII, so equivalent
        // names yield the same intent.
        pluginName = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        binderAction = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);
        mCallback = baseCallback;
        // Both paths retry a rejected bind request. The main-thread path does it inside
        // threadBindService, and the direct path does it just below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            asyncBindService(pluginName, binderAction, false);
        } else {
            if (!bindRemoteService(pluginName, binderAction)) {
                LogUtil4.infoWithFile(true, TAG, "rebind Service");
                scheduleRebind(pluginName, binderAction);
            }
        }
    }

    /**
     * 绑定插件server
     *
     * @param pluginName 插件名称
     * @param binderAction aidl的binderAction
     * @param isPreloaded 为true时记录插件信息，且绑定失败时不重试
     */
    public void bindPlugin(String pluginName, String binderAction, boolean isPreloaded) {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warnWithFile(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        pluginName = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        binderAction = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);

        // Recording the plugin lets a later disconnect rebind the same plugin and action through
        // bindPreloadedPlugin.
        if (isPreloaded) {
            mPreloadMap.put(PLUGIN_NAME, pluginName);
            mPreloadMap.put(BINDER_ACTION, binderAction);
        }
        LogUtil4.infoWithFile(true, TAG, "bind plugin = ", pluginName);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            asyncBindService(pluginName, binderAction, isPreloaded);
        } else {
            // Off the main thread, the result is ignored, so this path never schedules a retry
            // whatever isPreloaded is.
            bindRemoteService(pluginName, binderAction);
        }
    }

    /**
     * 服务已经绑定，需要调用Service的方法
     *
     * @param action 调用的的参数
     * @param callback 向service侧传递
     */
    public void callService(String action, PluginCallback callback) {
        // A local copy is used because a disconnect can null mService between the null check and
        // the call.
        PluginRemoteControl service = mService;
        if (service == null) {
            LogUtil4.warn(TAG, "service not bind");
            return;
        }
        try {
            service.call(action, callback);
        } catch (RemoteException e) {
            // A RemoteException is only logged, and the caller's PluginCallback gets no notice
            // from here.
            LogUtil4.errorWithFile(true, TAG, "RemoteException");
        }
    }

    /**
     * 判断是否绑定
     *
     * @return 是否绑定
     */
    public boolean isServiceBound() {
        return mService != null;
    }

    public final boolean bindRemoteService(String pluginName, String binderAction) {
        // 这里只是个触发，绑定是否真正成功，需要在onServiceConnected中可以拿到PluginRemoteControl才算成功
        boolean bindSucceed = doBindService(pluginName, binderAction);
        LogUtil4.infoWithFile(true, TAG, "bindRemoteService bind:", bindSucceed);
        return bindSucceed;
    }

    public final void asyncBindService(final String pluginName, final String binderAction,
        final boolean isPreloaded) {
        LogUtil4.infoWithFile(true, TAG, "threadBindService");
        ThreadPoolUtils2.execute(() -> threadBindService(pluginName, binderAction, isPreloaded));
    }

    public final void threadBindService(String pluginName, String binderAction, boolean isPreloaded) {
        boolean bindSucceed = doBindService(pluginName, binderAction);

        LogUtil4.infoWithFile(true, TAG, "threadBindService bind = ", bindSucceed);
        // 非预加载的绑定，如果没有绑定上，要重试
        if (!bindSucceed && !isPreloaded) {
            scheduleRebind(pluginName, binderAction);
        }
    }

    public final boolean doBindService(String pluginName, String binderAction) {
        Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
        // The duration extra is added only when positive. The default of 0 sends none.
        if (intent != null && mDurationTime > 0) {
            intent.putExtra("duration_time", mDurationTime);
        }
        return PluginServiceProxy.bindService(AppGlobals.getAppContext(), intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public final void scheduleRebind(String pluginName, String binderAction) {
        if (mHandler == null) {
            mHandler = new RebindHandler(this, Looper.getMainLooper());
        }
        Map<String, String> map = new HashMap<>(2);
        map.put(PLUGIN_NAME, pluginName);
        map.put(BINDER_ACTION, binderAction);
        Message msg = Message.obtain();
        msg.what = REBIND_SERVICE;
        msg.obj = map;
        // The names travel in msg.obj as a HashMap, because RebindHandler accepts only that type.
        // Retries are 50 ms apart.
        mHandler.sendMessageDelayed(msg, 50);
    }

    public final void scheduleRebindDelayed() {
        if (mHandler == null) {
            mHandler = new RebindHandler(this, Looper.getMainLooper());
        }
        // This message carries no names. The handler reads them from mPreloadMap when it fires,
        // 5000 ms later.
        mHandler.sendEmptyMessageDelayed(REBIND_PRELOADED_SERVICE, FIVE_SECOND);
    }

    public final void killPluginProcesses() {
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            return;
        }

        // 获取正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
            .getRunningAppProcesses();

        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return;
        }

        String mainProcessName = AppGlobals.getAppContext().getPackageName();
        // Kills every other process whose name contains the package name. With package "com.x",
        // processes "com.x" and "com.x:p0" lead to killing only "com.x:p0" in this loop.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess == null) {
                continue;
            }
            String processName = appProcess.processName;
            if (TextUtils.equals(processName, mainProcessName)) {
                continue;
            }
            if (processName.contains(mainProcessName)) {
                Process.killProcess(appProcess.pid);
            }
        }

        // The own process is killed last, so the loop finishes first. Nothing after this call
        // runs.
        Process.killProcess(Process.myPid());
    }

    public static class RebindHandler extends WeakHandler2<PluginBindManager> {
        /**
         * 控制rebindService最多20次
         */
        public int mRebindServiceCount = MAX_COUNT;

        public RebindHandler(PluginBindManager manager, @NonNull Looper looper) {
            super(manager, looper);
        }

        @Override
        public void handleMessage(PluginBindManager target, Message msg) {
            if (target == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "manager or msg is null");
                return;
            }
            int what = msg.what;
            switch (what) {
                case REBIND_SERVICE:
                    Map<String, String> map = null;
                    Object object = msg.obj;
                    // Only a HashMap payload is converted. Any other obj ends in the null-map
                    // warning.
                    if (object instanceof HashMap) {
                        map = TypeConverter.toStringMap(object);
                    }

                    if (map == null) {
                        LogUtil4.warnWithFile(true, TAG, "map is null");
                        return;
                    }
                    String pluginName = map.get(PLUGIN_NAME);
                    String binderAction = map.get(BINDER_ACTION);

                    if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
                        LogUtil4.warnWithFile(true, TAG, "pluginName or binderAction is empty");
                        return;
                    }

                    LogUtil4.infoWithFile(true, TAG, "mRebindServiceCount = ", mRebindServiceCount);
                    tryRebind(target, pluginName, binderAction);
                    break;
                case REBIND_PRELOADED_SERVICE:
                    target.bindPreloadedPlugin();
                    break;

                default:
                    LogUtil4.infoWithFile(true, TAG, "other msg");
                    break;

            }
        }

        public final void tryRebind(PluginBindManager target, String pluginName, String binderAction) {
            // Each retry costs one count, and a bound service stops retries without touching it.
            // From 20, twenty async binds can run. The failure of the twentieth schedules one more
            // message, which finds the count at 0.
            if (mRebindServiceCount > 0 && !target.isServiceBound()) {
                mRebindServiceCount -= 1;
                target.asyncBindService(pluginName, binderAction, false);
            } else if (mRebindServiceCount == 0 && !target.isServiceBound()) {
                // Reached only on a retry message after the count is spent, so the last attempt's
                // asynchronous bind completes before the failure callback and possible kill.
                if (target.mCallback != null) {
                    // The failure is reported before killPluginProcesses because that call also
                    // ends this process.
                    target.mCallback.onResult(-1, "service disConnected", null);
                    target.mCallback = null;
                }
                // 重试用尽仍未绑定，结束插件进程及本进程
                if (AppGlobals.getInstance().isKillProcessAllowed()) {
                    target.killPluginProcesses();
                }
            }
        }
    }

    /**
     * Called from the handler on the main looper, so bindPlugin takes the async path with
     * isPreloaded true. A failed rebind here is therefore not retried until the next disconnect.
     */
    public final void bindPreloadedPlugin() {
        if (mPreloadMap.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "mPreloadMap is empty");
            return;
        }
        String pluginName = mPreloadMap.get(PLUGIN_NAME);
        String binderAction = mPreloadMap.get(BINDER_ACTION);
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warnWithFile(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        bindPlugin(pluginName, binderAction, true);
    }

}
