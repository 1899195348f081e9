/*
 * Keeps one binding from this process to the main-process control service and routes JSON calls to
 * it. init must supply the application context before binding or unbinding do anything.
 * registerCallback counts each device user, binds on demand and holds connect callbacks until
 * onServiceConnected fires them. unregisterCallback decrements the count, unbinds at zero and asks
 * the main process to drop that device's event callback. invokeAsync hands calls to a thread pool,
 * and invokeWithRetry retries calls that fail with TransactionTooLargeException.
 */
package cafebabe;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * React进程与主进程服务的绑定管理
 */
public class ReactProcessBinder {
    public static final String tag = "er9";
    /**
     * The number of registered device users. Unbinding happens when unregisterCallback brings this
     * count to exactly zero.
     */
    public final AtomicInteger connectCount = new AtomicInteger(0);
    public final Map<String, ConnectCallback> pendingCallbacks = new ConcurrentHashMap<>();
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. It is volatile, so these
     * writes are seen by the thread-pool callers that read it.
     */
    public volatile PluginRemoteControl service;
    public Context appContext;
    /**
     * True while a bind is requested or held. It is set from bindService's return value, reset on
     * disconnect or on a successful unbind, and checked to avoid binding twice.
     */
    public volatile boolean bound = false;

    public ReactProcessBinder() {}

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static ReactProcessBinder getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 绑定主进程服务
     */
    public void bindMainProcessService() {
        if (appContext == null) {
            Logger4.warnWithFile(true, tag, "bindReactMainProcessService appContext not init");
            return;
        }
        if (bound) {
            return;
        }
        Logger4.infoWithFile(true, tag, "bindReactMainProcessService");
        Intent intent = new Intent();
        intent.setClassName(appContext.getPackageName(),
            "com.huawei.react.devicecontrol.communicate.MainProcessControlService");
        try {
            // If bindService throws, bound stays false, so a later registerCallback tries again.
            bound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException ex) {
            Logger4.warnWithFile(true, tag, "bindServiceProcess exception");
        }
        Logger4.infoWithFile(true, tag, "bindReactMainProcessService success is ", bound);
    }

    /**
     * 绑定主进程服务并计数
     *
     * @param deviceId 设备deviceId
     * @param callback 连接结果回调
     */
    public void registerCallback(String deviceId, ConnectCallback callback) {
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            Logger4.warn(tag, "bindReactMainProcessCallback params error");
            return;
        }
        connectCount.incrementAndGet();
        Logger4.infoWithFile(true, tag, "bindReactMainProcessCallback connect count:", connectCount.get());
        // The callback fires at once only when the service is already connected. Otherwise it
        // waits for onServiceConnected.
        if (bound && service != null) {
            callback.onResult(true);
        } else {
            // Keyed by device id, so a second pending callback for the same device is chained
            // after the first.
            pendingCallbacks.merge(deviceId, callback, (oldCallback, newCallback) -> result -> {
                oldCallback.onResult(result);
                newCallback.onResult(result);
            });
            bindMainProcessService();
        }
    }

    /**
     * 异步调用主进程服务
     *
     * @param paramJsonString String
     * @param callbackHub CallbackHub
     */
    public void invokeAsync(final String paramJsonString, final CallbackHub callbackHub) {
        if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warnWithFile(true, tag, "paramJsonString is empty");
            return;
        }

        ThreadPoolUtils2.execute(() -> {
            invoke(paramJsonString, callbackHub);
        });
    }

    public void init(Application application) {
        appContext = application;
    }

    /**
     * Allows three retries, so a call may reach the service up to four times.
     */
    public final void invoke(String paramJsonString, CallbackHub callbackHub) {
        invokeWithRetry(paramJsonString, callbackHub, 3);
    }

    public final void invokeWithRetry(String paramJsonString, CallbackHub callbackHub, int retryCount) {
        // The field is read once, so the null check and the call use the same reference. With no
        // connected service the call is dropped after a log, and callbackHub is not invoked here.
        PluginRemoteControl controlService = service;
        if (controlService == null) {
            Logger4.warnWithFile(true, tag, "main process service not bind");
            return;
        }
        try {
            controlService.call(paramJsonString, callbackHub);
        } catch (TransactionTooLargeException exception) {
            int length = 0;
            if (!TextUtils.isEmpty(paramJsonString)) {
                length = paramJsonString.length();
            }
            Logger4.errorWithFile(true, tag,
                "retryFailedCall, large Exception, length:", length, ", count:", retryCount);
            // Example: starting at 3, a call that is too large every time is tried with counts 3,
            // 2, 1 and 0, sleeping 10 ms before each retry, and then given up. Other
            // RemoteExceptions are not retried.
            if (retryCount > 0) {
                SystemClock.sleep(10L);
                invokeWithRetry(paramJsonString, callbackHub, retryCount - 1);
            }
        } catch (RemoteException remoteException) {
            Logger4.warnWithFile(true, tag, "rn call main exception");
        }
    }

    /**
     * 解绑mainProcess服务
     */
    public final void unbindMainProcessService() {
        if (appContext == null) {
            Logger4.warnWithFile(true, tag, "unbindReactMainProcessService appContext not init");
            return;
        }
        if (bound) {
            // Pending callbacks are dropped without being given a result. bound turns false only
            // if unbindService does not throw.
            pendingCallbacks.clear();
            try {
                appContext.unbindService(serviceConnection);
                bound = false;
            } catch (IllegalArgumentException ex) {
                Logger4.warnWithFile(true, tag, "main service unbindService failed");
            }
        }
    }

    /**
     * 解绑服务
     *
     * @param deviceId 设备id
     */
    public void unregisterCallback(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warn(tag, "bindReactMainProcessCallback device isEmpty");
            return;
        }
        // Unbinding runs only when the count lands on exactly zero.
        connectCount.decrementAndGet();
        Logger4.infoWithFile(true, tag, "unbindReactServiceCallback connect count:",
                connectCount.get());
        if (connectCount.get() == 0) {
            unbindMainProcessService();
        }
        // The unregister request is still sent after an unbind. invokeWithRetry drops it if
        // service is null by then.
        JSONObject param = new JSONObject();
        param.put("function_name", "unregisterEventCallback");
        param.put("deviceId", deviceId);
        ReactProcessBinder.getInstance().invokeAsync(param.toJSONString(), null);
    }

    /**
     * 主进程服务连接结果回调
     */
    public interface ConnectCallback {
        /**
         * 结果回调
         *
         * @param result 结果
         */
        void onResult(boolean result);
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger4.infoWithFile(true, tag, "main onServiceConnected");
            // Converts the binder, fires every pending callback with true, then empties the map.
            // Callbacks for the same device were already chained together by merge in
            // registerCallback.
            ReactProcessBinder.this.service = PluginRemoteControl.Stub.asInterface(service);
            if (pendingCallbacks.isEmpty()) {
                return;
            }
            for (Map.Entry<String, ConnectCallback> entry : pendingCallbacks.entrySet()) {
                if (entry == null) {
                    continue;
                }
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                if (entry.getValue() == null) {
                    continue;
                }
                entry.getValue().onResult(true);
            }
            pendingCallbacks.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing bound lets the next registerCallback bind again.
            ReactProcessBinder.this.service = null;
            bound = false;
            Logger4.infoWithFile(true, tag, "main onServiceDisconnected");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Logger4.infoWithFile(true, tag, "main onBindingDied");
        }
    };

    /**
     * The instance is created when this holder class is first initialized, which the JVM does
     * once, so getInstance always returns the same object.
     */
    public static class InstanceHolder {
        public static final ReactProcessBinder instance = new ReactProcessBinder();

        public static ReactProcessBinder get() {
            return instance;
        }
    }
}
