/*
 * Keeps one process-wide binding to a React process control service in the same package and
 * exposes its AIDL proxy for preload calls. bindReactService stores a callback and starts binding;
 * onServiceConnected sets the proxy and fires that callback once with code 0. isServiceAvailable
 * needs both a successful bind and a live proxy, and unbindReactService clears both.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class ReactProcessBinder2 {
    public static final String TAG = "ps9";

    /**
     * Result of bindService; false when the service was not found, and left unchanged when binding
     * threw.
     */
    public boolean bound;

    /**
     * One-shot callback, cleared after the first connection, so later reconnects do not call it
     * again.
     */
    public ResultCallback14 callback;

    public IReactProcessControl proxy;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil4.infoWithFile(true, ReactProcessBinder2.TAG, "rn onServiceConnected");
            // Wraps the binder in the generated proxy, so preload calls cross into the service
            // process.
            proxy = IReactProcessControl.Stub.asInterface(iBinder);
            if (callback != null) {
                callback.onResult(0, "", null);
                callback = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // The binding stays registered and the system may reconnect later; isServiceAvailable
            // reports false until the binder is delivered again.
            proxy = null;
            LogUtil4.infoWithFile(true, ReactProcessBinder2.TAG, "onServiceDisconnected");
        }
    };

    public static ReactProcessBinder2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 绑定RN进程
     */
    public void bindReactService(ResultCallback14 resultCallbackIn) {
        // Stored before the context check, so with no context the callback is kept but this call
        // never fires it.
        callback = resultCallbackIn;
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.react.communicate.ReactProcessControlService");
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException exception) {
            LogUtil4.warnWithFile(true, TAG, "bindServiceProcess exception");
        }
        // Logs the bound flag, which reflects the bind attempt only; the proxy arrives later in
        // onServiceConnected.
        LogUtil4.infoWithFile(true, TAG, "bind ReactNative Service success is ", bound);
    }

    /**
     * 判断RN进程是否可用
     */
    public boolean isServiceAvailable() {
        // A bound connection without a delivered binder, for example between a disconnect and a
        // reconnect, counts as unavailable.
        if (proxy == null) {
            return false;
        }
        return bound;
    }

    /**
     * 预加载RN
     */
    public void preloadReactNative(String bundleName) {
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "react process service not bind");
            return;
        }
        try {
            // A RemoteException here, for example when the service process has died, is only
            // logged and the preload is dropped.
            proxy.preload(bundleName);
        } catch (RemoteException exception) {
            LogUtil4.warnWithFile(true, TAG, "rn preload error");
        }
    }

    /**
     * 解绑RN进程
     */
    public void unbindReactService() {
        // bound and proxy are reset here, since an explicit unbind does not trigger
        // onServiceDisconnected.
        if (!bound || connection == null) {
            return;
        }
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException exception) {
                LogUtil4.warnWithFile(true, TAG, "rn unbindService exception");
            }
            // Reset only when a context was available; with no context, bound stays true.
            bound = false;
            proxy = null;
        }
    }

    public static class InstanceHolder {
        /**
         * The holder class is initialized on the first getInstance call, and class initialization
         * makes that creation thread-safe.
         */
        public static final ReactProcessBinder2 INSTANCE = new ReactProcessBinder2();

        public static ReactProcessBinder2 getInstance() {
            return INSTANCE;
        }
    }
}
