/*
 * Relays activity start and stop events between processes as permission-guarded broadcasts. The
 * process that calls registerActivityCallbacks sends one broadcast per activity start or stop. The
 * process that calls registerReceiver maps those broadcasts to SmartHomeApp's start and stop
 * hooks. A single lazily created instance holds both the lifecycle callbacks and the receiver.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.common.lib.base.App;

/**
 * 子进程状态管理
 *
 */
public class SubProcessStateManager {
    /**
     * 日志标识
     */
    public static final String TAG = "t0c";

    /**
     * 单例
     */
    public static volatile SubProcessStateManager sInstance;

    /**
     * Guards only the first creation of the instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * 获取单例
     *
     * @return {@link SubProcessStateManager} 实例
     */
    public static SubProcessStateManager getInstance() {
        // Double-checked locking: the volatile field lets other threads skip the lock once the
        // instance is published, and the second check stops two threads from both creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SubProcessStateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 监听子进程Activity生命周期
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Every activity start sends its own broadcast, so several activities starting send
            // several broadcasts.
            dispatchStateChange("actionSubProcessActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity != null) {
                // The activity's toString is passed where other calls pass the TAG.
                Logger4.infoWithFile(true, activity.toString(), "deviceJump");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatchStateChange("actionSubProcessActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * 发送Activity状态广播
     *
     * @param action 待发送的广播
     */
    private void dispatchStateChange(String action) {
        // The action strings must match the filter in registerReceiver and the comparisons in
        // onReceive, or the events are lost.
        sendSubProcessBroadcast(action);
    }

    /**
     * 主进程监听子进程Activity状态
     */
    public BroadcastReceiver subProcessReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The instrumentation hook runs on every delivery, before the null checks.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            Logger4.infoWithFile(true, TAG, "main process onReceive:", action);
            Application application = App.getInstance();
            // Only a SmartHomeApp instance can take the events; any other application object is
            // logged and ignored.
            if (application instanceof SmartHomeApp) {
                SmartHomeApp smartHomeApp = (SmartHomeApp) application;
                if (action.equals("actionSubProcessActivityStarted")) {
                    // The broadcast carries no activity, so null is passed in its place.
                    smartHomeApp.onActivityStarted2(null);
                    // Process info is reported on start events only.
                    ProcessLogger.reportProcessInfo();
                } else if (action.equals("actionSubProcessActivityStopped")) {
                    smartHomeApp.onActivityStopped2();
                }
            } else {
                Logger4.warnWithFile(true, TAG, "main process invalid application");
            }
        }
    };

    /**
     * 注册广播
     *
     * @param context 上下文
     */
    public void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("actionSubProcessActivityStarted");
        intentFilter.addAction("actionSubProcessActivityStopped");
        // The permission limits delivery to senders holding it. No handler is given, so onReceive
        // runs on the main thread.
        context.registerReceiver(subProcessReceiver, intentFilter,
                "com.huawei.ailife.permission.SYNC_SUB_PROCESS_ACTIVITY_STATE", null);
    }

    /**
     * 注册Activity生命周期
     *
     * @param application application
     */
    public void registerActivityCallbacks(Application application) {
        if (application == null) {
            return;
        }
        // Each call adds the callbacks again, so calling twice on one application would send every
        // broadcast twice; register once per application.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 发送广播
     *
     * @param action 待发送的广播
     */
    public final void sendSubProcessBroadcast(String action) {
        // An empty or null action sends nothing.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Context context = App.getInstance();
        if (context == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "sub process send:", action);
        // Only receivers holding the same permission get the broadcast, which pairs with the
        // permission in registerReceiver.
        context.sendBroadcast(new Intent(action), "com.huawei.ailife.permission.SYNC_SUB_PROCESS_ACTIVITY_STATE");
    }
}
