/*
 * Binds a fixed door lock remote service through a PluginBindManager and routes calls to it. The
 * bound flag is set to true only by the bind callbacks when the code is 0, and isBound also
 * requires the bind manager to report a live binding. bindPluginService moves binding off the main
 * thread. callNativeMethod calls the service directly when bound; otherwise it binds first and
 * makes the call from the success callback.
 */
package cafebabe;

import android.os.Looper;

public class DoorLockServiceManager {

    public static volatile DoorLockServiceManager instance;

    public volatile boolean bound;

    public final PluginBindManager bindManager = new PluginBindManager();

    public static final String TAG = "znb";

    public static final Object LOCK = new Object();

    /**
     * Double-checked locking: the volatile field makes the fully constructed instance visible to
     * other threads, and the second null check under LOCK stops two threads from each creating
     * one.
     */
    public static DoorLockServiceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DoorLockServiceManager();
                }
            }
        }
        return instance;
    }

    public void bindPluginService() {
        // On the main looper thread, binding is handed to TaskExecutor2; on any other thread it
        // runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor2.execute(() -> bindInBackground());
        } else {
            doBind();
        }
    }

    public final void doBind() {
        // Checks both the flag and the bind manager, so a flag left true after the binding has
        // dropped still leads to a new bind.
        if (isBound()) {
            Logger4.infoWithFile(true, TAG, "already bind");
            return;
        }
        this.bindManager.bindService("com.huawei.doorlock.app", "com.huawei.doorlock.videoplay.service.DoorLockRemoteService",
                (errorCode, msg, result) -> onBindResult(errorCode, msg, result));
    }

    public void callNativeMethod(String action, PluginCallback arkCallback) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "callNativeMethod");
        // A null callback is only logged; no bind or call is made.
        if (arkCallback == null) {
            Logger4.warnWithFile(true, tag, "callNativeMethod callback null");
        } else if (isBound()) {
            this.bindManager.callService(action, arkCallback);
        } else {
            // When not bound, the call waits for the bind result; if binding fails, the action is
            // not sent and this class does not invoke arkCallback.
            this.bindManager.bindService("com.huawei.doorlock.app", "com.huawei.doorlock.videoplay.service.DoorLockRemoteService",
                    (errorCode, msg, result) -> onBindResultAndCall(action, arkCallback, errorCode, msg, result));
        }
    }

    public final boolean isBound() {
        return this.bound && this.bindManager.isServiceBound();
    }

    public final void bindInBackground() {
        doBind();
    }

    public final void onBindResult(int errorCode, String msg, Object result) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "errorCode = ", Integer.valueOf(errorCode));
        // Code 0 means success; any other code is only logged and leaves bound unchanged.
        if (errorCode == 0) {
            this.bound = true;
            Logger4.infoWithFile(true, tag, "bindSmartLockPluginService success");
            return;
        }
        Logger4.infoWithFile(true, tag, "bindSmartLockPluginService failed");
    }

    public final void onBindResultAndCall(String action, PluginCallback arkCallback, int errorCode, String msg, Object result) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "errorCode = ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            this.bound = true;
            Logger4.infoWithFile(true, tag, "bindSmartLockPluginService success");
            this.bindManager.callService(action, arkCallback);
            return;
        }
        Logger4.infoWithFile(true, tag, "bindSmartLockPluginService failed");
    }
}
